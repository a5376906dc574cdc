package app.base.res;

import com.cs.thirdparty.R;

/**
 * View ids of the form views, each copied from the field of the same name in R.id.
 */
public final class Ids {
    public static final int form_header = R.id.form_header;
    public static final int form_required_icon = R.id.form_required_icon;
    public static final int form_right_icon = R.id.form_right_icon;
    public static final int form_title = R.id.form_title;
    public static final int form_value = R.id.form_value;
    public static final int line_image_grid = R.id.line_image_grid;
    public static final int line_title = R.id.line_title;
    public static final int line_value = R.id.line_value;
    public static final int image = R.id.image;
    public static final int play = R.id.play;
}
