/*
 * Gives typed access to the views of the activity_setting_feedback layout, with no model variable:
 * a submit view, an EditText, a TextView and three BLTextView type views. The inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and pass this layout's
 * id to the base. A subclass supplies the six views through the protected constructor.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;

public abstract class ActivitySettingFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView btnSubmit;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final BLTextView tvTypeA;

    @NonNull
    public final BLTextView tvTypeB;

    @NonNull
    public final BLTextView tvTypeC;

    /**
     * Arguments are assigned to final fields in parameter order, so a subclass must pass the views
     * in exactly that order. Swapping two BLTextView arguments would still compile and silently
     * bind the wrong view.
     */
    protected ActivitySettingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView btnSubmit, EditText etInput, TextView tvNum, BLTextView tvTypeA, BLTextView tvTypeB,
        BLTextView tvTypeC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
        this.tvNum = tvNum;
        this.tvTypeA = tvTypeA;
        this.tvTypeB = tvTypeB;
        this.tvTypeC = tvTypeC;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters for the top element.
     */
    @NonNull
    public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_feedback, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingFeedbackBinding)ViewDataBinding.<ActivitySettingFeedbackBinding>inflateInternal(inflater, R.layout.activity_setting_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_feedback, null, false, component)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast is unchecked because inflateInternal is generic over the binding type.
        return (ActivitySettingFeedbackBinding)ViewDataBinding.<ActivitySettingFeedbackBinding>inflateInternal(inflater, R.layout.activity_setting_feedback, null, false, component);
    }

    public static ActivitySettingFeedbackBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The layout id lets the base create the
        // matching binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySettingFeedbackBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySettingFeedbackBinding)bind(component, view, R.layout.activity_setting_feedback);
    }
}
