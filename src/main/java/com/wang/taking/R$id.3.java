/*
 * Holds a flat table of named int constants, one per identifier, with no methods and no mutable
 * state. The values start at 0x7f090702 and rise by exactly one per field in declaration order,
 * ending at 0x7f0908a3, so the 418 fields take 418 consecutive and distinct numbers. Names are
 * laid out in ASCII order, which is why a mixed-case name such as parentBg sits before
 * parent_matrix. Each field is a compile-time constant, so code that reads one copies the literal
 * into its own compiled form instead of fetching it from here at run time.
 */
package com.wang.taking;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. No
 * instance is ever needed because every member is static. The dollar sign is an ordinary
 * identifier character, so references spell the class name exactly as written.
 */
public final class R$id {
  /**
   * First entry of the run. A field's value equals 0x7f090702 plus its position counted from zero.
   * Because this is a constant variable, a class that uses it keeps the old literal until that
   * class is itself recompiled, so changing a value here without rebuilding its users leaves the
   * two disagreeing.
   */
  public static final int onsales_recyclerView = 0x7f090702;

  /**
   * Reading a constant variable like this one does not trigger initialization of the class, since
   * the value is known at compile time; the class body has no static initializer, so no side
   * effects are skipped.
   */
  public static final int onsales_title = 0x7f090703;

  /**
   * Each value is a constant expression and no two are equal, so any mix of these fields can be
   * used as case labels in one switch without a duplicate-label compile error.
   */
  public static final int onsales_tvAdd = 0x7f090704;

  public static final int onsales_tvAllCount = 0x7f090705;

  public static final int onsales_tvNotify = 0x7f090706;

  public static final int onsales_tvOnsaleCount = 0x7f090707;

  public static final int onsales_tvRestCount = 0x7f090708;

  public static final int onsales_view = 0x7f090709;

  /**
   * Position 8: 0x702 + 8 = 0x70a, which confirms the one-step rule near the start of the table.
   */
  public static final int open = 0x7f09070a;

  public static final int options1 = 0x7f09070b;

  public static final int options2 = 0x7f09070c;

  public static final int options3 = 0x7f09070d;

  public static final int optionspicker = 0x7f09070e;

  /**
   * Names starting "or" sort before "ou" because 'r' precedes 'u', so every order_* entry comes
   * ahead of outline at 0x7f09071e.
   */
  public static final int order_comment_recyclerView = 0x7f09070f;

  public static final int order_goods_subItem_img = 0x7f090710;

  public static final int order_goods_subItem_tvCount = 0x7f090711;

  public static final int order_goods_subItem_tvName = 0x7f090712;

  public static final int order_goods_subItem_tvPrice = 0x7f090713;

  public static final int order_goods_subItem_tvRule = 0x7f090714;

  public static final int order_goods_subItem_tvStatus = 0x7f090715;

  public static final int order_item_count = 0x7f090716;

  public static final int order_item_tvCoupon = 0x7f090717;

  public static final int order_list_goodsList = 0x7f090718;

  public static final int order_search_parent = 0x7f090719;

  public static final int order_status = 0x7f09071a;

  public static final int order_store_name = 0x7f09071b;

  public static final int order_store_storeLogo = 0x7f09071c;

  public static final int order_total_price = 0x7f09071d;

  public static final int outline = 0x7f09071e;

  public static final int outmost_container = 0x7f09071f;

  public static final int outward = 0x7f090720;

  public static final int overshoot = 0x7f090721;

  public static final int packed = 0x7f090722;

  public static final int pager_view = 0x7f090723;

  public static final int paint_clear = 0x7f090724;

  public static final int paint_submit = 0x7f090725;

  public static final int paint_view = 0x7f090726;

  /**
   * pament_* precedes panelListLayout because "pam" sorts before "pan". The spelling is kept as it
   * stands, and any reference must match it character for character.
   */
  public static final int pament_img_rest = 0x7f090727;

