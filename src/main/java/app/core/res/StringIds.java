package app.core.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' strings, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    public static final int accident_type_d = R.string.accident_type_d;
    public static final int frequency = R.string.frequency;
}
