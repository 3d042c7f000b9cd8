package com.beldano.haituangou;

public final class R {

  public static final class color {

    public static final int _xpopup_content_color = 0x7f060000;

    public static final int _xpopup_dark_color = 0x7f060001;

    public static final int _xpopup_list_dark_divider = 0x7f060002;

    public static final int _xpopup_list_divider = 0x7f060003;

    public static final int _xpopup_title_color = 0x7f060004;

    public static final int _xpopup_white_color = 0x7f060005;

    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;

    public static final int abc_btn_colored_borderless_text_material = 0x7f060008;

    public static final int abc_btn_colored_text_material = 0x7f060009;

    public static final int abc_color_highlight_material = 0x7f06000a;

    public static final int abc_decor_view_status_guard = 0x7f06000b;

    public static final int abc_decor_view_status_guard_light = 0x7f06000c;

    public static final int abc_hint_foreground_material_dark = 0x7f06000d;

    public static final int abc_hint_foreground_material_light = 0x7f06000e;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000f;

    public static final int abc_primary_text_disable_only_material_light = 0x7f060010;

    public static final int abc_primary_text_material_dark = 0x7f060011;

    public static final int abc_primary_text_material_light = 0x7f060012;

    public static final int abc_search_url_text = 0x7f060013;

    public static final int abc_search_url_text_normal = 0x7f060014;

    public static final int abc_search_url_text_pressed = 0x7f060015;

    public static final int abc_search_url_text_selected = 0x7f060016;

    public static final int abc_secondary_text_material_dark = 0x7f060017;

    public static final int abc_secondary_text_material_light = 0x7f060018;

    public static final int abc_tint_btn_checkable = 0x7f060019;

    public static final int abc_tint_default = 0x7f06001a;

    public static final int abc_tint_edittext = 0x7f06001b;

    public static final int abc_tint_seek_thumb = 0x7f06001c;

    public static final int abc_tint_spinner = 0x7f06001d;

    public static final int abc_tint_switch_track = 0x7f06001e;

    public static final int accent_material_dark = 0x7f06001f;

    public static final int accent_material_light = 0x7f060020;

    public static final int address_label_default_color = 0x7f060021;

    public static final int address_label_select_color = 0x7f060022;

    public static final int address_not_mailed = 0x7f060023;

    public static final int amount_bg_color = 0x7f060024;

    public static final int amount_color = 0x7f060025;

    public static final int androidx_core_ripple_material_light = 0x7f060026;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f060027;

    public static final int background = 0x7f060028;

    public static final int background_floating_material_dark = 0x7f060029;

    public static final int background_floating_material_light = 0x7f06002a;

    public static final int background_material_dark = 0x7f06002b;

    public static final int background_material_light = 0x7f06002c;

    public static final int bg_btn = 0x7f06002d;

    public static final int bn_pressed_dark = 0x7f06002e;

    public static final int boxing_black = 0x7f06002f;

    public static final int boxing_black1 = 0x7f060030;

    public static final int boxing_black_alpha15 = 0x7f060031;

    public static final int boxing_black_alpha20 = 0x7f060032;

    public static final int boxing_black_alpha25 = 0x7f060033;

    public static final int boxing_colorAccent = 0x7f060034;

    public static final int boxing_colorPrimary = 0x7f060035;

    public static final int boxing_colorPrimaryAlpha = 0x7f060036;

    public static final int boxing_colorPrimaryDark = 0x7f060037;

    public static final int boxing_gray = 0x7f060038;

    public static final int boxing_gray1 = 0x7f060039;

    public static final int boxing_white = 0x7f06003a;

    public static final int boxing_white1 = 0x7f06003b;

    public static final int boxing_white2 = 0x7f06003c;

    public static final int bright_foreground_disabled_material_dark = 0x7f06003d;

    public static final int bright_foreground_disabled_material_light = 0x7f06003e;

    public static final int bright_foreground_inverse_material_dark = 0x7f06003f;

    public static final int bright_foreground_inverse_material_light = 0x7f060040;

    public static final int bright_foreground_material_dark = 0x7f060041;

    public static final int bright_foreground_material_light = 0x7f060042;

    public static final int btn_gradient_end_color = 0x7f060043;

    public static final int btn_gradient_start_color = 0x7f060044;

