/*
 * Holds 2257 public static final int constants in a final class whose only constructor is private,
 * so the type is never instantiated or extended and serves only as a namespace for the names. Each
 * constant is set from an int literal, which makes it a compile-time constant that Java copies
 * into every class reading it. That lets the values serve as switch case labels, but a class
 * compiled against an older value keeps that older number until it is itself recompiled. The
 * values run without gaps from 2131296256 at ALT to 2131298512 at zoomStack, rising by one at each
 * declaration, so no two names share a number. Nothing here runs code, keeps mutable state or
 * depends on call order.
 */
package com.beldano.haituangou;

/**
 * Declared final and given only a private no-argument constructor, so no other code can create or
 * subclass it. Callers read the fields statically, as in R$id.toolbar, and receive plain int
 * values that compare with ==.
 */
public final class R$id {
  /**
   * Start of the sequence. Each later field is exactly one more than the field above it, so
   * zoomStack at the end is 2131296256 + 2256 = 2131298512 and there are 2257 distinct values. All
   * values are positive and lie below Integer.MAX_VALUE 2147483647, with 16185135 to spare, so
   * none wraps into negative numbers.
   */
  public static final int ALT = 2131296256;
  
  public static final int BL_TR = 2131296257;
  
  public static final int BOTTOM_END = 2131296258;
  
  public static final int BOTTOM_START = 2131296259;
  
  public static final int BOTTOM_TOP = 2131296260;
  
  public static final int BR_TL = 2131296261;
  
  /**
   * Names that differ only by letter case are ordered by character code, not case-insensitively.
   * 'O' (79) and 'R' (82) sort before 'a' (97), so BOTTOM_END through BR_TL come first, then the
   * BaseQuickAdapter_* names, then CTRL at 2131296266. To find a name, search for it by name; do
   * not estimate its position from its spelling.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296262;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296263;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296264;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296265;
  
  public static final int CTRL = 2131296266;
  
  public static final int FUNCTION = 2131296267;
  
  public static final int LEFT_RIGHT = 2131296268;
  
  public static final int META = 2131296269;
  
  public static final int RIGHT_LEFT = 2131296270;
  
  public static final int SHIFT = 2131296271;
  
  public static final int SYM = 2131296272;
  
  public static final int TL_BR = 2131296273;
  
  public static final int TOP_BOTTOM = 2131296274;
  
  public static final int TOP_END = 2131296275;
  
  public static final int TOP_START = 2131296276;
  
  public static final int TR_BL = 2131296277;
  
  /**
   * The first lowercase name comes right after the last all-caps one. TR_BL is 2131296277 and this
   * field is 2131296278, one higher, with no gap between the two groups.
   */
  public static final int accessibility_action_clickable_span = 2131296278;
  
  /**
   * The 32 fields accessibility_custom_action_0 to _31 fill 2131296279 to 2131296310, but in text
   * order, not numeric order. After _0 and _1 come _10 to _19, then _2, then _20 to _29, and so
   * on. So a value cannot be found by adding an index to _0. For example, 2131296279 + 2 =
   * 2131296281 is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131296279;
  
  public static final int accessibility_custom_action_1 = 2131296280;
  
  /**
   * _10 is 2131296281, two above _0, because in text order the names "10" to "19" come right after
   * "1". A loop that adds 10 to _0 would land on _19 (2131296289), not on this field.
   */
  public static final int accessibility_custom_action_10 = 2131296281;
  
  public static final int accessibility_custom_action_11 = 2131296282;
  
  public static final int accessibility_custom_action_12 = 2131296283;
  
  public static final int accessibility_custom_action_13 = 2131296284;
  
  public static final int accessibility_custom_action_14 = 2131296285;
  
  public static final int accessibility_custom_action_15 = 2131296286;
  
  public static final int accessibility_custom_action_16 = 2131296287;
  
  public static final int accessibility_custom_action_17 = 2131296288;
  
  public static final int accessibility_custom_action_18 = 2131296289;
  
  public static final int accessibility_custom_action_19 = 2131296290;
  
  /**
   * _2 is 2131296291, which is _0 + 12, because the ten names _10 to _19 come between _1 and _2 in
   * text order.
   */
  public static final int accessibility_custom_action_2 = 2131296291;
  
  public static final int accessibility_custom_action_20 = 2131296292;
  
  public static final int accessibility_custom_action_21 = 2131296293;
  
  public static final int accessibility_custom_action_22 = 2131296294;
  
  public static final int accessibility_custom_action_23 = 2131296295;
  
  public static final int accessibility_custom_action_24 = 2131296296;
  
  public static final int accessibility_custom_action_25 = 2131296297;
  
  public static final int accessibility_custom_action_26 = 2131296298;
  
  public static final int accessibility_custom_action_27 = 2131296299;
  
  public static final int accessibility_custom_action_28 = 2131296300;
  
  public static final int accessibility_custom_action_29 = 2131296301;
  
  /**
   * _3 is 2131296302. The ten names _20 to _29 (2131296292 to 2131296301) come just before it, so
   * the step from _2 to _3 is 11, not 1.
   */
  public static final int accessibility_custom_action_3 = 2131296302;
  
  /**
   * _30 and _31 (2131296303 and 2131296304) sit between _3 and _4. That is why _4 is 2131296305
   * and _5 to _9 follow one apart up to 2131296310.
   */
  public static final int accessibility_custom_action_30 = 2131296303;
  
  public static final int accessibility_custom_action_31 = 2131296304;
  
  public static final int accessibility_custom_action_4 = 2131296305;
  
  public static final int accessibility_custom_action_5 = 2131296306;
  
  public static final int accessibility_custom_action_6 = 2131296307;
  
  public static final int accessibility_custom_action_7 = 2131296308;
  
  public static final int accessibility_custom_action_8 = 2131296309;
  
  public static final int accessibility_custom_action_9 = 2131296310;
  
  public static final int accordion = 2131296311;
  
  public static final int action0 = 2131296312;
  
  public static final int action_bar = 2131296313;
  
  public static final int action_bar_activity_content = 2131296314;
  
  public static final int action_bar_container = 2131296315;
  
  public static final int action_bar_right_clickable_text = 2131296316;
  
  public static final int action_bar_root = 2131296317;
  
  public static final int action_bar_spinner = 2131296318;
  
  public static final int action_bar_subtitle = 2131296319;
  
  public static final int action_bar_title = 2131296320;
  
  public static final int action_container = 2131296321;
  
  public static final int action_context_bar = 2131296322;
  
  public static final int action_divider = 2131296323;
  
  public static final int action_image = 2131296324;
  
  public static final int action_list_trigger_button = 2131296325;
  
  public static final int action_menu_divider = 2131296326;
  
  public static final int action_menu_presenter = 2131296327;
  
  public static final int action_mode_bar = 2131296328;
  
  public static final int action_mode_bar_stub = 2131296329;
  
  public static final int action_mode_close_button = 2131296330;
  
  public static final int action_text = 2131296331;
  
  public static final int actions = 2131296332;
  
  public static final int actionsLayout = 2131296333;
  
  public static final int actionsLayoutRl = 2131296334;
  
  public static final int actions_page_indicator = 2131296335;
  
  public static final int activity_chooser_view_content = 2131296336;
  
  public static final int activity_file_display = 2131296337;
  
  public static final int add = 2131296338;
  
  public static final int add_new_topic_content = 2131296339;
  
  public static final int address_btn_wrapper = 2131296340;
  
  public static final int address_label = 2131296341;
  
  public static final int album_checked = 2131296342;
  
  public static final int album_cover = 2131296343;
  
  public static final int album_layout = 2131296344;
  
  public static final int album_media_count = 2131296345;
  
  public static final int album_name = 2131296346;
  
  public static final int album_recycleview = 2131296347;
  
  public static final int album_shadow = 2131296348;
  
  public static final int album_size = 2131296349;
  
  public static final int album_thumbnail = 2131296350;
  
  public static final int alertTitle = 2131296351;
  
  public static final int all = 2131296352;
  
  public static final int all_product = 2131296353;
  
  public static final int alpha = 2131296354;
  
  public static final int always = 2131296355;
  
  public static final int app_bar = 2131296356;
  
  public static final int app_bar_layout = 2131296357;
  
  public static final int apply_refund_desc = 2131296358;
  
  public static final int apply_return_and_refund = 2131296359;
  
  public static final int apply_return_and_refund_icon = 2131296360;
  
  public static final int arrow = 2131296361;
  
  public static final int async = 2131296362;
  
  public static final int attachPopupContainer = 2131296363;
  
  public static final int audioRecord = 2131296364;
  
  public static final int auto = 2131296365;
  
  public static final int auto_approve_order = 2131296366;
  
  public static final int auto_approve_order_false = 2131296367;
  
  public static final int auto_approve_order_true = 2131296368;
  
  public static final int automatic_after_sales_audit = 2131296369;
  
  public static final int back = 2131296370;
  
  public static final int back_tiny = 2131296371;
  
  public static final int banner = 2131296372;
  
  public static final int bannerContainer = 2131296373;
  
  public static final int bannerDefaultImage = 2131296374;
  
  public static final int bannerTitle = 2131296375;
  
  public static final int bannerViewPager = 2131296376;
  
  public static final int banner_indicatorId = 2131296377;
  
  public static final int banner_layout = 2131296378;
  
  public static final int banner_vp = 2131296379;
  
  public static final int bargain_people_number_text = 2131296380;
  
  public static final int bargain_together_rv = 2131296381;
  
  /**
   * barrier and barrier2 are 2131296382 and 2131296383. They are separate constants with adjacent
   * values, and neither can stand in for the other.
   */
  public static final int barrier = 2131296382;
  
  public static final int barrier2 = 2131296383;
  
  public static final int battery_level = 2131296384;
  
  public static final int battery_time_layout = 2131296385;
  
  public static final int beginning = 2131296386;
  
  public static final int bezierBannerView = 2131296387;
  
  public static final int blocking = 2131296388;
  
  public static final int both = 2131296389;
  
  public static final int bottom = 2131296390;
  
  public static final int bottomBar = 2131296391;
  
  public static final int bottomPopupContainer = 2131296392;
  
  public static final int bottom_divider_line = 2131296393;
  
  public static final int bottom_progress = 2131296394;
  
  public static final int bottom_seek_progress = 2131296395;
  
  public static final int bottom_top = 2131296396;
  
  public static final int brand_special = 2131296397;
  
  public static final int brand_special_detail_bottom = 2131296398;
  
  public static final int brand_special_detail_top = 2131296399;
  
  public static final int brand_special_image = 2131296400;
  
  public static final int brand_special_img = 2131296401;
  
  public static final int brand_special_top_icon = 2131296402;
  
  public static final int brand_special_top_sub_title = 2131296403;
  
  public static final int brand_special_top_title = 2131296404;
  
  public static final int brand_special_top_to_detail = 2131296405;
  
  public static final int breadcrumbs_view = 2131296406;
  
  public static final int brightness_progressbar = 2131296407;
  
  public static final int browser_select_count = 2131296408;
  
  public static final int browser_sort = 2131296409;
  
  public static final int btnCancel = 2131296410;
  
  public static final int btnSubmit = 2131296411;
  
  public static final int btnVideo = 2131296412;
  
  public static final int btn_add_address = 2131296413;
  
  public static final int btn_add_cart = 2131296414;
  
  public static final int btn_add_deposit = 2131296415;
  
  public static final int btn_add_wx_pic = 2131296416;
  
  public static final int btn_after_sales_service = 2131296417;
  
  public static final int btn_agree = 2131296418;
  
  public static final int btn_audit_not_passed = 2131296419;
  
  public static final int btn_audit_passed = 2131296420;
  
  public static final int btn_bank_card = 2131296421;
  
  public static final int btn_batch_approval = 2131296422;
  
  public static final int btn_bread = 2131296423;
  
  public static final int btn_business_license = 2131296424;
  
  public static final int btn_cancel = 2131296425;
  
  public static final int btn_cancel_order = 2131296426;
  
  public static final int btn_cash_out = 2131296427;
  
  public static final int btn_check_logistics = 2131296428;
  
  public static final int btn_close = 2131296429;
  
  public static final int btn_complete_info = 2131296430;
  
  public static final int btn_confirm_payment = 2131296431;
  
  public static final int btn_customer_service = 2131296432;
  
  public static final int btn_delete_address = 2131296433;
  
  public static final int btn_delete_article = 2131296434;
  
  public static final int btn_delete_goods = 2131296435;
  
  public static final int btn_delete_search_history = 2131296436;
  
  public static final int btn_details = 2131296437;
  
  public static final int btn_edit_order = 2131296438;
  
  public static final int btn_expand = 2131296439;
  
  public static final int btn_fill_info = 2131296440;
  
  public static final int btn_filter = 2131296441;
  
  public static final int btn_goto_main = 2131296442;
  
  public static final int btn_grade_name = 2131296443;
  
  public static final int btn_improve_info = 2131296444;
  
  public static final int btn_legal_representative = 2131296445;
  
  public static final int btn_load_fail_reload = 2131296446;
  
  public static final int btn_login = 2131296447;
  
  public static final int btn_month = 2131296448;
  
  public static final int btn_no = 2131296449;
  
  public static final int btn_now_order = 2131296450;
  
  public static final int btn_now_pay = 2131296451;
  
  public static final int btn_ok = 2131296452;
  
  public static final int btn_ok_file = 2131296453;
  
  public static final int btn_open_wx = 2131296454;
  
  public static final int btn_out = 2131296455;
  
  public static final int btn_pay = 2131296456;
  
  public static final int btn_preview = 2131296457;
  
  public static final int btn_published_article = 2131296458;
  
  public static final int btn_refused = 2131296459;
  
  public static final int btn_register = 2131296460;
  
  public static final int btn_report = 2131296461;
  
  public static final int btn_return = 2131296462;
  
  public static final int btn_save_address = 2131296463;
  
  public static final int btn_save_info = 2131296464;
  
  public static final int btn_screen = 2131296465;
  
  public static final int btn_search = 2131296466;
  
  public static final int btn_season = 2131296467;
  
  public static final int btn_sharing_applet = 2131296468;
  
  public static final int btn_signing_contract = 2131296469;
  
  public static final int btn_skip = 2131296470;
  
  public static final int btn_sms_code = 2131296471;
  
  public static final int btn_state = 2131296472;
  
  public static final int btn_submit = 2131296473;
  
  public static final int btn_submit_info = 2131296474;
  
  public static final int btn_submit_order = 2131296475;
  
  public static final int btn_sure = 2131296476;
  
  public static final int btn_tag = 2131296477;
  
  public static final int btn_temp_save = 2131296478;
  
  public static final int btn_to_commission_list = 2131296479;
  
  public static final int btn_to_index = 2131296480;
  
  public static final int btn_unbind_bank = 2131296481;
  
  public static final int btn_update_invite_code = 2131296482;
  
  public static final int btn_upgrade = 2131296483;
  
  public static final int btn_upload_avatar = 2131296484;
  
  public static final int btn_upload_legal_identity = 2131296485;
  
  public static final int btn_upload_logo = 2131296486;
  
  public static final int btn_user_level = 2131296487;
  
  public static final int btn_view_order = 2131296488;
  
  public static final int btn_week = 2131296489;
  
  /**
   * buttonAudioMessage to buttonTextMessage (2131296490 to 2131296493) follow buttonPanel's
   * spelling order, not any grouping by use. buttonPanel is 2131296491 and falls between the two
   * message names.
   */
  public static final int buttonAudioMessage = 2131296490;
  
  public static final int buttonPanel = 2131296491;
  
  public static final int buttonSend = 2131296492;
  
  public static final int buttonTextMessage = 2131296493;
  
  /**
   * The cCenter*, cLeft* and cRight* fields (2131296494 to 2131296505) come before camera_img
   * because uppercase 'C', 'L' and 'R' sort ahead of lowercase 'a'. There are twelve of them, and
   * camera_img follows at 2131296506.
   */
  public static final int cCenterBaseLineId = 2131296494;
  
  public static final int cCenterBottomTextId = 2131296495;
  
  public static final int cCenterTextId = 2131296496;
  
  public static final int cCenterTopTextId = 2131296497;
  
  public static final int cLeftBottomTextId = 2131296498;
  
  public static final int cLeftImageViewId = 2131296499;
  
  public static final int cLeftTextId = 2131296500;
  
  public static final int cLeftTopTextId = 2131296501;
  
  public static final int cRightBottomTextId = 2131296502;
  
  public static final int cRightImageViewId = 2131296503;
  
  public static final int cRightTextId = 2131296504;
  
  public static final int cRightTopTextId = 2131296505;
  
  public static final int camera_img = 2131296506;
  
  public static final int camera_layout = 2131296507;
  
  public static final int cancel_action = 2131296508;
  
  public static final int cancel_button = 2131296509;
  
  public static final int capture = 2131296510;
  
  public static final int cardView = 2131296511;
  
  public static final int card_address_info = 2131296512;
  
  public static final int card_view = 2131296513;
  
  public static final int card_view_direct = 2131296514;
  
  public static final int card_view_edit_log = 2131296515;
  
