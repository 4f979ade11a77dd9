/*
 * Exposes the study-home layout's background ImageView, MyRecyclerView list and StudyTitleView as
 * final fields. Static factories inflate R.layout.fragment_study_home or bind an existing view
 * through ViewDataBinding, which creates the concrete instance for that layout. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;
import com.ww.lighthouseenglish.ui.customview.StudyTitleView;

public abstract class FragmentStudyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final StudyTitleView studyTitle;

  /**
   * There is no bindable variable here; the views arrive already resolved and are only stored.
   */
  protected FragmentStudyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, MyRecyclerView rvList, StudyTitleView studyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.studyTitle = studyTitle;
  }

  @NonNull
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true, and the component is
    // passed on unchanged.
    return ViewDataBinding.<FragmentStudyHomeBinding>inflateInternal(inflater, R.layout.fragment_study_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentStudyHomeBinding>inflateInternal(inflater, R.layout.fragment_study_home, null, false, component);
  }

  public static FragmentStudyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_study_home, since the binding is
    // looked up by that layout id.
    return (FragmentStudyHomeBinding)bind(component, view, R.layout.fragment_study_home);
  }
}