  public static final int pament_img_xiaofeijin = 0x7f090728;

  public static final int pament_red_ivBalance = 0x7f090729;

  public static final int pament_red_ivRed = 0x7f09072a;

  public static final int panelListLayout = 0x7f09072b;

  public static final int parallax = 0x7f09072c;

  /**
   * Position 43 (0x2b) gives 0x7f09072d. The five parent* names after it share this prefix and are
   * ordered by their next character, with uppercase letters before the underscore.
   */
  public static final int parent = 0x7f09072d;

  public static final int parentBg = 0x7f09072e;

  public static final int parentPanel = 0x7f09072f;

  public static final int parentRelative = 0x7f090730;

  public static final int parentView = 0x7f090731;

  /**
   * parent_matrix comes last among the parent names because '_' (95) sorts above 'B', 'P', 'R' and
   * 'V'. Its position is 48 (0x30), giving 0x7f090732.
   */
  public static final int parent_matrix = 0x7f090732;

  /**
   * part1 through part5 run 0x733 to 0x737. Single digits sort numerically, but under this ASCII
   * order a name such as part10 would fall between part1 and part2.
   */
  public static final int part1 = 0x7f090733;

  public static final int part2 = 0x7f090734;

  public static final int part3 = 0x7f090735;

  public static final int part4 = 0x7f090736;

  public static final int part5 = 0x7f090737;

  public static final int password = 0x7f090738;

  public static final int password_setup = 0x7f090739;

  public static final int password_toggle = 0x7f09073a;

  public static final int paste = 0x7f09073b;

  public static final int path = 0x7f09073c;

  public static final int pathRelative = 0x7f09073d;

  public static final int pay_noti_orderSn = 0x7f09073e;

  public static final int pay_noti_tradeTime = 0x7f09073f;

  public static final int pay_noti_tvFee = 0x7f090740;

  public static final int pay_noti_tvPayWay = 0x7f090741;

  public static final int pay_noti_tvTitle = 0x7f090742;

  /**
   * The payment_* block runs 0x743 to 0x74f in thirteen unbroken steps. Its entries are ordered by
   * the character after "payment_", so payment_balance comes first and payment_xiaofeijin comes
   * last.
   */
  public static final int payment_balance = 0x7f090743;

  public static final int payment_cardPay = 0x7f090744;

  public static final int payment_llRed = 0x7f090745;

  public static final int payment_payAli = 0x7f090746;

  public static final int payment_root = 0x7f090747;

  public static final int payment_tvBalance = 0x7f090748;

  public static final int payment_tvPayWay = 0x7f090749;

  public static final int payment_tvRed = 0x7f09074a;

  public static final int payment_tvRule = 0x7f09074b;

  public static final int payment_tvXiaofeijin = 0x7f09074c;

  public static final int payment_wechat = 0x7f09074d;

  public static final int payment_xfd = 0x7f09074e;

  public static final int payment_xiaofeijin = 0x7f09074f;

  /**
   * pb sits at position 78 (0x4e), giving 0x7f090750. Longer names that start with pb, such as
   * pbExpress, follow it because a shorter prefix sorts first.
   */
  public static final int pb = 0x7f090750;

  public static final int pbExpress = 0x7f090751;

  public static final int pbJudge = 0x7f090752;

  public static final int pbService = 0x7f090753;

  public static final int pb_down = 0x7f090754;

  public static final int pb_load_local = 0x7f090755;

  public static final int peekHeight = 0x7f090756;

  public static final int percent = 0x7f090757;

  public static final int percentage = 0x7f090758;

  public static final int phone = 0x7f090759;

  public static final int phoneCheck = 0x7f09075a;

  public static final int phone_format = 0x7f09075b;

  public static final int photo_viewPager = 0x7f09075c;

  public static final int pin = 0x7f09075d;

  /**
   * The pintuan_detail_* entries stay contiguous from 0x75e to 0x76d. pintuan_detail_pop_* falls
   * inside that run because 'p' sorts between 'i' and 'r' at the character that differs.
   */
  public static final int pintuan_detail_imgGoods = 0x7f09075e;

