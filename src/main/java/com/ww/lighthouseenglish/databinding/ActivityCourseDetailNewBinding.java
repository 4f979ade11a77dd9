/*
 * Declares final references to 42 views of the activity_course_detail_new layout: layouts, image
 * and text views, two library background views and several custom views such as a media player, a
 * recycler view, a title bar and a video view. Fields and constructor parameters run in ASCII
 * order of their names, so capitalised names sort first. That is why vTitleBar precedes
 * videoOverview. The static inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * when no component is given and forward to ViewDataBinding, which creates the concrete subclass
 * for this layout id and fills every field through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer;
import com.ww.lighthouseenglish.ui.customview.StudyTitleView;
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo;

public abstract class ActivityCourseDetailNewBinding extends ViewDataBinding {
  /**
   * Every field below is final and set once in the constructor; none is reassigned, so replacing a
   * view requires a new binding.
   */
  @NonNull
  public final LinearLayout answerAudio;

  @NonNull
  public final LinearLayout answerFollow;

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
   * btnContinue, btnExist and btnSubmit use BLTextView rather than TextView, so code reading them
   * must use that type.
   */
  @NonNull
  public final BLTextView btnContinue;

  @NonNull
  public final BLTextView btnExist;

  @NonNull
  public final ImageView btnFollowStartPlay;

  @NonNull
  public final ImageView btnFollowStartRecord;

  @NonNull
  public final ImageView btnFollowStopPlay;

  @NonNull
  public final ImageView btnFollowStopRecord;

  /**
   * btnMenu and btnNext are BLRelativeLayout containers, not image or text views, even though
   * their names match the other buttons.
   */
  @NonNull
  public final BLRelativeLayout btnMenu;

  @NonNull
  public final ImageView btnMessage;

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
  public final ImageView ivFollowRecording;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout lvBottomButton;

  /**
   * Typed as the custom LTEMediaPlayer class, so callers reach its own methods directly without
   * casting.
   */
  @NonNull
  public final LTEMediaPlayer normalPlayer;

  @NonNull
  public final MyRecyclerView rvAnswer;

  @NonNull
  public final TextView tvAudioAnswer;

  @NonNull
  public final TextView tvFollowAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResultPoint;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSelectorAnswer;

  @NonNull
  public final TextView tvVideoAnswer;

  @NonNull
  public final RelativeLayout vAnswerSuccess;

  @NonNull
  public final RelativeLayout vComplete;

  /**
   * This is the layout's root: the concrete subclass fills it from slot 0, the same view
   * mapBindings starts from.
   */
  @NonNull
  public final RelativeLayout vRootView;

  @NonNull
  public final StudyTitleView vTitleBar;

  @NonNull
  public final StudyViewVideo videoOverview;

  /**
   * Parameters must stay in the same order as the fields, because the subclass passes views
   * positionally; swapping two views of one type would compile and bind the wrong view.
   */
  protected ActivityCourseDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerAudio, LinearLayout answerFollow,
      LinearLayout answerSelector, LinearLayout answerVideo, ImageView btnAudioClear,
      ImageView btnAudioStartPlay, ImageView btnAudioStartRecord, ImageView btnAudioStopPlay,
      ImageView btnAudioStopRecord, BLTextView btnContinue, BLTextView btnExist,
      ImageView btnFollowStartPlay, ImageView btnFollowStartRecord, ImageView btnFollowStopPlay,
      ImageView btnFollowStopRecord, BLRelativeLayout btnMenu, ImageView btnMessage,
      BLRelativeLayout btnNext, BLTextView btnSubmit, ImageView btnVideoClear,
      ImageView btnVideoUpload, LinearLayout containerQuestions, ImageView ivAnswerSuccess,
      ImageView ivAudioRecording, ImageView ivFollowRecording, ImageView ivNext,
      LinearLayout lvBottomButton, LTEMediaPlayer normalPlayer, MyRecyclerView rvAnswer,
      TextView tvAudioAnswer, TextView tvFollowAnswer, TextView tvName, TextView tvResultPoint,
      TextView tvResultTips, TextView tvResultTitle, TextView tvSelectorAnswer,
      TextView tvVideoAnswer, RelativeLayout vAnswerSuccess, RelativeLayout vComplete,
      RelativeLayout vRootView, StudyTitleView vTitleBar, StudyViewVideo videoOverview) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0 because nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAudio = answerAudio;
    this.answerFollow = answerFollow;
    this.answerSelector = answerSelector;
    this.answerVideo = answerVideo;
    this.btnAudioClear = btnAudioClear;
    this.btnAudioStartPlay = btnAudioStartPlay;
    this.btnAudioStartRecord = btnAudioStartRecord;
    this.btnAudioStopPlay = btnAudioStopPlay;
    this.btnAudioStopRecord = btnAudioStopRecord;
    this.btnContinue = btnContinue;
    this.btnExist = btnExist;
    this.btnFollowStartPlay = btnFollowStartPlay;
    this.btnFollowStartRecord = btnFollowStartRecord;
    this.btnFollowStopPlay = btnFollowStopPlay;
    this.btnFollowStopRecord = btnFollowStopRecord;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.btnVideoClear = btnVideoClear;
    this.btnVideoUpload = btnVideoUpload;
    this.containerQuestions = containerQuestions;
    this.ivAnswerSuccess = ivAnswerSuccess;
    this.ivAudioRecording = ivAudioRecording;
    this.ivFollowRecording = ivFollowRecording;
    this.ivNext = ivNext;
    this.lvBottomButton = lvBottomButton;
    this.normalPlayer = normalPlayer;
    this.rvAnswer = rvAnswer;
    this.tvAudioAnswer = tvAudioAnswer;
    this.tvFollowAnswer = tvFollowAnswer;
    this.tvName = tvName;
    this.tvResultPoint = tvResultPoint;
    this.tvResultTips = tvResultTips;
    this.tvResultTitle = tvResultTitle;
    this.tvSelectorAnswer = tvSelectorAnswer;
    this.tvVideoAnswer = tvVideoAnswer;
    this.vAnswerSuccess = vAnswerSuccess;
    this.vComplete = vComplete;
    this.vRootView = vRootView;
    this.vTitleBar = vTitleBar;
    this.videoOverview = videoOverview;
  }

  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the hierarchy is added to root; with a null root, nothing is
    // attached.
    return ViewDataBinding.<ActivityCourseDetailNewBinding>inflateInternal(inflater, R.layout.activity_course_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, leaving the hierarchy detached for the caller to place.
    return ViewDataBinding.<ActivityCourseDetailNewBinding>inflateInternal(inflater, R.layout.activity_course_detail_new, null, false, component);
  }

  public static ActivityCourseDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_course_detail_new hierarchy.
    return (ActivityCourseDetailNewBinding)bind(component, view, R.layout.activity_course_detail_new);
  }
}
