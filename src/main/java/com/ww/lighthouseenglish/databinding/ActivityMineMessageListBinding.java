/*
 * Declares the single view field of the activity_mine_message_list layout, rcList, typed as
 * MyMatchAutoRefreshRecycler; no view model variable is declared. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Each overload uses DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import com.ww.lighthouseenglish.recycler.MyMatchAutoRefreshRecycler;

public abstract class ActivityMineMessageListBinding extends ViewDataBinding {
  @NonNull
  public final MyMatchAutoRefreshRecycler rcList;

  /**
   * rcList is handed in by the subclass from slot 1 of its bindings array.
   */
  protected ActivityMineMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyMatchAutoRefreshRecycler rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
  }

  @NonNull
  public static ActivityMineMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated tree is added under root.
    return ViewDataBinding.<ActivityMineMessageListBinding>inflateInternal(inflater, R.layout.activity_mine_message_list, root, attachToParent, component);
  }

  @NonNull
  public static ActivityMineMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityMineMessageListBinding>inflateInternal(inflater, R.layout.activity_mine_message_list, null, false, component);
  }

  public static ActivityMineMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mine_message_list, because the lookup
    // uses that layout id.
    return (ActivityMineMessageListBinding)bind(component, view, R.layout.activity_mine_message_list);
  }
}