  public static final int pintuan_detail_imgHeader = 0x7f09075f;

  public static final int pintuan_detail_imgOwnner = 0x7f090760;

  public static final int pintuan_detail_imgPartner = 0x7f090761;

  public static final int pintuan_detail_pop_parentView = 0x7f090762;

  public static final int pintuan_detail_pop_tvCancell = 0x7f090763;

  public static final int pintuan_detail_pop_tvImg = 0x7f090764;

  public static final int pintuan_detail_pop_tvWx = 0x7f090765;

  public static final int pintuan_detail_recylerView = 0x7f090766;

  public static final int pintuan_detail_tvCount = 0x7f090767;

  public static final int pintuan_detail_tvGoodsName = 0x7f090768;

  public static final int pintuan_detail_tvInvite = 0x7f090769;

  public static final int pintuan_detail_tvNickName = 0x7f09076a;

  public static final int pintuan_detail_tvPrice = 0x7f09076b;

  public static final int pintuan_detail_tvSellPrice = 0x7f09076c;

  public static final int pintuan_detail_tvTimer = 0x7f09076d;

  public static final int pintuan_goodsitem_img = 0x7f09076e;

  public static final int pintuan_goodsitem_tvName = 0x7f09076f;

  public static final int pintuan_goodsitem_tvPrice = 0x7f090770;

  public static final int pintuan_goodsitem_tvPtPrice = 0x7f090771;

  public static final int pintuan_parentView = 0x7f090772;

  /**
   * In decimal, 0x7f090773 is 2,131,298,163. Every value here lies between 2,131,298,050 and
   * 2,131,298,467, all positive and well below Integer.MAX_VALUE (2,147,483,647), so comparisons
   * and sorting by int behave with no sign surprises.
   */
  public static final int play = 0x7f090773;

  public static final int plus = 0x7f090774;

  public static final int point = 0x7f090775;

  public static final int pop_item_tvName = 0x7f090776;

  public static final int pop_item_tvNumber = 0x7f090777;

  public static final int pop_listView = 0x7f090778;

  public static final int popu_header = 0x7f090779;

  public static final int popu_ivClose = 0x7f09077a;

  public static final int popu_llNotice = 0x7f09077b;

  public static final int popu_tvAccept = 0x7f09077c;

  public static final int popu_tvDate = 0x7f09077d;

  public static final int popu_tvFee = 0x7f09077e;

  public static final int popu_tvMsg = 0x7f09077f;

  public static final int popu_tvName = 0x7f090780;

  public static final int popu_tvReturn = 0x7f090781;

  /**
   * Position 128 (0x80) plus 0x702 gives 0x782.
   */
  public static final int position = 0x7f090782;

  public static final int postLayout = 0x7f090783;

  public static final int poster = 0x7f090784;

  public static final int pressed = 0x7f090785;

  public static final int preview = 0x7f090786;

  public static final int preview_layout = 0x7f090787;

  public static final int preview_view = 0x7f090788;

  public static final int price = 0x7f090789;

  public static final int primary_menu = 0x7f09078a;

  public static final int primary_menu_container = 0x7f09078b;

  public static final int prize = 0x7f09078c;

  public static final int product_category_ad = 0x7f09078d;

  public static final int product_category_firstList = 0x7f09078e;

  public static final int product_category_nestedScrollView = 0x7f09078f;

  public static final int product_category_secondList = 0x7f090790;

  public static final int progress = 0x7f090791;

  /**
   * progressBar (0x792) comes before progress_bar (0x793) because 'B' (66) sorts below '_' (95).
   * The two names differ only in that character, so referencing the wrong one still compiles and
   * yields a different valid value.
   */
  public static final int progressBar = 0x7f090792;

  public static final int progress_bar = 0x7f090793;

  public static final int progress_circular = 0x7f090794;

