/*
 * Binds a ranking row layout: a rounded avatar image, two marker images, and name, point and rank
 * texts under a LinearLayout root. inflate builds the row and passes its root to bind, which looks
 * each child up by id in field order. A binding is returned only when all six are present.
 * Otherwise the first absent id is turned into its resource name and thrown in a
 * NullPointerException.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ww.lighthouseenglish.R;

public final class ViewholderCourseRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivIsBest;

  @NonNull
  public final ImageView ivIsMe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  private ViewholderCourseRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivIsBest, @NonNull ImageView ivIsMe,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIsBest = ivIsBest;
    this.ivIsMe = ivIsMe;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCourseRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCourseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the row root. When
    // attachToParent is true the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_course_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCourseRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Every id here comes from one R class other than the imported one. A lookup succeeds only
      // if the constant's value matches the id in viewholder_course_rank.
      id = com.QianbaEnglish.Bluetower.R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_is_best;
      ImageView ivIsBest = ViewBindings.findChildViewById(rootView, id);
      if (ivIsBest == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_is_me;
      ImageView ivIsMe = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMe == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ViewholderCourseRankBinding((LinearLayout) rootView, ivIcon, ivIsBest, ivIsMe,
          tvName, tvPoint, tvRank);
    }
    // getResourceName turns the int back into a package:type/name string for the message. An id
    // unknown to the root's resources throws Resources.NotFoundException here instead of reaching
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
