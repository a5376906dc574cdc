package app.core.res;

import com.cs.thirdparty.R;

/**
 * Colour ids of the certification form, each copied from the field of the same name in R.color.
 */
public final class Colors {
    public static final int white = R.color.white;
}
