package app.base.ids;

import com.cs.thirdparty.R;

/**
 * Colours of the 安责 screens, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int good_color = R.color.good_color;
    public static final int mid_color = R.color.mid_color;
    public static final int red = R.color.red;
}