  public static final int progress_horizontal = 0x7f090795;

  public static final int pswView = 0x7f090796;

  public static final int ptRecyclerView = 0x7f090797;

  /**
   * The five ptr_classic_header_rotate_view* entries run 0x798 to 0x79c. The bare name comes first
   * because a prefix sorts before its extensions, and position 150 (0x96) gives 0x798.
   */
  public static final int ptr_classic_header_rotate_view = 0x7f090798;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f090799;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f09079a;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f09079b;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f09079c;

  public static final int pull_to_refresh_load_progress = 0x7f09079d;

  public static final int pull_to_refresh_loadmore_text = 0x7f09079e;

  public static final int qr_tvNoti = 0x7f09079f;

  public static final int quarter_costs_quarterPoint = 0x7f0907a0;

  public static final int quarter_costs_recyclerView = 0x7f0907a1;

  public static final int quarter_costs_subList = 0x7f0907a2;

  public static final int quarter_costs_subTitle = 0x7f0907a3;

  public static final int quarter_detail_item_tvOrderFee = 0x7f0907a4;

  public static final int quarter_detail_item_tvOrderSn = 0x7f0907a5;

  public static final int quarter_detail_item_tvTime = 0x7f0907a6;

  public static final int quarter_sub_item_tvBtn = 0x7f0907a7;

  public static final int quarter_sub_item_tvFee = 0x7f0907a8;

  public static final int quarter_sub_item_tvMonth = 0x7f0907a9;

  public static final int quarter_sub_list_recylerView = 0x7f0907aa;

  public static final int quarter_sub_list_refreshLayout = 0x7f0907ab;

  /**
   * Position 170 (0xaa) gives 0x7f0907ac.
   */
  public static final int query = 0x7f0907ac;

  public static final int quit = 0x7f0907ad;

  public static final int radio = 0x7f0907ae;

  public static final int radio_btn = 0x7f0907af;

  public static final int ratio = 0x7f0907b0;

  public static final int rbLogistics = 0x7f0907b1;

  public static final int rbRation = 0x7f0907b2;

  public static final int rbService = 0x7f0907b3;

  public static final int real_name_auth = 0x7f0907b4;

  public static final int reason = 0x7f0907b5;

  public static final int recomend_goods_cartView = 0x7f0907b6;

  public static final int recomend_goods_ivBack = 0x7f0907b7;

  public static final int recomend_goods_ivCart = 0x7f0907b8;

  public static final int recomend_goods_tabTitle = 0x7f0907b9;

  public static final int recomend_goods_tvCount = 0x7f0907ba;

  public static final int recomend_goods_tvTitle = 0x7f0907bb;

  public static final int recomend_goods_viewPager = 0x7f0907bc;

  public static final int recomend_store_ivBack = 0x7f0907bd;

  public static final int recomend_store_ivCart = 0x7f0907be;

  public static final int recomend_store_tabTitle = 0x7f0907bf;

  public static final int recomend_store_tvTitle = 0x7f0907c0;

  public static final int recomend_store_viewPager = 0x7f0907c1;

  public static final int recomment_recyclerView = 0x7f0907c2;

  public static final int recomment_subitem_etContent = 0x7f0907c3;

  public static final int recomment_subitem_imgGoods = 0x7f0907c4;

  public static final int recomment_subitem_subRecyclerView = 0x7f0907c5;

  public static final int recomment_subitem_tvName = 0x7f0907c6;

  public static final int recomment_subitem_tvRule = 0x7f0907c7;

  public static final int record_goods_anim = 0x7f0907c8;

  /**
   * record_goods_item02_* comes before record_goods_item_* because the digit '0' (48) sorts below
   * '_' (95), even though the unsuffixed name looks like it should lead.
   */
  public static final int record_goods_item02_img = 0x7f0907c9;

  public static final int record_goods_item02_ivaddCart = 0x7f0907ca;

  public static final int record_goods_item02_tvName = 0x7f0907cb;