  public static final int card_view_not_direct = 2131296516;
  
  public static final int card_view_recipient_info = 2131296517;
  
  public static final int card_view_search = 2131296518;
  
  public static final int card_view_top = 2131296519;
  
  public static final int cd_center_content = 2131296520;
  
  public static final int cd_real_time_sell_top_icon = 2131296521;
  
  public static final int cd_recommend_commodity_rv = 2131296522;
  
  public static final int center = 2131296523;
  
  public static final int centerPopupContainer = 2131296524;
  
  public static final int center_crop = 2131296525;
  
  public static final int center_horizontal = 2131296526;
  
  public static final int center_inside = 2131296527;
  
  public static final int center_vertical = 2131296528;
  
  public static final int chains = 2131296529;
  
  public static final int check_all = 2131296530;
  
  public static final int check_goods = 2131296531;
  
  public static final int check_item = 2131296532;
  
  public static final int check_order = 2131296533;
  
  public static final int check_tv = 2131296534;
  
  public static final int check_view = 2131296535;
  
  public static final int checkbox = 2131296536;
  
  public static final int checkbox_item_file_list = 2131296537;
  
  public static final int checked = 2131296538;
  
  public static final int chip = 2131296539;
  
  public static final int chip_group = 2131296540;
  
  public static final int choose_ok_btn = 2131296541;
  
  public static final int choose_preview_btn = 2131296542;
  
  public static final int chronometer = 2131296543;
  
  public static final int circleIndicator = 2131296544;
  
  public static final int civ_head_icon = 2131296545;
  
  public static final int civ_image_head = 2131296546;
  
  public static final int cl_container = 2131296547;
  
  public static final int cl_item_container = 2131296548;
  
  public static final int cl_return_all = 2131296549;
  
  public static final int cl_slide_recycler_view = 2131296550;
  
  public static final int clarity = 2131296551;
  
  public static final int clear_text = 2131296552;
  
  public static final int clip_horizontal = 2131296553;
  
  public static final int clip_vertical = 2131296554;
  
  public static final int collapseActionView = 2131296555;
  
  public static final int collapsing_toolbar_layout = 2131296556;
  
  public static final int confirm_button = 2131296557;
  
  /**
   * container and content are 2131296558 and 2131296559. The nearby names contentPanel,
   * contentText, content_container and content_layout are four more distinct values, 2131296560 to
   * 2131296563, so a similar name never means the same number.
   */
  public static final int container = 2131296558;
  
  public static final int content = 2131296559;
  
  public static final int contentPanel = 2131296560;
  
  public static final int contentText = 2131296561;
  
  public static final int content_container = 2131296562;
  
  public static final int content_layout = 2131296563;
  
  public static final int control_download_btn = 2131296564;
  
  public static final int coordinator = 2131296565;
  
  public static final int coordinator_layout = 2131296566;
  
  public static final int copy_address = 2131296567;
  
  public static final int copy_address_content = 2131296568;
  
  public static final int copy_order_number = 2131296569;
  
  public static final int countdown_bg = 2131296570;
  
  public static final int countdown_view = 2131296571;
  
  public static final int cube = 2131296572;
  
  public static final int current = 2131296573;
  
  public static final int current_status = 2131296574;
  
  public static final int custom = 2131296575;
  
  public static final int customPanel = 2131296576;
  
  public static final int customer_order = 2131296577;
  
  public static final int customs_card_view = 2131296578;
  
  public static final int cut = 2131296579;
  
  public static final int cv_copy_invite_code = 2131296580;
  
  public static final int cv_select_file_container = 2131296581;
  
  public static final int date_picker_actions = 2131296582;
  
  public static final int day = 2131296583;
  
  public static final int day_pv = 2131296584;
  
  public static final int dcv_message_list_fragment_robot_evaluator = 2131296585;
  
  public static final int decor_content_parent = 2131296586;
  
  public static final int defaultEffect = 2131296587;
  
  public static final int default_activity_button = 2131296588;
  
  public static final int delete_account_wrapper = 2131296589;
  
  public static final int delivery_goods_specifications = 2131296590;
  
  public static final int depth = 2131296591;
  
  public static final int design_bottom_sheet = 2131296592;
  
  public static final int design_menu_item_action_area = 2131296593;
  
  public static final int design_menu_item_action_area_stub = 2131296594;
  
  public static final int design_menu_item_text = 2131296595;
  
  public static final int design_navigation_view = 2131296596;
  
  public static final int dialog_button = 2131296597;
  
  public static final int dialog_recycler_view = 2131296598;
  
  public static final int dialog_topic_name_check = 2131296599;
  
  public static final int dialog_topic_name_text = 2131296600;
  
  public static final int dimensions = 2131296601;
  
  public static final int direct = 2131296602;
  
  public static final int disableHome = 2131296603;
  
  public static final int discount_amount = 2131296604;
  
  public static final int discount_amount_sum = 2131296605;
  
  public static final int divider_item = 2131296606;
  
  public static final int dot_view = 2131296607;
  
  public static final int downloadProgressBackground = 2131296608;
  
  public static final int downloadProgressForeground = 2131296609;
  
  public static final int downloadProgressText = 2131296610;
  
  public static final int drawerContentContainer = 2131296611;
  
  public static final int drawerLayout = 2131296612;
  
  public static final int dropdown_menu = 2131296613;
  
  public static final int duration_image_tip = 2131296614;
  
  public static final int duration_progressbar = 2131296615;
  
  public static final int editTextMessage = 2131296616;
  
  public static final int edit_address = 2131296617;
  
  public static final int edit_query = 2131296618;
  
  public static final int emoj_tab_view = 2131296619;
  
  public static final int emoj_tab_view_container = 2131296620;
  
  public static final int emojiLayout = 2131296621;
  
  public static final int emoji_button = 2131296622;
  
  public static final int emoticon_picker_view = 2131296623;
  
  public static final int emotion_icon_pager = 2131296624;
  
  public static final int empty_layout = 2131296625;
  
  public static final int empty_txt = 2131296626;
  
  public static final int empty_view = 2131296627;
  
  public static final int end = 2131296628;
  
  public static final int end_padder = 2131296629;
  
  public static final int enjoy_retreat_change_worry = 2131296630;
  
  public static final int enterAlways = 2131296631;
  
  public static final int enterAlwaysCollapsed = 2131296632;
  
  public static final int et_bank_card_number = 2131296633;
  
  public static final int et_bank_number = 2131296634;
  
  public static final int et_card_number = 2131296635;
  
  public static final int et_comment = 2131296636;
  
  public static final int et_commodity_name = 2131296637;
  
  public static final int et_contact = 2131296638;
  
  public static final int et_contact_tel = 2131296639;
  
  public static final int et_content = 2131296640;
  
  public static final int et_copy_address = 2131296641;
  
  public static final int et_customer_name = 2131296642;
  
  public static final int et_delete_account = 2131296643;
  
  public static final int et_details_address = 2131296644;
  
  public static final int et_feedback = 2131296645;
  
  public static final int et_id_number = 2131296646;
  
  public static final int et_identity = 2131296647;
  
  public static final int et_input = 2131296648;
  
  public static final int et_input_person_introduce = 2131296649;
  
  public static final int et_input_reason = 2131296650;
  
  public static final int et_invitation_code = 2131296651;
  
  public static final int et_mobile_phone = 2131296652;
  
  public static final int et_money_number = 2131296653;
  
  public static final int et_name = 2131296654;
  
  public static final int et_new_password = 2131296655;
  
  public static final int et_new_password_ok = 2131296656;
  
  public static final int et_old_password = 2131296657;
  
  public static final int et_order_number_name = 2131296658;
  
  public static final int et_order_remark = 2131296659;
  
  public static final int et_order_remark2 = 2131296660;
  
  public static final int et_password = 2131296661;
  
  public static final int et_password_ok = 2131296662;
  
  public static final int et_phone = 2131296663;
  
  public static final int et_product_name = 2131296664;
  
  public static final int et_quantity = 2131296665;
  
  public static final int et_real_name = 2131296666;
  
  public static final int et_search = 2131296667;
  
  public static final int et_search_consignees = 2131296668;
  
  public static final int et_search_key = 2131296669;
  
  public static final int et_search_order = 2131296670;
  
  public static final int et_shop_intro = 2131296671;
  
  public static final int et_shop_name = 2131296672;
  
  public static final int et_sms_code = 2131296673;
  
  public static final int et_user_name = 2131296674;
  
  public static final int et_user_password = 2131296675;
  
  public static final int et_wechat_num = 2131296676;
  
  public static final int exitUntilCollapsed = 2131296677;
  
  public static final int expand_activities_button = 2131296678;
  
  public static final int expand_message = 2131296679;
  
  public static final int expanded_menu = 2131296680;
  
  public static final int fade = 2131296681;
  
  public static final int fairy_taster = 2131296682;
  
  public static final int fairy_taster_img = 2131296683;
  
  public static final int fairy_taster_rv = 2131296684;
  
  public static final int feedback_wrapper = 2131296685;
  
  public static final int fill = 2131296686;
  
  public static final int fill_horizontal = 2131296687;
  
  public static final int fill_vertical = 2131296688;
  
  public static final int filled = 2131296689;
  
  public static final int filter_chip = 2131296690;
  
  public static final int filter_view = 2131296691;
  
  public static final int finish_txt = 2131296692;
  
  public static final int fire_power_value_list_data = 2131296693;
  
  public static final int fire_value_several_times = 2131296694;
  
  public static final int fire_value_several_times_first_image = 2131296695;
  
  public static final int fire_value_several_times_first_text = 2131296696;
  
  public static final int fire_value_several_times_img = 2131296697;
  
  public static final int fire_value_several_times_second_image = 2131296698;
  
  public static final int fire_value_several_times_second_text = 2131296699;
  
  public static final int fitToContents = 2131296700;
  
  public static final int fit_center = 2131296701;
  
  public static final int fit_end = 2131296702;
  
  public static final int fit_start = 2131296703;
  
  public static final int fit_xy = 2131296704;
  
  public static final int fixed = 2131296705;
  
  public static final int fl_banner = 2131296706;
  
  public static final int fl_bg = 2131296707;
  
  public static final int fl_btn_container = 2131296708;
  
  public static final int fl_check_container = 2131296709;
  
  public static final int fl_container = 2131296710;
  
  public static final int fl_director_discount = 2131296711;
  
  public static final int fl_discounts_info = 2131296712;
  
  public static final int fl_empty_container = 2131296713;
  
  public static final int fl_home_sub_navigation_image_left = 2131296714;
  
  public static final int fl_hot_title = 2131296715;
  
  public static final int fl_photo_capture_parent = 2131296716;
  
  public static final int fl_real_time_sell = 2131296717;
  
  public static final int fl_search_container = 2131296718;
  
  public static final int fl_tab_container = 2131296719;
  
  public static final int fl_time_container = 2131296720;
  
  public static final int fl_top_layout = 2131296721;
  
  public static final int flash_sale_time = 2131296722;
  
  public static final int flip = 2131296723;
  
  public static final int flow_layout = 2131296724;
  
  public static final int forever = 2131296725;
  
  public static final int frame_web_video = 2131296726;
  
  public static final int freight_goods_specifications = 2131296727;
  
  public static final int freight_guarantee = 2131296728;
  
  public static final int freight_guarantee_sum = 2131296729;
  
  public static final int freight_line = 2131296730;
  
  public static final int fullscreen = 2131296731;
  
  public static final int ghost_view = 2131296732;
  
  public static final int gif = 2131296733;
  
  public static final int glide_custom_view_target_tag = 2131296734;
  
  public static final int gone = 2131296735;
  
  public static final int good_products_recommend = 2131296736;
  
  public static final int goods_active_time = 2131296737;
  
  public static final int goods_rank = 2131296738;
  
  public static final int goods_rank_detail = 2131296739;
  
  public static final int goods_rank_rv = 2131296740;
  
  public static final int goods_rank_text = 2131296741;
  
  public static final int gpVideo = 2131296742;
  
  public static final int grid = 2131296743;
  
  public static final int group_divider = 2131296744;
  
  public static final int group_together_bargain = 2131296745;
  
  public static final int group_together_bargain_img = 2131296746;
  
  public static final int group_together_bargain_rv = 2131296747;
  
  public static final int groups = 2131296748;
  
  /**
   * guideline, guideline2 and guideline4 are 2131296749, 2131296750 and 2131296751. There is no
   * guideline3, so guideline4 is guideline2 + 1. Any code that works out a guideline number from a
   * suffix would be off by one.
   */
  public static final int guideline = 2131296749;
  
  public static final int guideline2 = 2131296750;
  
  public static final int guideline4 = 2131296751;
  
  public static final int help_farmers_love = 2131296752;
  
  public static final int hideable = 2131296753;
  
  public static final int hierarchy = 2131296754;
  
  public static final int hint = 2131296755;
  
  public static final int home = 2131296756;
  
  public static final int homeAsUp = 2131296757;
  
  public static final int home_content_rv = 2131296758;
  
  public static final int home_page_recommend_commodity_image = 2131296759;
  
  public static final int home_page_recommend_commodity_text = 2131296760;
  
  public static final int home_page_top_icon = 2131296761;
  
  public static final int home_page_top_introduce = 2131296762;
  
  public static final int home_page_top_introduce_icon = 2131296763;
  
  public static final int home_page_top_name = 2131296764;
  
  public static final int home_sub_navigation_farmer_img = 2131296765;
  
  public static final int home_sub_navigation_farmer_sub_title = 2131296766;
  
  public static final int home_sub_navigation_farmer_title = 2131296767;
  
  public static final int home_sub_navigation_help_farmers__img = 2131296768;
  
  public static final int home_sub_navigation_help_farmers_rv = 2131296769;
  
  public static final int home_sub_navigation_hot_sale_img = 2131296770;
  
  public static final int home_sub_navigation_hot_sale_rv = 2131296771;
  
  public static final int home_sub_navigation_hot_sale_time = 2131296772;
  
  public static final int home_sub_navigation_hot_sale_title = 2131296773;
  
  public static final int home_sub_navigation_image = 2131296774;
  
  public static final int home_sub_navigation_image_count = 2131296775;
  
  public static final int home_sub_navigation_image_left = 2131296776;
  
  public static final int home_sub_navigation_image_right = 2131296777;
  
  public static final int home_sub_navigation_image_top = 2131296778;
  
  public static final int horizontal = 2131296779;
  
  public static final int hot_mass_product = 2131296780;
  
  public static final int hour = 2131296781;
  
  public static final int hour_pv = 2131296782;
  
  public static final int ib_back = 2131296783;
  
  public static final int ib_delete = 2131296784;
  
  public static final int ib_edit = 2131296785;
  
  public static final int ib_less = 2131296786;
  
  public static final int ib_plus = 2131296787;
  
  public static final int ic_location = 2131296788;
  
  public static final int ic_logistics = 2131296789;
  
  public static final int icon = 2131296790;
  
  public static final int icon_group = 2131296791;
  
  public static final int icon_level_director_sales = 2131296792;
  
  public static final int icon_my_member = 2131296793;
  
  public static final int icon_no_data = 2131296794;
  
  public static final int icon_pay_status = 2131296795;
  
  public static final int icon_topic = 2131296796;
  
  public static final int identity_card_view = 2131296797;
  
  public static final int ifRoom = 2131296798;
  
  public static final int image = 2131296799;
  
  public static final int imageLike = 2131296800;
  
  public static final int imageView = 2131296801;
  
  public static final int imageViewPreview = 2131296802;
  
  public static final int image_items_ok = 2131296803;
  
  public static final int image_layout = 2131296804;
  
  public static final int image_loading_progressbar = 2131296805;
  
  public static final int image_publish = 2131296806;
  
  public static final int image_search = 2131296807;
  
  public static final int image_view_crop = 2131296808;
  
  public static final int image_view_logo = 2131296809;
  
  public static final int image_view_state_aspect_ratio = 2131296810;
  
  public static final int image_view_state_rotate = 2131296811;
  
  public static final int image_view_state_scale = 2131296812;
  
  public static final int imb_bread = 2131296813;
  
  public static final int imb_select_sdcard = 2131296814;
  
  public static final int imgAvatar = 2131296815;
  
  public static final int imgEmoji = 2131296816;
  
  public static final int img_bottom = 2131296817;
  
  /**
   * img_switch, img_triangle and img_url run 2131296818 to 2131296820. imgAvatar and imgEmoji sit
   * earlier, at 2131296815 and 2131296816, because uppercase 'A' and 'E' sort before '_'.
   */
  public static final int img_switch = 2131296818;
  
  public static final int img_triangle = 2131296819;
  
  public static final int img_url = 2131296820;
  
  public static final int include_quantity_view = 2131296821;
  
  public static final int include_return_view = 2131296822;
  
  public static final int indicator = 2131296823;
  
  public static final int indicatorInside = 2131296824;
  
  public static final int indicator_container = 2131296825;
  
  public static final int indicator_wrapper = 2131296826;
  
  public static final int info = 2131296827;
  
  public static final int input_confirm_password_layout = 2131296828;
  
  public static final int input_grade_layout = 2131296829;
  
