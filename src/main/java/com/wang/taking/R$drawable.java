/*
 * Maps each of 1148 names to its own int constant, one public static final field per name, with no
 * methods and no state that changes. The names run in character-code order, and the values climb
 * by exactly one per field, from 2131230761 at the top to 2131231908 at the bottom, so no two
 * fields share a value. Each field is a constant variable. Java code that reads one gets the
 * number copied in when that code is compiled, so a changed value here reaches other classes only
 * after they are rebuilt. Nothing in the class maps a number back to its name.
 */
package com.wang.taking;

/** Flat lookup to drawable resources. */
public final class R$drawable {

    /**
     * Being private and the class's only constructor, this stops code outside the class from
     * creating an instance. Together with final on the class, every use goes through the static
     * fields by class name.
     */
    private R$drawable() {}

    /**
     * First of 79 fields sharing this prefix, spanning 2131230761 to 2131230839. It also sets the
     * base for the whole list: a field's value equals 2131230761 plus its zero-based position.
     * abc_btn_colored_material, the eighth field, is therefore 2131230761 + 7 = 2131230768.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

    /**
     * Because each field is a constant variable, any of them can serve as a case label in a
     * switch. Java rejects two case labels with equal values, and that cannot happen among these,
     * since the values strictly increase.
     */
    public static final int abc_action_bar_item_background_material = 2131230762;

    public static final int abc_btn_borderless_material = 2131230763;

    /**
     * abc_btn_check_material sorts before abc_btn_check_material_anim because a string that is a
     * prefix of another comes first, giving 2131230764 and 2131230765. After the shared
     * abc_btn_check_, 'm' sorts below 't', so the _to_on_ names follow at 2131230766 and
     * 2131230767.
     */
    public static final int abc_btn_check_material = 2131230764;

    public static final int abc_btn_check_material_anim = 2131230765;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_colored_material = 2131230768;

    public static final int abc_btn_default_mtrl_shape = 2131230769;

    public static final int abc_btn_radio_material = 2131230770;

    public static final int abc_btn_radio_material_anim = 2131230771;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

    /**
     * These two names differ only in the digits 00001 and 00012. With digits of equal, zero-padded
     * length, text order matches numeric order, so the lower number gets 2131230774.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

    public static final int abc_cab_background_internal_bg = 2131230776;

    public static final int abc_cab_background_top_material = 2131230777;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

    public static final int abc_control_background_material = 2131230779;

    public static final int abc_dialog_material_background = 2131230780;

    public static final int abc_edit_text_material = 2131230781;

    public static final int abc_ic_ab_back_material = 2131230782;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

    public static final int abc_ic_clear_material = 2131230784;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

    public static final int abc_ic_go_search_api_material = 2131230786;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

    public static final int abc_ic_menu_overflow_material = 2131230789;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

    public static final int abc_ic_search_api_material = 2131230793;

    public static final int abc_ic_voice_search_api_material = 2131230794;

    public static final int abc_item_background_holo_dark = 2131230795;

    public static final int abc_item_background_holo_light = 2131230796;

    public static final int abc_list_divider_material = 2131230797;

    public static final int abc_list_divider_mtrl_alpha = 2131230798;

    public static final int abc_list_focused_holo = 2131230799;

    public static final int abc_list_longpressed_holo = 2131230800;

    public static final int abc_list_pressed_holo_dark = 2131230801;

    public static final int abc_list_pressed_holo_light = 2131230802;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

    public static final int abc_list_selector_background_transition_holo_light = 2131230804;

    public static final int abc_list_selector_disabled_holo_dark = 2131230805;

    public static final int abc_list_selector_disabled_holo_light = 2131230806;

    public static final int abc_list_selector_holo_dark = 2131230807;

    public static final int abc_list_selector_holo_light = 2131230808;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

    public static final int abc_popup_background_mtrl_mult = 2131230810;

    public static final int abc_ratingbar_indicator_material = 2131230811;

    public static final int abc_ratingbar_material = 2131230812;

    public static final int abc_ratingbar_small_material = 2131230813;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

    public static final int abc_seekbar_thumb_material = 2131230819;

    public static final int abc_seekbar_tick_mark_material = 2131230820;

    public static final int abc_seekbar_track_material = 2131230821;

    public static final int abc_spinner_mtrl_am_alpha = 2131230822;

    public static final int abc_spinner_textfield_background_material = 2131230823;

    public static final int abc_star_black_48dp = 2131230824;

    public static final int abc_star_half_black_48dp = 2131230825;

    public static final int abc_switch_thumb_material = 2131230826;

    public static final int abc_switch_track_mtrl_alpha = 2131230827;

    public static final int abc_tab_indicator_material = 2131230828;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

    public static final int abc_text_cursor_material = 2131230830;

    public static final int abc_text_select_handle_left_mtrl = 2131230831;

    public static final int abc_text_select_handle_middle_mtrl = 2131230832;

    public static final int abc_text_select_handle_right_mtrl = 2131230833;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_material = 2131230838;

    /**
     * abc_vector_test closes the 79-name block at 2131230839. The next field, add_card_bg,
     * continues at 2131230840 with no gap, because the numbering does not restart between
     * prefixes.
     */
    public static final int abc_vector_test = 2131230839;

    /**
     * Eight short names sit between the first two large blocks, taking 2131230840 to 2131230847.
     * Their order is plain letter order: add_, alert_, all_, anim_, ant_, arrow, then the two avd_
     * names, with hide before show.
     */
    public static final int add_card_bg = 2131230840;

    public static final int alert_dialog_comm_bg = 2131230841;

    public static final int all_grade_background = 2131230842;

    public static final int anim_loading_view = 2131230843;

    public static final int ant_forum_lineshape = 2131230844;

    public static final int arrow = 2131230845;

    public static final int avd_hide_password = 2131230846;

    public static final int avd_show_password = 2131230847;

    /**
     * Thirty-five back_ names run from 2131230848 to 2131230882. '_' has a lower character code
     * than 'g', so every back_ name sorts ahead of the bare name background that follows them.
     */
    public static final int back_bottom_corner_white_10 = 2131230848;

    /**
     * back_ffeded_20dp comes before back_ffeded_3dp, at 2131230849 and 2131230850, because the
     * comparison goes character by character and '2' precedes '3'. The size of the number in a
     * name plays no part in the order.
     */
    public static final int back_ffeded_20dp = 2131230849;

    public static final int back_ffeded_3dp = 2131230850;

    public static final int back_gradient_btn_orange = 2131230851;

    public static final int back_gradient_orange = 2131230852;

    public static final int back_gradient_pink_to_white_5 = 2131230853;

    public static final int back_gradient_pt_5 = 2131230854;

    public static final int back_gradient_red_to_white_horizontal = 2131230855;

    public static final int back_gradient_side = 2131230856;

    public static final int back_gradient_yellow2_to_yellow1 = 2131230857;

    public static final int back_gradient_yellow_to_white = 2131230858;

    public static final int back_gradient_yellow_to_white_2 = 2131230859;

    public static final int back_gradient_yellow_to_white_horizontal = 2131230860;

    public static final int back_gray_30dp = 2131230861;

    public static final int back_gray_3dp = 2131230862;

    public static final int back_gray_side_orange_3dp = 2131230863;

    public static final int back_ground_radius_lefttop_leftbottom_22dp = 2131230864;

    public static final int back_marker_corner_blue = 2131230865;

    public static final int back_marker_corner_gray = 2131230866;

    public static final int back_marker_corner_gray2 = 2131230867;

    public static final int back_marker_corner_red = 2131230868;

    public static final int back_marker_corner_yellow = 2131230869;

    public static final int back_red_orange = 2131230870;

    public static final int back_red_orange_40 = 2131230871;

    public static final int back_round_gray = 2131230872;

    public static final int back_shadow = 2131230873;

    public static final int back_shadow2 = 2131230874;

    public static final int back_shadow3 = 2131230875;

    public static final int back_shadow4 = 2131230876;

    public static final int back_shadow_orange = 2131230877;

    public static final int back_shadow_white = 2131230878;

    public static final int back_top_corner_white_10 = 2131230879;

    public static final int back_top_round_gray_10 = 2131230880;

    public static final int back_yellow = 2131230881;

    public static final int back_yellow_16 = 2131230882;

    /**
     * background is at zero-based index 122, so its value is 2131230761 + 122 = 2131230883. It
     * opens a run of 73 names, itself plus 72 background_ names, ending at
     * background_topround_white_23dp with 2131230955.
     */
    public static final int background = 2131230883;

    public static final int background_bottom_round_write = 2131230884;

    public static final int background_buy_now = 2131230885;

    public static final int background_circle_gray = 2131230886;

    public static final int background_circular_yellow = 2131230887;

    public static final int background_cj = 2131230888;

    public static final int background_event = 2131230889;

    public static final int background_gray_side = 2131230890;

    public static final int background_idea_gray = 2131230891;

    public static final int background_idea_red = 2131230892;

    public static final int background_line_gradient_orange = 2131230893;

    /**
     * Inside the background_round_ names the size digits sort as text: 10dp, 13dp, 15dp, 20dp,
     * 30dp, then 3dp, 4dp, 5dp. background_round_3dp_grey, at 2131230916, therefore lands after
     * every 30dp entry rather than before the 10dp ones, because '0' sorts below 'd'.
     */
    public static final int background_round_10dp_balck_alpha70 = 2131230894;

