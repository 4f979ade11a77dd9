/*
 * Binds the viewholder_option_img_small layout, which exposes the same three view types and IDs as
 * the large image option: ivImg, rlResult and rlSelected. inflate builds the tree and passes its
 * root to bind. bind checks each ID in that order and throws a NullPointerException naming the
 * first one absent, so callers get either all three references or an exception.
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
import com.noober.background.view.BLRelativeLayout;
import com.ww.lighthouseenglish.R;

public final class ViewholderOptionImgSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final BLRelativeLayout rlResult;

  @NonNull
  public final BLRelativeLayout rlSelected;

  private ViewholderOptionImgSmallBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull BLRelativeLayout rlResult,
      @NonNull BLRelativeLayout rlSelected) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlResult = rlResult;
    this.rlSelected = rlSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOptionImgSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOptionImgSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_option_img_small, parent, false);
    // The inflater itself never attaches. Attaching happens only here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOptionImgSmallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, with id naming
    // the view that was not found. For example, a missing rl_selected is reported only after
    // iv_img and rl_result were found.
    missingId: {
      id = com.QianbaEnglish.Bluetower.R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_result;
      BLRelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      BLRelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      return new ViewholderOptionImgSmallBinding((LinearLayout) rootView, ivImg, rlResult,
          rlSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
