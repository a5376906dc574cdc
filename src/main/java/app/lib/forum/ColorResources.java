package app.lib.forum;

import com.cs.thirdparty.R;

/**
 * Colors of the question detail screen, each copied from the field of the same name in R.color.
 */
public final class ColorResources {
    public static final int font_3 = R.color.font_3;
    public static final int gray_light = R.color.gray_light;
    public static final int primary_default = R.color.primary_default;
    public static final int white = R.color.white;
}
