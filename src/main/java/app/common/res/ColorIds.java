package app.common.res;

import com.cs.thirdparty.R;

/**
 * Colours of the 安责 screens, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int activity_bg_default = R.color.activity_bg_default;
    public static final int font_2 = R.color.font_2;
    public static final int white = R.color.white;
}
