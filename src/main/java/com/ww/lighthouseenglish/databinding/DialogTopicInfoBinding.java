/*
 * Binds the dialog_topic_info layout: a RelativeLayout root with a RelativeLayout bound as
 * btnClose and a LinearLayout bound as containerTips. inflate inflates the layout and calls bind,
 * which checks btn_close and then container_tips. bind returns the holder only when both exist,
 * and otherwise throws for the first missing one.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;

public final class DialogTopicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout containerTips;

  private DialogTopicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull LinearLayout containerTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerTips = containerTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is left to the explicit addView below, parent, when given, only
    // contributes layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids here come from the R class of another package. btn_close is checked first, so if
      // both are missing the message names btn_close.
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.btn_close);
      if (btnClose == null) {
        id = com.QianbaEnglish.Bluetower.R.id.btn_close;
        break missingId;
      }
      LinearLayout containerTips = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.container_tips);
      if (containerTips == null) {
        id = com.QianbaEnglish.Bluetower.R.id.container_tips;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogTopicInfoBinding((RelativeLayout) rootView, btnClose, containerTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
