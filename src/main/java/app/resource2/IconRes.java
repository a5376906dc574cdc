/*
 * Holds int compile-time constants in strictly ascending order, from 2131623936 to 2131624009, so
 * no two share a value. The name delete_trash also appears in DrawableRes with the different value
 * 2131230864, so code that uses it must name the class to pick one.
 */
package app.resource2;

public final class IconRes {
    public static final int add =
            2131623936;
    public static final int add_phone =
            2131623937;
    public static final int bad_reputation =
            2131623939;
    public static final int btn_sign =
            2131623940;
    public static final int delete_red_image =
            2131623941;
    public static final int delete_trash =
            2131623942;
    public static final int feedback =
            2131623943;
    public static final int form_header_default =
            2131623944;
    public static final int form_xing =
            2131623945;
    public static final int good_reputation =
            2131623946;
    public static final int ic_dialog_image =
            2131623947;
    /**
     * After 2131623948 the value jumps to 2131623953, leaving four values unused in this class.
     */
    public static final int ic_dialog_video =
            2131623948;
    public static final int ic_feedback_head_company =
            2131623953;
    public static final int ic_feedback_head_expert =
            2131623954;
    public static final int ic_feedback_head_insure =
            2131623955;
    public static final int ic_items_choose_answer =
            2131623956;
    /**
     * The value goes from 2131623956 to 2131623963, skipping six values.
     */
    public static final int ic_menu_close =
            2131623963;
    public static final int ic_search_input =
            2131623964;
    public static final int ic_search_nodata =
            2131623965;
    public static final int icon_address =
            2131623969;
    /**
     * The value goes from 2131623969 to 2131623982, leaving twelve values unassigned here.
     */
    public static final int icon_checked =
            2131623982;
    public static final int icon_empty_default =
            2131623983;
    public static final int icon_map_current_location =
            2131623985;
    public static final int icon_map_location_btn =
            2131623986;
    public static final int icon_map_pin =
            2131623987;
    public static final int icon_signinfo =
            2131623993;
    public static final int point =
            2131623997;
    /**
     * From risk_blue to risk_yellow the five constants take the consecutive values 2131623999
     * through 2131624003, with risk_report in the middle of the run.
     */
    public static final int risk_blue =
            2131623999;
    public static final int risk_orange =
            2131624000;
    public static final int risk_red =
            2131624001;
    public static final int risk_report =
            2131624002;
    public static final int risk_yellow =
            2131624003;
    public static final int selected =
            2131624004;
    public static final int star_grey =
            2131624006;
    public static final int star_yellow =
            2131624007;
    public static final int sub_phone =
            2131624008;
    public static final int tower_crane =
            2131624009;
}