    public static final int background_round_10dp_f5f5f5 = 2131230895;

    public static final int background_round_10dp_f5f5f5_side_ccc = 2131230896;

    public static final int background_round_10dp_fafafa = 2131230897;

    public static final int background_round_10dp_red = 2131230898;

    public static final int background_round_10dp_white = 2131230899;

    public static final int background_round_10dp_white_side = 2131230900;

    public static final int background_round_13dp_side_grey = 2131230901;

    public static final int background_round_15dp_gradient_yellow = 2131230902;

    public static final int background_round_15dp_gray_f5 = 2131230903;

    public static final int background_round_20dp_black = 2131230904;

    public static final int background_round_20dp_blue = 2131230905;

    public static final int background_round_20dp_f5f5f5 = 2131230906;

    public static final int background_round_20dp_gray = 2131230907;

    public static final int background_round_20dp_gray_alpha = 2131230908;

    public static final int background_round_20dp_orange = 2131230909;

    public static final int background_round_20dp_orange2 = 2131230910;

    public static final int background_round_30dp_eb621f = 2131230911;

    public static final int background_round_30dp_gray = 2131230912;

    public static final int background_round_30dp_gray_cccccc = 2131230913;

    public static final int background_round_30dp_red = 2131230914;

    public static final int background_round_30dp_white = 2131230915;

    public static final int background_round_3dp_grey = 2131230916;

    public static final int background_round_3dp_red = 2131230917;

    public static final int background_round_3dp_side_grey = 2131230918;

    public static final int background_round_3dp_white = 2131230919;

    public static final int background_round_3dp_yellow = 2131230920;

    public static final int background_round_4dp_orange = 2131230921;

    public static final int background_round_5dp_ea611e_to_ff9655 = 2131230922;

    public static final int background_round_5dp_f9a252 = 2131230923;

    public static final int background_round_5dp_fff1ea = 2131230924;

    public static final int background_round_5dp_white = 2131230925;

    /**
     * The b_and_r and bottom entries follow the digit-sized names because letters have higher
     * character codes than digits. background_round_b_and_r_5dp_green holds 2131230926.
     */
    public static final int background_round_b_and_r_5dp_green = 2131230926;

    public static final int background_round_b_and_r_5dp_orange = 2131230927;

    public static final int background_round_b_and_r_8dp_green = 2131230928;

    public static final int background_round_bottom_10dp_white = 2131230929;

    public static final int background_round_lt_rb_5dp_black = 2131230930;

    public static final int background_round_top_3dp_red = 2131230931;

    public static final int background_round_transparency = 2131230932;

    public static final int background_round_write = 2131230933;

    public static final int background_side_black = 2131230934;

    public static final int background_store_follow = 2131230935;

    public static final int background_store_followed = 2131230936;

    public static final int background_text_15dp_round_gray = 2131230937;

    public static final int background_text_15dp_round_white = 2131230938;

    public static final int background_text_8dp_round_blue = 2131230939;

    public static final int background_text_8dp_round_gray = 2131230940;

    public static final int background_text_8dp_round_orange = 2131230941;

    public static final int background_text_8dp_round_white = 2131230942;

    public static final int background_text_body_f5f5f5_side_cccccc_radio_3dp = 2131230943;

    public static final int background_text_body_gray_side_gray = 2131230944;

    public static final int background_text_body_white_side_blue_radio_18dp = 2131230945;

    public static final int background_text_body_white_side_gray = 2131230946;

    public static final int background_text_body_white_side_green = 2131230947;

    public static final int background_text_body_white_side_orange_radio_18dp = 2131230948;

    public static final int background_text_body_white_side_red = 2131230949;

    public static final int background_text_body_white_side_red_13dp = 2131230950;

    public static final int background_text_body_white_side_red_radio_18dp = 2131230951;

    public static final int background_top_round_write = 2131230952;

    public static final int background_top_round_yellow_10dp = 2131230953;

    public static final int background_topround_white_10dp = 2131230954;

    public static final int background_topround_white_23dp = 2131230955;

    /**
     * bank_card_bg, banner_dot_selector and bar_bgcolor take 2131230956 to 2131230958. Four
     * baseline_ names, each ending in _24, then fill 2131230959 to 2131230962.
     */
    public static final int bank_card_bg = 2131230956;

    public static final int banner_dot_selector = 2131230957;

    public static final int bar_bgcolor = 2131230958;

    public static final int baseline_account_box_24 = 2131230959;

    public static final int baseline_next_week_24 = 2131230960;

    public static final int baseline_payment_24 = 2131230961;

    public static final int baseline_reorder_24 = 2131230962;

    /**
     * Twenty-four bg_ names occupy 2131230963 through 2131230986. The last two, bg_tow_color and
     * bg_twocolor, are separate fields with separate values, 2131230985 and 2131230986, despite
     * their near-identical spelling.
     */
    public static final int bg_active_deep = 2131230963;

    public static final int bg_add_image = 2131230964;

    public static final int bg_add_to_cart = 2131230965;

    public static final int bg_black_13dp = 2131230966;

    public static final int bg_body_red_left_radio = 2131230967;

    public static final int bg_body_red_right_radio = 2131230968;

    public static final int bg_body_white_side_red_left_radio = 2131230969;

    public static final int bg_body_white_side_red_right_radio = 2131230970;

    public static final int bg_bottom_side_gray2 = 2131230971;

    public static final int bg_bottom_side_red = 2131230972;

    public static final int bg_buy_now = 2131230973;

    public static final int bg_dot_line = 2131230974;

    public static final int bg_edit_bottom_gray = 2131230975;

    public static final int bg_edt_tran = 2131230976;

    public static final int bg_pay_selector = 2131230977;

    public static final int bg_qr_img = 2131230978;

    public static final int bg_shadow = 2131230979;

    public static final int bg_shane = 2131230980;

    public static final int bg_shape1 = 2131230981;

    public static final int bg_store = 2131230982;

    public static final int bg_sub_tag = 2131230983;

    public static final int bg_text_body_white_side_gray_10dp = 2131230984;

    public static final int bg_tow_color = 2131230985;

    public static final int bg_twocolor = 2131230986;

    /**
     * bk_linearlayout, border_bottom_a41420 and the two brvah_ names take 2131230987 to 2131230990
     * before the btn_ block begins.
     */
    public static final int bk_linearlayout = 2131230987;

    public static final int border_bottom_a41420 = 2131230988;

    public static final int brvah_sample_footer_loading = 2131230989;

    public static final int brvah_sample_footer_loading_progress = 2131230990;

    /**
     * Thirty-six btn_ names run from 2131230991 to 2131231026. After the shared
     * btn_checkbox_checked_, 'm' sorts below 't', which puts btn_checkbox_checked_mtrl at
     * 2131230997 just ahead of btn_checkbox_checked_to_unchecked_mtrl_animation at 2131230998.
     */
    public static final int btn_address_checkbox = 2131230991;

    public static final int btn_buy_bg = 2131230992;

    public static final int btn_check_off_disable = 2131230993;

    public static final int btn_check_off_normal = 2131230994;

    public static final int btn_check_on_disable = 2131230995;

    public static final int btn_check_on_normal = 2131230996;

    public static final int btn_checkbox_checked_mtrl = 2131230997;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230998;

    public static final int btn_checkbox_unchecked_mtrl = 2131230999;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231000;

    public static final int btn_gradient_e8 = 2131231001;

    public static final int btn_normal = 2131231002;

    public static final int btn_radio_off_mtrl = 2131231003;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231004;

    public static final int btn_radio_on_mtrl = 2131231005;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231006;

    public static final int btn_red_selector = 2131231007;

    public static final int btn_round_active = 2131231008;

    public static final int btn_round_active_rect = 2131231009;

    public static final int btn_round_gray_rect = 2131231010;

    public static final int btn_selected = 2131231011;

    public static final int btn_selector_blue = 2131231012;

    public static final int btn_selector_blue2 = 2131231013;

    public static final int btn_selector_orange = 2131231014;

    public static final int btn_selector_red_22dp = 2131231015;

    public static final int btn_style_alert_dialog_background = 2131231016;

    public static final int btn_style_alert_dialog_button_normal = 2131231017;

    public static final int btn_style_alert_dialog_button_pressed = 2131231018;

    public static final int btn_style_alert_dialog_cancel_normal = 2131231019;

    public static final int btn_style_alert_dialog_special_normal = 2131231020;

    public static final int btn_style_alert_dialog_special_pressed = 2131231021;

    /**
     * btn_style_one, at 2131231022, precedes its four suffixed forms by the prefix rule. Those
     * forms, disabled, focused, normal and pressed, take 2131231023 to 2131231026 in letter order.
     */
    public static final int btn_style_one = 2131231022;

    public static final int btn_style_one_disabled = 2131231023;

    public static final int btn_style_one_focused = 2131231024;

    public static final int btn_style_one_normal = 2131231025;

    public static final int btn_style_one_pressed = 2131231026;

    /**
     * but_normal and but_pressed, at 2131231027 and 2131231028, sort after every btn_ name because
     * 'u' follows 't'.
     */
    public static final int but_normal = 2131231027;

    public static final int but_pressed = 2131231028;

    /**
     * From cancel_btn_selector at 2131231029 the c names run to custom_line at 2131231068.
     * com_btn_03_ sorts ahead of comm_ because '_' is below 'm'. comm_button_07 sorts ahead of the
     * common_ names because '_' is below 'o'.
     */
    public static final int cancel_btn_selector = 2131231029;

