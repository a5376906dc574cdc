package app.core.user;

import com.cs.thirdparty.R;

/**
 * Colour ids of the user module, each copied from the field of the same name in R.color.
 */
public final class ColorRes {
    public static final int font_disable = R.color.font_disable;
    public static final int white = R.color.white;
}
