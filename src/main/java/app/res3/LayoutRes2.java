package app.res3;

import com.cs.thirdparty.R;

/**
 * Layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    public static final int form_input_view = R.layout.form_input_view;
    public static final int form_input_multiline_view = R.layout.form_input_multiline_view;
    public static final int detail_item_detail_image = R.layout.detail_item_detail_image;
}
