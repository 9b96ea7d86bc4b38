// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: one value on a radar web.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
