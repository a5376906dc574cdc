package app.resources;

import com.cs.thirdparty.R;

/**
 * Resource of the loading dialog, copied from the field of the same name in R.style.
 */
public final class LoadingStyleIds {
    public static final int loading_dialog = R.style.loading_dialog;
}
