/*
 * Wraps the dialog_feedback_success layout, a LinearLayout root with one TextView bound as btnOk,
 * in a typed holder. inflate builds the view tree, and bind checks that btn_ok is present before
 * it returns the holder. With the no-parent overload, the root receives no parent layout params
 * during inflation.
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

import com.ww.lighthouseenglish.R;

public final class DialogFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  private DialogFeedbackSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The btn_ok id comes from the R class of another package. If the layout does not carry a
      // view with that id value, bind throws with its resolved name.
      TextView btnOk = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.btn_ok);
      if (btnOk == null) {
        id = com.QianbaEnglish.Bluetower.R.id.btn_ok;
        break missingId;
      }
      return new DialogFeedbackSuccessBinding((LinearLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