  public static final int record_goods_item02_tvPrice = 0x7f0907cc;

  public static final int record_goods_item_img = 0x7f0907cd;

  public static final int record_goods_item_ivaddCart = 0x7f0907ce;

  public static final int record_goods_item_tvName = 0x7f0907cf;

  public static final int record_goods_item_tvPrice = 0x7f0907d0;

  public static final int record_store_item_ivLogo = 0x7f0907d1;

  public static final int record_store_item_ivState = 0x7f0907d2;

  public static final int record_store_item_tvName = 0x7f0907d3;

  public static final int recording_hint = 0x7f0907d4;

  /**
   * recormend_store_fragment_recyclerView follows recording_hint because "recorm" sorts after
   * "record" ('m' after 'd'). The name is kept exactly as spelled.
   */
  public static final int recormend_store_fragment_recyclerView = 0x7f0907d5;

  public static final int recruit_factory_tvContacter = 0x7f0907d6;

  public static final int recruit_factory_tvName = 0x7f0907d7;

  public static final int recruit_factory_tvPhone = 0x7f0907d8;

  public static final int recruit_factory_tvStatus = 0x7f0907d9;

  public static final int recruit_factory_tvTime = 0x7f0907da;

  public static final int recruit_item_ivTag = 0x7f0907db;

  public static final int recruit_item_tvName = 0x7f0907dc;

  public static final int recruit_item_tvStatus = 0x7f0907dd;

  public static final int recruit_item_tvTime = 0x7f0907de;

  public static final int recruit_user_tvGrade = 0x7f0907df;

  public static final int recruit_user_tvName = 0x7f0907e0;

  public static final int recruit_user_tvNo = 0x7f0907e1;

  public static final int recruit_user_tvPhone = 0x7f0907e2;

  public static final int recruit_user_tvStatus = 0x7f0907e3;

  public static final int recruit_user_tvTime = 0x7f0907e4;

  public static final int rect = 0x7f0907e5;

  public static final int rectangle = 0x7f0907e6;

  public static final int rectangles = 0x7f0907e7;

  /**
   * The recuit_list_* entries follow rectangles because 'u' sorts after 't' at the fourth
   * character.
   */
  public static final int recuit_list_llSearch = 0x7f0907e8;

  public static final int recuit_list_recyclerView = 0x7f0907e9;

  public static final int recuit_list_tvNoData = 0x7f0907ea;

  public static final int recuit_list_tvSearch = 0x7f0907eb;

  public static final int recuit_list_tvTitleAll = 0x7f0907ec;

  public static final int recuit_list_tvTitleUpdate = 0x7f0907ed;

  public static final int recuit_list_tvTitleValid = 0x7f0907ee;

  /**
   * recycle_view, recyclerView and recycler_view hold three distinct values, 0x7ef, 0x7f0 and
   * 0x7f8, despite nearly identical names. recycle_view comes first because '_' sorts below 'r'.
   */
  public static final int recycle_view = 0x7f0907ef;

  public static final int recyclerView = 0x7f0907f0;

  public static final int recyclerView_1 = 0x7f0907f1;

  public static final int recyclerView_2 = 0x7f0907f2;

  public static final int recyclerView_activity = 0x7f0907f3;

  public static final int recyclerView_flagShip = 0x7f0907f4;

  public static final int recyclerView_hotGoods = 0x7f0907f5;

  public static final int recyclerView_recommend = 0x7f0907f6;

  public static final int recyclerView_search = 0x7f0907f7;

  public static final int recycler_view = 0x7f0907f8;

  public static final int redPaket = 0x7f0907f9;

  public static final int redSubsidy = 0x7f0907fa;

  public static final int redUse = 0x7f0907fb;

  public static final int red_parent = 0x7f0907fc;

  public static final int red_receiver_ivDelete = 0x7f0907fd;

  public static final int red_receiver_ivHeader = 0x7f0907fe;

