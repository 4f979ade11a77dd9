/*
 * Binds the viewholder_study_home layout, whose views mostly come in Left and Right pairs:
 * completed icons, Now texts and containers, Num and Title texts, path views and side containers,
 * plus vRoot. inflate creates the tree and passes its root to bind, which looks up fifteen IDs in
 * a fixed order and wraps them with the root. The first ID that cannot be found stops the lookup
 * and is reported in a NullPointerException, so a binding is built only when every view exists.
 * The binding only holds references; filling them is up to the caller.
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

import com.noober.background.view.BLLinearLayout;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.customview.StudyLessonPathView;

public final class ViewholderStudyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompletedLeft;

  @NonNull
  public final ImageView ivCompletedRight;

  @NonNull
  public final TextView tvNowLeft;

  @NonNull
  public final TextView tvNowRight;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * vLeft and vRight are BLLinearLayout views from the com.noober.background view package, not
   * plain LinearLayouts.
   */
  @NonNull
  public final BLLinearLayout vLeft;

  @NonNull
  public final RelativeLayout vNowLeft;

  @NonNull
  public final RelativeLayout vNowRight;

  /**
   * vPathLeft and vPathRight are StudyLessonPathView instances from the app's customview package,
   * so the layout cannot be inflated without that class.
   */
  @NonNull
  public final StudyLessonPathView vPathLeft;

  @NonNull
  public final StudyLessonPathView vPathRight;

  @NonNull
  public final BLLinearLayout vRight;

  @NonNull
  public final RelativeLayout vRoot;

  private ViewholderStudyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompletedLeft, @NonNull ImageView ivCompletedRight,
      @NonNull TextView tvNowLeft, @NonNull TextView tvNowRight, @NonNull TextView tvNumLeft,
      @NonNull TextView tvNumRight, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight,
      @NonNull BLLinearLayout vLeft, @NonNull RelativeLayout vNowLeft,
      @NonNull RelativeLayout vNowRight, @NonNull StudyLessonPathView vPathLeft,
      @NonNull StudyLessonPathView vPathRight, @NonNull BLLinearLayout vRight,
      @NonNull RelativeLayout vRoot) {
    this.rootView = rootView;
    this.ivCompletedLeft = ivCompletedLeft;
    this.ivCompletedRight = ivCompletedRight;
    this.tvNowLeft = tvNowLeft;
    this.tvNowRight = tvNowRight;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.vLeft = vLeft;
    this.vNowLeft = vNowLeft;
    this.vNowRight = vNowRight;
    this.vPathLeft = vPathLeft;
    this.vPathRight = vPathRight;
    this.vRight = vRight;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStudyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done below only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.viewholder_study_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStudyHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw. id is reassigned before
    // every lookup, so it always names the view last tried.
    missingId: {
      // Order matters only for which view is reported. If both iv_completed_right and v_root were
      // missing, the message names iv_completed_right, because lookups stop at the first failure
      // and v_root, checked fifteenth, is never reached.
      id = com.QianbaEnglish.Bluetower.R.id.iv_completed_left;
      ImageView ivCompletedLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.iv_completed_right;
      ImageView ivCompletedRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_now_left;
      TextView tvNowLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_now_right;
      TextView tvNowRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNowRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_num_left;
      TextView tvNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_num_right;
      TextView tvNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_left;
      BLLinearLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_now_left;
      RelativeLayout vNowLeft = ViewBindings.findChildViewById(rootView, id);
      if (vNowLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_now_right;
      RelativeLayout vNowRight = ViewBindings.findChildViewById(rootView, id);
      if (vNowRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_path_left;
      StudyLessonPathView vPathLeft = ViewBindings.findChildViewById(rootView, id);
      if (vPathLeft == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_path_right;
      StudyLessonPathView vPathRight = ViewBindings.findChildViewById(rootView, id);
      if (vPathRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_right;
      BLLinearLayout vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = com.QianbaEnglish.Bluetower.R.id.v_root;
      RelativeLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. The cast to LinearLayout
      // throws ClassCastException if the layout's top view is another type.
      return new ViewholderStudyHomeBinding((LinearLayout) rootView, ivCompletedLeft,
          ivCompletedRight, tvNowLeft, tvNowRight, tvNumLeft, tvNumRight, tvTitleLeft, tvTitleRight,
          vLeft, vNowLeft, vNowRight, vPathLeft, vPathRight, vRight, vRoot);
    }
    // Converts the integer ID into its resource name for a readable message. getResourceName
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