    public static final int button_material_dark = 0x7f060045;

    public static final int button_material_light = 0x7f060046;

    public static final int card_color = 0x7f060047;

    public static final int cardview_dark_background = 0x7f060048;

    public static final int cardview_light_background = 0x7f060049;

    public static final int cardview_shadow_end_color = 0x7f06004a;

    public static final int cardview_shadow_start_color = 0x7f06004b;

    public static final int color333333 = 0x7f06004c;

    public static final int color999999 = 0x7f06004d;

    public static final int colorAccent = 0x7f06004e;

    public static final int colorActivity = 0x7f06004f;

    public static final int colorBackTran = 0x7f060050;

    public static final int colorBackgroundGray = 0x7f060051;

    public static final int colorBlack = 0x7f060052;

    public static final int colorCollapsedFloatBackground = 0x7f060053;

    public static final int colorDividerLine = 0x7f060054;

    public static final int colorF6F6F6 = 0x7f060055;

    public static final int colorInitFloatBackground = 0x7f060056;

    public static final int colorPlaceholder = 0x7f060057;

    public static final int colorPrimary = 0x7f060058;

    public static final int colorPrimaryDark = 0x7f060059;

    public static final int colorPrimaryDark2 = 0x7f06005a;

    public static final int colorTans = 0x7f06005b;

    public static final int colorTxtGray = 0x7f06005c;

    public static final int colorWhite = 0x7f06005d;

    public static final int color_232323 = 0x7f06005e;

    public static final int color_8290AF = 0x7f06005f;

    public static final int color_binding_bank_card_background = 0x7f060060;

    public static final int color_black = 0x7f060061;

    public static final int color_blue = 0x7f060062;

    public static final int color_btn_forbid_background = 0x7f060063;

    public static final int color_btn_stroke = 0x7f060064;

    public static final int color_ccc = 0x7f060065;

    public static final int color_electric_store = 0x7f060066;

    public static final int color_fans_indicator = 0x7f060067;

    public static final int color_fresh_food = 0x7f060068;

    public static final int color_gray = 0x7f060069;

    public static final int color_gray_f8 = 0x7f06006a;

    public static final int color_gray_view = 0x7f06006b;

    public static final int color_green = 0x7f06006c;

    public static final int color_help_farmers = 0x7f06006d;

    public static final int color_home_theme = 0x7f06006e;

    public static final int color_home_toolbar = 0x7f06006f;

    public static final int color_luxury_selection = 0x7f060070;

    public static final int color_money = 0x7f060071;

    public static final int color_number_text_red = 0x7f060072;

    public static final int color_orange = 0x7f060073;

    public static final int color_package_mail = 0x7f060074;

    public static final int color_personhome_black_bg = 0x7f060075;

    public static final int color_pink = 0x7f060076;

    public static final int color_pink_bg = 0x7f060077;

    public static final int color_price_bg = 0x7f060078;

    public static final int color_rank_red = 0x7f060079;

    public static final int color_red = 0x7f06007a;

    public static final int color_taobao_theme = 0x7f06007b;

    public static final int color_tb_progress_bg = 0x7f06007c;

    public static final int color_text_b = 0x7f06007d;

    public static final int color_text_dark_b = 0x7f06007e;

    public static final int color_text_g = 0x7f06007f;

    public static final int color_text_g_2 = 0x7f060080;

    public static final int color_text_gray = 0x7f060081;

    public static final int color_text_w = 0x7f060082;

    public static final int color_theme = 0x7f060083;

    public static final int color_title_toolbar = 0x7f060084;

    public static final int color_view_gray = 0x7f060085;

    public static final int color_view_page_bg = 0x7f060086;

    public static final int color_white = 0x7f060087;

    public static final int commission_grade_bg1_color = 0x7f060088;

    public static final int commission_grade_bg2_color = 0x7f060089;

    public static final int commission_toolbar_color = 0x7f06008a;

    public static final int common_pressed = 0x7f06008b;

    public static final int copy_color = 0x7f06008c;

    public static final int deposit_theme_color = 0x7f06008d;

    public static final int design_bottom_navigation_shadow_color = 0x7f06008e;

    public static final int design_box_stroke_color = 0x7f06008f;

    public static final int design_dark_default_color_background = 0x7f060090;

