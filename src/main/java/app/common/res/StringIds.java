package app.common.res;

import com.cs.thirdparty.R;

/**
 * Strings of the 安责 screens, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    public static final int dialog_create_warning = R.string.dialog_create_warning;
}
