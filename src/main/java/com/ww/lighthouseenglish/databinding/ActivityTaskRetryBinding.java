/*
 * Gives typed access to the views of the activity_task_retry layout and to the
 * MineTaskRetryViewModel bound to it, built on the AndroidX ViewDataBinding base. The view fields
 * include the answerAudio, answerSelector and answerVideo containers with their ImageView
 * controls. They also include layout-based buttons, text views, a recycler, a progress indicator,
 * and custom player and title views. The inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and pass this layout's id to the base. A subclass supplies
 * every view through the protected constructor and implements setVm.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskRetryViewModel;
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer;
import com.ww.lighthouseenglish.ui.customview.NormalTitleView;
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo;

public abstract class ActivityTaskRetryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout answerAudio;

    @NonNull
    public final LinearLayout answerSelector;

    @NonNull
    public final LinearLayout answerVideo;

    @NonNull
    public final ImageView btnAudioClear;

    @NonNull
    public final ImageView btnAudioStartPlay;

    @NonNull
    public final ImageView btnAudioStartRecord;

    @NonNull
    public final ImageView btnAudioStopPlay;

    @NonNull
    public final ImageView btnAudioStopRecord;

    /**
     * btnMenu and btnNext are BLRelativeLayout containers, not Button widgets, so any click
     * handling is attached to a layout.
     */
    @NonNull
    public final BLRelativeLayout btnMenu;

    @NonNull
    public final BLRelativeLayout btnNext;

    @NonNull
    public final BLTextView btnSubmit;

    @NonNull
    public final ImageView btnVideoClear;

    @NonNull
    public final ImageView btnVideoUpload;

    @NonNull
    public final LinearLayout containerQuestions;

    @NonNull
    public final ImageView ivAnswerSuccess;

    @NonNull
    public final ImageView ivAudioRecording;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final LinearLayout lvBottomButton;

    @NonNull
    public final LTEMediaPlayer normalAudioPlayer;

    @NonNull
    public final MyRecyclerView rvAnswer;

    /**
     * sbVoice is a Material LinearProgressIndicator, so it displays a value but does not take user
     * input the way a SeekBar does.
     */
    @NonNull
    public final LinearProgressIndicator sbVoice;

    @NonNull
    public final NormalTitleView titleBar;

    @NonNull
    public final TextView tvAudioAnswer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelectorAnswer;

    @NonNull
    public final TextView tvVideoAnswer;

    @NonNull
    public final RelativeLayout vAnswerSuccess;

    @NonNull
    public final LinearLayout vAudioPlayer;

    @NonNull
    public final RelativeLayout vRootView;

    @NonNull
    public final StudyViewVideo videoOverview;

    /**
     * Stays null until a model is stored. getVm returns this field as is.
     */
    @Bindable
    protected MineTaskRetryViewModel mVm;

    /**
     * The constructor takes 30 view arguments and assigns each to a final field in parameter
     * order, so a subclass must pass each view at its exact position. Many share a type, such as
     * ImageView or LinearLayout, so a swap would still compile and bind the wrong view.
     */
    protected ActivityTaskRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout answerAudio, LinearLayout answerSelector, LinearLayout answerVideo,
        ImageView btnAudioClear, ImageView btnAudioStartPlay, ImageView btnAudioStartRecord,
        ImageView btnAudioStopPlay, ImageView btnAudioStopRecord, BLRelativeLayout btnMenu,
        BLRelativeLayout btnNext, BLTextView btnSubmit, ImageView btnVideoClear,
        ImageView btnVideoUpload, LinearLayout containerQuestions, ImageView ivAnswerSuccess,
        ImageView ivAudioRecording, ImageView ivNext, LinearLayout lvBottomButton,
        LTEMediaPlayer normalAudioPlayer, MyRecyclerView rvAnswer, LinearProgressIndicator sbVoice,
        NormalTitleView titleBar, TextView tvAudioAnswer, TextView tvName,
        TextView tvSelectorAnswer, TextView tvVideoAnswer, RelativeLayout vAnswerSuccess,
        LinearLayout vAudioPlayer, RelativeLayout vRootView, StudyViewVideo videoOverview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerAudio = answerAudio;
        this.answerSelector = answerSelector;
        this.answerVideo = answerVideo;
        this.btnAudioClear = btnAudioClear;
        this.btnAudioStartPlay = btnAudioStartPlay;
        this.btnAudioStartRecord = btnAudioStartRecord;
        this.btnAudioStopPlay = btnAudioStopPlay;
        this.btnAudioStopRecord = btnAudioStopRecord;
        this.btnMenu = btnMenu;
        this.btnNext = btnNext;
        this.btnSubmit = btnSubmit;
        this.btnVideoClear = btnVideoClear;
        this.btnVideoUpload = btnVideoUpload;
        this.containerQuestions = containerQuestions;
        this.ivAnswerSuccess = ivAnswerSuccess;
        this.ivAudioRecording = ivAudioRecording;
        this.ivNext = ivNext;
        this.lvBottomButton = lvBottomButton;
        this.normalAudioPlayer = normalAudioPlayer;
        this.rvAnswer = rvAnswer;
        this.sbVoice = sbVoice;
        this.titleBar = titleBar;
        this.tvAudioAnswer = tvAudioAnswer;
        this.tvName = tvName;
        this.tvSelectorAnswer = tvSelectorAnswer;
        this.tvVideoAnswer = tvVideoAnswer;
        this.vAnswerSuccess = vAnswerSuccess;
        this.vAudioPlayer = vAudioPlayer;
        this.vRootView = vRootView;
        this.videoOverview = videoOverview;
    }

    /**
     * Abstract, so the concrete binding controls how a new model is stored and refreshed. The
     * parameter may be null.
     */
    public abstract void setVm(@Nullable MineTaskRetryViewModel vm);

    @Nullable
    public MineTaskRetryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTaskRetryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters for the layout's top element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_retry, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityTaskRetryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is unchecked because inflateInternal is generic over the binding type. The
        // layout id is what ties the result to this class.
        return (ActivityTaskRetryBinding)ViewDataBinding.<ActivityTaskRetryBinding>inflateInternal(inflater, R.layout.activity_task_retry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // own layout_* attributes are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_retry, null, false, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityTaskRetryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Performs the same detached inflation as the one-argument form, but with a component
        // chosen by the caller, which may be null.
        return (ActivityTaskRetryBinding)ViewDataBinding.<ActivityTaskRetryBinding>inflateInternal(inflater, R.layout.activity_task_retry, null, false, component);
    }

    public static ActivityTaskRetryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_task_retry instead of inflating a new one.
        // The layout id passed on tells the base which binding to create.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityTaskRetryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskRetryBinding)bind(component, view, R.layout.activity_task_retry);
    }
}
