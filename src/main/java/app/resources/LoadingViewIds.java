package app.resources;

import com.cs.thirdparty.R;

/**
 * View ids of the loading dialog, each copied from the field of the same name in R.id.
 */
public final class LoadingViewIds {
    public static final int dialog_view = R.id.dialog_view;
    public static final int tipTextView = R.id.tipTextView;
}
