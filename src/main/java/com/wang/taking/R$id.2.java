/*
 * Holds a flat table of int constants that other code refers to by name, so each number is written
 * in one place only. All 448 constants are public static final ints set from hexadecimal literals.
 * They run from 0x7f0901b6 up to 0x7f090375 and rise by exactly one from each constant to the
 * next. Their order follows the names sorted by character code, with uppercase letters before the
 * underscore and the underscore before lowercase letters. There are no methods, no mutable state
 * and no required call order, only constants that callers read directly.
 */
package com.wang.taking;

/**
 * Declared final so no subclass can be made; with no constructor written, Java supplies a default
 * one, but an instance would carry no state because every member is static. Each field is a static
 * final int set from a literal, which makes it a compile-time constant. javac copies the number
 * into every class that reads it, so a changed value only reaches callers once they are
 * recompiled. The same rule lets these names serve as case labels in a switch.
 */
public final class R$id {

	/**
	 * Lowest value in the table: 0x7f0901b6 is 2131296694 in decimal, since 0x7f090000 is
	 * 2131296256 and 0x1b6 adds 438. Each later constant equals this number plus its position
	 * counted from zero, so the constant at position 2 is 2131296696.
	 */
	public static final int classfy_titleTv04=0x7f0901b6;
	public static final int classfy_tvCount=0x7f0901b7;

	/**
	 * The blank line above breaks no sequence, because 0x7f0901b8 follows 0x7f0901b7 directly.
	 * Spacing carries no meaning here, and only the literals decide the values.
	 */
	public static final int classfy_tvNotice=0x7f0901b8;
	/**
	 * Every value is positive as a Java int because the leading hex digit 7 leaves the sign bit
	 * clear. Signed comparison of these ints therefore matches their hex order, so the largest
	 * constant also compares greatest.
	 */
	public static final int classfy_tvTitle=0x7f0901b9;
	/**
	 * clear precedes clear_text, and close precedes closest, because a name that is a prefix of
	 * another sorts first. Each still holds its own value, exactly one apart from its neighbour.
	 */
	public static final int clear=0x7f0901ba;
	public static final int clear_text=0x7f0901bb;
	public static final int clipImageLayout=0x7f0901bc;
	public static final int clip_horizontal=0x7f0901bd;
	public static final int clip_vertical=0x7f0901be;
	public static final int clockwise=0x7f0901bf;
	public static final int close=0x7f0901c0;
	public static final int closest=0x7f0901c1;


	public static final int collapseActionView=0x7f0901c2;
	public static final int collect_item_tvStatus=0x7f0901c3;
	public static final int column=0x7f0901c4;
	public static final int column_reverse=0x7f0901c5;
	public static final int coment_center_texview=0x7f0901c6;
	public static final int commit=0x7f0901c7;
	public static final int common_dialog_tvLeft=0x7f0901c8;
	public static final int common_dialog_tvRight=0x7f0901c9;
	public static final int common_dialog_tvTitle=0x7f0901ca;
	public static final int common_listView=0x7f0901cb;
	public static final int common_popu_tvNagative=0x7f0901cc;
	public static final int common_popu_tvPositive=0x7f0901cd;
	public static final int common_popu_tvTitle=0x7f0901ce;
	public static final int companyContacts=0x7f0901cf;
	public static final int companyName=0x7f0901d0;
	public static final int company_info_mParent=0x7f0901d1;
	public static final int composite_item_img=0x7f0901d2;
	public static final int composite_item_tvName=0x7f0901d3;
	public static final int compress=0x7f0901d4;
	public static final int confirm=0x7f0901d5;
	public static final int confirm_button=0x7f0901d6;
	public static final int confirm_dialog_tvCancell=0x7f0901d7;
	public static final int confirm_dialog_tvSubmit=0x7f0901d8;
	public static final int constraint=0x7f0901d9;
	public static final int contact_list=0x7f0901da;
	public static final int container=0x7f0901db;
	/**
	 * content precedes contentPanel, contentPart1, contentPart2 and content_container: the bare
	 * prefix comes first, then uppercase P (0x50) before the underscore (0x5f). contentPart1 and
	 * contentPart2 differ only in their last digit, so they are adjacent at 0x7f0901de and
	 * 0x7f0901df.
	 */
	public static final int content=0x7f0901dc;
	public static final int contentPanel=0x7f0901dd;
	public static final int contentPart1=0x7f0901de;
	public static final int contentPart2=0x7f0901df;
	public static final int content_container=0x7f0901e0;
	public static final int contiguous=0x7f0901e1;
	public static final int continuousVelocity=0x7f0901e2;
	public static final int coor_apply_addImg=0x7f0901e3;
	/**
	 * A caller's reference must match this spelling exactly, because Java resolves the name at
	 * compile time. Any other spelling fails to compile rather than falling back to a nearby
	 * value.
	 */
	public static final int coor_apply_etBanckAccount=0x7f0901e4;

