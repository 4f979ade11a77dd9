/*
 * Binds the viewholder_mine_task_list layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up ten child views by ID and passes them, with the root, to
 * the private constructor. bind stops at the first ID it cannot find and throws, so a binding it
 * returns has every field set. The binding only holds references and keeps no other state.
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

import com.ww.lighthouseenglish.R;

public final class ViewholderMineTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five star images ivStar1 to ivStar5 are separate fields, and bind requires all five to
   * exist.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final LinearLayout vNotice;

  @NonNull
  public final LinearLayout vStar;

  private ViewholderMineTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvStar, @NonNull LinearLayout vNotice, @NonNull LinearLayout vStar) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.vNotice = vNotice;
    this.vStar = vStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMineTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes from XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMineTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is handled below. The view still gets
    // layout params from parent but is added only on request.
    View root = inflater.inflate(R.layout.viewholder_mine_task_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMineTaskListBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out to the throw below, and id still
    // holds the ID that was not found.
    missingId: {
      // id is set before each lookup so the error names the exact missing view. Lookups run in
      // field order, so the first gap is the one reported: with iv_star_1 to iv_star_3 present and
      // iv_star_4 absent, id ends as iv_star_4 and the remaining six lookups never run.
      id = com.QianbaEnglish.Bluetower.R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_notice;
      LinearLayout vNotice = ViewBindings.findChildViewById(rootView, id);
      if (vNotice == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_star;
      LinearLayout vStar = ViewBindings.findChildViewById(rootView, id);
      if (vStar == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ViewholderMineTaskListBinding((LinearLayout) rootView, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, tvDate, tvName, tvStar, vNotice, vStar);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
