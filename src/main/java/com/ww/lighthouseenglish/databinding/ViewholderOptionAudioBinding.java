/*
 * Binds the viewholder_option_audio layout. inflate builds the view tree, and bind looks up the
 * play and stop icons, the rlResult container and the number text, then wraps them with the root.
 * Lookups run in that order. The first one that finds nothing ends binding with a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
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

import com.noober.background.view.BLRelativeLayout;
import com.ww.lighthouseenglish.R;

public final class ViewholderOptionAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivVoiceStop;

  @NonNull
  public final BLRelativeLayout rlResult;

  @NonNull
  public final TextView tvNumber;

  private ViewholderOptionAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoicePlay, @NonNull ImageView ivVoiceStop,
      @NonNull BLRelativeLayout rlResult, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoiceStop = ivVoiceStop;
    this.rlResult = rlResult;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOptionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOptionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the attach step stays with this method. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.viewholder_option_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOptionAudioBinding bind(@NonNull View rootView) {
    int id;
    // If ivVoicePlay and ivVoiceStop are found but rlResult is not, the block is left with id
    // equal to R.id.rl_result, and tvNumber is never looked up.
    missingId: {
      id = com.QianbaEnglish.Bluetower.R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_voice_stop;
      ImageView ivVoiceStop = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStop == null) {
        break missingId;
      }

      id = R.id.rl_result;
      BLRelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ViewholderOptionAudioBinding((LinearLayout) rootView, ivVoicePlay, ivVoiceStop,
          rlResult, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
