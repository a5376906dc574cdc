package com.cs.evaluatecenter;

/**
 * Colors of the evaluation rows, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int bad_color = R.color.bad_color;
    public static final int good_color = R.color.good_color;
    public static final int mid_color = R.color.mid_color;
}
