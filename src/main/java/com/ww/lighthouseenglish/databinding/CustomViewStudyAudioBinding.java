/*
 * View binding for the audio study card. inflate builds the layout, and bind looks up four child
 * views by id and wraps them with the root. bind checks the ids in turn inside a labelled block,
 * so the first missing view ends the search, and its resource name goes into a
 * NullPointerException. Unlike the data binding classes, it keeps no dirty state and schedules no
 * rebinds.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer;

/**
 * Binds the audio card of R.layout.custom_view_study_audio: background, player, play button and
 * the playing GIF.
 */
public final class CustomViewStudyAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivPlayGif;

  @NonNull
  public final LTEMediaPlayer playerAudio;

  @NonNull
  public final View vBg;

  private CustomViewStudyAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlay,
      @NonNull ImageView ivPlayGif,
      @NonNull LTEMediaPlayer playerAudio,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivPlayGif = ivPlayGif;
    this.playerAudio = playerAudio;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStudyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStudyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself, so the binding wraps the
    // inflated layout rather than parent.
    View root = inflater.inflate(R.layout.custom_view_study_audio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStudyAudioBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the error code with id still set to the view that was
    // not found, e.g. a layout lacking v_bg fails on R.id.v_bg after the first three lookups
    // succeed.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_gif;
      ImageView ivPlayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGif == null) {
        break missingId;
      }

      id = R.id.player_audio;
      LTEMediaPlayer playerAudio = ViewBindings.findChildViewById(rootView, id);
      if (playerAudio == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new CustomViewStudyAudioBinding((LinearLayout) rootView, btnPlay, ivPlayGif, playerAudio, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
