package app.resource;

import com.cs.thirdparty.R;

/**
 * Strings, each copied from the field of the same name in R.string.
 */
public final class StringRes {
    public static final int task_detail = R.string.task_detail;
}
