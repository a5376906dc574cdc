/*
 * Gives layout resource ids int names, one field per layout, each equal to the R.layout entry it
 * copies. Callers pass them wherever a layout id is expected.
 */
package app.res.ids;

import com.cs.thirdparty.R;

/**
 * Layout resource ids, each copied from the R.layout field of the same name.
 */
public final class Layout {
    public static final int activity_record_video = R.layout.activity_record_video;
    public static final int activity_video_preview = R.layout.activity_video_preview;
    public static final int dialog_bottom_input_layout = R.layout.dialog_bottom_input_layout;
    public static final int dialog_plus_choose_content = R.layout.dialog_plus_choose_content;
    public static final int dialog_plus_choose_footer = R.layout.dialog_plus_choose_footer;
    public static final int dialog_plus_share_item = R.layout.dialog_plus_share_item;
    /**
     * Spelled exactly as the R.layout entry it reads. If the layout file is renamed, the field and
     * its reference change together.
     */
    public static final int diaolg_multi_check = R.layout.diaolg_multi_check;
    public static final int dialog_title_view = R.layout.dialog_title_view;
    public static final int empty_base_view = R.layout.empty_base_view;
    public static final int empty_state_item = R.layout.empty_state_item;
}
