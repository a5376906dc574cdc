/*
 * Holds named int values as public static final fields, in a class with no other members. Most
 * fields are initialized inline, so they are compile-time constants and their values are copied
 * into any class that uses them. font_2 and primary_dark are blank finals set in the static
 * initializer, so each use reads the field at run time, after this class is initialized. Changing
 * an inline value means recompiling its users; changing one of the two block-assigned values does
 * not.
 */
package com.cs.linkageselector;

/**
 * Final, so it cannot be subclassed, and it declares only static fields, so an instance would
 * carry no data.
 */
public final class ColorRes {
    /**
     * An inline initializer like this one makes the field a constant variable, so it can appear in
     * switch case labels and annotation element values; the two block-assigned fields cannot.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int background_floating_material_dark = 2131099696;
    public static final int background_floating_material_light = 2131099697;
    public static final int background_material_dark = 2131099698;
    public static final int background_material_light = 2131099699;
    public static final int black = 2131099701;
    public static final int bright_foreground_disabled_material_dark = 2131099704;
    public static final int bright_foreground_disabled_material_light = 2131099705;
    public static final int bright_foreground_inverse_material_dark = 2131099706;
    public static final int bright_foreground_inverse_material_light = 2131099707;
    public static final int bright_foreground_material_dark = 2131099708;
    public static final int bright_foreground_material_light = 2131099709;
    public static final int button_material_dark = 2131099710;
    public static final int button_material_light = 2131099711;
    public static final int colorAccent = 2131099720;
    public static final int colorPrimary = 2131099721;
    public static final int colorPrimaryDark = 2131099722;
    public static final int design_bottom_navigation_shadow_color = 2131099728;
    public static final int design_error = 2131099756;
    public static final int design_fab_shadow_end_color = 2131099757;
    public static final int design_fab_shadow_mid_color = 2131099758;
    public static final int design_fab_shadow_start_color = 2131099759;
    public static final int design_fab_stroke_end_inner_color = 2131099760;
    public static final int design_fab_stroke_end_outer_color = 2131099761;
    public static final int design_fab_stroke_top_inner_color = 2131099762;
    public static final int design_fab_stroke_top_outer_color = 2131099763;
    public static final int design_snackbar_background_color = 2131099765;
    public static final int dim_foreground_disabled_material_dark = 2131099766;
    public static final int dim_foreground_disabled_material_light = 2131099767;
    public static final int dim_foreground_material_dark = 2131099768;
    public static final int dim_foreground_material_light = 2131099769;
    /**
     * font_1 and font_3 are constants but font_2 between them is not, so a switch over the three
     * values compiles only if font_2 is tested with an if instead of a case label.
     */
    public static final int font_1 = 2131099799;
    /**
     * Blank final: declared without a value and assigned exactly once in the static block, so the
     * compiler rejects both a second assignment and a missing one.
     */
    public static final int font_2;
    public static final int font_3 = 2131099801;
    public static final int foreground_material_dark = 2131099804;
    public static final int foreground_material_light = 2131099805;
    public static final int highlighted_text_material_dark = 2131099810;
    public static final int highlighted_text_material_light = 2131099811;
    public static final int material_blue_grey_800 = 2131099816;
    public static final int material_blue_grey_900 = 2131099817;
    public static final int material_blue_grey_950 = 2131099818;
    public static final int material_deep_teal_200 = 2131100080;
    public static final int material_deep_teal_500 = 2131100081;
    public static final int material_grey_100 = 2131100082;
    public static final int material_grey_300 = 2131100083;
    public static final int material_grey_50 = 2131100084;
    public static final int material_grey_600 = 2131100085;
    public static final int material_grey_800 = 2131100086;
    public static final int material_grey_850 = 2131100087;
    public static final int material_grey_900 = 2131100088;
    public static final int notification_action_color_filter = 2131100425;
    public static final int notification_icon_bg_color = 2131100426;
    public static final int notification_material_background_media_default_color = 2131100427;
    /**
     * Also a blank final assigned in the static block, unlike its neighbours
     * primary_dark_material_dark and primary_default, which are inline constants.
     */
    public static final int primary_dark;
    public static final int primary_dark_material_dark = 2131100438;
    public static final int primary_dark_material_light = 2131100439;
    public static final int primary_default = 2131100440;
    public static final int primary_material_dark = 2131100444;
    public static final int primary_material_light = 2131100445;
    public static final int primary_text_default_material_dark = 2131100448;
    public static final int primary_text_default_material_light = 2131100449;
    public static final int primary_text_disabled_material_dark = 2131100450;
    public static final int primary_text_disabled_material_light = 2131100451;
    public static final int ripple_material_dark = 2131100455;
    public static final int ripple_material_light = 2131100456;
    public static final int secondary_text_default_material_dark = 2131100458;
    public static final int secondary_text_default_material_light = 2131100459;
    public static final int secondary_text_disabled_material_dark = 2131100460;
    public static final int secondary_text_disabled_material_light = 2131100461;
    public static final int switch_thumb_disabled_material_dark = 2131100466;
    public static final int switch_thumb_disabled_material_light = 2131100467;
    public static final int switch_thumb_material_dark = 2131100468;
    public static final int switch_thumb_material_light = 2131100469;
    public static final int switch_thumb_normal_material_dark = 2131100470;
    public static final int switch_thumb_normal_material_light = 2131100471;
    public static final int tooltip_background_dark = 2131100479;
    /**
     * A new entry either gets an inline value, making it a compile-time constant like this one, or
     * is declared blank and assigned in the static block below, which keeps its value out of other
     * classes' compiled code.
     */
    public static final int tooltip_background_light = 2131100480;

    static {
        // Runs once when the class is initialized, after every inline initializer above, because
        // static initialization follows textual order; a qualified read of ColorRes.font_2 from an
        // earlier static initializer in this class would still see 0.
        font_2 = 2131099800;
        // Must stay assigned here: removing this line leaves primary_dark definitely unassigned
        // and the class no longer compiles.
        primary_dark = 2131100437;
    }
}
