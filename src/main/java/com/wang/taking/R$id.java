/*
 * Maps each view identifier name to a fixed int resource ID, held as compile-time constants that
 * Android code can pass to lookups such as findViewById. Every value follows the Android resource
 * ID layout: the high byte 0x7f marks the app's own package, the next byte is the resource type
 * shared by all entries here, and the low 16 bits are an entry index. Names are ordered by raw
 * character code, and indexes rise by exactly one from 0x0000 at ALT to 0x01b5 at the last entry,
 * with no gaps or repeats. The class holds no state and no methods, so callers only read fields,
 * and that ordering is the rule any change must keep.
 */
package com.wang.taking;

/**
 * The class is final and holds only static constants, so it is never subclassed and needs no
 * instance; callers read fields as R$id.name. Each field is static final with a constant
 * initializer, so Java copies the value into every class that reads it at compile time, and a
 * renumbered entry reaches readers only after they are recompiled. The same property makes the
 * fields constant expressions, so callers may use them as case labels in a switch on a view ID.
 */
public final class R$id {
    /**
     * First entry, index 0x0000. Names starting with an uppercase letter come first because
     * ordering uses raw character codes, where 'A' to 'Z' (0x41 to 0x5A) rank below 'a' to 'z'
     * (0x61 to 0x7A).
     */
    public static final int ALT = 0x7f090000;
    public static final int BEZIER = 0x7f090001;
    public static final int BOTTOM_END = 0x7f090002;
    public static final int BOTTOM_START = 0x7f090003;
    public static final int BREAK_OFF = 0x7f090004;
    public static final int BY_DISTANCE = 0x7f090005;
    public static final int BY_LAYOUT = 0x7f090006;
    public static final int BY_RADIUS = 0x7f090007;
    /**
     * BaseQuickAdapter_databinding_support follows BY_RADIUS rather than sitting among the earlier
     * B names. Comparing second characters, 'Y' (0x59) is below 'a' (0x61), so every BY_ name
     * ranks first. The same rule puts SwipeRecycleView after SYM and before TOP_END.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090008;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090009;
    public static final int BaseQuickAdapter_swiping_support = 0x7f09000a;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f09000b;
    /**
     * CENTER (0x7f09000c) and center (0x7f09016f) are separate fields with different values,
     * because Java names are case-sensitive. Code that asks for one under the other's spelling
     * gets a different view, so the two must not be merged or swapped.
     */
    public static final int CENTER = 0x7f09000c;
    public static final int CIRCLE = 0x7f09000d;
    public static final int CIRCLE_LINE = 0x7f09000e;
    public static final int CTRL = 0x7f09000f;
    public static final int DOING = 0x7f090010;
    public static final int FINISHED = 0x7f090011;
    public static final int FUNCTION = 0x7f090012;
    /**
     * Full and Half mix cases, but their first letter is uppercase, so they stay in the uppercase
     * block. FUNCTION sorts before Full because 'U' (0x55) is below 'u' (0x75), and Half precedes
     * LEFT because 'H' is below 'L'.
     */
    public static final int Full = 0x7f090013;
    public static final int Half = 0x7f090014;
    public static final int LEFT = 0x7f090015;
    public static final int LINE = 0x7f090016;
    public static final int META = 0x7f090017;
    public static final int MULTI = 0x7f090018;
    public static final int NONE = 0x7f090019;
    public static final int NO_DEBUG = 0x7f09001a;
    public static final int RIGHT = 0x7f09001b;
    public static final int SHIFT = 0x7f09001c;
    public static final int SHOW_ALL = 0x7f09001d;
    public static final int SHOW_PATH = 0x7f09001e;
    public static final int SHOW_PROGRESS = 0x7f09001f;
    public static final int SINGLE = 0x7f090020;
    public static final int SINGLE_IRREVOCABLY = 0x7f090021;
    public static final int SPRING = 0x7f090022;
    public static final int SYM = 0x7f090023;
    public static final int SwipeRecycleView = 0x7f090024;
    public static final int TOP_END = 0x7f090025;
    public static final int TOP_START = 0x7f090026;
    /**
     * UN_START is the last uppercase-initial name, at index 0x0027 = 39. The uppercase-initial
     * block therefore holds exactly 40 entries, numbered 0 through 39.
     */
    public static final int UN_START = 0x7f090027;
    /**
     * about takes index 0x0028 = 40, the first lowercase-initial name. Keeping the numbering
     * consecutive means that inserting any name that sorts earlier shifts about and every later
     * entry up by one. A stored or hard-coded numeric value would then point at a different name,
     * so refer to entries by field name only.
     */
    public static final int about = 0x7f090028;
    public static final int about_content = 0x7f090029;
    public static final int about_version = 0x7f09002a;
    public static final int accelerate = 0x7f09002b;
    public static final int accessibility_action_clickable_span = 0x7f09002c;
    /**
     * These names are ordered as text, not as numbers. _0 is 0x2d and _1 is 0x2e, then _10 through
     * _19 take 0x2f to 0x38, and only then does _2 get 0x39. An ID therefore cannot be computed by
     * adding the suffix number to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f09002d;
    public static final int accessibility_custom_action_1 = 0x7f09002e;
    public static final int accessibility_custom_action_10 = 0x7f09002f;
    public static final int accessibility_custom_action_11 = 0x7f090030;
    public static final int accessibility_custom_action_12 = 0x7f090031;
    public static final int accessibility_custom_action_13 = 0x7f090032;
    public static final int accessibility_custom_action_14 = 0x7f090033;
    public static final int accessibility_custom_action_15 = 0x7f090034;
    public static final int accessibility_custom_action_16 = 0x7f090035;
    public static final int accessibility_custom_action_17 = 0x7f090036;
    public static final int accessibility_custom_action_18 = 0x7f090037;
    public static final int accessibility_custom_action_19 = 0x7f090038;
    public static final int accessibility_custom_action_2 = 0x7f090039;
    public static final int accessibility_custom_action_20 = 0x7f09003a;
    public static final int accessibility_custom_action_21 = 0x7f09003b;
    public static final int accessibility_custom_action_22 = 0x7f09003c;
    public static final int accessibility_custom_action_23 = 0x7f09003d;
    public static final int accessibility_custom_action_24 = 0x7f09003e;
    public static final int accessibility_custom_action_25 = 0x7f09003f;
    public static final int accessibility_custom_action_26 = 0x7f090040;
    public static final int accessibility_custom_action_27 = 0x7f090041;
    public static final int accessibility_custom_action_28 = 0x7f090042;
    public static final int accessibility_custom_action_29 = 0x7f090043;
    /**
     * _3 lands at 0x44, eleven places after _2 (0x39), because _20 through _29 fill 0x3a to 0x43
     * in between. After _3 come _30 (0x45) and _31 (0x46).
     */
    public static final int accessibility_custom_action_3 = 0x7f090044;
    public static final int accessibility_custom_action_30 = 0x7f090045;
    public static final int accessibility_custom_action_31 = 0x7f090046;
    /**
     * No two-digit suffix above _31 exists, so _4 through _9 take consecutive values 0x47 to 0x4c.
     * The 32 suffixes 0 to 31 fill 0x2d to 0x4c in all.
     */
    public static final int accessibility_custom_action_4 = 0x7f090047;
    public static final int accessibility_custom_action_5 = 0x7f090048;
    public static final int accessibility_custom_action_6 = 0x7f090049;
    public static final int accessibility_custom_action_7 = 0x7f09004a;
    public static final int accessibility_custom_action_8 = 0x7f09004b;
    public static final int accessibility_custom_action_9 = 0x7f09004c;
    public static final int account_security = 0x7f09004d;
    /**
     * actionDown, actionDownUp and actionUp precede action_bar because 'D' and 'U' (0x44, 0x55)
     * are below '_' (0x5F). The underscore ranks above uppercase letters but below lowercase ones,
     * which is why actions, with 's' (0x73), follows every action_ name.
     */
    public static final int actionDown = 0x7f09004e;
    public static final int actionDownUp = 0x7f09004f;
    public static final int actionUp = 0x7f090050;
    public static final int action_bar = 0x7f090051;
    public static final int action_bar_activity_content = 0x7f090052;
    public static final int action_bar_container = 0x7f090053;
    public static final int action_bar_root = 0x7f090054;
    public static final int action_bar_spinner = 0x7f090055;
    public static final int action_bar_subtitle = 0x7f090056;
    public static final int action_bar_title = 0x7f090057;
    public static final int action_container = 0x7f090058;
    public static final int action_context_bar = 0x7f090059;
    public static final int action_divider = 0x7f09005a;
    public static final int action_image = 0x7f09005b;
    public static final int action_menu_divider = 0x7f09005c;
    public static final int action_menu_presenter = 0x7f09005d;
    public static final int action_mode_bar = 0x7f09005e;
    public static final int action_mode_bar_stub = 0x7f09005f;
    public static final int action_mode_close_button = 0x7f090060;
    public static final int action_text = 0x7f090061;
    public static final int actions = 0x7f090062;
    public static final int activities_item_click = 0x7f090063;
    public static final int activities_item_img = 0x7f090064;
    public static final int activities_item_time = 0x7f090065;
    public static final int activities_item_title = 0x7f090066;
    public static final int activity_ant_protocol = 0x7f090067;
    public static final int activity_balance = 0x7f090068;
    public static final int activity_chooser_view_content = 0x7f090069;
    public static final int activity_factory = 0x7f09006a;
    public static final int activity_flcp = 0x7f09006b;
    public static final int activity_gcsy = 0x7f09006c;
    public static final int activity_heartszyyjs = 0x7f09006d;
    public static final int activity_league = 0x7f09006e;
    public static final int activity_main = 0x7f09006f;
    public static final int activity_propaganda = 0x7f090070;
    public static final int activity_qrdd = 0x7f090071;
    public static final int activity_tx = 0x7f090072;
    /**
     * ad_full_id, ad_small_id and ad_time precede add because '_' (0x5F) is below 'd' (0x64).
     */
    public static final int ad_full_id = 0x7f090073;
    public static final int ad_small_id = 0x7f090074;
    public static final int ad_time = 0x7f090075;
    /**
     * add comes before addTime, addToCart and every add_ name, because a name that is a prefix of
     * another ranks first. After it, the uppercase continuations come before underscore ones,
     * since 'T' (0x54) is below '_' (0x5F).
     */
    public static final int add = 0x7f090076;
    public static final int addTime = 0x7f090077;
    public static final int addToCart = 0x7f090078;
    public static final int add_card_btnSubmit = 0x7f090079;
    public static final int add_dialog01_etContent = 0x7f09007a;
    public static final int add_dialog01_tvSearch = 0x7f09007b;
    public static final int add_goods_item_img = 0x7f09007c;
    public static final int add_goods_item_tv = 0x7f09007d;
    public static final int add_goods_item_tvAdd = 0x7f09007e;
    public static final int add_goods_item_tvFee = 0x7f09007f;
    public static final int add_goods_item_tvName = 0x7f090080;
    public static final int add_goods_item_tvPrice = 0x7f090081;
    public static final int address_def_check = 0x7f090082;
    public static final int address_noData = 0x7f090083;
    public static final int address_tvSubmit = 0x7f090084;
    public static final int adjust_height = 0x7f090085;
    public static final int adjust_width = 0x7f090086;
    public static final int agent_bank_llIndro = 0x7f090087;
    public static final int agent_bank_next = 0x7f090088;
    public static final int agent_buy_extraContent = 0x7f090089;
    public static final int agent_buy_tvNext = 0x7f09008a;
    public static final int agent_buy_tvNote = 0x7f09008b;
    public static final int agent_buy_tvTitle = 0x7f09008c;
    public static final int alertTitle = 0x7f09008d;
    public static final int alert_message = 0x7f09008e;
    public static final int aligned = 0x7f09008f;
    public static final int all = 0x7f090090;
    public static final int allStates = 0x7f090091;
    public static final int all_transfer_user_list = 0x7f090092;
    public static final int always = 0x7f090093;
    /**
     * Names of every style share this one consecutive numbering, including this one and the
     * BaseQuickAdapter_ and accessibility_ groups. No prefix owns a reserved range, so adding to
     * or removing from any group changes the IDs of all names after it.
     */
    public static final int androidx_window_activity_scope = 0x7f090094;
    public static final int animView = 0x7f090095;
    public static final int animateToEnd = 0x7f090096;
    public static final int animateToStart = 0x7f090097;
    public static final int ant_article_etSearch = 0x7f090098;
    public static final int ant_article_fl = 0x7f090099;
    public static final int ant_article_imgBack = 0x7f09009a;
    public static final int ant_article_imgSearch = 0x7f09009b;
    public static final int ant_article_llDots = 0x7f09009c;
    public static final int ant_article_llParent = 0x7f09009d;
    public static final int ant_article_recyclerView = 0x7f09009e;
    public static final int ant_banner_item_img = 0x7f09009f;
    public static final int ant_banner_item_tvTitle = 0x7f0900a0;
    public static final int ant_goods_imgBg = 0x7f0900a1;
    public static final int ant_goods_item_img = 0x7f0900a2;
    public static final int ant_goods_item_tvName = 0x7f0900a3;
    public static final int ant_goods_item_tvOriPrice = 0x7f0900a4;
    public static final int ant_goods_item_tvPrice = 0x7f0900a5;
    public static final int ant_goods_item_tvSellCount = 0x7f0900a6;
    public static final int ant_goods_item_tvSign = 0x7f0900a7;
    public static final int ant_goods_llParent = 0x7f0900a8;
    public static final int ant_goods_recyclerView = 0x7f0900a9;
    public static final int ant_img = 0x7f0900aa;
    public static final int ant_msg_ivBack = 0x7f0900ab;
    public static final int ant_project_recyclerView = 0x7f0900ac;
    public static final int ant_quarter_detail_item_tvGrade = 0x7f0900ad;
    public static final int ant_quarter_detail_item_tvName = 0x7f0900ae;
    public static final int ant_quarter_detail_item_tvTime = 0x7f0900af;
    public static final int ant_quarter_detail_recyclerView = 0x7f0900b0;
    public static final int ant_quarter_detail_refresh = 0x7f0900b1;
    public static final int ant_seal_submit = 0x7f0900b2;
    public static final int ant_video_imgBack = 0x7f0900b3;
    public static final int ant_video_recyclerView = 0x7f0900b4;
    public static final int antiClockwise = 0x7f0900b5;
    public static final int anticipate = 0x7f0900b6;
    public static final int appBarLayout = 0x7f0900b7;
    public static final int app_video_brightness = 0x7f0900b8;
    public static final int app_video_brightness_box = 0x7f0900b9;
    public static final int app_video_brightness_icon = 0x7f0900ba;
    public static final int appbar = 0x7f0900bb;
    public static final int apply = 0x7f0900bc;
    public static final int apply_indroduction_ivClose = 0x7f0900bd;
    public static final int apply_indroduction_tvContent = 0x7f0900be;
    public static final int apply_indroduction_tvDetail = 0x7f0900bf;
    /**
     * Here the digit suffixes are two characters long with a leading zero, so text order and
     * numeric order agree: 01 through 04 run in sequence, unlike the accessibility_custom_action_
     * series. The rl names all precede the tv names because 'r' is below 't'.
     */
    public static final int apply_type_rl01 = 0x7f0900c0;
    public static final int apply_type_rl02 = 0x7f0900c1;
    public static final int apply_type_rl03 = 0x7f0900c2;
    public static final int apply_type_rl04 = 0x7f0900c3;
    public static final int apply_type_tv01 = 0x7f0900c4;
    public static final int apply_type_tv02 = 0x7f0900c5;
    public static final int apply_type_tv03 = 0x7f0900c6;
    public static final int apply_type_tv04 = 0x7f0900c7;
    public static final int arc = 0x7f0900c8;
    public static final int area1 = 0x7f0900c9;
    public static final int area2 = 0x7f0900ca;
    public static final int area3 = 0x7f0900cb;
    public static final int area4 = 0x7f0900cc;
    public static final int area5 = 0x7f0900cd;
    /**
     * area5_name sits right after area5 as its longer extension and before area6. area6_good1 and
     * area6_good2 likewise follow area6.
     */
    public static final int area5_name = 0x7f0900ce;
    public static final int area6 = 0x7f0900cf;
    public static final int area6_good1 = 0x7f0900d0;
    public static final int area6_good2 = 0x7f0900d1;
    /**
     * areaLayout ranks after every areaN name because digits (0x30 to 0x39) come before uppercase
     * letters in character order.
     */
    public static final int areaLayout = 0x7f0900d2;
    public static final int asConfigured = 0x7f0900d3;
    public static final int async = 0x7f0900d4;
    public static final int auto = 0x7f0900d5;
    public static final int autoComplete = 0x7f0900d6;
    public static final int autoCompleteToEnd = 0x7f0900d7;
    public static final int autoCompleteToStart = 0x7f0900d8;
    public static final int auto_focus = 0x7f0900d9;
    public static final int avatar = 0x7f0900da;
    public static final int avatar_container = 0x7f0900db;
    public static final int back = 0x7f0900dc;
    public static final int backView = 0x7f0900dd;
    public static final int back_ibtn = 0x7f0900de;
    public static final int back_tiny = 0x7f0900df;
    public static final int background = 0x7f0900e0;
    public static final int bank_account_number = 0x7f0900e1;
    public static final int bank_branch_name = 0x7f0900e2;
    public static final int bank_list = 0x7f0900e3;
    public static final int bank_spinner = 0x7f0900e4;
    public static final int bank_user_name = 0x7f0900e5;
    public static final int banner = 0x7f0900e6;
    public static final int bannerViewPager = 0x7f0900e7;
    public static final int barrier = 0x7f0900e8;
    public static final int baseline = 0x7f0900e9;
    public static final int battery_level = 0x7f0900ea;
    public static final int battery_time_layout = 0x7f0900eb;
    public static final int beginOnFirstDraw = 0x7f0900ec;
    public static final int beginning = 0x7f0900ed;
    public static final int behind = 0x7f0900ee;
    public static final int bestChoice = 0x7f0900ef;
    public static final int bg = 0x7f0900f0;
    public static final int bg1 = 0x7f0900f1;
    public static final int bg2 = 0x7f0900f2;
    public static final int bgView = 0x7f0900f3;
    public static final int bg_left = 0x7f0900f4;
    public static final int bg_right = 0x7f0900f5;
    public static final int bigDataView = 0x7f0900f6;
    public static final int bind_cards = 0x7f0900f7;
    public static final int bind_phone = 0x7f0900f8;
    public static final int blocking = 0x7f0900f9;
    public static final int bmapView = 0x7f0900fa;
    public static final int bottom = 0x7f0900fb;
    public static final int bottomLayout = 0x7f0900fc;
    public static final int bottomSide = 0x7f0900fd;
    public static final int bottom_progress = 0x7f0900fe;
    public static final int bottom_progressbar = 0x7f0900ff;
    public static final int bottom_seek_progress = 0x7f090100;
    public static final int bottom_to_top = 0x7f090101;
    public static final int bounce = 0x7f090102;
    public static final int bounceBoth = 0x7f090103;
    public static final int bounceEnd = 0x7f090104;
    public static final int bounceStart = 0x7f090105;
    public static final int brand_popu_recyclerView = 0x7f090106;
    public static final int brand_popu_tvOK = 0x7f090107;
    public static final int brand_popu_tvReset = 0x7f090108;
    public static final int brightness_progressbar = 0x7f090109;
    public static final int bt_add_img = 0x7f09010a;
    public static final int bt_confirm = 0x7f09010b;
    public static final int bt_quit = 0x7f09010c;
    /**
     * btnBuyMember through btnSubmit come before btn_1 because uppercase letters rank below '_'.
     */
    public static final int btnBuyMember = 0x7f09010d;
    public static final int btnCancel = 0x7f09010e;
    public static final int btnIKnow = 0x7f09010f;
    public static final int btnPay = 0x7f090110;
    public static final int btnRecharge = 0x7f090111;
    public static final int btnRed = 0x7f090112;
    public static final int btnSave = 0x7f090113;
    public static final int btnSearch = 0x7f090114;
    public static final int btnSubmit = 0x7f090115;
    /**
     * btn_1 to btn_4 precede btn_action1 and the other btn_ words because digits rank below
     * lowercase letters.
     */
    public static final int btn_1 = 0x7f090116;
    public static final int btn_2 = 0x7f090117;
    public static final int btn_3 = 0x7f090118;
    public static final int btn_4 = 0x7f090119;
    public static final int btn_action1 = 0x7f09011a;
    public static final int btn_action2 = 0x7f09011b;
    public static final int btn_action3 = 0x7f09011c;
    public static final int btn_back = 0x7f09011d;
    public static final int btn_cancel = 0x7f09011e;
    public static final int btn_change_options = 0x7f09011f;
    public static final int btn_check = 0x7f090120;
    public static final int btn_close = 0x7f090121;
    public static final int btn_confirm = 0x7f090122;
    public static final int btn_delete = 0x7f090123;
    public static final int btn_dfh = 0x7f090124;
    public static final int btn_dfk = 0x7f090125;
    public static final int btn_dpj = 0x7f090126;
    public static final int btn_dsh = 0x7f090127;
    public static final int btn_edit = 0x7f090128;
    public static final int btn_history_detail = 0x7f090129;
    public static final int btn_location_send = 0x7f09012a;
    public static final int btn_more = 0x7f09012b;
    public static final int btn_myinfo_cancel = 0x7f09012c;
    public static final int btn_myinfo_sure = 0x7f09012d;
    public static final int btn_negative = 0x7f09012e;
    public static final int btn_next = 0x7f09012f;
    public static final int btn_ok = 0x7f090130;
    public static final int btn_positive = 0x7f090131;
    public static final int btn_press_to_speak = 0x7f090132;
    public static final int btn_recharge = 0x7f090133;
    public static final int btn_right = 0x7f090134;
    public static final int btn_sc = 0x7f090135;
    public static final int btn_send = 0x7f090136;
    public static final int btn_set_mode_keyboard = 0x7f090137;
    public static final int btn_set_mode_voice = 0x7f090138;
    public static final int btn_settings = 0x7f090139;
    public static final int btn_submit = 0x7f09013a;
    public static final int btn_tk = 0x7f09013b;
    public static final int btn_unbind = 0x7f09013c;
    public static final int bubble = 0x7f09013d;
    public static final int buttonPanel = 0x7f09013e;
    public static final int button_back = 0x7f09013f;
    public static final int buy = 0x7f090140;
    public static final int cache_measures = 0x7f090141;
    public static final int callMeasure = 0x7f090142;
    public static final int cancel = 0x7f090143;
    public static final int cancel_button = 0x7f090144;
    public static final int cancell_antaccount_fail_tvConfirm = 0x7f090145;
    public static final int cancell_antaccount_fail_tvInfo = 0x7f090146;
    public static final int cancell_dialog_tvCancell = 0x7f090147;
    public static final int cancell_dialog_tvSubmit = 0x7f090148;
    public static final int cancell_tvCancell = 0x7f090149;
    public static final int cancell_tvSubmit = 0x7f09014a;
    public static final int cancellation_account = 0x7f09014b;
    /**
     * cardView (0x7f09014c) precedes card_list because 'V' (0x56) is below '_'.
     */
    public static final int cardView = 0x7f09014c;
    public static final int card_list = 0x7f09014d;
    public static final int card_pay_btnClose = 0x7f09014e;
    public static final int card_pay_btnSubmit = 0x7f09014f;
    public static final int card_pay_cardPay = 0x7f090150;
    public static final int card_pay_llcardPay = 0x7f090151;
    public static final int card_pay_root = 0x7f090152;
    public static final int card_pay_tvFee = 0x7f090153;
    public static final int card_pay_tvPayWays = 0x7f090154;
    /**
     * The cardpay_code_ names follow all card_pay_ names because '_' (0x5F) ranks below 'p' (0x70)
     * at the fifth character. The two spellings are distinct fields with distinct IDs.
     */
    public static final int cardpay_code_btnClose = 0x7f090155;
    public static final int cardpay_code_btnSubmit = 0x7f090156;
    public static final int cardpay_code_pswView = 0x7f090157;
    public static final int cardpay_code_root = 0x7f090158;
    public static final int cardpay_code_tvGetCode = 0x7f090159;
    public static final int cardpay_code_tvPhone = 0x7f09015a;
    public static final int carryVelocity = 0x7f09015b;
    public static final int cart_anim_img = 0x7f09015c;
    public static final int cart_tvClear = 0x7f09015d;
    public static final int cart_tvCount = 0x7f09015e;
    public static final int cart_tvLapsedCount = 0x7f09015f;
    public static final int cart_tvMove = 0x7f090160;
    public static final int cash_noti_finishTime = 0x7f090161;
    public static final int cash_noti_orderSn = 0x7f090162;
    public static final int cash_noti_tradeTime = 0x7f090163;
    public static final int cash_noti_tvFee = 0x7f090164;
    public static final int cash_noti_tvTitle = 0x7f090165;
    public static final int cash_noti_tvTrader = 0x7f090166;
    public static final int category_btn = 0x7f090167;
    public static final int category_ivMessage = 0x7f090168;
    public static final int category_iv_scan = 0x7f090169;
    public static final int category_llMsg = 0x7f09016a;
    public static final int category_tvMessage = 0x7f09016b;
    public static final int cb_choose = 0x7f09016c;
    public static final int cb_choose_all = 0x7f09016d;
    public static final int cb_select_all = 0x7f09016e;
    /**
     * center begins a run of center-prefixed names. camelCase continuations come before underscore
     * ones, so center_horizontal and center_vertical close the run. centerLine precedes
     * centerLine3 through centerLine6 as their shorter prefix, and centerView precedes centerView2
     * the same way.
     */
    public static final int center = 0x7f09016f;
    public static final int centerCrop = 0x7f090170;
    public static final int centerId = 0x7f090171;
    public static final int centerInside = 0x7f090172;
    public static final int centerLine = 0x7f090173;
    public static final int centerLine3 = 0x7f090174;
    public static final int centerLine4 = 0x7f090175;
    public static final int centerLine5 = 0x7f090176;
    public static final int centerLine6 = 0x7f090177;
    public static final int centerPoint = 0x7f090178;
    public static final int centerView = 0x7f090179;
    public static final int centerView2 = 0x7f09017a;
    public static final int center_horizontal = 0x7f09017b;
    public static final int center_vertical = 0x7f09017c;
    public static final int certification_img = 0x7f09017d;
    public static final int certification_tvExtra = 0x7f09017e;
    public static final int certification_tvNO = 0x7f09017f;
    public static final int certification_tvOwner = 0x7f090180;
    public static final int certification_tvStoreName = 0x7f090181;
    public static final int chain = 0x7f090182;
    public static final int chain2 = 0x7f090183;
    public static final int chains = 0x7f090184;
    public static final int change_avatar = 0x7f090185;
    public static final int charity_imgTitle = 0x7f090186;
    public static final int chart = 0x7f090187;
    public static final int chat_menu_container = 0x7f090188;
    public static final int chat_swipe_layout = 0x7f090189;
    public static final int chat_tvNotify = 0x7f09018a;
    public static final int chatting_content_iv = 0x7f09018b;
    public static final int chatting_length_iv = 0x7f09018c;
    public static final int chatting_size_iv = 0x7f09018d;
    public static final int chatting_status_btn = 0x7f09018e;
    public static final int chatting_video_data_area = 0x7f09018f;
    public static final int check = 0x7f090190;
    public static final int check_update = 0x7f090191;
    public static final int checkbox = 0x7f090192;
    public static final int checked = 0x7f090193;
    public static final int choose_bg_item_img = 0x7f090194;
    public static final int choose_bg_item_ivSelector = 0x7f090195;
    public static final int choose_bg_item_tvTitle = 0x7f090196;
    public static final int choose_bg_ivClose = 0x7f090197;
    public static final int choose_bg_recyclerViewBg = 0x7f090198;
    public static final int choose_bg_tvSure = 0x7f090199;
    public static final int choose_view1 = 0x7f09019a;
    public static final int choose_view2 = 0x7f09019b;
    public static final int chronometer = 0x7f09019c;
    public static final int circle_center = 0x7f09019d;
    public static final int cl_change = 0x7f09019e;
    public static final int cl_item = 0x7f09019f;
    public static final int cl_name = 0x7f0901a0;
    public static final int cl_price = 0x7f0901a1;
    public static final int cl_redEnvelopes = 0x7f0901a2;
    public static final int cl_rule = 0x7f0901a3;
    public static final int cl_sign = 0x7f0901a4;
    public static final int clarity = 0x7f0901a5;
    public static final int classfy_animView = 0x7f0901a6;
    public static final int classfy_cartView = 0x7f0901a7;
    public static final int classfy_ivBack = 0x7f0901a8;
    public static final int classfy_ivCart = 0x7f0901a9;
    public static final int classfy_ivRange = 0x7f0901aa;
    public static final int classfy_recyviewview = 0x7f0901ab;
    public static final int classfy_refreshLayout = 0x7f0901ac;
    /**
     * IDs stay consecutive even where a name series skips a number: classfy_rl01 is 0x1ad and
     * classfy_rl03 is 0x1ae. A numeric suffix therefore says nothing about the ID. The same holds
     * for classfy_titleImg01, 03 and 04.
     */
    public static final int classfy_rl01 = 0x7f0901ad;
    public static final int classfy_rl03 = 0x7f0901ae;
    public static final int classfy_rl04 = 0x7f0901af;
    public static final int classfy_titleImg01 = 0x7f0901b0;
    public static final int classfy_titleImg03 = 0x7f0901b1;
    public static final int classfy_titleImg04 = 0x7f0901b2;
    public static final int classfy_titleTv01 = 0x7f0901b3;
    public static final int classfy_titleTv02 = 0x7f0901b4;
    /**
     * Last entry, index 0x01b5 = 437, so the table holds 438 IDs. The 16-bit index leaves room for
     * up to 65536 entries of this type. Because the high byte 0x7f is below 0x80, every value is a
     * positive int, so sorting the values numerically reproduces the name order.
     */
    public static final int classfy_titleTv03 = 0x7f0901b5;
}