    public static final int design_dark_default_color_error = 0x7f060091;

    public static final int design_dark_default_color_on_background = 0x7f060092;

    public static final int design_dark_default_color_on_error = 0x7f060093;

    public static final int design_dark_default_color_on_primary = 0x7f060094;

    public static final int design_dark_default_color_on_secondary = 0x7f060095;

    public static final int design_dark_default_color_on_surface = 0x7f060096;

    public static final int design_dark_default_color_primary = 0x7f060097;

    public static final int design_dark_default_color_primary_dark = 0x7f060098;

    public static final int design_dark_default_color_primary_variant = 0x7f060099;

    public static final int design_dark_default_color_secondary = 0x7f06009a;

    public static final int design_dark_default_color_secondary_variant = 0x7f06009b;

    public static final int design_dark_default_color_surface = 0x7f06009c;

    public static final int design_default_color_background = 0x7f06009d;

    public static final int design_default_color_error = 0x7f06009e;

    public static final int design_default_color_on_background = 0x7f06009f;

    public static final int design_default_color_on_error = 0x7f0600a0;

    public static final int design_default_color_on_primary = 0x7f0600a1;

    public static final int design_default_color_on_secondary = 0x7f0600a2;

    public static final int design_default_color_on_surface = 0x7f0600a3;

    public static final int design_default_color_primary = 0x7f0600a4;

    public static final int design_default_color_primary_dark = 0x7f0600a5;

    public static final int design_default_color_primary_variant = 0x7f0600a6;

    public static final int design_default_color_secondary = 0x7f0600a7;

    public static final int design_default_color_secondary_variant = 0x7f0600a8;

    public static final int design_default_color_surface = 0x7f0600a9;

    public static final int design_error = 0x7f0600aa;

    public static final int design_fab_shadow_end_color = 0x7f0600ab;

    public static final int design_fab_shadow_mid_color = 0x7f0600ac;

    public static final int design_fab_shadow_start_color = 0x7f0600ad;

    public static final int design_fab_stroke_end_inner_color = 0x7f0600ae;

    public static final int design_fab_stroke_end_outer_color = 0x7f0600af;

    public static final int design_fab_stroke_top_inner_color = 0x7f0600b0;

    public static final int design_fab_stroke_top_outer_color = 0x7f0600b1;

    public static final int design_icon_tint = 0x7f0600b2;

    public static final int design_snackbar_background_color = 0x7f0600b3;

    public static final int dialog_cancel_btn_color = 0x7f0600b4;

    public static final int dim_foreground_disabled_material_dark = 0x7f0600b5;

    public static final int dim_foreground_disabled_material_light = 0x7f0600b6;

    public static final int dim_foreground_material_dark = 0x7f0600b7;

    public static final int dim_foreground_material_light = 0x7f0600b8;

    public static final int dracula_album_dropdown_count_text = 0x7f0600b9;

    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0600ba;

    public static final int dracula_album_dropdown_title_text = 0x7f0600bb;

    public static final int dracula_album_empty_view = 0x7f0600bc;

    public static final int dracula_album_popup_bg = 0x7f0600bd;

    public static final int dracula_bottom_toolbar_apply = 0x7f0600be;

    public static final int dracula_bottom_toolbar_apply_text = 0x7f0600bf;

    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0600c0;

    public static final int dracula_bottom_toolbar_bg = 0x7f0600c1;

    public static final int dracula_bottom_toolbar_preview = 0x7f0600c2;

    public static final int dracula_bottom_toolbar_preview_text = 0x7f0600c3;

    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0600c4;

    public static final int dracula_capture = 0x7f0600c5;

    public static final int dracula_item_checkCircle_backgroundColor = 0x7f0600c6;

    public static final int dracula_item_checkCircle_borderColor = 0x7f0600c7;

    public static final int dracula_item_placeholder = 0x7f0600c8;

    public static final int dracula_page_bg = 0x7f0600c9;

    public static final int dracula_preview_bottom_toolbar_apply = 0x7f0600ca;

    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0600cb;

    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f0600cc;

    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f0600cd;

    public static final int dracula_primary = 0x7f0600ce;

    public static final int dracula_primary_dark = 0x7f0600cf;

    public static final int elec_album_dropdown_count_text = 0x7f0600d0;

