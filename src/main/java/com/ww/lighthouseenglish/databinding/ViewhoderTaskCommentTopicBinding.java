/*
 * Binds the viewhoder_task_comment_topic item layout, exposing a retry control, a marker image,
 * the topic name, audio and video study views and a bottom view. inflate creates the item tree and
 * optionally adds it to a parent, then bind looks up all six children in field order. Either every
 * field is set or a NullPointerException names the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.customview.StudyViewAudio;
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo;

public final class ViewhoderTaskCommentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final ImageView ivIsBest;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final StudyViewAudio vAudio;

  @NonNull
  public final View vBottomView;

  @NonNull
  public final StudyViewVideo vVideo;

  private ViewhoderTaskCommentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRetry, @NonNull ImageView ivIsBest, @NonNull TextView tvTopicName,
      @NonNull StudyViewAudio vAudio, @NonNull View vBottomView, @NonNull StudyViewVideo vVideo) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivIsBest = ivIsBest;
    this.tvTopicName = tvTopicName;
    this.vAudio = vAudio;
    this.vBottomView = vBottomView;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewhoderTaskCommentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewhoderTaskCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, so bind still
    // receives the item root. Passing attachToParent true with no parent throws.
    View root = inflater.inflate(R.layout.viewhoder_task_comment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewhoderTaskCommentTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All ids in this method are read from one R class other than the imported one. Each lookup
      // works only while those constants equal the ids in the inflated layout.
      id = com.QianbaEnglish.Bluetower.R.id.btn_retry;
      LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_is_best;
      ImageView ivIsBest = ViewBindings.findChildViewById(rootView, id);
      if (ivIsBest == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_audio;
      StudyViewAudio vAudio = ViewBindings.findChildViewById(rootView, id);
      if (vAudio == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_bottom_view;
      View vBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vBottomView == null) {
        break missingId;
      }

      // Lookups run in field order, so when both media views are absent the error names v_audio,
      // not v_video.
      id = com.QianbaEnglish.Bluetower.R.id.v_video;
      StudyViewVideo vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a LinearLayout throws ClassCastException
      // even when all six children were found.
      return new ViewhoderTaskCommentTopicBinding((LinearLayout) rootView, btnRetry, ivIsBest,
          tvTopicName, vAudio, vBottomView, vVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