    public static final int cart_selector = 2131231030;

    public static final int cb_image_selector = 2131231031;

    public static final int chat_bg_shape = 2131231032;

    public static final int check_selector = 2131231033;

    public static final int choice_down_selector = 2131231034;

    public static final int choice_s = 2131231035;

    public static final int choice_un = 2131231036;

    public static final int choose_collapse = 2131231037;

    public static final int choose_expand = 2131231038;

    public static final int circle_side = 2131231039;

    public static final int circle_side_2 = 2131231040;

    public static final int code_selector = 2131231041;

    public static final int college_buy_back = 2131231042;

    public static final int com_btn_03_normal = 2131231043;

    public static final int com_btn_03_selected = 2131231044;

    public static final int comm_btn_bg = 2131231045;

    public static final int comm_button_01 = 2131231046;

    public static final int comm_button_02 = 2131231047;

    public static final int comm_button_07 = 2131231048;

    public static final int common_full_open_on_phone = 2131231049;

    /**
     * Eighteen names sharing one long prefix fill 2131231050 through 2131231067 in two halves of
     * nine, icon first and then text. Each half runs dark, dark_focused, dark_normal,
     * dark_normal_background, disabled, light, light_focused, light_normal,
     * light_normal_background.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231050;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231051;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231052;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231053;

    public static final int common_google_signin_btn_icon_disabled = 2131231054;

    public static final int common_google_signin_btn_icon_light = 2131231055;

    public static final int common_google_signin_btn_icon_light_focused = 2131231056;

    public static final int common_google_signin_btn_icon_light_normal = 2131231057;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231058;

    public static final int common_google_signin_btn_text_dark = 2131231059;

    public static final int common_google_signin_btn_text_dark_focused = 2131231060;

    public static final int common_google_signin_btn_text_dark_normal = 2131231061;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231062;

    public static final int common_google_signin_btn_text_disabled = 2131231063;

    public static final int common_google_signin_btn_text_light = 2131231064;

    public static final int common_google_signin_btn_text_light_focused = 2131231065;

    public static final int common_google_signin_btn_text_light_normal = 2131231066;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231067;

    public static final int custom_line = 2131231068;

    /**
     * day_item through drawable_left_gray take 2131231069 to 2131231086. divider, divider10 and
     * divider_1dp sit at 2131231079, 2131231080 and 2131231081: the bare name first, then the
     * digit suffix, then the underscore form, since '1' sorts below '_'.
     */
    public static final int day_item = 2131231069;

    public static final int default_p = 2131231070;

    public static final int delete_icon = 2131231071;

    public static final int delete_img = 2131231072;

    public static final int design_fab_background = 2131231073;

    public static final int design_ic_visibility = 2131231074;

    public static final int design_ic_visibility_off = 2131231075;

    public static final int design_password_eye = 2131231076;

    public static final int design_snackbar_background = 2131231077;

    public static final int dialog_music_bar = 2131231078;

    public static final int divider = 2131231079;

    public static final int divider10 = 2131231080;

    public static final int divider_1dp = 2131231081;

    public static final int dot_select = 2131231082;

    /**
     * dot_selector at 2131231083 and dot_selector2r at 2131231084 are a name and its extension.
     * dot_unselect follows at 2131231085 because 'u' comes after 's'.
     */
    public static final int dot_selector = 2131231083;

    public static final int dot_selector2r = 2131231084;

    public static final int dot_unselect = 2131231085;

    public static final int drawable_left_gray = 2131231086;

    /**
     * The ease_ prefix forms the largest block, 133 names from 2131231087 to 2131231219. The
     * position arithmetic still holds inside it: ease_chat_send_btn_normal is the 351st field,
     * zero-based index 350, so its value is 2131230761 + 350 = 2131231111.
     */
    public static final int ease_alert_click_bg = 2131231087;

    public static final int ease_app_panel_video_icon = 2131231088;

    public static final int ease_appitem_del_btn_normal = 2131231089;

    public static final int ease_appitem_del_btn_pressed = 2131231090;

    public static final int ease_blue_add = 2131231091;

    public static final int ease_btn_blue_normal_shape = 2131231092;

    public static final int ease_btn_blue_pressed_shape = 2131231093;

    public static final int ease_btn_blue_selector = 2131231094;

    public static final int ease_btn_cancel_bj = 2131231095;

    public static final int ease_btn_cancel_normal_shape = 2131231096;

    public static final int ease_btn_cancel_pressed_shape = 2131231097;

    public static final int ease_chat_edit_normal = 2131231098;

    public static final int ease_chat_face_normal = 2131231099;

    public static final int ease_chat_face_pressed = 2131231100;

    public static final int ease_chat_image_normal = 2131231101;

    public static final int ease_chat_image_pressed = 2131231102;

    public static final int ease_chat_image_selector = 2131231103;

    public static final int ease_chat_item_file = 2131231104;

    public static final int ease_chat_location_normal = 2131231105;

    public static final int ease_chat_location_pressed = 2131231106;

    public static final int ease_chat_location_selector = 2131231107;

    public static final int ease_chat_press_speak_btn = 2131231108;

    public static final int ease_chat_press_speak_btn_normal = 2131231109;

    public static final int ease_chat_press_speak_btn_pressed = 2131231110;

    public static final int ease_chat_send_btn_normal = 2131231111;

    public static final int ease_chat_send_btn_pressed = 2131231112;

    public static final int ease_chat_send_btn_selector = 2131231113;

    public static final int ease_chat_takecamera_selector = 2131231114;

    public static final int ease_chat_takepic_normal = 2131231115;

    public static final int ease_chat_takepic_pressed = 2131231116;

    public static final int ease_chat_takepic_selector = 2131231117;

    public static final int ease_chat_video_call_receive = 2131231118;

    public static final int ease_chat_video_call_self = 2131231119;

    public static final int ease_chat_video_mask_to = 2131231120;

    public static final int ease_chat_voice_call_receive = 2131231121;

    public static final int ease_chat_voice_call_self = 2131231122;

    public static final int ease_chatfrom_bg = 2131231123;

    public static final int ease_chatfrom_bg_focused = 2131231124;

    public static final int ease_chatfrom_bg_normal = 2131231125;

    /**
     * The three numbered frames ease_chatfrom_voice_playing_f1 to _f3 hold 2131231127 to
     * 2131231129, right after their unnumbered base name at 2131231126. The matching ease_chatto_
     * set repeats the pattern at 2131231141 to 2131231144.
     */
    public static final int ease_chatfrom_voice_playing = 2131231126;

    public static final int ease_chatfrom_voice_playing_f1 = 2131231127;

    public static final int ease_chatfrom_voice_playing_f2 = 2131231128;

    public static final int ease_chatfrom_voice_playing_f3 = 2131231129;

    public static final int ease_chatting_biaoqing_btn_enable = 2131231130;

    public static final int ease_chatting_biaoqing_btn_normal = 2131231131;

    public static final int ease_chatting_setmode_keyboard_btn = 2131231132;

    public static final int ease_chatting_setmode_keyboard_btn_normal = 2131231133;

    public static final int ease_chatting_setmode_keyboard_btn_pressed = 2131231134;

    public static final int ease_chatting_setmode_voice_btn = 2131231135;

    public static final int ease_chatting_setmode_voice_btn_normal = 2131231136;

    public static final int ease_chatting_setmode_voice_btn_pressed = 2131231137;

    public static final int ease_chatto_bg = 2131231138;

    public static final int ease_chatto_bg_focused = 2131231139;

    public static final int ease_chatto_bg_normal = 2131231140;

    public static final int ease_chatto_voice_playing = 2131231141;

    public static final int ease_chatto_voice_playing_f1 = 2131231142;

    public static final int ease_chatto_voice_playing_f2 = 2131231143;

    public static final int ease_chatto_voice_playing_f3 = 2131231144;

    public static final int ease_close_icon = 2131231145;

    public static final int ease_common_tab_bg = 2131231146;

    public static final int ease_contact_list_normal = 2131231147;

    public static final int ease_contact_list_selected = 2131231148;

    public static final int ease_conversation_normal = 2131231149;

    public static final int ease_conversation_selected = 2131231150;

    public static final int ease_default_avatar = 2131231151;

    public static final int ease_default_expression = 2131231152;

    public static final int ease_default_image = 2131231153;

    public static final int ease_delete_expression = 2131231154;

    public static final int ease_dot_emojicon_selected = 2131231155;

    public static final int ease_dot_emojicon_unselected = 2131231156;

    public static final int ease_dx_checkbox_gray_on = 2131231157;

    public static final int ease_dx_checkbox_off = 2131231158;

    public static final int ease_dx_checkbox_on = 2131231159;

    public static final int ease_edit_text_bg = 2131231160;

    public static final int ease_group_icon = 2131231161;

    public static final int ease_groups_icon = 2131231162;

    public static final int ease_ic_launcher = 2131231163;

    public static final int ease_icon_marka = 2131231164;

    public static final int ease_input_bar_bg_active = 2131231165;

    public static final int ease_input_bar_bg_normal = 2131231166;

    public static final int ease_location_msg = 2131231167;

    public static final int ease_login_error_icon = 2131231168;

    public static final int ease_mm_listitem = 2131231169;