    public static final int elec_album_dropdown_thumbnail_placeholder = 0x7f0600d1;

    public static final int elec_album_dropdown_title_text = 0x7f0600d2;

    public static final int elec_album_empty_view = 0x7f0600d3;

    public static final int elec_album_popup_bg = 0x7f0600d4;

    public static final int elec_bottom_toolbar_apply = 0x7f0600d5;

    public static final int elec_bottom_toolbar_apply_text = 0x7f0600d6;

    public static final int elec_bottom_toolbar_apply_text_disable = 0x7f0600d7;

    public static final int elec_bottom_toolbar_bg = 0x7f0600d8;

    public static final int elec_bottom_toolbar_preview = 0x7f0600d9;

    public static final int elec_bottom_toolbar_preview_text = 0x7f0600da;

    public static final int elec_bottom_toolbar_preview_text_disable = 0x7f0600db;

    public static final int elec_capture = 0x7f0600dc;

    public static final int elec_item_checkCircle_backgroundColor = 0x7f0600dd;

    public static final int elec_item_checkCircle_borderColor = 0x7f0600de;

    public static final int elec_item_placeholder = 0x7f0600df;

    public static final int elec_page_bg = 0x7f0600e0;

    public static final int elec_preview_bottom_toolbar_apply = 0x7f0600e1;

    public static final int elec_preview_bottom_toolbar_apply_text = 0x7f0600e2;

    public static final int elec_preview_bottom_toolbar_apply_text_disable = 0x7f0600e3;

    public static final int elec_preview_bottom_toolbar_back_text = 0x7f0600e4;

    public static final int elec_primary = 0x7f0600e5;

    public static final int elec_primary_dark = 0x7f0600e6;

    public static final int error_color_material_dark = 0x7f0600e7;

    public static final int error_color_material_light = 0x7f0600e8;

    public static final int foreground_material_dark = 0x7f0600e9;

    public static final int foreground_material_light = 0x7f0600ea;

    public static final int goods_category_default_color = 0x7f0600eb;

    public static final int goods_details_add_cart_color = 0x7f0600ec;

    public static final int goods_details_bottom_bg_color = 0x7f0600ed;

    public static final int goods_details_now_order_color = 0x7f0600ee;

    public static final int goods_list_background_color = 0x7f0600ef;

    public static final int gradient_end_color = 0x7f0600f0;

    public static final int gradient_start_color = 0x7f0600f1;

    public static final int highlighted_text_material_dark = 0x7f0600f2;

    public static final int highlighted_text_material_light = 0x7f0600f3;

    public static final int home_banner_indicator_unselected_color = 0x7f0600f4;

    public static final int home_bg_color = 0x7f0600f5;

    public static final int home_line_color = 0x7f0600f6;

    public static final int home_search_hint_color = 0x7f0600f7;

    public static final int home_search_selected_bg_color = 0x7f0600f8;

    public static final int home_search_unselected_bg_color = 0x7f0600f9;

    public static final int ic_default_bg_color = 0x7f0600fa;

    public static final int ic_white = 0x7f0600fb;

    public static final int img_src_default_color = 0x7f0600fc;

    public static final int leak_canary_background_color = 0x7f0600fd;

    public static final int leak_canary_class_name = 0x7f0600fe;

    public static final int leak_canary_extra = 0x7f0600ff;

    public static final int leak_canary_help = 0x7f060100;

    public static final int leak_canary_icon_background = 0x7f060101;

    public static final int leak_canary_leak = 0x7f060102;

    public static final int leak_canary_reference = 0x7f060103;

    public static final int line = 0x7f060104;

    public static final int line_color = 0x7f060105;

    public static final int maker_bg_color = 0x7f060106;

    public static final int material_blue_grey_800 = 0x7f060107;

    public static final int material_blue_grey_900 = 0x7f060108;

    public static final int material_blue_grey_950 = 0x7f060109;

    public static final int material_deep_teal_200 = 0x7f06010a;

    public static final int material_deep_teal_500 = 0x7f06010b;

    public static final int material_grey_100 = 0x7f06010c;

    public static final int material_grey_300 = 0x7f06010d;

    public static final int material_grey_50 = 0x7f06010e;

    public static final int material_grey_600 = 0x7f06010f;

    public static final int material_grey_800 = 0x7f060110;

