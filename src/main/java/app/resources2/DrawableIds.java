/*
 * Holds a flat table of named int ids, one public static final constant per name, listed in
 * strictly rising numeric order. Nothing here reads or changes them, and no call order applies.
 * Other code refers to them by name. Each is a compile-time constant, so the Java compiler copies
 * its value into every class that uses it, and a changed value reaches a caller only after that
 * caller is recompiled.
 */
package app.resources2;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java gives it a public
 * no-argument one and instances can be created, though every member is static and reading a
 * constant never needs an instance.
 */
public final class DrawableIds {
    /**
     * Every value in this class is distinct and larger than the one declared before it, from
     * 2131230727 here to 2131231042 at the end. Two names therefore never share an id, and a
     * switch over these constants compiles without duplicate case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    public static final int above_shadow = 2131230813;
    public static final int add_picture = 2131230814;
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    public static final int base_dark_refresh = 2131230817;
    public static final int base_light_refresh = 2131230818;
    public static final int below_shadow = 2131230819;
    public static final int bg_button_normal = 2131230820;
    /**
     * This value, 2131230821, ends an unbroken run that began at 2131230727: each constant so far
     * is exactly one above the previous, 95 values in all. From the next constant on the step
     * varies, for example 2131230821 to 2131230824 is a step of 3, so an id cannot be derived from
     * another id or from its place in this list by adding an offset.
     */
    public static final int bg_button_pressed = 2131230821;

    /**
     * The next declared value after 2131230824 is 2131230834, a step of 10. Only the rising order,
     * not the spacing, holds throughout the class.
     */
    public static final int bg_search_input = 2131230824;

    public static final int btn_checkbox_checked_mtrl = 2131230834;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230835;
    public static final int btn_checkbox_unchecked_mtrl = 2131230836;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230837;
    public static final int btn_effect = 2131230840;
    public static final int btn_radio_off_mtrl = 2131230842;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230843;
    public static final int btn_radio_on_mtrl = 2131230844;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230845;
    public static final int btn_tab_toolbar_left_bg = 2131230847;
    public static final int btn_tab_toolbar_right_bg = 2131230848;
    public static final int button = 2131230849;
    public static final int cb_select_selector = 2131230850;
    public static final int cb_selected_bg = 2131230851;
    public static final int cb_unselected_bg = 2131230852;
    public static final int circle_green = 2131230855;
    public static final int common_view_btn_bg = 2131230861;
    public static final int delete_gray = 2131230862;
    public static final int delete_icon = 2131230863;
    public static final int delete_trash = 2131230864;
    public static final int design_bottom_navigation_item_background = 2131230865;
    public static final int design_fab_background = 2131230866;
    public static final int design_ic_visibility = 2131230867;
    public static final int design_ic_visibility_off = 2131230868;
    public static final int design_password_eye = 2131230869;
    public static final int design_snackbar_background = 2131230870;
    public static final int fast_scroller_bubble = 2131230872;
    public static final int fast_scroller_handle = 2131230873;
    /**
     * The filter constants from here through filter_temperature take the consecutive values
     * 2131230874 to 2131230886, thirteen in all. Nothing in this class marks them as a set or
     * exposes them as an array, so a caller that needs all of them must name each one.
     */
    public static final int filter = 2131230874;
    public static final int filter_barrelblur = 2131230875;
    public static final int filter_blackandwhite = 2131230876;
    public static final int filter_cgacolorspace = 2131230877;
    public static final int filter_contrast = 2131230878;
    public static final int filter_crossprocess = 2131230879;
    public static final int filter_gamma = 2131230880;
    public static final int filter_grayscale = 2131230881;
    public static final int filter_hue = 2131230882;
    public static final int filter_invert = 2131230883;
    public static final int filter_overlay = 2131230884;
    public static final int filter_sepia = 2131230885;
    public static final int filter_temperature = 2131230886;
    public static final int form_right_arrow = 2131230887;

    public static final int header_default = 2131230889;
    public static final int horizontal_progress_bg = 2131230891;
    public static final int horizontal_progress_green_bg = 2131230892;
    public static final int horizontal_progress_red_bg = 2131230893;

    public static final int ic_arrow_back_black_24dp = 2131230894;
    public static final int ic_arrow_back_white_24dp = 2131230895;
    public static final int ic_arrow_camera = 2131230896;
    public static final int ic_arrow_drop_down_white_24dp = 2131230897;
    public static final int ic_arrow_left = 2131230898;
    public static final int ic_camera = 2131230899;
    public static final int ic_camera_rotation = 2131230900;
    public static final int ic_check_white_18dp = 2131230901;
    public static final int ic_checked = 2131230902;

    public static final int ic_empty_dracula = 2131230906;
    public static final int ic_empty_picture = 2131230907;
    public static final int ic_empty_zhihu = 2131230908;

    public static final int ic_flash_auto = 2131230911;
    public static final int ic_flash_off = 2131230912;
    public static final int ic_flash_on = 2131230913;
    public static final int ic_gif = 2131230914;

    public static final int ic_image_loading = 2131230919;


