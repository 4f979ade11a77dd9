/*
 * Keeps tvTaskName showing vm.getTaskTitle() for the activity_mine_task_comment layout, and maps
 * the other inflated views into the base class fields. Pending work is tracked in mDirtyFlags, a
 * bit set read and written under synchronized(this): 0x1 means the title LiveData changed, 0x2
 * means a new vm was set, and 0x4 means everything was invalidated. setVm, onChangeVmTaskTitle and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits, re-reads the title, re-registers the LiveData observer and pushes the text.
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
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData;

public class ActivityMineTaskCommentBindingImpl extends ActivityMineTaskCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1 is tvTaskName,
        // which has no entry here because it is mapped through the tag that the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_audio, 2);
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.lv_commented, 4);
        sViewsWithIds.put(R.id.btn_play_evaluate, 5);
        sViewsWithIds.put(R.id.btn_pause_evaluate, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
        sViewsWithIds.put(R.id.tv_reject_content, 8);
        sViewsWithIds.put(R.id.rc_list, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMineTaskCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineTaskCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because vm.taskTitle, at local id 0, is the only
        // observed field. Each cast index among the 10 mapped slots must match the id table; for
        // example, btn_pause_evaluate is slot 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer) bindings[2]
            , (com.ww.lighthouseenglish.recycler.MyMatchAutoRefreshRecycler) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass so the title gets set, to null text if no vm arrives
        // before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already falls inside the 0x7 mask that
                // triggers the full rebind.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the vm variable, the same id that setVm notifies. Any other id is reported as
        // not set by returning false.
        if (3 == variableId) {
            setVm((com.ww.lighthouseenglish.ui.activity.mine.MineTaskCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ww.lighthouseenglish.ui.activity.mine.MineTaskCommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTaskTitle((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTaskTitle(StringLiveData VmTaskTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTaskTitleGetValue = null;
        com.ww.lighthouseenglish.ui.activity.mine.MineTaskCommentViewModel vm = mVm;
        StringLiveData vmTaskTitle = null;

        // All three bits share one mask, so any change re-reads the whole vm.taskTitle chain. For
        // example, a title update leaves flags 0x1, and 0x1 & 0x7 = 1, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.taskTitle
                    vmTaskTitle = vm.getTaskTitle();
                }
                // Moves the observer at local id 0 to the current LiveData, or drops it when vm or
                // its title is null. This way a replaced vm's old title no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, vmTaskTitle);


                if (vmTaskTitle != null) {
                    // read vm.taskTitle.getValue()
                    vmTaskTitleGetValue = vmTaskTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmTaskTitleGetValue stays null when vm, its title or the title's value is null, so
            // the view then receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, vmTaskTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.taskTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