	public static final int coor_apply_etBanckName=0x7f0901e5;
	public static final int coor_apply_etBuyCount=0x7f0901e6;
	public static final int coor_apply_etOwner=0x7f0901e7;
	public static final int coor_apply_etPayeeName=0x7f0901e8;
	public static final int coor_apply_etPayeePhone=0x7f0901e9;
	public static final int coor_apply_flImg=0x7f0901ea;
	public static final int coor_apply_img=0x7f0901eb;
	public static final int coor_apply_imgDelete=0x7f0901ec;
	public static final int coor_apply_item_tvCount=0x7f0901ed;
	public static final int coor_apply_item_tvDate=0x7f0901ee;
	public static final int coor_apply_item_tvState=0x7f0901ef;
	public static final int coor_apply_ivIndroduction=0x7f0901f0;
	public static final int coor_apply_listView=0x7f0901f1;
	public static final int coor_apply_llCount=0x7f0901f2;
	public static final int coor_apply_llIndroduction=0x7f0901f3;
	public static final int coor_apply_recyclerView=0x7f0901f4;
	public static final int coor_apply_tvApplyCount=0x7f0901f5;
	public static final int coor_apply_tvBanckAccount=0x7f0901f6;
	public static final int coor_apply_tvBanckName=0x7f0901f7;
	public static final int coor_apply_tvBank=0x7f0901f8;
	public static final int coor_apply_tvCenter=0x7f0901f9;
	public static final int coor_apply_tvCopyBank=0x7f0901fa;
	public static final int coor_apply_tvCopyFirmAccount=0x7f0901fb;
	public static final int coor_apply_tvCopyFirmName=0x7f0901fc;

