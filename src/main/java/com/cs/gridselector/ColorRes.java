package com.cs.gridselector;

import com.cs.thirdparty.R;

/**
 * Colours of the region picker rows, each copied from the field of the same name in R.color.
 */
public final class ColorRes {
    public static final int font_2 = R.color.font_2;
    public static final int material_color_blue_500 = R.color.material_color_blue_500;
}