    public static final int material_grey_850 = 0x7f060111;

    public static final int material_grey_900 = 0x7f060112;

    public static final int member_spacing_color = 0x7f060113;

    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060114;

    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060115;

    public static final int mtrl_bottom_nav_item_tint = 0x7f060116;

    public static final int mtrl_bottom_nav_ripple_color = 0x7f060117;

    public static final int mtrl_btn_bg_color_selector = 0x7f060118;

    public static final int mtrl_btn_ripple_color = 0x7f060119;

    public static final int mtrl_btn_stroke_color_selector = 0x7f06011a;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06011b;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06011c;

    public static final int mtrl_btn_text_color_disabled = 0x7f06011d;

    public static final int mtrl_btn_text_color_selector = 0x7f06011e;

    public static final int mtrl_btn_transparent_bg_color = 0x7f06011f;

    public static final int mtrl_calendar_selected_range = 0x7f060120;

    public static final int mtrl_card_view_foreground = 0x7f060121;

    public static final int mtrl_card_view_ripple = 0x7f060122;

    public static final int mtrl_chip_background_color = 0x7f060123;

    public static final int mtrl_chip_close_icon_tint = 0x7f060124;

    public static final int mtrl_chip_ripple_color = 0x7f060125;

    public static final int mtrl_chip_surface_color = 0x7f060126;

    public static final int mtrl_chip_text_color = 0x7f060127;

    public static final int mtrl_choice_chip_background_color = 0x7f060128;

    public static final int mtrl_choice_chip_ripple_color = 0x7f060129;

    public static final int mtrl_choice_chip_text_color = 0x7f06012a;

    public static final int mtrl_error = 0x7f06012b;

    public static final int mtrl_extended_fab_bg_color_selector = 0x7f06012c;

    public static final int mtrl_extended_fab_ripple_color = 0x7f06012d;

    public static final int mtrl_extended_fab_text_color_selector = 0x7f06012e;

    public static final int mtrl_fab_ripple_color = 0x7f06012f;

    public static final int mtrl_filled_background_color = 0x7f060130;

    public static final int mtrl_filled_icon_tint = 0x7f060131;

    public static final int mtrl_filled_stroke_color = 0x7f060132;

    public static final int mtrl_indicator_text_color = 0x7f060133;

    public static final int mtrl_navigation_item_background_color = 0x7f060134;

    public static final int mtrl_navigation_item_icon_tint = 0x7f060135;

    public static final int mtrl_navigation_item_text_color = 0x7f060136;

    public static final int mtrl_on_primary_disabled = 0x7f060137;

    public static final int mtrl_on_primary_emphasis_high_type = 0x7f060138;

    public static final int mtrl_on_primary_emphasis_medium = 0x7f060139;

    public static final int mtrl_on_surface_disabled = 0x7f06013a;

    public static final int mtrl_on_surface_emphasis_high_type = 0x7f06013b;

    public static final int mtrl_on_surface_emphasis_medium = 0x7f06013c;

    public static final int mtrl_outlined_icon_tint = 0x7f06013d;

    public static final int mtrl_outlined_stroke_color = 0x7f06013e;

    public static final int mtrl_popupmenu_overlay_color = 0x7f06013f;

    public static final int mtrl_scrim_color = 0x7f060140;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f060141;

    public static final int mtrl_tabs_icon_color_selector = 0x7f060142;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060143;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060144;

    public static final int mtrl_tabs_ripple_color = 0x7f060145;

    public static final int mtrl_text_btn_text_color_selector = 0x7f060146;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060147;

    public static final int mtrl_textinput_disabled_color = 0x7f060148;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060149;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06014a;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06014b;

    public static final int notification_action_color_filter = 0x7f06014c;

    public static final int notification_icon_bg_color = 0x7f06014d;

    public static final int notification_material_background_media_default_color = 0x7f06014e;

    public static final int order_btn_cancel_color = 0x7f06014f;

    public static final int order_commission_color = 0x7f060150;

    public static final int order_confirm_btn_inactivated_color = 0x7f060151;

    public static final int order_confirm_search_background_color = 0x7f060152;

    public static final int order_item_background_color = 0x7f060153;

    public static final int order_temporary_save_color = 0x7f060154;

    public static final int order_text_black_color = 0x7f060155;