	/**
	 * Values keep rising across the blank line above: coor_apply_tvCopyFirmName is 0x7f0901fc and
	 * this one is 0x7f0901fd. coor_apply_tvCountNotify comes right after it because
	 * coor_apply_tvCount is its prefix.
	 */
	public static final int coor_apply_tvCount=0x7f0901fd;
	public static final int coor_apply_tvCountNotify=0x7f0901fe;
	public static final int coor_apply_tvDate=0x7f0901ff;
	/**
	 * 0x7f090200 follows 0x7f0901ff on the line above. The low hex digits roll over from 1ff to
	 * 200, which is 511 to 512 in decimal, so the step is still exactly one.
	 */
	public static final int coor_apply_tvFee=0x7f090200;
	public static final int coor_apply_tvFirmAccount=0x7f090201;
	public static final int coor_apply_tvFirmName=0x7f090202;
	public static final int coor_apply_tvNext=0x7f090203;
	public static final int coor_apply_tvNotify=0x7f090204;
	public static final int coor_apply_tvOwner=0x7f090205;
	/**
	 * coor_apply_tvPayType, coor_apply_tvPayWay and then coor_apply_tvPayee show the code-point
	 * order at work. Uppercase T (0x54) and W (0x57) come before lowercase e (0x65), so the values
	 * rise through 0x7f090206, 0x7f090207 and 0x7f090208 in that order.
	 */
	public static final int coor_apply_tvPayType=0x7f090206;
	public static final int coor_apply_tvPayWay=0x7f090207;
	public static final int coor_apply_tvPayee=0x7f090208;
	public static final int coor_apply_tvPayeePhone=0x7f090209;
	public static final int coor_apply_tvSubmit=0x7f09020a;
	public static final int coor_edite_tv=0x7f09020b;
	/**
	 * coor_llAccount, coor_llCash, coor_llS and coor_llpayTime follow the same rule. S (0x53)
	 * sorts below p (0x70), which is why coor_llpayTime takes 0x7f09020f, right after coor_llS at
	 * 0x7f09020e.
	 */
	public static final int coor_llAccount=0x7f09020c;
	public static final int coor_llCash=0x7f09020d;
	public static final int coor_llS=0x7f09020e;
	public static final int coor_llpayTime=0x7f09020f;
	public static final int coor_title=0x7f090210;
	public static final int coor_tv=0x7f090211;
	public static final int coordinator=0x7f090212;
	public static final int cos=0x7f090213;
	public static final int cost=0x7f090214;
	public static final int costom_dialog_tvContent=0x7f090215;
	public static final int costom_dialog_tvOK=0x7f090216;
	public static final int costs_item_tvAll=0x7f090217;
	public static final int costs_item_tvDate=0x7f090218;
	public static final int costs_item_tvFee=0x7f090219;
	public static final int costs_item_tvMyPoint=0x7f09021a;
	public static final int costs_item_tvPoint=0x7f09021b;
	public static final int count=0x7f09021c;
	public static final int counterclockwise=0x7f09021d;
	public static final int coupon_recyclerView=0x7f09021e;
	public static final int cover=0x7f09021f;
	public static final int cradle=0x7f090220;
	public static final int current=0x7f090221;
	public static final int currentScore=0x7f090222;
	public static final int currentState=0x7f090223;
	public static final int custom=0x7f090224;
	public static final int customPanel=0x7f090225;
	public static final int custom_charge_btnSubmit=0x7f090226;

	public static final int custom_charge_recyclerView=0x7f090227;
	public static final int cut=0x7f090228;
	public static final int dark=0x7f090229;
	public static final int dataBinding=0x7f09022a;

	/**
	 * 0x7f09022b is 2131296811 in decimal, because 0x22b is 555 and 2131296256 plus 555 gives that
	 * figure. It sits one above dataBinding at 0x7f09022a.
	 */
	public static final int data_output_day_myRecycler=0x7f09022b;
	public static final int date=0x7f09022c;
	public static final int date_picker_actions=0x7f09022d;
	public static final int day=0x7f09022e;
	public static final int day_item_day=0x7f09022f;
	public static final int day_item_fee=0x7f090230;
	public static final int deal_content_ivSelector=0x7f090231;
	public static final int deal_content_llselector=0x7f090232;
	public static final int deal_content_tvIndro=0x7f090233;
	public static final int deal_content_tvNext=0x7f090234;
	public static final int decelerate=0x7f090235;
	public static final int decelerateAndComplete=0x7f090236;
	public static final int decode=0x7f090237;
	public static final int decode_failed=0x7f090238;
	public static final int decode_succeeded=0x7f090239;
	public static final int decor_content_parent=0x7f09023a;
	public static final int default_activity_button=0x7f09023b;
	public static final int deltaRelative=0x7f09023c;
	public static final int dependency_ordering=0x7f09023d;
	public static final int design_bottom_sheet=0x7f09023e;
	public static final int design_menu_item_action_area=0x7f09023f;
	public static final int design_menu_item_action_area_stub=0x7f090240;
	public static final int design_menu_item_text=0x7f090241;
	public static final int design_navigation_view=0x7f090242;
	public static final int dialog_button=0x7f090243;
	public static final int dialog_cancell=0x7f090244;
	public static final int dialog_iKnow=0x7f090245;
	public static final int dialog_message=0x7f090246;
	public static final int dialog_modal_cancel=0x7f090247;
	public static final int dialog_modal_ok=0x7f090248;
	public static final int dialog_modal_title=0x7f090249;
	public static final int dialog_ok=0x7f09024a;
	public static final int dialog_title=0x7f09024b;
	public static final int dimensions=0x7f09024c;
	public static final int direct=0x7f09024d;
	public static final int disableHome=0x7f09024e;
	public static final int disableIntraAutoTransition=0x7f09024f;

