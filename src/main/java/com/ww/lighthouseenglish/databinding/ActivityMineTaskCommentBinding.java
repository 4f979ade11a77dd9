/*
 * Gives typed access to the views of the activity_mine_task_comment layout and to the
 * MineTaskCommentViewModel bound to it, built on the AndroidX ViewDataBinding base. The inflate
 * overloads inflate that layout, and the bind overloads wrap a view already inflated from it. Each
 * short overload fills in DataBindingUtil's default component before delegating. A subclass
 * supplies the view references through the protected constructor and implements setVm, which
 * stores the model in mVm for getVm to return.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyMatchAutoRefreshRecycler;
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskCommentViewModel;
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer;

public abstract class ActivityMineTaskCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnPauseEvaluate;

    @NonNull
    public final ImageView btnPlayEvaluate;

    @NonNull
    public final BLTextView btnSubmit;

    @NonNull
    public final LinearLayout lvCommented;

    @NonNull
    public final LTEMediaPlayer playerAudio;

    @NonNull
    public final MyMatchAutoRefreshRecycler rcList;

    @NonNull
    public final TextView tvRejectContent;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final LinearLayout vTop;

    @Bindable
    protected MineTaskCommentViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the base should track. Each view
     * argument is assigned exactly once here, because the fields are final.
     */
    protected ActivityMineTaskCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnPauseEvaluate, ImageView btnPlayEvaluate, BLTextView btnSubmit, LinearLayout lvCommented,
        LTEMediaPlayer playerAudio, MyMatchAutoRefreshRecycler rcList, TextView tvRejectContent,
        TextView tvTaskName, LinearLayout vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPauseEvaluate = btnPauseEvaluate;
        this.btnPlayEvaluate = btnPlayEvaluate;
        this.btnSubmit = btnSubmit;
        this.lvCommented = lvCommented;
        this.playerAudio = playerAudio;
        this.rcList = rcList;
        this.tvRejectContent = tvRejectContent;
        this.tvTaskName = tvTaskName;
        this.vTop = vTop;
    }

    /**
     * Abstract, so the concrete binding controls how storing a model triggers a refresh. The
     * parameter may be null.
     */
    public abstract void setVm(@Nullable MineTaskCommentViewModel vm);

    @Nullable
    public MineTaskCommentViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters for the layout's top element.
     */
    @NonNull
    public static ActivityMineTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mine_task_comment, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMineTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is unchecked because inflateInternal is generic over the binding type. The
        // layout id is what ties the result to this class.
        return (ActivityMineTaskCommentBinding)ViewDataBinding.<ActivityMineTaskCommentBinding>inflateInternal(inflater, R.layout.activity_mine_task_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // own layout_* attributes are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mine_task_comment, null, false, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMineTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMineTaskCommentBinding)ViewDataBinding.<ActivityMineTaskCommentBinding>inflateInternal(inflater, R.layout.activity_mine_task_comment, null, false, component);
    }

    public static ActivityMineTaskCommentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The
        // layout id passed on tells the base which binding to create.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMineTaskCommentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMineTaskCommentBinding)bind(component, view, R.layout.activity_mine_task_comment);
    }
}
