/*
 * Lets this package name these layout ids through one class rather than through
 * com.cs.thirdparty.R.
 */
package app.base.res;

import com.cs.thirdparty.R;

/**
 * Layouts of the form views, each copied from the field of the same name in R.layout.
 */
public final class Layouts {
    /**
     * None of these fields carries a resource-type annotation, so to the compiler they are plain
     * ints, and lint cannot tell them from string or colour ids.
     */
    public static final int activity_video_play_com = R.layout.activity_video_play_com;
    public static final int form_choose_header_view = R.layout.form_choose_header_view;
    public static final int form_choose_region_view = R.layout.form_choose_region_view;
    public static final int form_choose_vertical_view = R.layout.form_choose_vertical_view;
    public static final int form_choose_view = R.layout.form_choose_view;
    public static final int activity_recyclerview = R.layout.activity_recyclerview;
    /**
     * No code here depends on the order of the fields, so a new id may be added anywhere. Its name
     * should match the R.layout field it copies.
     */
    public static final int detail_item_all_personnel = R.layout.detail_item_all_personnel;
    public static final int detail_item_all_photo = R.layout.detail_item_all_photo;
    public static final int detail_item_all_videos = R.layout.detail_item_all_videos;
    public static final int detail_item_detail_image = R.layout.detail_item_detail_image;
    public static final int detail_line_image_view = R.layout.detail_line_image_view;
    public static final int detail_live_video_view = R.layout.detail_live_video_view;
    public static final int detail_liverecord_view = R.layout.detail_liverecord_view;
    public static final int detail_personnel_view = R.layout.detail_personnel_view;
    public static final int detail_photo_view = R.layout.detail_photo_view;
}