	/**
	 * 0x7f090250 is 2131296848 in decimal, since 0x250 is 592. Going from 0x24f to 0x250 carries
	 * into the next hex digit, but the step is still one.
	 */
	public static final int disablePostScroll=0x7f090250;
	public static final int disableScroll=0x7f090251;
	public static final int disjoint=0x7f090252;
	public static final int donation_content_btnDonation=0x7f090253;
	public static final int donation_content_ivBack=0x7f090254;
	public static final int donation_content_ivMoreLoves=0x7f090255;
	public static final int donation_content_ivRecords=0x7f090256;
	public static final int donation_content_loveRangeList=0x7f090257;

	public static final int donation_content_msgList=0x7f090258;
	public static final int donation_content_tvEndTime=0x7f090259;
	public static final int donation_content_tvSetFirm=0x7f09025a;
	public static final int donation_content_tvTitle=0x7f09025b;
	public static final int donation_content_tvUserCount=0x7f09025c;
	public static final int donation_content_tvUserFee=0x7f09025d;
	public static final int donation_content_webContent=0x7f09025e;
	public static final int donation_item_imgCover=0x7f09025f;
	public static final int donation_item_imgSign=0x7f090260;
	public static final int donation_item_ivIcon=0x7f090261;
	public static final int donation_item_ivRange=0x7f090262;
	public static final int donation_item_tv=0x7f090263;
	public static final int donation_item_tvFee=0x7f090264;
	public static final int donation_item_tvName=0x7f090265;
	public static final int donation_item_tvNickname=0x7f090266;
	public static final int donation_item_tvRange=0x7f090267;
	public static final int donation_item_tvTime=0x7f090268;

	public static final int donation_message_item_ivIcon=0x7f090269;
	public static final int donation_message_item_llTitle=0x7f09026a;
	public static final int donation_message_item_tvMessage=0x7f09026b;
	public static final int donation_message_item_tvMoney=0x7f09026c;
	public static final int donation_message_item_tvNickname=0x7f09026d;
	public static final int donation_message_item_tvTime=0x7f09026e;
	public static final int donation_range_rangeList=0x7f09026f;
	public static final int donation_range_refresh=0x7f090270;
	public static final int dot=0x7f090271;
	/**
	 * dot1 through dot5 sort after dot, because dot is a prefix of each. They hold five
	 * consecutive values from 0x7f090272 to 0x7f090276.
	 */
	public static final int dot1=0x7f090272;
	public static final int dot2=0x7f090273;
	public static final int dot3=0x7f090274;
	public static final int dot4=0x7f090275;
	public static final int dot5=0x7f090276;
	public static final int dragAnticlockwise=0x7f090277;
	public static final int dragClockwise=0x7f090278;
	public static final int dragDown=0x7f090279;
	public static final int dragEnd=0x7f09027a;

