/*
 * Binds the custom_view_study_photo layout, whose root is a LinearLayout, to a typed holder that
 * exposes its RoundedImageView. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up the required child and then either builds the holder or throws.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ww.lighthouseenglish.R;

public final class CustomViewStudyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView playerPhoto;

  private CustomViewStudyPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView playerPhoto) {
    this.rootView = rootView;
    this.playerPhoto = playerPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStudyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStudyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent only supplies layout params.
    // Attaching is done separately afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_view_study_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStudyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its id and jump past the return to the shared
    // error path, which keeps a single throw site.
    missingId: {
      RoundedImageView playerPhoto = ViewBindings.findChildViewById(rootView, R.id.player_photo);
      if (playerPhoto == null) {
        id = R.id.player_photo;
        break missingId;
      }
      return new CustomViewStudyPhotoBinding((LinearLayout) rootView, playerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
