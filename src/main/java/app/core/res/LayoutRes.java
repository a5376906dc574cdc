package app.core.res;

import com.cs.thirdparty.R;

/**
 * Layout ids of the media picker, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int layout_photo_picker = R.layout.layout_photo_picker;
}