  public static final int input_invitation_code_layout = 2131296830;
  
  public static final int input_password_layout = 2131296831;
  
  public static final int input_phone_layout = 2131296832;
  
  public static final int input_report_content = 2131296833;
  
  public static final int input_topic_content = 2131296834;
  
  public static final int input_user_name_layout = 2131296835;
  
  public static final int invisible = 2131296836;
  
  public static final int is_attention = 2131296837;
  
  public static final int isexpand = 2131296838;
  
  public static final int italic = 2131296839;
  
  public static final int item_brand_special_child_describe = 2131296840;
  
  public static final int item_brand_special_child_img = 2131296841;
  
  public static final int item_brand_special_child_like_member_img = 2131296842;
  
  public static final int item_brand_special_child_price = 2131296843;
  
  public static final int item_cd_platoon_left_image = 2131296844;
  
  public static final int item_choose_layout = 2131296845;
  
  public static final int item_content = 2131296846;
  
  public static final int item_delete = 2131296847;
  
  public static final int item_fairy_taster_comments = 2131296848;
  
  public static final int item_fairy_taster_comments_header = 2131296849;
  
  public static final int item_fairy_taster_comments_search = 2131296850;
  
  public static final int item_fairy_taster_content = 2131296851;
  
  public static final int item_fairy_taster_icon = 2131296852;
  
  public static final int item_fairy_taster_like = 2131296853;
  
  public static final int item_fairy_taster_like_count = 2131296854;
  
  public static final int item_fairy_taster_like_icon_rv = 2131296855;
  
  public static final int item_fairy_taster_no_contents = 2131296856;
  
  public static final int item_fairy_taster_share = 2131296857;
  
  public static final int item_fairy_taster_subtitle = 2131296858;
  
  public static final int item_fairy_taster_title = 2131296859;
  
  public static final int item_fairy_taster_title_content = 2131296860;
  
  public static final int item_fairy_taster_to_comment = 2131296861;
  
  public static final int item_fairy_taster_to_detail = 2131296862;
  
  public static final int item_fairy_taster_to_edit_contents = 2131296863;
  
  public static final int item_fairy_taster_to_focus_on = 2131296864;
  
  public static final int item_fairy_taster_to_share = 2131296865;
  
  public static final int item_friends_circle_comment_content = 2131296866;
  
  public static final int item_friends_circle_comment_icon = 2131296867;
  
  public static final int item_friends_circle_comment_name = 2131296868;
  
  public static final int item_friends_circle_comment_time = 2131296869;
  
  public static final int item_image_key = 2131296870;
  
  public static final int item_layout = 2131296871;
  
  public static final int item_left_rv = 2131296872;
  
  public static final int item_platoon_bottom_not_like = 2131296873;
  
  public static final int item_platoon_bottom_not_like_count = 2131296874;
  
  public static final int item_platoon_bottom_want = 2131296875;
  
  public static final int item_platoon_bottom_want_count = 2131296876;
  
  public static final int item_platoon_left_image = 2131296877;
  
  public static final int item_platoon_left_top_content = 2131296878;
  
  public static final int item_platoon_right_content_price = 2131296879;
  
  public static final int item_platoon_right_content_time = 2131296880;
  
  public static final int item_platoon_right_content_top = 2131296881;
  
  public static final int item_rank_content = 2131296882;
  
  public static final int item_rank_icon = 2131296883;
  
  public static final int item_rank_icon_up_down = 2131296884;
  
  public static final int item_rank_number = 2131296885;
  
  public static final int item_right_img = 2131296886;
  
  public static final int item_touch_helper_previous_elevation = 2131296887;
  
  public static final int iv_app_logo = 2131296888;
  
  public static final int iv_arrow = 2131296889;
  
  public static final int iv_arrow2 = 2131296890;
  
  public static final int iv_avatar = 2131296891;
  
  public static final int iv_category = 2131296892;
  
  public static final int iv_category_head = 2131296893;
  
  public static final int iv_close_update = 2131296894;
  
  public static final int iv_current_img = 2131296895;
  
  public static final int iv_empty = 2131296896;
  
  public static final int iv_error_icon = 2131296897;
  
  public static final int iv_goods = 2131296898;
  
  public static final int iv_goods_cover = 2131296899;
  
  public static final int iv_goods_img = 2131296900;
  
  /**
   * iv_grid_photo1 to iv_grid_photo4 are 2131296901 to 2131296904. Their suffixes are single
   * digits, so text order matches numeric order here, and iv_grid_photo1 + (n - 1) does give photo
   * n for n from 1 to 4.
   */
  public static final int iv_grid_photo1 = 2131296901;
  
  public static final int iv_grid_photo2 = 2131296902;
  
  public static final int iv_grid_photo3 = 2131296903;
  
  public static final int iv_grid_photo4 = 2131296904;
  
  public static final int iv_head_icon = 2131296905;
  
  public static final int iv_image = 2131296906;
  
  public static final int iv_image2 = 2131296907;
  
  public static final int iv_item_file_select_left = 2131296908;
  
  public static final int iv_item_file_select_right = 2131296909;
  
  public static final int iv_location = 2131296910;
  
  public static final int iv_logistics_logo = 2131296911;
  
  public static final int iv_look_numbers = 2131296912;
  
  public static final int iv_maker_head = 2131296913;
  
  public static final int iv_member_grade = 2131296914;
  
  public static final int iv_message_item_rich_pic = 2131296915;
  
  public static final int iv_multi_photo = 2131296916;
  
  public static final int iv_nav_icon = 2131296917;
  
  public static final int iv_nim_message_item_text_reference = 2131296918;
  
  public static final int iv_photo = 2131296919;
  
  public static final int iv_pic = 2131296920;
  
  public static final int iv_picture = 2131296921;
  
  public static final int iv_poster = 2131296922;
  
  public static final int iv_referrer_head = 2131296923;
  
  public static final int iv_shop_logo = 2131296924;
  
  public static final int iv_state_icon = 2131296925;
  
  public static final int iv_stop_download = 2131296926;
  
  public static final int iv_team_details = 2131296927;
  
  public static final int iv_team_search = 2131296928;
  
  public static final int iv_team_structure = 2131296929;
  
  public static final int iv_update_version = 2131296930;
  
  public static final int iv_user_avatar = 2131296931;
  
  public static final int iv_user_grade = 2131296932;
  
  public static final int iv_user_head = 2131296933;
  
  public static final int iv_video = 2131296934;
  
  public static final int iv_video2 = 2131296935;
  
  public static final int iv_video_btn = 2131296936;
  
  public static final int iv_wx_pic = 2131296937;
  
  public static final int iv_ysf_message_product_template = 2131296938;
  
  public static final int jzvd_std = 2131296939;
  
  public static final int labeled = 2131296940;
  
  public static final int largeLabel = 2131296941;
  
  public static final int layoutDownload = 2131296942;
  
  public static final int layout_aspect_ratio = 2131296943;
  
  public static final int layout_bottom = 2131296944;
  
  public static final int layout_quantity = 2131296945;
  
  public static final int layout_rotate_wheel = 2131296946;
  
  public static final int layout_scale_wheel = 2131296947;
  
  public static final int layout_scr_bottom = 2131296948;
  
  public static final int layout_top = 2131296949;
  
  public static final int lblVideoFileInfo = 2131296950;
  
  public static final int lblVideoTimes = 2131296951;
  
  /**
   * The ten leak_canary_* fields run without gaps from 2131296952 at leak_canary_action to
   * 2131296961 at leak_canary_row_title. left follows at 2131296962.
   */
  public static final int leak_canary_action = 2131296952;
  
  public static final int leak_canary_display_leak_failure = 2131296953;
  
  public static final int leak_canary_display_leak_list = 2131296954;
  
  public static final int leak_canary_row_connector = 2131296955;
  
  public static final int leak_canary_row_details = 2131296956;
  
  public static final int leak_canary_row_layout = 2131296957;
  
  public static final int leak_canary_row_more = 2131296958;
  
  public static final int leak_canary_row_text = 2131296959;
  
  public static final int leak_canary_row_time = 2131296960;
  
  public static final int leak_canary_row_title = 2131296961;
  
  public static final int left = 2131296962;
  
  public static final int left_center = 2131296963;
  
  public static final int left_right = 2131296964;
  
  public static final int level_change_rv = 2131296965;
  
  public static final int level_rank = 2131296966;
  
  public static final int line = 2131296967;
  
  /**
   * line1 and line3 are 2131296968 and 2131296969. There is no line2, so the number after line1
   * belongs to line3.
   */
  public static final int line1 = 2131296968;
  
  public static final int line3 = 2131296969;
  
  public static final int line_bg = 2131296970;
  
  public static final int line_bottom_view = 2131296971;
  
  public static final int line_top_view = 2131296972;
  
  public static final int line_view = 2131296973;
  
  public static final int linear = 2131296974;
  
  public static final int listMode = 2131296975;
  
  public static final int list_item = 2131296976;
  
  public static final int list_review_results = 2131296977;
  
  public static final int ll_apply_return_and_refund = 2131296978;
  
  public static final int ll_auto_approve_order = 2131296979;
  
  public static final int ll_banner_vp = 2131296980;
  
  public static final int ll_bargain = 2131296981;
  
  public static final int ll_bargain_group = 2131296982;
  
  public static final int ll_bargain_together_hot_value = 2131296983;
  
  public static final int ll_bottom = 2131296984;
  
  public static final int ll_bottom_container = 2131296985;
  
  public static final int ll_brand_special = 2131296986;
  
  public static final int ll_comment = 2131296987;
  
  public static final int ll_container = 2131296988;
  
  public static final int ll_content = 2131296989;
  
  public static final int ll_content_layout = 2131296990;
  
  public static final int ll_countdown_container = 2131296991;
  
  public static final int ll_date_container = 2131296992;
  
  public static final int ll_delete_article = 2131296993;
  
  public static final int ll_edit_log = 2131296994;
  
  public static final int ll_emoji_layout_bottom_parent = 2131296995;
  
  public static final int ll_fairy_taster = 2131296996;
  
  public static final int ll_fire_value = 2131296997;
  
  public static final int ll_future_container = 2131296998;
  
  public static final int ll_high_level = 2131296999;
  
  public static final int ll_img_nav = 2131297000;
  
  public static final int ll_immediate_withdrawal = 2131297001;
  
  public static final int ll_load_empty_parent = 2131297002;
  
  public static final int ll_load_fail_parent = 2131297003;
  
  public static final int ll_logistics_info = 2131297004;
  
  public static final int ll_logistics_status = 2131297005;
  
  public static final int ll_magic_indicator = 2131297006;
  
  public static final int ll_message_fragment_ad = 2131297007;
  
  public static final int ll_message_item_detail_parent = 2131297008;
  
  public static final int ll_money = 2131297009;
  
  public static final int ll_multi = 2131297010;
  
  public static final int ll_my_commission_container = 2131297011;
  
  public static final int ll_my_member = 2131297012;
  
  public static final int ll_my_shop_content = 2131297013;
  
  public static final int ll_nav_parent = 2131297014;
  
  public static final int ll_nim_message_item_text_parent = 2131297015;
  
  public static final int ll_nim_message_item_text_reference = 2131297016;
  
  public static final int ll_nineGrid = 2131297017;
  
  public static final int ll_no_data = 2131297018;
  
  public static final int ll_order_container = 2131297019;
  
  public static final int ll_pay_success = 2131297020;
  
  public static final int ll_phone = 2131297021;
  
  public static final int ll_phone_code_container = 2131297022;
  
  public static final int ll_phone_container = 2131297023;
  
  public static final int ll_platoon_for_you = 2131297024;
  
  public static final int ll_real_time = 2131297025;
  
  public static final int ll_recommendation_code_container = 2131297026;
  
  public static final int ll_recommendation_type_bg = 2131297027;
  
  public static final int ll_refund_amount = 2131297028;
  
  public static final int ll_root = 2131297029;
  
  public static final int ll_root_container = 2131297030;
  
  public static final int ll_sale_farmer = 2131297031;
  
  public static final int ll_select_city = 2131297032;
  
  public static final int ll_select_reason = 2131297033;
  
  public static final int ll_ship_address = 2131297034;
  
  public static final int ll_shipping_type = 2131297035;
  
  public static final int ll_sms_code = 2131297036;
  
  public static final int ll_team_container = 2131297037;
  
  public static final int ll_toolbar = 2131297038;
  
  public static final int ll_top = 2131297039;
  
  public static final int ll_top_bg = 2131297040;
  
  public static final int ll_topic_content = 2131297041;
  
  public static final int ll_tv_fans = 2131297042;
  
  public static final int ll_tv_follow = 2131297043;
  
  public static final int ll_tv_get_praise = 2131297044;
  
  public static final int ll_tv_purchase_name_and_phone = 2131297045;
  
  public static final int ll_tv_share = 2131297046;
  
  public static final int ll_user_name = 2131297047;
  
  public static final int ll_want_or_unlike = 2131297048;
  
  public static final int ll_withdrawal_record = 2131297049;
  
  public static final int ll_ysf_message_product_top_parent = 2131297050;
  
  public static final int load_more_load_end_view = 2131297051;
  
  public static final int load_more_load_fail_view = 2131297052;
  
  public static final int load_more_loading_view = 2131297053;
  
  public static final int loading = 2131297054;
  
  public static final int loadingImageView = 2131297055;
  
  public static final int loading_layout = 2131297056;
  
  public static final int loading_progress = 2131297057;
  
  public static final int loading_text = 2131297058;
  
  public static final int location_address = 2131297059;
  
  public static final int location_status = 2131297060;
  
  public static final int logistics_status = 2131297061;
  
  public static final int logistics_time = 2131297062;
  
  public static final int look_all_order_state = 2131297063;
  
  public static final int ltAddDot = 2131297064;
  
  public static final int luxury_selection = 2131297065;
  
  /**
   * mEditText, mRecyclerView, mSuperFileView, mSwipeRefreshLayout, mTextView and mTvSend
   * (2131297066 to 2131297071) come before magic_indicator at 2131297072. This is because their
   * uppercase second letters sort ahead of lowercase 'a'.
   */
  public static final int mEditText = 2131297066;
  
  public static final int mRecyclerView = 2131297067;
  
  public static final int mSuperFileView = 2131297068;
  
  public static final int mSwipeRefreshLayout = 2131297069;
  
  public static final int mTextView = 2131297070;
  
  public static final int mTvSend = 2131297071;
  
  public static final int magic_indicator = 2131297072;
  
  public static final int mail_view_content_layout = 2131297073;
  
  public static final int market_sale_price = 2131297074;
  
  public static final int masked = 2131297075;
  
  public static final int matrix = 2131297076;
  
  public static final int me_my_partner = 2131297077;
  
  public static final int me_my_wallet = 2131297078;
  
  public static final int media = 2131297079;
  
  public static final int media_actions = 2131297080;
  
  public static final int media_font_layout = 2131297081;
  
  public static final int media_item = 2131297082;
  
  public static final int media_item_check = 2131297083;
  
  public static final int media_layout = 2131297084;
  
  public static final int media_recycleview = 2131297085;
  
  public static final int media_result = 2131297086;
  
  public static final int media_thumbnail = 2131297087;
  
  public static final int menu_crop = 2131297088;
  
  public static final int menu_image_item_selected = 2131297089;
  
  public static final int menu_loader = 2131297090;
  
  public static final int message = 2131297091;
  
  public static final int messageActivityBottomLayout = 2131297092;
  
  public static final int messageActivityLayout = 2131297093;
  
  public static final int messageListView = 2131297094;
  
  public static final int message_activity_background = 2131297095;
  
  public static final int message_activity_list_view_container = 2131297096;
  
  public static final int message_fragment_container = 2131297097;
  
  public static final int message_item_audio_container = 2131297098;
  
  public static final int message_item_audio_duration = 2131297099;
  
  public static final int message_item_audio_playing_animation = 2131297100;
  
  public static final int message_item_audio_unread_indicator = 2131297101;
  
  public static final int message_item_file_icon_image = 2131297102;
  
  public static final int message_item_file_name_label = 2131297103;
  
  public static final int message_item_file_status_label = 2131297104;
  
  public static final int message_item_rich_gif = 2131297105;
  
  public static final int message_item_thumb_cover = 2131297106;
  
  public static final int message_item_thumb_progress_bar = 2131297107;
  
  public static final int message_item_thumb_progress_cover = 2131297108;
  
  public static final int message_item_thumb_progress_text = 2131297109;
  
  public static final int message_item_thumb_thumbnail = 2131297110;
  
  public static final int message_item_unsupport_container = 2131297111;
  
  public static final int message_item_unsupport_desc = 2131297112;
  
  public static final int message_item_unsupport_image = 2131297113;
  
  public static final int message_item_unsupport_title = 2131297114;
  
  public static final int message_item_video_play = 2131297115;
  
  public static final int message_tips_label = 2131297116;
  
  public static final int middle = 2131297117;
  
  public static final int min = 2131297118;
  
  public static final int mini = 2131297119;
  
  public static final int minute_pv = 2131297120;
  
  public static final int month = 2131297121;
  
