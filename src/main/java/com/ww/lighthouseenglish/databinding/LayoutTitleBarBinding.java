/*
 * Binds the title bar layout. It inflates the layout or takes a root that is already inflated,
 * then finds the divider, back and share icons, right-hand text and title by id and holds them in
 * final public fields. Both inflate overloads end in bind. The constructor is private and is
 * called only after every lookup succeeds, so a returned binding always has every field set.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.common.view.TypefaceTextView;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TypefaceTextView tvTitle;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivNavigateBefore, @NonNull ImageView ivShare,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvRightText,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The add is done separately below, so bind always receives the inflated root rather
    // than the parent. If attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivNavigateBefore;
      ImageView ivNavigateBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup here: titleBar is the root itself, so titleBar and getRoot() return the same
      // object. A root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, divider, ivNavigateBefore,
          ivShare, titleBar, tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
