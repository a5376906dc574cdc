package app.resources2;

import com.cs.thirdparty.R;

/**
 * String ids, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    public static final int security_type = R.string.security_type;
}
