package app.resources;

import com.cs.thirdparty.R;

/**
 * Resource of the loading dialog, copied from the field of the same name in R.layout.
 */
public final class LoadingLayoutIds {
    public static final int layout_loading = R.layout.layout_loading;
}
