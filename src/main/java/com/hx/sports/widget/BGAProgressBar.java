/*
 * onDraw never calls super, so ProgressBar only supplies the progress, max and padding. Every
 * setter stores its value and calls invalidate(), and the next draw uses it.
 */
package com.hx.sports.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar drawn by hand: an optional header text on the left, then the bar, its
 * reached part in one colour and the rest in another, with an optional text on the bar's centre.
 */
public class BGAProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int reachedColor = Color.parseColor("#FF5A6F");
    private int unReachedColor = Color.parseColor("#F2F2F2");
    private int headerTextColor = Color.parseColor("#333333");
    private String headerText;
    private String centerText;

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style keeps the bar determinate, so setProgress takes effect.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // The text is 10 sp, e.g. 30 px at a scaledDensity of 3.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setReachedColor(int color) {
        reachedColor = color;
        invalidate();
    }

    public void setUnReachedColor(int color) {
        unReachedColor = color;
        invalidate();
    }

    public void setHeaderText(String text) {
        headerText = text;
        invalidate();
    }

    public void setHeaderTextColor(int color) {
        headerTextColor = color;
        invalidate();
    }

    public void setCenterText(String text) {
        centerText = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Baseline that centres the text vertically; ascent is negative. E.g. top 0, bottom 40,
        // ascent -22, descent 6 gives 20 - (-16)/2 = 28.
        float textY = (top + bottom) / 2 - (paint.descent() + paint.ascent()) / 2;
        if (headerText != null) {
            paint.setColor(headerTextColor);
            canvas.drawText(headerText, left, textY, paint);
            // The bar starts after the header text plus a 4 dp gap.
            left += paint.measureText(headerText) + 4 * getResources().getDisplayMetrics().density;
        }
        // A radius of half the height gives fully rounded ends.
        float radius = (bottom - top) / 2;
        paint.setColor(unReachedColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A max of 0 would divide by zero, so only the unreached track is drawn then.
        if (getMax() > 0) {
            paint.setColor(reachedColor);
            // The product is in float, so there is no integer division. E.g. left 0, right 200,
            // progress 30, max 100 gives a reached part 60 px wide.
            rect.set(left, top, left + (right - left) * getProgress() / getMax(), bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (centerText != null) {
            paint.setColor(Color.WHITE);
            // Centred over the bar only, after the header, and always drawn in white.
            canvas.drawText(centerText, (left + right - paint.measureText(centerText)) / 2, textY, paint);
        }
    }
}
