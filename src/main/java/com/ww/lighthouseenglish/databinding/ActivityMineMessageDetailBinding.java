/*
 * Declares the title, date and content text views of the activity_mine_message_detail layout; no
 * view model variable is declared. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload resolves to
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used whenever no component is
 * supplied.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;

public abstract class ActivityMineMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * The subclass passes the views in content, date, title order, so each argument must line up
   * with its parameter name or a view lands in the wrong field.
   */
  protected ActivityMineMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageContent, TextView tvMessageDate,
      TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ActivityMineMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated tree is added under root.
    return ViewDataBinding.<ActivityMineMessageDetailBinding>inflateInternal(inflater, R.layout.activity_mine_message_detail, root, attachToParent, component);
  }

  @NonNull
  public static ActivityMineMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityMineMessageDetailBinding>inflateInternal(inflater, R.layout.activity_mine_message_detail, null, false, component);
  }

  public static ActivityMineMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mine_message_detail, because the
    // lookup uses that layout id.
    return (ActivityMineMessageDetailBinding)bind(component, view, R.layout.activity_mine_message_detail);
  }
}