    public static final int ease_mm_listitem_disable = 2131231170;

    public static final int ease_mm_listitem_grey = 2131231171;

    public static final int ease_mm_listitem_grey_normal = 2131231172;

    public static final int ease_mm_listitem_pressed = 2131231173;

    public static final int ease_mm_listitem_simple = 2131231174;

    public static final int ease_mm_title_back = 2131231175;

    public static final int ease_mm_title_remove = 2131231176;

    public static final int ease_msg_state_fail_resend = 2131231177;

    public static final int ease_msg_state_fail_resend_pressed = 2131231178;

    public static final int ease_msg_state_failed_resend = 2131231179;

    public static final int ease_new_friends_icon = 2131231180;

    public static final int ease_open_icon = 2131231181;

    /**
     * ease_record_animate_01 to _14 use two-digit, zero-padded numbers. Unlike the ee_ names
     * below, their text order equals their numeric order, so the values 2131231182 to 2131231195
     * rise with the number.
     */
    public static final int ease_record_animate_01 = 2131231182;

    public static final int ease_record_animate_02 = 2131231183;

    public static final int ease_record_animate_03 = 2131231184;

    public static final int ease_record_animate_04 = 2131231185;

    public static final int ease_record_animate_05 = 2131231186;

    public static final int ease_record_animate_06 = 2131231187;

    public static final int ease_record_animate_07 = 2131231188;

    public static final int ease_record_animate_08 = 2131231189;

    public static final int ease_record_animate_09 = 2131231190;

    public static final int ease_record_animate_10 = 2131231191;

    public static final int ease_record_animate_11 = 2131231192;

    public static final int ease_record_animate_12 = 2131231193;

    public static final int ease_record_animate_13 = 2131231194;

    public static final int ease_record_animate_14 = 2131231195;

    public static final int ease_recording_hint_bg = 2131231196;

    public static final int ease_recording_text_hint_bg = 2131231197;

    public static final int ease_seabar_input = 2131231198;

    public static final int ease_search_bar_icon_normal = 2131231199;

    public static final int ease_search_clear = 2131231200;

    public static final int ease_search_clear_normal = 2131231201;

    public static final int ease_search_clear_pressed = 2131231202;

    public static final int ease_settings_normal = 2131231203;

    public static final int ease_settings_selected = 2131231204;

    public static final int ease_show_head_toast_bg = 2131231205;

    public static final int ease_sidebar_background_pressed = 2131231206;

    public static final int ease_slidetab_bg_press = 2131231207;

    public static final int ease_timestampe_bg = 2131231208;

    public static final int ease_to_group_details_normal = 2131231209;

    public static final int ease_type_select_btn = 2131231210;

    public static final int ease_type_select_btn_nor = 2131231211;

    public static final int ease_type_select_btn_pressed = 2131231212;

    public static final int ease_unread_count_bg = 2131231213;

    public static final int ease_unread_dot = 2131231214;

    public static final int ease_video_download_btn_nor = 2131231215;

    public static final int ease_video_play_btn_small_nor = 2131231216;

    public static final int ease_video_recorder_start_btn = 2131231217;

    public static final int ease_video_recorder_stop_btn = 2131231218;

    /**
     * ease_voice_unread closes the ease_ block at 2131231219. edit_bg and edit_color_cursor follow
     * at 2131231220 and 2131231221, sorting before ee_ because 'd' is below 'e'.
     */
    public static final int ease_voice_unread = 2131231219;

    public static final int edit_bg = 2131231220;

    public static final int edit_color_cursor = 2131231221;

    /**
     * The 35 ee_ names, 2131231222 to 2131231256, carry unpadded numbers, so text order scatters
     * them: ee_1, then ee_10 through ee_19, then ee_2, and so on. ee_2 holds 2131231233, one above
     * ee_19 at 2131231232. Adding n minus one to ee_1's value does not give ee_n: ee_1 plus one is
     * ee_10.
     */
    public static final int ee_1 = 2131231222;

    public static final int ee_10 = 2131231223;

    public static final int ee_11 = 2131231224;

    public static final int ee_12 = 2131231225;

    public static final int ee_13 = 2131231226;

    public static final int ee_14 = 2131231227;

    public static final int ee_15 = 2131231228;

    public static final int ee_16 = 2131231229;

    public static final int ee_17 = 2131231230;

    public static final int ee_18 = 2131231231;

    public static final int ee_19 = 2131231232;

    public static final int ee_2 = 2131231233;

    public static final int ee_20 = 2131231234;

    public static final int ee_21 = 2131231235;

    public static final int ee_22 = 2131231236;

    public static final int ee_23 = 2131231237;

    public static final int ee_24 = 2131231238;

    public static final int ee_25 = 2131231239;

    public static final int ee_26 = 2131231240;

    public static final int ee_27 = 2131231241;

    public static final int ee_28 = 2131231242;

    public static final int ee_29 = 2131231243;

    /**
     * In the same way, ee_3 at 2131231244 follows ee_29, with ee_30 through ee_35 right after it.
     * ee_4 to ee_9 then take the six final values, 2131231251 to 2131231256, in plain order since
     * each has a single digit.
     */
    public static final int ee_3 = 2131231244;

    public static final int ee_30 = 2131231245;

    public static final int ee_31 = 2131231246;

    public static final int ee_32 = 2131231247;

    public static final int ee_33 = 2131231248;

    public static final int ee_34 = 2131231249;

    public static final int ee_35 = 2131231250;

    public static final int ee_4 = 2131231251;

    public static final int ee_5 = 2131231252;

    public static final int ee_6 = 2131231253;

    public static final int ee_7 = 2131231254;

    public static final int ee_8 = 2131231255;

    public static final int ee_9 = 2131231256;

    /**
     * Seven em_ names, 2131231257 to 2131231263, come before empty_drawable at 2131231264 because
     * '_' sorts below 'p'. enroll_selector and exit follow.
     */
    public static final int em_actionbar_camera_icon = 2131231257;

    public static final int em_chat_error_item_bg = 2131231258;

    public static final int em_context_menu_item_bg = 2131231259;

    public static final int em_empty_photo = 2131231260;

    public static final int em_login_error_icon = 2131231261;

    public static final int em_photogrid_list_selector = 2131231262;

    public static final int em_ratingbar_drawable = 2131231263;

    public static final int empty_drawable = 2131231264;

    public static final int enroll_selector = 2131231265;

    public static final int exit = 2131231266;

    /**
     * Five gif_ names and six goods_ names take 2131231267 to 2131231277. The next two fields
     * share the letters goo with the goods_ names but sort after them, since 'd' is below 'g' at
     * the fourth letter.
     */
    public static final int gif_gift = 2131231267;

    public static final int gif_online = 2131231268;

    public static final int gif_online_blue = 2131231269;

    public static final int gif_online_white = 2131231270;

    public static final int gif_zan = 2131231271;

    public static final int goods_bg_shape = 2131231272;

    public static final int goods_checkbox_selector = 2131231273;

    public static final int goods_giv_selector = 2131231274;

    public static final int goods_save_selector = 2131231275;

    public static final int goods_saved_icon = 2131231276;

    public static final int goods_unsave_icon = 2131231277;

    public static final int googleg_disabled_color_18 = 2131231278;

    public static final int googleg_standard_color_18 = 2131231279;

    /**
     * gradient_red_orange through home_up_indicator_white take 2131231280 to 2131231288. grid_bg
     * precedes grid_bg_bottom and grid_bg_right by the prefix rule.
     */
    public static final int gradient_red_orange = 2131231280;

    public static final int gray_rad30 = 2131231281;

    public static final int grid_bg = 2131231282;

    public static final int grid_bg_bottom = 2131231283;

    public static final int grid_bg_right = 2131231284;

    public static final int guide_btn = 2131231285;

    public static final int header_icon = 2131231286;

    public static final int home_up_indicator = 2131231287;

    public static final int home_up_indicator_white = 2131231288;

    /**
     * Fifty ic_ names run from 2131231289 to 2131231338, and all of them sort before any icon_
     * name because '_' is below 'o'. ic_launcher, ic_launcher_background and
     * ic_launcher_foreground are three separate constants, 2131231299 to 2131231301.
     */
    public static final int ic_arrow = 2131231289;

    public static final int ic_arrow_back_black_24 = 2131231290;

    public static final int ic_back = 2131231291;

    public static final int ic_clear_black_24 = 2131231292;

    public static final int ic_clock_black_24dp = 2131231293;

    public static final int ic_dashboard_black_24dp = 2131231294;

    public static final int ic_dialog_alert = 2131231295;

    public static final int ic_dialog_long_click = 2131231296;

    public static final int ic_home_black_24dp = 2131231297;

    public static final int ic_keyboard_black_24dp = 2131231298;

    public static final int ic_launcher = 2131231299;

    public static final int ic_launcher_background = 2131231300;

    public static final int ic_launcher_foreground = 2131231301;

    public static final int ic_m3_chip_check = 2131231302;

    public static final int ic_m3_chip_checked_circle = 2131231303;

    public static final int ic_m3_chip_close = 2131231304;

    public static final int ic_media_asy = 2131231305;

    public static final int ic_media_back_default = 2131231306;

    public static final int ic_media_back_press = 2131231307;

    public static final int ic_media_btn_selected = 2131231308;

    public static final int ic_media_btn_unselected = 2131231309;

    public static final int ic_media_default_check = 2131231310;