	public static final int dragLeft=0x7f09027b;
	public static final int dragRight=0x7f09027c;
	public static final int dragStart=0x7f09027d;
	public static final int dragUp=0x7f09027e;
	public static final int draweeView=0x7f09027f;
	public static final int dropdown_menu=0x7f090280;
	public static final int duration_image_tip=0x7f090281;
	public static final int duration_progressbar=0x7f090282;
	public static final int easeIn=0x7f090283;
	public static final int easeInOut=0x7f090284;
	public static final int easeOut=0x7f090285;
	/**
	 * easeOut sorts before ease_conversation_action_tvDeleteAll because O (0x4f) is below the
	 * underscore (0x5f). That places easeOut at 0x7f090285 and this constant at 0x7f090286.
	 */
	public static final int ease_conversation_action_tvDeleteAll=0x7f090286;
	public static final int ease_conversation_action_tvDeleteConversation=0x7f090287;

	public static final int ease_item_show_goodsImg=0x7f090288;
	public static final int ease_item_show_goodsName=0x7f090289;
	public static final int ease_item_show_tvGoodsPrice=0x7f09028a;
	public static final int east=0x7f09028b;
	public static final int edit_query=0x7f09028c;
	public static final int edittext_layout=0x7f09028d;

	public static final int edtAddressDetail=0x7f09028e;
	public static final int edtCode=0x7f09028f;
	public static final int edtCount=0x7f090290;
	public static final int edtMoney=0x7f090291;
	public static final int edtName=0x7f090292;
	public static final int edtNumber=0x7f090293;
	public static final int edtPhone=0x7f090294;
	public static final int edtPs=0x7f090295;
	public static final int edtPwd=0x7f090296;
	public static final int edtReason=0x7f090297;
	public static final int edtRedCoupon=0x7f090298;
	public static final int edtSearch=0x7f090299;
	public static final int edtStoreNo=0x7f09029a;
	/**
	 * edtStoreNo at 0x7f09029a precedes edt_account at 0x7f09029b because S (0x53) is below the
	 * underscore (0x5f). For the same reason, every name from edtAddressDetail to edtStoreNo comes
	 * before every edt_ name.
	 */
	public static final int edt_account=0x7f09029b;
	public static final int edt_cardId=0x7f09029c;
	public static final int edt_code=0x7f09029d;
	public static final int edt_content=0x7f09029e;
	public static final int edt_inviting=0x7f09029f;

	public static final int edt_name=0x7f0902a0;
	public static final int edt_password=0x7f0902a1;
	public static final int edt_phone=0x7f0902a2;
	public static final int edt_phoneNO=0x7f0902a3;
	public static final int edt_pwd=0x7f0902a4;
	public static final int edt_search=0x7f0902a5;
	public static final int edt_team=0x7f0902a6;
	public static final int edt_value=0x7f0902a7;
	public static final int edt_verify_code=0x7f0902a8;
	public static final int elastic=0x7f0902a9;
	public static final int em_bigview_TextView=0x7f0902aa;
	public static final int em_bigview_imageView=0x7f0902ab;
	public static final int em_notification_content=0x7f0902ac;
	public static final int em_notification_date=0x7f0902ad;
	public static final int em_notification_icon=0x7f0902ae;
	public static final int em_notification_style=0x7f0902af;
	public static final int em_notification_title=0x7f0902b0;

