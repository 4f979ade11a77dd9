/*
 * Holds the views of the viewholder_topic_d_small layout for the code that fills them in. Either
 * inflate builds a new view tree and passes it to bind, or a caller passes an existing tree to
 * bind directly. bind finds the image, the BLRelativeLayout and the text child by id and stores
 * them in public final fields next to the LinearLayout root. If any of those children is missing,
 * no binding is created and the exception names the missing id.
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

import com.noober.background.view.BLRelativeLayout;
import com.ww.lighthouseenglish.R;

public final class ViewholderTopicDSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final BLRelativeLayout rlResult;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so instances come only from bind, and only after every field has been found
     * non-null.
     */
    private ViewholderTopicDSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
            @NonNull BLRelativeLayout rlResult, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.rlResult = rlResult;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderTopicDSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTopicDSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here so the inflater uses parent only to build layout params. Attaching
        // happens separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.viewholder_topic_d_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderTopicDSmallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the search, so breaking out leaves id holding the first
        // id that was not found. The ids are checked in the order written, and the later ones are
        // skipped.
        missingId: {
            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.rl_result;
            BLRelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = com.QianbaEnglish.Bluetower.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind expects the layout's top view to be one.
            return new ViewholderTopicDSmallBinding((LinearLayout) rootView, ivResult, rlResult,
                    tvContent);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