  /**
   * This is where the low hex digits carry: 0x7ff + 1 = 0x800 for the next field. The step is
   * still exactly one, at position 253 (0xfd).
   */
  public static final int red_receiver_tvFee = 0x7f0907ff;

  public static final int red_receiver_tvName = 0x7f090800;

  public static final int red_receiver_tvPutIn = 0x7f090801;

  public static final int red_records_llNoData = 0x7f090802;

  public static final int red_records_recyclerView = 0x7f090803;

  public static final int redpacket_detail_llInComeTime = 0x7f090804;

  public static final int redpacket_detail_llPayWay = 0x7f090805;

  public static final int redpacket_detail_tvFee = 0x7f090806;

  public static final int redpacket_detail_tvIn = 0x7f090807;

  public static final int redpacket_detail_tvInComeTime = 0x7f090808;

  public static final int redpacket_detail_tvOrder = 0x7f090809;

  public static final int redpacket_detail_tvPayTime = 0x7f09080a;

  public static final int redpacket_detail_tvPayWay = 0x7f09080b;

  public static final int redpacket_detail_tvStatus = 0x7f09080c;

  public static final int redpacket_detail_tvTitle = 0x7f09080d;

  public static final int refresh = 0x7f09080e;

  public static final int refreshLayout = 0x7f09080f;

  public static final int refund_apply_parentScrollView = 0x7f090810;

  public static final int refund_list_recyclerView = 0x7f090811;

  public static final int refund_list_tvNoData = 0x7f090812;

  public static final int refund_order_item_ivGoods = 0x7f090813;

  public static final int refund_order_item_ivStoreLogo = 0x7f090814;

  public static final int refund_order_item_rlGoods = 0x7f090815;

  public static final int refund_order_item_tvAttr = 0x7f090816;

  public static final int refund_order_item_tvDetail = 0x7f090817;

  public static final int refund_order_item_tvGoodsName = 0x7f090818;

  public static final int refund_order_item_tvRefundFee = 0x7f090819;

  public static final int refund_order_item_tvStatus = 0x7f09081a;

  public static final int refund_order_item_tvStoreName = 0x7f09081b;

  public static final int refund_reason_tvCancel = 0x7f09081c;

  public static final int refuse_dialog01_etContent = 0x7f09081d;

  public static final int refuse_dialog01_tvCancel = 0x7f09081e;

  public static final int refuse_dialog01_tvConfirm = 0x7f09081f;

  public static final int region = 0x7f090820;

  public static final int relativeLayout = 0x7f090821;

  public static final int replay_text = 0x7f090822;

  public static final int reset_login_pwd = 0x7f090823;

  public static final int reset_payment_pwd = 0x7f090824;

  public static final int rest_card_pay_root = 0x7f090825;

  /**
   * In the rest_charge_item_* group, ivBankLogo comes before ivBankName because 'L' sorts before
   * 'N', giving 0x826 and 0x827.
   */
  public static final int rest_charge_item_ivBankLogo = 0x7f090826;

  public static final int rest_charge_item_ivBankName = 0x7f090827;

  public static final int rest_charge_item_ivCheck = 0x7f090828;

  public static final int rest_charge_recyclerView = 0x7f090829;

  public static final int rest_confirm_etFirstName = 0x7f09082a;

  public static final int rest_confirm_tvCancell = 0x7f09082b;

  public static final int rest_confirm_tvLastName = 0x7f09082c;

  public static final int rest_confirm_tvOK = 0x7f09082d;

  public static final int rest_confirm_tvtitle = 0x7f09082e;

  public static final int rest_item_fee = 0x7f09082f;

  public static final int rest_item_name = 0x7f090830;

  public static final int rest_item_time = 0x7f090831;

  public static final int rest_item_type = 0x7f090832;

  public static final int rest_tvFrozen = 0x7f090833;

  public static final int rest_tvRest = 0x7f090834;

  public static final int restart_preview = 0x7f090835;

  public static final int retry_btn = 0x7f090836;

