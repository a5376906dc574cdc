/*
 * Gives the shared form, detail, search and tab screens int names for their layout ids. Each field
 * equals the R.layout entry of the same name. Several of these layouts also have fields in other
 * holder classes, and all copies carry one id because they read the same R field. A class named
 * LayoutRes2 also exists in the res2, resource and resource2 packages, so importing more than one
 * needs qualified names.
 */
package app.res3;

import com.cs.thirdparty.R;

/**
 * Layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    /**
     * The form_ and detail_ fields are independent layout ids. Nothing in this class relates one
     * to another.
     */
    public static final int form_input_view = R.layout.form_input_view;
    public static final int form_input_multiline_view = R.layout.form_input_multiline_view;
    public static final int detail_item_detail_image = R.layout.detail_item_detail_image;
    public static final int form_sub_title_view = R.layout.form_sub_title_view;
    public static final int detail_title_view = R.layout.detail_title_view;
    public static final int detail_line_view = R.layout.detail_line_view;
    public static final int detail_line_image_video_view = R.layout.detail_line_image_video_view;
    public static final int detail_item_detail_video_image = R.layout.detail_item_detail_video_image;
    public static final int form_input_vertical_view = R.layout.form_input_vertical_view;
    public static final int activity_recyclerview = R.layout.activity_recyclerview;
    /**
     * This field and the next name two separate layouts that differ only in the trailing digit.
     * Each points at its own R.layout entry, so swapping them swaps the inflated screens.
     */
    public static final int change_phone_activity1 = R.layout.change_phone_activity1;
    public static final int change_phone_activity2 = R.layout.change_phone_activity2;
    public static final int changephone_check_password = R.layout.changephone_check_password;
    public static final int changephone_check_phone = R.layout.changephone_check_phone;
    public static final int choose_classify_item = R.layout.choose_classify_item;
    public static final int detail_abs_view = R.layout.detail_abs_view;
    public static final int detail_company_view = R.layout.detail_company_view;
    public static final int detail_courseware_view = R.layout.detail_courseware_view;
    public static final int detail_item_all_attach = R.layout.detail_item_all_attach;
    public static final int detail_item_all_company = R.layout.detail_item_all_company;
    public static final int detail_item_detail_file = R.layout.detail_item_detail_file;
    public static final int detail_line_vertical_view = R.layout.detail_line_vertical_view;
    public static final int history_base_search_list_activity = R.layout.history_base_search_list_activity;
    public static final int history_item = R.layout.history_item;
    public static final int history_list_search_layout = R.layout.history_list_search_layout;
    public static final int industry_child_item = R.layout.industry_child_item;
    public static final int industry_type_choose_activity = R.layout.industry_type_choose_activity;
    public static final int industry_type_search_item = R.layout.industry_type_search_item;
    /**
     * Equal to the swipe_refresh_list_view fields in the res4, resource and resource2 holders,
     * since each one copies R.layout.swipe_refresh_list_view.
     */
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
    public static final int swipe_refresh_search_view = R.layout.swipe_refresh_search_view;
    public static final int toolbar_base_tab_activity = R.layout.toolbar_base_tab_activity;
    public static final int toolbar_tab_layout = R.layout.toolbar_tab_layout;
    public static final int tower_crane_view = R.layout.tower_crane_view;
    public static final int view_phone_item = R.layout.view_phone_item;
    /**
     * Adding a layout means appending a field whose right-hand side names an existing R.layout
     * entry. A misspelt name fails at compile time, not at runtime.
     */
    public static final int common_progress_item = R.layout.common_progress_item;
}
