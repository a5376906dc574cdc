package app.res2;

import com.cs.thirdparty.R;

/**
 * Colors of the industry type list, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int activity_bg_dark = R.color.activity_bg_dark;
    public static final int font_1 = R.color.font_1;
    public static final int primary_item = R.color.primary_item;
    public static final int white = R.color.white;
    public static final int font_2 = R.color.font_2;
    public static final int primary_default = R.color.primary_default;
}
