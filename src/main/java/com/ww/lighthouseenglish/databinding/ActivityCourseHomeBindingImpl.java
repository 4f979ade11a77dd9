/*
 * Keeps the three course texts in step with vm. executeBindings reads each StringLiveData from vm,
 * subscribes to it in its own observer slot, and writes its current value to the matching
 * TextView. Each source owns a dirty bit: rank 0x1, title 0x2, star 0x4. A new vm sets 0x8 and
 * invalidateAll sets 0x10. So a LiveData change refreshes only its own TextView, while a new vm or
 * a full invalidate refreshes all three. setVm, onFieldChange and invalidateAll set bits under the
 * instance lock, and executeBindings takes and clears them in one locked step.
 */
package com.ww.lighthouseenglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;
import com.ww.lighthouseenglish.ui.activity.course.CourseHomeViewModel;
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData;

/**
 * Binds vm's lessonTitle, lessonStar and lessonRank to tvTitle, tvStar and tvRank.
 */
public class ActivityCourseHomeBindingImpl extends ActivityCourseHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views with ids go in this map. tvTitle, tvStar and tvRank have none and are found by
    // their binding tags, in slots 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as all ones; the constructor's invalidateAll then replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityCourseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCourseHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields give observer slots 0, 1 and 2 for the rank, title and star LiveData.
    super(bindingComponent, root, 3
        , (ImageView) bindings[4]
        , (MyRecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags used to locate these views during mapBindings so they do not stay on the
    // views.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvStar.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 3 is accepted. Any other id returns false, so the caller knows it was not
    // set.
    if (3 == variableId) {
      setVm((CourseHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable CourseHomeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that property 3 changed, then schedules a rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 is
    // rank, 1 is title, 2 is star.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLessonRank((StringLiveData) object, fieldId);
      case 1 :
        return onChangeVmLessonTitle((StringLiveData) object, fieldId);
      case 2 :
        return onChangeVmLessonStar((StringLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLessonRank(StringLiveData VmLessonRank, int fieldId) {
    // Only fieldId 0 marks the rank bit. Returning true is what lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLessonTitle(StringLiveData VmLessonTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLessonStar(StringLiveData VmLessonStar, int fieldId) {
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
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared together. A change that lands while bindings run then
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmLessonRankGetValue = null;
    String vmLessonStarGetValue = null;
    StringLiveData vmLessonRank = null;
    String vmLessonTitleGetValue = null;
    StringLiveData vmLessonStar = null;
    CourseHomeViewModel vm = mVm;
    StringLiveData vmLessonTitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers invalidate, vm or rank. Example: a title update sets only 0x2, and 0x2 & 0x19
      // is 0, so the rank is neither reread nor rewritten.
      if ((dirtyFlags & 0x19L) != 0) {

        if (vm != null) {
          vmLessonRank = vm.getLessonRank();
        }
        // Moves observer slot 0 onto the current LiveData. With a null vm it passes null, which
        // leaves the slot watching nothing.
        updateLiveDataRegistration(0, vmLessonRank);


        if (vmLessonRank != null) {
          vmLessonRankGetValue = vmLessonRank.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (vm != null) {
          vmLessonTitle = vm.getLessonTitle();
        }
        updateLiveDataRegistration(1, vmLessonTitle);


        if (vmLessonTitle != null) {
          vmLessonTitleGetValue = vmLessonTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (vm != null) {
          vmLessonStar = vm.getLessonStar();
        }
        updateLiveDataRegistration(2, vmLessonStar);


        if (vmLessonStar != null) {
          vmLessonStarGetValue = vmLessonStar.getValue();
        }
      }
    }
    // These checks repeat the masks above, so each TextView is written only when its value was
    // recomputed. With a null vm the value written is null.
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, vmLessonTitleGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.tvStar, vmLessonStarGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.tvRank, vmLessonRankGetValue);
    }
  }
}
