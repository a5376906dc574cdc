package app.core.res;

import com.cs.thirdparty.R;

/**
 * String ids of the media picker, each copied from the field of the same name in R.string.
 */
public final class StringRes {
    public static final int dialog_delete_image = R.string.dialog_delete_image;
    public static final int dialog_create_warning = R.string.dialog_create_warning;
}