  public static final int month_grid = 2131297122;
  
  public static final int month_navigation_bar = 2131297123;
  
  public static final int month_navigation_fragment_toggle = 2131297124;
  
  public static final int month_navigation_next = 2131297125;
  
  public static final int month_navigation_previous = 2131297126;
  
  public static final int month_pv = 2131297127;
  
  public static final int month_title = 2131297128;
  
  public static final int msl_empty_view = 2131297129;
  
  public static final int msl_empty_view_tv = 2131297130;
  
  /**
   * The 19 mtrl_* fields take 2131297131 to 2131297149 without gaps, from
   * mtrl_calendar_day_selector_frame to mtrl_picker_title_text. multi_picker_layout follows at
   * 2131297150.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131297131;
  
  public static final int mtrl_calendar_days_of_week = 2131297132;
  
  public static final int mtrl_calendar_frame = 2131297133;
  
  public static final int mtrl_calendar_selection_frame = 2131297134;
  
  public static final int mtrl_calendar_text_input_frame = 2131297135;
  
  public static final int mtrl_calendar_viewpager = 2131297136;
  
  public static final int mtrl_calendar_year_selector_frame = 2131297137;
  
  public static final int mtrl_card_checked_layer_id = 2131297138;
  
  public static final int mtrl_child_content_container = 2131297139;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297140;
  
  public static final int mtrl_picker_fullscreen = 2131297141;
  
  public static final int mtrl_picker_header = 2131297142;
  
  public static final int mtrl_picker_header_selection_text = 2131297143;
  
  public static final int mtrl_picker_header_title_and_selection = 2131297144;
  
  public static final int mtrl_picker_header_toggle = 2131297145;
  
  public static final int mtrl_picker_text_input_date = 2131297146;
  
  public static final int mtrl_picker_text_input_range_end = 2131297147;
  
  public static final int mtrl_picker_text_input_range_start = 2131297148;
  
  public static final int mtrl_picker_title_text = 2131297149;
  
  public static final int multi_picker_layout = 2131297150;
  
  public static final int multiply = 2131297151;
  
  public static final int my_member_detail = 2131297152;
  
  public static final int my_member_id_level = 2131297153;
  
  public static final int my_member_name = 2131297154;
  
  public static final int my_partner_icon = 2131297155;
  
  public static final int my_partner_name = 2131297156;
  
  public static final int my_partner_phone = 2131297157;
  
  public static final int my_partner_recommend = 2131297158;
  
  public static final int my_team_count = 2131297159;
  
  public static final int my_team_id_position = 2131297160;
  
  public static final int my_team_name = 2131297161;
  
  public static final int my_team_top_image = 2131297162;
  
  public static final int my_team_top_image_small = 2131297163;
  
  public static final int nav_top_bar = 2131297164;
  
  public static final int navigation_header_container = 2131297165;
  
  public static final int never = 2131297166;
  
  public static final int new_message_tip_layout = 2131297167;
  
  public static final int new_message_tip_text_view = 2131297168;
  
  public static final int nim_message_emoticon_container = 2131297169;
  
  public static final int nim_message_item_text_body = 2131297170;
  
  public static final int nineGrid = 2131297171;
  
  public static final int nineGrid_rectangle = 2131297172;
  
  public static final int nineGrid_rv = 2131297173;
  
  public static final int noScroll = 2131297174;
  
  public static final int none = 2131297175;
  
  public static final int normal = 2131297176;
  
  public static final int notification_background = 2131297177;
  
  public static final int notification_main_column = 2131297178;
  
  public static final int notification_main_column_container = 2131297179;
  
  public static final int numIndicator = 2131297180;
  
  public static final int numIndicatorInside = 2131297181;
  
  public static final int off = 2131297182;
  
  public static final int old_price = 2131297183;
  
  public static final int on = 2131297184;
  
  public static final int online_select_product = 2131297185;
  
  /**
   * options1, options2 and options3 are 2131297186, 2131297187 and 2131297188, one apart in suffix
   * order. optionspicker follows at 2131297189 because the letter 'p' sorts after the digits.
   */
  public static final int options1 = 2131297186;
  
  public static final int options2 = 2131297187;
  
  public static final int options3 = 2131297188;
  
  public static final int optionspicker = 2131297189;
  
  public static final int order_freight = 2131297190;
  
  public static final int order_freight_sum = 2131297191;
  
  public static final int order_number = 2131297192;
  
  public static final int order_number_sum = 2131297193;
  
  public static final int order_product_sum_price = 2131297194;
  
  public static final int order_signed = 2131297195;
  
  public static final int order_time = 2131297196;
  
  public static final int order_time_sum = 2131297197;
  
  public static final int other_fun_item_placeholder = 2131297198;
  
  public static final int outline = 2131297199;
  
  public static final int outmost_container = 2131297200;
  
  public static final int oval = 2131297201;
  
  public static final int packed = 2131297202;
  
  public static final int pager = 2131297203;
  
  public static final int parallax = 2131297204;
  
  public static final int parent = 2131297205;
  
  public static final int parentPanel = 2131297206;
  
  public static final int parent_matrix = 2131297207;
  
  public static final int password_toggle = 2131297208;
  
  public static final int pay_time = 2131297209;
  
  public static final int pay_time_sum = 2131297210;
  
  public static final int pay_type = 2131297211;
  
  public static final int pay_type_sum = 2131297212;
  
  public static final int pb = 2131297213;
  
  public static final int peekHeight = 2131297214;
  
  public static final int people_snapping_up = 2131297215;
  
  public static final int percent = 2131297216;
  
  public static final int personal_commission = 2131297217;
  
  public static final int personal_commission_sum = 2131297218;
  
  public static final int personal_home_page_top = 2131297219;
  
  public static final int personal_wx_img = 2131297220;
  
  public static final int photo = 2131297221;
  
  /**
   * photoView (2131297222), photoViewContainer (2131297223) and photo_view (2131297224) are three
   * different values. photoView and photo_view differ only in spelling, and choosing the wrong one
   * gives the wrong number.
   */
  public static final int photoView = 2131297222;
  
  public static final int photoViewContainer = 2131297223;
  
  public static final int photo_view = 2131297224;
  
  public static final int pic_detail_item_iv = 2131297225;
  
  public static final int pick_album_txt = 2131297226;
  
  public static final int picker_album_fragment = 2131297227;
  
  public static final int picker_bottombar = 2131297228;
  
  public static final int picker_bottombar_preview = 2131297229;
  
  public static final int picker_bottombar_select = 2131297230;
  
  public static final int picker_image_folder_listView = 2131297231;
  
  public static final int picker_image_folder_loading = 2131297232;
  
  public static final int picker_image_folder_loading_empty = 2131297233;
  
  public static final int picker_image_folder_loading_tips = 2131297234;
  
  public static final int picker_image_preview_operator_bar = 2131297235;
  
  public static final int picker_image_preview_orignal_image = 2131297236;
  
  public static final int picker_image_preview_orignal_image_tip = 2131297237;
  
  public static final int picker_image_preview_photos_select = 2131297238;
  
  public static final int picker_image_preview_root = 2131297239;
  
  public static final int picker_image_preview_send = 2131297240;
  
  public static final int picker_image_preview_viewpager = 2131297241;
  
  public static final int picker_images_gridview = 2131297242;
  
  public static final int picker_photo_grid_item_img = 2131297243;
  
  public static final int picker_photo_grid_item_select = 2131297244;
  
  public static final int picker_photo_grid_item_select_hotpot = 2131297245;
  
  public static final int picker_photofolder_cover = 2131297246;
  
  public static final int picker_photofolder_info = 2131297247;
  
  public static final int picker_photofolder_num = 2131297248;
  
  public static final int picker_photos_fragment = 2131297249;
  
  public static final int pin = 2131297250;
  
  public static final int placeholderView = 2131297251;
  
  public static final int play_audio_mode_tips_bar = 2131297252;
  
  public static final int play_audio_mode_tips_indicator = 2131297253;
  
  public static final int play_audio_mode_tips_label = 2131297254;
  
  public static final int popular_recommendation = 2131297255;
  
  public static final int poster = 2131297256;
  
  public static final int poster_container = 2131297257;
  
  public static final int product_list_container = 2131297258;
  
  public static final int progressBar = 2131297259;
  
  public static final int progress_bar = 2131297260;
  
  public static final int progress_bar_parent = 2131297261;
  
  public static final int progress_circular = 2131297262;
  
  public static final int progress_horizontal = 2131297263;
  
  public static final int published_article_add_topic = 2131297264;
  
  public static final int published_article_content = 2131297265;
  
  public static final int pv = 2131297266;
  
  public static final int radial = 2131297267;
  
  public static final int radio = 2131297268;
  
  /**
   * rank_first, rank_second and rank_third are 2131297269, 2131297272 and 2131297273, not
   * consecutive. rank_img (2131297270) and rank_num (2131297271) fall between first and second in
   * text order.
   */
  public static final int rank_first = 2131297269;
  
  public static final int rank_img = 2131297270;
  
  public static final int rank_num = 2131297271;
  
  public static final int rank_second = 2131297272;
  
  public static final int rank_third = 2131297273;
  
  public static final int rb_account_review = 2131297274;
  
  public static final int rb_address_label_company = 2131297275;
  
  public static final int rb_address_label_customer = 2131297276;
  
  public static final int rb_address_label_home = 2131297277;
  
  public static final int rb_address_label_school = 2131297278;
  
  public static final int rb_all = 2131297279;
  
  public static final int rb_customer_agreement = 2131297280;
  
  public static final int rb_member_deposit = 2131297281;
  
  public static final int rb_my_collection = 2131297282;
  
  public static final int rb_my_maker = 2131297283;
  
  public static final int rb_my_sales = 2131297284;
  
  public static final int rb_personal_data = 2131297285;
  
  public static final int rb_privacy_agreement = 2131297286;
  
  public static final int rb_review_order = 2131297287;
  
  public static final int rb_service_completed = 2131297288;
  
  public static final int rb_service_order = 2131297289;
  
  public static final int rb_service_review = 2131297290;
  
  public static final int rb_setting = 2131297291;
  
  public static final int rb_shipping_address = 2131297292;
  
  public static final int rb_wait_receiving = 2131297293;
  
  public static final int rb_wait_ship = 2131297294;
  
  public static final int rb_wx_pay = 2131297295;
  
  public static final int rcv_file_list = 2131297296;
  
  public static final int rcv_file_list_scan = 2131297297;
  
  public static final int rcv_file_picture_list = 2131297298;
  
  public static final int rcv_pop_select_sdcard = 2131297299;
  
  public static final int real_price = 2131297300;
  
  public static final int real_time_sell_price = 2131297301;
  
  public static final int real_time_sell_price_old = 2131297302;
  
  public static final int real_time_sell_title = 2131297303;
  
  public static final int real_time_sell_top = 2131297304;
  
  public static final int real_time_sell_top_icon = 2131297305;
  
  public static final int real_time_user_data_updated_daily = 2131297306;
  
  public static final int recommend_commodity_rv = 2131297307;
  
  public static final int recommend_type_top = 2131297308;
  
  public static final int record_btn = 2131297309;
  
  public static final int record_times = 2131297310;
  
  public static final int recording_id = 2131297311;
  
  public static final int rectangle = 2131297312;
  
  /**
   * recyclerView is 2131297313 and recycler_view is 2131297314. 'V' (86) sorts before '_' (95), so
   * the camel-case name comes first. The two are separate constants despite the similar spelling.
   */
  public static final int recyclerView = 2131297313;
  
  /**
   * recycler_view, recycler_view2 and the recycler_view_* names after them each hold their own
   * value, from 2131297314 up to recycler_view_type at 2131297333. That is twenty fields with no
   * gaps.
   */
  public static final int recycler_view = 2131297314;
  
  public static final int recycler_view2 = 2131297315;
  
  public static final int recycler_view_bottom = 2131297316;
  
  public static final int recycler_view_class = 2131297317;
  
  public static final int recycler_view_commission = 2131297318;
  
  public static final int recycler_view_direct = 2131297319;
  
  public static final int recycler_view_express = 2131297320;
  
  public static final int recycler_view_goods = 2131297321;
  
  public static final int recycler_view_icon = 2131297322;
  
  public static final int recycler_view_image = 2131297323;
  
  public static final int recycler_view_info = 2131297324;
  
  public static final int recycler_view_nav = 2131297325;
  
  public static final int recycler_view_not_direct = 2131297326;
  
  public static final int recycler_view_product = 2131297327;
  
  public static final int recycler_view_progress = 2131297328;
  
  public static final int recycler_view_recipient = 2131297329;
  
  public static final int recycler_view_search_history = 2131297330;
  
  public static final int recycler_view_template = 2131297331;
  
  public static final int recycler_view_top = 2131297332;
  
  public static final int recycler_view_type = 2131297333;
  
  public static final int refresh_loading_indicator = 2131297334;
  
  public static final int relativeLayout = 2131297335;
  
  public static final int replay_text = 2131297336;
  
  public static final int retry_btn = 2131297337;
  
  public static final int retry_layout = 2131297338;
  
  public static final int return_goods_specifications = 2131297339;
  
  public static final int rg_address_label_select = 2131297340;
  
  public static final int rg_check = 2131297341;
  
  public static final int rg_functions_one = 2131297342;
  
  public static final int rg_functions_one2 = 2131297343;
  
  /**
   * rg_member_fun1, rg_member_fun2 and rg_member_fun4 are 2131297344, 2131297345 and 2131297346.
   * There is no fun3, so fun4 directly follows fun2.
   */
  public static final int rg_member_fun1 = 2131297344;
  
  public static final int rg_member_fun2 = 2131297345;
  
  public static final int rg_member_fun4 = 2131297346;
  
  public static final int rg_order_state = 2131297347;
  
  public static final int rg_other_fun = 2131297348;
  
  public static final int rg_pay_way = 2131297349;
  
  public static final int rg_shop_action = 2131297350;
  
  public static final int right = 2131297351;
  
  public static final int right_center = 2131297352;
  
  public static final int right_icon = 2131297353;
  
  public static final int right_left = 2131297354;
  
  public static final int right_side = 2131297355;
  
  public static final int ring = 2131297356;
  
  public static final int rlSur = 2131297357;
  
  public static final int rl_add_bank_card = 2131297358;
  
  public static final int rl_auto_sale_after = 2131297359;
  
  public static final int rl_bank_card = 2131297360;
  
  public static final int rl_bank_card_info = 2131297361;
  
  public static final int rl_bg = 2131297362;
  
  public static final int rl_bottom = 2131297363;
  
  public static final int rl_bottom_layout = 2131297364;
  
  public static final int rl_business_license = 2131297365;
  
  public static final int rl_content = 2131297366;
  
  public static final int rl_date = 2131297367;
  
  public static final int rl_delivery_goods_specifications = 2131297368;
  
  public static final int rl_discount_amount = 2131297369;
  
  public static final int rl_freight_guarantee = 2131297370;
  
  public static final int rl_identity = 2131297371;
  
  public static final int rl_image_container = 2131297372;
  
  public static final int rl_introduce_content = 2131297373;
  
  public static final int rl_legal_representative = 2131297374;
  
  public static final int rl_my_shop = 2131297375;
  
  public static final int rl_name = 2131297376;
  
  public static final int rl_pay_container = 2131297377;
  
  public static final int rl_phone = 2131297378;
  
  public static final int rl_scan = 2131297379;
  
  public static final int rl_search = 2131297380;
  
  public static final int rl_search_container = 2131297381;
  
  public static final int rl_select_goods_specifications = 2131297382;
  
  public static final int rl_title = 2131297383;
  
  public static final int rl_to_detail = 2131297384;
  
  public static final int rl_top = 2131297385;
  
  public static final int rl_top_content = 2131297386;
  
  public static final int rl_top_info = 2131297387;
  
  public static final int rl_update = 2131297388;
  
  public static final int rl_upload_file = 2131297389;
  
  public static final int rl_upload_legal_identity = 2131297390;
  
  public static final int rl_verify_container = 2131297391;
  
  public static final int root = 2131297392;
  
  public static final int rootView = 2131297393;
  
  public static final int root_layout = 2131297394;
  
  public static final int rotate = 2131297395;
  
  public static final int rotate_scroll_wheel = 2131297396;
  
  public static final int rounded = 2131297397;
  
  public static final int rv_goods_child = 2131297398;
  
  public static final int rv_goods_container = 2131297399;
  
  public static final int rv_topbar = 2131297400;
  
  public static final int sCenterViewId = 2131297401;
  
  public static final int sLeftImgId = 2131297402;
  
  public static final int sLeftViewId = 2131297403;
  
  public static final int sRightCheckBoxId = 2131297404;
  
  public static final int sRightImgId = 2131297405;
  
  public static final int sRightSwitchId = 2131297406;
  
  public static final int sRightViewId = 2131297407;
  
  public static final int sale_price = 2131297408;
  
  public static final int save_image_matrix = 2131297409;
  
  public static final int save_non_transition_alpha = 2131297410;
  
  public static final int save_scale_type = 2131297411;
  
  public static final int scale = 2131297412;
  
