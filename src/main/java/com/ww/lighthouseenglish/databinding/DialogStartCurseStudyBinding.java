/*
 * Binds the dialog_start_curse_study layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to a holder with seven required children: a BLButton, a RoundedImageView, an
 * ImageView, a LinearLayout, a BLTextView and two TextViews. inflate creates the tree and passes
 * it to bind, which looks up each child by id in a fixed order and constructs the holder once all
 * seven resolve. A missing child stops binding with a NullPointerException naming its id. A root
 * of any other type fails on the RelativeLayout cast.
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
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;

public final class DialogStartCurseStudyBinding implements ViewBinding {
  /**
   * getRoot narrows ViewBinding's return type to RelativeLayout, so callers get this root without
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnStart;

  @NonNull
  public final RoundedImageView ivCurse;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final LinearLayout llTopics;

  @NonNull
  public final TextView tvCurseDesc;

  @NonNull
  public final BLTextView tvCurseDuration;

  @NonNull
  public final TextView tvCurseName;

  private DialogStartCurseStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnStart, @NonNull RoundedImageView ivCurse, @NonNull ImageView ivTemp,
      @NonNull LinearLayout llTopics, @NonNull TextView tvCurseDesc,
      @NonNull BLTextView tvCurseDuration, @NonNull TextView tvCurseName) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivCurse = ivCurse;
    this.ivTemp = ivTemp;
    this.llTopics = llTopics;
    this.tvCurseDesc = tvCurseDesc;
    this.tvCurseDuration = tvCurseDuration;
    this.tvCurseName = tvCurseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartCurseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartCurseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps inflation the same whether or not the
    // caller attaches. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_start_curse_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartCurseStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this method is read from the R class of another package, unlike the layout
      // reference. The lookups run in declaration order, from btn_start to tv_curse_name.
      BLButton btnStart = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.btn_start);
      if (btnStart == null) {
        id = com.QianbaEnglish.Bluetower.R.id.btn_start;
        break missingId;
      }
      RoundedImageView ivCurse = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.iv_curse);
      if (ivCurse == null) {
        id = com.QianbaEnglish.Bluetower.R.id.iv_curse;
        break missingId;
      }
      ImageView ivTemp = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.iv_temp);
      if (ivTemp == null) {
        id = com.QianbaEnglish.Bluetower.R.id.iv_temp;
        break missingId;
      }
      // llTopics is only checked for existence here; nothing in this class adds children to it.
      LinearLayout llTopics = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.ll_topics);
      if (llTopics == null) {
        id = com.QianbaEnglish.Bluetower.R.id.ll_topics;
        break missingId;
      }
      TextView tvCurseDesc = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.tv_curse_desc);
      if (tvCurseDesc == null) {
        id = com.QianbaEnglish.Bluetower.R.id.tv_curse_desc;
        break missingId;
      }
      BLTextView tvCurseDuration = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.tv_curse_duration);
      if (tvCurseDuration == null) {
        id = com.QianbaEnglish.Bluetower.R.id.tv_curse_duration;
        break missingId;
      }
      TextView tvCurseName = ViewBindings.findChildViewById(rootView,
          com.QianbaEnglish.Bluetower.R.id.tv_curse_name);
      if (tvCurseName == null) {
        id = com.QianbaEnglish.Bluetower.R.id.tv_curse_name;
        break missingId;
      }
      // The cast is the last step, so a wrongly typed root is detected only after every child
      // lookup has succeeded.
      return new DialogStartCurseStudyBinding((RelativeLayout) rootView, btnStart, ivCurse, ivTemp,
          llTopics, tvCurseDesc, tvCurseDuration, tvCurseName);
    }
    // id names the first missing view. For example, if iv_curse resolves but iv_temp does not, the
    // message names iv_temp and the four later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
