/*
 * Holds named int constants, each a public static final field set from a hexadecimal literal, and
 * nothing else: there are no methods, no mutable state and no call order to respect. Every
 * initializer is a constant expression, so the Java compiler copies each value into any class that
 * reads it, and a changed value reaches those classes only when they are recompiled too. All
 * values share the upper sixteen bits 0x7f09 and rise strictly from top to bottom, in step with
 * the names sorted by character code, so no two fields share a value. The low halves leave gaps,
 * so callers must refer to a value by its field name rather than compute it.
 */
package com.cs.safetyadviser;

/**
 * Declared final, so no subclass can add fields or shadow these ones; every field is static, so
 * code reads a value as ResourceIds.toolbar and never needs an instance.
 */
public final class ResourceIds {

  /**
   * The smallest value in the class. In decimal, 0x7f090000 is 127 times 16777216 plus 9 times
   * 65536, which is 2131296256, and the low half adds 1, so BOTTOM_END prints as 2131296257 when
   * the int is logged or concatenated into a string.
   */
  public static final int BOTTOM_END = 0x7f090001;
  public static final int BOTTOM_START = 0x7f090002;
  /**
   * The step from BOTTOM_START at 0x7f090002 to FixedBehind at 0x7f090005 skips two values. Skips
   * like this recur all the way down, so an int such as 0x7f090003 that falls between two
   * neighbours matches no field here, and a lookup by value over these fields finds nothing for
   * it.
   */
  public static final int FixedBehind = 0x7f090005;
  public static final int FixedFront = 0x7f090006;
  public static final int Full = 0x7f090007;
  public static final int Half = 0x7f090008;
  /**
   * Capitalized names come first because the order follows character codes, where 'A' to 'Z' are
   * 65 to 90 and 'a' to 'z' are 97 to 122. That is why MatchLayout and the other capitalized names
   * all sit above accelerate, which is the first field whose name starts with a lower-case letter.
   */
  public static final int MatchLayout = 0x7f09000A;
  public static final int NO_DEBUG = 0x7f09000B;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 0x7f09000D to 0x7f09000F.
   * They sort ahead of Scale because the 'H' in SHOW (72) is lower than the 'c' in Scale (99).
   */
  public static final int SHOW_ALL = 0x7f09000D;
  public static final int SHOW_PATH = 0x7f09000E;
  public static final int SHOW_PROGRESS = 0x7f09000F;
  /**
   * Scale here (0x7f090011) and scale much further down (0x7f090366) are separate fields because
   * Java names are case-sensitive. Typing one for the other still compiles, but it yields the
   * other value.
   */
  public static final int Scale = 0x7f090011;
  public static final int TOP_END = 0x7f090012;
  /**
   * TOP_START sorts before Translate because 'O' (79) is lower than 'r' (114), although both start
   * with 'T'.
   */
  public static final int TOP_START = 0x7f090013;
  public static final int Translate = 0x7f090014;
  /**
   * The first lower-case name. Its value, 0x7f090015, follows Translate at 0x7f090014 with no gap,
   * so the capitalized and lower-case blocks form one continuous sequence.
   */
  public static final int accelerate = 0x7f090015;
  public static final int accessibility_action_clickable_span = 0x7f090016;
  /**
   * The numbered accessibility_custom_action fields are ordered as strings, not as numbers: after
   * _1 at 0x7f090018 come _10 to _19, and _2 appears only at 0x7f090023. So
   * accessibility_custom_action_0 plus 2 gives 0x7f090019, which is _10 and not _2. Code that
   * needs the n-th field must name it directly or pick it from a table built from these fields,
   * never add n to _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f090017;
  public static final int accessibility_custom_action_1 = 0x7f090018;
  public static final int accessibility_custom_action_10 = 0x7f090019;
  public static final int accessibility_custom_action_11 = 0x7f09001A;
  public static final int accessibility_custom_action_12 = 0x7f09001B;
  public static final int accessibility_custom_action_13 = 0x7f09001C;
  public static final int accessibility_custom_action_14 = 0x7f09001D;
  public static final int accessibility_custom_action_15 = 0x7f09001E;
  public static final int accessibility_custom_action_16 = 0x7f09001F;
  public static final int accessibility_custom_action_17 = 0x7f090020;
  public static final int accessibility_custom_action_18 = 0x7f090021;
  public static final int accessibility_custom_action_19 = 0x7f090022;
  /**
   * _2 lands after _19 because the first differing characters are '2' (50) and '1' (49). The same
   * rule puts _20 to _29 right behind it, then _3, _30 and _31, and the single digits _4 to _9
   * last.
   */
  public static final int accessibility_custom_action_2 = 0x7f090023;
  public static final int accessibility_custom_action_20 = 0x7f090024;
  public static final int accessibility_custom_action_21 = 0x7f090025;
  public static final int accessibility_custom_action_22 = 0x7f090026;
  public static final int accessibility_custom_action_23 = 0x7f090027;
  public static final int accessibility_custom_action_24 = 0x7f090028;
  public static final int accessibility_custom_action_25 = 0x7f090029;
  public static final int accessibility_custom_action_26 = 0x7f09002A;
  public static final int accessibility_custom_action_27 = 0x7f09002B;
  public static final int accessibility_custom_action_28 = 0x7f09002C;
  public static final int accessibility_custom_action_29 = 0x7f09002D;
  public static final int accessibility_custom_action_3 = 0x7f09002E;
  /**
   * The series holds indexes 0 to 31, thirty-two fields whose values run without a break from
   * 0x7f090017 to 0x7f090036. Because of the string order, index 31 sits at 0x7f090030, not at the
   * top of that range.
   */
  public static final int accessibility_custom_action_30 = 0x7f09002F;
  public static final int accessibility_custom_action_31 = 0x7f090030;
  public static final int accessibility_custom_action_4 = 0x7f090031;
  public static final int accessibility_custom_action_5 = 0x7f090032;
  public static final int accessibility_custom_action_6 = 0x7f090033;
  public static final int accessibility_custom_action_7 = 0x7f090034;
  public static final int accessibility_custom_action_8 = 0x7f090035;
  /**
   * _9 is last in string order, so it holds the highest value of the series, 0x7f090036, even
   * though 9 is not the largest index.
   */
  public static final int accessibility_custom_action_9 = 0x7f090036;
  /**
   * action0 follows a step from 0x7f090036 to 0x7f090040 that skips nine values. Its digit '0'
   * (48) sorts below the capital letters in actionDone and the other actionX names, so it leads
   * that group.
   */
  public static final int action0 = 0x7f090040;
  public static final int actionDone = 0x7f090041;
  public static final int actionGo = 0x7f090042;
  public static final int actionNext = 0x7f090043;
  public static final int actionNone = 0x7f090044;
  public static final int actionPrevious = 0x7f090045;
  public static final int actionSearch = 0x7f090046;
  public static final int actionSend = 0x7f090047;
  /**
   * actionUnspecified comes before action_bar because 'U' (85) is lower than '_' (95). For the
   * same reason, every actionX name sorts before every action_ name.
   */
  public static final int actionUnspecified = 0x7f090048;
  /**
   * From action_bar to action_text the values step by one, 0x7f090049 to 0x7f090059, so these
   * seventeen fields occupy one unbroken run.
   */
  public static final int action_bar = 0x7f090049;
  public static final int action_bar_activity_content = 0x7f09004A;
  public static final int action_bar_container = 0x7f09004B;
  public static final int action_bar_root = 0x7f09004C;
  public static final int action_bar_spinner = 0x7f09004D;
  public static final int action_bar_subtitle = 0x7f09004E;
  public static final int action_bar_title = 0x7f09004F;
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
  public static final int actions = 0x7f09005A;
  public static final int activity_chooser_view_content = 0x7f09005C;
  /**
   * activity_insure_company at 0x7f090063 comes seven values after activity_chooser_view_content
   * at 0x7f09005C, and no field here lies between them.
   */
  public static final int activity_insure_company = 0x7f090063;
  public static final int add = 0x7f090070;
  public static final int address = 0x7f090074;
  public static final int album_cover = 0x7f090076;
  public static final int album_media_count = 0x7f090077;
  public static final int album_name = 0x7f090078;
  public static final int alertTitle = 0x7f090079;
  public static final int aligned = 0x7f09007A;
  public static final int all = 0x7f09007B;
  public static final int all_company = 0x7f09007C;
  public static final int all_courseware = 0x7f09007D;
  public static final int all_join = 0x7f09007E;
  public static final int all_photo = 0x7f09007F;
  public static final int all_video = 0x7f090080;
  public static final int always = 0x7f090081;
  public static final int anchored = 0x7f090082;
  public static final int animateToEnd = 0x7f090083;
  public static final int animateToStart = 0x7f090084;
  public static final int asConfigured = 0x7f09008A;
  public static final int async = 0x7f09008D;
  public static final int auto = 0x7f090098;
  public static final int autoComplete = 0x7f090099;
  public static final int autoCompleteToEnd = 0x7f09009A;
  public static final int autoCompleteToStart = 0x7f09009B;
  public static final int back = 0x7f09009C;
  public static final int base_refresh = 0x7f09009E;
  public static final int baseline = 0x7f09009F;
  public static final int beginning = 0x7f0900A1;
  public static final int blocking = 0x7f0900A2;
  public static final int body = 0x7f0900A4;
  public static final int bottom = 0x7f0900A5;
  public static final int bottom_control = 0x7f0900AB;
  public static final int bottom_line = 0x7f0900AC;
  public static final int bottom_progressbar = 0x7f0900AD;
  public static final int bottom_toolbar = 0x7f0900AE;
  public static final int bottom_view = 0x7f0900AF;
  public static final int bounce = 0x7f0900B0;
  public static final int btn_n = 0x7f0900B5;
  public static final int btn_p = 0x7f0900B6;
  public static final int business_scope = 0x7f0900B9;
  public static final int but_off = 0x7f0900BA;
  public static final int buttonLayout = 0x7f0900BB;
  public static final int buttonPanel = 0x7f0900BC;
  public static final int button_apply = 0x7f0900BD;
  public static final int button_back = 0x7f0900BE;
  public static final int button_preview = 0x7f0900BF;
  /**
   * cancel, cancel_action and cancel_button take 0x7f0900C1 to 0x7f0900C3. A name sorts directly
   * before any longer name that begins with it, so cancel leads the group.
   */
  public static final int cancel = 0x7f0900C1;
  public static final int cancel_action = 0x7f0900C2;
  public static final int cancel_button = 0x7f0900C3;
  public static final int capture_layout = 0x7f0900C4;
  public static final int center = 0x7f0900C5;
  public static final int centerCrop = 0x7f0900C6;
  public static final int centerInside = 0x7f0900C7;
  public static final int center_horizontal = 0x7f0900C8;
  public static final int center_vertical = 0x7f0900C9;
  public static final int chain = 0x7f0900CA;
  public static final int characters = 0x7f0900CC;
  public static final int chart = 0x7f0900CD;
  public static final int chart_move_bar = 0x7f0900CE;
  public static final int chart_move_bar_unit = 0x7f0900CF;
  public static final int chart_view_content = 0x7f0900D0;
  public static final int chart_view_title = 0x7f0900D1;
  /**
   * In the check_ group, check_et_phone at 0x7f0900D8 is followed by check_tv_mark at 0x7f0900DA,
   * skipping one value. Grouping by prefix therefore does not promise consecutive values.
   */
  public static final int check_btn_code = 0x7f0900D4;
  public static final int check_btn_complete = 0x7f0900D5;
  public static final int check_et_code = 0x7f0900D6;
  public static final int check_et_password = 0x7f0900D7;
  public static final int check_et_phone = 0x7f0900D8;
  public static final int check_tv_mark = 0x7f0900DA;
  public static final int check_view = 0x7f0900DB;
  public static final int checkbox = 0x7f0900DC;
  public static final int checked = 0x7f0900DD;
  public static final int child_name = 0x7f0900E0;
  public static final int chip = 0x7f0900E1;
  public static final int chip_group = 0x7f0900E5;
  public static final int choose_company = 0x7f0900EA;
  public static final int choose_date = 0x7f0900EB;
  public static final int choose_layout = 0x7f0900EC;
  public static final int choose_position = 0x7f0900EE;
  public static final int choose_type = 0x7f0900F0;
  public static final int choose_way = 0x7f0900F2;
  public static final int chronometer = 0x7f0900F3;
  public static final int clear_history = 0x7f0900F4;
  public static final int clear_input_text = 0x7f0900F5;
  public static final int clear_text = 0x7f0900F6;
  public static final int clip_horizontal = 0x7f0900F8;
  public static final int clip_vertical = 0x7f0900F9;
  public static final int collapseActionView = 0x7f0900FA;
  public static final int collapsed = 0x7f0900FC;
  /**
   * company at 0x7f0900FD and company_name at 0x7f090106 sit eight values apart, with no field
   * here taking any of the values between them.
   */
  public static final int company = 0x7f0900FD;
  public static final int company_name = 0x7f090106;
  public static final int confirm = 0x7f09010B;
  public static final int confirm_button = 0x7f09010C;
  public static final int consult_at = 0x7f090111;
  public static final int consult_content = 0x7f090112;
  public static final int consult_type_name = 0x7f090113;
  public static final int consult_user_name = 0x7f090114;
  public static final int consult_user_phone = 0x7f090115;
  public static final int consult_user_position = 0x7f090116;
  public static final int consult_way = 0x7f090117;
  public static final int contact_email = 0x7f090118;
  public static final int contact_phone = 0x7f09011A;
  public static final int container = 0x7f09011C;
  /**
   * The content group shows the whole ordering rule in one place: content, then content1 and
   * content2 (digits 49 and 50), then contentPanel and contentView (capitals 80 and 86), then
   * content_container (underscore 95). Their values run from 0x7f09011D to 0x7f090122 without a
   * gap.
   */
  public static final int content = 0x7f09011D;
  public static final int content1 = 0x7f09011E;
  public static final int content2 = 0x7f09011F;
  public static final int contentPanel = 0x7f090120;
  public static final int contentView = 0x7f090121;
  public static final int content_container = 0x7f090122;
  public static final int coordinate_x = 0x7f090123;
  public static final int coordinate_y = 0x7f090124;
  public static final int coordinator = 0x7f090125;
  public static final int cos = 0x7f090126;
  public static final int courseware_recyclerview = 0x7f090128;
  public static final int cover = 0x7f090129;
  public static final int create_at = 0x7f09012A;
  public static final int current = 0x7f09012C;
  public static final int custom = 0x7f09012E;
  public static final int customPanel = 0x7f09012F;
  public static final int cut = 0x7f090130;
  public static final int date = 0x7f090132;
  public static final int date_picker = 0x7f090133;
  public static final int date_picker_actions = 0x7f090134;
  public static final int datetime = 0x7f090135;
  public static final int decelerate = 0x7f090136;
  public static final int decelerateAndComplete = 0x7f090137;
  public static final int decor_content_parent = 0x7f090138;
  public static final int default_activity_button = 0x7f090139;
  public static final int delete = 0x7f09013A;
  public static final int deltaRelative = 0x7f09013B;
  public static final int design_bottom_sheet = 0x7f09013F;
  public static final int design_menu_item_action_area = 0x7f090140;
  public static final int design_menu_item_action_area_stub = 0x7f090141;
  public static final int design_menu_item_text = 0x7f090142;
  public static final int design_navigation_view = 0x7f090143;
  public static final int detail_remark = 0x7f090144;
  public static final int detail_remark_attachment = 0x7f090145;
  public static final int detail_view_content = 0x7f090146;
  public static final int detail_view_title = 0x7f090147;
  public static final int dialog_button = 0x7f090149;
  public static final int dialog_listview = 0x7f09014A;
  public static final int dialog_title = 0x7f09014B;
  public static final int dialog_view = 0x7f09014C;
  public static final int disableHome = 0x7f09014F;
  public static final int down_num = 0x7f090153;
  public static final int dragDown = 0x7f090154;
  public static final int dragEnd = 0x7f090155;
  public static final int dragLeft = 0x7f090156;
  public static final int dragRight = 0x7f090157;
  public static final int dragStart = 0x7f090158;
  public static final int dragUp = 0x7f090159;
  public static final int dropdown_menu = 0x7f09015A;
  /**
   * easeIn comes before easeInOut because it is a prefix of it, and easeInOut comes before easeOut
   * because 'I' (73) is lower than 'u' (117). The three take the consecutive values 0x7f09015B to
   * 0x7f09015D.
   */
  public static final int easeIn = 0x7f09015B;
  public static final int easeInOut = 0x7f09015C;
  public static final int easeOut = 0x7f09015D;
  public static final int edit = 0x7f09015E;
  public static final int edit_content = 0x7f090160;
  public static final int edit_layout = 0x7f090162;
  public static final int edit_query = 0x7f090163;
  public static final int email = 0x7f090165;
  public static final int empty_btn = 0x7f090167;
  public static final int empty_image = 0x7f090168;
  public static final int empty_sub_text = 0x7f090169;
  public static final int empty_text = 0x7f09016A;
  /**
   * empty_view, empty_view_content and empty_view_item are three distinct values, 0x7f09016B to
   * 0x7f09016D. A lookup that uses the shorter name gets only the first of them.
   */
  public static final int empty_view = 0x7f09016B;
  public static final int empty_view_content = 0x7f09016C;
  public static final int empty_view_item = 0x7f09016D;
  public static final int end = 0x7f09016E;
  public static final int end_padder = 0x7f090170;
  public static final int enterAlways = 0x7f090171;
  public static final int enterAlwaysCollapsed = 0x7f090172;
  /**
   * et_additional_remarks at 0x7f090174 is followed by exitUntilCollapsed at 0x7f09017C. Comparing
   * the second characters, 't' (116) is lower than 'x' (120), which sets the order.
   */
  public static final int et_additional_remarks = 0x7f090174;
  public static final int exitUntilCollapsed = 0x7f09017C;
  public static final int expand_activities_button = 0x7f09017D;
  public static final int expanded = 0x7f09017E;
  public static final int expanded_menu = 0x7f09017F;
  public static final int fab_add = 0x7f090184;
  public static final int fade = 0x7f090185;
  public static final int fast_scroller_bar = 0x7f090186;
  public static final int fast_scroller_bubble = 0x7f090187;
  public static final int fast_scroller_handle = 0x7f090188;
  public static final int feedback_content = 0x7f09018A;
  public static final int file_delete = 0x7f09018E;
  public static final int file_name = 0x7f090190;
  public static final int fill = 0x7f090192;
  public static final int fill_horizontal = 0x7f090193;
  public static final int fill_vertical = 0x7f090194;
  public static final int filled = 0x7f090195;
  public static final int fitBottomStart = 0x7f090198;
  public static final int fitCenter = 0x7f090199;
  public static final int fitEnd = 0x7f09019A;
  public static final int fitStart = 0x7f09019B;
  public static final int fitXY = 0x7f09019D;
  public static final int fixed = 0x7f09019E;
  public static final int fl = 0x7f09019F;
  /**
   * The seven flag fields, flagForceAscii to flagNoFullscreen, run without a break from 0x7f0901A0
   * to 0x7f0901A6. They are plain distinct ints, not bit masks: 0x7f0901A1 ORed with 0x7f0901A2
   * gives 0x7f0901A3, which is flagNoAccessoryAction, so combining them with | produces a
   * different field's value.
   */
  public static final int flagForceAscii = 0x7f0901A0;
  public static final int flagNavigateNext = 0x7f0901A1;
  public static final int flagNavigatePrevious = 0x7f0901A2;
  public static final int flagNoAccessoryAction = 0x7f0901A3;
  public static final int flagNoEnterAction = 0x7f0901A4;
  public static final int flagNoExtractUi = 0x7f0901A5;
  public static final int flagNoFullscreen = 0x7f0901A6;
  public static final int flip = 0x7f0901A7;
  public static final int focusCrop = 0x7f0901A9;
  public static final int footer_container = 0x7f0901AA;
  public static final int forever = 0x7f0901AB;
  /**
   * The form_ fields sort by their suffixes: form_header, form_line, form_num, form_required_icon,
   * form_right_icon, form_sub_edit, form_sub_icon, form_sub_title, form_title, form_value,
   * form_voice. Their values rise from 0x7f0901AE to 0x7f0901BA with two single-value skips.
   */
  public static final int form_header = 0x7f0901AE;
  public static final int form_line = 0x7f0901B0;
  public static final int form_num = 0x7f0901B1;
  public static final int form_required_icon = 0x7f0901B2;
  public static final int form_right_icon = 0x7f0901B3;
  public static final int form_sub_edit = 0x7f0901B4;
  public static final int form_sub_icon = 0x7f0901B5;
  public static final int form_sub_title = 0x7f0901B6;
  public static final int form_title = 0x7f0901B7;
  public static final int form_value = 0x7f0901B9;
  public static final int form_voice = 0x7f0901BA;
  public static final int fouce_view = 0x7f0901BB;
  public static final int fragment = 0x7f0901BC;
  public static final int fragments = 0x7f0901C0;
  public static final int fullscreen = 0x7f0901C1;
  public static final int ghost_view = 0x7f0901C3;
  public static final int ghost_view_holder = 0x7f0901C4;
  public static final int gif = 0x7f0901C5;
  public static final int glide_custom_view_target_tag = 0x7f0901C6;
  public static final int goback = 0x7f0901C7;
  public static final int gone = 0x7f0901C8;
  public static final int grid_layout = 0x7f0901CD;
  public static final int group_divider = 0x7f0901D0;
  public static final int header_container = 0x7f0901DA;
  public static final int hidden = 0x7f0901DB;
  public static final int hint = 0x7f0901E2;
  public static final int history_recyclerView = 0x7f0901E3;
  public static final int history_view = 0x7f0901E4;
  public static final int home = 0x7f0901E5;
  public static final int homeAsUp = 0x7f0901E6;
  public static final int honorRequest = 0x7f0901E7;
  public static final int hook_weight = 0x7f0901E8;
  public static final int horizontal_content_list = 0x7f0901E9;
  public static final int horizontal_progress_bar = 0x7f0901EA;
  public static final int horizontal_sum = 0x7f0901EB;
  public static final int horizontal_title = 0x7f0901EC;
  public static final int horizontal_value = 0x7f0901ED;
  public static final int ic_location = 0x7f0901EF;
  public static final int icon = 0x7f0901F0;
  public static final int icon_group = 0x7f0901F1;
  public static final int ifRoom = 0x7f0901F3;
  public static final int ignore = 0x7f0901F4;
  public static final int ignoreRequest = 0x7f0901F5;
  public static final int image = 0x7f0901F6;
  public static final int image_flash = 0x7f0901FA;
  public static final int image_grid = 0x7f0901FB;
  public static final int image_photo = 0x7f0901FD;
  public static final int image_switch = 0x7f0901FF;
  public static final int image_view = 0x7f090201;
  public static final int img = 0x7f090208;
  public static final int info = 0x7f09020D;
  public static final int insur_person = 0x7f090212;
  public static final int insur_phone = 0x7f090213;
  public static final int invisible = 0x7f09021B;
  public static final int italic = 0x7f09021E;
  public static final int item = 0x7f09021F;
  public static final int item_checked = 0x7f090220;
  public static final int item_layout = 0x7f090223;
  public static final int item_name = 0x7f090224;
  public static final int item_text = 0x7f090228;
  /**
   * item_text1 at 0x7f090229 follows item_text at 0x7f090228 and is itself followed by
   * item_touch_helper_previous_elevation at 0x7f09022A. The digit '1' (49) sorts below '_' (95),
   * and item_text is a prefix of item_text1.
   */
  public static final int item_text1 = 0x7f090229;
  public static final int item_touch_helper_previous_elevation = 0x7f09022A;
  public static final int iv = 0x7f09022B;
  public static final int iv_back = 0x7f09022E;
  public static final int iv_color = 0x7f09022F;
  public static final int iv_header = 0x7f090234;
  public static final int iv_play = 0x7f090238;
  public static final int iv_thumb = 0x7f09023A;
  public static final int jcameraview = 0x7f09023B;
  public static final int jcvideoplayer = 0x7f09023C;
  public static final int join_name = 0x7f09023D;
  public static final int join_recyclerview = 0x7f09023E;
  public static final int jumpToEnd = 0x7f09023F;
  public static final int jumpToStart = 0x7f090240;
  public static final int labeled = 0x7f090242;
  public static final int largeLabel = 0x7f090243;
  public static final int large_arm = 0x7f090244;
  public static final int layout = 0x7f090245;
  public static final int left = 0x7f090256;
  public static final int left_icon = 0x7f090257;
  public static final int legend_gridview = 0x7f090258;
  /**
   * line, line1 and line3 take 0x7f09025B, 0x7f09025C and 0x7f09025E. The step of two between
   * line1 and line3 is one of the skipped values described near the top, so line1 plus one gives
   * no field of this class.
   */
  public static final int line = 0x7f09025B;
  public static final int line1 = 0x7f09025C;
  public static final int line3 = 0x7f09025E;
  public static final int line_icon = 0x7f09025F;
  public static final int line_image_grid = 0x7f090260;
  public static final int line_title = 0x7f090261;
  public static final int line_value = 0x7f090262;
  public static final int linear = 0x7f090264;
  /**
   * list, listMode, list_item and listview take the consecutive values 0x7f090267 to 0x7f09026A.
   * Capital 'M' sorts below '_', which sorts below 'v', so this is their order.
   */
  public static final int list = 0x7f090267;
  public static final int listMode = 0x7f090268;
  public static final int list_item = 0x7f090269;
  public static final int listview = 0x7f09026A;
  public static final int little_arm = 0x7f09026B;
  public static final int live_record_content = 0x7f09026D;
  public static final int ll_courseware = 0x7f09026F;
  public static final int ll_search = 0x7f090272;
  public static final int ll_search_list = 0x7f090273;
  public static final int loading = 0x7f090274;
  public static final int local_icon = 0x7f090275;
  public static final int lv_left = 0x7f09027B;
  public static final int map = 0x7f090281;
  public static final int mapView = 0x7f090282;
  public static final int marquee = 0x7f090283;
  public static final int masked = 0x7f090284;
  public static final int material_background = 0x7f090285;
  public static final int media_actions = 0x7f090289;
  public static final int media_thumbnail = 0x7f09028A;
  public static final int menu_close = 0x7f09028C;
  public static final int menu_title = 0x7f09028F;
  public static final int message = 0x7f090290;
  public static final int message_content_root = 0x7f090292;
  public static final int message_content_view = 0x7f090293;
  public static final int middle = 0x7f090296;
  public static final int mini = 0x7f090297;
  public static final int month_grid = 0x7f090298;
  public static final int month_navigation_bar = 0x7f090299;
  public static final int month_navigation_fragment_toggle = 0x7f09029A;
  public static final int month_navigation_next = 0x7f09029B;
  public static final int month_navigation_previous = 0x7f09029C;
  public static final int month_title = 0x7f09029D;
  public static final int more_layout = 0x7f09029F;
  public static final int motion_base = 0x7f0902A5;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0902A7;
  public static final int mtrl_calendar_days_of_week = 0x7f0902A8;
  public static final int mtrl_calendar_frame = 0x7f0902A9;
  public static final int mtrl_calendar_main_pane = 0x7f0902AA;
  public static final int mtrl_calendar_months = 0x7f0902AB;
  public static final int mtrl_calendar_selection_frame = 0x7f0902AC;
  public static final int mtrl_calendar_text_input_frame = 0x7f0902AD;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0902AE;
  public static final int mtrl_card_checked_layer_id = 0x7f0902AF;
  public static final int mtrl_child_content_container = 0x7f0902B0;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0902B1;
  public static final int mtrl_picker_fullscreen = 0x7f0902B3;
  public static final int mtrl_picker_header = 0x7f0902B4;
  public static final int mtrl_picker_header_selection_text = 0x7f0902B5;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0902B6;
  public static final int mtrl_picker_header_toggle = 0x7f0902B7;
  public static final int mtrl_picker_text_input_date = 0x7f0902B8;
  public static final int mtrl_picker_text_input_range_end = 0x7f0902B9;
  public static final int mtrl_picker_text_input_range_start = 0x7f0902BA;
  public static final int mtrl_picker_title_text = 0x7f0902BB;
  public static final int multiply = 0x7f0902BC;
  public static final int name = 0x7f0902BD;
  public static final int navigation_header_container = 0x7f0902C0;
  public static final int negativeButton = 0x7f0902C1;
  public static final int never = 0x7f0902C2;
  public static final int next = 0x7f0902C4;
  public static final int none = 0x7f0902C6;
  public static final int normal = 0x7f0902C7;
  public static final int notification_background = 0x7f0902C8;
  public static final int notification_main_column = 0x7f0902C9;
  public static final int notification_main_column_container = 0x7f0902CA;
  public static final int num_title = 0x7f0902CB;
  public static final int num_value = 0x7f0902CC;
  public static final int number = 0x7f0902CD;
  public static final int numberAndLetter = 0x7f0902CE;
  public static final int numberDecimal = 0x7f0902CF;
  public static final int numberPassword = 0x7f0902D0;
  public static final int numberSigned = 0x7f0902D1;
  public static final int off = 0x7f0902D2;
  public static final int on = 0x7f0902D3;
  public static final int original = 0x7f0902D4;
  public static final int originalLayout = 0x7f0902D5;
  public static final int other_layout = 0x7f0902D6;
  public static final int outline = 0x7f0902D9;
  public static final int outmost_container = 0x7f0902DA;
  public static final int packed = 0x7f0902DB;
  public static final int page_image = 0x7f0902DE;
  public static final int pager = 0x7f0902DF;
  /**
   * paly (0x7f0902E0) and play (0x7f090307) differ in one transposed letter but are separate
   * fields with different values, so each name must be used exactly as declared.
   */
  public static final int paly = 0x7f0902E0;
  public static final int parallax = 0x7f0902E1;
  public static final int parent = 0x7f0902E2;
  public static final int parentPanel = 0x7f0902E3;
  public static final int parentRelative = 0x7f0902E4;
  public static final int parent_layout = 0x7f0902E5;
  public static final int parent_matrix = 0x7f0902E6;
  public static final int parentview = 0x7f0902E8;
  public static final int password_toggle = 0x7f0902EE;
  public static final int password_view = 0x7f0902EF;
  public static final int path = 0x7f0902F0;
  public static final int pathRelative = 0x7f0902F1;
  public static final int pei_chart_view = 0x7f0902F3;
  public static final int percent = 0x7f0902F5;
  public static final int person = 0x7f0902F6;
  public static final int phone = 0x7f0902F7;
  public static final int phone_number_view = 0x7f0902F9;
  public static final int photo_item = 0x7f0902FB;
  public static final int photo_recyclerview = 0x7f0902FF;
  public static final int pin = 0x7f090304;
  public static final int play = 0x7f090307;
  public static final int position = 0x7f090309;
  public static final int positiveButton = 0x7f09030A;
  public static final int postLayout = 0x7f09030B;
  /**
   * progress, progressBar, progress_bar, progress_circular and progress_horizontal are
   * consecutive, 0x7f090311 to 0x7f090315. progressBar and progress_bar differ only in spelling
   * style, yet their values differ by one, so exchanging them compiles without error.
   */
  public static final int progress = 0x7f090311;
  public static final int progressBar = 0x7f090312;
  public static final int progress_bar = 0x7f090313;
  public static final int progress_circular = 0x7f090314;
  public static final int progress_horizontal = 0x7f090315;
  public static final int question = 0x7f09031B;
  public static final int radial = 0x7f09031E;
  public static final int radio = 0x7f09031F;
  public static final int radio_group = 0x7f090320;
  public static final int record_img = 0x7f090324;
  public static final int rectangles = 0x7f090326;
  /**
   * recyclerView at 0x7f09032A and recyclerview at 0x7f09032B differ only in the case of one
   * letter. 'V' (86) sorts below 'v' (118), so the capitalized one comes first and holds the lower
   * value.
   */
  public static final int recyclerView = 0x7f09032A;
  public static final int recyclerview = 0x7f09032B;
  public static final int recyclerview_layout = 0x7f09032D;
  public static final int report = 0x7f090335;
  public static final int reverseSawtooth = 0x7f090339;
  public static final int right = 0x7f09033B;
  public static final int rightBottom = 0x7f09033C;
  public static final int rightCenter = 0x7f09033D;
  public static final int rightTop = 0x7f09033E;
  public static final int right_icon = 0x7f090340;
  public static final int right_side = 0x7f090341;
  public static final int root = 0x7f090359;
  public static final int rounded = 0x7f09035B;
  public static final int rv_right = 0x7f09035D;
  public static final int save = 0x7f090362;
  public static final int save_non_transition_alpha = 0x7f090363;
  public static final int save_overlay_view = 0x7f090364;
  public static final int sawtooth = 0x7f090365;
  public static final int scale = 0x7f090366;
  public static final int scale_view = 0x7f090368;
  public static final int screen = 0x7f09036A;
  public static final int scroll = 0x7f09036B;
  public static final int scrollIndicatorDown = 0x7f09036C;
  public static final int scrollIndicatorUp = 0x7f09036D;
  public static final int scrollView = 0x7f09036E;
  public static final int scrollable = 0x7f09036F;
  /**
   * The search_ fields are ordered by their full suffix. Both search_btn (0x7f090374) and
   * search_button (0x7f090375) exist, and search_btn sorts first because it is a prefix of
   * search_button.
   */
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
  public static final int search_mag_icon = 0x7f09037A;
  public static final int search_plate = 0x7f09037B;
  public static final int search_src_text = 0x7f09037C;
  public static final int search_view = 0x7f09037D;
  public static final int search_voice_btn = 0x7f09037E;
  public static final int select_dialog_listview = 0x7f09037F;
  public static final int selected = 0x7f090380;
  public static final int selected_album = 0x7f090381;
  public static final int selector_index = 0x7f090383;
  public static final int sentences = 0x7f090386;
  public static final int server_record = 0x7f090388;
  public static final int shortcut = 0x7f090396;
  public static final int showCustom = 0x7f090397;
  public static final int showHome = 0x7f090398;
  public static final int showTitle = 0x7f090399;
  public static final int sin = 0x7f0903AA;
  public static final int size = 0x7f0903AC;
  public static final int slide = 0x7f0903B3;
  public static final int sliding_layout = 0x7f0903B5;
  public static final int smallLabel = 0x7f0903B6;
  public static final int snackbar_action = 0x7f0903B7;
  public static final int snackbar_text = 0x7f0903B8;
  public static final int snap = 0x7f0903B9;
  public static final int spacer = 0x7f0903BB;
  public static final int spline = 0x7f0903BC;
  public static final int split_action_bar = 0x7f0903BD;
  public static final int spread = 0x7f0903BE;
  public static final int spread_inside = 0x7f0903BF;
  public static final int square = 0x7f0903C1;
  public static final int src_atop = 0x7f0903C2;
  public static final int src_in = 0x7f0903C3;
  public static final int src_over = 0x7f0903C4;
  public static final int srl_classics_arrow = 0x7f0903C5;
  public static final int srl_classics_progress = 0x7f0903C6;
  public static final int srl_classics_title = 0x7f0903C7;
  public static final int srl_tag = 0x7f0903C8;
  public static final int standard = 0x7f0903C9;
  public static final int start = 0x7f0903CC;
  public static final int startHorizontal = 0x7f0903CD;
  public static final int startVertical = 0x7f0903CE;
  public static final int staticLayout = 0x7f0903D2;
  public static final int staticPostLayout = 0x7f0903D3;
  public static final int status_bar_latest_event_content = 0x7f0903D5;
  public static final int sticky_header_container = 0x7f0903D7;
  public static final int stop = 0x7f0903D8;
  public static final int stretch = 0x7f0903D9;
  public static final int sub_empty_text = 0x7f0903DB;
  public static final int submenuarrow = 0x7f0903DD;
  public static final int submit = 0x7f0903DE;
  public static final int submit_area = 0x7f0903DF;
  public static final int suggest = 0x7f0903E3;
  public static final int suggest_content = 0x7f0903E4;
  public static final int surfaceView = 0x7f0903E6;
  public static final int swipeRefresh = 0x7f0903E7;
  /**
   * tabLayout (0x7f0903EB) and tab_layout (0x7f0903ED) are different values with tabMode between
   * them. Capital 'L' and 'M' sort below '_', which places both capitalized names ahead of
   * tab_layout.
   */
  public static final int tabLayout = 0x7f0903EB;
  public static final int tabMode = 0x7f0903EC;
  public static final int tab_layout = 0x7f0903ED;
  public static final int tab_left = 0x7f0903EE;
  public static final int tab_right = 0x7f0903EF;
  public static final int tag_accessibility_actions = 0x7f0903F3;
  public static final int tag_accessibility_clickable_spans = 0x7f0903F4;
  public static final int tag_accessibility_heading = 0x7f0903F5;
  public static final int tag_accessibility_pane_title = 0x7f0903F6;
  public static final int tag_screen_reader_focusable = 0x7f0903F7;
  public static final int tag_transition_group = 0x7f0903F8;
  public static final int tag_unhandled_key_event_manager = 0x7f0903F9;
  public static final int tag_unhandled_key_listeners = 0x7f0903FA;
  public static final int test_checkbox_android_button_tint = 0x7f090405;
  public static final int test_checkbox_app_button_tint = 0x7f090406;
  /**
   * text2 at 0x7f09040A comes before textAutoComplete because the digit '2' (50) sorts below 'A'
   * (65). The textX group that follows runs in character-code order up to textWebPassword at
   * 0x7f090427.
   */
  public static final int text = 0x7f090409;
  public static final int text2 = 0x7f09040A;
  public static final int textAutoComplete = 0x7f09040B;
  public static final int textAutoCorrect = 0x7f09040C;
  public static final int textCapCharacters = 0x7f09040D;
  public static final int textCapSentences = 0x7f09040E;
  public static final int textCapWords = 0x7f09040F;
  public static final int textEmailAddress = 0x7f090410;
  public static final int textEmailSubject = 0x7f090411;
  public static final int textFilter = 0x7f090413;
  public static final int textImeMultiLine = 0x7f090414;
  public static final int textLongMessage = 0x7f090415;
  public static final int textMultiLine = 0x7f090416;
  public static final int textNoSuggestions = 0x7f090417;
  public static final int textPassword = 0x7f090418;
  public static final int textPersonName = 0x7f090419;
  public static final int textPhonetic = 0x7f09041A;
  public static final int textPostalAddress = 0x7f09041B;
  public static final int textShortMessage = 0x7f09041C;
  public static final int textSpacerNoButtons = 0x7f09041E;
  public static final int textSpacerNoTitle = 0x7f09041F;
  public static final int textUri = 0x7f090422;
  public static final int textVisiblePassword = 0x7f090424;
  public static final int textWebEditText = 0x7f090425;
  public static final int textWebEmailAddress = 0x7f090426;
  public static final int textWebPassword = 0x7f090427;
  /**
   * text_input_end_icon follows textWebPassword because '_' (95) is above 'W' (87), and
   * textinput_counter at 0x7f09042F comes after both because 'i' (105) is above '_'. The three
   * spellings text, text_ and textinput therefore fall into separate runs.
   */
  public static final int text_input_end_icon = 0x7f090428;
  public static final int text_input_start_icon = 0x7f090429;
  public static final int textinput_counter = 0x7f09042F;
  public static final int textinput_error = 0x7f090430;
  public static final int textinput_helper_text = 0x7f090431;
  public static final int thumb = 0x7f090437;
  public static final int time = 0x7f090438;
  public static final int time_picker = 0x7f090439;
  public static final int tipTextView = 0x7f09043B;
  public static final int title = 0x7f09043E;
  public static final int titleDividerNoCustom = 0x7f09043F;
  public static final int title_container = 0x7f090440;
  public static final int title_template = 0x7f090443;
  public static final int toast = 0x7f090444;
  public static final int toolbar = 0x7f090446;
  public static final int toolbar_layout = 0x7f090447;
  public static final int top = 0x7f090449;
  public static final int topPanel = 0x7f09044A;
  public static final int top_line = 0x7f09044C;
  public static final int top_toolbar = 0x7f09044D;
  public static final int top_view = 0x7f09044E;
  public static final int total = 0x7f09044F;
  public static final int touch_outside = 0x7f090451;
  public static final int tower_high = 0x7f090452;
  public static final int transition_current_scene = 0x7f090455;
  public static final int transition_layout_save = 0x7f090456;
  public static final int transition_position = 0x7f090457;
  public static final int transition_scene_layoutid_cache = 0x7f090458;
  public static final int transition_transform = 0x7f090459;
  public static final int triangle = 0x7f09045A;
  public static final int tv_duration = 0x7f090462;
  public static final int tv_marker = 0x7f090469;
  public static final int tv_name = 0x7f09046A;
  public static final int tv_number = 0x7f09046C;
  /**
   * tv_title and tv_title_history take the adjacent values 0x7f090477 and 0x7f090478. txtTitle
   * follows at 0x7f09047A because 'v' (118) sorts below 'x' (120).
   */
  public static final int tv_title = 0x7f090477;
  public static final int tv_title_history = 0x7f090478;
  public static final int txtTitle = 0x7f09047A;
  public static final int type = 0x7f09047B;
  public static final int unchecked = 0x7f090481;
  public static final int uniform = 0x7f090483;
  public static final int unlabeled = 0x7f090484;
  public static final int unread = 0x7f090485;
  public static final int up = 0x7f090486;
  public static final int useLogo = 0x7f090489;
  public static final int verifycode_ok = 0x7f090499;
  /**
   * videoView at 0x7f09049A and video_view at 0x7f0904A2 are separate fields. Capital 'V' puts the
   * first ahead of the whole video_ block, so their values are eight apart.
   */
  public static final int videoView = 0x7f09049A;
  public static final int video_duration = 0x7f09049B;
  public static final int video_play_button = 0x7f09049C;
  public static final int video_preview = 0x7f09049D;
  public static final int video_recyclerview = 0x7f09049E;
  public static final int video_start = 0x7f09049F;
  public static final int video_time = 0x7f0904A0;
  public static final int video_title = 0x7f0904A1;
  public static final int video_view = 0x7f0904A2;
  /**
   * viewPager at 0x7f0904A4 and view_pager at 0x7f0904A8 are distinct. view_container and
   * view_offset_helper sort between them because 'c' (99) and 'o' (111) are above 'P' but below
   * 'p' (112).
   */
  public static final int viewPager = 0x7f0904A4;
  public static final int view_container = 0x7f0904A5;
  public static final int view_offset_helper = 0x7f0904A6;
  public static final int view_pager = 0x7f0904A8;
  public static final int visible = 0x7f0904AA;
  public static final int waiting = 0x7f0904AF;
  public static final int way = 0x7f0904B1;
  public static final int web = 0x7f0904B2;
  public static final int web_view = 0x7f0904B3;
  public static final int withText = 0x7f0904B4;
  public static final int words = 0x7f0904B6;
  public static final int wrap = 0x7f0904B7;
  public static final int wrap_content = 0x7f0904B8;
  /**
   * The x_ names sort after every name beginning with 'w' because 'x' is 120. Their values,
   * 0x7f0904BD to 0x7f0904C1, close the sequence without a gap.
   */
  public static final int x_editview = 0x7f0904BD;
  public static final int x_image = 0x7f0904BE;
  public static final int x_image_layout = 0x7f0904BF;
  public static final int x_layout = 0x7f0904C0;
  /**
   * The largest value in the class. Its low half, 0x04C1, is 1217, so every low half here lies
   * between 1 and 1217, and in decimal this field is 2131296256 plus 1217, which is 2131297473.
   */
  public static final int x_restrictionhint = 0x7f0904C1;
}
