package app.core.module;

import com.cs.thirdparty.R;

/**
 * Colours of the 安责 screens, each copied from the field of the same name in R.color.
 */
public final class ColorIds {
    public static final int white = R.color.white;
}
