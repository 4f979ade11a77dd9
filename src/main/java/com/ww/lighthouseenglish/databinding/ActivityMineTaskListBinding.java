/*
 * Gives typed access to the single refreshList view of the activity_mine_task_list layout, with no
 * model variable to bind. The inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass this layout's id to the base. A subclass supplies the view
 * through the protected constructor.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyMatchAutoRefreshRecycler;

public abstract class ActivityMineTaskListBinding extends ViewDataBinding {

    @NonNull
    public final MyMatchAutoRefreshRecycler refreshList;

    /**
     * The subclass passes the refresh list view already mapped from the inflated layout. The field
     * is final and is set only here.
     */
    protected ActivityMineTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyMatchAutoRefreshRecycler refreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMineTaskListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mine_task_list, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMineTaskListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMineTaskListBinding)ViewDataBinding.<ActivityMineTaskListBinding>inflateInternal(inflater, R.layout.activity_mine_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mine_task_list, null, false, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMineTaskListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMineTaskListBinding)ViewDataBinding.<ActivityMineTaskListBinding>inflateInternal(inflater, R.layout.activity_mine_task_list, null, false, component);
    }

    public static ActivityMineTaskListBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating one. The layout id lets the
        // base create the matching binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMineTaskListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMineTaskListBinding)bind(component, view, R.layout.activity_mine_task_list);
    }
}