	public static final int embed=0x7f0902b1;
	public static final int emojicon=0x7f0902b2;
	public static final int emojicon_menu_container=0x7f0902b3;
	public static final int encode_failed=0x7f0902b4;
	public static final int encode_succeeded=0x7f0902b5;
	public static final int end=0x7f0902b6;
	public static final int endToStart=0x7f0902b7;
	public static final int enterAlways=0x7f0902b8;
	public static final int enterAlwaysCollapsed=0x7f0902b9;
	public static final int enterprise_home=0x7f0902ba;
	public static final int enterprise_mine=0x7f0902bb;
	public static final int enterprise_order=0x7f0902bc;
	public static final int etCode=0x7f0902bd;
	public static final int etContent=0x7f0902be;
	public static final int etPassword=0x7f0902bf;
	public static final int etPhone=0x7f0902c0;
	/**
	 * et_Content sorts after etPhone, because P (0x50) is below the underscore, and before
	 * et_account, because C (0x43) is below a (0x61). That gives it 0x7f0902c1, between 0x7f0902c0
	 * and 0x7f0902c2.
	 */
	public static final int et_Content=0x7f0902c1;
	public static final int et_account=0x7f0902c2;
	public static final int et_address=0x7f0902c3;
	public static final int et_addressee=0x7f0902c4;
	public static final int et_card_number=0x7f0902c5;
	public static final int et_input=0x7f0902c6;
	/**
	 * et_input_four, et_input_one, et_input_three and et_input_two are ordered as text, character
	 * by character. Their values therefore run 0x7f0902c7 to 0x7f0902ca in that alphabetical
	 * order, not in any numeric sense of the words.
	 */
	public static final int et_input_four=0x7f0902c7;
	public static final int et_input_one=0x7f0902c8;
	public static final int et_input_three=0x7f0902c9;
	public static final int et_input_two=0x7f0902ca;
	public static final int et_maxAmount=0x7f0902cb;
	public static final int et_minAmount=0x7f0902cc;
	public static final int et_money=0x7f0902cd;
	public static final int et_new_password=0x7f0902ce;
	public static final int et_num=0x7f0902cf;
	public static final int et_own_name=0x7f0902d0;
	public static final int et_phone=0x7f0902d1;
	public static final int et_sendmessage=0x7f0902d2;
	public static final int et_transfer_bank_name=0x7f0902d3;
	/**
	 * exChange, exChangeRecord, ex_header and exchange are four distinct constants, since Java
	 * identifiers are case-sensitive. exChange is 0x7f0902d4 and exchange is 0x7f0902d7. Writing
	 * one where the other was meant still compiles but yields a different number.
	 */
	public static final int exChange=0x7f0902d4;

