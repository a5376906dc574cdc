package app.core.res;

import com.cs.thirdparty.R;

/**
 * Colors, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int white = R.color.white;
}
