/*
 * Gives typed access to a load-error layout whose root RelativeLayout holds a TypefaceTextView.
 * inflate creates the views without attaching them, optionally adds them to the parent and hands
 * the root to bind. bind looks up the text view by id and, if it is absent, throws with the
 * missing id's resource name.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.common.view.TypefaceTextView;

public final class LayoutLoadErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView loadErrorText;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout loadErrorkRootView;

  private LayoutLoadErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView loadErrorText, @NonNull RelativeLayout loadErrorkRootView) {
    this.rootView = rootView;
    this.loadErrorText = loadErrorText;
    this.loadErrorkRootView = loadErrorkRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_error_view, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadErrorText;
      TypefaceTextView loadErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorText == null) {
        break missingId;
      }

      // No lookup is needed here because the root view itself fills this field, so only
      // loadErrorText can be missing.
      RelativeLayout loadErrorkRootView = (RelativeLayout) rootView;

      return new LayoutLoadErrorViewBinding((RelativeLayout) rootView, loadErrorText,
          loadErrorkRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