	public static final int exChangeRecord=0x7f0902d5;
	public static final int ex_header=0x7f0902d6;
	public static final int exchange=0x7f0902d7;
	public static final int exchangeView=0x7f0902d8;
	public static final int exit=0x7f0902d9;
	public static final int exitUntilCollapsed=0x7f0902da;
	public static final int expand=0x7f0902db;
	public static final int expand_activities_button=0x7f0902dc;
	public static final int expandableListView=0x7f0902dd;
	public static final int expanded_menu=0x7f0902de;
	public static final int extend_menu=0x7f0902df;
	public static final int extend_menu_container=0x7f0902e0;
	public static final int factory_apply_online_rl01=0x7f0902e1;
	public static final int factory_apply_online_rl02=0x7f0902e2;
	public static final int factory_status_apply=0x7f0902e3;
	public static final int factory_status_blacklist=0x7f0902e4;
	public static final int factory_status_finish=0x7f0902e5;
	public static final int factory_status_online=0x7f0902e6;
	public static final int factory_status_refuse=0x7f0902e7;
	public static final int factory_status_submit=0x7f0902e8;
	public static final int fade=0x7f0902e9;
	public static final int family_img=0x7f0902ea;
	public static final int family_tv_name=0x7f0902eb;
	public static final int family_tv_read=0x7f0902ec;
	public static final int fill=0x7f0902ed;
	public static final int fill_horizontal=0x7f0902ee;
	public static final int fill_vertical=0x7f0902ef;
	public static final int filled=0x7f0902f0;
	public static final int finance_recyclerView=0x7f0902f1;
	public static final int find_parent=0x7f0902f2;
	public static final int firm_iv_propaganda=0x7f0902f3;
	public static final int firm_quarter_detail_recyclerView=0x7f0902f4;
	public static final int firm_quarter_item_tvInValid=0x7f0902f5;
	public static final int firm_quarter_item_tvTitle=0x7f0902f6;
	public static final int firm_quarter_item_tvValid=0x7f0902f7;
	public static final int firm_tv_propaganda=0x7f0902f8;
	public static final int firm_tv_time=0x7f0902f9;
	public static final int first_category_item_name=0x7f0902fa;
	public static final int fitCenter=0x7f0902fb;
	public static final int fitEnd=0x7f0902fc;
	public static final int fitStart=0x7f0902fd;
	public static final int fitToContents=0x7f0902fe;
	public static final int fitXY=0x7f0902ff;
	public static final int fixed=0x7f090300;
	public static final int fl_error_item=0x7f090301;
	public static final int fl_history_search=0x7f090302;
	public static final int fl_hot_opinion=0x7f090303;
	public static final int fl_hot_search=0x7f090304;
	public static final int fl_search=0x7f090305;
	public static final int fl_tab=0x7f090306;
	public static final int fl_zxing_container=0x7f090307;
	public static final int flash_ibtn=0x7f090308;
	public static final int flex_end=0x7f090309;
	public static final int flex_start=0x7f09030a;
	public static final int flip=0x7f09030b;
	public static final int float_ad_gif=0x7f09030c;
	public static final int float_ad_img=0x7f09030d;
	public static final int float_ad_ivClose=0x7f09030e;
	public static final int floating=0x7f09030f;
	public static final int floating_header=0x7f090310;
	public static final int focusCount=0x7f090311;
	public static final int fold_footer_imgArrow=0x7f090312;
	public static final int fold_footer_llFooter=0x7f090313;
	public static final int fold_footer_tvContent=0x7f090314;
	public static final int footer=0x7f090315;
	public static final int forever=0x7f090316;
	public static final int fragment_container_view_tag=0x7f090317;
	public static final int fragrme_container=0x7f090318;
	public static final int frameLayout=0x7f090319;
	public static final int front=0x7f09031a;
	public static final int frost=0x7f09031b;
	public static final int full_id=0x7f09031c;
	public static final int fullscreen=0x7f09031d;
	public static final int fullscreen_header=0x7f09031e;
	public static final int gallery_tv=0x7f09031f;
	public static final int getCode=0x7f090320;
	public static final int getTask=0x7f090321;
	public static final int ghost_view=0x7f090322;
	public static final int ghost_view_holder=0x7f090323;
	public static final int gif=0x7f090324;
	public static final int gif_center=0x7f090325;
	public static final int gif_logo=0x7f090326;
	public static final int gif_right=0x7f090327;
	public static final int glide_custom_view_target_tag=0x7f090328;
	public static final int gone=0x7f090329;
	public static final int goodImg=0x7f09032a;
	public static final int goodName=0x7f09032b;
	public static final int goodPrice=0x7f09032c;
	public static final int goods1=0x7f09032d;
	public static final int goods2=0x7f09032e;
	public static final int goodsCount=0x7f09032f;
	public static final int goodsState=0x7f090330;
	public static final int goods_activity_parent=0x7f090331;

