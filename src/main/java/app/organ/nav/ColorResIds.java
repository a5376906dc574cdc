package app.organ.nav;

import com.cs.thirdparty.R;

/**
 * Colors of the organ tasks, each copied from the field of the same name in R.color.
 */
public final class ColorResIds {
    public static final int red = R.color.red;
    public static final int seekbar_line = R.color.seekbar_line;
    public static final int seekbar_round = R.color.seekbar_round;
}
