/*
 * Binds the viewholder_topics_index layout: an icon image, two text views and an inner
 * LinearLayout, all under a LinearLayout root. Each child is found by id and kept in a public
 * final field. inflate creates the view tree and hands it to bind; bind can also wrap a tree that
 * already exists. The four children are looked up one after another, and the first one missing
 * ends bind with an exception that names its resource.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ww.lighthouseenglish.R;

public final class ViewholderTopicsIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final LinearLayout vBackView;

    /**
     * Private, so every instance comes from bind with all four children present.
     */
    private ViewholderTopicsIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvContent, @NonNull TextView tvNumber,
            @NonNull LinearLayout vBackView) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.vBackView = vBackView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderTopicsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTopicsIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only borrows parent for layout params. When attachToParent
        // is true, the root is then added explicitly, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.viewholder_topics_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderTopicsIndexBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break carries the id that was not found. The
        // order is icon, content, number, then the inner LinearLayout, and any lookups after the
        // failing one are skipped.
        missingId: {
            id = com.QianbaEnglish.Bluetower.R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.QianbaEnglish.Bluetower.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.QianbaEnglish.Bluetower.R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Found as a LinearLayout, so a view with this id of another type would not match this
            // field.
            id = com.QianbaEnglish.Bluetower.R.id.v_back_view;
            LinearLayout vBackView = ViewBindings.findChildViewById(rootView, id);
            if (vBackView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout passed in must have one at its top.
            return new ViewholderTopicsIndexBinding((LinearLayout) rootView, ivIcon, tvContent,
                    tvNumber, vBackView);
        }
        // Turns the failing id into its resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