    public static final int ic_media_text_indicator = 2131231311;

    public static final int ic_mtrl_checked_circle = 2131231312;

    public static final int ic_mtrl_chip_checked_black = 2131231313;

    public static final int ic_mtrl_chip_checked_circle = 2131231314;

    public static final int ic_mtrl_chip_close_circle = 2131231315;

    public static final int ic_notifications_black_24dp = 2131231316;

    /**
     * The ic_preference_ names sort by their words, not by any position in a list: first, last,
     * the bare normal, one, the bare pressed, single, then top. Each has its own value, from
     * 2131231317 to 2131231328.
     */
    public static final int ic_preference_first_normal = 2131231317;

    public static final int ic_preference_first_pressed = 2131231318;

    public static final int ic_preference_last_normal = 2131231319;

    public static final int ic_preference_last_pressed = 2131231320;

    public static final int ic_preference_normal = 2131231321;

    public static final int ic_preference_one_normal = 2131231322;

    public static final int ic_preference_one_pressed = 2131231323;

    public static final int ic_preference_pressed = 2131231324;

    public static final int ic_preference_single_normal = 2131231325;

    public static final int ic_preference_single_pressed = 2131231326;

    public static final int ic_preference_top_normal = 2131231327;

    public static final int ic_preference_top_pressed = 2131231328;

    public static final int ic_prompt_alert_warn = 2131231329;

    public static final int ic_prompt_close = 2131231330;

    public static final int ic_prompt_error = 2131231331;

    public static final int ic_prompt_info = 2131231332;

    public static final int ic_prompt_loading = 2131231333;

    public static final int ic_prompt_success = 2131231334;

    public static final int ic_prompt_warn = 2131231335;

    public static final int ic_rating_star_border = 2131231336;

    public static final int ic_rating_star_solid = 2131231337;

    public static final int ic_search_black_24 = 2131231338;

    /**
     * The icon_ block holds 88 names, from 2131231339 to 2131231426. It opens with sixteen
     * three-digit numbered names, each followed by its _cover twin, so in each pair the base and
     * the cover differ by one: icon_002 is 2131231339 and icon_002_cover is 2131231340.
     */
    public static final int icon_002 = 2131231339;

    public static final int icon_002_cover = 2131231340;

    public static final int icon_007 = 2131231341;

    public static final int icon_007_cover = 2131231342;

    public static final int icon_010 = 2131231343;

    public static final int icon_010_cover = 2131231344;

    public static final int icon_012 = 2131231345;

    public static final int icon_012_cover = 2131231346;

    public static final int icon_013 = 2131231347;

    public static final int icon_013_cover = 2131231348;

    public static final int icon_018 = 2131231349;

    public static final int icon_018_cover = 2131231350;

    public static final int icon_019 = 2131231351;

    public static final int icon_019_cover = 2131231352;

    public static final int icon_020 = 2131231353;

    public static final int icon_020_cover = 2131231354;

    public static final int icon_021 = 2131231355;

    public static final int icon_021_cover = 2131231356;

    public static final int icon_022 = 2131231357;

    public static final int icon_022_cover = 2131231358;

    public static final int icon_024 = 2131231359;

    public static final int icon_024_cover = 2131231360;

    public static final int icon_027 = 2131231361;

    public static final int icon_027_cover = 2131231362;

    public static final int icon_029 = 2131231363;

    public static final int icon_029_cover = 2131231364;

    public static final int icon_030 = 2131231365;

    public static final int icon_030_cover = 2131231366;

    public static final int icon_035 = 2131231367;

    public static final int icon_035_cover = 2131231368;

    public static final int icon_040 = 2131231369;

    public static final int icon_040_cover = 2131231370;

    public static final int icon_album01 = 2131231371;

    /**
     * After the numbered pairs the icon_ names continue in letter order. icon_back, at 2131231372,
     * precedes icon_back_12_21 and icon_back_18_31, and icon_camera likewise precedes
     * icon_camera01.
     */
    public static final int icon_back = 2131231372;

    public static final int icon_back_12_21 = 2131231373;

    public static final int icon_back_18_31 = 2131231374;

    public static final int icon_bghalf = 2131231375;

    public static final int icon_box_select = 2131231376;

    public static final int icon_box_unselect = 2131231377;

    public static final int icon_btn_buy = 2131231378;

    public static final int icon_btn_down = 2131231379;

    public static final int icon_camera = 2131231380;

    public static final int icon_camera01 = 2131231381;

    public static final int icon_close = 2131231382;

    public static final int icon_contract = 2131231383;

    public static final int icon_delete = 2131231384;

    public static final int icon_focus = 2131231385;

    public static final int icon_fold = 2131231386;

    public static final int icon_gray_start = 2131231387;

    public static final int icon_group = 2131231388;

    public static final int icon_handup = 2131231389;

    public static final int icon_heart = 2131231390;

    public static final int icon_horizontal = 2131231391;

    public static final int icon_im_black = 2131231392;

    public static final int icon_image_false = 2131231393;

    public static final int icon_image_true = 2131231394;

    public static final int icon_img = 2131231395;

    public static final int icon_left = 2131231396;

    public static final int icon_makeup_title2 = 2131231397;

    public static final int icon_makeup_title3 = 2131231398;

    /**
     * icon_mapup_title1, at 2131231399, follows icon_makeup_title2 and icon_makeup_title3 because
     * 'k' sorts before 'p' at the third letter of makeup and mapup. The trailing digit does not
     * move title1 ahead.
     */
    public static final int icon_mapup_title1 = 2131231399;

    public static final int icon_mid_back = 2131231400;

    public static final int icon_news = 2131231401;

    public static final int icon_next = 2131231402;

    public static final int icon_open = 2131231403;

    public static final int icon_open_gift = 2131231404;

    public static final int icon_praise = 2131231405;

    /**
     * icon_price_default, icon_price_down and icon_price_up take 2131231406 to 2131231408, in that
     * order.
     */
    public static final int icon_price_default = 2131231406;

    public static final int icon_price_down = 2131231407;

    public static final int icon_price_up = 2131231408;

    public static final int icon_purple_right = 2131231409;

    public static final int icon_red_star = 2131231410;

    public static final int icon_redphone = 2131231411;

    public static final int icon_redpic = 2131231412;

    public static final int icon_right = 2131231413;

    public static final int icon_sale_down = 2131231414;

    public static final int icon_scan = 2131231415;

    public static final int icon_select = 2131231416;

    public static final int icon_selected = 2131231417;

    public static final int icon_store_focus = 2131231418;

    public static final int icon_store_unfocus = 2131231419;

    public static final int icon_unfocus = 2131231420;

    public static final int icon_unfold = 2131231421;

    public static final int icon_unhandup = 2131231422;

    public static final int icon_unpraise = 2131231423;

    public static final int icon_unselect = 2131231424;

    public static final int icon_unselected = 2131231425;

    public static final int icon_verticle = 2131231426;

    /**
     * The img_, item_ and iv names fill 2131231427 to 2131231439. iv01selector through
     * iv05selector come before iv_delete because digits sort below '_'.
     */
    public static final int img_new = 2131231427;

    public static final int img_redpacket_white = 2131231428;

    public static final int img_save = 2131231429;

    public static final int item_background = 2131231430;

    public static final int item_boxselector = 2131231431;

    public static final int item_choose_bg = 2131231432;

    public static final int item_shape = 2131231433;

    public static final int iv01selector = 2131231434;

    public static final int iv02selector = 2131231435;

    public static final int iv03selector = 2131231436;

    public static final int iv04selector = 2131231437;

    public static final int iv05selector = 2131231438;

    public static final int iv_delete = 2131231439;

    /**
     * Thirty-five jc_ names run from 2131231440 to 2131231474. The four judge_ names between this
     * block and the jz_ block take 2131231475 to 2131231478, since 'u' falls between 'c' and 'z'.
     */
    public static final int jc_add_volume = 2131231440;

    public static final int jc_back_normal = 2131231441;

    public static final int jc_back_pressed = 2131231442;

    public static final int jc_back_tiny_normal = 2131231443;

    public static final int jc_back_tiny_pressed = 2131231444;

    public static final int jc_backward_icon = 2131231445;

    public static final int jc_bottom_bg = 2131231446;

    public static final int jc_bottom_progress = 2131231447;

    public static final int jc_bottom_seek_progress = 2131231448;

    public static final int jc_bottom_seek_thumb = 2131231449;

    public static final int jc_brightness_video = 2131231450;

    public static final int jc_click_back_selector = 2131231451;

    public static final int jc_click_back_tiny_selector = 2131231452;

    public static final int jc_click_error_selector = 2131231453;

    public static final int jc_click_pause_selector = 2131231454;

    public static final int jc_click_play_selector = 2131231455;

    public static final int jc_close_volume = 2131231456;

    public static final int jc_dialog_progress = 2131231457;

    public static final int jc_dialog_progress_bg = 2131231458;

    public static final int jc_enlarge = 2131231459;

    public static final int jc_error_normal = 2131231460;

    public static final int jc_error_pressed = 2131231461;

    public static final int jc_forward_icon = 2131231462;

    public static final int jc_loading = 2131231463;

    public static final int jc_loading_bg = 2131231464;

    public static final int jc_pause_normal = 2131231465;

    public static final int jc_pause_pressed = 2131231466;

    public static final int jc_play_normal = 2131231467;

    public static final int jc_play_pressed = 2131231468;

