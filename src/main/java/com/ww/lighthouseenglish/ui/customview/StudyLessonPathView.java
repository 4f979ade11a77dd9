/*
 * Draws one piece of a lesson route as a semi-transparent stroke. The piece is a horizontal line
 * along the vertical center and, for some settings, a quarter-circle turn at one corner that bends
 * up or down away from that line. setPathInfo chooses the piece (start, middle or end), which end
 * of the line is pulled in, and which corner turns; hidePath stops all drawing. offset is half the
 * view height and is set in onLayout, so the shapes follow the laid-out size. Each turn is drawn
 * by clipping the canvas to a narrow strip at one edge and stroking a round rectangle whose curved
 * corner falls inside that strip.
 */
package com.ww.lighthouseenglish.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ww.lighthouseenglish.utl.Utils;

public class StudyLessonPathView extends View {

    private PointType pointType;
    private Direction direction;
    private RoundType roundType;
    /**
     * Half the view height, used both as the center-line y and as the base for the corner radius.
     * It stays 0 until the first layout.
     */
    private float offset;
    private Paint paint;
    /**
     * Nothing in this class sets this back to false, so once hidden the view stays blank.
     */
    private boolean hidePath;
    /**
     * Used for the paint and also to widen the clip strips by half a stroke, so the full thickness
     * where a turn meets the center line is kept.
     */
    private float strokeWidth = 0;

    public StudyLessonPathView(Context context) {
        this(context, null);
    }

