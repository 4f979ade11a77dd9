// Stand-in for XPopup written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** A centred spinner with an optional title, or the given layout when layoutId is not 0. */
public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner }

    private final int layoutId;
    private final CharSequence title;

    /**
     * style is ignored here, so the content is always a ProgressBar spinner or the given layout;
     * in XPopup the style chooses which progress indicator is drawn.
     */
    public LoadingPopupView(Context context, int layoutId, CharSequence title, Style style) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (layoutId != 0) return;
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        if (title != null && title.length() > 0) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setTextColor(Color.WHITE);
            tv.setPadding(0, (int) (10 * dp), 0, 0);
            box.addView(tv);
        }
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
