package com.briteza.siss.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marker and line of one row of a vertical timeline: a dot with the line running up to the
 * row before and down to the row after, left out at the two ends.
 * <p>
 * The timeline type of a row, given by getTimeLineViewType (also named getTimelineType and
 * getLineType), joins where the row stands (NORMAL, BEGIN, END, ONLY_ONE) and its line style
 * (1 solid, for steps done or under way; 2 dashed, for steps to come) as style * 10 + place;
 * setTimelineType draws a row of that type.
 */
public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;
    public static final int ONLY_ONE = 3;
    private static final int STYLE_DASHED = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int timelineType = NORMAL;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Encodes type = style * 10 + place. Example: position 0 of 5 with dashed style 2 gives 2 * 10
     * + 1 = 21. A totalSize of 0 or 1 always gives ONLY_ONE.
     */
    public static int getTimeLineViewType(int position, int totalSize, int lineStyle) {
        int place;
        if (totalSize <= 1) {
            place = ONLY_ONE;
        } else if (position == 0) {
            place = BEGIN;
        } else if (position == totalSize - 1) {
            place = END;
        } else {
            place = NORMAL;
        }
        return lineStyle * 10 + place;
    }

    public static int getTimelineType(int position, int totalSize, int lineStyle) {
        return getTimeLineViewType(position, totalSize, lineStyle);
    }

    public static int getLineType(int position, int totalSize, int lineStyle) {
        return getTimeLineViewType(position, totalSize, lineStyle);
    }

    public void setTimelineType(int timelineType) {
        this.timelineType = timelineType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Decoding: place is type % 10 and style is type / 10. Only style 2 is dashed; every other
        // style draws solid.
        int place = timelineType % 10;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 60 × 120 view gets radius 10 and stroke max(2, 3.3) = 3.3 px.
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        paint.setColor(0xFFBBBBBB);
        paint.setStrokeWidth(Math.max(2f, radius / 3));
        paint.setPathEffect(timelineType / 10 == STYLE_DASHED ? new DashPathEffect(new float[]{8f, 6f}, 0) : null);
        // The lines stop at the dot's edge. BEGIN leaves out the upper line, END the lower,
        // ONLY_ONE both.
        if (place == NORMAL || place == END) {
            canvas.drawLine(cx, 0, cx, cy - radius, paint);
        }
        if (place == NORMAL || place == BEGIN) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), paint);
        }
        // The path effect is cleared so the dot is never drawn dashed.
        paint.setPathEffect(null);
        paint.setColor(0xFF3F8CFF);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
