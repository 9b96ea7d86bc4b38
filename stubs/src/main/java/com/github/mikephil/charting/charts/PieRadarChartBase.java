// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: the base of the round charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored here, and nothing reads this private flag; in the library, turning it on lets
     * touch gestures rotate the chart.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    protected float radius() {
        float w = getWidth() - mOffsetLeft - mOffsetRight;
        float h = getHeight() - mOffsetTop - mOffsetBottom;
        return Math.max(0f, Math.min(w, h) / 2f - 10 * mDensity);
    }

    protected float centerX() {
        return mOffsetLeft + (getWidth() - mOffsetLeft - mOffsetRight) / 2f;
    }

    protected float centerY() {
        return mOffsetTop + (getHeight() - mOffsetTop - mOffsetBottom) / 2f;
    }
}
