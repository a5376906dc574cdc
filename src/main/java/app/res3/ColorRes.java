package app.res3;

import com.cs.thirdparty.R;

/**
 * Colour ids, each copied from the field of the same name in R.color.
 */
public final class ColorRes {
    public static final int autoLink = R.color.autoLink;
    public static final int activity_bg_dark = R.color.activity_bg_dark;
    public static final int activity_bg_default = R.color.activity_bg_default;
    public static final int font_1 = R.color.font_1;
    public static final int font_3 = R.color.font_3;
    public static final int item_color = R.color.item_color;
    public static final int primary_default = R.color.primary_default;
    public static final int white = R.color.white;
}
