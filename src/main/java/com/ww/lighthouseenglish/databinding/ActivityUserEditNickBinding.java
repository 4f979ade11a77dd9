/*
 * Static factories inflate R.layout.activity_user_edit_nick or bind an existing root view, and
 * return the implementation the data binding library maps to that layout. The class holds no view
 * fields or variables, so it gives no typed access beyond the root view from the base class.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;

/**
 * Holder for R.layout.activity_user_edit_nick, which has no views the code reads.
 */
public abstract class ActivityUserEditNickBinding extends ViewDataBinding {
  /**
   * Passes only the root and the observed-value count up, because there are no views to store.
   */
  protected ActivityUserEditNickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot set to true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditNickBinding>inflateInternal(inflater, R.layout.activity_user_edit_nick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditNickBinding>inflateInternal(inflater, R.layout.activity_user_edit_nick, null, false, component);
  }

  public static ActivityUserEditNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_user_edit_nick, so view should be that layout's
    // root.
    return (ActivityUserEditNickBinding)bind(component, view, R.layout.activity_user_edit_nick);
  }
}