    public static final int jc_seek_thumb_normal = 2131231469;

    public static final int jc_seek_thumb_pressed = 2131231470;

    public static final int jc_shrink = 2131231471;

    public static final int jc_title_bg = 2131231472;

    public static final int jc_volume_icon = 2131231473;

    public static final int jc_volume_progress_bg = 2131231474;

    public static final int judge_btn_select = 2131231475;

    public static final int judge_btn_selector = 2131231476;

    public static final int judge_btn_unselect = 2131231477;

    public static final int judge_ratingbar_drawable = 2131231478;

    /**
     * The jz_ block, 46 names from 2131231479 to 2131231524, repeats many jc_ suffixes with
     * different values. For example, jc_back_normal is 2131231441 and jz_back_normal is
     * 2131231480, so one prefix cannot stand in for the other.
     */
    public static final int jz_add_volume = 2131231479;

    public static final int jz_back_normal = 2131231480;

    public static final int jz_back_pressed = 2131231481;

    public static final int jz_back_tiny_normal = 2131231482;

    public static final int jz_back_tiny_pressed = 2131231483;

    public static final int jz_backward_icon = 2131231484;

    /**
     * The six jz_battery_level_ names sort as text: 10, 100, 30, 50, 70, 90. jz_battery_level_100,
     * at 2131231486, therefore sits between the 10 and 30 entries rather than last.
     */
    public static final int jz_battery_level_10 = 2131231485;

    public static final int jz_battery_level_100 = 2131231486;

    public static final int jz_battery_level_30 = 2131231487;

    public static final int jz_battery_level_50 = 2131231488;

    public static final int jz_battery_level_70 = 2131231489;

    public static final int jz_battery_level_90 = 2131231490;

    public static final int jz_bottom_bg = 2131231491;

    public static final int jz_bottom_progress = 2131231492;

    public static final int jz_bottom_seek_poster = 2131231493;

    public static final int jz_bottom_seek_progress = 2131231494;

    public static final int jz_brightness_video = 2131231495;

    public static final int jz_clarity_popwindow_bg = 2131231496;

    public static final int jz_click_back_selector = 2131231497;

    public static final int jz_click_back_tiny_selector = 2131231498;

    public static final int jz_click_pause_selector = 2131231499;

    public static final int jz_click_play_selector = 2131231500;

    public static final int jz_click_replay_selector = 2131231501;

    public static final int jz_click_share_selector = 2131231502;

    public static final int jz_close_volume = 2131231503;

    public static final int jz_dialog_progress = 2131231504;

    public static final int jz_dialog_progress_bg = 2131231505;

    public static final int jz_enlarge = 2131231506;

    public static final int jz_forward_icon = 2131231507;

    public static final int jz_loading = 2131231508;

    public static final int jz_loading_bg = 2131231509;

    public static final int jz_pause_normal = 2131231510;

    public static final int jz_pause_pressed = 2131231511;

    public static final int jz_play_normal = 2131231512;

    public static final int jz_play_pressed = 2131231513;

    public static final int jz_restart_normal = 2131231514;

    public static final int jz_restart_pressed = 2131231515;

    public static final int jz_retry = 2131231516;

    public static final int jz_seek_poster_normal = 2131231517;

    public static final int jz_seek_poster_pressed = 2131231518;

    public static final int jz_share_normal = 2131231519;

    public static final int jz_share_pressed = 2131231520;

    public static final int jz_shrink = 2131231521;

    public static final int jz_title_bg = 2131231522;

    public static final int jz_volume_icon = 2131231523;

    public static final int jz_volume_progress_bg = 2131231524;

    /**
     * From key_back at 2131231525 through logoin_shape at 2131231552 the names run in plain order.
     * key_selecter precedes keyborad_left because '_' sorts below 'b'.
     */
    public static final int key_back = 2131231525;

    public static final int key_selecter = 2131231526;

    public static final int keyborad_left = 2131231527;

    public static final int keyborad_right = 2131231528;

    public static final int label_bg = 2131231529;

    public static final int label_selector = 2131231530;

    public static final int label_text_color = 2131231531;

    public static final int layerlist_circle_mask = 2131231532;

    /**
     * line, at 2131231533, precedes every line_ name by the prefix rule, and line_dash precedes
     * line_dash_black. list_line_shape follows line_w10 because 's' is above 'n'.
     */
    public static final int line = 2131231533;

    public static final int line_backgraound = 2131231534;

    public static final int line_dash = 2131231535;

    public static final int line_dash_black = 2131231536;

    public static final int line_g3 = 2131231537;

    public static final int line_gradent_white_to_black_to_white = 2131231538;

    public static final int line_red = 2131231539;

    public static final int line_shape = 2131231540;

    public static final int line_w10 = 2131231541;

    public static final int list_line_shape = 2131231542;

    public static final int lock = 2131231543;

    /**
     * Six login_btn_ names occupy 2131231544 to 2131231549. login_btn_click precedes
     * login_btn_click_false, and login_btn_selector precedes login_btn_selector_green.
     */
    public static final int login_btn_click = 2131231544;

    public static final int login_btn_click_false = 2131231545;

    public static final int login_btn_normal = 2131231546;

    public static final int login_btn_selected = 2131231547;

    public static final int login_btn_selector = 2131231548;

    public static final int login_btn_selector_green = 2131231549;

    public static final int login_tabline = 2131231550;

    public static final int login_white = 2131231551;

    public static final int logoin_shape = 2131231552;

    /**
     * Eleven m3_ names, at 2131231553 to 2131231563, come before marquee_bg_shape because the
     * digit '3' sorts below every letter.
     */
    public static final int m3_appbar_background = 2131231553;

    public static final int m3_avd_hide_password = 2131231554;

    public static final int m3_avd_show_password = 2131231555;

    public static final int m3_password_eye = 2131231556;

    public static final int m3_popupmenu_background_overlay = 2131231557;

    public static final int m3_radiobutton_ripple = 2131231558;

    public static final int m3_selection_control_ripple = 2131231559;

    public static final int m3_tabs_background = 2131231560;

    public static final int m3_tabs_line_indicator = 2131231561;

    public static final int m3_tabs_rounded_line_indicator = 2131231562;

    public static final int m3_tabs_transparent_background = 2131231563;

    public static final int marquee_bg_shape = 2131231564;

    /**
     * Ten material_ names and the two media_ names take 2131231565 to 2131231576. 't' comes before
     * 'd' in neither order, but at the third letter 't' of material is above 'd' of media only
     * after "ma" and "me" split them, so material_ leads.
     */
    public static final int material_cursor_drawable = 2131231565;

    public static final int material_ic_calendar_black_24dp = 2131231566;

    public static final int material_ic_clear_black_24dp = 2131231567;

    public static final int material_ic_edit_black_24dp = 2131231568;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231569;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231570;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231571;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231572;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231573;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231574;

    public static final int media_action_btn = 2131231575;

    public static final int media_back_selector = 2131231576;

    /**
     * Twenty-one mm_ names run from 2131231577 to 2131231597. month_item, at 2131231598, follows
     * because "mo" sorts after "mm".
     */
    public static final int mm_checkbox_mini_checked = 2131231577;

    public static final int mm_checkbox_mini_normal = 2131231578;

    public static final int mm_edit_focused = 2131231579;

    public static final int mm_edit_normal = 2131231580;

    public static final int mm_listitem_disable = 2131231581;

    public static final int mm_listitem_normal = 2131231582;

    public static final int mm_listitem_pressed = 2131231583;

    public static final int mm_submenu_normal = 2131231584;

    public static final int mm_submenu_pressed = 2131231585;

    public static final int mm_title_act_btn_disable = 2131231586;

    public static final int mm_title_act_btn_focused = 2131231587;

    public static final int mm_title_act_btn_normal = 2131231588;

    public static final int mm_title_act_btn_pressed = 2131231589;

    public static final int mm_title_back_focused = 2131231590;

    public static final int mm_title_back_normal = 2131231591;

    public static final int mm_title_back_pressed = 2131231592;

    public static final int mm_title_bg = 2131231593;

    public static final int mm_title_btn_focused = 2131231594;

    public static final int mm_title_btn_normal = 2131231595;

    public static final int mm_title_btn_pressed = 2131231596;

    public static final int mm_trans = 2131231597;

    public static final int month_item = 2131231598;

