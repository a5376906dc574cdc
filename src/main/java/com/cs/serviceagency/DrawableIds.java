/*
 * Holds int ids for drawable resources as public static final fields that other classes read by
 * name; ServiceAgencyActivity.initViews, for one, passes ic_arrow_back_white_24dp as the toolbar's
 * navigation icon. Nothing here is computed or checked: each value is taken as given. All but one
 * field are compile-time constants set inline. ic_arrow_back_white_24dp is the exception: it is a
 * blank final set in the static block at the end, and Java runs that block before the field is
 * first read from outside.
 */
package com.cs.serviceagency;

/**
 * Only static fields are declared, so callers read the ids through the class name. Because every
 * field set inline is a constant expression, the compiler copies its value into each class that
 * reads it. A changed value therefore reaches those classes only after they are recompiled.
 */
public final class DrawableIds {
  /**
   * Initialised inline, like its neighbours down to the static block, so it is a constant
   * expression and can serve as a switch case label.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  public static final int above_shadow = 0x7f08005d;

  public static final int add_picture = 0x7f08005e;

  public static final int avd_hide_password = 0x7f08005f;

  public static final int avd_show_password = 0x7f080060;

  public static final int base_dark_refresh = 0x7f080061;

  public static final int base_light_refresh = 0x7f080062;

  public static final int below_shadow = 0x7f080063;

  public static final int bg_button_normal = 0x7f080064;

  public static final int bg_button_pressed = 0x7f080065;

  public static final int bg_search_input = 0x7f080068;

  public static final int btn_checkbox_checked_mtrl = 0x7f080072;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080073;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080074;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080075;

  public static final int btn_radio_off_mtrl = 0x7f08007a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007b;

  public static final int btn_radio_on_mtrl = 0x7f08007c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007d;

  public static final int btn_tab_toolbar_left_bg = 0x7f08007f;

  public static final int btn_tab_toolbar_right_bg = 0x7f080080;

  public static final int button = 0x7f080081;

  public static final int cb_select_selector = 0x7f080082;

  public static final int cb_selected_bg = 0x7f080083;

  public static final int cb_unselected_bg = 0x7f080084;

  public static final int common_view_btn_bg = 0x7f08008d;

  public static final int delete_gray = 0x7f08008e;

  public static final int delete_icon = 0x7f08008f;

  public static final int delete_trash = 0x7f080090;

  public static final int design_bottom_navigation_item_background = 0x7f080091;

  public static final int design_fab_background = 0x7f080092;

  public static final int design_ic_visibility = 0x7f080093;

  public static final int design_ic_visibility_off = 0x7f080094;

  public static final int design_password_eye = 0x7f080095;

  public static final int design_snackbar_background = 0x7f080096;

  public static final int fast_scroller_bubble = 0x7f080098;

  public static final int fast_scroller_handle = 0x7f080099;

  public static final int filter = 0x7f08009a;

  public static final int filter_barrelblur = 0x7f08009b;

  public static final int filter_blackandwhite = 0x7f08009c;

  public static final int filter_cgacolorspace = 0x7f08009d;

  public static final int filter_contrast = 0x7f08009e;

  public static final int filter_crossprocess = 0x7f08009f;

  public static final int filter_gamma = 0x7f0800a0;

  public static final int filter_grayscale = 0x7f0800a1;

  public static final int filter_hue = 0x7f0800a2;

  public static final int filter_invert = 0x7f0800a3;

  public static final int filter_overlay = 0x7f0800a4;

  public static final int filter_sepia = 0x7f0800a5;

  public static final int filter_temperature = 0x7f0800a6;

  public static final int form_right_arrow = 0x7f0800a7;

  public static final int header_default = 0x7f0800a9;

  public static final int horizontal_progress_bg = 0x7f0800ab;

  public static final int horizontal_progress_green_bg = 0x7f0800ac;

  public static final int horizontal_progress_red_bg = 0x7f0800ad;

  public static final int ic_arrow_back_black_24dp = 0x7f0800ae;

  /**
   * Declared without a value and assigned once in the static block. As a blank final it is not a
   * constant expression, so it cannot be a switch case label, and other classes read it from the
   * field at run time instead of having its value copied in.
   */
  public static final int ic_arrow_back_white_24dp;

  public static final int ic_arrow_camera = 0x7f0800b0;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800b1;

  public static final int ic_arrow_left = 0x7f0800b2;

  public static final int ic_camera = 0x7f0800b3;

  public static final int ic_camera_rotation = 0x7f0800b4;

  public static final int ic_check_white_18dp = 0x7f0800b5;

  public static final int ic_checked = 0x7f0800b6;

  public static final int ic_empty_dracula = 0x7f0800ba;

  public static final int ic_empty_picture = 0x7f0800bb;

