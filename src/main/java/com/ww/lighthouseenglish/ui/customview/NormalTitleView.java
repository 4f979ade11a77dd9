/*
 * A title bar that inflates its own layout and adds it as a full-width child. It then sets up the
 * back button, the title and the right-hand text from nt_* XML attributes. After construction, the
 * setters can change the title text or replace the click handler on either button.
 * setLeftClickListener overrides the finish-on-click handler that the attributes may have set.
 */
package com.ww.lighthouseenglish.ui.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.databinding.CustomViewTitleBarBinding;

public class NormalTitleView extends LinearLayout {

    private CustomViewTitleBarBinding binding;

    public NormalTitleView(Context context) {
        this(context, null);
    }

    public NormalTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NormalTitleView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with no parent and added with explicit params, so the child fills the width and
        // wraps its height whatever params the layout root declares.
        binding = CustomViewTitleBarBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initViewWithAttrs(attrs);
    }

    private void initViewWithAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NormalTitleView);
        // This is 0 when nt_back_res is absent, and the same value then decides below whether the
        // back button gets a handler.
        int leftButton = typedArray.getResourceId(R.styleable.NormalTitleView_nt_back_res, 0);
        binding.btnBack.setImageResource(leftButton);
        if (leftButton > 0) {
            // Only when an icon is set does tapping the back button finish the screen. The handler
            // casts the view's context to Activity, so that context must be one.
            binding.btnBack.setOnClickListener(v -> ((Activity) getContext()).finish());
        } else {
            binding.btnBack.setOnClickListener(null);
        }
        // An absent tint gives 0, which is still passed to setColorFilter.
        int leftColor = typedArray.getColor(R.styleable.NormalTitleView_nt_back_tint, 0);
        binding.btnBack.setColorFilter(leftColor);

        String title = typedArray.getString(R.styleable.NormalTitleView_nt_title);
        binding.tvTitle.setText(title);
        // The title and the right-hand text both default to black when their color attribute is
        // absent.
        int titleColor = typedArray.getColor(R.styleable.NormalTitleView_nt_title_color, Color.BLACK);
        binding.tvTitle.setTextColor(titleColor);

        String rightText = typedArray.getString(R.styleable.NormalTitleView_nt_right);
        binding.btnRight.setText(rightText);
        int rightColor = typedArray.getColor(R.styleable.NormalTitleView_nt_right_color, Color.BLACK);
        binding.btnRight.setTextColor(rightColor);
        // Recycled only after every attribute has been read, because a recycled TypedArray must
        // not be read again.
        typedArray.recycle();
    }

    public void setTitleText(String content) {
        binding.tvTitle.setText(content);
    }

    /**
     * Without a call to this, btnRight keeps whatever handler the layout gave it.
     */
    public void setRightClickListener(OnClickListener listener) {
        binding.btnRight.setOnClickListener(listener);
    }

    public void setLeftClickListener(OnClickListener listener) {
        binding.btnBack.setOnClickListener(listener);
    }

}
