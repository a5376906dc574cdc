/*
 * Lets code in this package name these layouts without importing com.cs.thirdparty.R. As static
 * finals, the values cannot be reassigned at run time.
 */
package app.base.res;

import androidx.annotation.LayoutRes;

import com.cs.thirdparty.R;

/**
 * Layout ids, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    @LayoutRes
    public static final int activity_auth_result = R.layout.activity_auth_result;
    public static final int activity_register = R.layout.activity_register;
    public static final int form_choose_media_view = R.layout.form_choose_media_view;
    public static final int form_choose_multi_view = R.layout.form_choose_multi_view;
    public static final int form_image_upload_view = R.layout.form_image_upload_view;
    public static final int activity_video_album = R.layout.activity_video_album;
    public static final int video_grid_item = R.layout.video_grid_item;
}
