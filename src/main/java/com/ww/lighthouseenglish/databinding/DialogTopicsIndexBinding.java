/*
 * Gives typed access to the dialog_topics_index layout: a RelativeLayout root holding a
 * RelativeLayout bound as btnClose, a MyRecyclerView and a TextView. Both inflate overloads funnel
 * into bind, which resolves btn_close, rv and tv_name in that order. bind returns a holder once
 * all three exist. A missing child makes bind throw a NullPointerException carrying the resource
 * name of the first absent id.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;

public final class DialogTopicsIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final MyRecyclerView rv;

  @NonNull
  public final TextView tvName;

  private DialogTopicsIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull MyRecyclerView rv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_topics_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicsIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.btn_close);
      if (btnClose == null) {
        id = com.QianbaEnglish.Bluetower.R.id.btn_close;
        break missingId;
      }
      // The lookup is generic, so the view with id rv must actually be a MyRecyclerView, or the
      // implicit cast fails with ClassCastException.
      MyRecyclerView rv = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.rv);
      if (rv == null) {
        id = com.QianbaEnglish.Bluetower.R.id.rv;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.tv_name);
      if (tvName == null) {
        id = com.QianbaEnglish.Bluetower.R.id.tv_name;
        break missingId;
      }
      // This line is reached only after all three ids resolve. Because the fields are final, the
      // holder keeps these exact view instances for its whole lifetime.
      return new DialogTopicsIndexBinding((RelativeLayout) rootView, btnClose, rv, tvName);
    }
    // For example, if btn_close and rv resolve but tv_name does not, id holds tv_name's value and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