  public static final int scale_scroll_wheel = 2131297413;
  
  public static final int screen = 2131297414;
  
  public static final int screen_lock_layout = 2131297415;
  
  public static final int scroll = 2131297416;
  
  public static final int scrollIndicatorDown = 2131297417;
  
  public static final int scrollIndicatorUp = 2131297418;
  
  /**
   * scrollView is 2131297419 and scroll_view is 2131297420. As with recyclerView, the camel-case
   * spelling sorts first, and the two values must not be mixed up.
   */
  public static final int scrollView = 2131297419;
  
  public static final int scroll_view = 2131297420;
  
  public static final int scrollable = 2131297421;
  
  public static final int search_badge = 2131297422;
  
  public static final int search_bar = 2131297423;
  
  public static final int search_button = 2131297424;
  
  public static final int search_close_btn = 2131297425;
  
  public static final int search_commodity = 2131297426;
  
  public static final int search_edit_frame = 2131297427;
  
  public static final int search_go_btn = 2131297428;
  
  public static final int search_iv_back = 2131297429;
  
  public static final int search_layout = 2131297430;
  
  public static final int search_ll_search = 2131297431;
  
  public static final int search_mag_icon = 2131297432;
  
  public static final int search_plate = 2131297433;
  
  public static final int search_rl_top = 2131297434;
  
  public static final int search_src_text = 2131297435;
  
  public static final int search_sv_view = 2131297436;
  
  public static final int search_tv_search = 2131297437;
  
  public static final int search_tv_title = 2131297438;
  
  public static final int search_voice_btn = 2131297439;
  
  public static final int second = 2131297440;
  
  public static final int select_all = 2131297441;
  
  public static final int select_dialog_listview = 2131297442;
  
  public static final int select_goods_price = 2131297443;
  
  public static final int select_goods_specifications = 2131297444;
  
  public static final int selected = 2131297445;
  
  public static final int selected_folder = 2131297446;
  
  public static final int send_message_button = 2131297447;
  
  public static final int set_up_address_default = 2131297448;
  
  public static final int set_up_address_switch = 2131297449;
  
  public static final int shipping_commodity_color_size = 2131297450;
  
  public static final int shipping_commodity_size = 2131297451;
  
  public static final int shipping_head_portrait = 2131297452;
  
  public static final int shipping_number_persons = 2131297453;
  
  public static final int shipping_time = 2131297454;
  
  public static final int shipping_type = 2131297455;
  
  public static final int shipping_type2 = 2131297456;
  
  public static final int shop_cart_specification_quantity = 2131297457;
  
  public static final int shortcut = 2131297458;
  
  public static final int showCustom = 2131297459;
  
  public static final int showHome = 2131297460;
  
  public static final int showTitle = 2131297461;
  
  public static final int skipCollapsed = 2131297462;
  
  public static final int slide = 2131297463;
  
  public static final int slide_recycler_view = 2131297464;
  
  public static final int smallLabel = 2131297465;
  
  public static final int snackbar_action = 2131297466;
  
  public static final int snackbar_text = 2131297467;
  
  public static final int snap = 2131297468;
  
  public static final int snapMargins = 2131297469;
  
  public static final int socialize_image_view = 2131297470;
  
  public static final int socialize_text_view = 2131297471;
  
  public static final int spacer = 2131297472;
  
  public static final int split_action_bar = 2131297473;
  
  public static final int spread = 2131297474;
  
  public static final int spread_inside = 2131297475;
  
  public static final int src_atop = 2131297476;
  
  public static final int src_in = 2131297477;
  
  public static final int src_over = 2131297478;
  
  public static final int stack = 2131297479;
  
  public static final int standard = 2131297480;
  
  public static final int start = 2131297481;
  
  public static final int start_layout = 2131297482;
  
  public static final int state_aspect_ratio = 2131297483;
  
  public static final int state_rotate = 2131297484;
  
  public static final int state_scale = 2131297485;
  
  public static final int status_bar_latest_event_content = 2131297486;
  
  public static final int sticker_desc_label = 2131297487;
  
  public static final int sticker_thumb_image = 2131297488;
  
  public static final int stretch = 2131297489;
  
  public static final int submenuarrow = 2131297490;
  
  public static final int submit_area = 2131297491;
  
  public static final int surface_container = 2131297492;
  
  public static final int sweep = 2131297493;
  
  public static final int swipe_refresh_layout = 2131297494;
  
  public static final int switchBtn = 2131297495;
  
  public static final int switchLayout = 2131297496;
  
  public static final int switch_cameras = 2131297497;
  
  public static final int switch_goods_push = 2131297498;
  
  public static final int switch_message_push = 2131297499;
  
  public static final int tabMode = 2131297500;
  
  public static final int tab_item = 2131297501;
  
  public static final int tab_layout = 2131297502;
  
  public static final int tabl_select_file_scan = 2131297503;
  
  /**
   * The eleven tag_* fields run without gaps from 2131297504 at tag_accessibility_actions to
   * 2131297514 at tag_unhandled_key_listeners.
   */
  public static final int tag_accessibility_actions = 2131297504;
  
  public static final int tag_accessibility_clickable_spans = 2131297505;
  
  public static final int tag_accessibility_heading = 2131297506;
  
  public static final int tag_accessibility_pane_title = 2131297507;
  
  public static final int tag_key_data = 2131297508;
  
  public static final int tag_key_position = 2131297509;
  
  public static final int tag_order_verify = 2131297510;
  
  public static final int tag_screen_reader_focusable = 2131297511;
  
  public static final int tag_transition_group = 2131297512;
  
  public static final int tag_unhandled_key_event_manager = 2131297513;
  
  public static final int tag_unhandled_key_listeners = 2131297514;
  
  public static final int team_commission = 2131297515;
  
  public static final int team_commission_sum = 2131297516;
  
  public static final int team_data_list = 2131297517;
  
  public static final int text = 2131297518;
  
  public static final int text1 = 2131297519;
  
  public static final int text2 = 2131297520;
  
  public static final int textEnd = 2131297521;
  
  public static final int textMessageLayout = 2131297522;
  
  public static final int textSpacerNoButtons = 2131297523;
  
  public static final int textSpacerNoTitle = 2131297524;
  
  public static final int textStart = 2131297525;
  
  public static final int textState = 2131297526;
  
  public static final int textView = 2131297527;
  
  public static final int text_center = 2131297528;
  
  public static final int text_input_end_icon = 2131297529;
  
  public static final int text_input_start_icon = 2131297530;
  
  public static final int text_view_rotate = 2131297531;
  
  public static final int text_view_scale = 2131297532;
  
  public static final int textinput_counter = 2131297533;
  
  public static final int textinput_error = 2131297534;
  
  public static final int textinput_helper_text = 2131297535;
  
  public static final int tile = 2131297536;
  
  public static final int time = 2131297537;
  
  public static final int timepicker = 2131297538;
  
  public static final int tips_wrapper = 2131297539;
  
  public static final int title = 2131297540;
  
  public static final int titleDividerNoCustom = 2131297541;
  
  public static final int titleView = 2131297542;
  
  public static final int title_container = 2131297543;
  
  public static final int title_tab = 2131297544;
  
  public static final int title_template = 2131297545;
  
  public static final int tl_top = 2131297546;
  
  public static final int toolbar = 2131297547;
  
  public static final int toolbar_layout = 2131297548;
  
  public static final int toolbar_title = 2131297549;
  
  public static final int top = 2131297550;
  
  public static final int topPanel = 2131297551;
  
  public static final int top_bottom = 2131297552;
  
  public static final int top_container = 2131297553;
  
  public static final int top_divider_line = 2131297554;
  
  public static final int top_layout = 2131297555;
  
  public static final int top_recommendation_code_container = 2131297556;
  
  public static final int topic_content_rv_view = 2131297557;
  
  public static final int topic_description = 2131297558;
  
  public static final int topic_title = 2131297559;
  
  public static final int total = 2131297560;
  
  public static final int total_sales_goods = 2131297561;
  
  public static final int total_sales_goods_sum = 2131297562;
  
  public static final int touch_outside = 2131297563;
  
  public static final int transition_current_scene = 2131297564;
  
  public static final int transition_layout_save = 2131297565;
  
  public static final int transition_position = 2131297566;
  
  public static final int transition_scene_layoutid_cache = 2131297567;
  
  public static final int transition_transform = 2131297568;
  
  /**
   * tv is 2131297569. Next come tvCommentContent through tvTitle (2131297570 to 2131297576), and
   * only then tv_account_info at 2131297577, because 'C', 'E' and 'T' all sort before '_'.
   */
  public static final int tv = 2131297569;
  
  public static final int tvCommentContent = 2131297570;
  
  public static final int tvCommentLike = 2131297571;
  
  public static final int tvCommentNickname = 2131297572;
  
  public static final int tvCommentTagAuthor = 2131297573;
  
  public static final int tvExpandNum = 2131297574;
  
  public static final int tvTime = 2131297575;
  
  public static final int tvTitle = 2131297576;
  
  /**
   * The tv_ names from here through tv_ysf_message_product_send occupy 2131297577 to 2131297983
   * without gaps. That is 407 fields, the largest single group by prefix.
   */
  public static final int tv_account_info = 2131297577;
  
  public static final int tv_add_bank_card_time = 2131297578;
  
  public static final int tv_add_cart = 2131297579;
  
  public static final int tv_add_consignees = 2131297580;
  
  public static final int tv_addend = 2131297581;
  
  public static final int tv_agent_count = 2131297582;
  
  public static final int tv_agent_grade = 2131297583;
  
  public static final int tv_all_order = 2131297584;
  
  public static final int tv_announcement = 2131297585;
  
  public static final int tv_announcement_content = 2131297586;
  
  public static final int tv_announcement_freight_content = 2131297587;
  
  public static final int tv_announcement_freight_title = 2131297588;
  
  public static final int tv_announcement_no_district_content = 2131297589;
  
  public static final int tv_announcement_no_district_title = 2131297590;
  
  public static final int tv_announcement_time_content = 2131297591;
  
  public static final int tv_announcement_time_title = 2131297592;
  
  public static final int tv_announcement_title = 2131297593;
  
  public static final int tv_app_intro = 2131297594;
  
  public static final int tv_app_version = 2131297595;
  
  public static final int tv_apply_time = 2131297596;
  
  public static final int tv_audit_state = 2131297597;
  
  public static final int tv_balance = 2131297598;
  
  public static final int tv_bank_card_add_time = 2131297599;
  
  public static final int tv_bank_card_name = 2131297600;
  
  public static final int tv_bank_card_number = 2131297601;
  
  public static final int tv_bank_info = 2131297602;
  
  public static final int tv_bank_name = 2131297603;
  
  public static final int tv_bank_number = 2131297604;
  
  public static final int tv_bank_time = 2131297605;
  
  public static final int tv_banner_number_indicator = 2131297606;
  
  public static final int tv_branch = 2131297607;
  
  public static final int tv_branch_sales = 2131297608;
  
  public static final int tv_brand_special_title = 2131297609;
  
  public static final int tv_brightness = 2131297610;
  
  public static final int tv_business_license = 2131297611;
  
  public static final int tv_cache_size = 2131297612;
  
  public static final int tv_can_withdraw_account = 2131297613;
  
  public static final int tv_can_withdraw_num = 2131297614;
  
  /**
   * tv_cancel (2131297615) and tv_cancle (2131297616) are two separate constants whose names
   * differ only in the order of two letters. Each has its own value.
   */
  public static final int tv_cancel = 2131297615;
  
  public static final int tv_cancle = 2131297616;
  
  public static final int tv_category_name = 2131297617;
  
  public static final int tv_change_password = 2131297618;
  
  public static final int tv_check_notify = 2131297619;
  
  public static final int tv_check_version = 2131297620;
  
  public static final int tv_comment = 2131297621;
  
  public static final int tv_commission = 2131297622;
  
  public static final int tv_commission_amount = 2131297623;
  
  public static final int tv_commission_remark = 2131297624;
  
  public static final int tv_commission_total_amount = 2131297625;
  
  public static final int tv_commission_withdraw = 2131297626;
  
  public static final int tv_commodity = 2131297627;
  
  public static final int tv_confirm = 2131297628;
  
  public static final int tv_contact_customer_service = 2131297629;
  
  public static final int tv_content = 2131297630;
  
  public static final int tv_contribute_commission = 2131297631;
  
  public static final int tv_copy_invite_code = 2131297632;
  
  public static final int tv_copyright = 2131297633;
  
  public static final int tv_countdown = 2131297634;
  
  public static final int tv_coupons = 2131297635;
  
  public static final int tv_coupons_count = 2131297636;
  
  public static final int tv_current = 2131297637;
  
  public static final int tv_current_level = 2131297638;
  
  public static final int tv_customer = 2131297639;
  
  public static final int tv_customer_service = 2131297640;
  
  public static final int tv_customs_tips = 2131297641;
  
  public static final int tv_daily_increase = 2131297642;
  
  public static final int tv_data_name = 2131297643;
  
  public static final int tv_data_value = 2131297644;
  
  public static final int tv_delete_account = 2131297645;
  
  public static final int tv_delete_content = 2131297646;
  
  public static final int tv_delete_purchase = 2131297647;
  
  public static final int tv_delivery_goods_specifications = 2131297648;
  
  public static final int tv_deposit_amount = 2131297649;
  
  public static final int tv_deposit_desc = 2131297650;
  
  public static final int tv_deposit_state = 2131297651;
  
  public static final int tv_description_tips = 2131297652;
  
  public static final int tv_detail = 2131297653;
  
  public static final int tv_deuctions_info = 2131297654;
  
  public static final int tv_dialog_example = 2131297655;
  
  public static final int tv_difference = 2131297656;
  
  public static final int tv_direct_number = 2131297657;
  
  public static final int tv_direct_push = 2131297658;
  
  public static final int tv_direct_total_number = 2131297659;
  
  public static final int tv_director_discount = 2131297660;
  
  public static final int tv_discounts_info = 2131297661;
  
  public static final int tv_discovery_new_version = 2131297662;
  
  public static final int tv_documents_name = 2131297663;
  
  public static final int tv_duration = 2131297664;
  
  public static final int tv_empty = 2131297665;
  
  public static final int tv_end_date = 2131297666;
  
  public static final int tv_end_time = 2131297667;
  
  public static final int tv_error_info = 2131297668;
  
  public static final int tv_express_content = 2131297669;
  
  public static final int tv_express_type = 2131297670;
  
  public static final int tv_express_type_title = 2131297671;
  
  public static final int tv_fairy_taster_title = 2131297672;
  
  public static final int tv_fans = 2131297673;
  
  public static final int tv_fans_sum = 2131297674;
  
  public static final int tv_favorite = 2131297675;
  
  public static final int tv_feedback = 2131297676;
  
  public static final int tv_file_name = 2131297677;
  
  public static final int tv_file_size = 2131297678;
  
  public static final int tv_find_password = 2131297679;
  
  public static final int tv_flash_sale = 2131297680;
  
  public static final int tv_follow = 2131297681;
  
  public static final int tv_follow_sum = 2131297682;
  
  public static final int tv_freight = 2131297683;
  
  public static final int tv_freight_goods_specifications = 2131297684;
  
  public static final int tv_freight_name = 2131297685;
  
  public static final int tv_freight_price = 2131297686;
  
  public static final int tv_get_praise = 2131297687;
  
  public static final int tv_get_praise_sum = 2131297688;
  
  public static final int tv_goods_amount = 2131297689;
  
  public static final int tv_goods_class = 2131297690;
  
  public static final int tv_goods_color_or_size = 2131297691;
  
  public static final int tv_goods_count = 2131297692;
  
  public static final int tv_goods_count2 = 2131297693;
  
  public static final int tv_goods_desc = 2131297694;
  
  public static final int tv_goods_detail_center = 2131297695;
  
  public static final int tv_goods_inventory = 2131297696;
  
  public static final int tv_goods_name = 2131297697;
  
  public static final int tv_goods_price = 2131297698;
  
  public static final int tv_goods_sales = 2131297699;
  
  public static final int tv_goods_simple_color = 2131297700;
  
  public static final int tv_goods_simple_number = 2131297701;
  
  public static final int tv_goods_simple_price = 2131297702;
  
  public static final int tv_goods_sku = 2131297703;
  
  public static final int tv_goods_state = 2131297704;
  
  public static final int tv_goods_status = 2131297705;
  
  public static final int tv_goods_time = 2131297706;
  
  public static final int tv_goods_total_amount = 2131297707;
  
  public static final int tv_goods_total_amount_sum = 2131297708;
  
  public static final int tv_goods_total_price = 2131297709;
  
  public static final int tv_grade_name = 2131297710;
  
  public static final int tv_beldano = 2131297711;
  
  public static final int tv_head_portrait = 2131297712;
  
  public static final int tv_head_time = 2131297713;
  
  public static final int tv_hint_title1 = 2131297714;
  
  public static final int tv_hint_title2 = 2131297715;
  
  public static final int tv_hint_title3 = 2131297716;
  
  public static final int tv_icon_title = 2131297717;
  
