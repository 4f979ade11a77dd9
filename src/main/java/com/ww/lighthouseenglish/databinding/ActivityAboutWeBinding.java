/*
 * Exposes the three id-tagged TextViews of the activity_about_we layout as final fields, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass for
 * the layout id and fill the fields through the protected constructor.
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

public abstract class ActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAboutLinkA;

  @NonNull
  public final TextView btnAboutLinkB;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy; the fields
   * keep them for the life of the binding.
   */
  protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAboutLinkA, TextView btnAboutLinkB, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutLinkA = btnAboutLinkA;
    this.btnAboutLinkB = btnAboutLinkB;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy is never attached and placing getRoot()
    // is left to the caller.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
  }

  public static ActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_about_we hierarchy, because the binding
    // returned is the one built for that layout id.
    return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
  }
}