    public static final int order_text_detail_color = 0x7f060156;

    public static final int order_text_gray_color = 0x7f060157;

    public static final int order_text_gray_color9 = 0x7f060158;

    public static final int pickerview_bgColor_default = 0x7f060159;

    public static final int pickerview_bgColor_overlay = 0x7f06015a;

    public static final int pickerview_bg_topbar = 0x7f06015b;

    public static final int pickerview_timebtn_nor = 0x7f06015c;

    public static final int pickerview_timebtn_pre = 0x7f06015d;

    public static final int pickerview_topbar_title = 0x7f06015e;

    public static final int pickerview_wheelview_textcolor_center = 0x7f06015f;

    public static final int pickerview_wheelview_textcolor_divider = 0x7f060160;

    public static final int pickerview_wheelview_textcolor_out = 0x7f060161;

    public static final int platoon_for_you_bg = 0x7f060162;

    public static final int postage_notes_color = 0x7f060163;

    public static final int preview_bottom_size = 0x7f060164;

    public static final int preview_bottom_toolbar_bg = 0x7f060165;

    public static final int primary_dark_material_dark = 0x7f060166;

    public static final int primary_dark_material_light = 0x7f060167;

    public static final int primary_material_dark = 0x7f060168;

    public static final int primary_material_light = 0x7f060169;

    public static final int primary_text_default_material_dark = 0x7f06016a;

    public static final int primary_text_default_material_light = 0x7f06016b;

    public static final int primary_text_disabled_material_dark = 0x7f06016c;

    public static final int primary_text_disabled_material_light = 0x7f06016d;

    public static final int refresh_color_1 = 0x7f06016e;

    public static final int refresh_color_2 = 0x7f06016f;

    public static final int refresh_color_3 = 0x7f060170;

    public static final int ripple_color = 0x7f060171;

    public static final int ripple_material_dark = 0x7f060172;

    public static final int ripple_material_light = 0x7f060173;

    public static final int secondary_text_default_material_dark = 0x7f060174;

    public static final int secondary_text_default_material_light = 0x7f060175;

    public static final int secondary_text_disabled_material_dark = 0x7f060176;

    public static final int secondary_text_disabled_material_light = 0x7f060177;

    public static final int select_tag_bg_check_color = 0x7f060178;

    public static final int select_tag_bg_default_color = 0x7f060179;

    public static final int select_tag_border_check_color = 0x7f06017a;

    public static final int select_tag_border_check_color_new = 0x7f06017b;

    public static final int select_tag_border_default_color = 0x7f06017c;

    public static final int select_tag_text_default_color = 0x7f06017d;

    public static final int service_fee_background_color = 0x7f06017e;

    public static final int shadow_color = 0x7f06017f;

    public static final int switch_thumb_disabled_material_dark = 0x7f060180;

    public static final int switch_thumb_disabled_material_light = 0x7f060181;

    public static final int switch_thumb_material_dark = 0x7f060182;

    public static final int switch_thumb_material_light = 0x7f060183;

    public static final int switch_thumb_normal_material_dark = 0x7f060184;

    public static final int switch_thumb_normal_material_light = 0x7f060185;

    public static final int tab_background_color = 0x7f060186;

    public static final int tab_unselect = 0x7f060187;

    public static final int test_background_state = 0x7f060188;

    public static final int test_background_state_unsupported_case = 0x7f060189;

    public static final int test_mtrl_calendar_day = 0x7f06018a;

    public static final int test_mtrl_calendar_day_selected = 0x7f06018b;

    public static final int test_surface_state = 0x7f06018c;

    public static final int tooltip_background_dark = 0x7f06018d;

    public static final int tooltip_background_light = 0x7f06018e;

    public static final int transparentBackground = 0x7f06018f;

    public static final int tv_security_service = 0x7f060190;

    public static final int ucrop_color_crop_background = 0x7f060191;

    public static final int ucrop_color_default_crop_frame = 0x7f060192;

    public static final int ucrop_color_default_crop_grid = 0x7f060193;

    public static final int ucrop_color_default_dimmed = 0x7f060194;

    public static final int ucrop_color_default_logo = 0x7f060195;

    public static final int ucrop_color_progress_wheel_line = 0x7f060196;

    public static final int ucrop_color_statusbar = 0x7f060197;

