// Stand-in for XPopup written for this project.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup shown as the full-screen content of an android.app.Dialog over a dimmed background.
 * The content (getImplLayoutId, inflated into this view, or views added in onCreate) is placed by
 * contentGravity. Its lifecycle is CREATED while it is being built, RESUMED while shown and
 * DESTROYED once dismissed; showing it again starts a fresh lifecycle.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Dialog dialog;
    private boolean created;
    private final int touchSlop;
    private float downY;
    private boolean downOutside, dragging;

    public BasePopupView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(0x80000000);
    }

    /** Layout inflated into the popup on first show; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the content exists, before the popup becomes visible. */
    protected void onCreate() {
    }

    /** Called after the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    int contentGravity() {
        return Gravity.CENTER;
    }

    boolean dragEnabled() {
        return false;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Shows the popup at once with no enter animation, unlike XPopup, which animates the content
     * in when it appears.
     */
    public BasePopupView show() {
        if (dialog != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        if (activity.isFinishing() || activity.isDestroyed()) return this;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            onCreate();
            for (int i = 0; i < getChildCount(); i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = contentGravity();
            }
        }
        View content = content();
        if (content != null) content.setTranslationY(0);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);

        final Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this);
        d.setCancelable(popupInfo.dismissOnBackPressed);
        d.setCanceledOnTouchOutside(false);
        d.setOnDismissListener(di -> {
            if (dialog == d) finishDismiss(); // closed by the back key
        });
        Window window = d.getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog = d;
        d.show();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    /**
     * Takes the popup off the screen at once and runs onDismiss straight away, unlike XPopup,
     * which first plays the popup's dismiss animation and calls onDismiss only after it ends.
     */
    public void dismiss() {
        Dialog d = dialog;
        if (d == null) return;
        dialog = null;
        d.dismiss();
        finishDismiss();
    }

    private void finishDismiss() {
        dialog = null;
        onDismiss();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private static boolean inside(View v, float x, float y) {
        float top = v.getTop() + v.getTranslationY();
        return x >= v.getLeft() && x < v.getRight() && y >= top && y < top + v.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View c = content();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downOutside = c == null || !inside(c, e.getX(), e.getY());
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnabled() && !downOutside
                && e.getY() - downY > touchSlop) {
            dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View c = content();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downOutside = c == null || !inside(c, e.getX(), e.getY());
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dragEnabled() && !downOutside && e.getY() - downY > touchSlop) dragging = true;
                if (dragging && c != null) c.setTranslationY(Math.max(0, e.getY() - downY));
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && c != null) {
                    dragging = false;
                    if (c.getTranslationY() > c.getHeight() / 3f) dismiss();
                    else c.animate().translationY(0).start();
                } else if (downOutside && popupInfo.dismissOnTouchOutside && (c == null || !inside(c, e.getX(), e.getY()))) {
                    dismiss();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && c != null) c.animate().translationY(0).start();
                dragging = false;
                break;
        }
        return true;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
