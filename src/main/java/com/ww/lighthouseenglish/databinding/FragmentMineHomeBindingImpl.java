/*
 * Keeps the mine-home views in sync with a MineHomeViewModel and the six LiveData holders it
 * exposes: phone number, new-message visibility, mine info, task info, lesson info and user name.
 * Changes are recorded as bits in mDirtyFlags. setVm sets the view-model bit, each LiveData change
 * sets its own bit through onFieldChange, and invalidateAll sets a bit that forces everything, and
 * each of these paths then schedules a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected values, re-registers the LiveData observers and pushes the results
 * into the views. Every method that touches mDirtyFlags does so while synchronized on this
 * instance.
 */
package com.ww.lighthouseenglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.logic.model.MineInfo;
import com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData;
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData;

@SuppressWarnings("unchecked")
public class FragmentMineHomeBindingImpl extends FragmentMineHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. The views listed here get slots 7 to 15, slots
   * 1 to 6 hold the expression-bound views found by their tags, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 7);
    sViewsWithIds.put(R.id.btn_notice, 8);
    sViewsWithIds.put(R.id.iv_right, 9);
    sViewsWithIds.put(R.id.item_a, 10);
    sViewsWithIds.put(R.id.item_b, 11);
    sViewsWithIds.put(R.id.tv_item_b_title, 12);
    sViewsWithIds.put(R.id.btn_menu_1, 13);
    sViewsWithIds.put(R.id.btn_menu_2, 14);
    sViewsWithIds.put(R.id.btn_logout, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMineHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 16 slots (the root, six tagged
    // views and nine id-only views), which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentMineHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of LiveData registration slots, matching localFieldId 0 to 5 in
    // onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 6
        , (com.noober.background.view.BLTextView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags that mapBindings used to locate these views are cleared once the views are
    // resolved.
    this.mboundView0.setTag(null);
    this.tvItemAContent.setTag(null);
    this.tvItemATitle.setTag(null);
    this.tvItemBContent.setTag(null);
    this.tvName.setTag(null);
    this.tvNews.setTag(null);
    this.tvPhone.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll schedules the first
    // full bind so the views show the view model's values on the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every update mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
        // 0xe0), so setting it forces all six values to be re-read and re-applied. The flags are
        // assigned rather than ORed because a full pass covers every other bit.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means executeBindings has not yet
        // consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the variable id that setVm itself reports through notifyPropertyChanged. Any other id
    // is ignored, and false tells the caller that the variable does not belong to this layout.
    if (3 == variableId) {
      setVm((com.ww.lighthouseenglish.ui.fragment.MineHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ww.lighthouseenglish.ui.fragment.MineHomeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x40 is part of every update mask, so a new view model causes all six LiveData holders to
      // be re-read and moves the observer registrations to the new instances.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; slot 2, for example, is
    // vm.getMineInfo(). A true return means the change is relevant and a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPhoneNum((com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData) object, fieldId);
      case 1 :
        return onChangeVmNewMessageVisibility((com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData) object, fieldId);
      case 2 :
        return onChangeVmMineInfo((androidx.lifecycle.MutableLiveData<com.ww.lighthouseenglish.logic.model.MineInfo>) object, fieldId);
      case 3 :
        return onChangeVmMineTaskInfo((com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData) object, fieldId);
      case 4 :
        return onChangeVmMineLessonInfo((com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData) object, fieldId);
      case 5 :
        return onChangeVmUserName((com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPhoneNum(StringLiveData VmPhoneNum, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData reports, sets the phone-number bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNewMessageVisibility(IntLiveData VmNewMessageVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMineInfo(MutableLiveData<MineInfo> VmMineInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x4 selects the mine-info block, which feeds both the class title and the unread
          // count.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMineTaskInfo(StringLiveData VmMineTaskInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMineLessonInfo(StringLiveData VmMineLessonInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUserName(StringLiveData VmUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while the views
    // are being updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_num = null;
    com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData vmPhoneNum = null;
    java.lang.String vmMineInfoGetClass_title = null;
    com.ww.lighthouseenglish.ui.fragment.MineHomeViewModel vm = mVm;
    java.lang.String vmMineTaskInfoGetValue = null;
    java.lang.String vmPhoneNumGetValue = null;
    int vmNewMessageVisibilityTvNewsAndroidViewVISIBLETvNewsAndroidViewGONE = 0;
    com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData vmNewMessageVisibility = null;
    java.lang.Integer vmNewMessageVisibilityGetValue = null;
    com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData vmMineTaskInfo = null;
    com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData vmMineLessonInfo = null;
    androidx.lifecycle.MutableLiveData<com.ww.lighthouseenglish.logic.model.MineInfo> vmMineInfo1 = null;
    com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData vmUserName = null;
    java.lang.String vmMineLessonInfoGetValue = null;
    com.ww.lighthouseenglish.logic.model.MineInfo vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numVmMineInfoGetValue = null;
    int vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numIntUnread_message_num = 0;
    java.lang.String vmUserNameGetValue = null;

    // 0xff covers all eight flags. When none is set nothing is read, and every view update below
    // is skipped too, because each of their masks lies inside 0xff.
    if ((dirtyFlags & 0xffL) != 0) {
        // Mask 0xc1 = 0x80 | 0x40 | 0x1, so the phone number is recomputed on a full invalidation,
        // on a new view model or on a phoneNum change. For example, if only the phoneNum LiveData
        // changed, dirtyFlags is 0x1: it passes this test, fails 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0,
        // and so only tvPhone is updated.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.phoneNum
                    vmPhoneNum = vm.getPhoneNum();
                }
            // Registration runs even when vmPhoneNum is null, which drops any observer left on a
            // previous holder in slot 0.
            updateLiveDataRegistration(0, vmPhoneNum);


                if (vmPhoneNum != null) {
                    // read vm.phoneNum.value
                    vmPhoneNumGetValue = vmPhoneNum.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    // read vm.newMessageVisibility
                    vmNewMessageVisibility = vm.getNewMessageVisibility();
                }
            updateLiveDataRegistration(1, vmNewMessageVisibility);


                if (vmNewMessageVisibility != null) {
                    // read vm.newMessageVisibility.value
                    vmNewMessageVisibilityGetValue = vmNewMessageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.newMessageVisibility.value)
                vmNewMessageVisibilityTvNewsAndroidViewVISIBLETvNewsAndroidViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmNewMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.mineInfo
                    vmMineInfo1 = vm.getMineInfo();
                }
            updateLiveDataRegistration(2, vmMineInfo1);


                if (vmMineInfo1 != null) {
                    // read vm.mineInfo.getValue()
                    vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numVmMineInfoGetValue = vmMineInfo1.getValue();
                }


                // With no MineInfo value the count stays 0 and the class title stays null, so
                // tvNews shows "0" and tvItemATitle gets null text.
                if (vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numVmMineInfoGetValue != null) {
                    // read vm.mineInfo.getValue().unread_message_num
                    vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numIntUnread_message_num = vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numVmMineInfoGetValue.getUnread_message_num();
                    // read vm.mineInfo.getValue().class_title
                    vmMineInfoGetClass_title = vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numVmMineInfoGetValue.getClass_title();
                }
                // read String.valueOf(vm.mineInfo.getValue().unread_message_num)
                vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_num = java.lang.String.valueOf(vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_numIntUnread_message_num);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.mineTaskInfo
                    vmMineTaskInfo = vm.getMineTaskInfo();
                }
            updateLiveDataRegistration(3, vmMineTaskInfo);


                if (vmMineTaskInfo != null) {
                    // read vm.mineTaskInfo.getValue()
                    vmMineTaskInfoGetValue = vmMineTaskInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.mineLessonInfo
                    vmMineLessonInfo = vm.getMineLessonInfo();
                }
            updateLiveDataRegistration(4, vmMineLessonInfo);


                if (vmMineLessonInfo != null) {
                    // read vm.mineLessonInfo.getValue()
                    vmMineLessonInfoGetValue = vmMineLessonInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.UserName
                    vmUserName = vm.getUserName();
                }
            updateLiveDataRegistration(5, vmUserName);


                if (vmUserName != null) {
                    // read vm.UserName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
        }
    }
    // Each view update repeats the mask of the block that computed its value, so a view is written
    // only in passes where that value was recomputed. In other passes the local is still null or 0
    // and must not be applied.
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAContent, vmMineLessonInfoGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemATitle, vmMineInfoGetClass_title);
        // tvNews gets its text from mineInfo here and its visibility from newMessageVisibility
        // under 0xc2, so the two can change independently.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNews, vmMineInfoUnread_message_numButtonTvNewsAndroidStringValueOfVmMineInfoUnread_message_num);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBContent, vmMineTaskInfoGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserNameGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.tvNews.setVisibility(vmNewMessageVisibilityTvNewsAndroidViewVISIBLETvNewsAndroidViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmPhoneNumGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.phoneNum
      flag 1 (0x2L): vm.newMessageVisibility
      flag 2 (0x4L): vm.mineInfo
      flag 3 (0x8L): vm.mineTaskInfo
      flag 4 (0x10L): vm.mineLessonInfo
      flag 5 (0x20L): vm.UserName
      flag 6 (0x40L): vm
      flag 7 (0x80L): null
    flag mapping end*/
}
