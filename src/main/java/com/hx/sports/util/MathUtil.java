package com.hx.sports.util;

import java.math.BigDecimal;

/**
 * Money arithmetic in decimal, so amounts like 0.3 - 0.1 come out as 0.2 and not 0.19999….
 * Rounding is half up.
 */
public class MathUtil {
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static double subtract(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
