package app.core.res;

import com.cs.thirdparty.R;

/**
 * String ids of the certification form, each copied from the field of the same name in R.string.
 */
public final class Strings {
    public static final int register_failure = R.string.register_failure;
}
