/*
 * Binds the toast layout, finding a background-styled inner container and its text view beneath a
 * LinearLayout root. inflate builds the tree, and bind checks that both children exist before
 * wrapping them.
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

public final class ToastXYBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLRelativeLayout rootLl;

  @NonNull
  public final TextView text;

  private ToastXYBinding(@NonNull LinearLayout rootView, @NonNull BLRelativeLayout rootLl,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastXYBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastXYBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind gets the inflated root. With the
    // single-argument overload the parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.toast_x_y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastXYBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // rootLl is a descendant found by id and is a different view from rootView, which is the
      // LinearLayout cast in the return statement. Lookups stop at the first absent id.
      id = R.id.root_ll;
      BLRelativeLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToastXYBinding((LinearLayout) rootView, rootLl, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
