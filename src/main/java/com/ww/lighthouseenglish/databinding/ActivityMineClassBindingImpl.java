/*
 * Concrete binding for activity_mine_class that fills three task text views from LiveData string
 * fields of MineClassViewModel and refreshes them when those values change. setVm stores the
 * model, marks it dirty and requests a rebind. executeBindings then reads only the fields whose
 * dirty bits are set, registers an observer on each LiveData through updateLiveDataRegistration,
 * and writes the values to the views. When an observed LiveData changes, onFieldChange maps its
 * slot to a dirty bit, so the next pass refreshes only the affected view. The flag word is read
 * and written only inside synchronized(this).
 */
package com.ww.lighthouseenglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.activity.mine.MineClassViewModel;
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData;
import com.ww.lighthouseenglish.ui.customview.NormalTitleView;

public class ActivityMineClassBindingImpl extends ActivityMineClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 8 hold views found by id. Slot 0 is the root LinearLayout, and slots 1 to 3 are
    // the three task text views, which are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(com.QianbaEnglish.Bluetower.R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
    sViewsWithIds.put(R.id.chart_web_view, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit layout: 0x1 excellentRate, 0x2 endLessonCount, 0x4 allLessonCount, 0x8 the vm variable,
   * 0x10 a full invalidate.
   */
  private long mDirtyFlags = -1L;

  public ActivityMineClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 9 is the number of slots: the root, three tagged text views and five views looked up
      // by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMineClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots this binding observes: 0 for excellentRate, 1 for
    // endLessonCount and 2 for allLessonCount.
    super(bindingComponent, root, 3
        , (WebView) bindings[8]
        , (RoundedImageView) bindings[5]
        , (NormalTitleView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags these views carried for lookup now that they are mapped to fields.
    this.tvTaskCount.setTag(null);
    this.tvTaskCountTotal.setTag(null);
    this.tvTaskStar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit is set, but every mask in executeBindings includes 0x10, so
        // all three text views are refreshed.
        mDirtyFlags = 0x10L;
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
    // 3 is the id of the vm variable
    if (3 == variableId) {
      setVm((MineClassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable MineClassViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x8 is in every read mask, so the next pass re-reads all three LiveData fields from
        // the new model.
        mDirtyFlags |= 0x8L;
    }
    // 3 is the vm variable id, the same id setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmExcellentRate((StringLiveData) object, fieldId);
      case 1 :
        return onChangeVmEndLessonCount((StringLiveData) object, fieldId);
      case 2 :
        return onChangeVmAllLessonCount((StringLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmExcellentRate(StringLiveData VmExcellentRate, int fieldId) {
    // Only a notification with field id 0 sets the excellentRate bit; any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEndLessonCount(StringLiveData VmEndLessonCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAllLessonCount(StringLiveData VmAllLessonCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
    // during the pass sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmExcellentRateGetValue = null;
    String vmAllLessonCountGetValue = null;
    StringLiveData vmExcellentRate = null;
    String vmEndLessonCountGetValue = null;
    StringLiveData vmAllLessonCount = null;
    MineClassViewModel vm = mVm;
    StringLiveData vmEndLessonCount = null;

    // 0x1f covers all five bits; when none is set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1, so excellentRate is re-read on a full invalidate, a new vm or an
      // excellentRate change. Example: if only endLessonCount changed, dirtyFlags is 0x2 and 0x2 &
      // 0x19 is 0, so this block is skipped, while 0x2 & 0x1a is 0x2 and the next block runs.
      if ((dirtyFlags & 0x19L) != 0) {

        if (vm != null) {
          // read vm.excellentRate
          vmExcellentRate = vm.getExcellentRate();
        }
        // Runs even when the field is null, so any observer left on slot 0 from an earlier model
        // is released.
        updateLiveDataRegistration(0, vmExcellentRate);


        // When either the LiveData or its value is null, the string stays null and setText clears
        // the text view.
        if (vmExcellentRate != null) {
          // read vm.excellentRate.getValue()
          vmExcellentRateGetValue = vmExcellentRate.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (vm != null) {
          // read vm.endLessonCount
          vmEndLessonCount = vm.getEndLessonCount();
        }
        updateLiveDataRegistration(1, vmEndLessonCount);


        if (vmEndLessonCount != null) {
          // read vm.endLessonCount.getValue()
          vmEndLessonCountGetValue = vmEndLessonCount.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (vm != null) {
          // read vm.allLessonCount
          vmAllLessonCount = vm.getAllLessonCount();
        }
        updateLiveDataRegistration(2, vmAllLessonCount);


        if (vmAllLessonCount != null) {
          // read vm.allLessonCount.getValue()
          vmAllLessonCountGetValue = vmAllLessonCount.getValue();
        }
      }
    }
    // Each write uses the same mask as its read, so a view is only updated when its value was
    // re-read in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.tvTaskCount, vmEndLessonCountGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.tvTaskCountTotal, vmAllLessonCountGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.tvTaskStar, vmExcellentRateGetValue);
    }
  }
}