	public static final int goods_item_img=0x7f090332;
	public static final int goods_item_tvBuy=0x7f090333;
	public static final int goods_item_tvName=0x7f090334;
	public static final int goods_item_tvPrice=0x7f090335;
	public static final int goods_item_tvRange=0x7f090336;
	public static final int goods_sort_recyclerView=0x7f090337;
	public static final int goods_sort_title=0x7f090338;
	public static final int gotoSign=0x7f090339;
	public static final int gradual_default=0x7f09033a;
	public static final int gradual_leftTop_rightBottom=0x7f09033b;
	public static final int gradual_left_right=0x7f09033c;
	public static final int gradual_top_bottom=0x7f09033d;
	public static final int graph=0x7f09033e;
	public static final int graph_wrap=0x7f09033f;
	/**
	 * gridView (0x7f090340) and gridview (0x7f090341) differ only in case and hold different
	 * values. Both names compile, so the compiler cannot catch a caller that picks the wrong one.
	 */
	public static final int gridView=0x7f090340;
	public static final int gridview=0x7f090341;
	public static final int group_divider=0x7f090342;
	public static final int grouping=0x7f090343;
	public static final int groups=0x7f090344;
	public static final int header=0x7f090345;
	public static final int header_banner=0x7f090346;
	public static final int header_flShowVideo=0x7f090347;
	public static final int header_ivUploadImg=0x7f090348;
	public static final int header_ivUploadVideo=0x7f090349;
	/**
	 * header_ivUploadVideo at 0x7f090349 sorts before header_ivUploadVidio at 0x7f09034a because e
	 * (0x65) is below i (0x69). They are separate constants with separate values.
	 */
	public static final int header_ivUploadVidio=0x7f09034a;
	public static final int header_title=0x7f09034b;
	public static final int hideable=0x7f09034c;
	public static final int hip=0x7f09034d;
	public static final int home=0x7f09034e;
	public static final int homeAsUp=0x7f09034f;
	public static final int home_scrollToTop=0x7f090350;
	public static final int honorRequest=0x7f090351;
	public static final int horizontal_only=0x7f090352;
	public static final int hour=0x7f090353;
	/**
	 * hour precedes the hour_ names because it is their prefix. Among those, the 12 entries come
	 * before the 24 entries because digit 1 is below 2. The four hour_ names take 0x7f090354
	 * through 0x7f090357.
	 */
	public static final int hour_12_has_second=0x7f090354;
	public static final int hour_12_no_second=0x7f090355;
	public static final int hour_24_has_second=0x7f090356;
	public static final int hour_24_no_second=0x7f090357;
	public static final int icme_lltitle=0x7f090358;
	public static final int icon=0x7f090359;
	public static final int icon1=0x7f09035a;
	public static final int icon2=0x7f09035b;
	public static final int icon_group=0x7f09035c;
	public static final int icon_only=0x7f09035d;
	public static final int id_text=0x7f09035e;
	public static final int id_tv_01=0x7f09035f;
	public static final int id_tv_02=0x7f090360;
	public static final int id_tv_03=0x7f090361;
	public static final int id_tv_04=0x7f090362;
	public static final int id_tv_05=0x7f090363;
	public static final int id_tv_content1=0x7f090364;
	/**
	 * id_tv_content10 sits between id_tv_content1 and id_tv_content2 because names compare
	 * character by character as text. After the shared id_tv_content1, the shorter name ends
	 * first, and 0 (0x30) is below 2 (0x32). So the values go 0x7f090364, 0x7f090365, 0x7f090366,
	 * not in the order of the numeric suffix.
	 */
	public static final int id_tv_content10=0x7f090365;
	public static final int id_tv_content2=0x7f090366;
	public static final int id_tv_content3=0x7f090367;
	public static final int id_tv_content4=0x7f090368;
	public static final int id_tv_content5=0x7f090369;
	public static final int id_tv_content6=0x7f09036a;
	public static final int id_tv_content7=0x7f09036b;
	public static final int id_tv_content8=0x7f09036c;
	public static final int id_tv_content9=0x7f09036d;
	public static final int ifRoom=0x7f09036e;
	public static final int ignore=0x7f09036f;
	public static final int ignoreRequest=0x7f090370;
	public static final int image=0x7f090371;
	public static final int imageView=0x7f090372;
	public static final int imageView2=0x7f090373;
	public static final int imageViewPreview=0x7f090374;
	/**
	 * Highest value in the table: 0x7f090375 is 2131297141 in decimal, since 0x375 is 885.
	 * Subtracting the lowest value gives 0x375 minus 0x1b6, which is 0x1bf or 447, so the class
	 * holds 448 constants. A constant added here must take a number no other field in the class
	 * holds, or two names would stand for the same value.
	 */
	public static final int image_grid=0x7f090375;
}