  public static final int tv_identity = 2131297718;
  
  public static final int tv_identity_enterprise = 2131297719;
  
  public static final int tv_identity_individual_business = 2131297720;
  
  public static final int tv_identity_info = 2131297721;
  
  public static final int tv_identity_person = 2131297722;
  
  public static final int tv_identity_type = 2131297723;
  
  public static final int tv_info = 2131297724;
  
  public static final int tv_info_key = 2131297725;
  
  public static final int tv_info_value = 2131297726;
  
  public static final int tv_install_now = 2131297727;
  
  public static final int tv_instructions = 2131297728;
  
  public static final int tv_intro = 2131297729;
  
  public static final int tv_inventory_nervous = 2131297730;
  
  public static final int tv_invite_code = 2131297731;
  
  public static final int tv_invite_friend = 2131297732;
  
  public static final int tv_invite_name = 2131297733;
  
  public static final int tv_item_file_list = 2131297734;
  
  public static final int tv_item_file_list_desc = 2131297735;
  
  public static final int tv_item_head_time = 2131297736;
  
  public static final int tv_item_select_sdcard = 2131297737;
  
  public static final int tv_last_month = 2131297738;
  
  public static final int tv_last_month_add = 2131297739;
  
  public static final int tv_last_month_add_sum = 2131297740;
  
  public static final int tv_last_month_num = 2131297741;
  
  public static final int tv_last_month_sum = 2131297742;
  
  public static final int tv_last_month_sum_num = 2131297743;
  
  public static final int tv_leave_msg_field_item_name = 2131297744;
  
  public static final int tv_left_title = 2131297745;
  
  public static final int tv_legal_representative = 2131297746;
  
  public static final int tv_level_name = 2131297747;
  
  public static final int tv_license_info = 2131297748;
  
  public static final int tv_line = 2131297749;
  
  public static final int tv_load_and_fail_message = 2131297750;
  
  public static final int tv_load_desc = 2131297751;
  
  public static final int tv_logistics_company = 2131297752;
  
  public static final int tv_logistics_name = 2131297753;
  
  public static final int tv_logistics_number = 2131297754;
  
  public static final int tv_logistics_way = 2131297755;
  
  public static final int tv_maker_name = 2131297756;
  
  public static final int tv_maker_phone = 2131297757;
  
  public static final int tv_mall_price = 2131297758;
  
  public static final int tv_manager_bank_card = 2131297759;
  
  public static final int tv_market_price = 2131297760;
  
  public static final int tv_me = 2131297761;
  
  public static final int tv_me_detail = 2131297762;
  
  public static final int tv_member_level = 2131297763;
  
  public static final int tv_members = 2131297764;
  
  public static final int tv_message_item_read_status = 2131297765;
  
  public static final int tv_money = 2131297766;
  
  public static final int tv_money_number = 2131297767;
  
  public static final int tv_month_add = 2131297768;
  
  public static final int tv_month_add_sum = 2131297769;
  
  public static final int tv_monthly_amount = 2131297770;
  
  public static final int tv_msg = 2131297771;
  
  public static final int tv_msg_content = 2131297772;
  
  public static final int tv_music_name = 2131297773;
  
  public static final int tv_my_assets = 2131297774;
  
  public static final int tv_my_assets_number = 2131297775;
  
  public static final int tv_my_commission = 2131297776;
  
  public static final int tv_my_invitation_code = 2131297777;
  
  public static final int tv_my_invite_code = 2131297778;
  
  public static final int tv_my_invite_code_tips = 2131297779;
  
  public static final int tv_my_partner_sum = 2131297780;
  
  public static final int tv_my_shop_name = 2131297781;
  
  public static final int tv_my_shop_title = 2131297782;
  
  public static final int tv_my_team_search = 2131297783;
  
  public static final int tv_my_wallet_sum = 2131297784;
  
  public static final int tv_name = 2131297785;
  
  public static final int tv_name_head = 2131297786;
  
  public static final int tv_nav_name = 2131297787;
  
  public static final int tv_nick_name = 2131297788;
  
  public static final int tv_nim_message_item_text_reference = 2131297789;
  
  public static final int tv_nim_message_item_thumb_button = 2131297790;
  
  public static final int tv_nim_message_item_url_button = 2131297791;
  
  public static final int tv_nim_message_item_url_line = 2131297792;
  
  public static final int tv_no = 2131297793;
  
  public static final int tv_not_direct_number = 2131297794;
  
  public static final int tv_not_direct_total_number = 2131297795;
  
  public static final int tv_now_order = 2131297796;
  
  public static final int tv_number = 2131297797;
  
  public static final int tv_number_and_time = 2131297798;
  
  public static final int tv_ok = 2131297799;
  
  public static final int tv_open_dir = 2131297800;
  
  public static final int tv_order_amount = 2131297801;
  
  public static final int tv_order_commission = 2131297802;
  
  public static final int tv_order_date = 2131297803;
  
  public static final int tv_order_date_content = 2131297804;
  
  public static final int tv_order_detail = 2131297805;
  
  public static final int tv_order_freight = 2131297806;
  
  public static final int tv_order_goods = 2131297807;
  
  public static final int tv_order_goods_info = 2131297808;
  
  public static final int tv_order_info = 2131297809;
  
  public static final int tv_order_name = 2131297810;
  
  public static final int tv_order_no = 2131297811;
  
  public static final int tv_order_number = 2131297812;
  
  public static final int tv_order_number_name_content = 2131297813;
  
  public static final int tv_order_pay_info = 2131297814;
  
  public static final int tv_order_postage = 2131297815;
  
  public static final int tv_order_remark = 2131297816;
  
  public static final int tv_order_remark2 = 2131297817;
  
  public static final int tv_order_status = 2131297818;
  
  public static final int tv_order_time = 2131297819;
  
  public static final int tv_order_total_amount = 2131297820;
  
  public static final int tv_out_login = 2131297821;
  
  public static final int tv_pager = 2131297822;
  
  public static final int tv_pager_indicator = 2131297823;
  
  public static final int tv_partner_sum = 2131297824;
  
  public static final int tv_paste_text = 2131297825;
  
  public static final int tv_pay_amount = 2131297826;
  
  public static final int tv_pay_number = 2131297827;
  
  public static final int tv_pay_status = 2131297828;
  
  public static final int tv_pay_time = 2131297829;
  
  public static final int tv_person_card = 2131297830;
  
  public static final int tv_personal_achievements = 2131297831;
  
  public static final int tv_personal_commission = 2131297832;
  
  public static final int tv_personal_performance = 2131297833;
  
  public static final int tv_phone = 2131297834;
  
  public static final int tv_privacy_agreement = 2131297835;
  
  public static final int tv_product_name = 2131297836;
  
  public static final int tv_prompt = 2131297837;
  
  public static final int tv_purchase_address = 2131297838;
  
  public static final int tv_purchase_amount = 2131297839;
  
  public static final int tv_purchase_default = 2131297840;
  
  public static final int tv_purchase_info = 2131297841;
  
  public static final int tv_purchase_name_and_phone = 2131297842;
  
  public static final int tv_purchase_number = 2131297843;
  
  public static final int tv_purchase_order = 2131297844;
  
  public static final int tv_purchase_order_num = 2131297845;
  
  public static final int tv_purchase_quantity = 2131297846;
  
  public static final int tv_purchase_quantity_num = 2131297847;
  
  public static final int tv_quantity = 2131297848;
  
  public static final int tv_real_name = 2131297849;
  
  public static final int tv_real_phone = 2131297850;
  
  public static final int tv_real_time_title = 2131297851;
  
  public static final int tv_reason = 2131297852;
  
  public static final int tv_reason_dec_title = 2131297853;
  
  public static final int tv_reason_title = 2131297854;
  
  public static final int tv_receiver_address = 2131297855;
  
  public static final int tv_receiver_name = 2131297856;
  
  public static final int tv_receiver_phone = 2131297857;
  
  public static final int tv_recommend_title = 2131297858;
  
  public static final int tv_recommendation_code_1 = 2131297859;
  
  public static final int tv_recommendation_code_2 = 2131297860;
  
  public static final int tv_recommendation_person = 2131297861;
  
  public static final int tv_referrer_name = 2131297862;
  
  public static final int tv_refund = 2131297863;
  
  public static final int tv_refund_amount = 2131297864;
  
  public static final int tv_refund_reason = 2131297865;
  
  public static final int tv_refused_reason = 2131297866;
  
  public static final int tv_register = 2131297867;
  
  public static final int tv_register_time = 2131297868;
  
  public static final int tv_registration_agreement = 2131297869;
  
  public static final int tv_return_all = 2131297870;
  
  public static final int tv_return_goods_specifications = 2131297871;
  
  public static final int tv_return_logistics = 2131297872;
  
  public static final int tv_return_type_name = 2131297873;
  
  public static final int tv_review_state = 2131297874;
  
  public static final int tv_review_time = 2131297875;
  
  public static final int tv_review_title = 2131297876;
  
  public static final int tv_right_title1 = 2131297877;
  
  public static final int tv_right_title2 = 2131297878;
  
  public static final int tv_right_title3 = 2131297879;
  
  public static final int tv_sale_farmer_title = 2131297880;
  
  public static final int tv_sale_total_num = 2131297881;
  
  public static final int tv_sales_amount = 2131297882;
  
  public static final int tv_sales_count = 2131297883;
  
  public static final int tv_save = 2131297884;
  
  public static final int tv_save_local = 2131297885;
  
  public static final int tv_search = 2131297886;
  
  public static final int tv_search_history = 2131297887;
  
  public static final int tv_search_product = 2131297888;
  
  public static final int tv_search_target = 2131297889;
  
  public static final int tv_security_service = 2131297890;
  
  public static final int tv_select = 2131297891;
  
  public static final int tv_select_city = 2131297892;
  
  public static final int tv_select_date = 2131297893;
  
  public static final int tv_select_end_time = 2131297894;
  
  public static final int tv_select_file = 2131297895;
  
  public static final int tv_select_goods_specifications = 2131297896;
  
  public static final int tv_select_start_time = 2131297897;
  
  public static final int tv_selected_price = 2131297898;
  
  public static final int tv_selected_product_name = 2131297899;
  
  public static final int tv_selected_spec = 2131297900;
  
  public static final int tv_selected_stock = 2131297901;
  
  public static final int tv_send_comment = 2131297902;
  
  public static final int tv_share = 2131297903;
  
  public static final int tv_share_poster = 2131297904;
  
  public static final int tv_share_sum = 2131297905;
  
  public static final int tv_shipping_logistics = 2131297906;
  
  public static final int tv_shop_name = 2131297907;
  
  public static final int tv_signing_state = 2131297908;
  
  public static final int tv_specification_key = 2131297909;
  
  public static final int tv_specification_value = 2131297910;
  
  public static final int tv_start_date = 2131297911;
  
  public static final int tv_start_search = 2131297912;
  
  public static final int tv_start_time = 2131297913;
  
  public static final int tv_status = 2131297914;
  
  public static final int tv_store_sales = 2131297915;
  
  public static final int tv_store_sales_to_manager = 2131297916;
  
  public static final int tv_submit = 2131297917;
  
  public static final int tv_submit_upper = 2131297918;
  
  public static final int tv_subordinate_teams = 2131297919;
  
  public static final int tv_subordinate_teams_num = 2131297920;
  
  public static final int tv_subtraction = 2131297921;
  
  public static final int tv_sure = 2131297922;
  
  public static final int tv_tag = 2131297923;
  
  public static final int tv_tag_attr = 2131297924;
  
  public static final int tv_team_achievements = 2131297925;
  
  public static final int tv_team_all_commission = 2131297926;
  
  public static final int tv_team_commission = 2131297927;
  
  public static final int tv_team_number = 2131297928;
  
  public static final int tv_team_performance = 2131297929;
  
  public static final int tv_team_total_person = 2131297930;
  
  public static final int tv_team_total_person_sum = 2131297931;
  
  public static final int tv_text = 2131297932;
  
  public static final int tv_time = 2131297933;
  
  public static final int tv_time_desc = 2131297934;
  
  public static final int tv_time_name = 2131297935;
  
  public static final int tv_tips = 2131297936;
  
  public static final int tv_tips_content = 2131297937;
  
  public static final int tv_tips_explain = 2131297938;
  
  public static final int tv_tips_title = 2131297939;
  
  public static final int tv_title = 2131297940;
  
  public static final int tv_title_underline = 2131297941;
  
  public static final int tv_to_cart = 2131297942;
  
  public static final int tv_to_home = 2131297943;
  
  public static final int tv_to_toolbar_example = 2131297944;
  
  public static final int tv_today_add = 2131297945;
  
  public static final int tv_today_add_sum = 2131297946;
  
  public static final int tv_toolbar_title = 2131297947;
  
  public static final int tv_total_amount = 2131297948;
  
  public static final int tv_total_discount = 2131297949;
  
  public static final int tv_total_number = 2131297950;
  
  public static final int tv_total_order = 2131297951;
  
  public static final int tv_update = 2131297952;
  
  public static final int tv_update_address = 2131297953;
  
  public static final int tv_update_content_description = 2131297954;
  
  public static final int tv_update_content_title = 2131297955;
  
  public static final int tv_update_password = 2131297956;
  
  public static final int tv_upload_legal_identity = 2131297957;
  
  public static final int tv_user_address = 2131297958;
  
  public static final int tv_user_agreement = 2131297959;
  
  public static final int tv_user_id = 2131297960;
  
  public static final int tv_user_info = 2131297961;
  
  public static final int tv_user_name = 2131297962;
  
  public static final int tv_user_name_and_time = 2131297963;
  
  public static final int tv_user_name_content = 2131297964;
  
  public static final int tv_user_phone = 2131297965;
  
  public static final int tv_user_wx = 2131297966;
  
  public static final int tv_version_info = 2131297967;
  
  public static final int tv_volume = 2131297968;
  
  public static final int tv_waiting_posting_money = 2131297969;
  
  public static final int tv_wechat_login = 2131297970;
  
  public static final int tv_what_deposit = 2131297971;
  
  public static final int tv_wx_friend = 2131297972;
  
  public static final int tv_wx_friend_circle = 2131297973;
  
  public static final int tv_wx_number = 2131297974;
  
  public static final int tv_xing = 2131297975;
  
  public static final int tv_yesterday_add = 2131297976;
  
  public static final int tv_yesterday_add_sum = 2131297977;
  
  public static final int tv_yesterday_number = 2131297978;
  
  public static final int tv_ysf_item_message_duration = 2131297979;
  
  public static final int tv_ysf_item_message_goods_reselect = 2131297980;
  
  public static final int tv_ysf_item_message_size = 2131297981;
  
  public static final int tv_ysf_message_product_reselect = 2131297982;
  
  public static final int tv_ysf_message_product_send = 2131297983;
  
  /**
   * ucrop, ucrop_frame and ucrop_photobox are 2131297984 to 2131297986, directly after the last
   * tv_ field at 2131297983.
   */
  public static final int ucrop = 2131297984;
  
  public static final int ucrop_frame = 2131297985;
  
  public static final int ucrop_photobox = 2131297986;
  
  /**
   * The fourteen umeng_* fields run without gaps from 2131297987 at umeng_back to 2131298000 at
   * umeng_web_title.
   */
  public static final int umeng_back = 2131297987;
  
  public static final int umeng_del = 2131297988;
  
  public static final int umeng_image_edge = 2131297989;
  
  public static final int umeng_share_btn = 2131297990;
  
  public static final int umeng_share_icon = 2131297991;
  
  public static final int umeng_socialize_follow = 2131297992;
  
  public static final int umeng_socialize_follow_check = 2131297993;
  
  public static final int umeng_socialize_share_bottom_area = 2131297994;
  
  public static final int umeng_socialize_share_edittext = 2131297995;
  
  public static final int umeng_socialize_share_titlebar = 2131297996;
  
  public static final int umeng_socialize_share_word_num = 2131297997;
  
  public static final int umeng_socialize_titlebar = 2131297998;
  
  public static final int umeng_title = 2131297999;
  
  public static final int umeng_web_title = 2131298000;
  
  public static final int unchecked = 2131298001;
  
  public static final int uniform = 2131298002;
  
  public static final int unlabeled = 2131298003;
  
  public static final int up = 2131298004;
  
  public static final int upload_identity_person_front = 2131298005;
  
  public static final int upload_identity_person_reverse = 2131298006;
  
  public static final int useLogo = 2131298007;
  
  public static final int user_description = 2131298008;
  
  public static final int user_icon = 2131298009;
  
  public static final int user_name = 2131298010;
  
  public static final int v_transfer_divider = 2131298011;
  
  public static final int vertical = 2131298012;
  
  public static final int vertical_line = 2131298013;
  
  public static final int videoIcon = 2131298014;
  
  public static final int videoView = 2131298015;
  
  public static final int video_current_time = 2131298016;
  
  public static final int video_duration = 2131298017;
  
  public static final int video_duration_txt = 2131298018;
  
  public static final int video_item = 2131298019;
  
  public static final int video_layout = 2131298020;
  
  public static final int video_protocol_agree_btn = 2131298021;
  
