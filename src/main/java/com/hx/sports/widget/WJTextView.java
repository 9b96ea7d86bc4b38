package com.hx.sports.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a shape background set from code: a solid or left-to-right gradient fill, corner
 * radii in dp and a 1 dp border. A background from the layout stays until a setter replaces it.
 */
public class WJTextView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();

    public WJTextView(Context context) {
        super(context);
    }

    public WJTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSolidColor(int color) {
        shape.setColor(color);
        apply();
    }

    public void setGradientColor(int startColor, int endColor) {
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shape.setColors(new int[]{startColor, endColor});
        apply();
    }

    public void setBorderColor(int color) {
        shape.setStroke(dp(1), color);
        apply();
    }

    public void setCornerRadius(float radiusDp) {
        shape.setCornerRadius(dp(radiusDp));
        apply();
    }

    /**
     * Corners in the order top-left, top-right, bottom-right, bottom-left.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float tl = dp(topLeft), tr = dp(topRight), br = dp(bottomRight), bl = dp(bottomLeft);
        shape.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        apply();
    }

    private void apply() {
        setBackground(shape);
        invalidate();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
