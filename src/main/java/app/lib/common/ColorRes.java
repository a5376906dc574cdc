package app.lib.common;

import com.cs.thirdparty.R;

/**
 * Colours of the 安责 screens, each copied from the field of the same name in R.color.
 */
public final class ColorRes {
    public static final int activity_bg_default = R.color.activity_bg_default;
    public static final int white = R.color.white;
}