    public StudyLessonPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyLessonPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StudyLessonPathView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        this.pointType = PointType.POINT_START;
        this.direction = Direction.DIRECTION_LEFT;
        this.roundType = RoundType.ROUND_LEFT_BOTTOM;
        this.hidePath = false;
        // Whatever Utils.INSTANCE.dpF returns for 10 becomes the stroke width.
        this.strokeWidth = Utils.INSTANCE.dpF(10);
        paint = new Paint();
        // An alpha of 102 out of 255 makes the white about 40% opaque.
        paint.setColor(Color.argb(102, 255, 255, 255));
        paint.setStrokeWidth(strokeWidth);
        // STROKE makes drawRoundRect draw only an outline, which is what lets a single clipped
        // corner appear as an arc.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public void setPathInfo(PointType pointType, Direction direction, RoundType roundType) {
        this.pointType = pointType;
        this.direction = direction;
        this.roundType = roundType;
        invalidate();
    }

    public void hidePath() {
        this.hidePath = true;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a height of 80 gives offset 40, so the center line is at y 40 and every turn
        // has a corner radius of 20.
        offset = (float) getHeight() / 2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hidePath) return;
        if (pointType == PointType.POINT_START) {
            if (direction == Direction.DIRECTION_LEFT) {
                // With DIRECTION_LEFT the line starts offset / 2 in from the left edge, which is a
                // quarter of the height, and runs to the right edge. Otherwise it runs from the
                // left edge and stops the same distance short of the right edge.
                canvas.drawLine(offset / 2, getHeight() / 2f, getWidth(), getHeight() / 2, paint);
            } else {
                canvas.drawLine(0f, getHeight() / 2f, getWidth() - offset / 2, getHeight() / 2, paint);
            }
            // A start piece turns only at the right top corner; with any other round type it draws
            // just the line.
            if (roundType == RoundType.ROUND_RIGHT_TOP) {
                // The strip is offset / 2 wide, the same as the corner radius. It reaches from the
                // top down to the center line plus half the stroke, so only the curved corner and
                // the edge above it remain visible.
                canvas.clipRect(new RectF(
                        getWidth() - offset / 2,
                        0,
                        getWidth(),
                        offset + strokeWidth / 2
                ));
                canvas.drawRoundRect(getRoundRectF(roundType), offset / 2, offset / 2, paint);
            }
        } else if (pointType == PointType.POINT_MIDDLE) {
            if (direction == Direction.DIRECTION_LEFT) {
                canvas.drawLine(offset / 2, getHeight() / 2f, getWidth(), getHeight() / 2, paint);
            } else {
                canvas.drawLine(0f, getHeight() / 2f, getWidth() - offset / 2, getHeight() / 2, paint);
            }
            // Each case clips to an offset / 2 wide strip on the corner's side. Top cases run from
            // y 0 to half a stroke below the center line, and bottom cases run from half a stroke
            // above it to the bottom edge.
            switch (roundType) {
                case ROUND_RIGHT_TOP:
                    canvas.clipRect(new RectF(
                            getWidth() - offset / 2,
                            0,
                            getWidth(),
                            offset + strokeWidth / 2
                    ));
                    break;
                case ROUND_RIGHT_BOTTOM:
                    canvas.clipRect(new RectF(
                            getWidth() - offset / 2,
                            offset - strokeWidth / 2,
                            getWidth(),
                            getHeight()
                    ));
                    break;
                case ROUND_LEFT_TOP:
                    canvas.clipRect(new RectF(
                            0,
                            0,
                            offset / 2,
                            offset + strokeWidth / 2
                    ));
                    break;
                case ROUND_LEFT_BOTTOM:
                    canvas.clipRect(new RectF(
                            0,
                            offset - strokeWidth / 2,
                            offset / 2,
                            getHeight()
                    ));
                    break;
            }
            // The clip set by the switch is still active, so only the corner arc inside the strip
            // is drawn.
            canvas.drawRoundRect(getRoundRectF(roundType), offset / 2, offset / 2, paint);
        } else {
            // An end piece draws no horizontal line. It shows only a downward turn, and only when
            // the corner is on the same side as direction (left with left bottom, right with right
            // bottom); any other pairing draws nothing.
            if (direction == Direction.DIRECTION_LEFT) {
                if (roundType == RoundType.ROUND_LEFT_BOTTOM) {
                    canvas.clipRect(new RectF(
                            0,
                            offset - strokeWidth / 2,
                            offset / 2,
                            getHeight()
                    ));
                    canvas.drawRoundRect(getRoundRectF(roundType), offset / 2, offset / 2, paint);
                }
            }
            if (direction == Direction.DIRECTION_RIGHT) {
                if (roundType == RoundType.ROUND_RIGHT_BOTTOM) {
                    canvas.clipRect(new RectF(
                            getWidth() - offset / 2,
                            offset - strokeWidth / 2,
                            getWidth(),
                            getHeight()
                    ));
                    canvas.drawRoundRect(getRoundRectF(roundType), offset / 2, offset / 2, paint);
                }
            }
        }
    }

    /**
     * Returns a rectangle 2 * offset wide whose curved corner meets the center line at the
     * requested corner. Top rectangles extend offset above the view, and bottom ones start at the
     * center line and extend offset below the bottom, so only one corner falls inside the view.
     * The sides are inset by half the stroke so the outline stays inside the view. Example with
     * height 80, width 300 and stroke 10: ROUND_RIGHT_BOTTOM gives left 215, top 40, right 295,
     * bottom 120.
     */
    private RectF getRoundRectF(RoundType roundType) {
        switch (roundType) {
            case ROUND_LEFT_TOP:
                return new RectF(
                        0f + strokeWidth / 2,
                        0 - offset,
                        0 + offset * 2 + strokeWidth / 2,
                        0 + offset + .5f
                );
            case ROUND_RIGHT_TOP:
                return new RectF(
                        getWidth() - offset * 2 - strokeWidth / 2,
                        0 - offset,
                        getWidth() - strokeWidth / 2,
                        offset + .5f
                );
            case ROUND_LEFT_BOTTOM:
                return new RectF(
                        0f + strokeWidth / 2,
                        offset,
                        0 + offset * 2 + strokeWidth / 2,
                        getHeight() + offset
                );
            case ROUND_RIGHT_BOTTOM:
                return new RectF(
                        getWidth() - offset * 2 - strokeWidth / 2,
                        offset,
                        getWidth() - strokeWidth / 2,
                        getHeight() + offset
                );
            default:
                return null;
        }
    }

    /**
     * Position of the piece along the route; onDraw uses it to decide whether the line is drawn
     * and which turns are allowed.
     */
    public enum PointType {
        // 开始
        POINT_START,
        // 中间
        POINT_MIDDLE,
        // 结束
        POINT_END
    }

    /**
     * Chooses which end of the center line is pulled in by a quarter of the height. For an end
     * piece it also chooses which bottom turn may be drawn.
     */
    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
    }

    /**
     * The corner where the turn is drawn: TOP turns rise from the center line and BOTTOM turns
     * drop from it.
     */
    public enum RoundType {
        ROUND_LEFT_TOP,
        ROUND_LEFT_BOTTOM,
        ROUND_RIGHT_TOP,
        ROUND_RIGHT_BOTTOM,
    }

}