    /**
     * The 37 mtrl_ names fill 2131231599 to 2131231635. mtrl_switch_thumb_checked_unchecked and
     * mtrl_switch_thumb_unchecked_checked are distinct constants at 2131231626 and 2131231631; the
     * word order in each name alone fixes its place.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231599;

    public static final int mtrl_checkbox_button = 2131231600;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231601;

    public static final int mtrl_checkbox_button_icon = 2131231602;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231603;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231604;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231605;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231606;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231607;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231608;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231609;

    public static final int mtrl_dialog_background = 2131231610;

    public static final int mtrl_dropdown_arrow = 2131231611;

    public static final int mtrl_ic_arrow_drop_down = 2131231612;

    public static final int mtrl_ic_arrow_drop_up = 2131231613;

    public static final int mtrl_ic_cancel = 2131231614;

    public static final int mtrl_ic_check_mark = 2131231615;

    public static final int mtrl_ic_checkbox_checked = 2131231616;

    public static final int mtrl_ic_checkbox_unchecked = 2131231617;

    public static final int mtrl_ic_error = 2131231618;

    public static final int mtrl_ic_indeterminate = 2131231619;

    public static final int mtrl_navigation_bar_item_background = 2131231620;

    public static final int mtrl_popupmenu_background = 2131231621;

    public static final int mtrl_popupmenu_background_overlay = 2131231622;

    public static final int mtrl_switch_thumb = 2131231623;

    public static final int mtrl_switch_thumb_checked = 2131231624;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231625;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231626;

    public static final int mtrl_switch_thumb_pressed = 2131231627;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231628;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231629;

    public static final int mtrl_switch_thumb_unchecked = 2131231630;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231631;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231632;

    public static final int mtrl_switch_track = 2131231633;

    public static final int mtrl_switch_track_decoration = 2131231634;

    public static final int mtrl_tabs_default_indicator = 2131231635;

    /**
     * navigation_empty_icon through notify_panel_notification_icon_bg take 2131231636 to
     * 2131231652. The notification_ names sort before notify_ because, after the shared "notif",
     * 'i' is below 'y'.
     */
    public static final int navigation_empty_icon = 2131231636;

    public static final int no_addr = 2131231637;

    public static final int noti_background = 2131231638;

    public static final int noti_shape = 2131231639;

    public static final int noti_shape02 = 2131231640;

    public static final int notification_action_background = 2131231641;

    public static final int notification_bg = 2131231642;

    public static final int notification_bg_low = 2131231643;

    public static final int notification_bg_low_normal = 2131231644;

    public static final int notification_bg_low_pressed = 2131231645;

    public static final int notification_bg_normal = 2131231646;

    public static final int notification_bg_normal_pressed = 2131231647;

    public static final int notification_icon_background = 2131231648;

    public static final int notification_template_icon_bg = 2131231649;

    public static final int notification_template_icon_low_bg = 2131231650;

    public static final int notification_tile_bg = 2131231651;

    public static final int notify_panel_notification_icon_bg = 2131231652;

    /**
     * ok_btn_selector through round_tv_background cover 2131231653 to 2131231679 in letter order.
     * purle_shape02 precedes purple_rec because 'l' sorts below 'p' at the fourth letter.
     */
    public static final int ok_btn_selector = 2131231653;

    public static final int order_btn_leftshape = 2131231654;

    public static final int order_btn_rightshape = 2131231655;

    public static final int point_normal = 2131231656;

    public static final int point_press = 2131231657;

    public static final int praise_selector = 2131231658;

    public static final int ptr_rotate_arrow = 2131231659;

    public static final int purle_shape02 = 2131231660;

    public static final int purple_rec = 2131231661;

    public static final int pw_bg = 2131231662;

    public static final int pwd_icon = 2131231663;

    public static final int pwd_selecter = 2131231664;

    public static final int radio_btn_label_bg = 2131231665;

    public static final int radopgroup_selector = 2131231666;

    public static final int range_selector = 2131231667;

    /**
     * rate_icon_star_empty and rate_icon_star_full, at 2131231668 and 2131231669, are separate
     * from the tm_ pair far below at 2131231791 and 2131231792, even though both pairs end in the
     * same words.
     */
    public static final int rate_icon_star_empty = 2131231668;

    public static final int rate_icon_star_full = 2131231669;

    public static final int rdbt_xhx = 2131231670;

    public static final int recall_message_bg = 2131231671;

    /**
     * recharge_pressed, recharge_selector and recharge_unpressed take 2131231672 to 2131231674, in
     * the letter order of their last words.
     */
    public static final int recharge_pressed = 2131231672;

    public static final int recharge_selector = 2131231673;

    public static final int recharge_unpressed = 2131231674;

    public static final int recomend_bg = 2131231675;

    public static final int red_add = 2131231676;

    public static final int red_arrow = 2131231677;

    public static final int round_background_red = 2131231678;

    public static final int round_tv_background = 2131231679;

    /**
     * The scan_ and seekbar_ names take 2131231680 to 2131231685. selecor_dot, at 2131231686,
     * precedes select_button because 'o' sorts below 't'.
     */
    public static final int scan_id_card_bg = 2131231680;

    public static final int scan_light = 2131231681;

    public static final int seekbar_horizontal = 2131231682;

    public static final int seekbar_horizontal2 = 2131231683;

    public static final int seekbar_thumb = 2131231684;

    public static final int seekbar_thumb2 = 2131231685;

    public static final int selecor_dot = 2131231686;

    /**
     * The select_ names run from 2131231687 to 2131231701. selected follows at 2131231702, then
     * the selector_ names from 2131231703 to 2131231714. After the shared "select", '_' is below
     * 'e', which is below 'o'.
     */
    public static final int select_button = 2131231687;

    public static final int select_color_heart = 2131231688;

    public static final int select_color_home = 2131231689;

    public static final int select_color_mall = 2131231690;

    public static final int select_color_shopping = 2131231691;

    public static final int select_color_world = 2131231692;

    public static final int select_menu_bg = 2131231693;

    public static final int select_popupwindow_bg = 2131231694;

    public static final int select_radio_button = 2131231695;

    public static final int select_round_btn_active = 2131231696;

    public static final int select_s = 2131231697;

    public static final int select_selector = 2131231698;

    public static final int select_un = 2131231699;

    public static final int select_white = 2131231700;

    public static final int select_yuandian = 2131231701;

    public static final int selected = 2131231702;

    /**
     * selector_banner_point, with its _false and _true forms, takes 2131231703 to 2131231705. The
     * bare name comes first by the prefix rule.
     */
    public static final int selector_banner_point = 2131231703;

    public static final int selector_banner_point_false = 2131231704;

    public static final int selector_banner_point_true = 2131231705;

    public static final int selector_bg_active_light = 2131231706;

    public static final int selector_btn_corner = 2131231707;

    public static final int selector_btn_left_corner = 2131231708;

    public static final int selector_btn_right_corner = 2131231709;

    public static final int selector_btn_white = 2131231710;

    public static final int selector_center_buy = 2131231711;

    public static final int selector_personal_big_data = 2131231712;

    public static final int selector_pickerview_btn = 2131231713;

    public static final int selector_speed_borrow_select_day = 2131231714;

    public static final int send_img = 2131231715;

    public static final int send_music_thumb = 2131231716;

    public static final int send_music_thumb_backup = 2131231717;

    public static final int sex_selected = 2131231718;

    public static final int sex_unselect = 2131231719;

    public static final int shadow_white = 2131231720;

    public static final int shadow_yellow = 2131231721;

    /**
     * Forty-two shape_ names fill 2131231722 to 2131231763. shape_restaurant_bottom_label and
     * shape_restaurant_bottom_label_2 are separate constants, at 2131231747 and 2131231748.
     */
    public static final int shape_active_line = 2131231722;

    public static final int shape_bg_gray_light = 2131231723;

    public static final int shape_bg_label = 2131231724;

    public static final int shape_bg_search_white = 2131231725;

    public static final int shape_border_normal = 2131231726;

    public static final int shape_border_pressed = 2131231727;

    public static final int shape_circle_active_gradient = 2131231728;

    public static final int shape_color_ffffff_top_radius_20 = 2131231729;

    public static final int shape_coupon_go = 2131231730;

    public static final int shape_dash_line = 2131231731;

    public static final int shape_gradient_blue = 2131231732;

    public static final int shape_gradient_fen = 2131231733;

    public static final int shape_gradient_white_stroke_blue = 2131231734;

    public static final int shape_hdinvolved = 2131231735;

    public static final int shape_item_index_red = 2131231736;

    public static final int shape_item_index_white = 2131231737;

    public static final int shape_item_lable = 2131231738;

    public static final int shape_line_red = 2131231739;

    public static final int shape_music_tab = 2131231740;

    public static final int shape_noraml = 2131231741;

    public static final int shape_popupwindow_normal_bg = 2131231742;

    public static final int shape_popupwindow_pressed_bg = 2131231743;

    public static final int shape_rec = 2131231744;

    public static final int shape_rect_home_topic_6dp_bg = 2131231745;

    public static final int shape_rect_home_topic_6dp_fg = 2131231746;

    public static final int shape_restaurant_bottom_label = 2131231747;

    public static final int shape_restaurant_bottom_label_2 = 2131231748;

    public static final int shape_restaurant_desc = 2131231749;

    public static final int shape_restaurant_label_active = 2131231750;

    public static final int shape_restaurant_top_label = 2131231751;

    public static final int shape_round_30dp_line_red = 2131231752;

    public static final int shape_round_active_gradient = 2131231753;

    public static final int shape_round_black = 2131231754;

    public static final int shape_round_enterprise_active = 2131231755;

    public static final int shape_round_enterprise_active_rb = 2131231756;

    public static final int shape_round_left_light = 2131231757;

    public static final int shape_round_red_deep = 2131231758;

    public static final int shape_round_right = 2131231759;

    public static final int shape_selected = 2131231760;

    public static final int shape_small_label = 2131231761;

    public static final int shape_writeroff_comfirm = 2131231762;

    public static final int shape_writeroff_over = 2131231763;

    public static final int sign_bg_shape = 2131231764;

    public static final int store_focus_selector = 2131231765;

    public static final int store_selector = 2131231766;

    public static final int sub_goods_shape = 2131231767;

    public static final int submit_shape = 2131231768;

    /**
     * The four switch_ names take 2131231769 to 2131231772, and tab01 follows at 2131231773.
     */
    public static final int switch_common_track_selected = 2131231769;

