/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not here): the members the app calls, keeping and drawing the chart data. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A line chart: draws each data set as a polyline over the axes' range, or the no-data text. */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(24f);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(noDataText, 10f, getHeight() / 2f, paint);
            return;
        }
        // Unset axis limits fall back to 0 and 1 here, whereas the library computes the range from
        // the data. Only the left axis sets the vertical range, and borders, legend, description,
        // grid lines and the right axis are not drawn.
        float minX = range(xAxis.getAxisMinimum(), 0f), maxX = range(xAxis.getAxisMaximum(), 1f);
        float minY = range(axisLeft.getAxisMinimum(), 0f), maxY = range(axisLeft.getAxisMaximum(), 1f);
        float w = getWidth(), h = getHeight();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = w * (e.getX() - minX) / Math.max(maxX - minX, 1e-6f);
                float y = h - h * (e.getY() - minY) / Math.max(maxY - minY, 1e-6f);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth());
                if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                lastX = x;
                lastY = y;
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            // X labels go at every whole unit from the minimum, ignoring the granularity, label
            // count and position that the library uses to place them.
            for (float v = minX; v < maxX; v += 1f) {
                canvas.drawText(xAxis.getFormattedLabel(v), w * (v - minX) / (maxX - minX), h - 4f, paint);
            }
        }
    }

    private static float range(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }
}
