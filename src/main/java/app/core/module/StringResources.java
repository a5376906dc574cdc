package app.core.module;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' strings, each copied from the field of the same name in R.string.
 */
public final class StringResources {
    public static final int dialog_create_warning = R.string.dialog_create_warning;
}
