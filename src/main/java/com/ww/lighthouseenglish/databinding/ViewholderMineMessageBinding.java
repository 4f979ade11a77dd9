/*
 * Binds a message list row: an avatar, content, date and title texts and an unread marker view
 * under a LinearLayout root. inflate builds the row and delegates to bind, which checks the five
 * children in field order and wraps them together with the root. The binding holds only these view
 * references, so it stays tied to the one view tree it was built from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLView;
import com.ww.lighthouseenglish.R;

public final class ViewholderMineMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMessageAvatar;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final BLView vUnReade;

  private ViewholderMineMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMessageAvatar, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageTitle, @NonNull BLView vUnReade) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
    this.vUnReade = vUnReade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means the binding's root is the row itself,
    // whether or not it was attached. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.viewholder_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMineMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All five ids are read from an R class other than the imported one. Each must hold the same
      // value as the id in viewholder_mine_message, or the lookup returns null.
      id = com.QianbaEnglish.Bluetower.R.id.iv_message_avatar;
      RoundedImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_message_date;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_un_reade;
      // The unread marker is typed as BLView, so a plain View found under this id fails with
      // ClassCastException rather than the missing-view error.
      BLView vUnReade = ViewBindings.findChildViewById(rootView, id);
      if (vUnReade == null) {
        break missingId;
      }

      return new ViewholderMineMessageBinding((LinearLayout) rootView, ivMessageAvatar,
          tvMessageContent, tvMessageDate, tvMessageTitle, vUnReade);
    }
    // This is reached only through a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
