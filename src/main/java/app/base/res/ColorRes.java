package app.base.res;

import com.cs.thirdparty.R;

/**
 * Colour ids of the certification form views, each copied from the field of the same name in R.color.
 */
public final class ColorRes {
    public static final int white = R.color.white;
}