  public static final int retry_layout = 0x7f090837;

  public static final int return_scan_result = 0x7f090838;

  public static final int reverseSawtooth = 0x7f090839;

  /**
   * right and its variants hold eight separate values from 0x83a to 0x841. Camel-case forms come
   * first and underscore forms last, because uppercase letters sort below '_'.
   */
  public static final int right = 0x7f09083a;

  public static final int rightSide = 0x7f09083b;

  public static final int rightToLeft = 0x7f09083c;

  public static final int right_icon = 0x7f09083d;

  public static final int right_image = 0x7f09083e;

  public static final int right_layout = 0x7f09083f;

  /**
   * right_side (0x840) and rightSide (0x83b) are different constants, as are right_to_left (0x841)
   * and rightToLeft (0x83c), so swapping one spelling for the other changes the value.
   */
  public static final int right_side = 0x7f090840;

  public static final int right_to_left = 0x7f090841;

  public static final int ripple = 0x7f090842;

  public static final int rl_bottom = 0x7f090843;

  public static final int rl_cc = 0x7f090844;

  public static final int rl_edit = 0x7f090845;

  public static final int rl_face = 0x7f090846;

  public static final int rl_gift = 0x7f090847;

  public static final int rl_gx = 0x7f090848;

  public static final int rl_picture = 0x7f090849;

  public static final int rl_recharge = 0x7f09084a;

  public static final int rl_xf = 0x7f09084b;

  /**
   * Position 330 (0x14a) gives 0x84c, and rootView follows at 0x84d.
   */
  public static final int root = 0x7f09084c;

  public static final int rootView = 0x7f09084d;

  public static final int round = 0x7f09084e;

  public static final int round1 = 0x7f09084f;

  public static final int round2 = 0x7f090850;

  public static final int round_rect = 0x7f090851;

  public static final int rounded = 0x7f090852;

  public static final int row = 0x7f090853;

  /**
   * row_index_key falls between row and row_reverse. After the shared "row_", 'i' sorts before
   * 'r', and the bare row comes first as a prefix.
   */
  public static final int row_index_key = 0x7f090854;

  public static final int row_reverse = 0x7f090855;

  public static final int rtl = 0x7f090856;

  /**
   * Position 341 (0x155) gives 0x857. rvDs through rvType come before rv_add because uppercase
   * letters sort below '_'.
   */
  public static final int rv = 0x7f090857;

  public static final int rvDs = 0x7f090858;

  public static final int rvGoods = 0x7f090859;

  public static final int rvImage = 0x7f09085a;

  public static final int rvOrders = 0x7f09085b;

  public static final int rvSign = 0x7f09085c;

  public static final int rvTeam = 0x7f09085d;

  public static final int rvType = 0x7f09085e;

  public static final int rv_add = 0x7f09085f;

  public static final int rv_buy = 0x7f090860;

  public static final int rv_card = 0x7f090861;

  public static final int rv_comment = 0x7f090862;

  public static final int rv_content = 0x7f090863;

  public static final int rv_director = 0x7f090864;

  public static final int rv_family = 0x7f090865;

  public static final int rv_gif = 0x7f090866;

  public static final int rv_grid = 0x7f090867;

  public static final int rv_join_involved = 0x7f090868;

  public static final int rv_model = 0x7f090869;

  public static final int rv_problem = 0x7f09086a;

  public static final int rv_problems_detail = 0x7f09086b;

  /**
   * rv_qy and rv_qy2 to rv_qy4 take 0x86c to 0x86f in a row, with the unsuffixed name first.
   */
  public static final int rv_qy = 0x7f09086c;

  public static final int rv_qy2 = 0x7f09086d;

  public static final int rv_qy3 = 0x7f09086e;

  public static final int rv_qy4 = 0x7f09086f;

  public static final int rv_recommend = 0x7f090870;

  public static final int rv_registration = 0x7f090871;

  public static final int rv_searchResult = 0x7f090872;

