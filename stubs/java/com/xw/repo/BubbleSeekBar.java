// Stand-in for BubbleSeekBar written for this project.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal seek bar over 0..100: a track, the played part in the theme accent colour and a
 * round thumb. Dragging calls the listener with fromUser = true; setProgress with false.
 */
public class BubbleSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 here, whereas the library takes its minimum and maximum from
     * XML attributes or its config builder.
     */
    private static final float MAX = 100f;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int accent;
    private float progress;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Only the theme accent colour is read; the library's own styling attributes in attrs are
        // ignored.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accent = a.getColor(0, 0xFF03B9E6);
        a.recycle();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(progress), progress, false);
            listener.getProgressOnFinally(this, Math.round(progress), progress, false);
        }
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return listener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return 7 * density;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int wanted = (int) (2 * thumbRadius() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(wanted, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the track, the played part and the thumb are drawn; the library also shows a bubble
        // with the value while dragging.
        float r = thumbRadius(), left = getPaddingLeft() + r, right = getWidth() - getPaddingRight() - r;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = left + (right - left) * progress / MAX;
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFFD7D9DF);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(accent);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                progress = fromX(e.getX());
                invalidate();
                if (listener != null) listener.onProgressChanged(this, Math.round(progress), progress, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    if (e.getActionMasked() == MotionEvent.ACTION_UP) listener.getProgressOnActionUp(this, Math.round(progress), progress);
                    listener.getProgressOnFinally(this, Math.round(progress), progress, true);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    private float fromX(float x) {
        float r = thumbRadius(), left = getPaddingLeft() + r, right = getWidth() - getPaddingRight() - r;
        if (right <= left) return progress;
        return Math.max(0f, Math.min(MAX, (x - left) / (right - left) * MAX));
    }
}
