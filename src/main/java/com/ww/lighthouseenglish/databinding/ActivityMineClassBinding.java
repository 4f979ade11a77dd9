/*
 * Declares the view fields of the activity_mine_class layout: a chart WebView, a rounded avatar
 * image, a title bar and five text views for name, phone and task figures. It also declares a
 * MineClassViewModel variable named vm. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload resolves to
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is given.
 * setVm is left to the subclass, which also decides which text views are driven by the vm's
 * values.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.activity.mine.MineClassViewModel;
import com.ww.lighthouseenglish.ui.customview.NormalTitleView;

public abstract class ActivityMineClassBinding extends ViewDataBinding {
  @NonNull
  public final WebView chartWebView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final NormalTitleView titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskCountTotal;

  @NonNull
  public final TextView tvTaskStar;

  /**
   * Protected so the subclass's setVm can store it; getVm returns it as stored, which is null
   * until a model is set.
   */
  @Bindable
  protected MineClassViewModel mVm;

  /**
   * The subclass passes views in this parameter order, which differs from the slot order of its
   * bindings array. When the layout changes, each argument's position must still match its
   * parameter name, or a view lands in the wrong field.
   */
  protected ActivityMineClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView chartWebView, RoundedImageView ivAvatar, NormalTitleView titleBar, TextView tvName,
      TextView tvPhone, TextView tvTaskCount, TextView tvTaskCountTotal, TextView tvTaskStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWebView = chartWebView;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskCountTotal = tvTaskCountTotal;
    this.tvTaskStar = tvTaskStar;
  }

  public abstract void setVm(@Nullable MineClassViewModel vm);

  @Nullable
  public MineClassViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument form with the default component; when attachToParent is true
    // the inflated tree is added under root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // All layout inflation for this class funnels through here with the activity_mine_class layout
    // id.
    return ViewDataBinding.<ActivityMineClassBinding>inflateInternal(inflater, R.layout.activity_mine_class, root, attachToParent, component);
  }

  @NonNull
  public static ActivityMineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityMineClassBinding>inflateInternal(inflater, R.layout.activity_mine_class, null, false, component);
  }

  public static ActivityMineClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mine_class, because the lookup uses
    // that layout id.
    return (ActivityMineClassBinding)bind(component, view, R.layout.activity_mine_class);
  }
}
