package app.common.module;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' strings, each copied from the field of the same name in R.string.
 */
public final class StringResources {
    public static final int excute_task = R.string.excute_task;
}
