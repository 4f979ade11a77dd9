/*
 * Abstract binding type for the user-info layout. It holds the clickProxy variable that a subclass
 * sets, and static factories that inflate the layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component. The deprecated ones call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_user_info and cast the result
 * to this type.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.activity.mine.MineInfoActivity;

/**
 * Holder for R.layout.activity_user_info; its nickname row calls clickProxy.onNickEdit().
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @Bindable
  protected MineInfoActivity.ClickProxy mClickProxy;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the proxy, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setClickProxy(@Nullable MineInfoActivity.ClickProxy clickProxy);

  @Nullable
  public MineInfoActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a container and
    // is not attached.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_user_info layout; the layout id tells
    // ViewDataBinding which binding to create for it.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
