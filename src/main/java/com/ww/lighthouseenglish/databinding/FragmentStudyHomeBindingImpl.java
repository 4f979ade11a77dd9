/*
 * Resolves the study-home views once and keeps the dirty-flag cycle, but binds no expressions. All
 * three views are found by id through sViewsWithIds and placed in slots 1 to 3, with the root
 * RelativeLayout in slot 0. setVariable accepts any id and onFieldChange tracks nothing, so
 * executeBindings only clears the flag.
 */
package com.ww.lighthouseenglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;

@SuppressWarnings("unchecked")
public class FragmentStudyHomeBindingImpl extends FragmentStudyHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.studyTitle, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentStudyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentStudyHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no LiveData or observable fields are tracked, which matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.ww.lighthouseenglish.recycler.MyRecyclerView) bindings[3]
        , (com.ww.lighthouseenglish.ui.customview.StudyTitleView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing the value, so setting a variable has no
    // effect on the views.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does, which makes hasPendingBindings false after the first
      // run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
