/*
 * Holds named int constants and nothing else, so code elsewhere can refer to these values by name.
 * Each is a static final int set from a literal, so the compiler copies the value into any class
 * that reads it. A changed value here therefore reaches those classes only after they are
 * recompiled as well.
 */
package app.res5;

/**
 * Declared final, so it cannot be subclassed; every member is static and is read as ImageIds.name.
 */
public final class ImageIds {
    /**
     * Values rise in listed order but are not contiguous (2131623938 is followed by 2131623942),
     * so no entry's value can be worked out from its position.
     */
    public static final int add = 2131623936;
    public static final int add_phone = 2131623937;
    public static final int arrow_right_big = 2131623938;
    public static final int delete_trash = 2131623942;
    public static final int form_header_default = 2131623944;
    public static final int form_xing = 2131623945;
    public static final int ic_dialog_image = 2131623947;
    public static final int ic_dialog_video = 2131623948;
    public static final int ic_eye = 2131623950;
    public static final int ic_eye_t = 2131623951;
    public static final int ic_menu_close = 2131623963;
    public static final int ic_search_input = 2131623964;
    public static final int ic_search_nodata = 2131623965;
    public static final int icon_authen_edit_progress1 = 2131623970;
    public static final int icon_authen_edit_progress2 = 2131623971;
    public static final int icon_authen_progress1 = 2131623972;
    public static final int icon_authen_progress2 = 2131623973;
    public static final int icon_authen_progress3 = 2131623974;
    public static final int icon_authentication_ed = 2131623975;
    public static final int icon_authentication_fail = 2131623976;
    public static final int icon_authentication_ing = 2131623977;
    public static final int icon_authentication_unauthen = 2131623978;
    public static final int icon_authentication_unopen = 2131623979;
    public static final int icon_certification_ing = 2131623980;
    public static final int icon_certification_unfinish = 2131623981;
    public static final int icon_checked = 2131623982;
    public static final int icon_empty_default = 2131623983;
    public static final int icon_environment_unactive = 2131623984;
    public static final int icon_map_current_location = 2131623985;
    public static final int icon_map_location_btn = 2131623986;
    public static final int icon_map_pin = 2131623987;
    public static final int icon_put = 2131623989;
    public static final int icon_remove = 2131623990;
    public static final int icon_safe_active = 2131623991;
    public static final int icon_safe_unactive = 2131623992;
    public static final int login_top_bg = 2131623994;
    public static final int logo_h = 2131623995;
    public static final int point = 2131623997;
    public static final int sub_phone = 2131624008;
    public static final int tower_crane = 2131624009;
}
