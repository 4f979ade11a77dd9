/*
 * Concrete binding for activity_mine_message_detail that maps the root LinearLayout and three text
 * views found by id into the base class fields. No bound expression writes to any view here. The
 * dirty flag therefore only records that a pass is pending, and executeBindings just clears it.
 */
package com.ww.lighthouseenglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QianbaEnglish.Bluetower.R;

public class ActivityMineMessageDetailBindingImpl extends ActivityMineMessageDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the bindings array; index 0 is taken by the root.
    sViewsWithIds.put(R.id.tv_message_title, 1);
    sViewsWithIds.put(R.id.tv_message_date, 2);
    sViewsWithIds.put(R.id.tv_message_content, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMineMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 4 is the size of the bindings array: the root plus the three text views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMineMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing observable is tracked and onFieldChange never reports
    // a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
        // Single flag bit: any non-zero value makes hasPendingBindings return true until
        // executeBindings clears it.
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
