/*
 * Holds typed references to the course home screen's views and its view model. Static factories
 * inflate R.layout.activity_course_home or bind an existing root view, and return the
 * implementation the data binding library maps to that layout. The view fields are final and fixed
 * at construction. Only the view model changes afterwards, through setVm, which the subclass
 * implements so that a new value schedules a rebind.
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
import com.ww.lighthouseenglish.ui.activity.course.CourseHomeViewModel;
import android.widget.ImageView;
import android.widget.TextView;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;

/**
 * Typed holder for R.layout.activity_course_home: the day path list, the back button and the title, star and rank texts that show vm's values.
 */
public abstract class ActivityCourseHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getVm and written by the subclass's setVm; it stays null until a view model is set.
   */
  @Bindable
  protected CourseHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The five views
   * arrive already resolved from the inflated layout.
   */
  protected ActivityCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      MyRecyclerView rvList,
      TextView tvRank,
      TextView tvStar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvList = rvList;
    this.tvRank = tvRank;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CourseHomeViewModel vm);

  @Nullable
  public CourseHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds. root only supplies layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseHomeBinding>inflateInternal(inflater, R.layout.activity_course_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseHomeBinding>inflateInternal(inflater, R.layout.activity_course_home, null, false, component);
  }

  public static ActivityCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_course_home, so view should be the root inflated
    // from that layout.
    return (ActivityCourseHomeBinding)bind(component, view, R.layout.activity_course_home);
  }
}