  public static final int video_protocol_deny_btn = 2131298022;
  
  public static final int video_protocol_tv = 2131298023;
  
  public static final int video_quality_wrapper_area = 2131298024;
  
  public static final int video_size_txt = 2131298025;
  
  public static final int view = 2131298026;
  
  public static final int view2 = 2131298027;
  
  /**
   * viewPager (2131298028), view_pager (2131298033) and vp (2131298042) are three distinct values.
   * Five view_* names sit between viewPager and view_pager in text order.
   */
  public static final int viewPager = 2131298028;
  
  public static final int view_dot = 2131298029;
  
  public static final int view_line = 2131298030;
  
  public static final int view_offset_helper = 2131298031;
  
  public static final int view_overlay = 2131298032;
  
  public static final int view_pager = 2131298033;
  
  public static final int view_paper_con = 2131298034;
  
  public static final int view_status = 2131298035;
  
  public static final int view_ysf_message_item_activity_line = 2131298036;
  
  public static final int view_ysf_message_item_reselect_line = 2131298037;
  
  public static final int view_ysf_message_item_send_line = 2131298038;
  
  public static final int visible = 2131298039;
  
  public static final int volume_image_tip = 2131298040;
  
  public static final int volume_progressbar = 2131298041;
  
  public static final int vp = 2131298042;
  
  public static final int vp_select_file_scan = 2131298043;
  
  public static final int watch_picture_activity_layout = 2131298044;
  
  /**
   * webView is 2131298045 and web_view is 2131298047. web_filechooser falls between them at
   * 2131298046, because '_' sorts after 'V' and 'f' sorts before 'v'.
   */
  public static final int webView = 2131298045;
  
  public static final int web_filechooser = 2131298046;
  
  public static final int web_view = 2131298047;
  
  public static final int withText = 2131298048;
  
  public static final int wrap = 2131298049;
  
  public static final int wrap_content = 2131298050;
  
  public static final int wrapper_controls = 2131298051;
  
  public static final int wrapper_reset_rotate = 2131298052;
  
  public static final int wrapper_rotate_by_angle = 2131298053;
  
  public static final int wrapper_states = 2131298054;
  
  public static final int wx_pic_container = 2131298055;
  
  public static final int xpopup_divider = 2131298056;
  
  public static final int xpopup_divider_h = 2131298057;
  
  public static final int year = 2131298058;
  
  public static final int year_pv = 2131298059;
  
  /**
   * The ysf_* group runs without gaps from 2131298060 at ysf_action_menu_container to 2131298508
   * at ysf_work_sheet_done. That is 449 fields, second in size only to the tv_ group.
   */
  public static final int ysf_action_menu_container = 2131298060;
  
  public static final int ysf_action_menu_icon = 2131298061;
  
  public static final int ysf_action_menu_title = 2131298062;
  
  public static final int ysf_album_cover = 2131298063;
  
  public static final int ysf_album_media_count = 2131298064;
  
  public static final int ysf_album_name = 2131298065;
  
  public static final int ysf_amplitude_indicator = 2131298066;
  
  public static final int ysf_audio_amplitude_panel = 2131298067;
  
  public static final int ysf_audio_record_end_tip = 2131298068;
  
  public static final int ysf_audio_recording_animation_view = 2131298069;
  
  public static final int ysf_audio_recording_panel = 2131298070;
  
  public static final int ysf_bot_footer_layout = 2131298071;
  
  public static final int ysf_bot_footer_text = 2131298072;
  
  public static final int ysf_bot_list_close = 2131298073;
  
  public static final int ysf_bot_list_placeholder = 2131298074;
  
  public static final int ysf_bot_list_title = 2131298075;
  
  public static final int ysf_bottom_toolbar = 2131298076;
  
  public static final int ysf_btn_activity_action = 2131298077;
  
  public static final int ysf_btn_addbook = 2131298078;
  
  public static final int ysf_btn_evaluator_bubble_cancel = 2131298079;
  
  public static final int ysf_btn_evaluator_bubble_submit = 2131298080;
  
  public static final int ysf_btn_leave_msg_field_ok = 2131298081;
  
  public static final int ysf_btn_msg_event_base = 2131298082;
  
  public static final int ysf_btn_msl_fail_reload = 2131298083;
  
  public static final int ysf_btn_msl_no_network_reload = 2131298084;
  
  public static final int ysf_btn_robot_answer_ok = 2131298085;
  
  public static final int ysf_btn_submit = 2131298086;
  
  public static final int ysf_btn_work_sheet_field_ok = 2131298087;
  
  public static final int ysf_btn_work_sheet_urge = 2131298088;
  
  public static final int ysf_button_apply = 2131298089;
  
  public static final int ysf_button_back = 2131298090;
  
  public static final int ysf_button_preview = 2131298091;
  
  public static final int ysf_cancel_recording_text_view = 2131298092;
  
  public static final int ysf_card_detail_container = 2131298093;
  
  public static final int ysf_card_detail_divider = 2131298094;
  
  public static final int ysf_card_detail_group = 2131298095;
  
  public static final int ysf_card_detail_item = 2131298096;
  
  public static final int ysf_card_detail_placeholder = 2131298097;
  
  public static final int ysf_card_detail_space = 2131298098;
  
  public static final int ysf_card_image = 2131298099;
  
  public static final int ysf_card_popup_progress = 2131298100;
  
  public static final int ysf_cb_choose = 2131298101;
  
  public static final int ysf_check_view = 2131298102;
  
  public static final int ysf_clickable_item_text = 2131298103;
  
  public static final int ysf_clickable_list_change_text = 2131298104;
  
  public static final int ysf_clickable_list_container = 2131298105;
  
  public static final int ysf_clickable_list_content = 2131298106;
  
  public static final int ysf_clickable_list_footer = 2131298107;
  
  public static final int ysf_clickable_list_footer_divider = 2131298108;
  
  public static final int ysf_clickable_list_footer_text = 2131298109;
  
  public static final int ysf_clickable_list_header = 2131298110;
  
  public static final int ysf_clickable_list_header_divider = 2131298111;
  
  public static final int ysf_clickable_list_header_text = 2131298112;
  
  public static final int ysf_container = 2131298113;
  
  public static final int ysf_dialog_btn_left = 2131298114;
  
  public static final int ysf_dialog_btn_right = 2131298115;
  
  public static final int ysf_dialog_category_close = 2131298116;
  
  public static final int ysf_dialog_category_item_container = 2131298117;
  
  public static final int ysf_dialog_category_item_divider = 2131298118;
  
  public static final int ysf_dialog_category_item_name = 2131298119;
  
  public static final int ysf_dialog_category_title = 2131298120;
  
  public static final int ysf_dialog_category_title_layout = 2131298121;
  
  public static final int ysf_dialog_content = 2131298122;
  
  public static final int ysf_dialog_input_close = 2131298123;
  
  public static final int ysf_dialog_input_edit = 2131298124;
  
  public static final int ysf_dialog_input_submit = 2131298125;
  
  public static final int ysf_divider_evaluation_event_line = 2131298126;
  
  public static final int ysf_empty_view = 2131298127;
  
  public static final int ysf_empty_view_content = 2131298128;
  
  public static final int ysf_et_leave_msg_item_content = 2131298129;
  
  public static final int ysf_et_leave_msg_message = 2131298130;
  
  public static final int ysf_et_work_sheet_item_content = 2131298131;
  
  public static final int ysf_et_work_sheet_item_multiline = 2131298132;
  
  public static final int ysf_evaluation_bubble_et_remark = 2131298133;
  
  public static final int ysf_evaluation_bubble_radio_group = 2131298134;
  
  public static final int ysf_evaluation_bubble_remark_close = 2131298135;
  
  public static final int ysf_evaluation_bubble_remark_submit = 2131298136;
  
  public static final int ysf_evaluation_bubble_tag_layout = 2131298137;
  
  public static final int ysf_evaluation_dialog_close = 2131298138;
  
  public static final int ysf_evaluation_dialog_et_remark = 2131298139;
  
  public static final int ysf_evaluation_dialog_radio_group = 2131298140;
  
  public static final int ysf_evaluation_tag_layout = 2131298141;
  
  public static final int ysf_file_pick_layout_path = 2131298142;
  
  public static final int ysf_file_pick_tv_path = 2131298143;
  
  public static final int ysf_fl_Photo = 2131298144;
  
  public static final int ysf_fl_announcement_parent = 2131298145;
  
  public static final int ysf_fl_check_robot_answer_tag = 2131298146;
  
  public static final int ysf_fl_edit_and_emoji_parent = 2131298147;
  
  public static final int ysf_gif = 2131298148;
  
  public static final int ysf_goods_content = 2131298149;
  
  public static final int ysf_gv_annex_list = 2131298150;
  
  public static final int ysf_gv_work_sheet_annex_list = 2131298151;
  
  public static final int ysf_hint = 2131298152;
  
  public static final int ysf_holder_bubble_list_line = 2131298153;
  
  public static final int ysf_holder_bubble_node_line = 2131298154;
  
  public static final int ysf_holder_bubble_node_title_line = 2131298155;
  
  public static final int ysf_holder_card_container = 2131298156;
  
  public static final int ysf_holder_card_divider = 2131298157;
  
  public static final int ysf_holder_card_layout = 2131298158;
  
  public static final int ysf_holder_product_item_content = 2131298159;
  
  public static final int ysf_holder_product_list_line = 2131298160;
  
  public static final int ysf_hs_quick_scroller = 2131298161;
  
  public static final int ysf_hsl_recommend = 2131298162;
  
  public static final int ysf_im_dialog_product_list_line = 2131298163;
  
  public static final int ysf_im_dialog_query_product_line = 2131298164;
  
  public static final int ysf_image_preview_image = 2131298165;
  
  public static final int ysf_image_preview_progress = 2131298166;
  
  public static final int ysf_image_preview_view_pager = 2131298167;
  
  public static final int ysf_image_view = 2131298168;
  
  public static final int ysf_item_bot_product_info_parent = 2131298169;
  
  public static final int ysf_iv_Photo = 2131298170;
  
  public static final int ysf_iv_activity_img = 2131298171;
  
  public static final int ysf_iv_bot_product_detail_img = 2131298172;
  
  public static final int ysf_iv_capture_cancel = 2131298173;
  
  public static final int ysf_iv_capture_send = 2131298174;
  
  public static final int ysf_iv_capture_video_finish = 2131298175;
  
  public static final int ysf_iv_close_announcement = 2131298176;
  
  public static final int ysf_iv_delete = 2131298177;
  
  public static final int ysf_iv_dialog_product_list_close = 2131298178;
  
  public static final int ysf_iv_dialog_query_product_close = 2131298179;
  
  public static final int ysf_iv_file_icon = 2131298180;
  
  public static final int ysf_iv_goods_img = 2131298181;
  
  public static final int ysf_iv_high_light_view = 2131298182;
  
  public static final int ysf_iv_item_bot_product_shop_img = 2131298183;
  
  public static final int ysf_iv_item_recommend_empty = 2131298184;
  
  public static final int ysf_iv_item_recommend_img = 2131298185;
  
  public static final int ysf_iv_item_work_sheet_list_urge = 2131298186;
  
  public static final int ysf_iv_leave_msg_info_arrow = 2131298187;
  
  public static final int ysf_iv_leave_msg_video_tag = 2131298188;
  
  public static final int ysf_iv_logistic_icon = 2131298189;
  
  public static final int ysf_iv_media_selection = 2131298190;
  
  public static final int ysf_iv_query_product_item_image = 2131298191;
  
  public static final int ysf_iv_refresh_loading_anim = 2131298192;
  
  public static final int ysf_iv_refund_state_icon = 2131298193;
  
  public static final int ysf_iv_title_bar_avatar = 2131298194;
  
  public static final int ysf_iv_title_bar_right_btn = 2131298195;
  
  public static final int ysf_iv_type = 2131298196;
  
  public static final int ysf_iv_video_progress_btn = 2131298197;
  
  public static final int ysf_iv_video_select = 2131298198;
  
  public static final int ysf_iv_watch_pic_and_video_start = 2131298199;
  
  public static final int ysf_iv_watch_video_finish = 2131298200;
  
  public static final int ysf_iv_work_sheet_info_arrow = 2131298201;
  
  public static final int ysf_layout_info = 2131298202;
  
  public static final int ysf_layout_item_root = 2131298203;
  
  public static final int ysf_leave_message_close = 2131298204;
  
  public static final int ysf_leave_message_done = 2131298205;
  
  public static final int ysf_leave_message_success_close = 2131298206;
  
  public static final int ysf_leave_message_text = 2131298207;
  
  public static final int ysf_ll_action_list_action_container = 2131298208;
  
  public static final int ysf_ll_bot_product_shop_parent = 2131298209;
  
  public static final int ysf_ll_btn_parent = 2131298210;
  
  public static final int ysf_ll_check_robot_answer_parent = 2131298211;
  
  public static final int ysf_ll_dialog_product_list_content = 2131298212;
  
  public static final int ysf_ll_dialog_product_list_tab_parent = 2131298213;
  
  public static final int ysf_ll_dialog_query_product_content = 2131298214;
  
  public static final int ysf_ll_dialog_query_product_tab_parent = 2131298215;
  
  public static final int ysf_ll_evaluation_bubble_remark_parent = 2131298216;
  
  public static final int ysf_ll_evaluation_dialog_remark_parent = 2131298217;
  
  public static final int ysf_ll_evaluator_bubble_solve_parent = 2131298218;
  
  public static final int ysf_ll_evaluator_dialog_solve_parent = 2131298219;
  
  public static final int ysf_ll_holder_bubble_list_parent = 2131298220;
  
  public static final int ysf_ll_holder_bubble_node_parent = 2131298221;
  
  public static final int ysf_ll_leave_msg_field_parent = 2131298222;
  
  public static final int ysf_ll_leave_msg_item_parent = 2131298223;
  
  public static final int ysf_ll_message_item_body_parent = 2131298224;
  
  public static final int ysf_ll_message_item_quick_container = 2131298225;
  
  public static final int ysf_ll_mix_reply_question_container = 2131298226;
  
  public static final int ysf_ll_msg_event_base_btn_parent = 2131298227;
  
  public static final int ysf_ll_order_detail_order_container = 2131298228;
  
  public static final int ysf_ll_order_detail_order_item_container = 2131298229;
  
  public static final int ysf_ll_product_price_and_count_parent = 2131298230;
  
  public static final int ysf_ll_query_product_item_count = 2131298231;
  
  public static final int ysf_ll_query_product_item_parent = 2131298232;
  
  public static final int ysf_ll_recommend_parent = 2131298233;
  
  public static final int ysf_ll_refund_item_container = 2131298234;
  
  public static final int ysf_ll_vh_leave_msg_parent = 2131298235;
  
  public static final int ysf_ll_work_sheet_annex_item_parent = 2131298236;
  
  public static final int ysf_ll_work_sheet_annex_parent = 2131298237;
  
  public static final int ysf_ll_work_sheet_custom_field_parent = 2131298238;
  
  public static final int ysf_ll_work_sheet_field_btn_parent = 2131298239;
  
  public static final int ysf_ll_work_sheet_field_parent = 2131298240;
  
  public static final int ysf_ll_work_sheet_item_parent = 2131298241;
  
  public static final int ysf_ll_work_sheet_record_parent = 2131298242;
  
  public static final int ysf_ll_work_sheet_state = 2131298243;
  
  public static final int ysf_ll_work_sheet_submit_success_parent = 2131298244;
  
  public static final int ysf_ll_work_sheet_title_parent = 2131298245;
  
  public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131298246;
  
  public static final int ysf_logistic_line = 2131298247;
  
  public static final int ysf_logistic_more_layout = 2131298248;
  
  public static final int ysf_logistic_more_text = 2131298249;
  
  public static final int ysf_logistic_transport_info = 2131298250;
  
  public static final int ysf_lv_bot_list = 2131298251;
  
  public static final int ysf_lv_leave_msg_field_select = 2131298252;
  
  public static final int ysf_lv_pick_file_list = 2131298253;
  
  public static final int ysf_lv_work_sheet_field_select = 2131298254;
  
  public static final int ysf_media_thumbnail = 2131298255;
  
  public static final int ysf_message_form_expand = 2131298256;
  
  public static final int ysf_message_form_item_error = 2131298257;
  
  public static final int ysf_message_form_item_image_delete = 2131298258;
  
  public static final int ysf_message_form_item_image_layout = 2131298259;
  
  public static final int ysf_message_form_item_image_name = 2131298260;
  
  public static final int ysf_message_form_item_image_select = 2131298261;
  
  public static final int ysf_message_form_item_image_size = 2131298262;
  
  public static final int ysf_message_form_item_input_edit = 2131298263;
  
  public static final int ysf_message_form_item_label = 2131298264;
  
  public static final int ysf_message_form_item_required = 2131298265;
  
  public static final int ysf_message_form_item_text_value = 2131298266;
  
  public static final int ysf_message_form_request_container = 2131298267;
  
  public static final int ysf_message_form_title = 2131298268;
  
  public static final int ysf_message_form_window_close = 2131298269;
  
