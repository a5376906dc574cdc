/*
 * Republishes 834 id resource values from the R.id class of this same package as public static
 * final int fields on one final class. Each field is tagged @IdRes so Android lint checks that it
 * is used where an id resource is expected. There are no methods, no declared constructors and no
 * mutable state: each field takes the value of the R.id member with the identical name and never
 * changes afterward. Callers only read fields, so no call order matters. Most names follow ASCII
 * order, capitals first, but not all of them do, and four fields at the end fall outside that
 * order.
 */
package app.organ.nav;

import androidx.annotation.IdRes;

/**
 * The class is final and every member is static, so callers reach the fields as ViewIds.NAME
 * without an instance. R is named without an import, so it resolves to app.organ.nav.R, and moving
 * this class to another package would need that import. If the R.id members are final compile-time
 * constants, javac inlines these values into callers, and a caller only sees a changed id after it
 * is recompiled. Otherwise each value is read at run time once this class has initialized.
 */
public final class ViewIds {
    @IdRes
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    /**
     * BOTTOM_START follows BOTTOM_END because at the first character where they differ, E sorts
     * before S. This character-by-character comparison explains most of the placement below, and
     * it is worth tracing when checking whether a name already exists before adding one.
     */
    @IdRes
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    /**
     * FixedBehind and FixedFront keep the mixed case exactly as R.id spells it. The field name on
     * the left and the R.id member on the right must match letter for letter, because the
     * initializer is resolved by name at compile time. A field that named a missing R.id member
     * would stop this class from compiling, rather than failing later at run time.
     */
    @IdRes
    public static final int FixedBehind = R.id.FixedBehind;
    @IdRes
    public static final int FixedFront = R.id.FixedFront;
    /**
     * Full and Half, like every value here, are plain ints. A caller therefore compares them with
     * == against an id obtained from a view, and equal values mean the same id resource, because
     * aapt gives each id name its own value.
     */
    @IdRes
    public static final int Full = R.id.Full;
    @IdRes
    public static final int Half = R.id.Half;
    /**
     * MatchLayout reads more like a setting than a widget name. The field does not depend on that:
     * it holds whatever integer aapt assigned to the id name, and it is valid anywhere an id
     * resource is accepted.
     */
    @IdRes
    public static final int MatchLayout = R.id.MatchLayout;
    /**
     * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share nothing in code beyond their type.
     * Each is an independent id, and their grouping here comes only from alphabetical placement,
     * not from any relation between the values.
     */
    @IdRes
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    @IdRes
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    @IdRes
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    @IdRes
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    /**
     * Scale is a different resource from the lower-case scale field further down. Resource names
     * are case sensitive, so R.id holds two members and each has its own value. A lookup made with
     * one spelling will not find a view that a layout declared with the other spelling.
     */
    @IdRes
    public static final int Scale = R.id.Scale;
    @IdRes
    public static final int TOP_END = R.id.TOP_END;
    @IdRes
    public static final int TOP_START = R.id.TOP_START;
    /**
     * Translate ends the capitalized block; the next field, accelerate, opens the lower-case
     * block. A new id whose name starts with a capital letter belongs above this point if the
     * ordering is to be kept.
     */
    @IdRes
    public static final int Translate = R.id.Translate;
    /**
     * accelerate, like decelerate, easeIn and bounce further down, has a name that reads as an
     * animation setting. Android's resource compiler emits id entries for enum and flag values
     * that libraries declare in their attributes, which is one way such names reach R.id. Either
     * way, the field only mirrors the integer, and the annotation treats it like any other id.
     */
    @IdRes
    public static final int accelerate = R.id.accelerate;
    /**
     * accessibility_action_clickable_span is its own id. It is not entry zero of the numbered
     * custom-action series that follows, and it has no index in that series.
     */
    @IdRes
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * accessibility_custom_action_0 through accessibility_custom_action_31 form a numbered run of
     * 32 ids, sorted as strings rather than numbers. After _1 come _10 to _19, then _2, then _20
     * to _29, then _3, _30 and _31, and finally _4 to _9. Nothing here relates the values
     * arithmetically, so code must not derive the id for index n by adding n to the id for index
     * 0.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    @IdRes
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    /**
     * accessibility_custom_action_10 sits right after _1 because the shorter name is a prefix of
     * this one and sorts first. This name, whose second digit is 0, then comes before _11. Mapping
     * an index to a field therefore has to go by name, for example through a table listing the 32
     * fields by index, because textual order differs from index order.
     */
    @IdRes
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    @IdRes
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    @IdRes
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    @IdRes
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    @IdRes
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    @IdRes
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    @IdRes
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    @IdRes
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    @IdRes
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    @IdRes
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    /**
     * accessibility_custom_action_2 comes only after the ten two-digit names from 10 to 19. Its
     * last character, 2, sorts after the character 1 that all of those names have in the same
     * position.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    @IdRes
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    @IdRes
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    @IdRes
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    @IdRes
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    @IdRes
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    @IdRes
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    @IdRes
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    @IdRes
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    @IdRes
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    @IdRes
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    @IdRes
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    @IdRes
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    /**
     * accessibility_custom_action_31 is the highest index present; there is no _32. A table built
     * from this series has exactly 32 slots, indices 0 to 31, and any index outside that range has
     * no id in this class.
     */
    @IdRes
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    @IdRes
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    @IdRes
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    @IdRes
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    @IdRes
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    @IdRes
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    @IdRes
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * The accident_ fields are seven separate ids. accident_type sorts before accident_type_num
     * because it is a prefix of the longer name, and the two are distinct resources.
     * tv_accident_type, choose_accident_type and rl_accident_incidence sit elsewhere under their
     * own prefixes, so a search by the accident_ prefix alone misses them.
     */
    @IdRes
    public static final int accident_conventions = R.id.accident_conventions;
    @IdRes
    public static final int accident_emergencys = R.id.accident_emergencys;
    @IdRes
    public static final int accident_frequency = R.id.accident_frequency;
    @IdRes
    public static final int accident_incidence = R.id.accident_incidence;
    @IdRes
    public static final int accident_severity = R.id.accident_severity;
    @IdRes
    public static final int accident_type = R.id.accident_type;
    @IdRes
    public static final int accident_type_num = R.id.accident_type_num;
    /**
     * action0 sorts before actionDone because the digit 0 comes before every letter in ASCII. Both
     * sort before action_bar, because the underscore's code, 95, falls after the upper-case
     * letters and before the lower-case ones.
     */
    @IdRes
    public static final int action0 = R.id.action0;
    /**
     * actionDone through actionUnspecified are eight ids whose names match input-method action
     * settings. In this class they are ordinary id ints, and nothing shown ties them to any text
     * field's configuration.
     */
    @IdRes
    public static final int actionDone = R.id.actionDone;
    @IdRes
    public static final int actionGo = R.id.actionGo;
    @IdRes
    public static final int actionNext = R.id.actionNext;
    @IdRes
    public static final int actionNone = R.id.actionNone;
    @IdRes
    public static final int actionPrevious = R.id.actionPrevious;
    @IdRes
    public static final int actionSearch = R.id.actionSearch;
    @IdRes
    public static final int actionSend = R.id.actionSend;
    @IdRes
    public static final int actionUnspecified = R.id.actionUnspecified;
    /**
     * The action_bar through action_text run holds separate ids. action_bar and
     * action_bar_container, for instance, are different resources with different values, so
     * swapping one for the other in a lookup targets a different element.
     */
    @IdRes
    public static final int action_bar = R.id.action_bar;
    @IdRes
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    @IdRes
    public static final int action_bar_container = R.id.action_bar_container;
    @IdRes
    public static final int action_bar_root = R.id.action_bar_root;
    @IdRes
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    @IdRes
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    @IdRes
    public static final int action_bar_title = R.id.action_bar_title;
    @IdRes
    public static final int action_container = R.id.action_container;
    @IdRes
    public static final int action_context_bar = R.id.action_context_bar;
    @IdRes
    public static final int action_divider = R.id.action_divider;
    @IdRes
    public static final int action_image = R.id.action_image;
    @IdRes
    public static final int action_menu_divider = R.id.action_menu_divider;
    @IdRes
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    @IdRes
    public static final int action_mode_bar = R.id.action_mode_bar;
    @IdRes
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    @IdRes
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    @IdRes
    public static final int action_text = R.id.action_text;
    /**
     * actions follows action_text because the underscore in action_ sorts before the letter s. It
     * is a single id and holds no relation to the fields before it.
     */
    @IdRes
    public static final int actions = R.id.actions;
    @IdRes
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Despite the activity_ prefix, these members live in R.id, so they are id resources, not
     * layouts. Because lint tracks resource types, passing one where a layout resource is required
     * is reported as a type mismatch.
     */
    @IdRes
    public static final int activity_company_basic_info = R.id.activity_company_basic_info;
    @IdRes
    public static final int activity_company_basic_management = R.id.activity_company_basic_management;
    @IdRes
    public static final int activity_deep_server_info = R.id.activity_deep_server_info;
    @IdRes
    public static final int activity_execute_details = R.id.activity_execute_details;
    @IdRes
    public static final int activity_forms = R.id.activity_forms;
    @IdRes
    public static final int activity_insure_company = R.id.activity_insure_company;
    @IdRes
    public static final int activity_locale_sign_in = R.id.activity_locale_sign_in;
    @IdRes
    public static final int activity_main_risk = R.id.activity_main_risk;
    @IdRes
    public static final int activity_preview_image = R.id.activity_preview_image;
    @IdRes
    public static final int activity_risk_control_proposal = R.id.activity_risk_control_proposal;
    @IdRes
    public static final int activity_task_details_insurance = R.id.activity_task_details_insurance;
    /**
     * add, additional_remarks and additional_remarks_layout are three ids, and
     * et_additional_remarks further down is a fourth. Each names its own resource, so they cannot
     * stand in for one another.
     */
    @IdRes
    public static final int add = R.id.add;
    @IdRes
    public static final int additional_remarks = R.id.additional_remarks;
    @IdRes
    public static final int additional_remarks_layout = R.id.additional_remarks_layout;
    @IdRes
    public static final int address = R.id.address;
    @IdRes
    public static final int album_cover = R.id.album_cover;
    @IdRes
    public static final int album_media_count = R.id.album_media_count;
    @IdRes
    public static final int album_name = R.id.album_name;
    @IdRes
    public static final int alertTitle = R.id.alertTitle;
    @IdRes
    public static final int aligned = R.id.aligned;
    /**
     * all precedes all_company because it is a prefix of that name. all_courseware, all_join,
     * all_photo and all_video then follow in letter order after the underscore.
     */
    @IdRes
    public static final int all = R.id.all;
    @IdRes
    public static final int all_company = R.id.all_company;
    @IdRes
    public static final int all_courseware = R.id.all_courseware;
    @IdRes
    public static final int all_join = R.id.all_join;
    @IdRes
    public static final int all_photo = R.id.all_photo;
    @IdRes
    public static final int all_video = R.id.all_video;
    @IdRes
    public static final int always = R.id.always;
    @IdRes
    public static final int anchored = R.id.anchored;
    @IdRes
    public static final int animateToEnd = R.id.animateToEnd;
    @IdRes
    public static final int animateToStart = R.id.animateToStart;
    @IdRes
    public static final int asConfigured = R.id.asConfigured;
    @IdRes
    public static final int async = R.id.async;
    /**
     * audit and its three audit_ companions are four distinct ids. Their integer values carry no
     * order tied to the names, so code should compare them only for equality, never by size.
     */
    @IdRes
    public static final int audit = R.id.audit;
    @IdRes
    public static final int audit_description = R.id.audit_description;
    @IdRes
    public static final int audit_status = R.id.audit_status;
    @IdRes
    public static final int audit_time = R.id.audit_time;
    @IdRes
    public static final int auto = R.id.auto;
    @IdRes
    public static final int autoComplete = R.id.autoComplete;
    @IdRes
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    @IdRes
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    /**
     * back, goback, iv_back, button_back and search_back are five different ids spread through the
     * list by prefix. A caller must pick the one that the layout in use declares, since a match
     * with any of the others fails.
     */
    @IdRes
    public static final int back = R.id.back;
    @IdRes
    public static final int base_refresh = R.id.base_refresh;
    @IdRes
    public static final int baseline = R.id.baseline;
    @IdRes
    public static final int beginning = R.id.beginning;
    @IdRes
    public static final int blocking = R.id.blocking;
    @IdRes
    public static final int body = R.id.body;
    @IdRes
    public static final int bottom = R.id.bottom;
    @IdRes
    public static final int bottom_button = R.id.bottom_button;
    @IdRes
    public static final int bottom_control = R.id.bottom_control;
    @IdRes
    public static final int bottom_line = R.id.bottom_line;
    @IdRes
    public static final int bottom_progressbar = R.id.bottom_progressbar;
    @IdRes
    public static final int bottom_toolbar = R.id.bottom_toolbar;
    @IdRes
    public static final int bottom_view = R.id.bottom_view;
    @IdRes
    public static final int bounce = R.id.bounce;
    /**
     * btn_n, btn_p, btn_save_picture and btn_signin share a prefix but are unrelated ids.
     * btn_signin, sign_btn, sign_in and signin_button are four names built from sign, and each has
     * its own value.
     */
    @IdRes
    public static final int btn_n = R.id.btn_n;
    @IdRes
    public static final int btn_p = R.id.btn_p;
    @IdRes
    public static final int btn_save_picture = R.id.btn_save_picture;
    @IdRes
    public static final int btn_signin = R.id.btn_signin;
    @IdRes
    public static final int but_off = R.id.but_off;
    @IdRes
    public static final int buttonLayout = R.id.buttonLayout;
    @IdRes
    public static final int buttonPanel = R.id.buttonPanel;
    @IdRes
    public static final int button_apply = R.id.button_apply;
    @IdRes
    public static final int button_back = R.id.button_back;
    @IdRes
    public static final int button_preview = R.id.button_preview;
    /**
     * cancel, cancel_action and cancel_button are three separate ids, and confirm and
     * confirm_button further down follow the same pattern. Code that compares a view's id has to
     * name the exact constant that the layout uses.
     */
    @IdRes
    public static final int cancel = R.id.cancel;
    @IdRes
    public static final int cancel_action = R.id.cancel_action;
    @IdRes
    public static final int cancel_button = R.id.cancel_button;
    @IdRes
    public static final int capture_layout = R.id.capture_layout;
    /**
     * centerCrop and centerInside sit between center and center_horizontal because the capital C
     * sorts before the underscore. A reader scanning for center_ names has to look past them.
     */
    @IdRes
    public static final int center = R.id.center;
    @IdRes
    public static final int centerCrop = R.id.centerCrop;
    @IdRes
    public static final int centerInside = R.id.centerInside;
    @IdRes
    public static final int center_horizontal = R.id.center_horizontal;
    @IdRes
    public static final int center_vertical = R.id.center_vertical;
    @IdRes
    public static final int chain = R.id.chain;
    @IdRes
    public static final int characters = R.id.characters;
    /**
     * chart and its four chart_ companions are separate ids. pei_chart_view belongs to none of
     * this run and appears under p.
     */
    @IdRes
    public static final int chart = R.id.chart;
    @IdRes
    public static final int chart_move_bar = R.id.chart_move_bar;
    @IdRes
    public static final int chart_move_bar_unit = R.id.chart_move_bar_unit;
    @IdRes
    public static final int chart_view_content = R.id.chart_view_content;
    @IdRes
    public static final int chart_view_title = R.id.chart_view_title;
    /**
     * check_btn_code through check_tv_mark are six ids, followed by check_view. checkbox and
     * checked sort after all of them because the underscore precedes lower-case letters.
     */
    @IdRes
    public static final int check_btn_code = R.id.check_btn_code;
    @IdRes
    public static final int check_btn_complete = R.id.check_btn_complete;
    @IdRes
    public static final int check_et_code = R.id.check_et_code;
    @IdRes
    public static final int check_et_password = R.id.check_et_password;
    @IdRes
    public static final int check_et_phone = R.id.check_et_phone;
    @IdRes
    public static final int check_tv_mark = R.id.check_tv_mark;
    @IdRes
    public static final int check_view = R.id.check_view;
    @IdRes
    public static final int checkbox = R.id.checkbox;
    @IdRes
    public static final int checked = R.id.checked;
    @IdRes
    public static final int child_name = R.id.child_name;
    @IdRes
    public static final int chip = R.id.chip;
    @IdRes
    public static final int chip_group = R.id.chip_group;
    @IdRes
    public static final int choose_accident_type = R.id.choose_accident_type;
    @IdRes
    public static final int choose_layout = R.id.choose_layout;
    @IdRes
    public static final int choose_photo_title_view = R.id.choose_photo_title_view;
    @IdRes
    public static final int choose_type = R.id.choose_type;
    @IdRes
    public static final int choose_view = R.id.choose_view;
    @IdRes
    public static final int chronometer = R.id.chronometer;
    @IdRes
    public static final int clear_history = R.id.clear_history;
    @IdRes
    public static final int clear_input_text = R.id.clear_input_text;
    @IdRes
    public static final int clear_text = R.id.clear_text;
    @IdRes
    public static final int clip_horizontal = R.id.clip_horizontal;
    @IdRes
    public static final int clip_vertical = R.id.clip_vertical;
    @IdRes
    public static final int collapseActionView = R.id.collapseActionView;
    @IdRes
    public static final int collapsed = R.id.collapsed;
    /**
     * The company_ fields here, including company_basic_info and company_basic_management, do not
     * include company_basic, which is declared at the very end of the class. Check there before
     * adding it, since a second field with the same name would not compile.
     */
    @IdRes
    public static final int company_address = R.id.company_address;
    @IdRes
    public static final int company_basic_info = R.id.company_basic_info;
    @IdRes
    public static final int company_basic_management = R.id.company_basic_management;
    @IdRes
    public static final int company_contacts = R.id.company_contacts;
    @IdRes
    public static final int company_contacts_number = R.id.company_contacts_number;
    @IdRes
    public static final int company_location = R.id.company_location;
    @IdRes
    public static final int company_name = R.id.company_name;
    @IdRes
    public static final int complete = R.id.complete;
    @IdRes
    public static final int confirm = R.id.confirm;
    @IdRes
    public static final int confirm_button = R.id.confirm_button;
    @IdRes
    public static final int container = R.id.container;
    /**
     * content, content1, content2, contentPanel, contentView and content_container are six
     * separate ids, ordered digits first, then capitals, then the underscore. content_layout and
     * text_content, which would sort near here and near text, are declared at the end of the
     * class.
     */
    @IdRes
    public static final int content = R.id.content;
    @IdRes
    public static final int content1 = R.id.content1;
    @IdRes
    public static final int content2 = R.id.content2;
    @IdRes
    public static final int contentPanel = R.id.contentPanel;
    @IdRes
    public static final int contentView = R.id.contentView;
    @IdRes
    public static final int content_container = R.id.content_container;
    /**
     * coordinate_x and coordinate_y are two id ints, not positions. Their values are whatever aapt
     * assigned and bear no relation to any x or y measure.
     */
    @IdRes
    public static final int coordinate_x = R.id.coordinate_x;
    @IdRes
    public static final int coordinate_y = R.id.coordinate_y;
    @IdRes
    public static final int coordinator = R.id.coordinator;
    @IdRes
    public static final int cos = R.id.cos;
    /**
     * courseware, courseware_recyclerview, all_courseware, ll_courseware and cursewares are five
     * separate ids. cursewares matches the R.id member letter for letter, so renaming either side
     * alone breaks compilation.
     */
    @IdRes
    public static final int courseware = R.id.courseware;
    @IdRes
    public static final int courseware_recyclerview = R.id.courseware_recyclerview;
    @IdRes
    public static final int cover = R.id.cover;
    @IdRes
    public static final int create_report = R.id.create_report;
    @IdRes
    public static final int current = R.id.current;
    @IdRes
    public static final int cursewares = R.id.cursewares;
    @IdRes
    public static final int custom = R.id.custom;
    @IdRes
    public static final int customPanel = R.id.customPanel;
    @IdRes
    public static final int cut = R.id.cut;
    /**
     * date_picker and date_picker_actions precede datetime because at the fifth character the
     * underscore sorts before t. All four date names are distinct ids.
     */
    @IdRes
    public static final int date = R.id.date;
    @IdRes
    public static final int date_picker = R.id.date_picker;
    @IdRes
    public static final int date_picker_actions = R.id.date_picker_actions;
    @IdRes
    public static final int datetime = R.id.datetime;
    @IdRes
    public static final int decelerate = R.id.decelerate;
    @IdRes
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    @IdRes
    public static final int decor_content_parent = R.id.decor_content_parent;
    @IdRes
    public static final int default_activity_button = R.id.default_activity_button;
    /**
     * delete, file_delete, iv_delete and tv_delete are four distinct ids, and so are add, tv_add
     * and fab_add. Comparing against the wrong one silently never matches.
     */
    @IdRes
    public static final int delete = R.id.delete;
    @IdRes
    public static final int deltaRelative = R.id.deltaRelative;
    @IdRes
    public static final int desc = R.id.desc;
    @IdRes
    public static final int describe = R.id.describe;
    /**
     * The five design_ fields are separate ids. design_menu_item_action_area and
     * design_menu_item_action_area_stub differ only by the suffix, yet they have different values.
     */
    @IdRes
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    @IdRes
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    @IdRes
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    @IdRes
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    @IdRes
    public static final int design_navigation_view = R.id.design_navigation_view;
    @IdRes
    public static final int detail_remark = R.id.detail_remark;
    @IdRes
    public static final int detail_remark_attachment = R.id.detail_remark_attachment;
    @IdRes
    public static final int detail_view_content = R.id.detail_view_content;
    @IdRes
    public static final int detail_view_title = R.id.detail_view_title;
    @IdRes
    public static final int details = R.id.details;
    /**
     * dialog_button, dialog_listview, dialog_title and dialog_view are four ids.
     * select_dialog_listview is another resource that appears later under s.
     */
    @IdRes
    public static final int dialog_button = R.id.dialog_button;
    @IdRes
    public static final int dialog_listview = R.id.dialog_listview;
    @IdRes
    public static final int dialog_title = R.id.dialog_title;
    @IdRes
    public static final int dialog_view = R.id.dialog_view;
    @IdRes
    public static final int disableHome = R.id.disableHome;
    @IdRes
    public static final int discovered_address = R.id.discovered_address;
    @IdRes
    public static final int down_num = R.id.down_num;
    /**
     * dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp are six ids in alphabetical
     * order, not in any order of direction.
     */
    @IdRes
    public static final int dragDown = R.id.dragDown;
    @IdRes
    public static final int dragEnd = R.id.dragEnd;
    @IdRes
    public static final int dragLeft = R.id.dragLeft;
    @IdRes
    public static final int dragRight = R.id.dragRight;
    @IdRes
    public static final int dragStart = R.id.dragStart;
    @IdRes
    public static final int dragUp = R.id.dragUp;
    @IdRes
    public static final int dropdown_menu = R.id.dropdown_menu;
    @IdRes
    public static final int easeIn = R.id.easeIn;
    @IdRes
    public static final int easeInOut = R.id.easeInOut;
    @IdRes
    public static final int easeOut = R.id.easeOut;
    @IdRes
    public static final int edit_content = R.id.edit_content;
    @IdRes
    public static final int edit_query = R.id.edit_query;
    @IdRes
    public static final int email = R.id.email;
    /**
     * The seven empty_ fields each name their own resource. empty_view, empty_view_content and
     * empty_view_item show the prefix rule again: a shorter name that is a prefix of a longer one
     * sorts first.
     */
    @IdRes
    public static final int empty_btn = R.id.empty_btn;
    @IdRes
    public static final int empty_image = R.id.empty_image;
    @IdRes
    public static final int empty_sub_text = R.id.empty_sub_text;
    @IdRes
    public static final int empty_text = R.id.empty_text;
    @IdRes
    public static final int empty_view = R.id.empty_view;
    @IdRes
    public static final int empty_view_content = R.id.empty_view_content;
    @IdRes
    public static final int empty_view_item = R.id.empty_view_item;
    /**
     * end, end_at and end_padder are three ids. start and its variants appear under s and pair
     * with none of them in code.
     */
    @IdRes
    public static final int end = R.id.end;
    @IdRes
    public static final int end_at = R.id.end_at;
    @IdRes
    public static final int end_padder = R.id.end_padder;
    @IdRes
    public static final int enterAlways = R.id.enterAlways;
    @IdRes
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    @IdRes
    public static final int et_additional_remarks = R.id.et_additional_remarks;
    /**
     * execute_at and executed_at differ by one letter and are distinct resources with distinct
     * values. Confusing them in a lookup would find nothing or find another element.
     */
    @IdRes
    public static final int execute_at = R.id.execute_at;
    @IdRes
    public static final int executed_at = R.id.executed_at;
    @IdRes
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    @IdRes
    public static final int expand_activities_button = R.id.expand_activities_button;
    @IdRes
    public static final int expanded = R.id.expanded;
    @IdRes
    public static final int expanded_menu = R.id.expanded_menu;
    @IdRes
    public static final int expert_person = R.id.expert_person;
    @IdRes
    public static final int fab_add = R.id.fab_add;
    @IdRes
    public static final int fade = R.id.fade;
    @IdRes
    public static final int fast_scroller_bar = R.id.fast_scroller_bar;
    @IdRes
    public static final int fast_scroller_bubble = R.id.fast_scroller_bubble;
    @IdRes
    public static final int fast_scroller_handle = R.id.fast_scroller_handle;
    @IdRes
    public static final int feedback = R.id.feedback;
    @IdRes
    public static final int file_delete = R.id.file_delete;
    @IdRes
    public static final int file_name = R.id.file_name;
    @IdRes
    public static final int fill = R.id.fill;
    @IdRes
    public static final int fill_horizontal = R.id.fill_horizontal;
    @IdRes
    public static final int fill_vertical = R.id.fill_vertical;
    @IdRes
    public static final int filled = R.id.filled;
    /**
     * fitBottomStart, fitCenter, fitEnd, fitStart and fitXY are five ids. Their names read like
     * image scaling settings, but here they are id ints only.
     */
    @IdRes
    public static final int fitBottomStart = R.id.fitBottomStart;
    @IdRes
    public static final int fitCenter = R.id.fitCenter;
    @IdRes
    public static final int fitEnd = R.id.fitEnd;
    @IdRes
    public static final int fitStart = R.id.fitStart;
    @IdRes
    public static final int fitXY = R.id.fitXY;
    @IdRes
    public static final int fixed = R.id.fixed;
    @IdRes
    public static final int fl = R.id.fl;
    /**
     * The seven flag fields, from flagForceAscii to flagNoFullscreen, are ids like the rest. The
     * values are separate resources, not bits, so combining them with | yields no meaningful id.
     */
    @IdRes
    public static final int flagForceAscii = R.id.flagForceAscii;
    @IdRes
    public static final int flagNavigateNext = R.id.flagNavigateNext;
    @IdRes
    public static final int flagNavigatePrevious = R.id.flagNavigatePrevious;
    @IdRes
    public static final int flagNoAccessoryAction = R.id.flagNoAccessoryAction;
    @IdRes
    public static final int flagNoEnterAction = R.id.flagNoEnterAction;
    @IdRes
    public static final int flagNoExtractUi = R.id.flagNoExtractUi;
    @IdRes
    public static final int flagNoFullscreen = R.id.flagNoFullscreen;
    @IdRes
    public static final int flip = R.id.flip;
    @IdRes
    public static final int focusCrop = R.id.focusCrop;
    @IdRes
    public static final int footer_container = R.id.footer_container;
    @IdRes
    public static final int forever = R.id.forever;
    /**
     * fragment is one place where the order is not strict: form_ would sort before fr, yet
     * fragment stands ahead of the form_ run. Do not rely on position to prove a name is absent;
     * search the whole class.
     */
    @IdRes
    public static final int fragment = R.id.fragment;
    /**
     * The eleven form_ fields, from form_header to form_voice, are separate ids. form_sub_edit,
     * form_sub_icon and form_sub_title sort among themselves by the letter after form_sub_.
     */
    @IdRes
    public static final int form_header = R.id.form_header;
    @IdRes
    public static final int form_line = R.id.form_line;
    @IdRes
    public static final int form_num = R.id.form_num;
    @IdRes
    public static final int form_required_icon = R.id.form_required_icon;
    @IdRes
    public static final int form_right_icon = R.id.form_right_icon;
    @IdRes
    public static final int form_sub_edit = R.id.form_sub_edit;
    @IdRes
    public static final int form_sub_icon = R.id.form_sub_icon;
    @IdRes
    public static final int form_sub_title = R.id.form_sub_title;
    @IdRes
    public static final int form_title = R.id.form_title;
    @IdRes
    public static final int form_value = R.id.form_value;
    @IdRes
    public static final int form_voice = R.id.form_voice;
    @IdRes
    public static final int fouce_view = R.id.fouce_view;
    /**
     * fragments is distinct from fragment, declared above. The plural and singular names hold
     * different values.
     */
    @IdRes
    public static final int fragments = R.id.fragments;
    @IdRes
    public static final int fullscreen = R.id.fullscreen;
    @IdRes
    public static final int ghost_view = R.id.ghost_view;
    @IdRes
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    @IdRes
    public static final int gif = R.id.gif;
    /**
     * Any field here can serve as a key for View.setTag(int, Object), which requires a key that is
     * an application resource id. glide_custom_view_target_tag and the tag_ fields are ids of this
     * kind.
     */
    @IdRes
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    @IdRes
    public static final int goback = R.id.goback;
    @IdRes
    public static final int gone = R.id.gone;
    @IdRes
    public static final int grid_layout = R.id.grid_layout;
    @IdRes
    public static final int group_divider = R.id.group_divider;
    @IdRes
    public static final int have_form = R.id.have_form;
    @IdRes
    public static final int header = R.id.header;
    @IdRes
    public static final int header_container = R.id.header_container;
    /**
     * hidden and its five hidden_ companions are six ids. hidden_name and inspector_name,
     * join_name and others share the name suffix but nothing else.
     */
    @IdRes
    public static final int hidden = R.id.hidden;
    @IdRes
    public static final int hidden_content = R.id.hidden_content;
    @IdRes
    public static final int hidden_level = R.id.hidden_level;
    @IdRes
    public static final int hidden_name = R.id.hidden_name;
    @IdRes
    public static final int hidden_remark = R.id.hidden_remark;
    @IdRes
    public static final int hidden_type = R.id.hidden_type;
    @IdRes
    public static final int hint = R.id.hint;
    @IdRes
    public static final int history_recyclerView = R.id.history_recyclerView;
    @IdRes
    public static final int history_view = R.id.history_view;
    /**
     * homeAsUp follows home because home is a prefix of it, and honorRequest follows both because
     * n sorts after m.
     */
    @IdRes
    public static final int home = R.id.home;
    @IdRes
    public static final int homeAsUp = R.id.homeAsUp;
    @IdRes
    public static final int honorRequest = R.id.honorRequest;
    @IdRes
    public static final int hook_weight = R.id.hook_weight;
    /**
     * The five horizontal_ fields are separate ids. horizontal_progress_bar is unrelated to
     * progress_bar, progressBar and bottom_progressbar, which appear elsewhere.
     */
    @IdRes
    public static final int horizontal_content_list = R.id.horizontal_content_list;
    @IdRes
    public static final int horizontal_progress_bar = R.id.horizontal_progress_bar;
    @IdRes
    public static final int horizontal_sum = R.id.horizontal_sum;
    @IdRes
    public static final int horizontal_title = R.id.horizontal_title;
    @IdRes
    public static final int horizontal_value = R.id.horizontal_value;
    @IdRes
    public static final int hy_type = R.id.hy_type;
    @IdRes
    public static final int ic_location = R.id.ic_location;
    @IdRes
    public static final int icon = R.id.icon;
    @IdRes
    public static final int icon_group = R.id.icon_group;
    @IdRes
    public static final int ifRoom = R.id.ifRoom;
    @IdRes
    public static final int ignore = R.id.ignore;
    @IdRes
    public static final int ignoreRequest = R.id.ignoreRequest;
    /**
     * image and its seven image_ companions, img and its three img_ companions, and the later
     * line_image_grid, page_image and x_image are all independent ids. image_grid and
     * line_image_grid, for instance, are two different resources.
     */
    @IdRes
    public static final int image = R.id.image;
    @IdRes
    public static final int image_flash = R.id.image_flash;
    @IdRes
    public static final int image_grid = R.id.image_grid;
    @IdRes
    public static final int image_num = R.id.image_num;
    @IdRes
    public static final int image_photo = R.id.image_photo;
    @IdRes
    public static final int image_qr_code = R.id.image_qr_code;
    @IdRes
    public static final int image_switch = R.id.image_switch;
    @IdRes
    public static final int image_view = R.id.image_view;
    @IdRes
    public static final int img = R.id.img;
    @IdRes
    public static final int img_icon = R.id.img_icon;
    @IdRes
    public static final int img_risk = R.id.img_risk;
    @IdRes
    public static final int img_solve = R.id.img_solve;
    @IdRes
    public static final int info = R.id.info;
    @IdRes
    public static final int info_view = R.id.info_view;
    @IdRes
    public static final int input_view = R.id.input_view;
    @IdRes
    public static final int inspector_name = R.id.inspector_name;
    @IdRes
    public static final int insurance_name = R.id.insurance_name;
    @IdRes
    public static final int insure_business_people = R.id.insure_business_people;
    @IdRes
    public static final int invisible = R.id.invisible;
    @IdRes
    public static final int is_update_address = R.id.is_update_address;
    @IdRes
    public static final int italic = R.id.italic;
    @IdRes
    public static final int item = R.id.item;
    @IdRes
    public static final int item_checked = R.id.item_checked;
    @IdRes
    public static final int item_layout = R.id.item_layout;
    @IdRes
    public static final int item_name = R.id.item_name;
    @IdRes
    public static final int item_parent = R.id.item_parent;
    @IdRes
    public static final int item_text = R.id.item_text;
    @IdRes
    public static final int item_text1 = R.id.item_text1;
    @IdRes
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    /**
     * The twelve iv_ fields start with iv itself. iv_arrow and iv_arrow1 are distinct ids, and
     * iv_qr_code is unrelated to image_qr_code.
     */
    @IdRes
    public static final int iv = R.id.iv;
    @IdRes
    public static final int iv_arrow = R.id.iv_arrow;
    @IdRes
    public static final int iv_arrow1 = R.id.iv_arrow1;
    @IdRes
    public static final int iv_back = R.id.iv_back;
    @IdRes
    public static final int iv_color = R.id.iv_color;
    @IdRes
    public static final int iv_delete = R.id.iv_delete;
    @IdRes
    public static final int iv_edit = R.id.iv_edit;
    @IdRes
    public static final int iv_header = R.id.iv_header;
    @IdRes
    public static final int iv_level = R.id.iv_level;
    @IdRes
    public static final int iv_play = R.id.iv_play;
    @IdRes
    public static final int iv_qr_code = R.id.iv_qr_code;
    @IdRes
    public static final int iv_thumb = R.id.iv_thumb;
    @IdRes
    public static final int jcameraview = R.id.jcameraview;
    @IdRes
    public static final int jcvideoplayer = R.id.jcvideoplayer;
    @IdRes
    public static final int join_name = R.id.join_name;
    @IdRes
    public static final int join_recyclerview = R.id.join_recyclerview;
    @IdRes
    public static final int jumpToEnd = R.id.jumpToEnd;
    @IdRes
    public static final int jumpToStart = R.id.jumpToStart;
    @IdRes
    public static final int labeled = R.id.labeled;
    @IdRes
    public static final int largeLabel = R.id.largeLabel;
    @IdRes
    public static final int large_arm = R.id.large_arm;
    @IdRes
    public static final int layout = R.id.layout;
    @IdRes
    public static final int layout_conventions = R.id.layout_conventions;
    @IdRes
    public static final int layout_emergencys = R.id.layout_emergencys;
    @IdRes
    public static final int layout_title = R.id.layout_title;
    @IdRes
    public static final int left = R.id.left;
    @IdRes
    public static final int left_icon = R.id.left_icon;
    @IdRes
    public static final int legend_gridview = R.id.legend_gridview;
    @IdRes
    public static final int level_layout = R.id.level_layout;
    /**
     * line, line1 and line3 are ids; there is no line2 here. The line_ fields that follow sort
     * after the digits because the underscore comes after them.
     */
    @IdRes
    public static final int line = R.id.line;
    @IdRes
    public static final int line1 = R.id.line1;
    @IdRes
    public static final int line3 = R.id.line3;
    @IdRes
    public static final int line_icon = R.id.line_icon;
    @IdRes
    public static final int line_image_grid = R.id.line_image_grid;
    @IdRes
    public static final int line_title = R.id.line_title;
    @IdRes
    public static final int line_value = R.id.line_value;
    @IdRes
    public static final int linear = R.id.linear;
    @IdRes
    public static final int liner_top = R.id.liner_top;
    /**
     * list, listMode, list_item and listview show the ordering of capital, underscore and lower
     * case in one run: M (77) before _ (95) before v (118).
     */
    @IdRes
    public static final int list = R.id.list;
    @IdRes
    public static final int listMode = R.id.listMode;
    @IdRes
    public static final int list_item = R.id.list_item;
    @IdRes
    public static final int listview = R.id.listview;
    @IdRes
    public static final int little_arm = R.id.little_arm;
    @IdRes
    public static final int live_danger = R.id.live_danger;
    @IdRes
    public static final int live_record_content = R.id.live_record_content;
    @IdRes
    public static final int ll = R.id.ll;
    @IdRes
    public static final int ll_courseware = R.id.ll_courseware;
    @IdRes
    public static final int ll_search = R.id.ll_search;
    @IdRes
    public static final int ll_search_list = R.id.ll_search_list;
    @IdRes
    public static final int loading = R.id.loading;
    @IdRes
    public static final int lv_left = R.id.lv_left;
    @IdRes
    public static final int main_risk = R.id.main_risk;
    @IdRes
    public static final int manage_name = R.id.manage_name;
    @IdRes
    public static final int map = R.id.map;
    @IdRes
    public static final int mapView = R.id.mapView;
    @IdRes
    public static final int marquee = R.id.marquee;
    @IdRes
    public static final int masked = R.id.masked;
    @IdRes
    public static final int material_background = R.id.material_background;
    @IdRes
    public static final int media_actions = R.id.media_actions;
    @IdRes
    public static final int media_thumbnail = R.id.media_thumbnail;
    @IdRes
    public static final int menu_close = R.id.menu_close;
    @IdRes
    public static final int menu_title = R.id.menu_title;
    @IdRes
    public static final int message = R.id.message;
    @IdRes
    public static final int message_content_root = R.id.message_content_root;
    @IdRes
    public static final int message_content_view = R.id.message_content_view;
    @IdRes
    public static final int middle = R.id.middle;
    @IdRes
    public static final int mini = R.id.mini;
    @IdRes
    public static final int month_grid = R.id.month_grid;
    @IdRes
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    @IdRes
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    @IdRes
    public static final int month_navigation_next = R.id.month_navigation_next;
    @IdRes
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    @IdRes
    public static final int month_title = R.id.month_title;
    @IdRes
    public static final int more_layout = R.id.more_layout;
    @IdRes
    public static final int motion_base = R.id.motion_base;
    /**
     * The 20 mtrl_ fields form one contiguous run: eight calendar names, three for card and
     * internal tags, and nine picker names. Each is a separate id, with no numbering or grouping
     * of values implied by the shared prefix.
     */
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    @IdRes
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    @IdRes
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    @IdRes
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    @IdRes
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    @IdRes
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    @IdRes
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    @IdRes
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    @IdRes
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    @IdRes
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    @IdRes
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    @IdRes
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    @IdRes
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    @IdRes
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    @IdRes
    public static final int multiply = R.id.multiply;
    @IdRes
    public static final int name = R.id.name;
    @IdRes
    public static final int navigation_header_container = R.id.navigation_header_container;
    @IdRes
    public static final int negativeButton = R.id.negativeButton;
    @IdRes
    public static final int never = R.id.never;
    @IdRes
    public static final int next = R.id.next;
    @IdRes
    public static final int none = R.id.none;
    @IdRes
    public static final int normal = R.id.normal;
    @IdRes
    public static final int notification_background = R.id.notification_background;
    @IdRes
    public static final int notification_main_column = R.id.notification_main_column;
    @IdRes
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    @IdRes
    public static final int num_title = R.id.num_title;
    @IdRes
    public static final int num_value = R.id.num_value;
    /**
     * num_title and num_value precede number because the underscore sorts before b. number,
     * numberAndLetter, numberDecimal, numberPassword and numberSigned follow as five separate ids.
     */
    @IdRes
    public static final int number = R.id.number;
    @IdRes
    public static final int numberAndLetter = R.id.numberAndLetter;
    @IdRes
    public static final int numberDecimal = R.id.numberDecimal;
    @IdRes
    public static final int numberPassword = R.id.numberPassword;
    @IdRes
    public static final int numberSigned = R.id.numberSigned;
    /**
     * off and on are two ids, not boolean states. They hold unrelated integers, so treating them
     * as 0 and 1 would be wrong.
     */
    @IdRes
    public static final int off = R.id.off;
    @IdRes
    public static final int on = R.id.on;
    @IdRes
    public static final int original = R.id.original;
    @IdRes
    public static final int originalLayout = R.id.originalLayout;
    @IdRes
    public static final int other_layout = R.id.other_layout;
    @IdRes
    public static final int outline = R.id.outline;
    @IdRes
    public static final int outmost_container = R.id.outmost_container;
    @IdRes
    public static final int packed = R.id.packed;
    @IdRes
    public static final int page_image = R.id.page_image;
    @IdRes
    public static final int pager = R.id.pager;
    @IdRes
    public static final int paly = R.id.paly;
    @IdRes
    public static final int parallax = R.id.parallax;
    /**
     * parent, parentPanel, parentRelative, parent_layout, parent_matrix and parentview are six
     * ids. parentview sorts last because v comes after the underscore and after the capitals.
     */
    @IdRes
    public static final int parent = R.id.parent;
    @IdRes
    public static final int parentPanel = R.id.parentPanel;
    @IdRes
    public static final int parentRelative = R.id.parentRelative;
    @IdRes
    public static final int parent_layout = R.id.parent_layout;
    @IdRes
    public static final int parent_matrix = R.id.parent_matrix;
    @IdRes
    public static final int parentview = R.id.parentview;
    @IdRes
    public static final int password_toggle = R.id.password_toggle;
    @IdRes
    public static final int password_view = R.id.password_view;
    @IdRes
    public static final int path = R.id.path;
    @IdRes
    public static final int pathRelative = R.id.pathRelative;
    @IdRes
    public static final int pei_chart_view = R.id.pei_chart_view;
    @IdRes
    public static final int peoples = R.id.peoples;
    @IdRes
    public static final int percent = R.id.percent;
    @IdRes
    public static final int phone = R.id.phone;
    @IdRes
    public static final int phone_number_view = R.id.phone_number_view;
    @IdRes
    public static final int photo_item = R.id.photo_item;
    @IdRes
    public static final int photo_picker = R.id.photo_picker;
    @IdRes
    public static final int photo_picker_layout = R.id.photo_picker_layout;
    @IdRes
    public static final int photo_recyclerview = R.id.photo_recyclerview;
    @IdRes
    public static final int photos = R.id.photos;
    @IdRes
    public static final int pin = R.id.pin;
    @IdRes
    public static final int place = R.id.place;
    @IdRes
    public static final int play = R.id.play;
    @IdRes
    public static final int point = R.id.point;
    @IdRes
    public static final int position = R.id.position;
    @IdRes
    public static final int positiveButton = R.id.positiveButton;
    @IdRes
    public static final int postLayout = R.id.postLayout;
    @IdRes
    public static final int precautionary_meassure_dailys = R.id.precautionary_meassure_dailys;
    @IdRes
    public static final int preview = R.id.preview;
    /**
     * progress, progressBar, progress_bar, progress_circular and progress_horizontal are five ids.
     * progressBar and progress_bar differ only by case and underscore, yet they are separate
     * resources with separate values.
     */
    @IdRes
    public static final int progress = R.id.progress;
    @IdRes
    public static final int progressBar = R.id.progressBar;
    @IdRes
    public static final int progress_bar = R.id.progress_bar;
    @IdRes
    public static final int progress_circular = R.id.progress_circular;
    @IdRes
    public static final int progress_horizontal = R.id.progress_horizontal;
    @IdRes
    public static final int pt_expert_person = R.id.pt_expert_person;
    @IdRes
    public static final int qr_code_layout = R.id.qr_code_layout;
    @IdRes
    public static final int radial = R.id.radial;
    @IdRes
    public static final int radio = R.id.radio;
    @IdRes
    public static final int radio_group = R.id.radio_group;
    @IdRes
    public static final int record_img = R.id.record_img;
    @IdRes
    public static final int record_view = R.id.record_view;
    @IdRes
    public static final int rectangles = R.id.rectangles;
    @IdRes
    public static final int rectify = R.id.rectify;
    /**
     * recyclerView and recyclerview are two members of R.id that differ only in case, so each has
     * its own value. recyclerview_eme and recyclerview_layout follow, and the lookup must use the
     * spelling the layout declares.
     */
    @IdRes
    public static final int recyclerView = R.id.recyclerView;
    @IdRes
    public static final int recyclerview = R.id.recyclerview;
    @IdRes
    public static final int recyclerview_eme = R.id.recyclerview_eme;
    @IdRes
    public static final int recyclerview_layout = R.id.recyclerview_layout;
    @IdRes
    public static final int refresh_locating = R.id.refresh_locating;
    @IdRes
    public static final int remark = R.id.remark;
    @IdRes
    public static final int remarks = R.id.remarks;
    @IdRes
    public static final int report = R.id.report;
    @IdRes
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    @IdRes
    public static final int right = R.id.right;
    @IdRes
    public static final int rightBottom = R.id.rightBottom;
    @IdRes
    public static final int rightCenter = R.id.rightCenter;
    @IdRes
    public static final int rightTop = R.id.rightTop;
    @IdRes
    public static final int right_icon = R.id.right_icon;
    @IdRes
    public static final int right_side = R.id.right_side;
    /**
     * The twelve risk_ fields run from risk_content to risk_type. risk_des and risk_des_title,
     * like risk_name and risk_name_title, are pairs of distinct ids where the shorter name sorts
     * first.
     */
    @IdRes
    public static final int risk_content = R.id.risk_content;
    @IdRes
    public static final int risk_control = R.id.risk_control;
    @IdRes
    public static final int risk_des = R.id.risk_des;
    @IdRes
    public static final int risk_des_title = R.id.risk_des_title;
    @IdRes
    public static final int risk_example = R.id.risk_example;
    @IdRes
    public static final int risk_level = R.id.risk_level;
    @IdRes
    public static final int risk_name = R.id.risk_name;
    @IdRes
    public static final int risk_name_title = R.id.risk_name_title;
    @IdRes
    public static final int risk_rectify = R.id.risk_rectify;
    @IdRes
    public static final int risk_result = R.id.risk_result;
    @IdRes
    public static final int risk_suggest = R.id.risk_suggest;
    @IdRes
    public static final int risk_type = R.id.risk_type;
    /**
     * rl_accident_incidence, rl_btn, rl_risk_infrom and rl_sequence_severity are four ids. Their
     * names are kept exactly as R.id spells them.
     */
    @IdRes
    public static final int rl_accident_incidence = R.id.rl_accident_incidence;
    @IdRes
    public static final int rl_btn = R.id.rl_btn;
    @IdRes
    public static final int rl_risk_infrom = R.id.rl_risk_infrom;
    @IdRes
    public static final int rl_sequence_severity = R.id.rl_sequence_severity;
    @IdRes
    public static final int root = R.id.root;
    @IdRes
    public static final int rounded = R.id.rounded;
    @IdRes
    public static final int rv_right = R.id.rv_right;
    @IdRes
    public static final int safety_person = R.id.safety_person;
    @IdRes
    public static final int safety_responsibility = R.id.safety_responsibility;
    @IdRes
    public static final int save = R.id.save;
    @IdRes
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    @IdRes
    public static final int save_overlay_view = R.id.save_overlay_view;
    @IdRes
    public static final int sawtooth = R.id.sawtooth;
    /**
     * scale is the lower-case counterpart of Scale near the top, and scale_view follows it. All
     * three are separate resources.
     */
    @IdRes
    public static final int scale = R.id.scale;
    @IdRes
    public static final int scale_view = R.id.scale_view;
    @IdRes
    public static final int screen = R.id.screen;
    @IdRes
    public static final int scroll = R.id.scroll;
    @IdRes
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    @IdRes
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    @IdRes
    public static final int scrollView = R.id.scrollView;
    @IdRes
    public static final int scrollable = R.id.scrollable;
    /**
     * search and its thirteen search_ companions are fourteen ids. search_btn, search_button and
     * search_go_btn are three different ones, and ll_search and ll_search_list appear under l.
     */
    @IdRes
    public static final int search = R.id.search;
    @IdRes
    public static final int search_back = R.id.search_back;
    @IdRes
    public static final int search_badge = R.id.search_badge;
    @IdRes
    public static final int search_bar = R.id.search_bar;
    @IdRes
    public static final int search_btn = R.id.search_btn;
    @IdRes
    public static final int search_button = R.id.search_button;
    @IdRes
    public static final int search_close_btn = R.id.search_close_btn;
    @IdRes
    public static final int search_edit_frame = R.id.search_edit_frame;
    @IdRes
    public static final int search_go_btn = R.id.search_go_btn;
    @IdRes
    public static final int search_layout = R.id.search_layout;
    @IdRes
    public static final int search_mag_icon = R.id.search_mag_icon;
    @IdRes
    public static final int search_plate = R.id.search_plate;
    @IdRes
    public static final int search_src_text = R.id.search_src_text;
    @IdRes
    public static final int search_voice_btn = R.id.search_voice_btn;
    @IdRes
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    @IdRes
    public static final int selected = R.id.selected;
    @IdRes
    public static final int selected_album = R.id.selected_album;
    @IdRes
    public static final int selector_index = R.id.selector_index;
    @IdRes
    public static final int send_report = R.id.send_report;
    @IdRes
    public static final int sentences = R.id.sentences;
    @IdRes
    public static final int sequence_severity = R.id.sequence_severity;
    @IdRes
    public static final int server_type = R.id.server_type;
    @IdRes
    public static final int service_content = R.id.service_content;
    @IdRes
    public static final int shortcut = R.id.shortcut;
    @IdRes
    public static final int showCustom = R.id.showCustom;
    @IdRes
    public static final int showHome = R.id.showHome;
    @IdRes
    public static final int showTitle = R.id.showTitle;
    @IdRes
    public static final int signIn_image = R.id.signIn_image;
    @IdRes
    public static final int signIn_time = R.id.signIn_time;
    @IdRes
    public static final int signIn_title = R.id.signIn_title;
    @IdRes
    public static final int signOut_address = R.id.signOut_address;
    @IdRes
    public static final int signOut_time = R.id.signOut_time;
    @IdRes
    public static final int sign_btn = R.id.sign_btn;
    @IdRes
    public static final int sign_image_layout = R.id.sign_image_layout;
    @IdRes
    public static final int sign_in = R.id.sign_in;
    @IdRes
    public static final int sign_out = R.id.sign_out;
    @IdRes
    public static final int sign_status = R.id.sign_status;
    @IdRes
    public static final int sign_view = R.id.sign_view;
    @IdRes
    public static final int signed_address = R.id.signed_address;
    @IdRes
    public static final int signed_layout = R.id.signed_layout;
    @IdRes
    public static final int signin_button = R.id.signin_button;
    @IdRes
    public static final int sin = R.id.sin;
    @IdRes
    public static final int size = R.id.size;
    @IdRes
    public static final int slide = R.id.slide;
    @IdRes
    public static final int sliding_layout = R.id.sliding_layout;
    @IdRes
    public static final int smallLabel = R.id.smallLabel;
    @IdRes
    public static final int snackbar_action = R.id.snackbar_action;
    @IdRes
    public static final int snackbar_text = R.id.snackbar_text;
    @IdRes
    public static final int snap = R.id.snap;
    @IdRes
    public static final int spacer = R.id.spacer;
    @IdRes
    public static final int spline = R.id.spline;
    @IdRes
    public static final int split_action_bar = R.id.split_action_bar;
    @IdRes
    public static final int spread = R.id.spread;
    @IdRes
    public static final int spread_inside = R.id.spread_inside;
    @IdRes
    public static final int square = R.id.square;
    @IdRes
    public static final int src_atop = R.id.src_atop;
    @IdRes
    public static final int src_in = R.id.src_in;
    @IdRes
    public static final int src_over = R.id.src_over;
    /**
     * The four srl_ fields are ids like the rest; srl_tag can serve as a setTag key just like the
     * tag_ fields.
     */
    @IdRes
    public static final int srl_classics_arrow = R.id.srl_classics_arrow;
    @IdRes
    public static final int srl_classics_progress = R.id.srl_classics_progress;
    @IdRes
    public static final int srl_classics_title = R.id.srl_classics_title;
    @IdRes
    public static final int srl_tag = R.id.srl_tag;
    @IdRes
    public static final int standard = R.id.standard;
    /**
     * start, startHorizontal and startVertical come before staticLayout and staticPostLayout
     * because r sorts before t at the fourth character.
     */
    @IdRes
    public static final int start = R.id.start;
    @IdRes
    public static final int startHorizontal = R.id.startHorizontal;
    @IdRes
    public static final int startVertical = R.id.startVertical;
    @IdRes
    public static final int staticLayout = R.id.staticLayout;
    @IdRes
    public static final int staticPostLayout = R.id.staticPostLayout;
    @IdRes
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    @IdRes
    public static final int status_icon = R.id.status_icon;
    @IdRes
    public static final int sticky_header_container = R.id.sticky_header_container;
    @IdRes
    public static final int stop = R.id.stop;
    @IdRes
    public static final int stretch = R.id.stretch;
    @IdRes
    public static final int sub_title = R.id.sub_title;
    @IdRes
    public static final int submenuarrow = R.id.submenuarrow;
    @IdRes
    public static final int submit = R.id.submit;
    @IdRes
    public static final int submit_area = R.id.submit_area;
    @IdRes
    public static final int suggest = R.id.suggest;
    @IdRes
    public static final int suggest_content = R.id.suggest_content;
    @IdRes
    public static final int surfaceView = R.id.surfaceView;
    @IdRes
    public static final int swipeRefresh = R.id.swipeRefresh;
    @IdRes
    public static final int sync_state = R.id.sync_state;
    /**
     * tabLayout and tablayout differ only in case and are separate resources. tabMode, tab_left
     * and tab_right sit between them because capitals sort before the underscore and the
     * underscore before lower case.
     */
    @IdRes
    public static final int tabLayout = R.id.tabLayout;
    @IdRes
    public static final int tabMode = R.id.tabMode;
    @IdRes
    public static final int tab_left = R.id.tab_left;
    @IdRes
    public static final int tab_right = R.id.tab_right;
    @IdRes
    public static final int tablayout = R.id.tablayout;
    /**
     * The eight tag_ fields are plain ids. Whatever a caller stores under them with setTag is kept
     * per view, and each key's value differs from every other field here.
     */
    @IdRes
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    @IdRes
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    @IdRes
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    @IdRes
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    @IdRes
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    @IdRes
    public static final int tag_transition_group = R.id.tag_transition_group;
    @IdRes
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    @IdRes
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * task_context, task_example, task_from, task_info, task_name and task_type are six ids. They
     * are unrelated to activity_task_details_insurance above.
     */
    @IdRes
    public static final int task_context = R.id.task_context;
    @IdRes
    public static final int task_example = R.id.task_example;
    @IdRes
    public static final int task_from = R.id.task_from;
    @IdRes
    public static final int task_info = R.id.task_info;
    @IdRes
    public static final int task_name = R.id.task_name;
    @IdRes
    public static final int task_type = R.id.task_type;
    @IdRes
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    @IdRes
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    /**
     * text and text2 open a long run: the textAutoComplete to textWebPassword names with capitals,
     * then text_input_end_icon, text_input_start_icon and text_num, then the three textinput_
     * names. text_content would sort near text_input but is declared at the end of the class.
     */
    @IdRes
    public static final int text = R.id.text;
    @IdRes
    public static final int text2 = R.id.text2;
    @IdRes
    public static final int textAutoComplete = R.id.textAutoComplete;
    @IdRes
    public static final int textAutoCorrect = R.id.textAutoCorrect;
    @IdRes
    public static final int textCapCharacters = R.id.textCapCharacters;
    @IdRes
    public static final int textCapSentences = R.id.textCapSentences;
    @IdRes
    public static final int textCapWords = R.id.textCapWords;
    @IdRes
    public static final int textEmailAddress = R.id.textEmailAddress;
    @IdRes
    public static final int textEmailSubject = R.id.textEmailSubject;
    @IdRes
    public static final int textFilter = R.id.textFilter;
    @IdRes
    public static final int textImeMultiLine = R.id.textImeMultiLine;
    @IdRes
    public static final int textLongMessage = R.id.textLongMessage;
    @IdRes
    public static final int textMultiLine = R.id.textMultiLine;
    @IdRes
    public static final int textNoSuggestions = R.id.textNoSuggestions;
    @IdRes
    public static final int textPassword = R.id.textPassword;
    @IdRes
    public static final int textPersonName = R.id.textPersonName;
    @IdRes
    public static final int textPhonetic = R.id.textPhonetic;
    @IdRes
    public static final int textPostalAddress = R.id.textPostalAddress;
    @IdRes
    public static final int textShortMessage = R.id.textShortMessage;
    @IdRes
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    @IdRes
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    @IdRes
    public static final int textUri = R.id.textUri;
    @IdRes
    public static final int textVisiblePassword = R.id.textVisiblePassword;
    @IdRes
    public static final int textWebEditText = R.id.textWebEditText;
    @IdRes
    public static final int textWebEmailAddress = R.id.textWebEmailAddress;
    @IdRes
    public static final int textWebPassword = R.id.textWebPassword;
    @IdRes
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    @IdRes
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    @IdRes
    public static final int text_num = R.id.text_num;
    @IdRes
    public static final int textinput_counter = R.id.textinput_counter;
    @IdRes
    public static final int textinput_error = R.id.textinput_error;
    @IdRes
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    /**
     * thumb, iv_thumb and media_thumbnail are three separate ids. time and time_picker are
     * unrelated to signIn_time, signOut_time and tv_time.
     */
    @IdRes
    public static final int thumb = R.id.thumb;
    @IdRes
    public static final int time = R.id.time;
    @IdRes
    public static final int time_picker = R.id.time_picker;
    /**
     * tip, tipTextView, tip_layout and tips are four ids. tips sorts last because s comes after
     * the underscore and after T.
     */
    @IdRes
    public static final int tip = R.id.tip;
    @IdRes
    public static final int tipTextView = R.id.tipTextView;
    @IdRes
    public static final int tip_layout = R.id.tip_layout;
    @IdRes
    public static final int tips = R.id.tips;
    /**
     * title opens a run of six ids through title_template. titleDividerNoCustom precedes
     * title_container because D sorts before the underscore.
     */
    @IdRes
    public static final int title = R.id.title;
    @IdRes
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    @IdRes
    public static final int title_container = R.id.title_container;
    @IdRes
    public static final int title_img = R.id.title_img;
    @IdRes
    public static final int title_pre = R.id.title_pre;
    @IdRes
    public static final int title_template = R.id.title_template;
    @IdRes
    public static final int toast = R.id.toast;
    /**
     * toolbar and toolbar_layout are separate from top_toolbar and bottom_toolbar. Each of the
     * four names its own resource.
     */
    @IdRes
    public static final int toolbar = R.id.toolbar;
    @IdRes
    public static final int toolbar_layout = R.id.toolbar_layout;
    @IdRes
    public static final int top = R.id.top;
    @IdRes
    public static final int topPanel = R.id.topPanel;
    @IdRes
    public static final int top_line = R.id.top_line;
    @IdRes
    public static final int top_toolbar = R.id.top_toolbar;
    @IdRes
    public static final int top_view = R.id.top_view;
    @IdRes
    public static final int total = R.id.total;
    @IdRes
    public static final int touch_outside = R.id.touch_outside;
    @IdRes
    public static final int tower_high = R.id.tower_high;
    /**
     * The five transition_ fields are ids. transition_scene_layoutid_cache, despite its wording,
     * lives in R.id and is an id resource, not a layout.
     */
    @IdRes
    public static final int transition_current_scene = R.id.transition_current_scene;
    @IdRes
    public static final int transition_layout_save = R.id.transition_layout_save;
    @IdRes
    public static final int transition_position = R.id.transition_position;
    @IdRes
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    @IdRes
    public static final int transition_transform = R.id.transition_transform;
    @IdRes
    public static final int triangle = R.id.triangle;
    /**
     * tv1, tv2 and the seventeen tv_ fields follow; the digits sort before the underscore. tv_name
     * and tv_name_num are distinct, as are tv_title and tv_title_history.
     */
    @IdRes
    public static final int tv1 = R.id.tv1;
    @IdRes
    public static final int tv2 = R.id.tv2;
    @IdRes
    public static final int tv_accident_type = R.id.tv_accident_type;
    @IdRes
    public static final int tv_add = R.id.tv_add;
    @IdRes
    public static final int tv_delete = R.id.tv_delete;
    @IdRes
    public static final int tv_duration = R.id.tv_duration;
    @IdRes
    public static final int tv_info = R.id.tv_info;
    @IdRes
    public static final int tv_locating_info = R.id.tv_locating_info;
    @IdRes
    public static final int tv_marker = R.id.tv_marker;
    @IdRes
    public static final int tv_name = R.id.tv_name;
    @IdRes
    public static final int tv_name_num = R.id.tv_name_num;
    @IdRes
    public static final int tv_number = R.id.tv_number;
    @IdRes
    public static final int tv_risk = R.id.tv_risk;
    @IdRes
    public static final int tv_risk_control_measure = R.id.tv_risk_control_measure;
    @IdRes
    public static final int tv_risk_evaluate = R.id.tv_risk_evaluate;
    @IdRes
    public static final int tv_risk_scene = R.id.tv_risk_scene;
    @IdRes
    public static final int tv_time = R.id.tv_time;
    @IdRes
    public static final int tv_title = R.id.tv_title;
    @IdRes
    public static final int tv_title_history = R.id.tv_title_history;
    /**
     * txtTitle, type_name and type_pre are three ids. txtTitle sorts before type because x comes
     * before y.
     */
    @IdRes
    public static final int txtTitle = R.id.txtTitle;
    @IdRes
    public static final int type_name = R.id.type_name;
    @IdRes
    public static final int type_pre = R.id.type_pre;
    @IdRes
    public static final int unchecked = R.id.unchecked;
    @IdRes
    public static final int unchoose = R.id.unchoose;
    @IdRes
    public static final int uniform = R.id.uniform;
    @IdRes
    public static final int unlabeled = R.id.unlabeled;
    @IdRes
    public static final int unread = R.id.unread;
    @IdRes
    public static final int up = R.id.up;
    @IdRes
    public static final int update_address = R.id.update_address;
    @IdRes
    public static final int useLogo = R.id.useLogo;
    @IdRes
    public static final int verifycode_ok = R.id.verifycode_ok;
    /**
     * videoView, video_view and videos are three distinct ids, along with the seven other video_
     * names. videoView sorts first because V comes before the underscore.
     */
    @IdRes
    public static final int videoView = R.id.videoView;
    @IdRes
    public static final int video_duration = R.id.video_duration;
    @IdRes
    public static final int video_play_button = R.id.video_play_button;
    @IdRes
    public static final int video_preview = R.id.video_preview;
    @IdRes
    public static final int video_recyclerview = R.id.video_recyclerview;
    @IdRes
    public static final int video_start = R.id.video_start;
    @IdRes
    public static final int video_time = R.id.video_time;
    @IdRes
    public static final int video_title = R.id.video_title;
    @IdRes
    public static final int video_view = R.id.video_view;
    @IdRes
    public static final int videos = R.id.videos;
    /**
     * viewPager and viewpager are separate resources, and view_container and view_offset_helper
     * sit between them by ASCII order. pager, under p, is a third one.
     */
    @IdRes
    public static final int viewPager = R.id.viewPager;
    @IdRes
    public static final int view_container = R.id.view_container;
    @IdRes
    public static final int view_offset_helper = R.id.view_offset_helper;
    @IdRes
    public static final int viewpager = R.id.viewpager;
    @IdRes
    public static final int visible = R.id.visible;
    /**
     * waiting, web and web_view are three ids. web_view follows web because web is its prefix.
     */
    @IdRes
    public static final int waiting = R.id.waiting;
    @IdRes
    public static final int web = R.id.web;
    @IdRes
    public static final int web_view = R.id.web_view;
    @IdRes
    public static final int withText = R.id.withText;
    @IdRes
    public static final int words = R.id.words;
    @IdRes
    public static final int wrap = R.id.wrap;
    @IdRes
    public static final int wrap_content = R.id.wrap_content;
    /**
     * x_editview, x_image, x_image_layout, x_layout and x_restrictionhint are five ids that close
     * the alphabetical part of the class.
     */
    @IdRes
    public static final int x_editview = R.id.x_editview;
    @IdRes
    public static final int x_image = R.id.x_image;
    @IdRes
    public static final int x_image_layout = R.id.x_image_layout;
    @IdRes
    public static final int x_layout = R.id.x_layout;
    @IdRes
    public static final int x_restrictionhint = R.id.x_restrictionhint;
    /**
     * company_basic, content_layout, text_content and value_pre are appended after the x_ fields,
     * out of alphabetical order. A reader checking the sorted list for these names must also look
     * here, and a duplicate added in sorted position would clash with them at compile time.
     */
    @IdRes
    public static final int company_basic = R.id.company_basic;
    @IdRes
    public static final int content_layout = R.id.content_layout;
    @IdRes
    public static final int text_content = R.id.text_content;
    /**
     * value_pre is the last field. title_pre and type_pre are separate ids declared earlier under
     * t, and they share only the suffix.
     */
    @IdRes
    public static final int value_pre = R.id.value_pre;
}
