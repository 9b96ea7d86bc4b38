// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: the text a chart shows in a corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";
    private float x = Float.NaN;
    private float y = Float.NaN;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Where the text ends, in pixels; unset, the bottom right corner. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }
}
