/*
 * Wraps the custom_view_study_video layout, a LinearLayout holding one LTEMediaPlayer, in a typed
 * holder. Both inflate overloads inflate that layout and delegate to bind. bind resolves the
 * player by id and constructs the holder, or throws a NullPointerException naming the id when the
 * player is not found.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer;

public final class CustomViewStudyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LTEMediaPlayer playerVideo;

  private CustomViewStudyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LTEMediaPlayer playerVideo) {
    this.rootView = rootView;
    this.playerVideo = playerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStudyVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the layout reference, this id is taken from the R class of a different package. The
      // lookup therefore succeeds only if the inflated layout gives the player that same id value.
      LTEMediaPlayer playerVideo = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.player_video);
      if (playerVideo == null) {
        id = com.QianbaEnglish.Bluetower.R.id.player_video;
        break missingId;
      }
      return new CustomViewStudyVideoBinding((LinearLayout) rootView, playerVideo);
    }
    // Turns the numeric id into its full resource name so that the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