  public static final int rv_shopping = 0x7f090873;

  public static final int rv_topbar = 0x7f090874;

  public static final int rv_writer = 0x7f090875;

  /**
   * salesManNoData (0x876) comes before every salesman_detail_* entry because 'M' (77) sorts
   * before 'm' (109). Case is significant in this order, so names that differ only in case are
   * separate constants.
   */
  public static final int salesManNoData = 0x7f090876;

  public static final int salesman_detail_btnApply = 0x7f090877;

  public static final int salesman_detail_img = 0x7f090878;

  public static final int salesman_detail_line1 = 0x7f090879;

  public static final int salesman_detail_line2 = 0x7f09087a;

  public static final int salesman_detail_tv1 = 0x7f09087b;

  public static final int salesman_detail_tv2 = 0x7f09087c;

  public static final int salesman_detail_tv3 = 0x7f09087d;

  public static final int salesman_detail_tv4 = 0x7f09087e;

  public static final int salesman_detail_tv5 = 0x7f09087f;

  public static final int salesman_detail_tv6 = 0x7f090880;

  public static final int salesman_detail_tv7 = 0x7f090881;

  public static final int salesman_detail_tvAllFactory = 0x7f090882;

  public static final int salesman_detail_tvAllUser = 0x7f090883;

  public static final int salesman_detail_tvName = 0x7f090884;

  public static final int salesman_detail_tvNo = 0x7f090885;

  public static final int salesman_detail_tvPhone = 0x7f090886;

  public static final int salesman_detail_tvRefuse = 0x7f090887;

  public static final int salesman_detail_tvStatus = 0x7f090888;

  public static final int salesman_detail_tvTime = 0x7f090889;

  public static final int salesman_detail_tvUpdateUser = 0x7f09088a;

  public static final int salesman_detail_tvValidFactory = 0x7f09088b;

  public static final int salesman_detail_tvValidUser = 0x7f09088c;

  public static final int salesman_item_img = 0x7f09088d;

  public static final int salesman_item_tvName = 0x7f09088e;

  public static final int salesman_item_tvNo = 0x7f09088f;

  public static final int salesman_item_tvStatus = 0x7f090890;

  /**
   * The salse_man_* entries (0x891 to 0x895) come before salseman_* (0x896 to 0x89b) because '_'
   * (95) sorts below 'm' (109). Both spellings are kept as written and must be referenced exactly.
   */
  public static final int salse_man_img = 0x7f090891;

  public static final int salse_man_tvAdd = 0x7f090892;

  public static final int salse_man_tvName = 0x7f090893;

  public static final int salse_man_tvNo = 0x7f090894;

  public static final int salse_man_tvPhone = 0x7f090895;

  public static final int salseman_item_img = 0x7f090896;

  public static final int salseman_item_tvLeft = 0x7f090897;

  public static final int salseman_item_tvName = 0x7f090898;

  public static final int salseman_item_tvNo = 0x7f090899;

  public static final int salseman_item_tvRight = 0x7f09089a;

  public static final int salseman_item_tvStatus = 0x7f09089b;

  /**
   * The save_* entries run 0x89c to 0x89f. Within them, save_fragment_list comes before
   * save_fragment_refreshLayout because 'l' sorts before 'r'.
   */
  public static final int save_fragment_list = 0x7f09089c;

  public static final int save_fragment_refreshLayout = 0x7f09089d;

  public static final int save_non_transition_alpha = 0x7f09089e;

  public static final int save_overlay_view = 0x7f09089f;

  public static final int sawtooth = 0x7f0908a0;

  public static final int scale = 0x7f0908a1;

  public static final int score = 0x7f0908a2;

  /**
   * Last entry, at position 417, giving 0x7f090702 + 417 = 0x7f0908a3. The run has no gaps: 0x8a3
   * − 0x702 = 0x1a1 = 417, which matches 418 fields counted from zero.
   */
  public static final int scoreIncome = 0x7f0908a3;
}