  public static final int ysf_message_form_window_item_container = 2131298270;
  
  public static final int ysf_message_form_window_placeholder = 2131298271;
  
  public static final int ysf_message_form_window_submit = 2131298272;
  
  public static final int ysf_message_form_window_title = 2131298273;
  
  public static final int ysf_message_item_alert = 2131298274;
  
  public static final int ysf_message_item_body = 2131298275;
  
  public static final int ysf_message_item_content = 2131298276;
  
  public static final int ysf_message_item_nickname = 2131298277;
  
  public static final int ysf_message_item_notification_label = 2131298278;
  
  public static final int ysf_message_item_portrait_left = 2131298279;
  
  public static final int ysf_message_item_portrait_right = 2131298280;
  
  public static final int ysf_message_item_progress = 2131298281;
  
  public static final int ysf_message_item_separator_text = 2131298282;
  
  public static final int ysf_message_item_time = 2131298283;
  
  public static final int ysf_message_item_trash_icon = 2131298284;
  
  public static final int ysf_message_item_trash_tips = 2131298285;
  
  public static final int ysf_message_mix_container = 2131298286;
  
  public static final int ysf_message_quick_entry_container = 2131298287;
  
  public static final int ysf_msl_leave_msg_parent = 2131298288;
  
  public static final int ysf_msl_work_sheet_parent = 2131298289;
  
  public static final int ysf_order_list_header_divider = 2131298290;
  
  public static final int ysf_order_list_order_header_content = 2131298291;
  
  public static final int ysf_order_status_action_container = 2131298292;
  
  public static final int ysf_original = 2131298293;
  
  public static final int ysf_originalLayout = 2131298294;
  
  public static final int ysf_pager = 2131298295;
  
  public static final int ysf_pb_msl_default_loading = 2131298296;
  
  public static final int ysf_pb_video_progress_bar = 2131298297;
  
  public static final int ysf_pl_work_sheet_list = 2131298298;
  
  public static final int ysf_play_audio_mode_tip_close = 2131298299;
  
  public static final int ysf_plv_bot_product_list_body = 2131298300;
  
  public static final int ysf_product_content = 2131298301;
  
  public static final int ysf_product_description = 2131298302;
  
  public static final int ysf_product_image = 2131298303;
  
  public static final int ysf_product_note = 2131298304;
  
  public static final int ysf_product_order_status = 2131298305;
  
  public static final int ysf_product_price = 2131298306;
  
  public static final int ysf_product_sku = 2131298307;
  
  public static final int ysf_product_tags = 2131298308;
  
  public static final int ysf_product_title = 2131298309;
  
  public static final int ysf_progress_btn = 2131298310;
  
  public static final int ysf_progress_dialog_message = 2131298311;
  
  public static final int ysf_progress_dialog_progress = 2131298312;
  
  public static final int ysf_ptl_bot_product_list_parent = 2131298313;
  
  public static final int ysf_ptl_work_sheet_list_parent = 2131298314;
  
  public static final int ysf_ptr_footer = 2131298315;
  
  public static final int ysf_ptr_footer_loading_icon = 2131298316;
  
  public static final int ysf_ptr_footer_pull_icon = 2131298317;
  
  public static final int ysf_ptr_footer_state_hint = 2131298318;
  
  public static final int ysf_ptr_header = 2131298319;
  
  public static final int ysf_ptr_header_pull_icon = 2131298320;
  
  public static final int ysf_ptr_header_refreshing_icon = 2131298321;
  
  public static final int ysf_ptr_header_state_hint = 2131298322;
  
  public static final int ysf_ptr_layout_bot_list = 2131298323;
  
  public static final int ysf_query_product_list_body = 2131298324;
  
  public static final int ysf_query_product_list_empty = 2131298325;
  
  public static final int ysf_query_product_list_parent = 2131298326;
  
  public static final int ysf_quick_entry_icon = 2131298327;
  
  public static final int ysf_quick_entry_iv = 2131298328;
  
  public static final int ysf_quick_entry_text = 2131298329;
  
  public static final int ysf_quick_entry_tv = 2131298330;
  
  public static final int ysf_quick_reply_list_view = 2131298331;
  
  public static final int ysf_recording_cancel_indicator = 2131298332;
  
  public static final int ysf_recording_count_down_label = 2131298333;
  
  public static final int ysf_recording_view_mic = 2131298334;
  
  public static final int ysf_rl_evaluator_bubble_btn_parent = 2131298335;
  
  public static final int ysf_rl_item_work_sheet_input = 2131298336;
  
  public static final int ysf_robot_evaluate_layout = 2131298337;
  
  public static final int ysf_robot_evaluate_useful = 2131298338;
  
  public static final int ysf_robot_evaluate_useful_text = 2131298339;
  
  public static final int ysf_robot_evaluate_useless = 2131298340;
  
  public static final int ysf_robot_evaluate_useless_text = 2131298341;
  
  public static final int ysf_robot_evaluation_content = 2131298342;
  
  public static final int ysf_robot_evaluation_submit = 2131298343;
  
  public static final int ysf_robot_evaluation_tag_layout = 2131298344;
  
  public static final int ysf_robot_evaluation_tag_ll = 2131298345;
  
  public static final int ysf_robot_tag_text = 2131298346;
  
  public static final int ysf_selected_album = 2131298347;
  
  public static final int ysf_session_list_entrance = 2131298348;
  
  public static final int ysf_size = 2131298349;
  
  public static final int ysf_sl_evaluator_dialog_parent = 2131298350;
  
  public static final int ysf_sl_work_sheet_list_parent = 2131298351;
  
  public static final int ysf_tag_text = 2131298352;
  
  public static final int ysf_title_bar = 2131298353;
  
  public static final int ysf_title_bar_actions_layout = 2131298354;
  
  public static final int ysf_title_bar_back_area = 2131298355;
  
  public static final int ysf_title_bar_back_view = 2131298356;
  
  public static final int ysf_title_bar_title = 2131298357;
  
  public static final int ysf_toolbar = 2131298358;
  
  public static final int ysf_top_toolbar = 2131298359;
  
  public static final int ysf_translate_cancel_button = 2131298360;
  
  public static final int ysf_translated_text = 2131298361;
  
  public static final int ysf_tv_action_list_label = 2131298362;
  
  public static final int ysf_tv_activity_label = 2131298363;
  
  public static final int ysf_tv_announcement_text = 2131298364;
  
  public static final int ysf_tv_bot_list_title = 2131298365;
  
  public static final int ysf_tv_bot_product_detail_info = 2131298366;
  
  public static final int ysf_tv_bot_product_detail_money = 2131298367;
  
  public static final int ysf_tv_bot_product_detail_sku = 2131298368;
  
  public static final int ysf_tv_bot_product_detail_status = 2131298369;
  
  public static final int ysf_tv_bot_product_detail_title = 2131298370;
  
  public static final int ysf_tv_bot_product_list_empty = 2131298371;
  
  public static final int ysf_tv_detail = 2131298372;
  
  public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131298373;
  
  public static final int ysf_tv_dialog_bot_product_detail_done = 2131298374;
  
  public static final int ysf_tv_dialog_message = 2131298375;
  
  public static final int ysf_tv_dialog_product_list_empty = 2131298376;
  
  public static final int ysf_tv_dialog_product_list_tab1 = 2131298377;
  
  public static final int ysf_tv_dialog_product_list_tab2 = 2131298378;
  
  public static final int ysf_tv_dialog_product_list_tab3 = 2131298379;
  
  public static final int ysf_tv_dialog_product_list_tab4 = 2131298380;
  
  public static final int ysf_tv_dialog_product_list_title = 2131298381;
  
  public static final int ysf_tv_dialog_query_product_tab = 2131298382;
  
  public static final int ysf_tv_dialog_query_product_title = 2131298383;
  
  public static final int ysf_tv_dialog_title = 2131298384;
  
  public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131298385;
  
  public static final int ysf_tv_evaluator_bubble_select_score = 2131298386;
  
  public static final int ysf_tv_evaluator_bubble_solve = 2131298387;
  
  public static final int ysf_tv_evaluator_bubble_unsolve = 2131298388;
  
  public static final int ysf_tv_evaluator_remark_word_count = 2131298389;
  
  public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131298390;
  
  public static final int ysf_tv_evaluator_select_score = 2131298391;
  
  public static final int ysf_tv_evaluator_solve = 2131298392;
  
  public static final int ysf_tv_evaluator_unsolve = 2131298393;
  
  public static final int ysf_tv_faq_list_item = 2131298394;
  
  public static final int ysf_tv_file_pick_back = 2131298395;
  
  public static final int ysf_tv_goods_count = 2131298396;
  
  public static final int ysf_tv_goods_name = 2131298397;
  
  public static final int ysf_tv_goods_price = 2131298398;
  
  public static final int ysf_tv_goods_sku = 2131298399;
  
  public static final int ysf_tv_goods_state = 2131298400;
  
  public static final int ysf_tv_holder_bubble_list_empty = 2131298401;
  
  public static final int ysf_tv_holder_bubble_list_more = 2131298402;
  
  public static final int ysf_tv_holder_bubble_list_title = 2131298403;
  
  public static final int ysf_tv_holder_bubble_node_desc = 2131298404;
  
  public static final int ysf_tv_holder_bubble_node_more = 2131298405;
  
  public static final int ysf_tv_holder_bubble_node_title = 2131298406;
  
  public static final int ysf_tv_holder_drawer_list = 2131298407;
  
  public static final int ysf_tv_holder_product_item_reselect = 2131298408;
  
  public static final int ysf_tv_holder_video_shadow = 2131298409;
  
  public static final int ysf_tv_item_bot_product_shop_name = 2131298410;
  
  public static final int ysf_tv_item_bot_product_sub_title = 2131298411;
  
  public static final int ysf_tv_item_node_desc = 2131298412;
  
  public static final int ysf_tv_item_node_icon = 2131298413;
  
  public static final int ysf_tv_item_node_line = 2131298414;
  
  public static final int ysf_tv_item_node_title = 2131298415;
  
  public static final int ysf_tv_item_recommend_attr1 = 2131298416;
  
  public static final int ysf_tv_item_recommend_attr2 = 2131298417;
  
  public static final int ysf_tv_item_recommend_title = 2131298418;
  
  public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131298419;
  
  public static final int ysf_tv_item_work_sheet_label = 2131298420;
  
  public static final int ysf_tv_leave_msg_field_close = 2131298421;
  
  public static final int ysf_tv_leave_msg_field_title = 2131298422;
  
  public static final int ysf_tv_leave_msg_hint = 2131298423;
  
  public static final int ysf_tv_leave_msg_info_label = 2131298424;
  
  public static final int ysf_tv_leave_msg_info_value = 2131298425;
  
  public static final int ysf_tv_leave_msg_local_label = 2131298426;
  
  public static final int ysf_tv_logistic_label = 2131298427;
  
  public static final int ysf_tv_logistic_title = 2131298428;
  
  public static final int ysf_tv_logistic_transport_message = 2131298429;
  
  public static final int ysf_tv_logistic_transport_time = 2131298430;
  
  public static final int ysf_tv_mix_reply_label = 2131298431;
  
  public static final int ysf_tv_msg_event_base_title = 2131298432;
  
  public static final int ysf_tv_msg_item_withdrawal_text = 2131298433;
  
  public static final int ysf_tv_msl_default_loading = 2131298434;
  
  public static final int ysf_tv_msl_error_info = 2131298435;
  
  public static final int ysf_tv_msl_network_error = 2131298436;
  
  public static final int ysf_tv_name = 2131298437;
  
  public static final int ysf_tv_network_error_pic = 2131298438;
  
  public static final int ysf_tv_order_detail_address = 2131298439;
  
  public static final int ysf_tv_order_detail_label = 2131298440;
  
  public static final int ysf_tv_order_detail_order = 2131298441;
  
  public static final int ysf_tv_order_detail_person = 2131298442;
  
  public static final int ysf_tv_order_detail_status = 2131298443;
  
  public static final int ysf_tv_order_shop_name = 2131298444;
  
  public static final int ysf_tv_order_state = 2131298445;
  
  public static final int ysf_tv_order_status_label = 2131298446;
  
  public static final int ysf_tv_popup_video_save = 2131298447;
  
  public static final int ysf_tv_popup_video_voice = 2131298448;
  
  public static final int ysf_tv_product_activity = 2131298449;
  
  public static final int ysf_tv_product_count = 2131298450;
  
  public static final int ysf_tv_product_number = 2131298451;
  
  public static final int ysf_tv_product_pay_money = 2131298452;
  
  public static final int ysf_tv_product_tags_text = 2131298453;
  
  public static final int ysf_tv_product_time = 2131298454;
  
  public static final int ysf_tv_query_product_item_content_des = 2131298455;
  
  public static final int ysf_tv_query_product_item_content_sku = 2131298456;
  
  public static final int ysf_tv_query_product_item_content_status = 2131298457;
  
  public static final int ysf_tv_query_product_item_content_tile = 2131298458;
  
  public static final int ysf_tv_query_product_item_count = 2131298459;
  
  public static final int ysf_tv_query_product_item_divider = 2131298460;
  
  public static final int ysf_tv_query_product_item_price = 2131298461;
  
  public static final int ysf_tv_query_product_item_time = 2131298462;
  
  public static final int ysf_tv_query_product_item_title = 2131298463;
  
  public static final int ysf_tv_radio_btn_title = 2131298464;
  
  public static final int ysf_tv_refund_label = 2131298465;
  
  public static final int ysf_tv_refund_state = 2131298466;
  
  public static final int ysf_tv_title_bar_right_btn = 2131298467;
  
  public static final int ysf_tv_video_progress_second = 2131298468;
  
  public static final int ysf_tv_watch_video_save = 2131298469;
  
  public static final int ysf_tv_watch_video_save_cancel = 2131298470;
  
  public static final int ysf_tv_work_sheet_annex = 2131298471;
  
  public static final int ysf_tv_work_sheet_annex_empty = 2131298472;
  
  public static final int ysf_tv_work_sheet_annex_label = 2131298473;
  
  public static final int ysf_tv_work_sheet_creator = 2131298474;
  
  public static final int ysf_tv_work_sheet_detail_custom_field = 2131298475;
  
  public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131298476;
  
  public static final int ysf_tv_work_sheet_detail_id = 2131298477;
  
  public static final int ysf_tv_work_sheet_detail_id_tag = 2131298478;
  
  public static final int ysf_tv_work_sheet_detail_record_operator = 2131298479;
  
  public static final int ysf_tv_work_sheet_detail_record_people = 2131298480;
  
  public static final int ysf_tv_work_sheet_detail_record_time = 2131298481;
  
  public static final int ysf_tv_work_sheet_detail_type = 2131298482;
  
  public static final int ysf_tv_work_sheet_detail_type_tag = 2131298483;
  
  public static final int ysf_tv_work_sheet_field_close = 2131298484;
  
  public static final int ysf_tv_work_sheet_field_title = 2131298485;
  
  public static final int ysf_tv_work_sheet_item_multiline_count = 2131298486;
  
  public static final int ysf_tv_work_sheet_list_empty = 2131298487;
  
  public static final int ysf_tv_work_sheet_list_total = 2131298488;
  
  public static final int ysf_tv_work_sheet_state = 2131298489;
  
  public static final int ysf_tv_work_sheet_submit_success_label = 2131298490;
  
  public static final int ysf_tv_work_sheet_time = 2131298491;
  
  public static final int ysf_tv_work_sheet_tip = 2131298492;
  
  public static final int ysf_tv_work_sheet_title = 2131298493;
  
  public static final int ysf_v_order_list_goods_divider = 2131298494;
  
  public static final int ysf_vh_leave_msg_local_parent = 2131298495;
  
  public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131298496;
  
  public static final int ysf_video_duration = 2131298497;
  
  public static final int ysf_video_play_button = 2131298498;
  
  public static final int ysf_view_evaluator_shadow = 2131298499;
  
  public static final int ysf_view_product_order_line = 2131298500;
  
  public static final int ysf_vp_dialog_product_list = 2131298501;
  
  public static final int ysf_vp_dialog_query_product = 2131298502;
  
  public static final int ysf_vp_watch_img = 2131298503;
  
  public static final int ysf_watch_pic_and_video_imageView = 2131298504;
  
  public static final int ysf_watch_picture_view_pager = 2131298505;
  
  public static final int ysf_watch_video_download_parent = 2131298506;
  
  public static final int ysf_work_sheet_close = 2131298507;
  
  public static final int ysf_work_sheet_done = 2131298508;
  
  public static final int zoom = 2131298509;
  
  public static final int zoomCenter = 2131298510;
  
  public static final int zoomFade = 2131298511;
  
  /**
   * Last and highest value, 2131298512. Counting from 2131296256 at ALT gives 2131298512 −
   * 2131296256 + 1 = 2257 constants, which matches the number of field declarations, so the
   * sequence has no gaps or repeats.
   */
  public static final int zoomStack = 2131298512;
  
  /**
   * Private and empty. With the class final, no instance of this type can be made outside it, and
   * its members are reached only through static access.
   */
  private R$id() {}
}
