/*
 * Binds a holder layout whose only required child is a ViewStub. The layout is inflated straight
 * into a caller-supplied parent, and that parent becomes the binding root.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;

public final class LayoutViewStubHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub loadErrorView;

  private LayoutViewStubHolderBinding(@NonNull View rootView, @NonNull ViewStub loadErrorView) {
    this.rootView = rootView;
    this.loadErrorView = loadErrorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStubHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind is called on
    // parent and getRoot() returns the caller's own view. The explicit null check above gives a
    // named error, because this variant cannot work without a parent.
    inflater.inflate(R.layout.layout_view_stub_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutViewStubHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadErrorView;
      ViewStub loadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorView == null) {
        break missingId;
      }

      return new LayoutViewStubHolderBinding(rootView, loadErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
