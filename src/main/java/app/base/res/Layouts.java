package app.base.res;

import com.cs.thirdparty.R;

/**
 * Layouts of the form views, each copied from the field of the same name in R.layout.
 */
public final class Layouts {
    public static final int activity_video_play_com = R.layout.activity_video_play_com;
    public static final int form_choose_header_view = R.layout.form_choose_header_view;
    public static final int form_choose_region_view = R.layout.form_choose_region_view;
    public static final int form_choose_vertical_view = R.layout.form_choose_vertical_view;
    public static final int form_choose_view = R.layout.form_choose_view;
}