    public static final int switch_common_track_unselected = 2131231770;

    public static final int switch_thumb = 2131231771;

    public static final int switch_track_style = 2131231772;

    /**
     * The ten tab names pair each plain form with an s-suffixed form, from tab01 at 2131231773 and
     * tab01s at 2131231774 through tab05s at 2131231782, so within each pair the values differ by
     * one. tab_selector comes after tab05s because digits sort below '_'.
     */
    public static final int tab01 = 2131231773;

    public static final int tab01s = 2131231774;

    public static final int tab02 = 2131231775;

    public static final int tab02s = 2131231776;

    public static final int tab03 = 2131231777;

    public static final int tab03s = 2131231778;

    public static final int tab04 = 2131231779;

    public static final int tab04s = 2131231780;

    public static final int tab05 = 2131231781;

    public static final int tab05s = 2131231782;

    public static final int tab_selector = 2131231783;

    public static final int tab_selector_local = 2131231784;

    /**
     * test_level_drawable, text_select_bg, text_selector, thumb_selector and the two title_dot
     * names take 2131231785 to 2131231790. "tes" precedes "tex" because 's' is below 'x'.
     */
    public static final int test_level_drawable = 2131231785;

    public static final int text_select_bg = 2131231786;

    public static final int text_selector = 2131231787;

    public static final int thumb_selector = 2131231788;

    public static final int title_dot = 2131231789;

    public static final int title_dot_selected = 2131231790;

    public static final int tm_rate_icon_star_empty = 2131231791;

    public static final int tm_rate_icon_star_full = 2131231792;

    public static final int tooltip_frame_dark = 2131231793;

    public static final int tooltip_frame_light = 2131231794;

    /**
     * The tv_ block covers 2131231795 to 2131231846. tv_circler_shape precedes tv_shape, which in
     * turn precedes its numbered forms by the prefix rule.
     */
    public static final int tv_circler_shape = 2131231795;

    public static final int tv_shape = 2131231796;

    public static final int tv_shape01 = 2131231797;

    public static final int tv_shape02 = 2131231798;

    public static final int tv_shape03 = 2131231799;

    public static final int tv_shape04 = 2131231800;

    public static final int tv_shape05 = 2131231801;

    public static final int tv_shape06 = 2131231802;

    public static final int tv_shape07 = 2131231803;

    public static final int tv_shape08 = 2131231804;

    public static final int tv_shape09 = 2131231805;

    public static final int tv_shape10 = 2131231806;

    public static final int tv_shape11 = 2131231807;

    public static final int tv_shape12 = 2131231808;

    public static final int tv_shape13 = 2131231809;

    public static final int tv_shape14 = 2131231810;

    public static final int tv_shape15 = 2131231811;

    public static final int tv_shape16 = 2131231812;

    public static final int tv_shape17 = 2131231813;

    public static final int tv_shape18 = 2131231814;

    public static final int tv_shape19 = 2131231815;

    public static final int tv_shape20 = 2131231816;

    public static final int tv_shape21 = 2131231817;

    public static final int tv_shape22 = 2131231818;

    public static final int tv_shape23 = 2131231819;

    /**
     * tv_shape24, at 2131231820, is followed directly by tv_shape27 at 2131231821: the names skip
     * 25 and 26, but the values do not. For N up to 24, tv_shapeN equals 2131231796 + N; from 27
     * onward it equals 2131231794 + N.
     */
    public static final int tv_shape24 = 2131231820;

    public static final int tv_shape27 = 2131231821;

    public static final int tv_shape28 = 2131231822;

    public static final int tv_shape29 = 2131231823;

    public static final int tv_shape30 = 2131231824;

    public static final int tv_shape31 = 2131231825;

    public static final int tv_shape32 = 2131231826;

    public static final int tv_shape33 = 2131231827;

    public static final int tv_shape34 = 2131231828;

    public static final int tv_shape35 = 2131231829;

    public static final int tv_shape36 = 2131231830;

    public static final int tv_shape37 = 2131231831;

    public static final int tv_shape38 = 2131231832;

    public static final int tv_shape39 = 2131231833;

    public static final int tv_shape40 = 2131231834;

    public static final int tv_shape41 = 2131231835;

    public static final int tv_shape42 = 2131231836;

    public static final int tv_shape43 = 2131231837;

    public static final int tv_shape44 = 2131231838;

    public static final int tv_shape45 = 2131231839;

    public static final int tv_shape46 = 2131231840;

    public static final int tv_shape47 = 2131231841;

    /**
     * The tv_shape_ names with words after the underscore come after tv_shape47 because '_' sorts
     * above every digit. tv_title_selector, at 2131231846, closes the tv_ block.
     */
    public static final int tv_shape_dot_selected = 2131231842;

    public static final int tv_shape_dot_unselect = 2131231843;

    public static final int tv_shape_leftround = 2131231844;

    public static final int tv_shape_line = 2131231845;

    public static final int tv_title_selector = 2131231846;

    /**
     * Seventeen names sharing one prefix take 2131231847 to 2131231863. unlock follows at
     * 2131231864 and unselect at 2131231865.
     */
    public static final int umeng_socialize_back_icon = 2131231847;

    public static final int umeng_socialize_btn_bg = 2131231848;

    public static final int umeng_socialize_copy = 2131231849;

    public static final int umeng_socialize_copyurl = 2131231850;

    public static final int umeng_socialize_delete = 2131231851;

    public static final int umeng_socialize_edit_bg = 2131231852;

    public static final int umeng_socialize_fav = 2131231853;

    public static final int umeng_socialize_menu_default = 2131231854;

    public static final int umeng_socialize_more = 2131231855;

    public static final int umeng_socialize_qq = 2131231856;

    public static final int umeng_socialize_qzone = 2131231857;

    public static final int umeng_socialize_share_music = 2131231858;

    public static final int umeng_socialize_share_video = 2131231859;

    public static final int umeng_socialize_share_web = 2131231860;

    public static final int umeng_socialize_sina = 2131231861;

    public static final int umeng_socialize_wechat = 2131231862;

    public static final int umeng_socialize_wxcircle = 2131231863;

    public static final int unlock = 2131231864;

    public static final int unselect = 2131231865;

    /**
     * up_p, at 2131231866, precedes upload_img because '_' sorts below 'l'. upload_img and
     * upload_vidio follow at 2131231867 and 2131231868, then user_icon and utils_toast_bg.
     */
    public static final int up_p = 2131231866;

    public static final int upload_img = 2131231867;

    public static final int upload_vidio = 2131231868;

    public static final int user_icon = 2131231869;

    public static final int utils_toast_bg = 2131231870;

    /**
     * Twenty-nine video_ names run from 2131231871 to 2131231899. They reuse many suffixes from
     * the jc_ and jz_ blocks with values of their own: video_play_normal is 2131231888, while
     * jc_play_normal is 2131231467.
     */
    public static final int video_back = 2131231871;

    public static final int video_backward_icon = 2131231872;

    public static final int video_brightness_6_white_36dp = 2131231873;

    public static final int video_click_error_selector = 2131231874;

    public static final int video_click_pause_selector = 2131231875;

    public static final int video_click_play_selector = 2131231876;

    public static final int video_dialog_progress = 2131231877;

    public static final int video_dialog_progress_bg = 2131231878;

    public static final int video_enlarge = 2131231879;

    public static final int video_error_normal = 2131231880;

    public static final int video_error_pressed = 2131231881;

    public static final int video_forward_icon = 2131231882;

    public static final int video_jump_btn_bg = 2131231883;

    public static final int video_loading = 2131231884;

    public static final int video_loading_bg = 2131231885;

    public static final int video_pause_normal = 2131231886;

    public static final int video_pause_pressed = 2131231887;

    public static final int video_play_normal = 2131231888;

    public static final int video_play_pressed = 2131231889;

    public static final int video_progress = 2131231890;

    public static final int video_seek_progress = 2131231891;

    public static final int video_seek_thumb = 2131231892;

    public static final int video_seek_thumb_normal = 2131231893;

    public static final int video_seek_thumb_pressed = 2131231894;

    public static final int video_shrink = 2131231895;

    public static final int video_small_close = 2131231896;

    public static final int video_title_bg = 2131231897;

    public static final int video_volume_icon = 2131231898;

    public static final int video_volume_progress_bg = 2131231899;

    /**
     * wheel_bg and the three wheel_val names take 2131231900 to 2131231903. wheel_val precedes
     * wheel_val2 and wheel_val3 by the prefix rule.
     */
    public static final int wheel_bg = 2131231900;

    public static final int wheel_val = 2131231901;

    public static final int wheel_val2 = 2131231902;

    public static final int wheel_val3 = 2131231903;

    public static final int white_delete = 2131231904;

    public static final int white_load = 2131231905;

    public static final int wx_icon = 2131231906;

    public static final int yellow_bg_shape = 2131231907;

    /**
     * yellow_stroke_shape is the last field, at index 1147, so its value is 2131230761 + 1147 =
     * 2131231908. That leaves 2147483647 − 2131231908 = 16251739 below Integer.MAX_VALUE, so every
     * value here is a positive int. A name added after this one in the same pattern would take
     * 2131231909. A name inserted higher up would mean shifting every value below it by one to
     * keep the one-step rise.
     */
    public static final int yellow_stroke_shape = 2131231908;
}
