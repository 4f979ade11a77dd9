/*
 * Concrete binding for activity_mine_message_list that maps the root LinearLayout and the rc_list
 * view into fields. No bound expressions are present, so the single dirty bit only marks that a
 * pass is pending, and executeBindings clears it without touching any view.
 */
package com.ww.lighthouseenglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyMatchAutoRefreshRecycler;

public class ActivityMineMessageListBindingImpl extends ActivityMineMessageListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rc_list takes index 1 of the bindings array; index 0 is the root.
    sViewsWithIds.put(R.id.rc_list, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMineMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 2 is the size of the bindings array: the root and rc_list.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMineMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing observable is tracked and onFieldChange never reports
    // a change.
    super(bindingComponent, root, 0
        , (MyMatchAutoRefreshRecycler) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried for lookup now that it is mapped to a field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag bit: any non-zero value makes hasPendingBindings return true until the next
        // pass.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
