// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: a line chart: each data set as a line through its entries, scaled to the axes' range, with x labels
// from the x axis' formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * Never read or drawn here, unlike MPAndroidChart's right axis, which shows by default.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        XAxis xAxis = getXAxis();
        float xMin = xAxis.getAxisMinimum(), xMax = xAxis.getAxisMaximum();
        float yMin = mAxisLeft.getAxisMinimum(), yMax = mAxisLeft.getAxisMaximum();
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                range[0] = Math.min(range[0], e.getX());
                range[1] = Math.max(range[1], e.getX());
                range[2] = Math.min(range[2], e.getY());
                range[3] = Math.max(range[3], e.getY());
            }
        }
        xMin = Float.isNaN(xMin) ? range[0] : xMin;
        xMax = Float.isNaN(xMax) ? range[1] : xMax;
        yMin = Float.isNaN(yMin) ? range[2] : yMin;
        yMax = Float.isNaN(yMax) ? range[3] : yMax;
        // The range fits the data edge to edge, whereas MPAndroidChart's y axis adds 10% space
        // above and below by default.
        if (!(xMax > xMin)) {
            xMax = xMin + 1f;
        }
        if (!(yMax > yMin)) {
            yMax = yMin + 1f;
        }
        float pad = 10 * mDensity;
        float left = mOffsetLeft + pad, top = mOffsetTop + pad;
        float right = getWidth() - mOffsetRight - pad, bottom = getHeight() - mOffsetBottom - 2 * pad;
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        if (mDrawBorders) {
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
        // Only the line is drawn: no grid lines, circles at the entries or value text, all of
        // which MPAndroidChart draws by default.
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (right - left) * (e.getX() - xMin) / (xMax - xMin);
                float py = bottom - (bottom - top) * (e.getY() - yMin) / (yMax - yMin);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(2 * mDensity);
            canvas.drawPath(path, mPaint);
        }
        // Only the two end labels are drawn; MPAndroidChart spaces labels along the whole axis.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(xAxis.getTextColor());
            mPaint.setTextSize(xAxis.getTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(xMin, xAxis), left, bottom + pad + mPaint.getTextSize() / 2, mPaint);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(xMax, xAxis), right, bottom + pad + mPaint.getTextSize() / 2, mPaint);
        }
    }
}
