/*
 * Concrete binding for activity_course_detail_new. The public constructor calls mapBindings once
 * on the root to fill a 42-slot array, using sViewsWithIds to place each id-tagged view at a fixed
 * slot and the root at slot 0. The private constructor then hands those views to the base
 * constructor in field-name order. It also stores this binding as the root's tag and marks a
 * rebind pending. The layout has no variables, so the dirty-flag methods only set, test and clear
 * one bit.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ww.lighthouseenglish.R;

public class ActivityCourseDetailNewBindingImpl extends ActivityCourseDetailNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array; the 41 ids use slots 1 to 41,
        // leaving 0 for the root.
        sViewsWithIds.put(R.id.normal_player, 1);
        sViewsWithIds.put(R.id.v_title_bar, 2);
        sViewsWithIds.put(com.QianbaEnglish.Bluetower.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.container_questions, 4);
        sViewsWithIds.put(R.id.btn_message, 5);
        sViewsWithIds.put(R.id.answer_selector, 6);
        sViewsWithIds.put(R.id.tv_selector_answer, 7);
        sViewsWithIds.put(R.id.rv_answer, 8);
        sViewsWithIds.put(R.id.answer_video, 9);
        sViewsWithIds.put(R.id.tv_video_answer, 10);
        sViewsWithIds.put(R.id.video_overview, 11);
        sViewsWithIds.put(R.id.btn_video_upload, 12);
        sViewsWithIds.put(R.id.btn_video_clear, 13);
        sViewsWithIds.put(R.id.answer_audio, 14);
        sViewsWithIds.put(R.id.tv_audio_answer, 15);
        sViewsWithIds.put(R.id.btn_audio_start_record, 16);
        sViewsWithIds.put(R.id.btn_audio_stop_record, 17);
        sViewsWithIds.put(R.id.btn_audio_start_play, 18);
        sViewsWithIds.put(R.id.btn_audio_stop_play, 19);
        sViewsWithIds.put(R.id.btn_audio_clear, 20);
        sViewsWithIds.put(R.id.iv_audio_recording, 21);
        sViewsWithIds.put(R.id.answer_follow, 22);
        sViewsWithIds.put(R.id.tv_follow_answer, 23);
        sViewsWithIds.put(R.id.btn_follow_start_play, 24);
        sViewsWithIds.put(R.id.btn_follow_stop_play, 25);
        sViewsWithIds.put(R.id.btn_follow_start_record, 26);
        sViewsWithIds.put(R.id.btn_follow_stop_record, 27);
        sViewsWithIds.put(R.id.iv_follow_recording, 28);
        sViewsWithIds.put(R.id.lv_bottom_button, 29);
        sViewsWithIds.put(R.id.btn_menu, 30);
        sViewsWithIds.put(R.id.btn_submit, 31);
        sViewsWithIds.put(R.id.btn_next, 32);
        sViewsWithIds.put(R.id.iv_next, 33);
        sViewsWithIds.put(R.id.v_answer_success, 34);
        sViewsWithIds.put(R.id.iv_answer_success, 35);
        sViewsWithIds.put(R.id.v_complete, 36);
        sViewsWithIds.put(R.id.tv_result_title, 37);
        sViewsWithIds.put(R.id.tv_result_point, 38);
        sViewsWithIds.put(R.id.tv_result_tips, 39);
        sViewsWithIds.put(R.id.btn_exist, 40);
        sViewsWithIds.put(R.id.btn_continue, 41);
    }

    public ActivityCourseDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest slot, 41, plus one; it must grow if the table gains an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map to parameters by field name, not in ascending order. For example,
        // answerAudio, the first parameter, takes slot 14, which the table gives to answer_audio.
        // vRootView takes slot 0, the root itself. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[41]
            , (com.noober.background.view.BLTextView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (com.noober.background.view.BLRelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer) bindings[1]
            , (com.ww.lighthouseenglish.recycler.MyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ww.lighthouseenglish.ui.customview.StudyTitleView) bindings[2]
            , (com.ww.lighthouseenglish.ui.customview.StudyViewVideo) bindings[11]
            );
        // vRootView is the root, so this clears the tag mapBindings read from it before setRootTag
        // stores this binding there.
        this.vRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, since no variable or field can become dirty on
                // its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the field starts at
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; all view content is set by code outside this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
