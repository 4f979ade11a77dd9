/*
 * Binds the custom_view_topic layout: a LinearLayout root with an ImageView, a TextView and a
 * plain line view. Inflation goes through inflate into bind, which resolves the three children in
 * order. bind then either returns the holder or throws for the first child that is missing.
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

public final class CustomViewTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private CustomViewTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_img and tv_name are resolved through the R class of another package, while v_line and
      // the layout itself use this app's R. All three ids must therefore exist with matching
      // values in the inflated layout, or bind throws.
      ImageView ivImg = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.iv_img);
      if (ivImg == null) {
        id = com.QianbaEnglish.Bluetower.R.id.iv_img;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.tv_name);
      if (tvName == null) {
        id = com.QianbaEnglish.Bluetower.R.id.tv_name;
        break missingId;
      }
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }
      // This line is reached only once all three lookups succeed, which is what lets each field
      // stay NonNull.
      return new CustomViewTopicBinding((LinearLayout) rootView, ivImg, tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
