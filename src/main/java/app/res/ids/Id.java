/*
 * Holds a flat table of named int constants whose upper half is always 0x7f09, for use wherever
 * the program wants an int identifier rather than a string. There are no methods and no mutable
 * state. Each member is a public static final int set from a literal, so reading any of them needs
 * no setup and no order of calls. Each initialiser is a constant expression, so javac copies the
 * value into every class that reads it. A changed number therefore reaches callers only after
 * those callers are recompiled, and a stale class keeps comparing against the old value without
 * any error.
 */
package app.res.ids;

/**
 * The class is final, so it cannot be extended. Since no constructor is written, Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static. Callers
 * read the values as Id.name, or through import static app.res.ids.Id.*. Because the values are
 * compile-time constants, they can also serve as case labels in a switch, where two labels with
 * equal values would be rejected at compile time.
 */
public final class Id {
    /**
     * Names with capital letters come first because declarations mostly follow a case-sensitive
     * ordering in which capitals sort before lower-case letters. Every value here starts with
     * 0x7f, so the sign bit is clear and each constant is a positive int. For example, this first
     * entry, 0x7f090001, prints as 2131296257 in decimal. Converting this way helps when matching
     * a number seen in a log or debugger against this table.
     */
    public static final int BOTTOM_END=0x7f090001;
    public static final int BOTTOM_START=0x7f090002;
    public static final int FixedBehind=0x7f090005;
    public static final int FixedFront=0x7f090006;
    public static final int Full=0x7f090007;
    public static final int Half=0x7f090008;
    public static final int MatchLayout=0x7f09000a;
    public static final int NO_DEBUG=0x7f09000b;
    public static final int SHOW_ALL=0x7f09000d;
    public static final int SHOW_PATH=0x7f09000e;
    public static final int SHOW_PROGRESS=0x7f09000f;
    /**
     * Scale differs from scale further down only in the case of its first letter, and the two hold
     * different values: 0x7f090011 here against 0x7f090366. Java names are case-sensitive, so
     * picking the wrong one compiles without complaint and yields a different identifier that will
     * never compare equal to the other.
     */
    public static final int Scale=0x7f090011;
    public static final int TOP_END=0x7f090012;
    public static final int TOP_START=0x7f090013;
    public static final int Translate=0x7f090014;
    /**
     * The lower-case names start here at 0x7f090015, directly after Translate at 0x7f090014, which
     * confirms that the capitalised group is placed ahead of them both in the source and in value.
     */
    public static final int accelerate=0x7f090015;
    public static final int accessibility_action_clickable_span=0x7f090016;
    /**
     * The thirty-two accessibility_custom_action_N entries, with N from 0 to 31, are declared and
     * numbered in string order rather than numeric order, so _10 through _19 sit between _1 and
     * _2. The value for a given N therefore cannot be computed as a base plus N: _1 is 0x7f090018
     * while _2 is 0x7f090023, eleven higher. Code that needs the constant for a runtime N has to
     * map N to the named field explicitly, for instance through an array filled in numeric order.
     */
    public static final int accessibility_custom_action_0=0x7f090017;
    public static final int accessibility_custom_action_1=0x7f090018;
    public static final int accessibility_custom_action_10=0x7f090019;
    public static final int accessibility_custom_action_11=0x7f09001a;
    public static final int accessibility_custom_action_12=0x7f09001b;
    public static final int accessibility_custom_action_13=0x7f09001c;
    public static final int accessibility_custom_action_14=0x7f09001d;
    public static final int accessibility_custom_action_15=0x7f09001e;
    public static final int accessibility_custom_action_16=0x7f09001f;
    public static final int accessibility_custom_action_17=0x7f090020;
    public static final int accessibility_custom_action_18=0x7f090021;
    public static final int accessibility_custom_action_19=0x7f090022;
    /**
     * The string ordering shows in the values: _19 at 0x7f090022 is directly followed by _2 at
     * 0x7f090023, and in the same way _29 at 0x7f09002d is followed by _3 at 0x7f09002e.
     */
    public static final int accessibility_custom_action_2=0x7f090023;
    public static final int accessibility_custom_action_20=0x7f090024;
    public static final int accessibility_custom_action_21=0x7f090025;
    public static final int accessibility_custom_action_22=0x7f090026;
    public static final int accessibility_custom_action_23=0x7f090027;
    public static final int accessibility_custom_action_24=0x7f090028;
    public static final int accessibility_custom_action_25=0x7f090029;
    public static final int accessibility_custom_action_26=0x7f09002a;
    public static final int accessibility_custom_action_27=0x7f09002b;
    public static final int accessibility_custom_action_28=0x7f09002c;
    public static final int accessibility_custom_action_29=0x7f09002d;
    public static final int accessibility_custom_action_3=0x7f09002e;
    public static final int accessibility_custom_action_30=0x7f09002f;
    public static final int accessibility_custom_action_31=0x7f090030;
    public static final int accessibility_custom_action_4=0x7f090031;
    public static final int accessibility_custom_action_5=0x7f090032;
    public static final int accessibility_custom_action_6=0x7f090033;
    public static final int accessibility_custom_action_7=0x7f090034;
    public static final int accessibility_custom_action_8=0x7f090035;
    /**
     * _9 closes the run at 0x7f090036, and the next declared constant, action0, jumps to
     * 0x7f090040. Neighbouring names therefore do not imply neighbouring values, and no loop
     * should step from one constant to the next by adding one.
     */
    public static final int accessibility_custom_action_9=0x7f090036;
    public static final int action0=0x7f090040;
    /**
     * actionDone through actionUnspecified take eight consecutive values, from 0x7f090041 to
     * 0x7f090048. That contiguity exists only in these literals and nothing in the class ties one
     * to another, so editing one entry leaves the rest unchanged and silently breaks any code that
     * relied on the run.
     */
    public static final int actionDone=0x7f090041;
    public static final int actionGo=0x7f090042;
    public static final int actionNext=0x7f090043;
    public static final int actionNone=0x7f090044;
    public static final int actionPrevious=0x7f090045;
    public static final int actionSearch=0x7f090046;
    public static final int actionSend=0x7f090047;
    public static final int actionUnspecified=0x7f090048;
    /**
     * The names with underscores, starting here, come after the camel-case actionX names because
     * '_' (0x5F) sorts after upper-case letters such as 'U' (0x55) but before lower-case ones. By
     * the same rule actions, further down, follows action_text, since 's' sorts after '_'.
     */
    public static final int action_bar=0x7f090049;
    public static final int action_bar_activity_content=0x7f09004a;
    public static final int action_bar_container=0x7f09004b;
    public static final int action_bar_root=0x7f09004c;
    public static final int action_bar_spinner=0x7f09004d;
    public static final int action_bar_subtitle=0x7f09004e;
    public static final int action_bar_title=0x7f09004f;
    public static final int action_container=0x7f090050;
    public static final int action_context_bar=0x7f090051;
    public static final int action_divider=0x7f090052;
    public static final int action_image=0x7f090053;
    public static final int action_menu_divider=0x7f090054;
    public static final int action_menu_presenter=0x7f090055;
    public static final int action_mode_bar=0x7f090056;
    public static final int action_mode_bar_stub=0x7f090057;
    public static final int action_mode_close_button=0x7f090058;
    public static final int action_text=0x7f090059;
    public static final int actions=0x7f09005a;
    public static final int activity_chooser_view_content=0x7f09005c;
    public static final int add=0x7f090070;
    public static final int album_cover=0x7f090076;
    public static final int album_media_count=0x7f090077;
    public static final int album_name=0x7f090078;
    public static final int alertTitle=0x7f090079;
    public static final int aligned=0x7f09007a;
    public static final int all=0x7f09007b;
    public static final int always=0x7f090081;
    public static final int animateToEnd=0x7f090083;
    public static final int animateToStart=0x7f090084;
    public static final int asConfigured=0x7f09008a;
    public static final int async=0x7f09008d;
    public static final int auto=0x7f090098;
    public static final int autoComplete=0x7f090099;
    public static final int autoCompleteToEnd=0x7f09009a;
    public static final int autoCompleteToStart=0x7f09009b;
    public static final int back=0x7f09009c;
    public static final int base_refresh=0x7f09009e;
    public static final int baseline=0x7f09009f;
    public static final int beginning=0x7f0900a1;
    public static final int blocking=0x7f0900a2;
    public static final int body=0x7f0900a4;
    public static final int bottom=0x7f0900a5;
    public static final int bottom_control=0x7f0900ab;
    public static final int bottom_line=0x7f0900ac;
    public static final int bottom_progressbar=0x7f0900ad;
    public static final int bottom_toolbar=0x7f0900ae;
    public static final int bottom_view=0x7f0900af;
    public static final int bounce=0x7f0900b0;
    public static final int btn_n=0x7f0900b5;
    public static final int btn_p=0x7f0900b6;
    public static final int but_off=0x7f0900ba;
    public static final int buttonLayout=0x7f0900bb;
    public static final int buttonPanel=0x7f0900bc;
    public static final int button_apply=0x7f0900bd;
    public static final int button_back=0x7f0900be;
    public static final int button_preview=0x7f0900bf;
    public static final int cancel=0x7f0900c1;
    public static final int cancel_action=0x7f0900c2;
    public static final int cancel_button=0x7f0900c3;
    public static final int capture_layout=0x7f0900c4;
    /**
     * center, center_horizontal and center_vertical are separate identifiers, not bit masks. For
     * example, 0x7f0900c8 | 0x7f0900c9 evaluates to 0x7f0900c9, which is center_vertical itself,
     * so OR-ing them loses the first value. Compare them with == or use them as switch labels.
     */
    public static final int center=0x7f0900c5;
    public static final int centerCrop=0x7f0900c6;
    public static final int centerInside=0x7f0900c7;
    public static final int center_horizontal=0x7f0900c8;
    public static final int center_vertical=0x7f0900c9;
    public static final int chain=0x7f0900ca;
    public static final int characters=0x7f0900cc;
    public static final int check_view=0x7f0900db;
    public static final int checkbox=0x7f0900dc;
    public static final int checked=0x7f0900dd;
    public static final int chip=0x7f0900e1;
    public static final int chip_group=0x7f0900e5;
    public static final int chronometer=0x7f0900f3;
    public static final int clear_text=0x7f0900f6;
    public static final int clip_horizontal=0x7f0900f8;
    public static final int clip_vertical=0x7f0900f9;
    public static final int collapseActionView=0x7f0900fa;
    public static final int confirm=0x7f09010b;
    public static final int confirm_button=0x7f09010c;
    public static final int container=0x7f09011c;
    public static final int content=0x7f09011d;
    public static final int content1=0x7f09011e;
    public static final int content2=0x7f09011f;
    /**
     * content_container is declared ahead of contentPanel and contentView, yet it holds the higher
     * value: 0x7f090122 against 0x7f090120 and 0x7f090121. The declaration order is therefore not
     * a sort by value, and any lookup that walks these fields expecting ascending values, such as
     * a binary search over them in source order, must sort them first.
     */
    public static final int content_container=0x7f090122;
    public static final int contentPanel=0x7f090120;
    public static final int contentView=0x7f090121;
    public static final int coordinator=0x7f090125;
    public static final int cos=0x7f090126;
    public static final int cover=0x7f090129;
    public static final int current=0x7f09012c;
    public static final int custom=0x7f09012e;
    public static final int customPanel=0x7f09012f;
    public static final int cut=0x7f090130;
    public static final int date=0x7f090132;
    public static final int date_picker=0x7f090133;
    public static final int date_picker_actions=0x7f090134;
    public static final int datetime=0x7f090135;
    public static final int decelerate=0x7f090136;
    public static final int decelerateAndComplete=0x7f090137;
    public static final int decor_content_parent=0x7f090138;
    public static final int default_activity_button=0x7f090139;
    public static final int deltaRelative=0x7f09013b;
    public static final int design_bottom_sheet=0x7f09013f;
    public static final int design_menu_item_action_area=0x7f090140;
    public static final int design_menu_item_action_area_stub=0x7f090141;
    public static final int design_menu_item_text=0x7f090142;
    public static final int design_navigation_view=0x7f090143;
    public static final int dialog_button=0x7f090149;
    public static final int dialog_listview=0x7f09014a;
    public static final int dialog_title=0x7f09014b;
    public static final int dialog_view=0x7f09014c;
    public static final int disableHome=0x7f09014f;
    public static final int dragDown=0x7f090154;
    public static final int dragEnd=0x7f090155;
    public static final int dragLeft=0x7f090156;
    public static final int dragRight=0x7f090157;
    public static final int dragStart=0x7f090158;
    public static final int dragUp=0x7f090159;
    public static final int dropdown_menu=0x7f09015a;
    public static final int easeIn=0x7f09015b;
    public static final int easeInOut=0x7f09015c;
    public static final int easeOut=0x7f09015d;
    public static final int edit_content=0x7f090160;
    public static final int edit_query=0x7f090163;
    public static final int empty_btn=0x7f090167;
    public static final int empty_image=0x7f090168;
    public static final int empty_sub_text=0x7f090169;
    public static final int empty_text=0x7f09016a;
    public static final int empty_view=0x7f09016b;
    public static final int empty_view_content=0x7f09016c;
    public static final int empty_view_item=0x7f09016d;
    public static final int end=0x7f09016e;
    public static final int end_padder=0x7f090170;
    public static final int enterAlways=0x7f090171;
    public static final int enterAlwaysCollapsed=0x7f090172;
    public static final int et_additional_remarks=0x7f090174;
    public static final int exitUntilCollapsed=0x7f09017c;
    public static final int expand_activities_button=0x7f09017d;
    public static final int expanded_menu=0x7f09017f;
    public static final int fade=0x7f090185;
    public static final int fast_scroller_bar=0x7f090186;
    public static final int fast_scroller_bubble=0x7f090187;
    public static final int fast_scroller_handle=0x7f090188;
    /**
     * fill, fill_horizontal and fill_vertical follow the same pattern as the center group: three
     * consecutive values from 0x7f090192 to 0x7f090194, none of which is a combination of the
     * others.
     */
    public static final int fill=0x7f090192;
    public static final int fill_horizontal=0x7f090193;
    public static final int fill_vertical=0x7f090194;
    public static final int filled=0x7f090195;
    public static final int fitBottomStart=0x7f090198;
    public static final int fitCenter=0x7f090199;
    public static final int fitEnd=0x7f09019a;
    public static final int fitStart=0x7f09019b;
    public static final int fitXY=0x7f09019d;
    public static final int fixed=0x7f09019e;
    /**
     * Despite their flag-like names, the seven entries from flagForceAscii to flagNoFullscreen are
     * single identifiers, 0x7f0901a0 to 0x7f0901a6, not bits. For example, flagForceAscii |
     * flagNavigateNext gives 0x7f0901a0 | 0x7f0901a1 = 0x7f0901a1, which is just flagNavigateNext,
     * so a mask built from them cannot be tested for its parts.
     */
    public static final int flagForceAscii=0x7f0901a0;
    public static final int flagNavigateNext=0x7f0901a1;
    public static final int flagNavigatePrevious=0x7f0901a2;
    public static final int flagNoAccessoryAction=0x7f0901a3;
    public static final int flagNoEnterAction=0x7f0901a4;
    public static final int flagNoExtractUi=0x7f0901a5;
    public static final int flagNoFullscreen=0x7f0901a6;
    public static final int flip=0x7f0901a7;
    public static final int focusCrop=0x7f0901a9;
    public static final int footer_container=0x7f0901aa;
    public static final int forever=0x7f0901ab;
    /**
     * fl is declared after forever, but its value 0x7f09019f falls between fixed (0x7f09019e) and
     * flagForceAscii (0x7f0901a0). This is another place where source order and numeric order part
     * ways.
     */
    public static final int fl=0x7f09019f;
    public static final int fouce_view=0x7f0901bb;
    public static final int fullscreen=0x7f0901c1;
    public static final int ghost_view=0x7f0901c3;
    public static final int ghost_view_holder=0x7f0901c4;
    public static final int gif=0x7f0901c5;
    public static final int glide_custom_view_target_tag=0x7f0901c6;
    public static final int goback=0x7f0901c7;
    /**
     * gone, invisible and visible are scattered across the table (0x7f0901c8, 0x7f09021b,
     * 0x7f0904aa). They are not the platform's View visibility values 0, 4 and 8, so passing one
     * where a visibility flag is expected will not mean what its name says.
     */
    public static final int gone=0x7f0901c8;
    public static final int group_divider=0x7f0901d0;
    public static final int header_container=0x7f0901da;
    public static final int hint=0x7f0901e2;
    public static final int home=0x7f0901e5;
    public static final int homeAsUp=0x7f0901e6;
    public static final int honorRequest=0x7f0901e7;
    public static final int icon=0x7f0901f0;
    public static final int icon_group=0x7f0901f1;
    public static final int ifRoom=0x7f0901f3;
    public static final int ignore=0x7f0901f4;
    public static final int ignoreRequest=0x7f0901f5;
    public static final int image=0x7f0901f6;
    public static final int image_flash=0x7f0901fa;
    public static final int image_grid=0x7f0901fb;
    public static final int image_photo=0x7f0901fd;
    public static final int image_switch=0x7f0901ff;
    public static final int image_view=0x7f090201;
    public static final int img=0x7f090208;
    public static final int info=0x7f09020d;
    public static final int invisible=0x7f09021b;
    public static final int italic=0x7f09021e;
    public static final int item=0x7f09021f;
    public static final int item_checked=0x7f090220;
    public static final int item_layout=0x7f090223;
    public static final int item_name=0x7f090224;
    public static final int item_text=0x7f090228;
    public static final int item_text1=0x7f090229;
    public static final int item_touch_helper_previous_elevation=0x7f09022a;
    public static final int iv=0x7f09022b;
    public static final int iv_back=0x7f09022e;
    public static final int iv_play=0x7f090238;
    public static final int iv_thumb=0x7f09023a;
    public static final int jcameraview=0x7f09023b;
    public static final int jcvideoplayer=0x7f09023c;
    public static final int jumpToEnd=0x7f09023f;
    public static final int jumpToStart=0x7f090240;
    public static final int labeled=0x7f090242;
    public static final int largeLabel=0x7f090243;
    public static final int layout=0x7f090245;
    public static final int left=0x7f090256;
    public static final int left_icon=0x7f090257;
    public static final int line1=0x7f09025c;
    public static final int line3=0x7f09025e;
    public static final int linear=0x7f090264;
    public static final int list=0x7f090267;
    public static final int listMode=0x7f090268;
    public static final int list_item=0x7f090269;
    public static final int listview=0x7f09026a;
    public static final int loading=0x7f090274;
    public static final int marquee=0x7f090283;
    public static final int masked=0x7f090284;
    public static final int material_background=0x7f090285;
    public static final int media_actions=0x7f090289;
    public static final int media_thumbnail=0x7f09028a;
    public static final int menu_close=0x7f09028c;
    public static final int menu_title=0x7f09028f;
    public static final int message=0x7f090290;
    public static final int message_content_root=0x7f090292;
    public static final int message_content_view=0x7f090293;
    public static final int middle=0x7f090296;
    public static final int mini=0x7f090297;
    public static final int month_grid=0x7f090298;
    public static final int month_navigation_bar=0x7f090299;
    public static final int month_navigation_fragment_toggle=0x7f09029a;
    public static final int month_navigation_next=0x7f09029b;
    public static final int month_navigation_previous=0x7f09029c;
    public static final int month_title=0x7f09029d;
    public static final int more_layout=0x7f09029f;
    public static final int motion_base=0x7f0902a5;
    public static final int mtrl_calendar_day_selector_frame=0x7f0902a7;
    public static final int mtrl_calendar_days_of_week=0x7f0902a8;
    public static final int mtrl_calendar_frame=0x7f0902a9;
    public static final int mtrl_calendar_main_pane=0x7f0902aa;
    public static final int mtrl_calendar_months=0x7f0902ab;
    public static final int mtrl_calendar_selection_frame=0x7f0902ac;
    public static final int mtrl_calendar_text_input_frame=0x7f0902ad;
    public static final int mtrl_calendar_year_selector_frame=0x7f0902ae;
    public static final int mtrl_card_checked_layer_id=0x7f0902af;
    public static final int mtrl_child_content_container=0x7f0902b0;
    public static final int mtrl_internal_children_alpha_tag=0x7f0902b1;
    public static final int mtrl_picker_fullscreen=0x7f0902b3;
    public static final int mtrl_picker_header=0x7f0902b4;
    public static final int mtrl_picker_header_selection_text=0x7f0902b5;
    public static final int mtrl_picker_header_title_and_selection=0x7f0902b6;
    public static final int mtrl_picker_header_toggle=0x7f0902b7;
    public static final int mtrl_picker_text_input_date=0x7f0902b8;
    public static final int mtrl_picker_text_input_range_end=0x7f0902b9;
    public static final int mtrl_picker_text_input_range_start=0x7f0902ba;
    public static final int mtrl_picker_title_text=0x7f0902bb;
    public static final int multiply=0x7f0902bc;
    public static final int name=0x7f0902bd;
    public static final int navigation_header_container=0x7f0902c0;
    public static final int negativeButton=0x7f0902c1;
    public static final int never=0x7f0902c2;
    public static final int none=0x7f0902c6;
    public static final int normal=0x7f0902c7;
    public static final int notification_background=0x7f0902c8;
    public static final int notification_main_column=0x7f0902c9;
    public static final int notification_main_column_container=0x7f0902ca;
    public static final int number=0x7f0902cd;
    /**
     * number, numberDecimal, numberPassword and numberSigned are plain identifiers. Combining them
     * bitwise produces an unrelated constant: numberDecimal | numberSigned is 0x7f0902cf |
     * 0x7f0902d1 = 0x7f0902df, which is pager.
     */
    public static final int numberDecimal=0x7f0902cf;
    public static final int numberPassword=0x7f0902d0;
    public static final int numberSigned=0x7f0902d1;
    /**
     * off and on are adjacent values, 0x7f0902d2 and 0x7f0902d3, but neither is zero or one. They
     * cannot stand in for a boolean and must be compared by identity against the named constant.
     */
    public static final int off=0x7f0902d2;
    public static final int on=0x7f0902d3;
    public static final int original=0x7f0902d4;
    public static final int originalLayout=0x7f0902d5;
    public static final int outline=0x7f0902d9;
    public static final int outmost_container=0x7f0902da;
    public static final int packed=0x7f0902db;
    public static final int page_image=0x7f0902de;
    public static final int pager=0x7f0902df;
    public static final int paly=0x7f0902e0;
    public static final int parallax=0x7f0902e1;
    public static final int parent=0x7f0902e2;
    public static final int parentPanel=0x7f0902e3;
    public static final int parentRelative=0x7f0902e4;
    public static final int parent_matrix=0x7f0902e6;
    public static final int parentview=0x7f0902e8;
    public static final int password_toggle=0x7f0902ee;
    public static final int path=0x7f0902f0;
    public static final int pathRelative=0x7f0902f1;
    public static final int percent=0x7f0902f5;
    public static final int phone=0x7f0902f7;
    public static final int pin=0x7f090304;
    public static final int position=0x7f090309;
    public static final int positiveButton=0x7f09030a;
    public static final int postLayout=0x7f09030b;
    /**
     * progress, progressBar, progress_bar, progress_circular and progress_horizontal are five
     * distinct values, 0x7f090311 through 0x7f090315. progressBar and progress_bar differ only in
     * spelling, so an int compared against one never equals the other.
     */
    public static final int progress=0x7f090311;
    public static final int progressBar=0x7f090312;
    public static final int progress_bar=0x7f090313;
    public static final int progress_circular=0x7f090314;
    public static final int progress_horizontal=0x7f090315;
    public static final int radial=0x7f09031e;
    public static final int radio=0x7f09031f;
    public static final int record_img=0x7f090324;
    public static final int rectangles=0x7f090326;
    /**
     * recyclerView and recyclerview differ only in the case of one letter and hold 0x7f09032a and
     * 0x7f09032b. As with Scale and scale, the compiler gives no warning when the other one is
     * used.
     */
    public static final int recyclerView=0x7f09032a;
    public static final int recyclerview=0x7f09032b;
    public static final int reverseSawtooth=0x7f090339;
    public static final int right=0x7f09033b;
    public static final int rightBottom=0x7f09033c;
    public static final int rightCenter=0x7f09033d;
    public static final int rightTop=0x7f09033e;
    public static final int right_icon=0x7f090340;
    public static final int right_side=0x7f090341;
    public static final int root=0x7f090359;
    public static final int rounded=0x7f09035b;
    public static final int save_non_transition_alpha=0x7f090363;
    public static final int save_overlay_view=0x7f090364;
    public static final int sawtooth=0x7f090365;
    /**
     * This is the lower-case counterpart of Scale: 0x7f090366 here against 0x7f090011 there.
     */
    public static final int scale=0x7f090366;
    public static final int scale_view=0x7f090368;
    public static final int screen=0x7f09036a;
    public static final int scroll=0x7f09036b;
    public static final int scrollIndicatorDown=0x7f09036c;
    public static final int scrollIndicatorUp=0x7f09036d;
    public static final int scrollView=0x7f09036e;
    public static final int scrollable=0x7f09036f;
    public static final int search_badge=0x7f090372;
    public static final int search_bar=0x7f090373;
    public static final int search_button=0x7f090375;
    public static final int search_close_btn=0x7f090376;
    public static final int search_edit_frame=0x7f090377;
    public static final int search_go_btn=0x7f090378;
    public static final int search_mag_icon=0x7f09037a;
    public static final int search_plate=0x7f09037b;
    public static final int search_src_text=0x7f09037c;
    public static final int search_voice_btn=0x7f09037e;
    public static final int select_dialog_listview=0x7f09037f;
    public static final int selected=0x7f090380;
    public static final int selected_album=0x7f090381;
    public static final int selector_index=0x7f090383;
    public static final int sentences=0x7f090386;
    public static final int shortcut=0x7f090396;
    public static final int showCustom=0x7f090397;
    public static final int showHome=0x7f090398;
    public static final int showTitle=0x7f090399;
    public static final int sin=0x7f0903aa;
    public static final int size=0x7f0903ac;
    public static final int slide=0x7f0903b3;
    public static final int smallLabel=0x7f0903b6;
    public static final int snackbar_action=0x7f0903b7;
    public static final int snackbar_text=0x7f0903b8;
    public static final int snap=0x7f0903b9;
    public static final int spacer=0x7f0903bb;
    public static final int spline=0x7f0903bc;
    public static final int split_action_bar=0x7f0903bd;
    public static final int spread=0x7f0903be;
    public static final int spread_inside=0x7f0903bf;
    public static final int square=0x7f0903c1;
    public static final int src_atop=0x7f0903c2;
    public static final int src_in=0x7f0903c3;
    public static final int src_over=0x7f0903c4;
    public static final int srl_classics_arrow=0x7f0903c5;
    public static final int srl_classics_progress=0x7f0903c6;
    public static final int srl_classics_title=0x7f0903c7;
    public static final int srl_tag=0x7f0903c8;
    public static final int standard=0x7f0903c9;
    public static final int start=0x7f0903cc;
    public static final int startHorizontal=0x7f0903cd;
    public static final int startVertical=0x7f0903ce;
    public static final int staticLayout=0x7f0903d2;
    public static final int staticPostLayout=0x7f0903d3;
    public static final int status_bar_latest_event_content=0x7f0903d5;
    public static final int sticky_header_container=0x7f0903d7;
    public static final int stop=0x7f0903d8;
    public static final int stretch=0x7f0903d9;
    public static final int submenuarrow=0x7f0903dd;
    public static final int submit_area=0x7f0903df;
    public static final int surfaceView=0x7f0903e6;
    public static final int tabLayout=0x7f0903eb;
    public static final int tabMode=0x7f0903ec;
    public static final int tag_accessibility_actions=0x7f0903f3;
    public static final int tag_accessibility_clickable_spans=0x7f0903f4;
    public static final int tag_accessibility_heading=0x7f0903f5;
    public static final int tag_accessibility_pane_title=0x7f0903f6;
    public static final int tag_screen_reader_focusable=0x7f0903f7;
    public static final int tag_transition_group=0x7f0903f8;
    public static final int tag_unhandled_key_event_manager=0x7f0903f9;
    public static final int tag_unhandled_key_listeners=0x7f0903fa;
    public static final int test_checkbox_android_button_tint=0x7f090405;
    public static final int test_checkbox_app_button_tint=0x7f090406;
    public static final int text=0x7f090409;
    public static final int text2=0x7f09040a;
    /**
     * The text input names, textAutoComplete through textWebPassword, are again single
     * identifiers. For example, textCapCharacters | textCapSentences gives 0x7f09040d | 0x7f09040e
     * = 0x7f09040f, which reads back as textCapWords, so a set of them must be kept as a
     * collection of ints rather than one OR-ed value.
     */
    public static final int textAutoComplete=0x7f09040b;
    public static final int textAutoCorrect=0x7f09040c;
    public static final int textCapCharacters=0x7f09040d;
    public static final int textCapSentences=0x7f09040e;
    public static final int textCapWords=0x7f09040f;
    public static final int textEmailAddress=0x7f090410;
    public static final int textEmailSubject=0x7f090411;
    public static final int textFilter=0x7f090413;
    public static final int textImeMultiLine=0x7f090414;
    public static final int textLongMessage=0x7f090415;
    public static final int textMultiLine=0x7f090416;
    public static final int textNoSuggestions=0x7f090417;
    public static final int textPassword=0x7f090418;
    public static final int textPersonName=0x7f090419;
    public static final int textPhonetic=0x7f09041a;
    public static final int textPostalAddress=0x7f09041b;
    public static final int textShortMessage=0x7f09041c;
    public static final int textSpacerNoButtons=0x7f09041e;
    public static final int textSpacerNoTitle=0x7f09041f;
    public static final int textUri=0x7f090422;
    public static final int textVisiblePassword=0x7f090424;
    public static final int textWebEditText=0x7f090425;
    public static final int textWebEmailAddress=0x7f090426;
    public static final int textWebPassword=0x7f090427;
    public static final int text_input_end_icon=0x7f090428;
    public static final int text_input_start_icon=0x7f090429;
    public static final int textinput_counter=0x7f09042f;
    public static final int textinput_error=0x7f090430;
    public static final int textinput_helper_text=0x7f090431;
    public static final int thumb=0x7f090437;
    public static final int time=0x7f090438;
    public static final int time_picker=0x7f090439;
    public static final int tipTextView=0x7f09043b;
    public static final int title=0x7f09043e;
    public static final int titleDividerNoCustom=0x7f09043f;
    public static final int title_container=0x7f090440;
    public static final int title_template=0x7f090443;
    public static final int toast=0x7f090444;
    public static final int toolbar=0x7f090446;
    public static final int toolbar_layout=0x7f090447;
    public static final int top=0x7f090449;
    public static final int topPanel=0x7f09044a;
    public static final int top_line=0x7f09044c;
    public static final int top_toolbar=0x7f09044d;
    public static final int top_view=0x7f09044e;
    public static final int total=0x7f09044f;
    public static final int touch_outside=0x7f090451;
    public static final int transition_current_scene=0x7f090455;
    public static final int transition_layout_save=0x7f090456;
    public static final int transition_position=0x7f090457;
    public static final int transition_scene_layoutid_cache=0x7f090458;
    public static final int transition_transform=0x7f090459;
    public static final int triangle=0x7f09045a;
    public static final int tv_duration=0x7f090462;
    public static final int txtTitle=0x7f09047a;
    public static final int unchecked=0x7f090481;
    public static final int uniform=0x7f090483;
    public static final int unlabeled=0x7f090484;
    public static final int unread=0x7f090485;
    public static final int up=0x7f090486;
    public static final int useLogo=0x7f090489;
    public static final int verifycode_ok=0x7f090499;
    public static final int videoView=0x7f09049a;
    public static final int video_duration=0x7f09049b;
    public static final int video_play_button=0x7f09049c;
    public static final int video_preview=0x7f09049d;
    public static final int viewPager=0x7f0904a4;
    public static final int view_container=0x7f0904a5;
    public static final int view_offset_helper=0x7f0904a6;
    public static final int visible=0x7f0904aa;
    public static final int web_view=0x7f0904b3;
    public static final int withText=0x7f0904b4;
    public static final int words=0x7f0904b6;
    public static final int wrap=0x7f0904b7;
    public static final int wrap_content=0x7f0904b8;
    /**
     * The x_ entries take the top of the numeric range, 0x7f0904bd to 0x7f0904c1, because x sorts
     * after the w of words, wrap and wrap_content.
     */
    public static final int x_editview=0x7f0904bd;
    public static final int x_image=0x7f0904be;
    public static final int x_image_layout=0x7f0904bf;
    public static final int x_layout=0x7f0904c0;
    /**
     * This entry holds the largest value in the table, 0x7f0904c1, which is 2131297473 in decimal.
     * With BOTTOM_END at 2131296257, it bounds every value above, a span of 1216 counted from
     * 0x7f090001.
     */
    public static final int x_restrictionhint=0x7f0904c1;
}
