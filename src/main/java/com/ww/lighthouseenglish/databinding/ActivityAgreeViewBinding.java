/*
 * Exposes the layout's title view and WebView as final fields, plus static factories that inflate
 * activity_agree_view or attach to a view already built from it. Overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward, so construction always runs
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. These choose the concrete
 * subclass for the layout id.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.customview.NormalTitleView;

public abstract class ActivityAgreeViewBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitleView baseTitle;

  @NonNull
  public final WebView weBview;

  /**
   * Protected so only the concrete subclass supplies the two views it located in the hierarchy.
   */
  protected ActivityAgreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTitleView baseTitle, WebView weBview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.weBview = weBview;
  }

  @NonNull
  public static ActivityAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; with a null root,
    // nothing is attached.
    return ViewDataBinding.<ActivityAgreeViewBinding>inflateInternal(inflater, R.layout.activity_agree_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false, so the result stays detached.
    return ViewDataBinding.<ActivityAgreeViewBinding>inflateInternal(inflater, R.layout.activity_agree_view, null, false, component);
  }

  public static ActivityAgreeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_agree_view hierarchy.
    return (ActivityAgreeViewBinding)bind(component, view, R.layout.activity_agree_view);
  }
}
