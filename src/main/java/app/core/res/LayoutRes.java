package app.core.res;

import com.cs.thirdparty.R;

/**
 * Layout ids of the media picker, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int layout_photo_picker = R.layout.layout_photo_picker;
    public static final int detail_remark_view = R.layout.detail_remark_view;
    public static final int detail_service_report_view = R.layout.detail_service_report_view;
    public static final int detail_suggest_view = R.layout.detail_suggest_view;
    public static final int layout_photo_picker2 = R.layout.layout_photo_picker2;
}
