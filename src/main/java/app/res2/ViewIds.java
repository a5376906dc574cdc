/*
 * Defines a table of int identifiers as public static fields of one final class, with no methods
 * and no state that changes once the class is initialized. Most fields carry a hex literal and are
 * compile-time constants. The rest are declared blank and get their value from the static block at
 * the end, one assignment each. Every value shares the upper half 0x7f09 and differs only in the
 * low 16 bits. The names are listed in character-code order, and the values rise with them, so a
 * name's position shows roughly where its value lies but never what that value is.
 */
package app.res2;

/**
 * Marked final so no subclass can declare a same-named field that hides one of these. Every member
 * is static, so the fields are only ever reached through the class name, as in ViewIds.add.
 */
public final class ViewIds {
    /**
     * Values follow the character-code order of the names, so all-uppercase and capitalized names
     * such as BOTTOM_END through Translate come before any lowercase name. BOTTOM_END holds
     * 0x7f090001, which is 32521 × 65536 + 1 = 2,131,296,257 in decimal. Every value begins with
     * 0x7f09, so all stay below 0x7f0a0000 and therefore below Integer.MAX_VALUE, which makes each
     * one a positive int.
     */
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    /**
     * The sequence has gaps: after BOTTOM_START at 0x7f090002 the next value is 0x7f090005, and
     * 0x7f090003 and 0x7f090004 belong to no name in this table. A value therefore can never be
     * derived by adding one to its neighbor's.
     */
    public static final int FixedBehind = 0x7f090005;
    public static final int FixedFront = 0x7f090006;
    public static final int Full = 0x7f090007;
    public static final int Half = 0x7f090008;
    public static final int MatchLayout = 0x7f09000a;
    public static final int NO_DEBUG = 0x7f09000b;
    public static final int SHOW_ALL = 0x7f09000d;
    public static final int SHOW_PATH = 0x7f09000e;
    public static final int SHOW_PROGRESS = 0x7f09000f;
    /**
     * Scale (0x7f090011) and scale (0x7f090366) differ only in letter case. Java names are
     * case-sensitive, so choosing the wrong one still compiles but yields a value 0x355 = 853
     * further along.
     */
    public static final int Scale = 0x7f090011;
    public static final int TOP_END = 0x7f090012;
    public static final int TOP_START = 0x7f090013;
    public static final int Translate = 0x7f090014;
    /**
     * This is the first lowercase name, so it follows Translate (0x7f090014) directly at
     * 0x7f090015. Uppercase letters have lower character codes than lowercase ones, which is why
     * the block above comes first.
     */
    public static final int accelerate = 0x7f090015;
    public static final int accessibility_action_clickable_span = 0x7f090016;
    /**
     * The 32 numbered names _0 to _31 fill the contiguous range 0x7f090017 to 0x7f090036, since
     * 0x36 − 0x17 + 1 = 0x20 = 32. They are ordered as text, not as numbers: _1 is followed by _10
     * through _19 before _2 appears.
     */
    public static final int accessibility_custom_action_0 = 0x7f090017;
    public static final int accessibility_custom_action_1 = 0x7f090018;
    /**
     * Because of the text ordering, an index cannot be turned into a value by adding it to _0's
     * value. _10 is 0x7f090019, only two above _0, while _2 sits at 0x7f090023, twelve above _0.
     */
    public static final int accessibility_custom_action_10 = 0x7f090019;
    public static final int accessibility_custom_action_11 = 0x7f09001a;
    public static final int accessibility_custom_action_12 = 0x7f09001b;
    public static final int accessibility_custom_action_13 = 0x7f09001c;
    public static final int accessibility_custom_action_14 = 0x7f09001d;
    public static final int accessibility_custom_action_15 = 0x7f09001e;
    public static final int accessibility_custom_action_16 = 0x7f09001f;
    public static final int accessibility_custom_action_17 = 0x7f090020;
    public static final int accessibility_custom_action_18 = 0x7f090021;
    public static final int accessibility_custom_action_19 = 0x7f090022;
    /**
     * _2 is preceded by _0, _1 and the ten names _10 to _19, so it is the thirteenth of the run
     * and gets 0x7f090017 + 12 = 0x7f090023.
     */
    public static final int accessibility_custom_action_2 = 0x7f090023;
    public static final int accessibility_custom_action_20 = 0x7f090024;
    public static final int accessibility_custom_action_21 = 0x7f090025;
    public static final int accessibility_custom_action_22 = 0x7f090026;
    public static final int accessibility_custom_action_23 = 0x7f090027;
    public static final int accessibility_custom_action_24 = 0x7f090028;
    public static final int accessibility_custom_action_25 = 0x7f090029;
    public static final int accessibility_custom_action_26 = 0x7f09002a;
    public static final int accessibility_custom_action_27 = 0x7f09002b;
    public static final int accessibility_custom_action_28 = 0x7f09002c;
    public static final int accessibility_custom_action_29 = 0x7f09002d;
    /**
     * _3 comes right after _29 at 0x7f09002e and is followed by _30 and _31 at 0x2f and 0x30. That
     * leaves _4 to _9 as the last six values of the run, 0x31 to 0x36.
     */
    public static final int accessibility_custom_action_3 = 0x7f09002e;
    public static final int accessibility_custom_action_30 = 0x7f09002f;
    public static final int accessibility_custom_action_31 = 0x7f090030;
    public static final int accessibility_custom_action_4 = 0x7f090031;
    public static final int accessibility_custom_action_5 = 0x7f090032;
    public static final int accessibility_custom_action_6 = 0x7f090033;
    public static final int accessibility_custom_action_7 = 0x7f090034;
    public static final int accessibility_custom_action_8 = 0x7f090035;
    public static final int accessibility_custom_action_9 = 0x7f090036;
    /**
     * The values jump from 0x7f090036 to 0x7f090040 here, passing over nine values. Names on
     * either side of this point are not adjacent in value even though they are adjacent in the
     * list.
     */
    public static final int action0 = 0x7f090040;
    /**
     * The eight names actionDone through actionUnspecified take the consecutive values 0x7f090041
     * to 0x7f090048. They sort ahead of action_bar because their fifth-position capitals have
     * lower character codes than '_'.
     */
    public static final int actionDone = 0x7f090041;
    public static final int actionGo = 0x7f090042;
    public static final int actionNext = 0x7f090043;
    public static final int actionNone = 0x7f090044;
    public static final int actionPrevious = 0x7f090045;
    public static final int actionSearch = 0x7f090046;
    public static final int actionSend = 0x7f090047;
    public static final int actionUnspecified = 0x7f090048;
    /**
     * action_bar and the six names that extend it, from _activity_content to _title, take the
     * seven consecutive values 0x7f090049 to 0x7f09004f. A name sorts before every longer name
     * that begins with it.
     */
    public static final int action_bar = 0x7f090049;
    public static final int action_bar_activity_content = 0x7f09004a;
    public static final int action_bar_container = 0x7f09004b;
    public static final int action_bar_root = 0x7f09004c;
    public static final int action_bar_spinner = 0x7f09004d;
    public static final int action_bar_subtitle = 0x7f09004e;
    public static final int action_bar_title = 0x7f09004f;
    public static final int action_container = 0x7f090050;
    public static final int action_context_bar = 0x7f090051;
    public static final int action_divider = 0x7f090052;
    public static final int action_image = 0x7f090053;
    public static final int action_menu_divider = 0x7f090054;
    public static final int action_menu_presenter = 0x7f090055;
    public static final int action_mode_bar = 0x7f090056;
    public static final int action_mode_bar_stub = 0x7f090057;
    public static final int action_mode_close_button = 0x7f090058;
    public static final int action_text = 0x7f090059;
    public static final int actions = 0x7f09005a;
    public static final int activity_chooser_view_content = 0x7f09005c;
    public static final int activity_company_basic_management = 0x7f09005e;
    public static final int activity_insure_company = 0x7f090063;
    public static final int activity_locale_sign_in = 0x7f090064;
    /**
     * Declared without a value, so this is a blank final rather than a constant. The static block
     * gives it 0x7f09006c, which keeps the ascending order between activity_locale_sign_in
     * (0x7f090064) and add (0x7f090070). Because it is not a constant expression, it cannot appear
     * as a case label in a switch; code that branches on it needs an if chain or a lookup.
     */
    public static final int activity_risk_report;
    public static final int add = 0x7f090070;
    /**
     * Each blank final must be assigned exactly once before the static initializer finishes.
     * Dropping its line from the static block, or assigning it twice, is a compile error, so a new
     * blank field here needs exactly one matching assignment below.
     */
    public static final int additional_remarks;
    public static final int additional_remarks_layout;
    /**
     * Reading a blank final such as address from another class forces ViewIds to be initialized
     * first and fetches the value at run time. A constant such as add is instead copied into the
     * reading class when that class is compiled, and reading it does not trigger initialization.
     */
    public static final int address;
    /**
     * Changing the literal of a constant like album_cover only reaches classes that are
     * recompiled, because they hold a copy of the old value. A blank final's new value is seen by
     * every reader once this class alone is rebuilt.
     */
    public static final int album_cover = 0x7f090076;
    public static final int album_media_count = 0x7f090077;
    public static final int album_name = 0x7f090078;
    public static final int alertTitle = 0x7f090079;
    public static final int aligned = 0x7f09007a;
    public static final int all = 0x7f09007b;
    public static final int all_company = 0x7f09007c;
    public static final int all_courseware = 0x7f09007d;
    public static final int all_join = 0x7f09007e;
    public static final int all_photo = 0x7f09007f;
    public static final int all_video = 0x7f090080;
    public static final int always = 0x7f090081;
    public static final int anchored = 0x7f090082;
    public static final int animateToEnd = 0x7f090083;
    public static final int animateToStart = 0x7f090084;
    public static final int asConfigured = 0x7f09008a;
    public static final int async = 0x7f09008d;
    /**
     * audit and its three extensions _description, _status and _time are blank finals with the
     * consecutive values 0x7f090094 to 0x7f090097. They sit between async (0x7f09008d) and auto
     * (0x7f090098).
     */
    public static final int audit;
    public static final int audit_description;
    public static final int audit_status;
    public static final int audit_time;
    public static final int auto = 0x7f090098;
    public static final int autoComplete = 0x7f090099;
    public static final int autoCompleteToEnd = 0x7f09009a;
    public static final int autoCompleteToStart = 0x7f09009b;
    public static final int back = 0x7f09009c;
    public static final int base_refresh = 0x7f09009e;
    public static final int baseline = 0x7f09009f;
    public static final int beginning = 0x7f0900a1;
    public static final int blocking = 0x7f0900a2;
    public static final int body = 0x7f0900a4;
    public static final int bottom = 0x7f0900a5;
    public static final int bottom_control = 0x7f0900ab;
    public static final int bottom_line = 0x7f0900ac;
    public static final int bottom_progressbar = 0x7f0900ad;
    public static final int bottom_toolbar = 0x7f0900ae;
    public static final int bottom_view = 0x7f0900af;
    public static final int bounce = 0x7f0900b0;
    public static final int btn_n = 0x7f0900b5;
    public static final int btn_p = 0x7f0900b6;
    /**
     * btn_signin gets 0x7f0900b8 in the static block. 0x7f0900b7, between it and btn_p
     * (0x7f0900b6), belongs to no name here, and but_off follows at 0x7f0900ba.
     */
    public static final int btn_signin;
    public static final int but_off = 0x7f0900ba;
    public static final int buttonLayout = 0x7f0900bb;
    public static final int buttonPanel = 0x7f0900bc;
    public static final int button_apply = 0x7f0900bd;
    public static final int button_back = 0x7f0900be;
    public static final int button_preview = 0x7f0900bf;
    public static final int cancel = 0x7f0900c1;
    public static final int cancel_action = 0x7f0900c2;
    public static final int cancel_button = 0x7f0900c3;
    public static final int capture_layout = 0x7f0900c4;
    /**
     * center, centerCrop and centerInside (0x7f0900c5 to 0x7f0900c7) come before center_horizontal
     * and center_vertical because uppercase 'C' and 'I' sort before '_'.
     */
    public static final int center = 0x7f0900c5;
    public static final int centerCrop = 0x7f0900c6;
    public static final int centerInside = 0x7f0900c7;
    public static final int center_horizontal = 0x7f0900c8;
    public static final int center_vertical = 0x7f0900c9;
    public static final int chain = 0x7f0900ca;
    public static final int characters = 0x7f0900cc;
    public static final int chart = 0x7f0900cd;
    public static final int chart_move_bar = 0x7f0900ce;
    public static final int chart_move_bar_unit = 0x7f0900cf;
    public static final int chart_view_content = 0x7f0900d0;
    public static final int chart_view_title = 0x7f0900d1;
    public static final int check_btn_code = 0x7f0900d4;
    public static final int check_btn_complete = 0x7f0900d5;
    public static final int check_et_code = 0x7f0900d6;
    public static final int check_et_password = 0x7f0900d7;
    public static final int check_et_phone = 0x7f0900d8;
    public static final int check_tv_mark = 0x7f0900da;
    public static final int check_view = 0x7f0900db;
    public static final int checkbox = 0x7f0900dc;
    public static final int checked = 0x7f0900dd;
    /**
     * child_name is blank here and set to 0x7f0900e0. Since checked is at 0x7f0900dd, the values
     * 0x7f0900de and 0x7f0900df fall between them with no name in this table.
     */
    public static final int child_name;
    public static final int chip = 0x7f0900e1;
    public static final int chip_group = 0x7f0900e5;
    public static final int choose_layout = 0x7f0900ec;
    public static final int choose_type = 0x7f0900f0;
    /**
     * choose_view receives 0x7f0900f1 in the static block, one above choose_type (0x7f0900f0) and
     * two below chronometer (0x7f0900f3).
     */
    public static final int choose_view;
    public static final int chronometer = 0x7f0900f3;
    public static final int clear_history = 0x7f0900f4;
    public static final int clear_input_text = 0x7f0900f5;
    public static final int clear_text = 0x7f0900f6;
    public static final int clip_horizontal = 0x7f0900f8;
    public static final int clip_vertical = 0x7f0900f9;
    public static final int collapseActionView = 0x7f0900fa;
    public static final int collapsed = 0x7f0900fc;
    /**
     * The six company_ names are all blank finals, assigned 0x7f0900fe, 0x7f090100, 0x7f090101,
     * 0x7f090106, 0x7f090107 and 0x7f090108. The jumps inside the run show that their order, not
     * their spacing, is the dependable property.
     */
    public static final int company_address;
    public static final int company_basic_info;
    public static final int company_basic_management;
    public static final int company_name;
    public static final int company_problem;
    public static final int company_question;
    public static final int complete = 0x7f09010a;
    public static final int confirm = 0x7f09010b;
    public static final int confirm_button = 0x7f09010c;
    public static final int container = 0x7f09011c;
    /**
     * content, content1 and content2 take 0x7f09011d to 0x7f09011f. Digits sort before letters, so
     * content1 comes before contentPanel (0x7f090120) and contentView. All of them come before
     * content_container, because '_' follows the uppercase letters.
     */
    public static final int content = 0x7f09011d;
    public static final int content1 = 0x7f09011e;
    public static final int content2 = 0x7f09011f;
    public static final int contentPanel = 0x7f090120;
    public static final int contentView = 0x7f090121;
    public static final int content_container = 0x7f090122;
    public static final int coordinate_x = 0x7f090123;
    public static final int coordinate_y = 0x7f090124;
    public static final int coordinator = 0x7f090125;
    public static final int cos = 0x7f090126;
    public static final int courseware_recyclerview = 0x7f090128;
    public static final int cover = 0x7f090129;
    /**
     * create_report is assigned 0x7f09012b in the static block, between cover (0x7f090129) and
     * current (0x7f09012c).
     */
    public static final int create_report;
    public static final int current = 0x7f09012c;
    public static final int custom = 0x7f09012e;
    public static final int customPanel = 0x7f09012f;
    public static final int cut = 0x7f090130;
    public static final int date = 0x7f090132;
    public static final int date_picker = 0x7f090133;
    public static final int date_picker_actions = 0x7f090134;
    public static final int datetime = 0x7f090135;
    public static final int decelerate = 0x7f090136;
    public static final int decelerateAndComplete = 0x7f090137;
    public static final int decor_content_parent = 0x7f090138;
    public static final int default_activity_button = 0x7f090139;
    /**
     * Blank finals take values from the same sequence as the constants around them. delete
     * (0x7f09013a) sits exactly between default_activity_button (0x7f090139) and deltaRelative
     * (0x7f09013b), so both kinds of declaration share one value space.
     */
    public static final int delete;
    public static final int deltaRelative = 0x7f09013b;
    public static final int design_bottom_sheet = 0x7f09013f;
    public static final int design_menu_item_action_area = 0x7f090140;
    public static final int design_menu_item_action_area_stub = 0x7f090141;
    public static final int design_menu_item_text = 0x7f090142;
    public static final int design_navigation_view = 0x7f090143;
    public static final int detail_remark = 0x7f090144;
    public static final int detail_remark_attachment = 0x7f090145;
    public static final int detail_view_content = 0x7f090146;
    public static final int detail_view_title = 0x7f090147;
    public static final int details = 0x7f090148;
    public static final int dialog_button = 0x7f090149;
    public static final int dialog_listview = 0x7f09014a;
    public static final int dialog_title = 0x7f09014b;
    public static final int dialog_view = 0x7f09014c;
    public static final int disableHome = 0x7f09014f;
    public static final int down_num = 0x7f090153;
    /**
     * dragDown through dragUp take the six consecutive values 0x7f090154 to 0x7f090159, ordered by
     * the letter after "drag": D, E, L, R, S, U.
     */
    public static final int dragDown = 0x7f090154;
    public static final int dragEnd = 0x7f090155;
    public static final int dragLeft = 0x7f090156;
    public static final int dragRight = 0x7f090157;
    public static final int dragStart = 0x7f090158;
    public static final int dragUp = 0x7f090159;
    public static final int dropdown_menu = 0x7f09015a;
    public static final int easeIn = 0x7f09015b;
    public static final int easeInOut = 0x7f09015c;
    public static final int easeOut = 0x7f09015d;
    public static final int edit_content = 0x7f090160;
    public static final int edit_query = 0x7f090163;
    public static final int email = 0x7f090165;
    public static final int empty_btn = 0x7f090167;
    public static final int empty_image = 0x7f090168;
    public static final int empty_sub_text = 0x7f090169;
    public static final int empty_text = 0x7f09016a;
    public static final int empty_view = 0x7f09016b;
    public static final int empty_view_content = 0x7f09016c;
    public static final int empty_view_item = 0x7f09016d;
    public static final int end = 0x7f09016e;
    /**
     * end_at is blank and receives 0x7f09016f, one above end and one below end_padder, as its
     * name's position between them requires.
     */
    public static final int end_at;
    public static final int end_padder = 0x7f090170;
    public static final int enterAlways = 0x7f090171;
    public static final int enterAlwaysCollapsed = 0x7f090172;
    public static final int et_additional_remarks = 0x7f090174;
    /**
     * et_question_answer (0x7f090175) and executed_at (0x7f09017a) are both set in the static
     * block. The constant exitUntilCollapsed at 0x7f09017c comes after them, because placement
     * follows the name, not the kind of declaration.
     */
    public static final int et_question_answer;
    public static final int executed_at;
    public static final int exitUntilCollapsed = 0x7f09017c;
    public static final int expand_activities_button = 0x7f09017d;
    public static final int expanded = 0x7f09017e;
    public static final int expanded_menu = 0x7f09017f;
    /**
     * expert_person is assigned 0x7f090182, after expanded_menu (0x7f09017f) and before fade
     * (0x7f090185).
     */
    public static final int expert_person;
    public static final int fade = 0x7f090185;
    public static final int fast_scroller_bar = 0x7f090186;
    public static final int fast_scroller_bubble = 0x7f090187;
    public static final int fast_scroller_handle = 0x7f090188;
    public static final int file_delete = 0x7f09018e;
    public static final int file_name = 0x7f090190;
    public static final int fill = 0x7f090192;
    public static final int fill_horizontal = 0x7f090193;
    public static final int fill_vertical = 0x7f090194;
    public static final int filled = 0x7f090195;
    public static final int fitBottomStart = 0x7f090198;
    public static final int fitCenter = 0x7f090199;
    public static final int fitEnd = 0x7f09019a;
    public static final int fitStart = 0x7f09019b;
    public static final int fitXY = 0x7f09019d;
    public static final int fixed = 0x7f09019e;
    public static final int fl = 0x7f09019f;
    /**
     * The seven flag names flagForceAscii through flagNoFullscreen take the consecutive values
     * 0x7f0901a0 to 0x7f0901a6.
     */
    public static final int flagForceAscii = 0x7f0901a0;
    public static final int flagNavigateNext = 0x7f0901a1;
    public static final int flagNavigatePrevious = 0x7f0901a2;
    public static final int flagNoAccessoryAction = 0x7f0901a3;
    public static final int flagNoEnterAction = 0x7f0901a4;
    public static final int flagNoExtractUi = 0x7f0901a5;
    public static final int flagNoFullscreen = 0x7f0901a6;
    public static final int flip = 0x7f0901a7;
    public static final int focusCrop = 0x7f0901a9;
    public static final int footer_container = 0x7f0901aa;
    public static final int forever = 0x7f0901ab;
    public static final int form_header = 0x7f0901ae;
    /**
     * Only form_item and form_title in the form_ group are blank; the rest are constants. A switch
     * over several form_ ids can list form_header or form_value as case labels, but must test
     * form_item and form_title separately.
     */
    public static final int form_item;
    public static final int form_line = 0x7f0901b0;
    public static final int form_num = 0x7f0901b1;
    public static final int form_required_icon = 0x7f0901b2;
    public static final int form_right_icon = 0x7f0901b3;
    public static final int form_sub_edit = 0x7f0901b4;
    public static final int form_sub_icon = 0x7f0901b5;
    public static final int form_sub_title = 0x7f0901b6;
    public static final int form_title;
    public static final int form_value = 0x7f0901b9;
    public static final int form_voice = 0x7f0901ba;
    public static final int fouce_view = 0x7f0901bb;
    public static final int fragments = 0x7f0901c0;
    public static final int fullscreen = 0x7f0901c1;
    public static final int ghost_view = 0x7f0901c3;
    public static final int ghost_view_holder = 0x7f0901c4;
    public static final int gif = 0x7f0901c5;
    public static final int glide_custom_view_target_tag = 0x7f0901c6;
    public static final int goback = 0x7f0901c7;
    public static final int gone = 0x7f0901c8;
    public static final int grid_layout = 0x7f0901cd;
    public static final int group_divider = 0x7f0901d0;
    public static final int header_container = 0x7f0901da;
    public static final int hidden = 0x7f0901db;
    public static final int hint = 0x7f0901e2;
    public static final int history_recyclerView = 0x7f0901e3;
    public static final int history_view = 0x7f0901e4;
    public static final int home = 0x7f0901e5;
    public static final int homeAsUp = 0x7f0901e6;
    public static final int honorRequest = 0x7f0901e7;
    public static final int hook_weight = 0x7f0901e8;
    public static final int horizontal_content_list = 0x7f0901e9;
    public static final int horizontal_progress_bar = 0x7f0901ea;
    public static final int horizontal_sum = 0x7f0901eb;
    public static final int horizontal_title = 0x7f0901ec;
    public static final int horizontal_value = 0x7f0901ed;
    /**
     * hy_type is assigned 0x7f0901ee, between horizontal_value (0x7f0901ed) and ic_location
     * (0x7f0901ef), with no gap on either side.
     */
    public static final int hy_type;
    public static final int ic_location = 0x7f0901ef;
    public static final int icon = 0x7f0901f0;
    public static final int icon_group = 0x7f0901f1;
    public static final int ifRoom = 0x7f0901f3;
    public static final int ignore = 0x7f0901f4;
    public static final int ignoreRequest = 0x7f0901f5;
    public static final int image = 0x7f0901f6;
    public static final int image_flash = 0x7f0901fa;
    public static final int image_grid = 0x7f0901fb;
    public static final int image_num = 0x7f0901fc;
    public static final int image_photo = 0x7f0901fd;
    public static final int image_switch = 0x7f0901ff;
    public static final int image_view = 0x7f090201;
    public static final int img = 0x7f090208;
    public static final int img_icon = 0x7f090209;
    public static final int info = 0x7f09020d;
    /**
     * input_view, inspector_name and the three insur- names are blank finals with the values
     * 0x7f090210, 0x7f090211, 0x7f090215, 0x7f090216 and 0x7f090217. insurance_people sorts before
     * insurance_person because 'o' precedes 'r' at the first differing character, and insurance_
     * precedes insure_ because 'a' precedes 'e'.
     */
    public static final int input_view;
    public static final int inspector_name;
    public static final int insurance_people;
    public static final int insurance_person;
    public static final int insure_business_people;
    public static final int invisible = 0x7f09021b;
    public static final int is_update_address = 0x7f09021d;
    public static final int italic = 0x7f09021e;
    public static final int item = 0x7f09021f;
    public static final int item_checked = 0x7f090220;
    public static final int item_layout = 0x7f090223;
    public static final int item_name = 0x7f090224;
    public static final int item_parent = 0x7f090225;
    public static final int item_text = 0x7f090228;
    public static final int item_text1 = 0x7f090229;
    public static final int item_touch_helper_previous_elevation = 0x7f09022a;
    public static final int iv = 0x7f09022b;
    /**
     * iv_arrow gets 0x7f09022c in the static block and precedes iv_back at 0x7f09022e.
     */
    public static final int iv_arrow;
    public static final int iv_back = 0x7f09022e;
    public static final int iv_color = 0x7f09022f;
    public static final int iv_header = 0x7f090234;
    public static final int iv_play = 0x7f090238;
    public static final int iv_thumb = 0x7f09023a;
    public static final int jcameraview = 0x7f09023b;
    public static final int jcvideoplayer = 0x7f09023c;
    public static final int join_name = 0x7f09023d;
    public static final int join_recyclerview = 0x7f09023e;
    public static final int jumpToEnd = 0x7f09023f;
    public static final int jumpToStart = 0x7f090240;
    public static final int labeled = 0x7f090242;
    public static final int largeLabel = 0x7f090243;
    public static final int large_arm = 0x7f090244;
    /**
     * layout is a blank final with the value 0x7f090245, directly after large_arm (0x7f090244).
     * The next name, left, is 0x7f090256, seventeen values later.
     */
    public static final int layout;
    public static final int left = 0x7f090256;
    public static final int left_icon = 0x7f090257;
    public static final int legend_gridview = 0x7f090258;
    /**
     * line (0x7f09025b) is blank, while line1 (0x7f09025c) and line3 (0x7f09025e) are constants.
     * No line2 is declared, so 0x7f09025d lies between them without a name.
     */
    public static final int line;
    public static final int line1 = 0x7f09025c;
    public static final int line3 = 0x7f09025e;
    public static final int line_icon = 0x7f09025f;
    public static final int line_image_grid = 0x7f090260;
    public static final int line_title = 0x7f090261;
    public static final int line_value = 0x7f090262;
    public static final int linear = 0x7f090264;
    /**
     * liner_top is used as spelled and sorts after linear because 'r' follows 'a' at the fifth
     * character. The static block assigns it 0x7f090266, just before list at 0x7f090267.
     */
    public static final int liner_top;
    public static final int list = 0x7f090267;
    public static final int listMode = 0x7f090268;
    public static final int list_item = 0x7f090269;
    public static final int listview = 0x7f09026a;
    public static final int little_arm = 0x7f09026b;
    public static final int live_record_content = 0x7f09026d;
    public static final int ll_courseware = 0x7f09026f;
    public static final int ll_search = 0x7f090272;
    public static final int ll_search_list = 0x7f090273;
    public static final int loading = 0x7f090274;
    /**
     * lv_left (0x7f09027b) and manage_name (0x7f090280) are both set in the static block.
     * manage_name sits one below map at 0x7f090281.
     */
    public static final int lv_left;
    public static final int manage_name;
    public static final int map = 0x7f090281;
    public static final int mapView = 0x7f090282;
    public static final int marquee = 0x7f090283;
    public static final int masked = 0x7f090284;
    public static final int material_background = 0x7f090285;
    public static final int media_actions = 0x7f090289;
    public static final int media_thumbnail = 0x7f09028a;
    public static final int menu_close = 0x7f09028c;
    public static final int menu_title = 0x7f09028f;
    public static final int message = 0x7f090290;
    public static final int message_content_root = 0x7f090292;
    public static final int message_content_view = 0x7f090293;
    public static final int middle = 0x7f090296;
    public static final int mini = 0x7f090297;
    public static final int month_grid = 0x7f090298;
    public static final int month_navigation_bar = 0x7f090299;
    public static final int month_navigation_fragment_toggle = 0x7f09029a;
    public static final int month_navigation_next = 0x7f09029b;
    public static final int month_navigation_previous = 0x7f09029c;
    public static final int month_title = 0x7f09029d;
    public static final int more_layout = 0x7f09029f;
    public static final int motion_base = 0x7f0902a5;
    /**
     * The eight mtrl_calendar_ names take 0x7f0902a7 to 0x7f0902ae. day_selector_frame precedes
     * days_of_week because '_' (0x5f) has a lower code than 's' (0x73).
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0902a7;
    public static final int mtrl_calendar_days_of_week = 0x7f0902a8;
    public static final int mtrl_calendar_frame = 0x7f0902a9;
    public static final int mtrl_calendar_main_pane = 0x7f0902aa;
    public static final int mtrl_calendar_months = 0x7f0902ab;
    public static final int mtrl_calendar_selection_frame = 0x7f0902ac;
    public static final int mtrl_calendar_text_input_frame = 0x7f0902ad;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0902ae;
    public static final int mtrl_card_checked_layer_id = 0x7f0902af;
    public static final int mtrl_child_content_container = 0x7f0902b0;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0902b1;
    public static final int mtrl_picker_fullscreen = 0x7f0902b3;
    public static final int mtrl_picker_header = 0x7f0902b4;
    public static final int mtrl_picker_header_selection_text = 0x7f0902b5;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0902b6;
    public static final int mtrl_picker_header_toggle = 0x7f0902b7;
    public static final int mtrl_picker_text_input_date = 0x7f0902b8;
    public static final int mtrl_picker_text_input_range_end = 0x7f0902b9;
    public static final int mtrl_picker_text_input_range_start = 0x7f0902ba;
    public static final int mtrl_picker_title_text = 0x7f0902bb;
    public static final int multiply = 0x7f0902bc;
    public static final int name = 0x7f0902bd;
    public static final int navigation_header_container = 0x7f0902c0;
    public static final int negativeButton = 0x7f0902c1;
    public static final int never = 0x7f0902c2;
    public static final int next = 0x7f0902c4;
    public static final int none = 0x7f0902c6;
    public static final int normal = 0x7f0902c7;
    public static final int notification_background = 0x7f0902c8;
    public static final int notification_main_column = 0x7f0902c9;
    public static final int notification_main_column_container = 0x7f0902ca;
    public static final int num_title = 0x7f0902cb;
    public static final int num_value = 0x7f0902cc;
    public static final int number = 0x7f0902cd;
    public static final int numberAndLetter = 0x7f0902ce;
    public static final int numberDecimal = 0x7f0902cf;
    public static final int numberPassword = 0x7f0902d0;
    public static final int numberSigned = 0x7f0902d1;
    public static final int off = 0x7f0902d2;
    public static final int on = 0x7f0902d3;
    public static final int original = 0x7f0902d4;
    public static final int originalLayout = 0x7f0902d5;
    public static final int other_layout = 0x7f0902d6;
    public static final int outline = 0x7f0902d9;
    public static final int outmost_container = 0x7f0902da;
    public static final int packed = 0x7f0902db;
    public static final int page_image = 0x7f0902de;
    public static final int pager = 0x7f0902df;
    public static final int paly = 0x7f0902e0;
    public static final int parallax = 0x7f0902e1;
    public static final int parent = 0x7f0902e2;
    public static final int parentPanel = 0x7f0902e3;
    public static final int parentRelative = 0x7f0902e4;
    public static final int parent_layout = 0x7f0902e5;
    public static final int parent_matrix = 0x7f0902e6;
    public static final int parentview = 0x7f0902e8;
    public static final int password_toggle = 0x7f0902ee;
    public static final int password_view = 0x7f0902ef;
    public static final int path = 0x7f0902f0;
    public static final int pathRelative = 0x7f0902f1;
    public static final int pei_chart_view = 0x7f0902f3;
    public static final int percent = 0x7f0902f5;
    public static final int phone = 0x7f0902f7;
    public static final int phone_number_view = 0x7f0902f9;
    public static final int photo_item = 0x7f0902fb;
    public static final int photo_picker = 0x7f0902fd;
    public static final int photo_recyclerview = 0x7f0902ff;
    public static final int pin = 0x7f090304;
    public static final int play = 0x7f090307;
    public static final int point = 0x7f090308;
    public static final int position = 0x7f090309;
    public static final int positiveButton = 0x7f09030a;
    public static final int postLayout = 0x7f09030b;
    /**
     * progressBar (0x7f090312) and progress_bar (0x7f090313) are distinct names one value apart.
     * Swapping them compiles and silently yields the neighboring value.
     */
    public static final int progress = 0x7f090311;
    public static final int progressBar = 0x7f090312;
    public static final int progress_bar = 0x7f090313;
    public static final int progress_circular = 0x7f090314;
    public static final int progress_horizontal = 0x7f090315;
    /**
     * pt_expert_person is assigned 0x7f090319 in the static block, between progress_horizontal
     * (0x7f090315) and radial (0x7f09031e).
     */
    public static final int pt_expert_person;
    public static final int radial = 0x7f09031e;
    public static final int radio = 0x7f09031f;
    public static final int radio_group = 0x7f090320;
    public static final int record_img = 0x7f090324;
    public static final int rectangles = 0x7f090326;
    public static final int recyclerView = 0x7f09032a;
    /**
     * This name differs from recyclerView above only in the case of one letter, and the two are
     * declared differently. recyclerView (0x7f09032a) is a constant usable as a case label, while
     * recyclerview (0x7f09032b) is a blank final and is not. 'V' sorts before 'v', which fixes
     * their order.
     */
    public static final int recyclerview;
    public static final int recyclerview_layout = 0x7f09032d;
    public static final int refresh_locating = 0x7f09032f;
    /**
     * remark receives 0x7f090330, one above refresh_locating (0x7f09032f).
     */
    public static final int remark;
    public static final int report = 0x7f090335;
    public static final int reverseSawtooth = 0x7f090339;
    public static final int right = 0x7f09033b;
    public static final int rightBottom = 0x7f09033c;
    public static final int rightCenter = 0x7f09033d;
    public static final int rightTop = 0x7f09033e;
    /**
     * right_arrow, with the value 0x7f09033f, comes after rightBottom, rightCenter and rightTop
     * (0x7f09033c to 0x7f09033e), because uppercase letters sort before '_'.
     */
    public static final int right_arrow;
    public static final int right_icon = 0x7f090340;
    public static final int right_side = 0x7f090341;
    /**
     * risk_control (0x7f090344), risk_suggest (0x7f090351) and rl_btn (0x7f090355) are all set in
     * the static block. Their values differ by 13 and then by 4, with no names in between.
     */
    public static final int risk_control;
    public static final int risk_suggest;
    public static final int rl_btn;
    public static final int root = 0x7f090359;
    public static final int rounded = 0x7f09035b;
    /**
     * rv_right is assigned 0x7f09035d, and the two safety_ names that follow take 0x7f09035f and
     * 0x7f090361.
     */
    public static final int rv_right;
    public static final int safety_person;
    public static final int safety_responsibility;
    /**
     * save (0x7f090362) is blank, but its longer relatives save_non_transition_alpha and
     * save_overlay_view are constants at 0x7f090363 and 0x7f090364. This prefix family spans both
     * kinds of declaration.
     */
    public static final int save;
    public static final int save_non_transition_alpha = 0x7f090363;
    public static final int save_overlay_view = 0x7f090364;
    public static final int sawtooth = 0x7f090365;
    public static final int scale = 0x7f090366;
    public static final int scale_view = 0x7f090368;
    public static final int screen = 0x7f09036a;
    public static final int scroll = 0x7f09036b;
    public static final int scrollIndicatorDown = 0x7f09036c;
    public static final int scrollIndicatorUp = 0x7f09036d;
    public static final int scrollView = 0x7f09036e;
    public static final int scrollable = 0x7f09036f;
    public static final int search = 0x7f090370;
    public static final int search_back = 0x7f090371;
    public static final int search_badge = 0x7f090372;
    public static final int search_bar = 0x7f090373;
    public static final int search_btn = 0x7f090374;
    public static final int search_button = 0x7f090375;
    public static final int search_close_btn = 0x7f090376;
    public static final int search_edit_frame = 0x7f090377;
    public static final int search_go_btn = 0x7f090378;
    public static final int search_layout = 0x7f090379;
    public static final int search_mag_icon = 0x7f09037a;
    public static final int search_plate = 0x7f09037b;
    public static final int search_src_text = 0x7f09037c;
    public static final int search_voice_btn = 0x7f09037e;
    public static final int select_dialog_listview = 0x7f09037f;
    public static final int selected = 0x7f090380;
    public static final int selected_album = 0x7f090381;
    public static final int selector_index = 0x7f090383;
    /**
     * send_report is set to 0x7f090385, directly before sentences at 0x7f090386; 'd' precedes 't'
     * at the fourth character.
     */
    public static final int send_report;
    public static final int sentences = 0x7f090386;
    /**
     * server_type sorts before service_suggestion because 'r' precedes 'v' at the fifth character.
     * Their values, 0x7f090389 and 0x7f090393, follow that order.
     */
    public static final int server_type;
    public static final int service_suggestion;
    public static final int service_task_name;
    public static final int shortcut = 0x7f090396;
    public static final int showCustom = 0x7f090397;
    public static final int showHome = 0x7f090398;
    public static final int showTitle = 0x7f090399;
    /**
     * The signIn_ and signOut_ names (0x7f09039a to 0x7f09039e) come before sign_btn because 'I'
     * and 'O' are uppercase. signed_address (0x7f0903a7) follows sign_view (0x7f0903a6) because
     * '_' sorts before 'e'.
     */
    public static final int signIn_image = 0x7f09039a;
    public static final int signIn_time = 0x7f09039b;
    public static final int signIn_title = 0x7f09039c;
    public static final int signOut_address = 0x7f09039d;
    public static final int signOut_time = 0x7f09039e;
    public static final int sign_btn = 0x7f09039f;
    public static final int sign_image_layout = 0x7f0903a0;
    public static final int sign_in = 0x7f0903a1;
    public static final int sign_out = 0x7f0903a3;
    /**
     * sign_status is assigned 0x7f0903a4, between sign_out (0x7f0903a3) and sign_view
     * (0x7f0903a6).
     */
    public static final int sign_status;
    public static final int sign_view = 0x7f0903a6;
    public static final int signed_address = 0x7f0903a7;
    public static final int signed_layout = 0x7f0903a8;
    public static final int signin_button = 0x7f0903a9;
    public static final int sin = 0x7f0903aa;
    public static final int size = 0x7f0903ac;
    public static final int slide = 0x7f0903b3;
    public static final int sliding_layout = 0x7f0903b5;
    public static final int smallLabel = 0x7f0903b6;
    public static final int snackbar_action = 0x7f0903b7;
    public static final int snackbar_text = 0x7f0903b8;
    public static final int snap = 0x7f0903b9;
    public static final int spacer = 0x7f0903bb;
    public static final int spline = 0x7f0903bc;
    public static final int split_action_bar = 0x7f0903bd;
    public static final int spread = 0x7f0903be;
    public static final int spread_inside = 0x7f0903bf;
    public static final int square = 0x7f0903c1;
    public static final int src_atop = 0x7f0903c2;
    public static final int src_in = 0x7f0903c3;
    public static final int src_over = 0x7f0903c4;
    public static final int srl_classics_arrow = 0x7f0903c5;
    public static final int srl_classics_progress = 0x7f0903c6;
    public static final int srl_classics_title = 0x7f0903c7;
    public static final int srl_tag = 0x7f0903c8;
    public static final int standard = 0x7f0903c9;
    public static final int start = 0x7f0903cc;
    public static final int startHorizontal = 0x7f0903cd;
    public static final int startVertical = 0x7f0903ce;
    public static final int staticLayout = 0x7f0903d2;
    public static final int staticPostLayout = 0x7f0903d3;
    public static final int status_bar_latest_event_content = 0x7f0903d5;
    /**
     * status_icon receives 0x7f0903d6 and sits between status_bar_latest_event_content and
     * sticky_header_container, one value from each.
     */
    public static final int status_icon;
    public static final int sticky_header_container = 0x7f0903d7;
    public static final int stop = 0x7f0903d8;
    public static final int stretch = 0x7f0903d9;
    public static final int sub_title = 0x7f0903dc;
    public static final int submenuarrow = 0x7f0903dd;
    public static final int submit = 0x7f0903de;
    public static final int submit_area = 0x7f0903df;
    public static final int suggest_content = 0x7f0903e4;
    public static final int surfaceView = 0x7f0903e6;
    /**
     * swipeRefresh is set to 0x7f0903e7 in the static block, one above surfaceView (0x7f0903e6).
     */
    public static final int swipeRefresh;
    /**
     * tabLayout (0x7f0903eb) and tablayout (0x7f0903f0) are both constants and differ only in
     * case. tabMode, tab_left and tab_right fall between them, because 'L' and 'M' are uppercase
     * and '_' lies between the uppercase and lowercase letters.
     */
    public static final int tabLayout = 0x7f0903eb;
    public static final int tabMode = 0x7f0903ec;
    public static final int tab_left = 0x7f0903ee;
    public static final int tab_right = 0x7f0903ef;
    public static final int tablayout = 0x7f0903f0;
    /**
     * The eight tag_ names take the consecutive values 0x7f0903f3 to 0x7f0903fa.
     */
    public static final int tag_accessibility_actions = 0x7f0903f3;
    public static final int tag_accessibility_clickable_spans = 0x7f0903f4;
    public static final int tag_accessibility_heading = 0x7f0903f5;
    public static final int tag_accessibility_pane_title = 0x7f0903f6;
    public static final int tag_screen_reader_focusable = 0x7f0903f7;
    public static final int tag_transition_group = 0x7f0903f8;
    public static final int tag_unhandled_key_event_manager = 0x7f0903f9;
    public static final int tag_unhandled_key_listeners = 0x7f0903fa;
    /**
     * The three task_ names are blank finals with the values 0x7f0903fc, 0x7f090400 and
     * 0x7f090403.
     */
    public static final int task_context;
    public static final int task_info;
    public static final int task_type;
    public static final int test_checkbox_android_button_tint = 0x7f090405;
    public static final int test_checkbox_app_button_tint = 0x7f090406;
    public static final int text = 0x7f090409;
    public static final int text2 = 0x7f09040a;
    /**
     * From textAutoComplete (0x7f09040b) to textWebPassword (0x7f090427) there are 0x427 − 0x40b +
     * 1 = 29 slots but only 24 names. The five slots without a name are 0x412, 0x41d, 0x420, 0x421
     * and 0x423.
     */
    public static final int textAutoComplete = 0x7f09040b;
    public static final int textAutoCorrect = 0x7f09040c;
    public static final int textCapCharacters = 0x7f09040d;
    public static final int textCapSentences = 0x7f09040e;
    public static final int textCapWords = 0x7f09040f;
    public static final int textEmailAddress = 0x7f090410;
    public static final int textEmailSubject = 0x7f090411;
    public static final int textFilter = 0x7f090413;
    public static final int textImeMultiLine = 0x7f090414;
    public static final int textLongMessage = 0x7f090415;
    public static final int textMultiLine = 0x7f090416;
    public static final int textNoSuggestions = 0x7f090417;
    public static final int textPassword = 0x7f090418;
    public static final int textPersonName = 0x7f090419;
    public static final int textPhonetic = 0x7f09041a;
    public static final int textPostalAddress = 0x7f09041b;
    public static final int textShortMessage = 0x7f09041c;
    public static final int textSpacerNoButtons = 0x7f09041e;
    public static final int textSpacerNoTitle = 0x7f09041f;
    public static final int textUri = 0x7f090422;
    public static final int textVisiblePassword = 0x7f090424;
    public static final int textWebEditText = 0x7f090425;
    public static final int textWebEmailAddress = 0x7f090426;
    public static final int textWebPassword = 0x7f090427;
    /**
     * text_input_end_icon sorts after every textX name because '_' follows the uppercase letters.
     * textinput_counter (0x7f09042f) sorts after it because '_' precedes lowercase 'i'.
     */
    public static final int text_input_end_icon = 0x7f090428;
    public static final int text_input_start_icon = 0x7f090429;
    public static final int textinput_counter = 0x7f09042f;
    public static final int textinput_error = 0x7f090430;
    public static final int textinput_helper_text = 0x7f090431;
    public static final int thumb = 0x7f090437;
    public static final int time = 0x7f090438;
    public static final int time_picker = 0x7f090439;
    public static final int tipTextView = 0x7f09043b;
    /**
     * title is a blank final at 0x7f09043e. titleDividerNoCustom follows at 0x7f09043f and
     * title_container at 0x7f090440, again with uppercase before '_'.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 0x7f09043f;
    public static final int title_container = 0x7f090440;
    public static final int title_template = 0x7f090443;
    public static final int toast = 0x7f090444;
    public static final int toolbar = 0x7f090446;
    public static final int toolbar_layout = 0x7f090447;
    public static final int top = 0x7f090449;
    public static final int topPanel = 0x7f09044a;
    public static final int top_line = 0x7f09044c;
    public static final int top_toolbar = 0x7f09044d;
    public static final int top_view = 0x7f09044e;
    public static final int total = 0x7f09044f;
    public static final int touch_outside = 0x7f090451;
    public static final int tower_high = 0x7f090452;
    public static final int transition_current_scene = 0x7f090455;
    public static final int transition_layout_save = 0x7f090456;
    public static final int transition_position = 0x7f090457;
    public static final int transition_scene_layoutid_cache = 0x7f090458;
    public static final int transition_transform = 0x7f090459;
    public static final int triangle = 0x7f09045a;
    public static final int tv_duration = 0x7f090462;
    public static final int tv_locating_info = 0x7f090468;
    public static final int tv_marker = 0x7f090469;
    public static final int tv_name = 0x7f09046a;
    public static final int tv_number = 0x7f09046c;
    /**
     * tv_question_answer (0x7f09046e) and tv_title (0x7f090477) are blank finals.
     * tv_title_history, a constant, directly follows tv_title at 0x7f090478.
     */
    public static final int tv_question_answer;
    public static final int tv_title;
    public static final int tv_title_history = 0x7f090478;
    public static final int txtTitle = 0x7f09047a;
    public static final int unchecked = 0x7f090481;
    public static final int uniform = 0x7f090483;
    public static final int unlabeled = 0x7f090484;
    public static final int unread = 0x7f090485;
    public static final int up = 0x7f090486;
    public static final int update_address = 0x7f090487;
    public static final int useLogo = 0x7f090489;
    /**
     * value is the last blank final in name order and is set to 0x7f090496. The constants after it
     * run from verifycode_ok (0x7f090499) to x_restrictionhint.
     */
    public static final int value;
    public static final int verifycode_ok = 0x7f090499;
    /**
     * videoView (0x7f09049a) and video_view (0x7f0904a2) differ only by an underscore and a
     * letter's case, yet their values are eight apart.
     */
    public static final int videoView = 0x7f09049a;
    public static final int video_duration = 0x7f09049b;
    public static final int video_play_button = 0x7f09049c;
    public static final int video_preview = 0x7f09049d;
    public static final int video_recyclerview = 0x7f09049e;
    public static final int video_start = 0x7f09049f;
    public static final int video_time = 0x7f0904a0;
    public static final int video_title = 0x7f0904a1;
    public static final int video_view = 0x7f0904a2;
    /**
     * viewPager (0x7f0904a4) and viewpager (0x7f0904a9) are another case-only pair, with four
     * other names sorting between them.
     */
    public static final int viewPager = 0x7f0904a4;
    public static final int view_container = 0x7f0904a5;
    public static final int view_offset_helper = 0x7f0904a6;
    public static final int viewpager = 0x7f0904a9;
    public static final int visible = 0x7f0904aa;
    public static final int waiting = 0x7f0904af;
    public static final int web = 0x7f0904b2;
    public static final int web_view = 0x7f0904b3;
    public static final int withText = 0x7f0904b4;
    public static final int words = 0x7f0904b6;
    public static final int wrap = 0x7f0904b7;
    public static final int wrap_content = 0x7f0904b8;
    public static final int x_editview = 0x7f0904bd;
    public static final int x_image = 0x7f0904be;
    public static final int x_image_layout = 0x7f0904bf;
    public static final int x_layout = 0x7f0904c0;
    /**
     * Holds the largest value in the table, 0x7f0904c1 = 2,131,297,473, which is still 16,186,174
     * below Integer.MAX_VALUE.
     */
    public static final int x_restrictionhint = 0x7f0904c1;

