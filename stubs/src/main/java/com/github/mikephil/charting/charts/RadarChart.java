// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: a radar: a web with one spoke per entry and one polygon per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends PieRadarChartBase<RadarData> {

    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** in dp */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /** 0..255 */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int spokes = 0;
        float max = mYAxis.getAxisMaximum();
        boolean maxSet = !Float.isNaN(max);
        for (IRadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
            for (int i = 0; !maxSet && i < set.getEntryCount(); i++) {
                max = Float.isNaN(max) ? set.getEntryForIndex(i).getValue() : Math.max(max, set.getEntryForIndex(i).getValue());
            }
        }
        // An unset minimum is taken as 0 here, whereas the library works the minimum out from the
        // data.
        float min = Float.isNaN(mYAxis.getAxisMinimum()) ? 0f : mYAxis.getAxisMinimum();
        if (spokes < 3 || !(max > min)) {
            max = min + 1f;
        }
        float r = radius();
        float cx = centerX();
        float cy = centerY();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth * mDensity);
        for (int i = 0; i < spokes; i++) {
            canvas.drawLine(cx, cy, x(cx, r, i, spokes), y(cy, r, i, spokes), mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mInnerWebLineWidth * mDensity);
        // This stub always draws five rings, whereas the library takes the ring count from the y
        // axis labels.
        for (int ring = 1; ring <= 5; ring++) {
            canvas.drawPath(polygon(cx, cy, spokes, r * ring / 5f, null, 0, 0), mPaint);
        }
        // Every set is filled with its first colour at alpha 85 and stroked 2 dp wide, ignoring
        // the set's fill flag, fill colour, fill alpha and line width, which the library uses.
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = polygon(cx, cy, set.getEntryCount(), r, set, min, max);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(0));
            mPaint.setAlpha(85);
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAlpha(255);
            mPaint.setStrokeWidth(2 * mDensity);
            canvas.drawPath(path, mPaint);
        }
    }

    private Path polygon(float cx, float cy, int n, float r, IRadarDataSet set, float min, float max) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float rr = set == null ? r : r * (set.getEntryForIndex(i).getValue() - min) / (max - min);
            if (i == 0) {
                path.moveTo(x(cx, rr, i, n), y(cy, rr, i, n));
            } else {
                path.lineTo(x(cx, rr, i, n), y(cy, rr, i, n));
            }
        }
        path.close();
        return path;
    }

    private static float x(float cx, float r, int i, int n) {
        return cx + (float) (r * Math.sin(2 * Math.PI * i / n));
    }

    private static float y(float cy, float r, int i, int n) {
        return cy - (float) (r * Math.cos(2 * Math.PI * i / n));
    }
}