  public static final int ic_empty_zhihu = 0x7f0800bc;

  public static final int ic_flash_auto = 0x7f0800bf;

  public static final int ic_flash_off = 0x7f0800c0;

  public static final int ic_flash_on = 0x7f0800c1;

  public static final int ic_gif = 0x7f0800c2;

  public static final int ic_image_loading = 0x7f0800c7;

  public static final int ic_mtrl_checked_circle = 0x7f0800d6;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800d7;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d8;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800d9;

  public static final int ic_person_pin_circle_black_24dp = 0x7f0800da;

  public static final int ic_photo = 0x7f0800db;

  public static final int ic_photo_camera_white_24dp = 0x7f0800dc;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0800dd;

  public static final int ic_preview_radio_off = 0x7f0800de;

  public static final int ic_preview_radio_on = 0x7f0800df;

  public static final int ic_search_grey = 0x7f0800e0;

  public static final int ic_video_start = 0x7f0800e4;

  public static final int ic_view_empty = 0x7f0800e5;

  public static final int icon_fm_voice = 0x7f0800e7;

  public static final int item_lable_bg = 0x7f0800e9;

  public static final int loading_bg = 0x7f0800ea;

  public static final int login_btn = 0x7f0800eb;

  public static final int material_card = 0x7f0800f1;

  public static final int material_dialog_window = 0x7f0800f2;

  public static final int mtrl_dialog_background = 0x7f0800fb;

  public static final int mtrl_dropdown_arrow = 0x7f0800fc;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0800fd;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0800fe;

  public static final int mtrl_ic_cancel = 0x7f0800ff;

  public static final int mtrl_ic_error = 0x7f080100;

  public static final int mtrl_popupmenu_background = 0x7f080101;

  public static final int mtrl_popupmenu_background_dark = 0x7f080102;

  public static final int mtrl_tabs_default_indicator = 0x7f080103;

  public static final int navigation_empty_icon = 0x7f080104;

  public static final int notification_action_background = 0x7f080105;

  public static final int notification_bg = 0x7f080106;

  public static final int notification_bg_low = 0x7f080107;

  public static final int notification_bg_low_normal = 0x7f080108;

  public static final int notification_bg_low_pressed = 0x7f080109;

  public static final int notification_bg_normal = 0x7f08010a;

  public static final int notification_bg_normal_pressed = 0x7f08010b;

  public static final int notification_icon_background = 0x7f08010c;

  public static final int notification_template_icon_bg = 0x7f08010d;

  public static final int notification_template_icon_low_bg = 0x7f08010e;

  public static final int notification_tile_bg = 0x7f08010f;

  public static final int notify_panel_notification_icon_bg = 0x7f080110;

  public static final int primary_text_selector_light = 0x7f080112;

  public static final int record_01 = 0x7f080113;

  public static final int record_02 = 0x7f080114;

  public static final int record_03 = 0x7f080115;

  public static final int selector_button_bg = 0x7f080118;

  public static final int selector_button_light = 0x7f080119;

  public static final int selector_item_light = 0x7f08011a;

  public static final int sp_click_video_pause_selector = 0x7f08011d;

  public static final int sp_click_video_play_selector = 0x7f08011e;

  public static final int sp_enlarge_video = 0x7f08011f;

  public static final int sp_icon_play = 0x7f080120;

  public static final int sp_icon_stop = 0x7f080121;

  public static final int sp_pause = 0x7f080122;

  public static final int sp_pause_press = 0x7f080123;

  public static final int sp_play = 0x7f080124;

  public static final int sp_play_press = 0x7f080125;

  public static final int sp_seek_progress = 0x7f080126;

  public static final int sp_seek_thumb = 0x7f080127;

  public static final int sp_seek_thumb_normal = 0x7f080128;

  public static final int sp_seek_thumb_press = 0x7f080129;

  public static final int sp_shrink_video = 0x7f08012a;

  public static final int sp_title_gradient_bg = 0x7f08012b;

  public static final int sp_video_loading = 0x7f08012c;

  public static final int sp_video_loading_icon = 0x7f08012d;

  public static final int sp_video_progress = 0x7f08012e;

  public static final int test_custom_background = 0x7f080130;

  public static final int tooltip_frame_dark = 0x7f080132;

  public static final int tooltip_frame_light = 0x7f080133;

  public static final int video_start = 0x7f080140;

  public static final int webview_progress = 0x7f080141;

  public static final int x_edit_bg = 0x7f080142;

  static {
    // The only assignment of ic_arrow_back_white_24dp. A blank static final must be set exactly
    // once in a static initialiser, so removing this line or adding a second assignment stops the
    // class compiling.
    ic_arrow_back_white_24dp = 0x7f0800af;
  }
}
