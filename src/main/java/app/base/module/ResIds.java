package app.base.module;

import com.cs.thirdparty.R;

/**
 * Layouts of the media pickers, each copied from the field of the same name in R.layout.
 */
public final class ResIds {
    public static final int uploading = R.layout.uploading;
}
