package com.hx.sports;

/**
 * Attribute sets that custom views pass to obtainStyledAttributes; the attrs are declared in
 * res/values/attrs.xml.
 */
public final class StyleableAttrs {

    /**
     * Index 0 roundHeight (the corners' y radius), index 1 roundWidth (their x radius), in
     * ascending id order as obtainStyledAttributes expects.
     */
    public static final int[] RoundAngleImageView = {R.attr.roundHeight, R.attr.roundWidth};

    private StyleableAttrs() {
    }
}
