/*
 * Holds typed references to a dialog layout's root LinearLayout, its two BLTextView buttons and
 * its content TextView, so callers can reach them without repeated lookups. Either inflate
 * overload creates the views and then hands the root to bind. bind resolves each child by id and
 * builds the instance, and it can also be called on a view that was inflated elsewhere.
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

import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;

public final class DialogUserAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnOk;

  @NonNull
  public final TextView tvContent;

  private DialogUserAgreeBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnCancel,
      @NonNull BLTextView btnOk, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_user_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreeBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so when the labeled block is left early the
    // code knows which view was missing.
    int id;
    missingId: {
      id = com.QianbaEnglish.Bluetower.R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.btn_ok;
      BLTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type throws
      // ClassCastException.
      return new DialogUserAgreeBinding((LinearLayout) rootView, btnCancel, btnOk, tvContent);
    }
    // Reaching here means a required child was absent, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
