package app.core.module;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' colors, each copied from the field of the same name in R.color.
 */
public final class ColorResources {
    public static final int red = R.color.red;
    public static final int seekbar_line = R.color.seekbar_line;
    public static final int seekbar_round = R.color.seekbar_round;
}
