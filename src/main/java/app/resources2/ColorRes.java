package app.resources2;

import com.cs.thirdparty.R;

/**
 * Colour ids, each copied from the field of the same name in R.color.
 */
public final class ColorRes {
    public static final int activity_bg_default = R.color.activity_bg_default;
    public static final int red = R.color.red;
    public static final int seekbar_line = R.color.seekbar_line;
    public static final int seekbar_round = R.color.seekbar_round;
    public static final int white = R.color.white;
}
