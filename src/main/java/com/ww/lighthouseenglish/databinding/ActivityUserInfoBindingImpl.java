/*
 * Binding for the user-info layout that turns a click on its second view into a call on the stored
 * ClickProxy. The constructor collects two views, creates one OnClickListener with source id 1
 * that calls back into _internalCallbackOnClick, and invalidates all. executeBindings then
 * attaches that listener. setClickProxy and setVariable only swap the proxy and set bit 0x1. This
 * works because the click path reads mClickProxy when the click happens, not when the views are
 * bound.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ww.lighthouseenglish.BR;
import com.ww.lighthouseenglish.generated.callback.OnClickListener;
import com.ww.lighthouseenglish.ui.activity.mine.MineInfoActivity;

/**
 * The nickname row (tag binding_1) forwards its click to clickProxy.onNickEdit().
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Made once, so the same listener instance is attached on every full pass; the 1 comes
        // back as sourceId, which the callback does not check.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1 alone, from setClickProxy, does not
                // re-attach the listener.
                mDirtyFlags = 0x2L;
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
        // clickProxy is the only id handled; a value of another type fails the cast with
        // ClassCastException.
        if (BR.clickProxy == variableId) {
            setClickProxy((MineInfoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable MineInfoActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        // Schedules executeBindings; with only 0x1 dirty, that pass clears the flags and changes
        // no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a concurrent setClickProxy is
            // kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the listener is set; after
        // setClickProxy alone they are 0x1 and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local once, so the null check and the call use the same reference even if
        // the proxy is replaced meanwhile.
        MineInfoActivity.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.onNickEdit();
        }
    }
}
