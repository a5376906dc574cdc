/*
 * Holds named int identifiers as public static final fields, with no methods or instance state.
 * Most are initialized inline and are compile-time constants. Nine of them (item_checked,
 * item_name, listview, menu_close, menu_title, parent, selector_index, tabLayout and viewPager)
 * are blank finals assigned in the closing static block. Uses of the inline ones are fixed into
 * callers at compile time, while the nine block-assigned ones are read from this class at run
 * time, and that first read triggers its initialization.
 */
package com.cs.linkageselector;

/**
 * Final with only static fields; every field is read through the class name and needs no instance.
 */
public final class IdRes {
    /**
     * Inline constants such as this one can serve as switch case labels, so a switch can use
     * IdRes.action0 as a label; the block-assigned fields cannot, so a switch over them needs
     * if/else tests instead.
     */
    public static final int action0 = 2131296320;
    public static final int action_bar = 2131296329;
    public static final int action_bar_activity_content = 2131296330;
    public static final int action_bar_container = 2131296331;
    public static final int action_bar_root = 2131296332;
    public static final int action_bar_spinner = 2131296333;
    public static final int action_bar_subtitle = 2131296334;
    public static final int action_bar_title = 2131296335;
    public static final int action_container = 2131296336;
    public static final int action_context_bar = 2131296337;
    public static final int action_divider = 2131296338;
    public static final int action_image = 2131296339;
    public static final int action_menu_divider = 2131296340;
    public static final int action_menu_presenter = 2131296341;
    public static final int action_mode_bar = 2131296342;
    public static final int action_mode_bar_stub = 2131296343;
    public static final int action_mode_close_button = 2131296344;
    public static final int action_text = 2131296345;
    public static final int actions = 2131296346;
    public static final int activity_chooser_view_content = 2131296348;
    public static final int add = 2131296368;
    public static final int alertTitle = 2131296377;
    public static final int async = 2131296397;
    public static final int auto = 2131296408;
    public static final int blocking = 2131296418;
    public static final int bottom = 2131296421;
    public static final int buttonPanel = 2131296444;
    public static final int cancel_action = 2131296450;
    public static final int center = 2131296453;
    public static final int checkbox = 2131296476;
    public static final int chronometer = 2131296499;
    public static final int container = 2131296540;
    public static final int contentPanel = 2131296544;
    public static final int coordinator = 2131296549;
    public static final int custom = 2131296558;
    public static final int customPanel = 2131296559;
    public static final int decor_content_parent = 2131296568;
    public static final int default_activity_button = 2131296569;
    public static final int design_bottom_sheet = 2131296575;
    public static final int design_menu_item_action_area = 2131296576;
    public static final int design_menu_item_action_area_stub = 2131296577;
    public static final int design_menu_item_text = 2131296578;
    public static final int design_navigation_view = 2131296579;
    public static final int edit_query = 2131296611;
    public static final int end = 2131296622;
    public static final int end_padder = 2131296624;
    public static final int expand_activities_button = 2131296637;
    public static final int expanded_menu = 2131296639;
    public static final int fill = 2131296658;
    public static final int fixed = 2131296670;
    public static final int forever = 2131296683;
    public static final int ghost_view = 2131296707;
    public static final int home = 2131296741;
    public static final int icon = 2131296752;
    public static final int icon_group = 2131296753;
    public static final int image = 2131296758;
    public static final int info = 2131296781;
    public static final int italic = 2131296798;
    /**
     * Blank final set in the static block, while its neighbour
     * item_touch_helper_previous_elevation is an inline constant, so the two behave differently in
     * case labels and when changed without recompiling callers.
     */
    public static final int item_checked;
    public static final int item_name;
    public static final int item_touch_helper_previous_elevation = 2131296810;
    public static final int largeLabel = 2131296835;
    public static final int layout = 2131296837;
    public static final int left = 2131296854;
    public static final int line1 = 2131296860;
    public static final int line3 = 2131296862;
    public static final int listMode = 2131296872;
    public static final int list_item = 2131296873;
    /**
     * listview is block-assigned while list_item just above it is inline; check which kind a field
     * is before using it where a constant expression is required.
     */
    public static final int listview;
    public static final int masked = 2131296900;
    public static final int media_actions = 2131296905;
    /**
     * Both menu fields here are blank finals, while message just below them is an inline constant.
     */
    public static final int menu_close;
    public static final int menu_title;
    public static final int message = 2131296912;
    public static final int mini = 2131296919;
    public static final int multiply = 2131296956;
    public static final int navigation_header_container = 2131296960;
    public static final int none = 2131296966;
    public static final int normal = 2131296967;
    public static final int notification_background = 2131296968;
    public static final int notification_main_column = 2131296969;
    public static final int notification_main_column_container = 2131296970;
    public static final int parallax = 2131296993;
    /**
     * parent is block-assigned, but parentPanel and parent_matrix right after it are inline
     * constants despite the similar names.
     */
    public static final int parent;
    public static final int parentPanel = 2131296995;
    public static final int parent_matrix = 2131296998;
    public static final int pin = 2131297028;
    public static final int progress_circular = 2131297044;
    public static final int progress_horizontal = 2131297045;
    public static final int radio = 2131297055;
    public static final int right = 2131297083;
    public static final int right_icon = 2131297088;
    public static final int right_side = 2131297089;
    public static final int save_non_transition_alpha = 2131297123;
    public static final int screen = 2131297130;
    public static final int scrollIndicatorDown = 2131297132;
    public static final int scrollIndicatorUp = 2131297133;
    public static final int scrollView = 2131297134;
    public static final int scrollable = 2131297135;
    public static final int search_badge = 2131297138;
    public static final int search_bar = 2131297139;
    public static final int search_button = 2131297141;
    public static final int search_close_btn = 2131297142;
    public static final int search_edit_frame = 2131297143;
    public static final int search_go_btn = 2131297144;
    public static final int search_mag_icon = 2131297146;
    public static final int search_plate = 2131297147;
    public static final int search_src_text = 2131297148;
    public static final int search_voice_btn = 2131297150;
    public static final int select_dialog_listview = 2131297151;
    public static final int selectorView = 2131297154;
    /**
     * selector_index is a blank final, whereas selectorView just above it is an inline constant.
     */
    public static final int selector_index;
    public static final int shortcut = 2131297174;
    public static final int smallLabel = 2131297206;
    public static final int snackbar_action = 2131297207;
    public static final int snackbar_text = 2131297208;
    public static final int spacer = 2131297211;
    public static final int split_action_bar = 2131297213;
    public static final int src_atop = 2131297218;
    public static final int src_in = 2131297219;
    public static final int src_over = 2131297220;
    public static final int start = 2131297228;
    public static final int status_bar_latest_event_content = 2131297237;
    public static final int submenuarrow = 2131297245;
    public static final int submit_area = 2131297247;
    /**
     * tabLayout is block-assigned while tabMode beside it is inline.
     */
    public static final int tabLayout;
    public static final int tabMode = 2131297260;
    public static final int tag_transition_group = 2131297272;
    public static final int text = 2131297289;
    public static final int text2 = 2131297290;
    public static final int textSpacerNoButtons = 2131297310;
    public static final int textSpacerNoTitle = 2131297311;
    public static final int textinput_counter = 2131297327;
    public static final int textinput_error = 2131297328;
    public static final int time = 2131297336;
    public static final int title = 2131297342;
    public static final int titleDividerNoCustom = 2131297343;
    public static final int title_template = 2131297347;
    public static final int top = 2131297353;
    public static final int topPanel = 2131297354;
    public static final int touch_outside = 2131297361;
    public static final int transition_current_scene = 2131297365;
    public static final int transition_layout_save = 2131297366;
    public static final int transition_position = 2131297367;
    public static final int transition_scene_layoutid_cache = 2131297368;
    public static final int transition_transform = 2131297369;
    public static final int uniform = 2131297411;
    public static final int up = 2131297414;
    /**
     * viewPager is the last blank final; each of the nine must receive exactly one assignment in
     * the static block, or the class fails to compile.
     */
    public static final int viewPager;
    public static final int view_offset_helper = 2131297446;
    public static final int visible = 2131297450;
    /**
     * A new field placed after this one with an inline value becomes a compile-time constant; to
     * make it a run-time value instead, declare it blank and add its assignment to the block
     * below.
     */
    public static final int wrap_content = 2131297464;

    static {
        // Runs once, after all inline field initializers, because static initialization follows
        // textual order; any earlier static initializer in this class that read IdRes.item_checked
        // by qualified name would see 0, not the value assigned here.
        item_checked = 2131296800;
        item_name = 2131296804;
        listview = 2131296874;
        menu_close = 2131296908;
        menu_title = 2131296911;
        parent = 2131296994;
        selector_index = 2131297155;
        tabLayout = 2131297259;
        // Removing or duplicating any of these assignments is a compile error under Java's
        // definite-assignment rules for blank final fields.
        viewPager = 2131297444;
    }
}
