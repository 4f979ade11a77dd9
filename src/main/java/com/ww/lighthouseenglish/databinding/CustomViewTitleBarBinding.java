/*
 * Gives typed access to the custom_view_title_bar layout: a LinearLayout root with an ImageView,
 * two TextViews and a plain divider view. inflate creates the hierarchy, optionally attaches it,
 * and passes it to bind. bind looks up the four children one after another and returns a holder
 * only when all of them are present.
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

public final class CustomViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiver;

  private CustomViewTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnRight, @NonNull TextView tvTitle, @NonNull View vDiver) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.tvTitle = tvTitle;
    this.vDiver = vDiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first missing one wins. For example, if btn_back is
      // found but btn_right is not, id becomes btn_right, tv_title and v_diver are never checked,
      // and the message names btn_right.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }
      TextView btnRight = ViewBindings.findChildViewById(rootView, R.id.btn_right);
      if (btnRight == null) {
        id = R.id.btn_right;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      View vDiver = ViewBindings.findChildViewById(rootView, R.id.v_diver);
      if (vDiver == null) {
        id = R.id.v_diver;
        break missingId;
      }
      return new CustomViewTitleBarBinding((LinearLayout) rootView, btnBack, btnRight, tvTitle,
          vDiver);
    }
    // This point is reached only through a break, so id is always assigned here. getResourceName
    // turns it into a full name in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
