/*
 * Declares a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no order of calls to respect, since every field is set once at compile time. Other
 * code reads the values by name, so the name is the only key and the number is what reaches the
 * caller. Each value is a compile-time constant, so javac copies the number into every class that
 * references it; changing a value here has no effect on already-compiled callers until they are
 * rebuilt. The values rise strictly from one line to the next, so no two names share a number.
 */
package app.ids;

/**
 * The class is final with no explicit constructor, so Java supplies a public no-argument
 * constructor; an instance holds nothing, and the constants are meant to be read statically as
 * ViewIds.NAME. Because the fields are plain int rather than an enum, any int compiles where one
 * of these is expected, and the compiler cannot catch a wrong or mistyped constant. Being constant
 * expressions, they can serve as switch case labels and annotation arguments. Their distinct
 * values mean such a switch never hits a duplicate-label error.
 */
public final class ViewIds {
   /**
    * Smallest value in the table; every later constant is larger. All values are positive, so a
    * sentinel such as 0 or -1 used by calling code can never equal one of them. The largest value,
    * zero_corner_chip, still sits 16187390 below Integer.MAX_VALUE (2147483647 - 2131296257), so
    * arithmetic on a single value does not overflow.
    */
   public static final int BOTTOM_END=2131296257;
   public static final int BOTTOM_START=2131296258;
   /**
    * Numbers are not handed out one per line. 2131296259 and 2131296260 belong to no constant
    * here, so FixedBehind, the third entry, is 2131296261, which is the first value plus 4 rather
    * than plus 2. A value therefore cannot be derived from a constant's position in the list.
    */
   public static final int FixedBehind=2131296261;
   public static final int FixedFront=2131296262;
   public static final int Full=2131296263;
   public static final int Half=2131296264;
   public static final int MatchLayout=2131296266;
   public static final int NO_DEBUG=2131296267;
   public static final int SHOW_ALL=2131296269;
   public static final int SHOW_PATH=2131296270;
   public static final int SHOW_PROGRESS=2131296271;
   /**
    * Scale (2131296273) and scale (2131297126) are separate constants that differ only in letter
    * case. Java names are case-sensitive, so writing one for the other compiles and silently
    * yields the other number.
    */
   public static final int Scale=2131296273;
   public static final int TOP_END=2131296274;
   public static final int TOP_START=2131296275;
   public static final int Translate=2131296276;
   public static final int accelerate=2131296277;
   public static final int accessibility_action_clickable_span=2131296278;
   /**
    * The 32 accessibility_custom_action_N constants follow string order, not numeric order. After
    * _1 (2131296280) comes _10 (2131296281), and _2 only appears after _19. Code that maps an
    * index N to one of these must look the name up, not add N to the value of _0.
    */
   public static final int accessibility_custom_action_0=2131296279;
   public static final int accessibility_custom_action_1=2131296280;
   public static final int accessibility_custom_action_10=2131296281;
   public static final int accessibility_custom_action_11=2131296282;
   public static final int accessibility_custom_action_12=2131296283;
   public static final int accessibility_custom_action_13=2131296284;
   public static final int accessibility_custom_action_14=2131296285;
   public static final int accessibility_custom_action_15=2131296286;
   public static final int accessibility_custom_action_16=2131296287;
   public static final int accessibility_custom_action_17=2131296288;
   public static final int accessibility_custom_action_18=2131296289;
   public static final int accessibility_custom_action_19=2131296290;
   /**
    * Worked example of the string ordering: _2 is 2131296291, one above _19 (2131296290), and not
    * _1 + 1 = 2131296281, which is the value of _10.
    */
   public static final int accessibility_custom_action_2=2131296291;
   public static final int accessibility_custom_action_20=2131296292;
   public static final int accessibility_custom_action_21=2131296293;
   public static final int accessibility_custom_action_22=2131296294;
   public static final int accessibility_custom_action_23=2131296295;
   public static final int accessibility_custom_action_24=2131296296;
   public static final int accessibility_custom_action_25=2131296297;
   public static final int accessibility_custom_action_26=2131296298;
   public static final int accessibility_custom_action_27=2131296299;
   public static final int accessibility_custom_action_28=2131296300;
   public static final int accessibility_custom_action_29=2131296301;
   public static final int accessibility_custom_action_3=2131296302;
   public static final int accessibility_custom_action_30=2131296303;
   public static final int accessibility_custom_action_31=2131296304;
   public static final int accessibility_custom_action_4=2131296305;
   public static final int accessibility_custom_action_5=2131296306;
   public static final int accessibility_custom_action_6=2131296307;
   public static final int accessibility_custom_action_7=2131296308;
   public static final int accessibility_custom_action_8=2131296309;
   /**
    * _9 is the last of the group. The 32 entries take every number from 2131296279 to 2131296310
    * with no gap (310 - 279 + 1 = 32), so the group is contiguous even though its order by index
    * is scrambled.
    */
   public static final int accessibility_custom_action_9=2131296310;
   public static final int accident_conventions=2131296311;
   public static final int accident_emergencys=2131296312;
   public static final int accident_frequency=2131296313;
   public static final int accident_incidence=2131296314;
   public static final int accident_severity=2131296316;
   public static final int accident_type=2131296317;
   public static final int accident_type_num=2131296318;
   public static final int according=2131296319;
   /**
    * action0 and the actionX entries up to actionUnspecified have no underscore and are distinct
    * from the action_ entries that follow. For example, action_bar is 2131296329 while
    * actionUnspecified is 2131296328.
    */
   public static final int action0=2131296320;
   public static final int actionDone=2131296321;
   public static final int actionGo=2131296322;
   public static final int actionNext=2131296323;
   public static final int actionNone=2131296324;
   public static final int actionPrevious=2131296325;
   public static final int actionSearch=2131296326;
   public static final int actionSend=2131296327;
   public static final int actionUnspecified=2131296328;
   public static final int action_bar=2131296329;
   public static final int action_bar_activity_content=2131296330;
   public static final int action_bar_container=2131296331;
   public static final int action_bar_root=2131296332;
   public static final int action_bar_spinner=2131296333;
   public static final int action_bar_subtitle=2131296334;
   public static final int action_bar_title=2131296335;
   public static final int action_container=2131296336;
   public static final int action_context_bar=2131296337;
   public static final int action_divider=2131296338;
   public static final int action_image=2131296339;
   public static final int action_menu_divider=2131296340;
   public static final int action_menu_presenter=2131296341;
   public static final int action_mode_bar=2131296342;
   public static final int action_mode_bar_stub=2131296343;
   public static final int action_mode_close_button=2131296344;
   public static final int action_text=2131296345;
   public static final int actions=2131296346;
   public static final int activity_chooser_view_content=2131296348;
   public static final int activity_company_basic_management=2131296350;
   public static final int activity_deep_server_info=2131296351;
   public static final int activity_execute_details=2131296352;
   public static final int activity_forms=2131296354;
   public static final int activity_insure_company=2131296355;
   public static final int activity_locale_sign_in=2131296356;
   public static final int activity_main_risk=2131296358;
   public static final int activity_preview_image=2131296360;
   public static final int activity_risk_control_proposal=2131296363;
   public static final int activity_risk_report=2131296364;
   public static final int activity_task_details_insurance=2131296367;
   public static final int add=2131296368;
   public static final int add_btn=2131296369;
   public static final int additional_remarks=2131296370;
   public static final int additional_remarks_layout=2131296371;
   public static final int address=2131296372;
   public static final int album_cover=2131296374;
   public static final int album_media_count=2131296375;
   public static final int album_name=2131296376;
   public static final int alertTitle=2131296377;
   public static final int aligned=2131296378;
   public static final int all=2131296379;
   public static final int all_company=2131296380;
   public static final int all_courseware=2131296381;
   public static final int all_join=2131296382;
   public static final int all_photo=2131296383;
   public static final int all_video=2131296384;
   public static final int always=2131296385;
   public static final int anchored=2131296386;
   public static final int animateToEnd=2131296387;
   public static final int animateToStart=2131296388;
   public static final int answer=2131296389;
   public static final int asConfigured=2131296394;
   public static final int assign_expert=2131296396;
   public static final int async=2131296397;
   public static final int attach_num=2131296399;
   public static final int attachment=2131296401;
   public static final int audit=2131296404;
   public static final int audit_description=2131296405;
   public static final int audit_status=2131296406;
   public static final int audit_time=2131296407;
   public static final int auto=2131296408;
   public static final int autoComplete=2131296409;
   public static final int autoCompleteToEnd=2131296410;
   public static final int autoCompleteToStart=2131296411;
   public static final int back=2131296412;
   public static final int base_refresh=2131296414;
   public static final int baseline=2131296415;
   public static final int beginning=2131296417;
   public static final int blocking=2131296418;
   public static final int blog_attach=2131296419;
   public static final int body=2131296420;
   public static final int bottom=2131296421;
   public static final int bottom_button=2131296426;
   public static final int bottom_control=2131296427;
   public static final int bottom_line=2131296428;
   public static final int bottom_progressbar=2131296429;
   public static final int bottom_toolbar=2131296430;
   public static final int bottom_view=2131296431;
   public static final int bounce=2131296432;
   public static final int btn_n=2131296437;
   public static final int btn_p=2131296438;
   public static final int btn_save_picture=2131296439;
   public static final int btn_signin=2131296440;
   public static final int but_off=2131296442;
   public static final int buttonLayout=2131296443;
   public static final int buttonPanel=2131296444;
   public static final int button_apply=2131296445;
   public static final int button_back=2131296446;
   public static final int button_preview=2131296447;
   public static final int cancel=2131296449;
   public static final int cancel_action=2131296450;
   public static final int cancel_button=2131296451;
   public static final int capture_layout=2131296452;
   public static final int center=2131296453;
   public static final int centerCrop=2131296454;
   public static final int centerInside=2131296455;
   public static final int center_horizontal=2131296456;
   public static final int center_vertical=2131296457;
   public static final int chain=2131296458;
   public static final int characters=2131296460;
   public static final int chart=2131296461;
   public static final int chart_move_bar=2131296462;
   public static final int chart_move_bar_unit=2131296463;
   public static final int chart_view_content=2131296464;
   public static final int chart_view_title=2131296465;
   public static final int check=2131296466;
   public static final int checkGroup=2131296467;
   public static final int check_btn_code=2131296468;
   public static final int check_btn_complete=2131296469;
   public static final int check_et_code=2131296470;
   public static final int check_et_password=2131296471;
   public static final int check_et_phone=2131296472;
   public static final int check_project=2131296473;
   public static final int check_tv_mark=2131296474;
   public static final int check_view=2131296475;
   public static final int checkbox=2131296476;
   public static final int checked=2131296477;
   public static final int child_name=2131296480;
   public static final int chip=2131296481;
   /**
    * chip1 to chip3 take the consecutive values 2131296482 to 2131296484. chip sits just below at
    * 2131296481 and chip_group just above at 2131296485, so the digit suffix does not line up with
    * an offset from chip in a useful way: chip1 is chip + 1, but nothing guarantees that pattern
    * beyond what is listed.
    */
   public static final int chip1=2131296482;
   public static final int chip2=2131296483;
   public static final int chip3=2131296484;
   public static final int chip_group=2131296485;
   public static final int choose_accident_type=2131296488;
   public static final int choose_layout=2131296492;
   public static final int choose_photo_title_view=2131296493;
   public static final int choose_type=2131296496;
   public static final int choose_view=2131296497;
   public static final int chronometer=2131296499;
   public static final int clear_history=2131296500;
   public static final int clear_input_text=2131296501;
   public static final int clear_text=2131296502;
   public static final int client_name=2131296503;
   public static final int clip_horizontal=2131296504;
   public static final int clip_vertical=2131296505;
   public static final int collapseActionView=2131296506;
   public static final int collapsed=2131296508;
   public static final int company_address=2131296510;
   public static final int company_basic_info=2131296512;
   public static final int company_basic_management=2131296513;
   public static final int company_name=2131296518;
   public static final int companys=2131296521;
   public static final int complete=2131296522;
   public static final int confirm=2131296523;
   public static final int confirm_button=2131296524;
   public static final int confirmation=2131296525;
   public static final int confirmation_at=2131296526;
   public static final int connect_code=2131296527;
   public static final int container=2131296540;
   public static final int content=2131296541;
   /**
    * content1 and content2 (2131296542 and 2131296543) are separate from content (2131296541),
    * contentPanel, contentView and content_container. Each is its own number, so code must pick
    * the exact name.
    */
   public static final int content1=2131296542;
   public static final int content2=2131296543;
   public static final int contentPanel=2131296544;
   public static final int contentView=2131296545;
   public static final int content_container=2131296546;
   /**
    * coordinate_x and coordinate_y take adjacent values 2131296547 and 2131296548.
    */
   public static final int coordinate_x=2131296547;
   public static final int coordinate_y=2131296548;
   public static final int coordinator=2131296549;
   public static final int cos=2131296550;
   public static final int courseware=2131296551;
   public static final int courseware_recyclerview=2131296552;
   public static final int cover=2131296553;
   public static final int create_report=2131296555;
   public static final int current=2131296556;
   public static final int cursewares=2131296557;
   public static final int custom=2131296558;
   public static final int customPanel=2131296559;
   public static final int cut=2131296560;
   public static final int date=2131296562;
   public static final int date_picker=2131296563;
   public static final int date_picker_actions=2131296564;
   public static final int datetime=2131296565;
   public static final int decelerate=2131296566;
   public static final int decelerateAndComplete=2131296567;
   public static final int decor_content_parent=2131296568;
   public static final int default_activity_button=2131296569;
   public static final int delete=2131296570;
   public static final int deltaRelative=2131296571;
   public static final int desc=2131296573;
   public static final int describe=2131296574;
   public static final int design_bottom_sheet=2131296575;
   public static final int design_menu_item_action_area=2131296576;
   public static final int design_menu_item_action_area_stub=2131296577;
   public static final int design_menu_item_text=2131296578;
   public static final int design_navigation_view=2131296579;
   public static final int detail_remark=2131296580;
   public static final int detail_remark_attachment=2131296581;
   public static final int detail_view_content=2131296582;
   public static final int detail_view_title=2131296583;
   public static final int details=2131296584;
   public static final int dialog_button=2131296585;
   public static final int dialog_listview=2131296586;
   public static final int dialog_title=2131296587;
   public static final int dialog_view=2131296588;
   public static final int disableHome=2131296591;
   public static final int discovered_address=2131296594;
   public static final int down_num=2131296595;
   public static final int dragDown=2131296596;
   public static final int dragEnd=2131296597;
   public static final int dragLeft=2131296598;
   public static final int dragRight=2131296599;
   public static final int dragStart=2131296600;
   public static final int dragUp=2131296601;
   public static final int dropdown_menu=2131296602;
   public static final int easeIn=2131296603;
   public static final int easeInOut=2131296604;
   public static final int easeOut=2131296605;
   public static final int edit_answer=2131296607;
   public static final int edit_content=2131296608;
   public static final int edit_image=2131296609;
   public static final int edit_query=2131296611;
   public static final int edit_remark=2131296612;
   public static final int email=2131296613;
   public static final int email_layout=2131296614;
   public static final int empty_btn=2131296615;
   public static final int empty_image=2131296616;
   public static final int empty_sub_text=2131296617;
   public static final int empty_text=2131296618;
   public static final int empty_view=2131296619;
   public static final int empty_view_content=2131296620;
   public static final int empty_view_item=2131296621;
   public static final int end=2131296622;
   public static final int end_padder=2131296624;
   public static final int enterAlways=2131296625;
   public static final int enterAlwaysCollapsed=2131296626;
   public static final int et_additional_remarks=2131296628;
   public static final int evaluate_type=2131296630;
   public static final int evaluation_opinions=2131296631;
   public static final int executed_at=2131296634;
   public static final int exitUntilCollapsed=2131296636;
   public static final int expand_activities_button=2131296637;
   public static final int expanded=2131296638;
   public static final int expanded_menu=2131296639;
   public static final int expert_person=2131296642;
   public static final int fab_add=2131296644;
   public static final int fade=2131296645;
   public static final int fast_scroller_bar=2131296646;
   public static final int fast_scroller_bubble=2131296647;
   public static final int fast_scroller_handle=2131296648;
   public static final int feedback=2131296649;
   public static final int feedback_layout=2131296651;
   public static final int feedback_view=2131296652;
   public static final int file_delete=2131296654;
   public static final int file_list=2131296655;
   public static final int file_name=2131296656;
   public static final int file_title=2131296657;
   public static final int fill=2131296658;
   public static final int fill_horizontal=2131296659;
   public static final int fill_vertical=2131296660;
   public static final int filled=2131296661;
   public static final int final_result=2131296662;
   public static final int fitBottomStart=2131296664;
   public static final int fitCenter=2131296665;
   public static final int fitEnd=2131296666;
   public static final int fitStart=2131296667;
   public static final int fitXY=2131296669;
   public static final int fixed=2131296670;
   public static final int fl=2131296671;
   public static final int flagForceAscii=2131296672;
   public static final int flagNavigateNext=2131296673;
   public static final int flagNavigatePrevious=2131296674;
   public static final int flagNoAccessoryAction=2131296675;
   public static final int flagNoEnterAction=2131296676;
   public static final int flagNoExtractUi=2131296677;
   public static final int flagNoFullscreen=2131296678;
   public static final int flip=2131296679;
   public static final int floating=2131296680;
   public static final int focusCrop=2131296681;
   public static final int footer_container=2131296682;
   public static final int forever=2131296683;
   public static final int form_header=2131296686;
   public static final int form_line=2131296688;
   public static final int form_num=2131296689;
   public static final int form_required_icon=2131296690;
   public static final int form_right_icon=2131296691;
   public static final int form_sub_edit=2131296692;
   public static final int form_sub_icon=2131296693;
   public static final int form_sub_title=2131296694;
   public static final int form_title=2131296695;
   public static final int form_type=2131296696;
   public static final int form_value=2131296697;
   public static final int form_voice=2131296698;
   public static final int fouce_view=2131296699;
   public static final int fragment=2131296700;
   public static final int fragments=2131296704;
   public static final int fullscreen=2131296705;
   public static final int ghost_view=2131296707;
   public static final int ghost_view_holder=2131296708;
   public static final int gif=2131296709;
   public static final int glide_custom_view_target_tag=2131296710;
   public static final int goback=2131296711;
   public static final int gone=2131296712;
   public static final int grid_layout=2131296717;
   public static final int group_divider=2131296720;
   public static final int have_form=2131296724;
   public static final int header=2131296729;
   public static final int header_container=2131296730;
   public static final int hidden=2131296731;
   public static final int hidden_content=2131296732;
   public static final int hidden_level=2131296733;
   public static final int hidden_name=2131296734;
   public static final int hidden_remark=2131296735;
   public static final int hidden_type=2131296736;
   public static final int hint=2131296738;
   public static final int history_recyclerView=2131296739;
   public static final int history_view=2131296740;
   public static final int home=2131296741;
   public static final int homeAsUp=2131296742;
   public static final int honorRequest=2131296743;
   public static final int hook_weight=2131296744;
   public static final int horizontal_content_list=2131296745;
   public static final int horizontal_progress_bar=2131296746;
   public static final int horizontal_sum=2131296747;
   public static final int horizontal_title=2131296748;
   public static final int horizontal_value=2131296749;
   public static final int hy_type=2131296750;
   public static final int ic_location=2131296751;
   public static final int icon=2131296752;
   public static final int icon_group=2131296753;
   public static final int ifRoom=2131296755;
   public static final int ignore=2131296756;
   public static final int ignoreRequest=2131296757;
   public static final int image=2131296758;
   public static final int imageUploadView=2131296759;
   public static final int image_att=2131296760;
   public static final int image_flash=2131296762;
   public static final int image_grid=2131296763;
   public static final int image_num=2131296764;
   public static final int image_photo=2131296765;
   public static final int image_qr_code=2131296766;
   public static final int image_switch=2131296767;
   public static final int image_view=2131296769;
   public static final int images=2131296775;
   /**
    * img (2131296776), image (2131296758), image_view (2131296769) and iv (2131296811) are
    * distinct constants despite the similar names. A lookup by one does not match another.
    */
   public static final int img=2131296776;
   public static final int img_icon=2131296777;
   public static final int img_risk=2131296778;
   public static final int img_solve=2131296779;
   public static final int industry_type=2131296780;
   public static final int info=2131296781;
   public static final int input_view=2131296784;
   public static final int insurance_name=2131296788;
   public static final int insure_business_people=2131296791;
   public static final int insure_num=2131296792;
   public static final int insure_quantity=2131296793;
   public static final int integral_remark=2131296794;
   public static final int invisible=2131296795;
   public static final int invite_relevance=2131296796;
   public static final int is_update_address=2131296797;
   public static final int italic=2131296798;
   public static final int item=2131296799;
   public static final int item_checked=2131296800;
   public static final int item_data=2131296801;
   public static final int item_layout=2131296803;
   public static final int item_name=2131296804;
   public static final int item_parent=2131296805;
   public static final int item_position=2131296806;
   public static final int item_text=2131296808;
   public static final int item_text1=2131296809;
   public static final int item_touch_helper_previous_elevation=2131296810;
   public static final int iv=2131296811;
   public static final int iv_arrow=2131296812;
   public static final int iv_arrow1=2131296813;
   public static final int iv_back=2131296814;
   public static final int iv_color=2131296815;
   public static final int iv_delete=2131296816;
   public static final int iv_edit=2131296817;
   public static final int iv_hand=2131296819;
   public static final int iv_header=2131296820;
   public static final int iv_level=2131296821;
   public static final int iv_play=2131296824;
   public static final int iv_qr_code=2131296825;
   public static final int iv_thumb=2131296826;
   public static final int jcameraview=2131296827;
   public static final int jcvideoplayer=2131296828;
   public static final int join_name=2131296829;
   public static final int join_recyclerview=2131296830;
   public static final int jumpToEnd=2131296831;
   public static final int jumpToStart=2131296832;
   public static final int kaoping=2131296833;
   public static final int labeled=2131296834;
   public static final int largeLabel=2131296835;
   public static final int large_arm=2131296836;
   public static final int layout=2131296837;
   public static final int layout_audit=2131296839;
   public static final int layout_conventions=2131296841;
   public static final int layout_emergencys=2131296842;
   public static final int layout_info=2131296844;
   public static final int layout_insure=2131296845;
   public static final int layout_main=2131296846;
   public static final int layout_object=2131296847;
   public static final int layout_relevance=2131296848;
   public static final int layout_risk=2131296849;
   public static final int layout_service=2131296852;
   public static final int layout_title=2131296853;
   public static final int left=2131296854;
   public static final int left_icon=2131296855;
   public static final int legend_gridview=2131296856;
   public static final int level_layout=2131296858;
   /**
    * line, line1, line2 and line3 take the consecutive values 2131296859 to 2131296862. The line_
    * prefixed entries that follow continue from 2131296863 and are unrelated to the numbered ones.
    */
   public static final int line=2131296859;
   public static final int line1=2131296860;
   public static final int line2=2131296861;
   public static final int line3=2131296862;
   public static final int line_icon=2131296863;
   public static final int line_image_grid=2131296864;
   public static final int line_title=2131296865;
   public static final int line_value=2131296866;
   public static final int linear=2131296868;
   public static final int linearLayout=2131296869;
   public static final int liner_top=2131296870;
   public static final int list=2131296871;
   public static final int listMode=2131296872;
   public static final int list_item=2131296873;
   public static final int listview=2131296874;
   public static final int little_arm=2131296875;
   public static final int live_danger=2131296876;
   public static final int live_record_content=2131296877;
   public static final int ll=2131296878;
   public static final int ll_courseware=2131296879;
   public static final int ll_hint=2131296880;
   public static final int ll_search=2131296882;
   public static final int ll_search_list=2131296883;
   public static final int loading=2131296884;
   public static final int lv_left=2131296891;
   public static final int main_risk=2131296894;
   public static final int map=2131296897;
   public static final int mapView=2131296898;
   public static final int marquee=2131296899;
   public static final int masked=2131296900;
   public static final int material_background=2131296901;
   public static final int maximum_mass=2131296902;
   public static final int measure=2131296903;
   public static final int media_actions=2131296905;
   public static final int media_thumbnail=2131296906;
   public static final int menu_close=2131296908;
   public static final int menu_title=2131296911;
   public static final int message=2131296912;
   public static final int message_content_root=2131296914;
   public static final int message_content_view=2131296915;
   public static final int middle=2131296918;
   public static final int mini=2131296919;
   public static final int month_grid=2131296920;
   public static final int month_navigation_bar=2131296921;
   public static final int month_navigation_fragment_toggle=2131296922;
   public static final int month_navigation_next=2131296923;
   public static final int month_navigation_previous=2131296924;
   public static final int month_title=2131296925;
   public static final int more_layout=2131296927;
   public static final int motion_base=2131296933;
   public static final int mscrollview=2131296934;
   public static final int mtrl_calendar_day_selector_frame=2131296935;
   public static final int mtrl_calendar_days_of_week=2131296936;
   public static final int mtrl_calendar_frame=2131296937;
   public static final int mtrl_calendar_main_pane=2131296938;
   public static final int mtrl_calendar_months=2131296939;
   public static final int mtrl_calendar_selection_frame=2131296940;
   public static final int mtrl_calendar_text_input_frame=2131296941;
   public static final int mtrl_calendar_year_selector_frame=2131296942;
   public static final int mtrl_card_checked_layer_id=2131296943;
   public static final int mtrl_child_content_container=2131296944;
   public static final int mtrl_internal_children_alpha_tag=2131296945;
   public static final int mtrl_motion_snapshot_view=2131296946;
   public static final int mtrl_picker_fullscreen=2131296947;
   public static final int mtrl_picker_header=2131296948;
   public static final int mtrl_picker_header_selection_text=2131296949;
   public static final int mtrl_picker_header_title_and_selection=2131296950;
   public static final int mtrl_picker_header_toggle=2131296951;
   public static final int mtrl_picker_text_input_date=2131296952;
   public static final int mtrl_picker_text_input_range_end=2131296953;
   public static final int mtrl_picker_text_input_range_start=2131296954;
   public static final int mtrl_picker_title_text=2131296955;
   public static final int multiply=2131296956;
   public static final int name=2131296957;
   public static final int navigation_header_container=2131296960;
   public static final int negativeButton=2131296961;
   public static final int never=2131296962;
   public static final int next=2131296964;
   public static final int none=2131296966;
   public static final int normal=2131296967;
   public static final int notification_background=2131296968;
   public static final int notification_main_column=2131296969;
   public static final int notification_main_column_container=2131296970;
   public static final int num_title=2131296971;
   public static final int num_value=2131296972;
   public static final int number=2131296973;
   public static final int numberAndLetter=2131296974;
   public static final int numberDecimal=2131296975;
   public static final int numberPassword=2131296976;
   public static final int numberSigned=2131296977;
   /**
    * off and on take adjacent values 2131296978 and 2131296979. They are ordinary distinct
    * constants, not a boolean pair; comparing against one says nothing about the other.
    */
   public static final int off=2131296978;
   public static final int on=2131296979;
   public static final int original=2131296980;
   public static final int originalLayout=2131296981;
   public static final int other_layout=2131296982;
   public static final int outline=2131296985;
   public static final int outmost_container=2131296986;
   public static final int packed=2131296987;
   public static final int packing_category=2131296988;
   public static final int packing_type=2131296989;
   public static final int page_image=2131296990;
   public static final int pager=2131296991;
   /**
    * paly (2131296992) and play (2131297031) are different constants with different values.
    * Referencing one where the other is intended compiles but produces another number.
    */
   public static final int paly=2131296992;
   public static final int parallax=2131296993;
   public static final int parent=2131296994;
   public static final int parentPanel=2131296995;
   public static final int parentRelative=2131296996;
   public static final int parent_layout=2131296997;
   public static final int parent_matrix=2131296998;
   public static final int parentview=2131297000;
   public static final int password_toggle=2131297006;
   public static final int password_view=2131297007;
   public static final int path=2131297008;
   public static final int pathRelative=2131297009;
   public static final int pei_chart_view=2131297011;
   public static final int peoples=2131297012;
   public static final int percent=2131297013;
   public static final int phone=2131297015;
   public static final int phone_layout=2131297016;
   public static final int phone_number_view=2131297017;
   public static final int photo=2131297018;
   public static final int photo_item=2131297019;
   public static final int photo_num=2131297020;
   public static final int photo_picker=2131297021;
   public static final int photo_picker_layout=2131297022;
   public static final int photo_recyclerview=2131297023;
   public static final int photos=2131297025;
   public static final int picker=2131297026;
   public static final int pin=2131297028;
   public static final int pingshen=2131297029;
   public static final int place=2131297030;
   public static final int play=2131297031;
   public static final int point=2131297032;
   public static final int position=2131297033;
   public static final int positiveButton=2131297034;
   public static final int postLayout=2131297035;
   public static final int precautionary_meassure_dailys=2131297036;
   public static final int preview=2131297037;
   public static final int problem=2131297039;
   /**
    * progress, progressBar, progress_bar, progress_circular and progress_horizontal take
    * 2131297041 to 2131297045 in that order. horizontal_progress_bar (2131296746) and
    * bottom_progressbar (2131296429) are separate from all of them.
    */
   public static final int progress=2131297041;
   /**
    * progressBar (2131297042) and progress_bar (2131297043) differ only by case and underscore,
    * and they are two separate values.
    */
   public static final int progressBar=2131297042;
   public static final int progress_bar=2131297043;
   public static final int progress_circular=2131297044;
   public static final int progress_horizontal=2131297045;
   public static final int pt_expert_person=2131297049;
   public static final int question=2131297051;
   public static final int question_layout=2131297053;
   public static final int radial=2131297054;
   public static final int radio=2131297055;
   public static final int radio_group=2131297056;
   public static final int reason=2131297059;
   public static final int record_img=2131297060;
   public static final int record_view=2131297061;
   public static final int rectangles=2131297062;
   public static final int rectification=2131297063;
   public static final int rectify=2131297064;
   public static final int rectify_reason=2131297065;
   /**
    * recyclerView and recyclerview differ only in the case of one letter and hold the adjacent
    * values 2131297066 and 2131297067. An off-by-one number or a case slip lands on the other
    * constant without any compile error.
    */
   public static final int recyclerView=2131297066;
   public static final int recyclerview=2131297067;
   public static final int recyclerview_eme=2131297068;
   public static final int recyclerview_layout=2131297069;
   public static final int recyclerview_mainrisk=2131297070;
   public static final int refresh_locating=2131297071;
   public static final int remark=2131297072;
   public static final int remarks=2131297073;
   public static final int report=2131297077;
   public static final int require=2131297079;
   public static final int requirement=2131297080;
   public static final int reverseSawtooth=2131297081;
   public static final int review_situation=2131297082;
   public static final int right=2131297083;
   public static final int rightBottom=2131297084;
   public static final int rightCenter=2131297085;
   public static final int rightTop=2131297086;
   public static final int right_icon=2131297088;
   public static final int right_side=2131297089;
   public static final int risk_category=2131297090;
   public static final int risk_content=2131297091;
   public static final int risk_control=2131297092;
   public static final int risk_des=2131297093;
   public static final int risk_des_title=2131297094;
   public static final int risk_details_address=2131297095;
   public static final int risk_details_content=2131297096;
   public static final int risk_details_title=2131297097;
   public static final int risk_example=2131297098;
   public static final int risk_level=2131297099;
   public static final int risk_name=2131297100;
   public static final int risk_name_title=2131297101;
   public static final int risk_rectify=2131297102;
   public static final int risk_repor_view=2131297103;
   public static final int risk_result=2131297104;
   public static final int risk_suggest=2131297105;
   public static final int risk_type=2131297107;
   public static final int rl_accident_incidence=2131297108;
   public static final int rl_btn=2131297109;
   public static final int rl_risk_infrom=2131297110;
   public static final int rl_sequence_severity=2131297111;
   public static final int root=2131297113;
   public static final int rounded=2131297115;
   public static final int row_index_key=2131297116;
   public static final int rv_right=2131297117;
   public static final int safe_storage=2131297118;
   public static final int save=2131297122;
   public static final int save_non_transition_alpha=2131297123;
   public static final int save_overlay_view=2131297124;
   public static final int sawtooth=2131297125;
   public static final int scale=2131297126;
   public static final int scale_view=2131297128;
   public static final int screen=2131297130;
   public static final int scroll=2131297131;
   public static final int scrollIndicatorDown=2131297132;
   public static final int scrollIndicatorUp=2131297133;
   public static final int scrollView=2131297134;
   public static final int scrollable=2131297135;
   public static final int search=2131297136;
   public static final int search_back=2131297137;
   public static final int search_badge=2131297138;
   public static final int search_bar=2131297139;
   /**
    * search_btn (2131297140) and search_button (2131297141) are neighbouring, separate constants.
    */
   public static final int search_btn=2131297140;
   public static final int search_button=2131297141;
   public static final int search_close_btn=2131297142;
   public static final int search_edit_frame=2131297143;
   public static final int search_go_btn=2131297144;
   public static final int search_layout=2131297145;
   public static final int search_mag_icon=2131297146;
   public static final int search_plate=2131297147;
   public static final int search_src_text=2131297148;
   public static final int search_voice_btn=2131297150;
   public static final int select_dialog_listview=2131297151;
   public static final int selected=2131297152;
   public static final int selected_album=2131297153;
   public static final int selector_index=2131297155;
   public static final int send=2131297156;
   public static final int send_report=2131297157;
   public static final int sentences=2131297158;
   public static final int sequence_severity=2131297159;
   public static final int service_address=2131297163;
   public static final int service_classification=2131297165;
   public static final int service_evaluation=2131297168;
   public static final int service_object_view=2131297169;
   public static final int service_organization=2131297170;
   public static final int service_type=2131297173;
   public static final int shortcut=2131297174;
   public static final int showCustom=2131297175;
   public static final int showHome=2131297176;
   public static final int showTitle=2131297177;
   public static final int signIn_image=2131297178;
   public static final int signIn_time=2131297179;
   public static final int signIn_title=2131297180;
   public static final int signOut_address=2131297181;
   public static final int signOut_time=2131297182;
   public static final int sign_btn=2131297183;
   public static final int sign_image_layout=2131297184;
   public static final int sign_in=2131297185;
   public static final int sign_num=2131297186;
   public static final int sign_out=2131297187;
   public static final int sign_status=2131297188;
   public static final int sign_time=2131297189;
   public static final int sign_view=2131297190;
   public static final int signed_address=2131297191;
   public static final int signed_layout=2131297192;
   public static final int signin_button=2131297193;
   public static final int sin=2131297194;
   public static final int size=2131297196;
   public static final int slide=2131297203;
   public static final int sliding_layout=2131297205;
   public static final int smallLabel=2131297206;
   public static final int snackbar_action=2131297207;
   public static final int snackbar_text=2131297208;
   public static final int snap=2131297209;
   public static final int spacer=2131297211;
   public static final int spline=2131297212;
   public static final int split_action_bar=2131297213;
   public static final int spread=2131297214;
   public static final int spread_inside=2131297215;
   public static final int square=2131297217;
   public static final int src_atop=2131297218;
   public static final int src_in=2131297219;
   public static final int src_over=2131297220;
   public static final int srl_classics_arrow=2131297221;
   public static final int srl_classics_progress=2131297222;
   public static final int srl_classics_title=2131297223;
   public static final int srl_tag=2131297224;
   public static final int standard=2131297225;
   public static final int star_attitude=2131297226;
   public static final int star_quality=2131297227;
   public static final int start=2131297228;
   public static final int startHorizontal=2131297229;
   public static final int startVertical=2131297230;
   public static final int staticLayout=2131297234;
   public static final int staticPostLayout=2131297235;
   public static final int status=2131297236;
   public static final int status_bar_latest_event_content=2131297237;
   public static final int status_icon=2131297238;
   public static final int sticky_header_container=2131297239;
   public static final int stop=2131297240;
   public static final int stretch=2131297241;
   /**
    * subTitle (2131297242) and sub_title (2131297244) are distinct constants. The value between
    * them belongs to neither.
    */
   public static final int subTitle=2131297242;
   public static final int sub_title=2131297244;
   public static final int submenuarrow=2131297245;
   public static final int submit=2131297246;
   public static final int submit_area=2131297247;
   public static final int suggest=2131297251;
   public static final int suggest_content=2131297252;
   public static final int surfaceView=2131297254;
   public static final int swipeRefresh=2131297255;
   public static final int switch1=2131297256;
   public static final int sync_state=2131297257;
   /**
    * tabLayout (2131297259) and tablayout (2131297264) differ only in case and hold different
    * values.
    */
   public static final int tabLayout=2131297259;
   public static final int tabMode=2131297260;
   public static final int tab_left=2131297262;
   public static final int tab_right=2131297263;
   public static final int tablayout=2131297264;
   /**
    * The eight tag_ entries take every number from 2131297267 to 2131297274 with no gap (8 names,
    * 8 values).
    */
   public static final int tag_accessibility_actions=2131297267;
   public static final int tag_accessibility_clickable_spans=2131297268;
   public static final int tag_accessibility_heading=2131297269;
   public static final int tag_accessibility_pane_title=2131297270;
   public static final int tag_screen_reader_focusable=2131297271;
   public static final int tag_transition_group=2131297272;
   public static final int tag_unhandled_key_event_manager=2131297273;
   public static final int tag_unhandled_key_listeners=2131297274;
   public static final int task_context=2131297276;
   public static final int task_example=2131297278;
   public static final int task_info=2131297280;
   public static final int task_singn=2131297282;
   public static final int task_type=2131297283;
   public static final int test_checkbox_android_button_tint=2131297285;
   public static final int test_checkbox_app_button_tint=2131297286;
   public static final int test_radiobutton_android_button_tint=2131297287;
   public static final int test_radiobutton_app_button_tint=2131297288;
   /**
    * The text-prefixed constants from here down are not contiguous. For example, 2131297298 lies
    * between textEmailSubject (2131297297) and textFilter (2131297299) but is not assigned in this
    * class, so neighbouring values cannot be assumed to be one apart.
    */
   public static final int text=2131297289;
   public static final int text2=2131297290;
   public static final int textAutoComplete=2131297291;
   public static final int textAutoCorrect=2131297292;
   public static final int textCapCharacters=2131297293;
   public static final int textCapSentences=2131297294;
   public static final int textCapWords=2131297295;
   public static final int textEmailAddress=2131297296;
   public static final int textEmailSubject=2131297297;
   public static final int textFilter=2131297299;
   public static final int textImeMultiLine=2131297300;
   public static final int textLongMessage=2131297301;
   public static final int textMultiLine=2131297302;
   public static final int textNoSuggestions=2131297303;
   public static final int textPassword=2131297304;
   public static final int textPersonName=2131297305;
   public static final int textPhonetic=2131297306;
   public static final int textPostalAddress=2131297307;
   public static final int textShortMessage=2131297308;
   public static final int textSpacerNoButtons=2131297310;
   public static final int textSpacerNoTitle=2131297311;
   public static final int textUri=2131297314;
   public static final int textVisiblePassword=2131297316;
   public static final int textWebEditText=2131297317;
   public static final int textWebEmailAddress=2131297318;
   public static final int textWebPassword=2131297319;
   public static final int text_input_end_icon=2131297320;
   public static final int text_input_start_icon=2131297321;
   public static final int textinput_counter=2131297327;
   public static final int textinput_error=2131297328;
   public static final int textinput_helper_text=2131297329;
   public static final int textinput_placeholder=2131297330;
   public static final int textinput_prefix_text=2131297331;
   public static final int textinput_suffix_text=2131297332;
   public static final int thumb=2131297335;
   public static final int time=2131297336;
   public static final int time_picker=2131297337;
   public static final int tipTextView=2131297339;
   public static final int tips=2131297341;
   public static final int title=2131297342;
   public static final int titleDividerNoCustom=2131297343;
   public static final int title_container=2131297344;
   public static final int title_img=2131297345;
   public static final int title_pre=2131297346;
   public static final int title_template=2131297347;
   public static final int toast=2131297348;
   public static final int toolbar=2131297350;
   public static final int toolbar_layout=2131297351;
   public static final int top=2131297353;
   public static final int topPanel=2131297354;
   public static final int top_line=2131297356;
   public static final int top_toolbar=2131297357;
   public static final int top_view=2131297358;
   public static final int total=2131297359;
   public static final int total_mass=2131297360;
   public static final int touch_outside=2131297361;
   public static final int tower_high=2131297362;
   public static final int transition_current_scene=2131297365;
   public static final int transition_layout_save=2131297366;
   public static final int transition_position=2131297367;
   public static final int transition_scene_layoutid_cache=2131297368;
   public static final int transition_transform=2131297369;
   public static final int triangle=2131297370;
   /**
    * tv1 and tv2 take adjacent values 2131297371 and 2131297372. They are distinct from tv_
    * prefixed names such as tv_add.
    */
   public static final int tv1=2131297371;
   public static final int tv2=2131297372;
   public static final int tv_accident_type=2131297373;
   public static final int tv_add=2131297374;
   public static final int tv_attitude=2131297375;
   public static final int tv_delete=2131297376;
   public static final int tv_duration=2131297378;
   public static final int tv_evluate_time=2131297379;
   public static final int tv_feedback=2131297380;
   public static final int tv_hint=2131297381;
   public static final int tv_info=2131297383;
   public static final int tv_locating_info=2131297384;
   public static final int tv_marker=2131297385;
   public static final int tv_name=2131297386;
   public static final int tv_name_num=2131297387;
   public static final int tv_number=2131297388;
   public static final int tv_quality=2131297389;
   public static final int tv_relevance=2131297391;
   public static final int tv_risk=2131297392;
   public static final int tv_risk_control_measure=2131297393;
   public static final int tv_risk_evaluate=2131297394;
   public static final int tv_score=2131297396;
   public static final int tv_service_time=2131297397;
   public static final int tv_time=2131297398;
   public static final int tv_title=2131297399;
   public static final int tv_title_history=2131297400;
   public static final int txtTitle=2131297402;
   public static final int type=2131297403;
   public static final int type_pre=2131297405;
   public static final int unchecked=2131297409;
   public static final int unchoose=2131297410;
   public static final int uniform=2131297411;
   public static final int unlabeled=2131297412;
   public static final int unread=2131297413;
   public static final int up=2131297414;
   public static final int update_address=2131297415;
   public static final int upload=2131297416;
   public static final int useLogo=2131297417;
   public static final int user_name=2131297425;
   public static final int verifycode_ok=2131297433;
   /**
    * videoView (2131297434) and video_view (2131297442) are separate constants. Underscore and
    * case both matter for which number is read.
    */
   public static final int videoView=2131297434;
   public static final int video_duration=2131297435;
   public static final int video_play_button=2131297436;
   public static final int video_preview=2131297437;
   public static final int video_recyclerview=2131297438;
   public static final int video_start=2131297439;
   public static final int video_time=2131297440;
   public static final int video_title=2131297441;
   public static final int video_view=2131297442;
   public static final int videos=2131297443;
   /**
    * viewPager (2131297444) and viewpager (2131297449) differ only in case and are not
    * interchangeable.
    */
   public static final int viewPager=2131297444;
   public static final int view_container=2131297445;
   public static final int view_offset_helper=2131297446;
   public static final int viewpager=2131297449;
   public static final int visible=2131297450;
   public static final int visit_sign=2131297451;
   public static final int waiting=2131297455;
   /**
    * web (2131297458) and web_view (2131297459) are adjacent but distinct.
    */
   public static final int web=2131297458;
   public static final int web_view=2131297459;
   public static final int withText=2131297460;
   public static final int withinBounds=2131297461;
   public static final int words=2131297462;
   public static final int wrap=2131297463;
   public static final int wrap_content=2131297464;
   public static final int x_editview=2131297469;
   public static final int x_image=2131297470;
   public static final int x_image_layout=2131297471;
   public static final int x_layout=2131297472;
   public static final int x_restrictionhint=2131297473;
   /**
    * Largest value in the table. From 2131296257 to 2131297475 there are 1219 possible numbers,
    * but the list declares 927 constants, so 292 numbers inside that range belong to no name here.
    * Any new entry must avoid every value already used, or two names would compare equal.
    */
   public static final int zero_corner_chip=2131297475;
}
