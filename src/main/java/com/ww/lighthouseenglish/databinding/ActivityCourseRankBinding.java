/*
 * Holds the rank screen's refresh list. Static factories inflate R.layout.activity_course_rank or
 * bind an existing root view, and return the implementation the data binding library maps to that
 * layout. The class declares no variable setters, so it only gives typed access to refreshList.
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

/**
 * Typed holder for the rank list of R.layout.activity_course_rank.
 */
public abstract class ActivityCourseRankBinding extends ViewDataBinding {
  @NonNull
  public final MyMatchAutoRefreshRecycler refreshList;

  /**
   * refreshList arrives already resolved from the inflated layout; the subclass supplies the count
   * of observed values.
   */
  protected ActivityCourseRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyMatchAutoRefreshRecycler refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
  }

  @NonNull
  public static ActivityCourseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. attachToRoot set to true adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseRankBinding>inflateInternal(inflater, R.layout.activity_course_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityCourseRankBinding>inflateInternal(inflater, R.layout.activity_course_rank, null, false, component);
  }

  public static ActivityCourseRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_course_rank, so view should be the root of that
    // layout.
    return (ActivityCourseRankBinding)bind(component, view, R.layout.activity_course_rank);
  }
}