    public static final int ucrop_color_toolbar = 0x7f060198;

    public static final int ucrop_color_toolbar_widget = 0x7f060199;

    public static final int ucrop_color_widget = 0x7f06019a;

    public static final int ucrop_color_widget_active = 0x7f06019b;

    public static final int ucrop_color_widget_background = 0x7f06019c;

    public static final int ucrop_color_widget_text = 0x7f06019d;

    public static final int ucrop_scale_text_view_selector = 0x7f06019e;

    public static final int user_maker_grade_background = 0x7f06019f;

    public static final int user_maker_grade_item_color = 0x7f0601a0;

    public static final int user_maker_order_bg_check_color = 0x7f0601a1;

    public static final int user_maker_order_bg_default_color = 0x7f0601a2;

    public static final int user_maker_order_border_check_color = 0x7f0601a3;

    public static final int user_maker_order_border_default_color = 0x7f0601a4;

    public static final int view_bg = 0x7f0601a5;

    public static final int warm_gray = 0x7f0601a6;

    public static final int white = 0x7f0601a7;

    public static final int ysf_album_dropdown_count_text = 0x7f0601a8;

    public static final int ysf_album_dropdown_thumbnail_placeholder = 0x7f0601a9;

    public static final int ysf_album_dropdown_title_text = 0x7f0601aa;

    public static final int ysf_album_empty_view = 0x7f0601ab;

    public static final int ysf_album_popup_bg = 0x7f0601ac;

    public static final int ysf_announcement_back = 0x7f0601ad;

    public static final int ysf_black = 0x7f0601ae;

    public static final int ysf_black_222222 = 0x7f0601af;

    public static final int ysf_black_2b2b2b = 0x7f0601b0;

    public static final int ysf_black_30000000 = 0x7f0601b1;

    public static final int ysf_black_333333 = 0x7f0601b2;

    public static final int ysf_black_80000000 = 0x7f0601b3;

    public static final int ysf_black_b3000000 = 0x7f0601b4;

    public static final int ysf_blue_337EFF = 0x7f0601b5;

    public static final int ysf_blue_4F82AE = 0x7f0601b6;

    public static final int ysf_blue_5092e1 = 0x7f0601b7;

    public static final int ysf_blue_529DF9 = 0x7f0601b8;

    public static final int ysf_blue_5e94e2 = 0x7f0601b9;

    public static final int ysf_blue_61a7ea = 0x7f0601ba;

    public static final int ysf_blue_81d4fa = 0x7f0601bb;

    public static final int ysf_blue_9ac0fe = 0x7f0601bc;

    public static final int ysf_blue_bbd6f5 = 0x7f0601bd;

    public static final int ysf_blue_cbe0ff = 0x7f0601be;

    public static final int ysf_bot_logistic_text_color_selector = 0x7f0601bf;

    public static final int ysf_bot_logistic_time_color_selector = 0x7f0601c0;

    public static final int ysf_btn_circle_text_color = 0x7f0601c1;

    public static final int ysf_btn_common_text_color_selector = 0x7f0601c2;

    public static final int ysf_button_color_state_list = 0x7f0601c3;

    public static final int ysf_capture = 0x7f0601c4;

    public static final int ysf_check_original_radio_disable = 0x7f0601c5;

    public static final int ysf_color_EBEDF0 = 0x7f0601c6;

    public static final int ysf_edit_text_border_default = 0x7f0601c7;

    public static final int ysf_evaluation_dialog_select_text_selector = 0x7f0601c8;

    public static final int ysf_evaluator_label_color = 0x7f0601c9;

    public static final int ysf_evaluator_robot_label_color = 0x7f0601ca;

    public static final int ysf_file_colorAccent = 0x7f0601cb;

    public static final int ysf_file_colorPrimary = 0x7f0601cc;

    public static final int ysf_file_colorPrimaryDark = 0x7f0601cd;

    public static final int ysf_file_defaultColor = 0x7f0601ce;

    public static final int ysf_file_gray = 0x7f0601cf;

    public static final int ysf_file_lightgray = 0x7f0601d0;

    public static final int ysf_file_pick_item_text_color = 0x7f0601d1;

    public static final int ysf_gery_959595 = 0x7f0601d2;

    public static final int ysf_gery_f2f3f5 = 0x7f0601d3;

