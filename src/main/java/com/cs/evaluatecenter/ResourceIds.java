/*
 * Mirrors the view ids generated in this package's R.id as a flat set of public int fields, so
 * other code can write ResourceIds.name where it would otherwise write R.id.name. Each field
 * copies the R.id entry of the same name. There are no methods and no mutable state, and no call
 * order to keep. The first two fields sit ahead of the rest; the remaining entries are in
 * character-code order of their names, so a name can be found, or checked for an existing twin, by
 * where it would sort.
 */
package com.cs.evaluatecenter;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so an instance would carry
 * nothing and callers only ever read the fields through the class name. Each initializer names its
 * R.id entry directly. If a resource id is renamed or removed, this class stops compiling even
 * when no code reads the matching field, so an id being retired has to be deleted here in the same
 * change.
 */
public final class ResourceIds {
    /**
     * These two entries stand outside the sorted run that follows. Position has no effect on
     * values, because each initializer reads only its own R.id entry and never another field of
     * this class. Their sorted places would be beside activity_chooser_view_content and among the
     * fe- names, and a search by sort position will miss them here.
     */
    public static final int activity_insure_company = R.id.activity_insure_company;
    public static final int feedback_layout = R.id.feedback_layout;

    /**
     * Names starting with a capital letter come first because the codes for 'A' to 'Z' (65 to 90)
     * are below those for 'a' to 'z' (97 to 122). For example, TOP_START sorts ahead of accelerate
     * even though 't' follows 'a' in the alphabet. A new capitalised id belongs in this leading
     * block, not among the lowercase names.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    public static final int FixedBehind = R.id.FixedBehind;
    public static final int FixedFront = R.id.FixedFront;
    public static final int Full = R.id.Full;
    public static final int Half = R.id.Half;
    public static final int MatchLayout = R.id.MatchLayout;
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    /**
     * Java identifiers are case-sensitive, so this field and the lowercase scale further down are
     * two separate fields, each reading its own R.id entry. Typing the wrong case still compiles
     * and silently yields the other id. A lookup in a layout that only declares one of them then
     * fails to find its view.
     */
    public static final int Scale = R.id.Scale;
    public static final int TOP_END = R.id.TOP_END;
    public static final int TOP_START = R.id.TOP_START;
    public static final int Translate = R.id.Translate;
    public static final int accelerate = R.id.accelerate;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * These indexed fields run from 0 to 31, thirty-two in all. They are sorted as text, not as
     * numbers, so _10 through _19 come before _2 because '1' (49) is below '2' (50), and _30 and
     * _31 come before _4. There is no array over them, so code that needs the id for index n must
     * pick the field by name rather than by its place in the list.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action0 precedes actionDone because the digit '0' (48) sorts before the capital 'D' (68).
     * Digits sort before letters of either case throughout this class.
     */
    public static final int action0 = R.id.action0;
    public static final int actionDone = R.id.actionDone;
    public static final int actionGo = R.id.actionGo;
    public static final int actionNext = R.id.actionNext;
    public static final int actionNone = R.id.actionNone;
    public static final int actionPrevious = R.id.actionPrevious;
    public static final int actionSearch = R.id.actionSearch;
    public static final int actionSend = R.id.actionSend;
    /**
     * actionUnspecified sorts before action_bar because 'U' (85) is below the underscore (95).
     * Capitals inside a name therefore place camel-case ids ahead of underscore-separated ids that
     * share a prefix.
     */
    public static final int actionUnspecified = R.id.actionUnspecified;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    /**
     * actions comes after every action_ name because the underscore (95) is below 's' (115). A
     * plain plural lands after all the underscore-extended forms of its stem.
     */
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int address = R.id.address;
    public static final int album_cover = R.id.album_cover;
    public static final int album_media_count = R.id.album_media_count;
    public static final int album_name = R.id.album_name;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    /**
     * all comes before all_company because a name that is a whole prefix of another always sorts
     * first. The same rule puts line before line1 and item before item_checked.
     */
    public static final int all = R.id.all;
    public static final int all_company = R.id.all_company;
    public static final int all_courseware = R.id.all_courseware;
    public static final int all_join = R.id.all_join;
    public static final int all_photo = R.id.all_photo;
    public static final int all_video = R.id.all_video;
    /**
     * always follows all_video because the third characters decide it: 'l' (108) is below 'w'
     * (119). The shared prefix "al" counts for nothing, so the whole all_ block sits between them.
     */
    public static final int always = R.id.always;
    public static final int anchored = R.id.anchored;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int app_bar_layout = R.id.app_bar_layout;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int back = R.id.back;
    /**
     * Under the Java rules for constants, if R.id.base_refresh is itself a compile-time constant,
     * this field is one too. A caller that reads it then gets the number inlined at compile time,
     * and reading it does not start initialisation of this class. If the R.id field is not final,
     * all fields here are assigned together by the class initialiser the first time any one of
     * them is read.
     */
    public static final int base_refresh = R.id.base_refresh;
    public static final int baseline = R.id.baseline;
    public static final int beginning = R.id.beginning;
    public static final int blocking = R.id.blocking;
    public static final int body = R.id.body;
    public static final int bottom = R.id.bottom;
    public static final int bottom_control = R.id.bottom_control;
    public static final int bottom_line = R.id.bottom_line;
    public static final int bottom_progressbar = R.id.bottom_progressbar;
    public static final int bottom_toolbar = R.id.bottom_toolbar;
    public static final int bottom_view = R.id.bottom_view;
    public static final int bounce = R.id.bounce;
    public static final int btn_n = R.id.btn_n;
    public static final int btn_p = R.id.btn_p;
    public static final int but_off = R.id.but_off;
    public static final int buttonLayout = R.id.buttonLayout;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int button_apply = R.id.button_apply;
    public static final int button_back = R.id.button_back;
    public static final int button_preview = R.id.button_preview;
    /**
     * A switch case label must be a constant expression, so case ResourceIds.cancel compiles only
     * when R.id.cancel is a compile-time constant. When it is not, the same dispatch has to be
     * written as an if-else chain comparing against the field. The comparison gives the same
     * answer either way, because the field holds the copied value.
     */
    public static final int cancel = R.id.cancel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int capture_layout = R.id.capture_layout;
    public static final int center = R.id.center;
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int chain = R.id.chain;
    public static final int characters = R.id.characters;
    public static final int chart = R.id.chart;
    public static final int chart_move_bar = R.id.chart_move_bar;
    public static final int chart_move_bar_unit = R.id.chart_move_bar_unit;
    public static final int chart_view_content = R.id.chart_view_content;
    public static final int chart_view_title = R.id.chart_view_title;
    public static final int checkGroup = R.id.checkGroup;
    /**
     * check_btn_code follows checkGroup because 'G' (71) is below the underscore (95), and the
     * check_ group in turn ends before checkbox because the underscore is below 'b' (98). Three
     * spellings of one stem are therefore split across places that do not touch.
     */
    public static final int check_btn_code = R.id.check_btn_code;
    public static final int check_btn_complete = R.id.check_btn_complete;
    public static final int check_et_code = R.id.check_et_code;
    public static final int check_et_password = R.id.check_et_password;
    public static final int check_et_phone = R.id.check_et_phone;
    public static final int check_tv_mark = R.id.check_tv_mark;
    public static final int check_view = R.id.check_view;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int child_name = R.id.child_name;
    public static final int chip = R.id.chip;
    public static final int chip_group = R.id.chip_group;
    public static final int choose_layout = R.id.choose_layout;
    public static final int chronometer = R.id.chronometer;
    public static final int clear_history = R.id.clear_history;
    public static final int clear_input_text = R.id.clear_input_text;
    public static final int clear_text = R.id.clear_text;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int collapse_toolbar = R.id.collapse_toolbar;
    public static final int collapsed = R.id.collapsed;
    public static final int confirm = R.id.confirm;
    public static final int confirm_button = R.id.confirm_button;
    public static final int container = R.id.container;
    /**
     * The content names show the full sorting rule in a single group. The bare stem comes first,
     * then digits ('1' is 49, '2' is 50), then capitals ('P' is 80, 'V' is 86), and last the
     * underscore (95). So content1 precedes contentPanel, which precedes content_container.
     */
    public static final int content = R.id.content;
    public static final int content1 = R.id.content1;
    public static final int content2 = R.id.content2;
    public static final int contentPanel = R.id.contentPanel;
    public static final int contentView = R.id.contentView;
    public static final int content_container = R.id.content_container;
    /**
     * coordinate_x and coordinate_y precede coordinator because, after the shared "coordinat", the
     * underscore (95) is below 'o' (111).
     */
    public static final int coordinate_x = R.id.coordinate_x;
    public static final int coordinate_y = R.id.coordinate_y;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int courseware_recyclerview = R.id.courseware_recyclerview;
    public static final int cover = R.id.cover;
    public static final int current = R.id.current;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    public static final int date = R.id.date;
    /**
     * date_picker sits between date and datetime because the underscore (95) is below 't' (116).
     * date_picker_actions, which extends date_picker, follows it by the prefix rule before
     * datetime is reached.
     */
    public static final int date_picker = R.id.date_picker;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int datetime = R.id.datetime;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int delete = R.id.delete;
    public static final int deltaRelative = R.id.deltaRelative;
    /**
     * The extra space before the name is only whitespace between tokens. The identifier is
     * design_bottom_sheet, and it sorts as such.
     */
    public static final int  design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int detail_remark = R.id.detail_remark;
    public static final int detail_remark_attachment = R.id.detail_remark_attachment;
    public static final int detail_view_content = R.id.detail_view_content;
    public static final int detail_view_title = R.id.detail_view_title;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_listview = R.id.dialog_listview;
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_view = R.id.dialog_view;
    public static final int disableHome = R.id.disableHome;
    public static final int down_num = R.id.down_num;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int edit_content = R.id.edit_content;
    public static final int edit_query = R.id.edit_query;
    public static final int email = R.id.email;
    public static final int empty_btn = R.id.empty_btn;
    public static final int empty_image = R.id.empty_image;
    public static final int empty_sub_text = R.id.empty_sub_text;
    public static final int empty_text = R.id.empty_text;
    public static final int empty_view = R.id.empty_view;
    public static final int empty_view_content = R.id.empty_view_content;
    public static final int empty_view_item = R.id.empty_view_item;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int et_additional_remarks = R.id.et_additional_remarks;
    public static final int evluat_num = R.id.evluat_num;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int expand_activities_button = R.id.expand_activities_button;
    /**
     * expand_activities_button precedes expanded because at the first difference the underscore
     * (95) beats 'e' (101). expanded_menu then follows expanded by the prefix rule.
     */
    public static final int expanded = R.id.expanded;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fast_scroller_bar = R.id.fast_scroller_bar;
    public static final int fast_scroller_bubble = R.id.fast_scroller_bubble;
    public static final int fast_scroller_handle = R.id.fast_scroller_handle;
    public static final int file_delete = R.id.file_delete;
    public static final int file_name = R.id.file_name;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int fitBottomStart = R.id.fitBottomStart;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitXY = R.id.fitXY;
    public static final int fixed = R.id.fixed;
    public static final int fl = R.id.fl;
    public static final int flagForceAscii = R.id.flagForceAscii;
    public static final int flagNavigateNext = R.id.flagNavigateNext;
    public static final int flagNavigatePrevious = R.id.flagNavigatePrevious;
    public static final int flagNoAccessoryAction = R.id.flagNoAccessoryAction;
    public static final int flagNoEnterAction = R.id.flagNoEnterAction;
    public static final int flagNoExtractUi = R.id.flagNoExtractUi;
    public static final int flagNoFullscreen = R.id.flagNoFullscreen;
    public static final int flip = R.id.flip;
    public static final int focusCrop = R.id.focusCrop;
    public static final int footer_container = R.id.footer_container;
    public static final int forever = R.id.forever;
    /**
     * The space before the equals sign here, and after form_sub_edit and form_title, is ignored by
     * the compiler. The form_ block starts after forever because, after "for", 'e' (101) is below
     * 'm' (109).
     */
    public static final int form_header  = R.id.form_header;
    public static final int form_line = R.id.form_line;
    public static final int form_num = R.id.form_num;
    public static final int form_required_icon = R.id.form_required_icon;
    public static final int form_right_icon = R.id.form_right_icon;
    public static final int form_sub_edit  = R.id.form_sub_edit;
    public static final int form_sub_icon = R.id.form_sub_icon;
    public static final int form_sub_title = R.id.form_sub_title;
    public static final int form_title  = R.id.form_title;
    public static final int form_value = R.id.form_value;
    public static final int form_voice = R.id.form_voice;
    public static final int fouce_view = R.id.fouce_view;
    public static final int fragments = R.id.fragments;
    public static final int fullscreen = R.id.fullscreen;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int gif = R.id.gif;
    /**
     * If a field like this one is passed as the key of View.setTag(int, Object), the platform
     * accepts it only because it is an application resource id. The same call with a small literal
     * key such as 1 throws IllegalArgumentException. The value copied here from R.id is what makes
     * it a valid key.
     */
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int goback = R.id.goback;
    public static final int gone = R.id.gone;
    public static final int good_evluat_num = R.id.good_evluat_num;
    public static final int grid_layout = R.id.grid_layout;
    public static final int group_divider = R.id.group_divider;
    public static final int header_container = R.id.header_container;
    public static final int hidden = R.id.hidden;
    public static final int hint = R.id.hint;
    /**
     * history_recyclerView and history_view differ by more than case. Both are kept, and each
     * reads its own R.id entry, so a lookup must use the name the layout declares; the other
     * returns no view.
     */
    public static final int history_recyclerView = R.id.history_recyclerView;
    public static final int history_view = R.id.history_view;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int honorRequest = R.id.honorRequest;
    public static final int hook_weight = R.id.hook_weight;
    public static final int horizontal_content_list = R.id.horizontal_content_list;
    public static final int horizontal_progress_bar = R.id.horizontal_progress_bar;
    public static final int horizontal_sum = R.id.horizontal_sum;
    public static final int horizontal_title = R.id.horizontal_title;
    public static final int horizontal_value = R.id.horizontal_value;
    public static final int ic_location = R.id.ic_location;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int ifRoom = R.id.ifRoom;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int image = R.id.image;
    public static final int image_flash = R.id.image_flash;
    public static final int image_grid = R.id.image_grid;
    public static final int image_photo = R.id.image_photo;
    public static final int image_switch = R.id.image_switch;
    public static final int image_view = R.id.image_view;
    public static final int img = R.id.img;
    public static final int info = R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item = R.id.item;
    public static final int item_checked = R.id.item_checked;
    public static final int item_layout = R.id.item_layout;
    public static final int item_name = R.id.item_name;
    public static final int item_text = R.id.item_text;
    public static final int item_text1 = R.id.item_text1;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int iv = R.id.iv;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_color = R.id.iv_color;
    public static final int iv_header = R.id.iv_header;
    public static final int iv_play = R.id.iv_play;
    public static final int iv_thumb = R.id.iv_thumb;
    public static final int jcameraview = R.id.jcameraview;
    public static final int jcvideoplayer = R.id.jcvideoplayer;
    public static final int join_name = R.id.join_name;
    public static final int join_recyclerview = R.id.join_recyclerview;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int labeled = R.id.labeled;
    /**
     * largeLabel comes before large_arm because 'L' (76) is below the underscore (95).
     * Related-looking names are separated whenever one uses a capital and the other an underscore
     * at the same position.
     */
    public static final int largeLabel = R.id.largeLabel;
    public static final int large_arm = R.id.large_arm;
    public static final int layout = R.id.layout;
    public static final int left = R.id.left;
    public static final int left_icon = R.id.left_icon;
    public static final int legend_gridview = R.id.legend_gridview;
    public static final int line = R.id.line;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int line_icon = R.id.line_icon;
    public static final int line_image_grid = R.id.line_image_grid;
    public static final int line_title = R.id.line_title;
    public static final int line_value = R.id.line_value;
    public static final int linear = R.id.linear;
    public static final int list = R.id.list;
    /**
     * The list names order as list, listMode, list_item, listview, because 'M' (77) is below the
     * underscore (95), which is below 'v' (118). The camel-case and underscore forms of one stem
     * end up interleaved rather than grouped.
     */
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int listview = R.id.listview;
    public static final int little_arm = R.id.little_arm;
    public static final int live_record_content = R.id.live_record_content;
    public static final int ll_courseware = R.id.ll_courseware;
    public static final int ll_search = R.id.ll_search;
    public static final int ll_search_list = R.id.ll_search_list;
    public static final int loading = R.id.loading;
    public static final int lv_left = R.id.lv_left;
    public static final int main_title_layout = R.id.main_title_layout;
    public static final int map = R.id.map;
    public static final int mapView = R.id.mapView;
    public static final int marquee = R.id.marquee;
    public static final int masked = R.id.masked;
    public static final int material_background = R.id.material_background;
    public static final int media_actions = R.id.media_actions;
    public static final int media_thumbnail = R.id.media_thumbnail;
    public static final int menu_close = R.id.menu_close;
    public static final int menu_title = R.id.menu_title;
    public static final int message = R.id.message;
    public static final int message_content_root = R.id.message_content_root;
    public static final int message_content_view = R.id.message_content_view;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int more_layout = R.id.more_layout;
    public static final int motion_base = R.id.motion_base;
    /**
     * The mtrl_ names are ordinary fields like the rest. They are copied from R.id under the same
     * rule, so each must exist in the generated resources for this file to compile, whether or not
     * any code here reads it.
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int multiply = R.id.multiply;
    public static final int name = R.id.name;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int negativeButton = R.id.negativeButton;
    public static final int never = R.id.never;
    public static final int next = R.id.next;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int num_title = R.id.num_title;
    public static final int num_value = R.id.num_value;
    /**
     * num_title and num_value come before number because, after "num", the underscore (95) is
     * below 'b' (98). The number-prefixed names follow by the prefix rule, with 'A' (65), 'D'
     * (68), 'P' (80) and 'S' (83) deciding their order.
     */
    public static final int number = R.id.number;
    public static final int numberAndLetter = R.id.numberAndLetter;
    public static final int numberDecimal = R.id.numberDecimal;
    public static final int numberPassword = R.id.numberPassword;
    public static final int numberSigned = R.id.numberSigned;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int original = R.id.original;
    public static final int originalLayout = R.id.originalLayout;
    public static final int other_layout = R.id.other_layout;
    public static final int outline = R.id.outline;
    public static final int outmost_container = R.id.outmost_container;
    public static final int packed = R.id.packed;
    public static final int page_image = R.id.page_image;
    public static final int pager = R.id.pager;
    /**
     * The doubled space between final and int has no effect. This is a public static final int
     * like every other field, and paly is spelled and sorted exactly as written.
     */
    public static final  int paly = R.id.paly;
    public static final int parallax = R.id.parallax;
    /**
     * The parent names order as parent, parentPanel, parentRelative, parent_matrix, parentview.
     * Capitals 'P' (80) and 'R' (82) precede the underscore (95), which precedes 'v' (118). So
     * parent_matrix sits between two camel-case forms rather than after them.
     */
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int parentview = R.id.parentview;
    public static final int password_toggle = R.id.password_toggle;
    public static final int password_view = R.id.password_view;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int pei_chart_view = R.id.pei_chart_view;
    public static final int percent = R.id.percent;
    public static final int phone = R.id.phone;
    public static final int phone_number_view = R.id.phone_number_view;
    public static final int photo_item = R.id.photo_item;
    public static final int photo_recyclerview = R.id.photo_recyclerview;
    public static final int pin = R.id.pin;
    public static final int play = R.id.play;
    public static final int position = R.id.position;
    public static final int positiveButton = R.id.positiveButton;
    public static final int postLayout = R.id.postLayout;
    /**
     * progress, progressBar and progress_bar are three separate fields, each copying a different
     * R.id name. A view declared under one of them cannot be found with another: findViewById
     * returns null when no view in the hierarchy carries the given id. Pick the field whose name
     * matches the layout exactly.
     */
    public static final int progress = R.id.progress;
    public static final int progressBar = R.id.progressBar;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radial = R.id.radial;
    public static final int radio = R.id.radio;
    public static final int radio_group = R.id.radio_group;
    public static final int record_img = R.id.record_img;
    public static final int rectangles = R.id.rectangles;
    /**
     * recyclerView and recyclerview differ only in the case of one letter. They are distinct
     * fields reading distinct R.id names, and 'V' (86) sorts before 'v' (118). recyclerview_layout
     * then follows by the prefix rule.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int recyclerview = R.id.recyclerview;
    public static final int recyclerview_layout = R.id.recyclerview_layout;
    public static final int report = R.id.report;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int rightBottom = R.id.rightBottom;
    public static final int rightCenter = R.id.rightCenter;
    public static final int rightTop = R.id.rightTop;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int root = R.id.root;
    public static final int rounded = R.id.rounded;
    public static final int rv_right = R.id.rv_right;
    public static final int save = R.id.save;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale = R.id.scale;
    public static final int scale_view = R.id.scale_view;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search = R.id.search;
    public static final int search_back = R.id.search_back;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_btn = R.id.search_btn;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_layout = R.id.search_layout;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    /**
     * selected and selected_album come before selector_index because, after "select", 'e' (101) is
     * below 'o' (111). Within the selected pair, the shorter name leads by the prefix rule.
     */
    public static final int selected = R.id.selected;
    public static final int selected_album = R.id.selected_album;
    public static final int selector_index = R.id.selector_index;
    public static final int sentences = R.id.sentences;
    public static final int service_company_num = R.id.service_company_num;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int sin = R.id.sin;
    public static final int size = R.id.size;
    public static final int slide = R.id.slide;
    public static final int sliding_layout = R.id.sliding_layout;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int snap = R.id.snap;
    public static final int spacer = R.id.spacer;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int srl_classics_arrow = R.id.srl_classics_arrow;
    public static final int srl_classics_progress = R.id.srl_classics_progress;
    public static final int srl_classics_title = R.id.srl_classics_title;
    public static final int srl_tag = R.id.srl_tag;
    public static final int standard = R.id.standard;
    /**
     * star_attitude and star_quality come before start because, after "star", the underscore (95)
     * is below 't' (116). The start names then run in capital order, 'H' (72) before 'V' (86).
     */
    public static final int star_attitude = R.id.star_attitude;
    public static final int star_quality = R.id.star_quality;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startVertical = R.id.startVertical;
    /**
     * staticLayout and staticPostLayout precede status_bar_latest_event_content because, after
     * "stat", 'i' (105) is below 'u' (117). The capitals 'L' (76) and 'P' (80) order the two
     * static names.
     */
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int sticky_header_container = R.id.sticky_header_container;
    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit = R.id.submit;
    public static final int submit_area = R.id.submit_area;
    public static final int suggest_content = R.id.suggest_content;
    public static final int surfaceView = R.id.surfaceView;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabMode = R.id.tabMode;
    public static final int tab_left = R.id.tab_left;
    public static final int tab_right = R.id.tab_right;
    public static final int tabs = R.id.tabs;
    /**
     * When one of these tag_ fields serves as a key for View.setTag(int, Object) or
     * View.getTag(int), the same field must be used on both sides. The key matches only by value,
     * so a different id stores or reads a separate slot on that view.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    /**
     * The extra space before the name is ignored. The text block orders text, text2, all the
     * camel-case text names, then text_input_, then textinput_: the digit '2' (50), then capitals,
     * then the underscore (95), then 'i' (105).
     */
    public static final int  text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textAutoComplete = R.id.textAutoComplete;
    public static final int textAutoCorrect = R.id.textAutoCorrect;
    public static final int textCapCharacters = R.id.textCapCharacters;
    public static final int textCapSentences = R.id.textCapSentences;
    public static final int textCapWords = R.id.textCapWords;
    public static final int textEmailAddress = R.id.textEmailAddress;
    public static final int textEmailSubject = R.id.textEmailSubject;
    public static final int textFilter = R.id.textFilter;
    public static final int textImeMultiLine = R.id.textImeMultiLine;
    public static final int textLongMessage = R.id.textLongMessage;
    public static final int textMultiLine = R.id.textMultiLine;
    public static final int textNoSuggestions = R.id.textNoSuggestions;
    public static final int textPassword = R.id.textPassword;
    public static final int textPersonName = R.id.textPersonName;
    public static final int textPhonetic = R.id.textPhonetic;
    public static final int textPostalAddress = R.id.textPostalAddress;
    public static final int textShortMessage = R.id.textShortMessage;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textUri = R.id.textUri;
    public static final int textVisiblePassword = R.id.textVisiblePassword;
    public static final int textWebEditText = R.id.textWebEditText;
    public static final int textWebEmailAddress = R.id.textWebEmailAddress;
    public static final int textWebPassword = R.id.textWebPassword;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int thumb = R.id.thumb;
    public static final int time = R.id.time;
    public static final int time_picker = R.id.time_picker;
    public static final int tipTextView = R.id.tipTextView;
    /**
     * title precedes titleDividerNoCustom, which precedes title_container, because 'D' (68) is
     * below the underscore (95). tipTextView comes before all of them because, after "ti", 'p'
     * (112) is below 't' (116).
     */
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_container = R.id.title_container;
    public static final int title_template = R.id.title_template;
    public static final int toast = R.id.toast;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int top_line = R.id.top_line;
    public static final int top_toolbar = R.id.top_toolbar;
    public static final int top_view = R.id.top_view;
    public static final int total = R.id.total;
    public static final int touch_outside = R.id.touch_outside;
    public static final int tower_high = R.id.tower_high;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    /**
     * The tv_ names run from tv_attitude to tv_title_history in character order. txtTitle comes
     * after them all because, after 't', 'v' (118) is below 'x' (120). tv_title precedes
     * tv_title_history by the prefix rule.
     */
    public static final int tv_attitude = R.id.tv_attitude;
    public static final int tv_duration = R.id.tv_duration;
    public static final int tv_evluate_time = R.id.tv_evluate_time;
    public static final int tv_feedback = R.id.tv_feedback;
    public static final int tv_marker = R.id.tv_marker;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_number = R.id.tv_number;
    public static final int tv_quality = R.id.tv_quality;
    public static final int tv_score = R.id.tv_score;
    public static final int tv_service_time = R.id.tv_service_time;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_history = R.id.tv_title_history;
    public static final int txtTitle = R.id.txtTitle;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    /**
     * The space before the equals sign is ignored, and the field is named unread. unlabeled comes
     * just before it because, after "un", 'l' (108) is below 'r' (114).
     */
    public static final int unread  = R.id.unread;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int verifycode_ok = R.id.verifycode_ok;
    /**
     * videoView and video_view are separate fields copying separate R.id names. videoView sorts
     * first because 'V' (86) is below the underscore (95), which puts the whole video_ block
     * between the two. Each name reaches only the view declared under it.
     */
    public static final int videoView = R.id.videoView;
    public static final int video_duration = R.id.video_duration;
    public static final int video_play_button = R.id.video_play_button;
    public static final int video_preview = R.id.video_preview;
    public static final int video_recyclerview = R.id.video_recyclerview;
    public static final int video_start = R.id.video_start;
    public static final int video_time = R.id.video_time;
    public static final int video_title = R.id.video_title;
    public static final int video_view = R.id.video_view;
    /**
     * viewPager, view_container, view_offset_helper and viewpager follow the same character rule.
     * 'P' (80), then the underscore (95), then 'p' (112). viewPager and viewpager are two fields,
     * so a lookup must use the exact case the layout declares.
     */
    public static final int viewPager = R.id.viewPager;
    public static final int view_container = R.id.view_container;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int viewpager = R.id.viewpager;
    public static final int visible = R.id.visible;
    public static final int waiting = R.id.waiting;
    public static final int web = R.id.web;
    public static final int web_view = R.id.web_view;
    public static final int withText = R.id.withText;
    public static final int words = R.id.words;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    /**
     * The x_ names close the list because 'x' (120) is the highest leading character in use. A new
     * id whose name starts with 'y' or 'z' would go after them, and one starting with a capital
     * would go in the leading block at the top.
     */
    public static final int x_editview = R.id.x_editview;
    public static final int x_image = R.id.x_image;
    public static final int x_image_layout = R.id.x_image_layout;
    public static final int x_layout = R.id.x_layout;
    public static final int x_restrictionhint = R.id.x_restrictionhint;


}
