/*
 * Maps forty-seven names to int constants sharing the upper half 0x7f0e, from 0x7f0e0000 to
 * 0x7f0e0049. They are listed in alphabetical name order, with values rising strictly in that
 * order and therefore unique within the class. Several values in the range, such as 0x7f0e0002,
 * belong to no field.
 */
package app.ids;

public final class MiscIds {
    public static final int add = 0x7f0e0000;
    public static final int add_phone = 0x7f0e0001;
    public static final int bad_reputation = 0x7f0e0003;
    public static final int btn_sign = 0x7f0e0004;
    public static final int delete_red_image = 0x7f0e0005;
    /**
     * This has the same name as DrawableIds.delete_trash but a different number (0x7f0e0006 versus
     * 0x7f080090); qualify the class whenever both are in scope.
     */
    public static final int delete_trash = 0x7f0e0006;
    public static final int feedback = 0x7f0e0007;
    public static final int form_header_default = 0x7f0e0008;
    public static final int form_xing = 0x7f0e0009;
    public static final int good_reputation = 0x7f0e000a;
    public static final int ic_dialog_image = 0x7f0e000b;
    public static final int ic_dialog_video = 0x7f0e000c;
    /**
     * ic_failure at 0x7f0e0010 follows ic_dialog_video at 0x7f0e000c, leaving 0x7f0e000d to
     * 0x7f0e000f unnamed.
     */
    public static final int ic_failure = 0x7f0e0010;
    public static final int ic_feedback_head_company = 0x7f0e0011;
    public static final int ic_feedback_head_expert = 0x7f0e0012;
    public static final int ic_feedback_head_insure = 0x7f0e0013;
    public static final int ic_items_choose_answer = 0x7f0e0014;
    public static final int ic_items_edit = 0x7f0e0015;
    public static final int ic_items_photo = 0x7f0e0016;
    public static final int ic_items_upload_ligth = 0x7f0e0017;
    public static final int ic_location_yellow = 0x7f0e001a;
    public static final int ic_menu_close = 0x7f0e001b;
    public static final int ic_search_input = 0x7f0e001c;
    public static final int ic_search_nodata = 0x7f0e001d;
    public static final int ic_success = 0x7f0e001e;
    public static final int ic_task_empty2 = 0x7f0e0020;
    public static final int icon_address = 0x7f0e0021;
    /**
     * This is the widest jump in the class: icon_address is 0x7f0e0021 and icon_checked is
     * 0x7f0e002e, with twelve values between them and no field.
     */
    public static final int icon_checked = 0x7f0e002e;
    public static final int icon_empty_default = 0x7f0e002f;
    public static final int icon_map_current_location = 0x7f0e0031;
    public static final int icon_map_location_btn = 0x7f0e0032;
    public static final int icon_map_pin = 0x7f0e0033;
    public static final int icon_photo = 0x7f0e0034;
    public static final int icon_signinfo = 0x7f0e0039;
    public static final int mid_reputation = 0x7f0e003c;
    public static final int point = 0x7f0e003d;
    public static final int right_arrow = 0x7f0e003e;
    /**
     * The risk_ fields sit on consecutive values from 0x7f0e003f to 0x7f0e0043.
     */
    public static final int risk_blue = 0x7f0e003f;
    public static final int risk_orange = 0x7f0e0040;
    public static final int risk_red = 0x7f0e0041;
    public static final int risk_report = 0x7f0e0042;
    public static final int risk_yellow = 0x7f0e0043;
    public static final int selected = 0x7f0e0044;
    public static final int star_grey = 0x7f0e0046;
    public static final int star_yellow = 0x7f0e0047;
    public static final int sub_phone = 0x7f0e0048;
    public static final int tower_crane = 0x7f0e0049;
}