    public static final int ysf_green_61e19b = 0x7f0601d4;

    public static final int ysf_grey_555555 = 0x7f0601d5;

    public static final int ysf_grey_666666 = 0x7f0601d6;

    public static final int ysf_grey_76838F = 0x7f0601d7;

    public static final int ysf_grey_9976838F = 0x7f0601d8;

    public static final int ysf_grey_999999 = 0x7f0601d9;

    public static final int ysf_grey_DDDDDD = 0x7f0601da;

    public static final int ysf_grey_E1E3E6 = 0x7f0601db;

    public static final int ysf_grey_EFEFEF = 0x7f0601dc;

    public static final int ysf_grey_F5F6F7 = 0x7f0601dd;

    public static final int ysf_grey_F9F9F9 = 0x7f0601de;

    public static final int ysf_grey_b1b1b1 = 0x7f0601df;

    public static final int ysf_grey_b3b3b3 = 0x7f0601e0;

    public static final int ysf_grey_bfbfbf = 0x7f0601e1;

    public static final int ysf_grey_c5c4c4 = 0x7f0601e2;

    public static final int ysf_grey_cccccc = 0x7f0601e3;

    public static final int ysf_grey_d9d9d9 = 0x7f0601e4;

    public static final int ysf_grey_dbdbdb = 0x7f0601e5;

    public static final int ysf_grey_e0e0e0 = 0x7f0601e6;

    public static final int ysf_grey_e4e4e4 = 0x7f0601e7;

    public static final int ysf_grey_e6e6e6 = 0x7f0601e8;

    public static final int ysf_grey_eaeaea = 0x7f0601e9;

    public static final int ysf_grey_ededed = 0x7f0601ea;

    public static final int ysf_grey_f1f1f1 = 0x7f0601eb;

    public static final int ysf_grey_f3f3f3 = 0x7f0601ec;

    public static final int ysf_grey_f7f7f7 = 0x7f0601ed;

    public static final int ysf_grey_fafafa = 0x7f0601ee;

    public static final int ysf_grey_pressed = 0x7f0601ef;

    public static final int ysf_input_panel_text_757572 = 0x7f0601f0;

    public static final int ysf_item_checkCircle_borderColor = 0x7f0601f1;

    public static final int ysf_item_placeholder = 0x7f0601f2;

    public static final int ysf_line_color_E9E9E9 = 0x7f0601f3;

    public static final int ysf_line_color_e6e7eb = 0x7f0601f4;

    public static final int ysf_notification_bg = 0x7f0601f5;

    public static final int ysf_notification_text = 0x7f0601f6;

    public static final int ysf_picker_unselected_color = 0x7f0601f7;

    public static final int ysf_play_audio_mode_background = 0x7f0601f8;

    public static final int ysf_rec_f24957 = 0x7f0601f9;

    public static final int ysf_recording_background_color = 0x7f0601fa;

    public static final int ysf_red_9d3b39 = 0x7f0601fb;

    public static final int ysf_red_e64340 = 0x7f0601fc;

    public static final int ysf_red_f25058 = 0x7f0601fd;

    public static final int ysf_red_ff611b = 0x7f0601fe;

    public static final int ysf_robot_evaluate_text_selector = 0x7f0601ff;

    public static final int ysf_tab_text_color = 0x7f060200;

    public static final int ysf_text_link_color_blue = 0x7f060201;

    public static final int ysf_theme_color_disabled = 0x7f060202;

    public static final int ysf_theme_color_pressed = 0x7f060203;

    public static final int ysf_tips_background_fefcec = 0x7f060204;

    public static final int ysf_tips_text_f76a24 = 0x7f060205;

    public static final int ysf_title_bar_text_color_dark_selector = 0x7f060206;

    public static final int ysf_title_bar_text_color_light_selector = 0x7f060207;

    public static final int ysf_title_bar_title_color = 0x7f060208;

    public static final int ysf_transparent = 0x7f060209;

    public static final int ysf_transparent_color = 0x7f06020a;

    public static final int ysf_white = 0x7f06020b;

    public static final int ysf_white_99FFFFFF = 0x7f06020c;

    public static final int ysf_window_background = 0x7f06020d;

    public static final int ysf_yellow_ff9900 = 0x7f06020e;

    private color() {
    }
  }
}
