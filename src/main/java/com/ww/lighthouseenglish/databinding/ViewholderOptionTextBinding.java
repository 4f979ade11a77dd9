/*
 * Binds the viewholder_option_text layout, exposing the rlResult container and the tvContent text.
 * inflate builds the tree and hands its root to bind. bind checks rlResult first and tvContent
 * second, and throws a NullPointerException with the resource name of the first one that is
 * absent.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.ww.lighthouseenglish.R;

public final class ViewholderOptionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLRelativeLayout rlResult;

  @NonNull
  public final TextView tvContent;

  private ViewholderOptionTextBinding(@NonNull LinearLayout rootView,
      @NonNull BLRelativeLayout rlResult, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlResult = rlResult;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach. When attachToParent is true the root is
    // added below, which throws if parent is null.
    View root = inflater.inflate(R.layout.viewholder_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOptionTextBinding bind(@NonNull View rootView) {
    int id;
    // With rlResult present and tvContent missing, id equals tv_content on leaving this block, and
    // that name goes into the exception.
    missingId: {
      id = R.id.rl_result;
      BLRelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewholderOptionTextBinding((LinearLayout) rootView, rlResult, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
