/*
 * Binds the custom_view_title_bar_study layout, whose LinearLayout root holds eight required
 * children: a RelativeLayout, a RoundedImageView, an ImageView, a BLTextView, two TextViews, a
 * BLLinearLayout and a plain View. The inflate overloads create the layout and call bind, which
 * resolves the eight children in a fixed sequence and builds the holder from them. A child that
 * cannot be found stops binding with a NullPointerException naming its id. Because the private
 * constructor is called only from bind after every check passes, a holder never carries a null
 * field.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;

public final class CustomViewTitleBarStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final BLTextView tvNews;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final BLLinearLayout vAvatar;

  @NonNull
  public final View vDiver;

  private CustomViewTitleBarStudyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRight, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivRight, @NonNull BLTextView tvNews, @NonNull TextView tvStar,
      @NonNull TextView tvUserName, @NonNull BLLinearLayout vAvatar, @NonNull View vDiver) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.tvNews = tvNews;
    this.tvStar = tvStar;
    this.tvUserName = tvUserName;
    this.vAvatar = vAvatar;
    this.vDiver = vDiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTitleBarStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTitleBarStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_title_bar_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTitleBarStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup casts to the declared type, so the view with this id must be a
      // RelativeLayout in this layout. CustomViewTitleBarBinding expects a TextView under the same
      // id name.
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, R.id.btn_right);
      if (btnRight == null) {
        id = R.id.btn_right;
        break missingId;
      }
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }
      BLTextView tvNews = ViewBindings.findChildViewById(rootView, R.id.tv_news);
      if (tvNews == null) {
        id = R.id.tv_news;
        break missingId;
      }
      // tv_star is the only id here taken from the R class of another package. The same constant
      // is reused in the error branch, so the message names the id that was actually searched.
      TextView tvStar = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.tv_star);
      if (tvStar == null) {
        id = com.QianbaEnglish.Bluetower.R.id.tv_star;
        break missingId;
      }
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }
      BLLinearLayout vAvatar = ViewBindings.findChildViewById(rootView, R.id.v_avatar);
      if (vAvatar == null) {
        id = R.id.v_avatar;
        break missingId;
      }
      View vDiver = ViewBindings.findChildViewById(rootView, R.id.v_diver);
      if (vDiver == null) {
        id = R.id.v_diver;
        break missingId;
      }
      // The argument order must match the constructor's parameter order. tvStar and tvUserName are
      // both TextView, so swapping them would still compile.
      return new CustomViewTitleBarStudyBinding((LinearLayout) rootView, btnRight, ivAvatar, ivRight,
          tvNews, tvStar, tvUserName, vAvatar, vDiver);
    }
    // Of the eight checks, at most one id reaches this point: the first absent one in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
