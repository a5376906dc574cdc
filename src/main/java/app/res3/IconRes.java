/*
 * Holds icon ids as compile-time int constants grouped by use rather than sorted by name, so
 * values do not rise in file order.
 */
package app.res3;

public final class IconRes {

    public static final int point = 2131623997;

    public static final int tower_crane = 2131624009;

    public static final int ic_search_input = 2131623964;
    public static final int ic_search_nodata = 2131623965;

    public static final int ic_dialog_image = 2131623947;
    public static final int ic_dialog_video = 2131623948;
    public static final int ic_menu_close = 2131623963;

    /**
     * add, at 2131623936, is the lowest value in this class.
     */
    public static final int add = 2131623936;
    public static final int add_phone = 2131623937;
    /**
     * DrawableRes.delete_trash has the different value 2131230864, so the class qualifier decides
     * which id is used.
     */
    public static final int delete_trash = 2131623942;

    public static final int sub_phone = 2131624008;

    public static final int form_xing = 2131623945;
    public static final int form_header_default = 2131623944;

    public static final int icon_empty_default = 2131623983;
    public static final int icon_checked = 2131623982;
    public static final int icon_map_location_btn = 2131623986;
    public static final int icon_map_pin = 2131623987;

    public static final int icon_map_current_location = 2131623985;
}