    // These ids are assigned at class initialization, so they are not inlined as compile-time constants.
    static {
        // The assignments follow the blank declarations in the same name order, so each line can
        // be checked against its declaration by position. The order has no effect on the result,
        // because each line stores a literal and reads no other field.
        activity_risk_report = 0x7f09006c;
        // Because the block only stores literals and touches no other class, initialization
        // finishes without running outside code. Any read of these fields from elsewhere therefore
        // sees the assigned values, never the default 0.
        additional_remarks = 0x7f090072;
        additional_remarks_layout = 0x7f090073;
        address = 0x7f090074;
        audit = 0x7f090094;
        audit_description = 0x7f090095;
        audit_status = 0x7f090096;
        audit_time = 0x7f090097;
        btn_signin = 0x7f0900b8;
        child_name = 0x7f0900e0;
        choose_view = 0x7f0900f1;
        company_address = 0x7f0900fe;
        company_basic_info = 0x7f090100;
        company_basic_management = 0x7f090101;
        company_name = 0x7f090106;
        company_problem = 0x7f090107;
        company_question = 0x7f090108;
        create_report = 0x7f09012b;
        // The compiler only checks that each blank field is assigned once. It does not compare a
        // value against the other fields, so two lines here with the same literal would still
        // compile and make two names equal.
        delete = 0x7f09013a;
        end_at = 0x7f09016f;
        et_question_answer = 0x7f090175;
        executed_at = 0x7f09017a;
        expert_person = 0x7f090182;
        form_item = 0x7f0901af;
        form_title = 0x7f0901b7;
        hy_type = 0x7f0901ee;
        input_view = 0x7f090210;
        inspector_name = 0x7f090211;
        insurance_people = 0x7f090215;
        insurance_person = 0x7f090216;
        insure_business_people = 0x7f090217;
        iv_arrow = 0x7f09022c;
        layout = 0x7f090245;
        line = 0x7f09025b;
        liner_top = 0x7f090266;
        lv_left = 0x7f09027b;
        manage_name = 0x7f090280;
        pt_expert_person = 0x7f090319;
        // This value and the constant recyclerView differ by one (0x7f09032b versus 0x7f09032a).
        // The line alone does not show which spelling is meant, so it must be matched to the
        // declaration by exact case.
        recyclerview = 0x7f09032b;
        remark = 0x7f090330;
        right_arrow = 0x7f09033f;
        risk_control = 0x7f090344;
        risk_suggest = 0x7f090351;
        rl_btn = 0x7f090355;
        rv_right = 0x7f09035d;
        safety_person = 0x7f09035f;
        safety_responsibility = 0x7f090361;
        save = 0x7f090362;
        send_report = 0x7f090385;
        server_type = 0x7f090389;
        service_suggestion = 0x7f090393;
        service_task_name = 0x7f090394;
        sign_status = 0x7f0903a4;
        status_icon = 0x7f0903d6;
        swipeRefresh = 0x7f0903e7;
        task_context = 0x7f0903fc;
        task_info = 0x7f090400;
        task_type = 0x7f090403;
        title = 0x7f09043e;
        tv_question_answer = 0x7f09046e;
        tv_title = 0x7f090477;
        // This is the last write of initialization. A static final field can only be given its
        // value in a static initializer or its own declaration, so this block is the only place
        // any of these blank fields can be set.
        value = 0x7f090496;
    }
}
