/*
 * Resolves the retry screen's thirty views into a thirty-slot array. The constructor casts them to
 * their widget types and hands them to the parent constructor in slot order. The only variable,
 * vm, is accepted through setVariable by its BR id and kept in mVm. The dirty flag is set by the
 * constructor's invalidateAll and drops to zero at the first executeBindings. Only another
 * invalidateAll sets it again, so until then the binding reports no pending work.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ww.lighthouseenglish.BR;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskRetryViewModel;

/**
 * Every view is found by id; the root RelativeLayout v_root_view is slot 0. vm feeds no expression,
 * so setting it only records it.
 */
public class ActivityTaskRetryBindingImpl extends ActivityTaskRetryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 through 29 in the order the constructor casts them. Adding a view
        // means adding an entry here and a matching cast there.
        sViewsWithIds.put(R.id.answer_audio, 1);
        sViewsWithIds.put(R.id.answer_selector, 2);
        sViewsWithIds.put(R.id.answer_video, 3);
        sViewsWithIds.put(R.id.btn_audio_clear, 4);
        sViewsWithIds.put(R.id.btn_audio_start_play, 5);
        sViewsWithIds.put(R.id.btn_audio_start_record, 6);
        sViewsWithIds.put(R.id.btn_audio_stop_play, 7);
        sViewsWithIds.put(R.id.btn_audio_stop_record, 8);
        sViewsWithIds.put(R.id.btn_menu, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.btn_video_clear, 12);
        sViewsWithIds.put(R.id.btn_video_upload, 13);
        sViewsWithIds.put(R.id.container_questions, 14);
        sViewsWithIds.put(R.id.iv_answer_success, 15);
        sViewsWithIds.put(R.id.iv_audio_recording, 16);
        sViewsWithIds.put(R.id.iv_next, 17);
        sViewsWithIds.put(R.id.lv_bottom_button, 18);
        sViewsWithIds.put(R.id.normal_audio_player, 19);
        sViewsWithIds.put(R.id.rv_answer, 20);
        sViewsWithIds.put(R.id.sb_voice, 21);
        sViewsWithIds.put(R.id.title_bar, 22);
        sViewsWithIds.put(R.id.tv_audio_answer, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.tv_selector_answer, 25);
        sViewsWithIds.put(R.id.tv_video_answer, 26);
        sViewsWithIds.put(R.id.v_answer_success, 27);
        sViewsWithIds.put(R.id.v_audio_player, 28);
        sViewsWithIds.put(R.id.video_overview, 29);
    }

    public ActivityTaskRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the 29 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTaskRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no LiveData or observable is registered; that is why
        // onFieldChange returns false. Each cast below must match the widget type in the layout,
        // or construction throws ClassCastException. For example, slots 9 and 10 are
        // BLRelativeLayout and slot 11 is a BLTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLRelativeLayout) bindings[9]
            , (com.noober.background.view.BLRelativeLayout) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer) bindings[19]
            , (com.ww.lighthouseenglish.recycler.MyRecyclerView) bindings[20]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[21]
            , (com.ww.lighthouseenglish.ui.customview.NormalTitleView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ww.lighthouseenglish.ui.customview.StudyViewVideo) bindings[29]
            );
        // vRootView is the slot 0 RelativeLayout passed second to last above; its tag is cleared
        // after lookup.
        this.vRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run, and this replaces it with 0x2.
                // hasPendingBindings is then true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compared against BR.vm rather than a literal. Any other id returns false and leaves mVm
        // as it was.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the value is not a MineTaskRetryViewModel;
            // null passes through.
            setVm((MineTaskRetryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MineTaskRetryViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached with a live field, because no observer slot exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