    /**
     * The value jumps here from 2131230919 to 2131230934, a step of 15. That is the widest gap
     * between neighbouring constants anywhere in the class.
     */
    public static final int ic_mtrl_checked_circle = 2131230934;
    public static final int ic_mtrl_chip_checked_black = 2131230935;
    public static final int ic_mtrl_chip_checked_circle = 2131230936;
    public static final int ic_mtrl_chip_close_circle = 2131230937;
    public static final int ic_person_pin_circle_black_24dp = 2131230938;

    public static final int ic_photo = 2131230939;
    public static final int ic_photo_camera_white_24dp = 2131230940;
    public static final int ic_play_circle_outline_white_48dp = 2131230941;

    public static final int ic_preview_radio_off = 2131230942;
    public static final int ic_preview_radio_on = 2131230943;

    public static final int ic_search_grey = 2131230944;
    public static final int ic_video_start = 2131230948;
    public static final int ic_view_empty = 2131230949;
    public static final int icon_fm_voice = 2131230951;
    public static final int item_lable_bg = 2131230953;
    public static final int loading_bg = 2131230954;


    public static final int login_btn = 2131230955;
    public static final int material_card = 2131230961;
    public static final int material_dialog_window = 2131230962;


    /**
     * From mtrl_dialog_background through notify_panel_notification_icon_bg the values run without
     * a break, 2131230971 to 2131230992, twenty-two constants. navigation_empty_icon and the
     * notification constants sit in the same consecutive stretch as the mtrl ones.
     */
    public static final int mtrl_dialog_background = 2131230971;
    public static final int mtrl_dropdown_arrow = 2131230972;
    public static final int mtrl_ic_arrow_drop_down = 2131230973;
    public static final int mtrl_ic_arrow_drop_up = 2131230974;
    public static final int mtrl_ic_cancel = 2131230975;
    public static final int mtrl_ic_error = 2131230976;
    public static final int mtrl_popupmenu_background = 2131230977;
    public static final int mtrl_popupmenu_background_dark = 2131230978;
    public static final int mtrl_tabs_default_indicator = 2131230979;
    public static final int navigation_empty_icon = 2131230980;
    public static final int notification_action_background = 2131230981;
    public static final int notification_bg = 2131230982;
    public static final int notification_bg_low = 2131230983;
    public static final int notification_bg_low_normal = 2131230984;
    public static final int notification_bg_low_pressed = 2131230985;
    public static final int notification_bg_normal = 2131230986;
    public static final int notification_bg_normal_pressed = 2131230987;
    public static final int notification_icon_background = 2131230988;
    public static final int notification_template_icon_bg = 2131230989;
    public static final int notification_template_icon_low_bg = 2131230990;
    public static final int notification_tile_bg = 2131230991;
    public static final int notify_panel_notification_icon_bg = 2131230992;
    public static final int primary_text_selector_light = 2131230994;
    /**
     * The three record constants hold consecutive values, 2131230995 to 2131230997, in the order
     * of their numeric suffixes.
     */
    public static final int record_01 = 2131230995;
    public static final int record_02 = 2131230996;
    public static final int record_03 = 2131230997;
    public static final int selector_button_bg = 2131231000;
    public static final int selector_button_light = 2131231001;
    public static final int selector_item_light = 2131231002;
    /**
     * signin_btn, 2131231004, and login_btn, 2131230955, are separate constants with different
     * values. Nothing here links one to the other.
     */
    public static final int signin_btn = 2131231004;
    /**
     * The sp constants from here through sp_video_progress run consecutively from 2131231005 to
     * 2131231022, eighteen values. The pressed and normal variants, such as sp_play and
     * sp_play_press, are independent ids rather than offsets of one another.
     */
    public static final int sp_click_video_pause_selector = 2131231005;
    public static final int sp_click_video_play_selector = 2131231006;
    public static final int sp_enlarge_video = 2131231007;
    public static final int sp_icon_play = 2131231008;
    public static final int sp_icon_stop = 2131231009;
    public static final int sp_pause = 2131231010;
    public static final int sp_pause_press = 2131231011;
    public static final int sp_play = 2131231012;
    public static final int sp_play_press = 2131231013;
    public static final int sp_seek_progress = 2131231014;
    public static final int sp_seek_thumb = 2131231015;
    public static final int sp_seek_thumb_normal = 2131231016;
    public static final int sp_seek_thumb_press = 2131231017;
    public static final int sp_shrink_video = 2131231018;
    public static final int sp_title_gradient_bg = 2131231019;
    public static final int sp_video_loading = 2131231020;
    public static final int sp_video_loading_icon = 2131231021;
    public static final int sp_video_progress = 2131231022;
    public static final int test_custom_background = 2131231024;
    public static final int tooltip_frame_dark = 2131231026;
    public static final int tooltip_frame_light = 2131231027;
    /**
     * video_start follows tooltip_frame_light with a step of 13, from 2131231027 to 2131231040.
     * The earlier ic_video_start is a separate constant with its own value, 2131230948, so the two
     * names are not interchangeable.
     */
    public static final int video_start = 2131231040;
    public static final int webview_progress = 2131231041;
    /**
     * x_edit_bg holds the largest value, 2131231042. That is still below Integer.MAX_VALUE
     * (2147483647), so every constant in this class is a positive int with no overflow.
     */
    public static final int x_edit_bg = 2131231042;
}
