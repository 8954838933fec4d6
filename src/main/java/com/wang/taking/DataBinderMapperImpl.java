/*
 * Connects Android data binding to this module's layouts. getDataBinder builds the generated
 * ViewDataBinding for an R.layout id and its inflated root view, and getLayoutId maps a root-view
 * tag string back to that id. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local LAYOUT_ index. A switch on that index then checks the view's tag against one literal
 * before constructing the binding. Two nested holder classes keep the tag-to-id map and the
 * binding-variable names, each filled on first use, and collectDependencies returns mappers from
 * two libraries that a caller can consult for layouts this class does not handle.
 */
package com.wang.taking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.databinding.ActivityAddAddressBindingImpl;
import com.wang.taking.databinding.ItemHomeHeadFirstBindingImpl;
import com.wang.taking.databinding.ItemHomeCateTopBindingImpl;
import com.wang.taking.databinding.ViewRecyclerviewBindingImpl;
import com.wang.taking.databinding.ViewRefreshRecyclerviewBindingImpl;
import com.wang.taking.databinding.Banner3goodsLayoutBindingImpl;
import com.wang.taking.databinding.FragmentTutorGoodsBindingImpl;
import com.wang.taking.databinding.ActivityAddressManagerBindingImpl;
import com.wang.taking.databinding.ActivityAdpageBindingImpl;
import com.wang.taking.databinding.ActivityAgentCashBindingImpl;
import com.wang.taking.databinding.ActivityAgentMonthBindingImpl;
import com.wang.taking.databinding.ActivityAgentSyBindingImpl;
import com.wang.taking.databinding.ActivityAntScoreIncomeBindingImpl;
import com.wang.taking.databinding.ActivityApplyServiceCenterBindingImpl;
import com.wang.taking.databinding.ActivityAreaRedBindingImpl;
import com.wang.taking.databinding.ActivityBaseBindingImpl;
import com.wang.taking.databinding.ActivityBoutiqueBindingImpl;
import com.wang.taking.databinding.ActivityCommentsListBindingImpl;
import com.wang.taking.databinding.ActivityCompanyDetailBindingImpl;
import com.wang.taking.databinding.ActivityCompanyListBindingImpl;
import com.wang.taking.databinding.ActivityConsumeRecordBindingImpl;
import com.wang.taking.databinding.ActivityCouponBindingImpl;
import com.wang.taking.databinding.ActivityDailyrecordLayoutBindingImpl;
import com.wang.taking.databinding.ActivityEnrollBindingImpl;
import com.wang.taking.databinding.ActivityFactoryAppDownBindingImpl;
import com.wang.taking.databinding.ActivityFactoryApplyBindingImpl;
import com.wang.taking.databinding.ActivityFindPwdByPhoneBindingImpl;
import com.wang.taking.databinding.ActivityFindPwdByidBindingImpl;
import com.wang.taking.databinding.ActivityFindPwdWaysBindingImpl;
import com.wang.taking.databinding.ActivityGetTaskBindingImpl;
import com.wang.taking.databinding.ActivityGiftBindingImpl;
import com.wang.taking.databinding.ActivityGiftCheckBindingImpl;
import com.wang.taking.databinding.ActivityGoodBindingImpl;
import com.wang.taking.databinding.ActivityIncomeBindingImpl;
import com.wang.taking.databinding.ActivityIncomeDetailBindingImpl;
import com.wang.taking.databinding.ActivityIncomeMonthDetailBindingImpl;
import com.wang.taking.databinding.ActivityInputVerificationBindingImpl;
import com.wang.taking.databinding.ActivityListBindingImpl;
import com.wang.taking.databinding.ActivityLoginBindingImpl;
import com.wang.taking.databinding.ActivityLogoBindingImpl;
import com.wang.taking.databinding.ActivityClientCouponMealsBindingImpl;
import com.wang.taking.databinding.ActivityInvoiceDetailBindingImpl;
import com.wang.taking.databinding.ActivityEnterpriseDetailBindingImpl;
import com.wang.taking.databinding.LayoutRecyclerViewBindingImpl;
import com.wang.taking.databinding.ActivityEditInvoiceBindingImpl;
import com.wang.taking.databinding.ActivityInvoiceCenterBindingImpl;
import com.wang.taking.databinding.ActivityDishDetailBindingImpl;
import com.wang.taking.databinding.ActivityRestaurantCommentSuccessBindingImpl;
import com.wang.taking.databinding.ActivityMainBindingImpl;
import com.wang.taking.databinding.ActivityMemberPowerBindingImpl;
import com.wang.taking.databinding.ActivityMessageBindingImpl;
import com.wang.taking.databinding.ActivityMinePerformanceBindingImpl;
import com.wang.taking.databinding.ActivityModifyInformationBindingImpl;
import com.wang.taking.databinding.ActivityMyCompanyBindingImpl;
import com.wang.taking.databinding.ActivityMyDataBindingImpl;
import com.wang.taking.databinding.ActivityMyTutorBindingImpl;
import com.wang.taking.databinding.ActivityNewOrderCommentBindingImpl;
import com.wang.taking.databinding.ActivityNewUserHdDetailBindingImpl;
import com.wang.taking.databinding.ActivityNotifyBindingImpl;
import com.wang.taking.databinding.ActivityOneClickLoginBindingImpl;
import com.wang.taking.databinding.ActivityTutorStoreBindingImpl;
import com.wang.taking.databinding.ActivityReportBindingImpl;
import com.wang.taking.databinding.ActivityStoreSettingBindingImpl;
import com.wang.taking.databinding.DialogGetCouponsBindingImpl;
import com.wang.taking.databinding.DialogMemberSubsidyBindingImpl;
import com.wang.taking.databinding.ActivityOrderCommentBindingImpl;
import com.wang.taking.databinding.ActivityOrderDetailBindingImpl;
import com.wang.taking.databinding.ActivityPersonalBigDataBindingImpl;
import com.wang.taking.databinding.ActivityPrizeBindingImpl;
import com.wang.taking.databinding.ActivityProfileModifyBindingImpl;
import com.wang.taking.databinding.ActivityQrddBindingImpl;
import com.wang.taking.databinding.ActivityRechargeAwardBindingImpl;
import com.wang.taking.databinding.ActivityRechargeBindingImpl;
import com.wang.taking.databinding.ActivityRechargeRecordBindingImpl;
import com.wang.taking.databinding.ActivityRefundApplyingBindingImpl;
import com.wang.taking.databinding.ActivityRefundDetailBindingImpl;
import com.wang.taking.databinding.ActivityResetNewPwdBindingImpl;
import com.wang.taking.databinding.ActivityRuleDescriptionBindingImpl;
import com.wang.taking.databinding.ActivityScanPaymentBindingImpl;
import com.wang.taking.databinding.ActivityServiceCenterBindingImpl;
import com.wang.taking.databinding.ActivityShowPicturesBindingImpl;
import com.wang.taking.databinding.ActivitySignInBindingImpl;
import com.wang.taking.databinding.ActivitySignShareOrdersBindingImpl;
import com.wang.taking.databinding.ActivitySignTeamBindingImpl;
import com.wang.taking.databinding.ActivityStockBindingImpl;
import com.wang.taking.databinding.ActivityStockBuyBindingImpl;
import com.wang.taking.databinding.ActivityStockBuyingBindingImpl;
import com.wang.taking.databinding.ActivityStockDisplayBindingImpl;
import com.wang.taking.databinding.ActivityStockOutOfMonthBindingImpl;
import com.wang.taking.databinding.ActivityStockRulerBindingImpl;
import com.wang.taking.databinding.ActivityStockTotalGetBindingImpl;
import com.wang.taking.databinding.ActivityStoreDetailBindingImpl;
import com.wang.taking.databinding.ActivitySubsidyApplyBindingImpl;
import com.wang.taking.databinding.ActivitySubsidyGetBindingImpl;
import com.wang.taking.databinding.ActivitySubsidyHistoryBindingImpl;
import com.wang.taking.databinding.ActivitySubsidyMyDataBindingImpl;
import com.wang.taking.databinding.ActivityTkBindingImpl;
import com.wang.taking.databinding.ActivityTydBindingImpl;
import com.wang.taking.databinding.ActivityTydRankingBindingImpl;
import com.wang.taking.databinding.ActivityWjmmBindingImpl;
import com.wang.taking.databinding.ActivityXfdBindingImpl;
import com.wang.taking.databinding.ActivityXfdBuyBindingImpl;
import com.wang.taking.databinding.DialogExchangeScoreBindingImpl;
import com.wang.taking.databinding.DialogExchangeSuccessBindingImpl;
import com.wang.taking.databinding.DialogSignUpBindingImpl;
import com.wang.taking.databinding.DialogInputPayPwdBindingImpl;
import com.wang.taking.databinding.DialogInputReasonBindingImpl;
import com.wang.taking.databinding.DialogNewUserSubsidyBindingImpl;
import com.wang.taking.databinding.DialogNotMemberBindingImpl;
import com.wang.taking.databinding.DialogRedpaketNotEnoughBindingImpl;
import com.wang.taking.databinding.DialogShareBindingImpl;
import com.wang.taking.databinding.DialogShareImgBindingImpl;
import com.wang.taking.databinding.DialogShowGoodBindingImpl;
import com.wang.taking.databinding.DialogSignOrderShareBindingImpl;
import com.wang.taking.databinding.DialogStockLimitNotEnoughBindingImpl;
import com.wang.taking.databinding.DialogTeamAddScoreBindingImpl;
import com.wang.taking.databinding.DialogTeamInvitedBindingImpl;
import com.wang.taking.databinding.DialogUpdateBindingImpl;
import com.wang.taking.databinding.DialogUpdateNumBindingImpl;
import com.wang.taking.databinding.DialogUpdateSpecBindingImpl;
import com.wang.taking.databinding.FragmentCollegeBindingImpl;
import com.wang.taking.databinding.FragmentCouponBindingImpl;
import com.wang.taking.databinding.FragmentGoodsBannerBindingImpl;
import com.wang.taking.databinding.FragmentHomeBindingImpl;
import com.wang.taking.databinding.FragmentIxneRiaBindingImpl;
import com.wang.taking.databinding.FragmentListBindingImpl;
import com.wang.taking.databinding.FragmentShoppingCartBindingImpl;
import com.wang.taking.databinding.HeadTeamRecordBindingImpl;
import com.wang.taking.databinding.ItemGoodsPart1BindingImpl;
import com.wang.taking.databinding.ItemGoodsPart2BindingImpl;
import com.wang.taking.databinding.ItemGoodsPart3BindingImpl;
import com.wang.taking.databinding.ItemGoodsPart4BindingImpl;
import com.wang.taking.databinding.ItemSignShareingBindingImpl;
import com.wang.taking.databinding.LayoutTitleBarBindingImpl;
import com.wang.taking.databinding.LayoutTydDataBindingImpl;
import com.wang.taking.databinding.MarqueItemBindingImpl;
import com.wang.taking.databinding.RedPacketPopuLayoutBindingImpl;
import com.wang.taking.databinding.ShowGoodsImageLayoutBindingImpl;
import com.wang.taking.databinding.SignToastLayoutBindingImpl;
import com.wang.taking.databinding.DialogSignCopyBindingImpl;
import com.wang.taking.databinding.DialogSaveBindingImpl;
import com.wang.taking.databinding.SignWelfareStep1LayoutBindingImpl;
import com.wang.taking.databinding.SignWelfareStep2LayoutBindingImpl;
import com.wang.taking.databinding.TopCollegeBindingImpl;
import com.wang.taking.databinding.TopShoppingCar02BindingImpl;
import com.wang.taking.databinding.TopShoppingCarBindingImpl;
import com.wang.taking.databinding.FragmentEnterpriseMineBindingImpl;
import com.wang.taking.databinding.ActivityClientCouponBindingImpl;
import com.wang.taking.databinding.DialogAddEmpowerBindingImpl;
import com.wang.taking.databinding.ActivityEnterpriseEmpowerBindingImpl;
import com.wang.taking.databinding.ActivityEnterpriseEnterBindingImpl;
import com.wang.taking.databinding.ActivityMineEnterpriseBindingImpl;
import com.wang.taking.databinding.ActivityMineCollectBindingImpl;
import com.wang.taking.databinding.ActivityCookAdminBindingImpl;
import com.wang.taking.databinding.ActivityCookAddDishBindingImpl;
import com.wang.taking.databinding.ActivityCookChefBindingImpl;
import com.wang.taking.databinding.FragmentCookHomeBindingImpl;
import com.wang.taking.databinding.FragmentCookHomeTabBindingImpl;
import com.wang.taking.databinding.ActivityCookOrderListBindingImpl;
import com.wang.taking.databinding.FragmentCookOrderBindingImpl;
import com.wang.taking.databinding.FragmentCookMenuBindingImpl;
import com.wang.taking.databinding.FragmentCookMenuTabBindingImpl;
import com.wang.taking.databinding.FragmentCookCouponBindingImpl;
import com.wang.taking.databinding.ActivityCookChefTableListBindingImpl;
import com.wang.taking.databinding.ActivityCookChefOrderDetailBindingImpl;
import com.wang.taking.databinding.ActivityCookConfirmDishBindingImpl;
import com.wang.taking.databinding.ActivityCookCouponDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the generated binding classes of this module.
 * Four tables list the same 123 layouts and must be kept in step: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and InnerLayoutIdLookup. If a layout is
 * in the id table but has no case, getDataBinder returns null for it. If a tag in
 * InnerLayoutIdLookup differs from the literal in its case, getLayoutId and getDataBinder disagree
 * about that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is the local index that INTERNAL_LAYOUT_ID_LOOKUP stores for one
   * R.layout id and that selects one case in getDataBinder. The value must be above 0:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as unknown, so a constant set to 0 would make its layout return null. Values must also differ
   * from each other. The switch enforces this for every constant it uses, because two case labels
   * with the same value do not compile.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Constant names are the layout file name upper-cased with its underscores dropped, so
   * activity_address_manager becomes ACTIVITYADDRESSMANAGER. Nothing computes one from the other.
   * The put in the static block and the case in getDataBinder must both name this same constant by
   * hand, and the tag literal in the case must spell the file name with its underscores kept.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 2;

  /**
   * The indices run 1 to 123 without gaps, in alphabetical order of layout name. The lookups need
   * neither the order nor the absence of gaps, only uniqueness and a value above 0.
   */
  private static final int LAYOUT_ACTIVITYADPAGE = 3;

  /**
   * Values from here down to 46 follow one after another. A new layout still cannot simply take
   * the next free small number, because 124, 125 and blocks in the 1600s, 1700s, 3000s and 5000s
   * are taken further down. Any new value has to be checked against the whole list, not just its
   * neighbours.
   */
  private static final int LAYOUT_ACTIVITYAGENTCASH = 4;

  private static final int LAYOUT_ACTIVITYAGENTMONTH = 5;

  private static final int LAYOUT_ACTIVITYAGENTSY = 6;

  private static final int LAYOUT_ACTIVITYANTSCOREINCOME = 7;

  private static final int LAYOUT_ACTIVITYAPPLYSERVICECENTER = 8;

  private static final int LAYOUT_ACTIVITYAREARED = 9;

  private static final int LAYOUT_ACTIVITYBASE = 10;

  private static final int LAYOUT_ACTIVITYBOUTIQUE = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTSLIST = 12;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYLIST = 14;

  private static final int LAYOUT_ACTIVITYCONSUMERECORD = 15;

  /**
   * Several coupon layouts have their own constants: activity_coupon here at 16, fragment_coupon
   * at 102, activity_client_coupon_meals at 1607, activity_client_coupon at 1665, and the cook
   * coupon pair at 1709 and 1713. Each has its own tag literal, so a view inflated from one of
   * them fails the tag check if it is bound through another one's resource id.
   */
  private static final int LAYOUT_ACTIVITYCOUPON = 16;

  private static final int LAYOUT_ACTIVITYDAILYRECORDLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYENROLL = 18;

  private static final int LAYOUT_ACTIVITYFACTORYAPPDOWN = 19;

  private static final int LAYOUT_ACTIVITYFACTORYAPPLY = 20;

  private static final int LAYOUT_ACTIVITYFINDPWDBYPHONE = 21;

  /**
   * The layout is activity_find_pwd_byid, with byid as one word, unlike activity_find_pwd_by_phone
   * just above. The tag literal in its case and its InnerLayoutIdLookup key copy the resource name
   * exactly, so neither can be rebuilt by splitting the constant name at word boundaries.
   */
  private static final int LAYOUT_ACTIVITYFINDPWDBYID = 22;

  private static final int LAYOUT_ACTIVITYFINDPWDWAYS = 23;

  private static final int LAYOUT_ACTIVITYGETTASK = 24;

  private static final int LAYOUT_ACTIVITYGIFT = 25;

  private static final int LAYOUT_ACTIVITYGIFTCHECK = 26;

  private static final int LAYOUT_ACTIVITYGOOD = 27;

  private static final int LAYOUT_ACTIVITYINCOME = 28;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYINCOMEMONTHDETAIL = 30;

  private static final int LAYOUT_ACTIVITYINPUTVERIFICATION = 31;

  private static final int LAYOUT_ACTIVITYLIST = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  /**
   * The case for this index is written after the restaurant and enterprise cases rather than next
   * to activity_login. The switch jumps by value, so where a case is written has no effect on
   * which one runs.
   */
  private static final int LAYOUT_ACTIVITYLOGO = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMEMBERPOWER = 36;

  private static final int LAYOUT_ACTIVITYMESSAGE = 37;

  private static final int LAYOUT_ACTIVITYMINEPERFORMANCE = 38;

  private static final int LAYOUT_ACTIVITYMODIFYINFORMATION = 39;

  private static final int LAYOUT_ACTIVITYMYCOMPANY = 40;

  private static final int LAYOUT_ACTIVITYMYDATA = 41;

  private static final int LAYOUT_ACTIVITYMYTUTOR = 42;

  private static final int LAYOUT_ACTIVITYNEWORDERCOMMENT = 43;

  private static final int LAYOUT_ACTIVITYNEWUSERHDDETAIL = 44;

  private static final int LAYOUT_ACTIVITYNOTIFY = 45;

  /**
   * This is the last value of the unbroken run that starts at 1. The next six declarations use
   * 3001, 5001 to 5004 and 3015 before the run resumes at 47, so declaration order does not follow
   * value order.
   */
  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 46;

  /**
   * A value far outside the run behaves like a small one. It is only stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and matched by a case label, and is never used to index or size an
   * array, so a gap such as 47 to 3000 costs nothing.
   */
  private static final int LAYOUT_ACTIVITYTUTORSTORE = 3001;
  /**
   * This line and the next three take 5001 to 5004. As with every constant, each value only has to
   * be positive and distinct from all the others; how far it sits from its neighbours is
   * irrelevant.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 5001;
  private static final int LAYOUT_ACTIVITYSTORESETTING = 5002;
  private static final int LAYOUT_DIALOGGETCOUPONS = 5003;
  private static final int LAYOUT_DIALOGMEMBERSUBSIDY = 5004;

  /**
   * This constant is declared beside the 3001 and 5001 group, but its put and its case appear
   * among the dialog_exchange entries. The static block and the switch pair entries by constant
   * name, not by position, so either can be reordered freely.
   */
  private static final int LAYOUT_DIALOGSIGNUP = 3015;

  /**
   * The run resumes at 47 after the jump into the thousands. 47 to 53 continue without a gap until
   * ACTIVITYRECHARGE takes 3091.
   */
  private static final int LAYOUT_ACTIVITYORDERCOMMENT = 47;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 48;

  private static final int LAYOUT_ACTIVITYPERSONALBIGDATA = 49;

  private static final int LAYOUT_ACTIVITYPRIZE = 50;

  private static final int LAYOUT_ACTIVITYPROFILEMODIFY = 51;

  private static final int LAYOUT_ACTIVITYQRDD = 52;

  private static final int LAYOUT_ACTIVITYRECHARGEAWARD = 53;

  /**
   * Because 3091 breaks the run, RECHARGERECORD below takes 54 straight after RECHARGEAWARD's 53.
   * The resource name activity_recharge is a prefix of activity_recharge_award and
   * activity_recharge_record, but tags are compared as whole strings, so the three never match
   * each other.
   */
  private static final int LAYOUT_ACTIVITYRECHARGE = 3091;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 54;

  private static final int LAYOUT_ACTIVITYREFUNDAPPLYING = 55;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 56;

  private static final int LAYOUT_ACTIVITYRESETNEWPWD = 57;

  private static final int LAYOUT_ACTIVITYRULEDESCRIPTION = 58;

  private static final int LAYOUT_ACTIVITYSCANPAYMENT = 59;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 60;

  private static final int LAYOUT_ACTIVITYSHOWPICTURES = 61;

  private static final int LAYOUT_ACTIVITYSIGNIN = 62;

  private static final int LAYOUT_ACTIVITYSIGNSHAREORDERS = 63;

  private static final int LAYOUT_ACTIVITYSIGNTEAM = 64;

  private static final int LAYOUT_ACTIVITYSTOCK = 65;

  private static final int LAYOUT_ACTIVITYSTOCKBUY = 66;

  private static final int LAYOUT_ACTIVITYSTOCKBUYING = 67;

  private static final int LAYOUT_ACTIVITYSTOCKDISPLAY = 68;

  private static final int LAYOUT_ACTIVITYSTOCKOUTOFMONTH = 69;

  private static final int LAYOUT_ACTIVITYSTOCKRULER = 70;

  private static final int LAYOUT_ACTIVITYSTOCKTOTALGET = 71;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 72;

  private static final int LAYOUT_ACTIVITYSUBSIDYAPPLY = 73;

  private static final int LAYOUT_ACTIVITYSUBSIDYGET = 74;

  private static final int LAYOUT_ACTIVITYSUBSIDYHISTORY = 75;

  private static final int LAYOUT_ACTIVITYSUBSIDYMYDATA = 76;

  private static final int LAYOUT_ACTIVITYTK = 77;

  private static final int LAYOUT_ACTIVITYTYD = 78;

  private static final int LAYOUT_ACTIVITYTYDRANKING = 79;

  private static final int LAYOUT_ACTIVITYWJMM = 80;

  private static final int LAYOUT_ACTIVITYXFD = 81;

  /**
   * This value, 82, ends the run of activity constants. BANNER3GOODSLAYOUT takes 3302 next, and
   * the dialog constants then carry on from 83.
   */
  private static final int LAYOUT_ACTIVITYXFDBUY = 82;

  /**
   * The layout name banner_3goods_layout has a digit straight after the underscore. Its binding
   * class is Banner3goodsLayoutBindingImpl and its tag literal is layout/banner_3goods_layout_0,
   * and each has to be written exactly as the resource is named.
   */
  private static final int LAYOUT_BANNER3GOODSLAYOUT = 3302;

  private static final int LAYOUT_DIALOGEXCHANGESCORE = 83;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 84;

  private static final int LAYOUT_DIALOGINPUTPAYPWD = 85;

  private static final int LAYOUT_DIALOGINPUTREASON = 86;

  private static final int LAYOUT_DIALOGNEWUSERSUBSIDY = 87;

  private static final int LAYOUT_DIALOGNOTMEMBER = 88;

  private static final int LAYOUT_DIALOGREDPAKETNOTENOUGH = 89;

  private static final int LAYOUT_DIALOGSHARE = 90;

  private static final int LAYOUT_DIALOGSHAREIMG = 91;

  private static final int LAYOUT_DIALOGSHOWGOOD = 92;

  private static final int LAYOUT_DIALOGSIGNORDERSHARE = 93;

  private static final int LAYOUT_DIALOGSTOCKLIMITNOTENOUGH = 94;

  private static final int LAYOUT_DIALOGTEAMADDSCORE = 95;

  private static final int LAYOUT_DIALOGTEAMINVITED = 96;

  private static final int LAYOUT_DIALOGUPDATE = 97;

  private static final int LAYOUT_DIALOGUPDATENUM = 98;

  private static final int LAYOUT_DIALOGUPDATESPEC = 99;

  private static final int LAYOUT_FRAGMENTANTCENTER = 100;

  private static final int LAYOUT_FRAGMENTCOLLEGE = 101;

  private static final int LAYOUT_FRAGMENTCOUPON = 102;

  private static final int LAYOUT_FRAGMENTGOODSBANNER = 103;

  private static final int LAYOUT_FRAGMENTHOME = 104;

  private static final int LAYOUT_FRAGMENTLIST = 105;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 106;

  /**
   * 3301 to 3306 are held by six constants scattered through this list: FRAGMENTTUTORGOODS,
   * BANNER3GOODSLAYOUT, VIEWREFRESHRECYCLERVIEW, VIEWRECYCLERVIEW, ITEMHOMECATETOP and
   * ITEMHOMEHEADFIRST. A new constant must avoid all six values, and the compiler reports a clash
   * only once both values are used as case labels.
   */
  private static final int LAYOUT_FRAGMENTTUTORGOODS = 3301;

  private static final int LAYOUT_HEADTEAMRECORD = 107;

  /**
   * Layout item_goods_part1 has no underscore before its digit, while the next three are
   * item_goods_part_2, item_goods_part_3 and item_goods_part_4. The tag literals follow the file
   * names, so part 1 expects layout/item_goods_part1_0 and part 2 expects
   * layout/item_goods_part_2_0.
   */
  private static final int LAYOUT_ITEMGOODSPART1 = 108;

  private static final int LAYOUT_ITEMGOODSPART2 = 109;

  private static final int LAYOUT_ITEMGOODSPART3 = 110;

  private static final int LAYOUT_ITEMGOODSPART4 = 111;

  private static final int LAYOUT_ITEMHOMECATETOP = 3305;

  private static final int LAYOUT_ITEMHOMEHEADFIRST = 3306;

  /**
   * After the two 33xx values declared just above, the small numbers resume at 112, continuing
   * from ITEMGOODSPART4's 111.
   */
  private static final int LAYOUT_ITEMSIGNSHAREING = 112;

  private static final int LAYOUT_LAYOUTTITLEBAR = 113;

  private static final int LAYOUT_LAYOUTTYDDATA = 114;

  private static final int LAYOUT_MARQUEITEM = 115;

  private static final int LAYOUT_REDPACKETPOPULAYOUT = 116;

  private static final int LAYOUT_SHOWGOODSIMAGELAYOUT = 117;

  private static final int LAYOUT_SIGNTOASTLAYOUT = 118;

  private static final int LAYOUT_SIGNWELFARESTEP1LAYOUT = 119;

  private static final int LAYOUT_SIGNWELFARESTEP2LAYOUT = 120;

  private static final int LAYOUT_TOPCOLLEGE = 121;

  /**
   * This is top_shopping_car, and TOPSHOPPINGCAR02 below is top_shopping_car_02. Since equals
   * compares whole strings, the tag layout/top_shopping_car_02_0 never matches this case's literal
   * layout/top_shopping_car_0, even though both start alike.
   */
  private static final int LAYOUT_TOPSHOPPINGCAR = 122;

  /**
   * 123 is both the last index and the number of layouts. It equals the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOPSHOPPINGCAR02 = 123;

  /**
   * This constant takes 3304 and is declared ahead of VIEWREFRESHRECYCLERVIEW's 3303. Values need
   * no particular order among themselves, only distinctness.
   */
  private static final int LAYOUT_VIEWRECYCLERVIEW = 3304;

  private static final int LAYOUT_VIEWREFRESHRECYCLERVIEW = 3303;

  /**
   * 124 and 125 continue the small numbers after the 33xx pair. A new constant taking 126 would
   * still have to be checked against the larger blocks.
   */
  private static final int LAYOUT_DIALOGSIGNCOPY = 124;

  private static final int LAYOUT_DIALOGSAVE = 125;

  // Maps R.layout ids to the local indices used by getDataBinder.
  private static final int LAYOUT_ACTIVITYRESTAURANTCOMMENTSUCCESS = 1601;

  /**
   * 1601 to 1608 cover the line above, this one and the next six. No constant uses 1609, and 1610
   * to 1613 are declared further down, after the 1640 group.
   */
  private static final int LAYOUT_ACTIVITYDISHDETAIL = 1602;

  private static final int LAYOUT_ACTIVITYINVOICECENTER = 1603;

  private static final int LAYOUT_ACTIVITYEDITINVOICE = 1604;

  private static final int LAYOUT_ACTIVITYENTERPRISEDETAIL = 1605;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 1606;

  private static final int LAYOUT_ACTIVITYCLIENTCOUPONMEALS = 1607;
  /**
   * This is layout_recycler_view, with an underscore on each side of recycler. Its binding class,
   * LayoutRecyclerViewBindingImpl, is separate from ViewRecyclerviewBindingImpl, which is built
   * for view_recyclerview at 3304.
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 1608;
  /**
   * 1640 to 1646 cover this line and the next six. Their cases write the binding class with its
   * full package name because no import names these seven classes; both forms refer to the same
   * class in com.wang.taking.databinding.
   */
  private static final int LAYOUT_ACTIVITYRESTAURANTCOMMENT = 1640;
  private static final int LAYOUT_ACTIVITYRESTAURANTORDERDETAIL = 1641;
  private static final int LAYOUT_FRAGMENTENTERPRISEHOME = 1642;
  private static final int LAYOUT_FRAGMENTENTERPRISEORDER = 1643;
  private static final int LAYOUT_FRAGMENTRESTAURANTORDERTAB = 1644;
  private static final int LAYOUT_ACTIVITYINVITE = 1645;
  private static final int LAYOUT_ACTIVITYENTERPRISEADMIN = 1646;
  /**
   * 1610 to 1613 are declared after 1646, and their puts come last in the static block.
   * SparseIntArray keeps its keys sorted by resource id, so neither declaration order nor put
   * order changes what a lookup returns.
   */
  private static final int LAYOUT_ACTIVITYSEARCHRESTAURANT = 1610;
  private static final int LAYOUT_ACTIVITYRESTAURANTDETAIL = 1611;
  private static final int LAYOUT_ACTIVITYPICKMENU = 1612;
  private static final int LAYOUT_ACTIVITYRESTAURANTCHECKOUT = 1613;

  /**
   * 1660 to 1666 cover this line and the six after it, ending with DIALOGADDEMPOWER. Their binding
   * classes are imported, so their cases use the short class names.
   */
  private static final int LAYOUT_FRAGMENTENTERPRISEMINE = 1660;

  private static final int LAYOUT_ACTIVITYENTERPRISEEMPOWER = 1661;

  private static final int LAYOUT_ACTIVITYENTERPRISEENTER = 1662;

  private static final int LAYOUT_ACTIVITYMINEENTERPRISE = 1663;

  private static final int LAYOUT_ACTIVITYMINECOLLECT = 1664;

  private static final int LAYOUT_ACTIVITYCLIENTCOUPON = 1665;
  private static final int LAYOUT_DIALOGADDEMPOWER = 1666;
  /**
   * 1700 to 1713 run without a gap over this line and the next thirteen, all activity_cook_ and
   * fragment_cook_ layouts.
   */
  private static final int LAYOUT_ACTIVITYCOOKADMIN = 1700;
  private static final int LAYOUT_ACTIVITYCOOKADDDISH = 1701;
  private static final int LAYOUT_ACTIVITYCOOKCHEF = 1702;
  private static final int LAYOUT_FRAGMENTCOOKHOME = 1703;
  private static final int LAYOUT_FRAGMENTCOOKHOMETAB = 1704;
  private static final int LAYOUT_ACTIVITYCOOKORDERLIST = 1705;
  private static final int LAYOUT_FRAGMENTCOOKORDER = 1706;
  private static final int LAYOUT_FRAGMENTCOOKMENU = 1707;
  private static final int LAYOUT_FRAGMENTCOOKMENUTAB = 1708;
  private static final int LAYOUT_FRAGMENTCOOKCOUPON = 1709;
  private static final int LAYOUT_ACTIVITYCOOKCHEFTABLELIST = 1710;
  private static final int LAYOUT_ACTIVITYCOOKCHEFORDERDETAIL = 1711;
  private static final int LAYOUT_ACTIVITYCOOKCONFIRMDISH = 1712;
  /**
   * 1713 is the top of the 1700 block. The highest value of any constant is 5004,
   * LAYOUT_DIALOGMEMBERSUBSIDY.
   */
  private static final int LAYOUT_ACTIVITYCOOKCOUPONDETAIL = 1713;

  /**
   * Keys are R.layout resource ids from this module's R class; values are LAYOUT_ constants.
   * SparseIntArray keeps its keys sorted and finds one by binary search, storing plain ints with
   * no boxing. The 123 is only a starting capacity: the 178 puts below make the arrays grow as
   * needed. The table is filled once while the class initialises and afterwards is only read, by
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Each put pairs one resource id with its local index. If the same resource id were put twice,
    // the later value would replace the earlier one, and only the layout named by the later
    // constant could be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_adpage, LAYOUT_ACTIVITYADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_agent_cash, LAYOUT_ACTIVITYAGENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_agent_month, LAYOUT_ACTIVITYAGENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_agent_sy, LAYOUT_ACTIVITYAGENTSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_ant_score_income, LAYOUT_ACTIVITYANTSCOREINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_apply_service_center, LAYOUT_ACTIVITYAPPLYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_area_red, LAYOUT_ACTIVITYAREARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_boutique, LAYOUT_ACTIVITYBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_comments_list, LAYOUT_ACTIVITYCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_company_list, LAYOUT_ACTIVITYCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_consume_record, LAYOUT_ACTIVITYCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_dailyrecord_layout, LAYOUT_ACTIVITYDAILYRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_enroll, LAYOUT_ACTIVITYENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_factory_app_down, LAYOUT_ACTIVITYFACTORYAPPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_factory_apply, LAYOUT_ACTIVITYFACTORYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_find_pwd_by_phone, LAYOUT_ACTIVITYFINDPWDBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_find_pwd_byid, LAYOUT_ACTIVITYFINDPWDBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_find_pwd_ways, LAYOUT_ACTIVITYFINDPWDWAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_get_task, LAYOUT_ACTIVITYGETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_gift_check, LAYOUT_ACTIVITYGIFTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_good, LAYOUT_ACTIVITYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_income_month_detail, LAYOUT_ACTIVITYINCOMEMONTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_input_verification, LAYOUT_ACTIVITYINPUTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_logo, LAYOUT_ACTIVITYLOGO);
    // This put adds the 1607 entry between entries for 34 and 35. put keeps keys ordered by
    // resource id whatever order the calls come in, so the stored indices need not rise with the
    // order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_client_coupon_meals, LAYOUT_ACTIVITYCLIENTCOUPONMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_restaurant_comment, LAYOUT_ACTIVITYRESTAURANTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_restaurant_order_detail, LAYOUT_ACTIVITYRESTAURANTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_enterprise_home, LAYOUT_FRAGMENTENTERPRISEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_enterprise_order, LAYOUT_FRAGMENTENTERPRISEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_restaurant_order_tab, LAYOUT_FRAGMENTRESTAURANTORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_enterprise_admin, LAYOUT_ACTIVITYENTERPRISEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_enterprise_detail, LAYOUT_ACTIVITYENTERPRISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_edit_invoice, LAYOUT_ACTIVITYEDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_invoice_center, LAYOUT_ACTIVITYINVOICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_dish_detail, LAYOUT_ACTIVITYDISHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_restaurant_comment_success, LAYOUT_ACTIVITYRESTAURANTCOMMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_member_power, LAYOUT_ACTIVITYMEMBERPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_mine_performance, LAYOUT_ACTIVITYMINEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_modify_information, LAYOUT_ACTIVITYMODIFYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_my_company, LAYOUT_ACTIVITYMYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_my_data, LAYOUT_ACTIVITYMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_my_tutor, LAYOUT_ACTIVITYMYTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_new_order_comment, LAYOUT_ACTIVITYNEWORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_new_user_hd_detail, LAYOUT_ACTIVITYNEWUSERHDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_tutor_store, LAYOUT_ACTIVITYTUTORSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_store_setting, LAYOUT_ACTIVITYSTORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_get_coupons, LAYOUT_DIALOGGETCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_member_subsidy, LAYOUT_DIALOGMEMBERSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_order_comment, LAYOUT_ACTIVITYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_personal_big_data, LAYOUT_ACTIVITYPERSONALBIGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_prize, LAYOUT_ACTIVITYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_profile_modify, LAYOUT_ACTIVITYPROFILEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_qrdd, LAYOUT_ACTIVITYQRDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_recharge_award, LAYOUT_ACTIVITYRECHARGEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_refund_applying, LAYOUT_ACTIVITYREFUNDAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_reset_new_pwd, LAYOUT_ACTIVITYRESETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_rule_description, LAYOUT_ACTIVITYRULEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_scan_payment, LAYOUT_ACTIVITYSCANPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_show_pictures, LAYOUT_ACTIVITYSHOWPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_sign_share_orders, LAYOUT_ACTIVITYSIGNSHAREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_sign_team, LAYOUT_ACTIVITYSIGNTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock_buy, LAYOUT_ACTIVITYSTOCKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock_buying, LAYOUT_ACTIVITYSTOCKBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock_display, LAYOUT_ACTIVITYSTOCKDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock_out_of_month, LAYOUT_ACTIVITYSTOCKOUTOFMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock_ruler, LAYOUT_ACTIVITYSTOCKRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_stock_total_get, LAYOUT_ACTIVITYSTOCKTOTALGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_subsidy_apply, LAYOUT_ACTIVITYSUBSIDYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_subsidy_get, LAYOUT_ACTIVITYSUBSIDYGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_subsidy_history, LAYOUT_ACTIVITYSUBSIDYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_subsidy_my_data, LAYOUT_ACTIVITYSUBSIDYMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_tk, LAYOUT_ACTIVITYTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_tyd, LAYOUT_ACTIVITYTYD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_tyd_ranking, LAYOUT_ACTIVITYTYDRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_wjmm, LAYOUT_ACTIVITYWJMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_xfd, LAYOUT_ACTIVITYXFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_xfd_buy, LAYOUT_ACTIVITYXFDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.banner_3goods_layout, LAYOUT_BANNER3GOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_exchange_score, LAYOUT_DIALOGEXCHANGESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_sign_up, LAYOUT_DIALOGSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_input_pay_pwd, LAYOUT_DIALOGINPUTPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_input_reason, LAYOUT_DIALOGINPUTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_new_user_subsidy, LAYOUT_DIALOGNEWUSERSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_not_member, LAYOUT_DIALOGNOTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_redpaket_not_enough, LAYOUT_DIALOGREDPAKETNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_show_good, LAYOUT_DIALOGSHOWGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_sign_order_share, LAYOUT_DIALOGSIGNORDERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_stock_limit_not_enough, LAYOUT_DIALOGSTOCKLIMITNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_team_add_score, LAYOUT_DIALOGTEAMADDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_team_invited, LAYOUT_DIALOGTEAMINVITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_update_num, LAYOUT_DIALOGUPDATENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_update_spec, LAYOUT_DIALOGUPDATESPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_ant_center, LAYOUT_FRAGMENTANTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_college, LAYOUT_FRAGMENTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_goods_banner, LAYOUT_FRAGMENTGOODSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_tutor_goods, LAYOUT_FRAGMENTTUTORGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.head_team_record, LAYOUT_HEADTEAMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_goods_part1, LAYOUT_ITEMGOODSPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_goods_part_2, LAYOUT_ITEMGOODSPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_goods_part_3, LAYOUT_ITEMGOODSPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_goods_part_4, LAYOUT_ITEMGOODSPART4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_home_cate_top, LAYOUT_ITEMHOMECATETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_home_head_first, LAYOUT_ITEMHOMEHEADFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.item_sign_shareing, LAYOUT_ITEMSIGNSHAREING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.layout_tyd_data, LAYOUT_LAYOUTTYDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.marque_item, LAYOUT_MARQUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.red_packet_popu_layout, LAYOUT_REDPACKETPOPULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.show_goods_image_layout, LAYOUT_SHOWGOODSIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.sign_toast_layout, LAYOUT_SIGNTOASTLAYOUT);
    // Each put must use the constant of the case that builds the binding for that resource.
    // Pairing dialog_sign_copy with LAYOUT_DIALOGSAVE by mistake would still compile, but would
    // send its views to the dialog_save case, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_sign_copy, LAYOUT_DIALOGSIGNCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.sign_welfare_step1_layout, LAYOUT_SIGNWELFARESTEP1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.sign_welfare_step2_layout, LAYOUT_SIGNWELFARESTEP2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.top_college, LAYOUT_TOPCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.top_shopping_car, LAYOUT_TOPSHOPPINGCAR);
    // Last of the 123 puts. Any new layout needs a put here, a LAYOUT_ constant, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.top_shopping_car_02, LAYOUT_TOPSHOPPINGCAR02);
    // These two puts store 3304 and 3303, the values of the two recycler-view constants. The
    // stored value, not the put's position in this block, decides which case runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.view_recyclerview, LAYOUT_VIEWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.view_refresh_recyclerview, LAYOUT_VIEWREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_enterprise_mine, LAYOUT_FRAGMENTENTERPRISEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_enterprise_empower, LAYOUT_ACTIVITYENTERPRISEEMPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_enterprise_enter, LAYOUT_ACTIVITYENTERPRISEENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_mine_enterprise, LAYOUT_ACTIVITYMINEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_mine_collect, LAYOUT_ACTIVITYMINECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_client_coupon, LAYOUT_ACTIVITYCLIENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.dialog_add_empower, LAYOUT_DIALOGADDEMPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_admin, LAYOUT_ACTIVITYCOOKADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_add_dish, LAYOUT_ACTIVITYCOOKADDDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_chef, LAYOUT_ACTIVITYCOOKCHEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_cook_home, LAYOUT_FRAGMENTCOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_cook_home_tab, LAYOUT_FRAGMENTCOOKHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_order_list, LAYOUT_ACTIVITYCOOKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_cook_order, LAYOUT_FRAGMENTCOOKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_cook_menu, LAYOUT_FRAGMENTCOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_cook_menu_tab, LAYOUT_FRAGMENTCOOKMENUTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.fragment_cook_coupon, LAYOUT_FRAGMENTCOOKCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_chef_table_list, LAYOUT_ACTIVITYCOOKCHEFTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_chef_order_detail, LAYOUT_ACTIVITYCOOKCHEFORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_confirm_dish, LAYOUT_ACTIVITYCOOKCONFIRMDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_cook_coupon_detail, LAYOUT_ACTIVITYCOOKCOUPONDETAIL);
    // These last four puts cover the 1610 to 1613 constants. If one were left out, getDataBinder
    // would read 0 for that resource id and return null, even though a case for its index exists
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_search_restaurant, LAYOUT_ACTIVITYSEARCHRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_restaurant_detail, LAYOUT_ACTIVITYRESTAURANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_pick_menu, LAYOUT_ACTIVITYPICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wang.taking.R.layout.activity_restaurant_checkout, LAYOUT_ACTIVITYRESTAURANTCHECKOUT);
  }

  /**
   * Builds the binding for one inflated root view, or returns null when this mapper does not know
   * the resource id. The id goes through INTERNAL_LAYOUT_ID_LOOKUP to a LAYOUT_ index, and the
   * case for that index builds its class only if the root view's tag equals its one literal.
   * Example: R.layout.activity_login gives 33, and with tag layout/activity_login_0 the call
   * returns new ActivityLoginBindingImpl(component, view). An id from another module gives 0, so
   * the call returns null and a caller combining mappers can try the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 here means the id is not one
    // of this module's bound layouts. No LAYOUT_ constant is 0 or below, so the test on the next
    // line splits known ids from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely, so an untagged view from a layout this table does
    // not list reaches the null return instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, once, and it is reused by whichever case runs; child
      // views are not examined here.
      final Object tag = view.getTag();
      // Null is handled before the switch so that no case's equals ever sees it. A missing tag
      // then throws RuntimeException, while a wrong tag gets the invalid-tag
      // IllegalArgumentException.
      if(tag == null) {
        // This message names no layout, unlike the per-case messages, so the stack trace and the
        // resource id passed in are what identify which layout was being bound.
        throw new RuntimeException("view must have a tag");
      }
      // The cases follow neither value nor name order. The switch goes straight to the label equal
      // to localizedLayoutId, so moving a case changes nothing. An index above 0 that has no case
      // here leaves the switch and reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer
          // set on the view elsewhere, compares false instead of throwing and ends at the
          // IllegalArgumentException two lines down.
          if ("layout/activity_add_address_0".equals(tag)) {
            // component is passed to the constructor exactly as received, null included; this
            // mapper never reads it.
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // This line is reached only with a non-null tag that is not exactly
          // layout/activity_add_address_0. String concatenation calls the tag's toString, so the
          // message shows the value received, for example Received: layout/activity_add_address_1.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        // Each case block ends in return or throw, so no case falls through to the next even
        // though none has a break. A new case that could finish without either would let control
        // run on into the following case.
        case  LAYOUT_ACTIVITYADDRESSMANAGER: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADPAGE: {
          if ("layout/activity_adpage_0".equals(tag)) {
            return new ActivityAdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adpage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTCASH: {
          if ("layout/activity_agent_cash_0".equals(tag)) {
            return new ActivityAgentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTMONTH: {
          if ("layout/activity_agent_month_0".equals(tag)) {
            return new ActivityAgentMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTSY: {
          if ("layout/activity_agent_sy_0".equals(tag)) {
            return new ActivityAgentSyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_sy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTSCOREINCOME: {
          if ("layout/activity_ant_score_income_0".equals(tag)) {
            return new ActivityAntScoreIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ant_score_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSERVICECENTER: {
          if ("layout/activity_apply_service_center_0".equals(tag)) {
            return new ActivityApplyServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREARED: {
          if ("layout/activity_area_red_0".equals(tag)) {
            return new ActivityAreaRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUTIQUE: {
          if ("layout/activity_boutique_0".equals(tag)) {
            return new ActivityBoutiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boutique is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSLIST: {
          if ("layout/activity_comments_list_0".equals(tag)) {
            return new ActivityCommentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
          if ("layout/activity_company_detail_0".equals(tag)) {
            return new ActivityCompanyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYLIST: {
          if ("layout/activity_company_list_0".equals(tag)) {
            return new ActivityCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMERECORD: {
          if ("layout/activity_consume_record_0".equals(tag)) {
            return new ActivityConsumeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consume_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYRECORDLAYOUT: {
          if ("layout/activity_dailyrecord_layout_0".equals(tag)) {
            return new ActivityDailyrecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dailyrecord_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENROLL: {
          if ("layout/activity_enroll_0".equals(tag)) {
            return new ActivityEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYAPPDOWN: {
          if ("layout/activity_factory_app_down_0".equals(tag)) {
            return new ActivityFactoryAppDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_app_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYAPPLY: {
          if ("layout/activity_factory_apply_0".equals(tag)) {
            return new ActivityFactoryApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWDBYPHONE: {
          if ("layout/activity_find_pwd_by_phone_0".equals(tag)) {
            return new ActivityFindPwdByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWDBYID: {
          if ("layout/activity_find_pwd_byid_0".equals(tag)) {
            return new ActivityFindPwdByidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd_byid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWDWAYS: {
          if ("layout/activity_find_pwd_ways_0".equals(tag)) {
            return new ActivityFindPwdWaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd_ways is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETTASK: {
          if ("layout/activity_get_task_0".equals(tag)) {
            return new ActivityGetTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFT: {
          if ("layout/activity_gift_0".equals(tag)) {
            return new ActivityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCHECK: {
          if ("layout/activity_gift_check_0".equals(tag)) {
            return new ActivityGiftCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOD: {
          if ("layout/activity_good_0".equals(tag)) {
            return new ActivityGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEMONTHDETAIL: {
          if ("layout/activity_income_month_detail_0".equals(tag)) {
            return new ActivityIncomeMonthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_month_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTVERIFICATION: {
          if ("layout/activity_input_verification_0".equals(tag)) {
            return new ActivityInputVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The cases for the 1601 to 1608 layouts are written here, between activity_login and
        // activity_logo, in an order that matches neither their values nor their names. The switch
        // selects by value, so this grouping has no effect.
        case  LAYOUT_ACTIVITYRESTAURANTCOMMENTSUCCESS: {
          if ("layout/activity_restaurant_comment_success_0".equals(tag)) {
            return new ActivityRestaurantCommentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_comment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISHDETAIL: {
          if ("layout/activity_dish_detail_0".equals(tag)) {
            return new ActivityDishDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dish_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICECENTER: {
          if ("layout/activity_invoice_center_0".equals(tag)) {
            return new ActivityInvoiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINVOICE: {
          if ("layout/activity_edit_invoice_0".equals(tag)) {
            return new ActivityEditInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEDETAIL: {
          if ("layout/activity_enterprise_detail_0".equals(tag)) {
            return new ActivityEnterpriseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTCOUPONMEALS: {
          if ("layout/activity_client_coupon_meals_0".equals(tag)) {
            return new ActivityClientCouponMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_coupon_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recycler_view_0".equals(tag)) {
            return new LayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTCOMMENT: {
          if ("layout/activity_restaurant_comment_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityRestaurantCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTORDERDETAIL: {
          if ("layout/activity_restaurant_order_detail_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityRestaurantOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEHOME: {
          if ("layout/fragment_enterprise_home_0".equals(tag)) {
            return new com.wang.taking.databinding.FragmentEnterpriseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEORDER: {
          if ("layout/fragment_enterprise_order_0".equals(tag)) {
            return new com.wang.taking.databinding.FragmentEnterpriseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANTORDERTAB: {
          if ("layout/fragment_restaurant_order_tab_0".equals(tag)) {
            return new com.wang.taking.databinding.FragmentRestaurantOrderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEADMIN: {
          if ("layout/activity_enterprise_admin_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityEnterpriseAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGO: {
          if ("layout/activity_logo_0".equals(tag)) {
            return new ActivityLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
        }
        // Worked case: getLayoutId("layout/activity_main_0") gives R.layout.activity_main. Passing
        // that id to getDataBinder looks up 35 and arrives here, the same tag string passes
        // equals, and ActivityMainBindingImpl is returned.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERPOWER: {
          if ("layout/activity_member_power_0".equals(tag)) {
            return new ActivityMemberPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEPERFORMANCE: {
          if ("layout/activity_mine_performance_0".equals(tag)) {
            return new ActivityMinePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYINFORMATION: {
          if ("layout/activity_modify_information_0".equals(tag)) {
            return new ActivityModifyInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMPANY: {
          if ("layout/activity_my_company_0".equals(tag)) {
            return new ActivityMyCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDATA: {
          if ("layout/activity_my_data_0".equals(tag)) {
            return new ActivityMyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTUTOR: {
          if ("layout/activity_my_tutor_0".equals(tag)) {
            return new ActivityMyTutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tutor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERCOMMENT: {
          if ("layout/activity_new_order_comment_0".equals(tag)) {
            return new ActivityNewOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERHDDETAIL: {
          if ("layout/activity_new_user_hd_detail_0".equals(tag)) {
            return new ActivityNewUserHdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_hd_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFY: {
          if ("layout/activity_notify_0".equals(tag)) {
            return new ActivityNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKLOGIN: {
          if ("layout/activity_one_click_login_0".equals(tag)) {
            return new ActivityOneClickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
        }
        // Index 3001 arrives here. The tag must be layout/activity_tutor_store_0, so a view
        // inflated from any other layout but passed with R.layout.activity_tutor_store fails the
        // comparison and throws.
        case  LAYOUT_ACTIVITYTUTORSTORE: {
          if ("layout/activity_tutor_store_0".equals(tag)) {
            return new ActivityTutorStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESETTING: {
          if ("layout/activity_store_setting_0".equals(tag)) {
            return new ActivityStoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_setting is invalid. Received: " + tag);
        }
        // Index 5003 arrives here. A dialog's root view needs the tag just as an activity's root
        // does. A dialog view with a null tag never reaches this case, because the
        // RuntimeException before the switch fires first.
        case  LAYOUT_DIALOGGETCOUPONS: {
          if ("layout/dialog_get_coupons_0".equals(tag)) {
            return new DialogGetCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERSUBSIDY: {
          if ("layout/dialog_member_subsidy_0".equals(tag)) {
            return new DialogMemberSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCOMMENT: {
          if ("layout/activity_order_comment_0".equals(tag)) {
            return new ActivityOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALBIGDATA: {
          if ("layout/activity_personal_big_data_0".equals(tag)) {
            return new ActivityPersonalBigDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_big_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZE: {
          if ("layout/activity_prize_0".equals(tag)) {
            return new ActivityPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEMODIFY: {
          if ("layout/activity_profile_modify_0".equals(tag)) {
            return new ActivityProfileModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRDD: {
          if ("layout/activity_qrdd_0".equals(tag)) {
            return new ActivityQrddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrdd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEAWARD: {
          if ("layout/activity_recharge_award_0".equals(tag)) {
            return new ActivityRechargeAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_award is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(component, view, R.layout.activity_recharge) looks up 3091
        // and lands here. With tag layout/activity_recharge_0 it returns
        // ActivityRechargeBindingImpl. With layout/activity_recharge_award_0, which only begins
        // the same way, equals is false, and the call throws "The tag for activity_recharge is
        // invalid. Received: layout/activity_recharge_award_0".
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if ("layout/activity_recharge_record_0".equals(tag)) {
            return new ActivityRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDAPPLYING: {
          if ("layout/activity_refund_applying_0".equals(tag)) {
            return new ActivityRefundApplyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_applying is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAIL: {
          if ("layout/activity_refund_detail_0".equals(tag)) {
            return new ActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETNEWPWD: {
          if ("layout/activity_reset_new_pwd_0".equals(tag)) {
            return new ActivityResetNewPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_new_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULEDESCRIPTION: {
          if ("layout/activity_rule_description_0".equals(tag)) {
            return new ActivityRuleDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPAYMENT: {
          if ("layout/activity_scan_payment_0".equals(tag)) {
            return new ActivityScanPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPICTURES: {
          if ("layout/activity_show_pictures_0".equals(tag)) {
            return new ActivityShowPicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNSHAREORDERS: {
          if ("layout/activity_sign_share_orders_0".equals(tag)) {
            return new ActivitySignShareOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_share_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNTEAM: {
          if ("layout/activity_sign_team_0".equals(tag)) {
            return new ActivitySignTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCK: {
          if ("layout/activity_stock_0".equals(tag)) {
            return new ActivityStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKBUY: {
          if ("layout/activity_stock_buy_0".equals(tag)) {
            return new ActivityStockBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKBUYING: {
          if ("layout/activity_stock_buying_0".equals(tag)) {
            return new ActivityStockBuyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_buying is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKDISPLAY: {
          if ("layout/activity_stock_display_0".equals(tag)) {
            return new ActivityStockDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOUTOFMONTH: {
          if ("layout/activity_stock_out_of_month_0".equals(tag)) {
            return new ActivityStockOutOfMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out_of_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKRULER: {
          if ("layout/activity_stock_ruler_0".equals(tag)) {
            return new ActivityStockRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKTOTALGET: {
          if ("layout/activity_stock_total_get_0".equals(tag)) {
            return new ActivityStockTotalGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_total_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDYAPPLY: {
          if ("layout/activity_subsidy_apply_0".equals(tag)) {
            return new ActivitySubsidyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDYGET: {
          if ("layout/activity_subsidy_get_0".equals(tag)) {
            return new ActivitySubsidyGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDYHISTORY: {
          if ("layout/activity_subsidy_history_0".equals(tag)) {
            return new ActivitySubsidyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDYMYDATA: {
          if ("layout/activity_subsidy_my_data_0".equals(tag)) {
            return new ActivitySubsidyMyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTK: {
          if ("layout/activity_tk_0".equals(tag)) {
            return new ActivityTkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYD: {
          if ("layout/activity_tyd_0".equals(tag)) {
            return new ActivityTydBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tyd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYDRANKING: {
          if ("layout/activity_tyd_ranking_0".equals(tag)) {
            return new ActivityTydRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tyd_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWJMM: {
          if ("layout/activity_wjmm_0".equals(tag)) {
            return new ActivityWjmmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wjmm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXFD: {
          if ("layout/activity_xfd_0".equals(tag)) {
            return new ActivityXfdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xfd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXFDBUY: {
          if ("layout/activity_xfd_buy_0".equals(tag)) {
            return new ActivityXfdBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xfd_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER3GOODSLAYOUT: {
          if ("layout/banner_3goods_layout_0".equals(tag)) {
            return new Banner3goodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_3goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGESCORE: {
          if ("layout/dialog_exchange_score_0".equals(tag)) {
            return new DialogExchangeScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGESUCCESS: {
          if ("layout/dialog_exchange_success_0".equals(tag)) {
            return new DialogExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNUP: {
          if ("layout/dialog_sign_up_0".equals(tag)) {
            return new DialogSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPAYPWD: {
          if ("layout/dialog_input_pay_pwd_0".equals(tag)) {
            return new DialogInputPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTREASON: {
          if ("layout/dialog_input_reason_0".equals(tag)) {
            return new DialogInputReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERSUBSIDY: {
          if ("layout/dialog_new_user_subsidy_0".equals(tag)) {
            return new DialogNewUserSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTMEMBER: {
          if ("layout/dialog_not_member_0".equals(tag)) {
            return new DialogNotMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPAKETNOTENOUGH: {
          if ("layout/dialog_redpaket_not_enough_0".equals(tag)) {
            return new DialogRedpaketNotEnoughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpaket_not_enough is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return new DialogShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWGOOD: {
          if ("layout/dialog_show_good_0".equals(tag)) {
            return new DialogShowGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_good is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNORDERSHARE: {
          if ("layout/dialog_sign_order_share_0".equals(tag)) {
            return new DialogSignOrderShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_order_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOCKLIMITNOTENOUGH: {
          if ("layout/dialog_stock_limit_not_enough_0".equals(tag)) {
            return new DialogStockLimitNotEnoughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stock_limit_not_enough is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEAMADDSCORE: {
          if ("layout/dialog_team_add_score_0".equals(tag)) {
            return new DialogTeamAddScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_team_add_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEAMINVITED: {
          if ("layout/dialog_team_invited_0".equals(tag)) {
            return new DialogTeamInvitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_team_invited is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATENUM: {
          if ("layout/dialog_update_num_0".equals(tag)) {
            return new DialogUpdateNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESPEC: {
          if ("layout/dialog_update_spec_0".equals(tag)) {
            return new DialogUpdateSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTCENTER: {
          if ("layout/fragment_ant_center_0".equals(tag)) {
            // For fragment_ant_center this case constructs FragmentIxneRiaBindingImpl. Within this
            // class only this line links the two, so neither the constant name nor the class name
            // can be used to find the other when either is renamed.
            return new FragmentIxneRiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ant_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGE: {
          if ("layout/fragment_college_0".equals(tag)) {
            return new FragmentCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSBANNER: {
          if ("layout/fragment_goods_banner_0".equals(tag)) {
            return new FragmentGoodsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORGOODS: {
          if ("layout/fragment_tutor_goods_0".equals(tag)) {
            return new FragmentTutorGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADTEAMRECORD: {
          if ("layout/head_team_record_0".equals(tag)) {
            return new HeadTeamRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_team_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPART1: {
          if ("layout/item_goods_part1_0".equals(tag)) {
            return new ItemGoodsPart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_part1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPART2: {
          if ("layout/item_goods_part_2_0".equals(tag)) {
            return new ItemGoodsPart2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_part_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPART3: {
          if ("layout/item_goods_part_3_0".equals(tag)) {
            return new ItemGoodsPart3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_part_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPART4: {
          if ("layout/item_goods_part_4_0".equals(tag)) {
            return new ItemGoodsPart4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_part_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATETOP: {
          if ("layout/item_home_cate_top_0".equals(tag)) {
            return new ItemHomeCateTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cate_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADFIRST: {
          if ("layout/item_home_head_first_0".equals(tag)) {
            return new ItemHomeHeadFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_head_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNSHAREING: {
          if ("layout/item_sign_shareing_0".equals(tag)) {
            return new ItemSignShareingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_shareing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYDDATA: {
          if ("layout/layout_tyd_data_0".equals(tag)) {
            return new LayoutTydDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tyd_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MARQUEITEM: {
          if ("layout/marque_item_0".equals(tag)) {
            return new MarqueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marque_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKETPOPULAYOUT: {
          if ("layout/red_packet_popu_layout_0".equals(tag)) {
            return new RedPacketPopuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_popu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWGOODSIMAGELAYOUT: {
          if ("layout/show_goods_image_layout_0".equals(tag)) {
            return new ShowGoodsImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_goods_image_layout is invalid. Received: " + tag);
        }
        // The cases for dialog_sign_copy (124) and dialog_save (125) come before sign_toast_layout
        // (118). As elsewhere, numeric order among cases is not needed.
        case  LAYOUT_DIALOGSIGNCOPY: {
          if ("layout/dialog_sign_copy_0".equals(tag)) {
            return new DialogSignCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVE: {
          if ("layout/dialog_save_0".equals(tag)) {
            return new DialogSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNTOASTLAYOUT: {
          if ("layout/sign_toast_layout_0".equals(tag)) {
            return new SignToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNWELFARESTEP1LAYOUT: {
          if ("layout/sign_welfare_step1_layout_0".equals(tag)) {
            return new SignWelfareStep1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_welfare_step1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNWELFARESTEP2LAYOUT: {
          if ("layout/sign_welfare_step2_layout_0".equals(tag)) {
            return new SignWelfareStep2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_welfare_step2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPCOLLEGE: {
          if ("layout/top_college_0".equals(tag)) {
            return new TopCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_college is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPSHOPPINGCAR: {
          if ("layout/top_shopping_car_0".equals(tag)) {
            return new TopShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_shopping_car is invalid. Received: " + tag);
        }
        // Last case. Its index, 123, is also the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_TOPSHOPPINGCAR02: {
          if ("layout/top_shopping_car_02_0".equals(tag)) {
            return new TopShoppingCar02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_shopping_car_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLERVIEW: {
          if ("layout/view_recyclerview_0".equals(tag)) {
            return new ViewRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREFRESHRECYCLERVIEW: {
          if ("layout/view_refresh_recyclerview_0".equals(tag)) {
            return new ViewRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEMINE: {
          if ("layout/fragment_enterprise_mine_0".equals(tag)) {
            return new FragmentEnterpriseMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEEMPOWER: {
          if ("layout/activity_enterprise_empower_0".equals(tag)) {
            return new ActivityEnterpriseEmpowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_empower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEENTER: {
          if ("layout/activity_enterprise_enter_0".equals(tag)) {
            return new ActivityEnterpriseEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEENTERPRISE: {
          if ("layout/activity_mine_enterprise_0".equals(tag)) {
            return new ActivityMineEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECT: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new ActivityMineCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTCOUPON: {
          if ("layout/activity_client_coupon_0".equals(tag)) {
            return new ActivityClientCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEMPOWER: {
          if ("layout/dialog_add_empower_0".equals(tag)) {
            return new DialogAddEmpowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_empower is invalid. Received: " + tag);
        }
        // The fourteen 17xx cases run in value order from here. Each has the same shape: one
        // literal, one constructor, one throw.
        case  LAYOUT_ACTIVITYCOOKADMIN: {
          if ("layout/activity_cook_admin_0".equals(tag)) {
            return new ActivityCookAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKADDDISH: {
          if ("layout/activity_cook_add_dish_0".equals(tag)) {
            return new ActivityCookAddDishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_add_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKCHEF: {
          if ("layout/activity_cook_chef_0".equals(tag)) {
            return new ActivityCookChefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_chef is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKHOME: {
          if ("layout/fragment_cook_home_0".equals(tag)) {
            return new FragmentCookHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKHOMETAB: {
          if ("layout/fragment_cook_home_tab_0".equals(tag)) {
            return new FragmentCookHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKORDERLIST: {
          if ("layout/activity_cook_order_list_0".equals(tag)) {
            return new ActivityCookOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKORDER: {
          if ("layout/fragment_cook_order_0".equals(tag)) {
            return new FragmentCookOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKMENU: {
          if ("layout/fragment_cook_menu_0".equals(tag)) {
            return new FragmentCookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKMENUTAB: {
          if ("layout/fragment_cook_menu_tab_0".equals(tag)) {
            return new FragmentCookMenuTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_menu_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKCOUPON: {
          if ("layout/fragment_cook_coupon_0".equals(tag)) {
            return new FragmentCookCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKCHEFTABLELIST: {
          if ("layout/activity_cook_chef_table_list_0".equals(tag)) {
            return new ActivityCookChefTableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_chef_table_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKCHEFORDERDETAIL: {
          if ("layout/activity_cook_chef_order_detail_0".equals(tag)) {
            return new ActivityCookChefOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_chef_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKCONFIRMDISH: {
          if ("layout/activity_cook_confirm_dish_0".equals(tag)) {
            return new ActivityCookConfirmDishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_confirm_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKCOUPONDETAIL: {
          if ("layout/activity_cook_coupon_detail_0".equals(tag)) {
            return new ActivityCookCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_coupon_detail is invalid. Received: " + tag);
        }
        // The cases for 1610 to 1613 close the switch. Like the 1640 group, they name their
        // binding classes with the full package.
        case  LAYOUT_ACTIVITYSEARCHRESTAURANT: {
          if ("layout/activity_search_restaurant_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivitySearchRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTDETAIL: {
          if ("layout/activity_restaurant_detail_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityRestaurantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKMENU: {
          if ("layout/activity_pick_menu_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityPickMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTCHECKOUT: {
          if ("layout/activity_restaurant_checkout_0".equals(tag)) {
            return new com.wang.taking.databinding.ActivityRestaurantCheckoutBindingImpl(component, view);
          }
          // As in every case, the constructor runs only after the tag has matched, so a throw here
          // happens before any binding object exists.
          throw new IllegalArgumentException("The tag for activity_restaurant_checkout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for any known index without a case. The null carries no reason
    // with it, so a caller must test the result before using it.
    return null;
  }

  /**
   * Array form of getDataBinder, for a layout whose inflation yields more than one root view. It
   * checks views[0] the way the single-view form checks its view, and every call that gets past
   * those checks ends at the last return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before anything else, so views[0] below always exists. For an
    // empty array no tag is checked, even when the id is known.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table as in the single-view form; an id it does not hold skips the tag
    // check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the others are never examined. If views[0]
      // itself is null, getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same unchecked exception and wording as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty, so none of the 123 layouts has a binding built from several root
      // views. A known id whose first view carries a tag falls out of the switch and reaches the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the reverse of the tag check in getDataBinder.
   * Only keys in InnerLayoutIdLookup resolve; any other string gives 0. Example:
   * "layout/dialog_save_0" gives R.layout.dialog_save, and passing that id to getDataBinder yields
   * index 125 and the DialogSaveBindingImpl case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also stops a null tag from being the access that starts InnerLayoutIdLookup's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. "layout/activity_main" without the "_0" suffix, or
    // with any other suffix, is not found. The first call initialises InnerLayoutIdLookup, so the
    // 123 puts run then and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing, since unboxing a null Integer would throw
    // NullPointerException. 0 stands for not found, a value no Android resource id takes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Known ids are 0 to 9, the same as in BR. Any other value, negative
   * ones included, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, filling its 10 entries once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null. Callers must handle ids outside 0 to 9.
    return tmpVal;
  }

  /**
   * Returns mappers for the two library modules this module depends on, as new instances and a new
   * list on every call. This class keeps no reference to the list, so the caller may change it. A
   * caller that merges mappers can ask these for layouts and binding-variable ids that this class
   * answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the list does not grow while it is being built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding library's base adapters module and is added first,
    // so a caller walking the list in order sees it before the other.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper generated in com.chad.library. Ids that this class answers with null may
    // be handled there.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only on the first access to sKeys, from
   * convertBrIdToString. JVM class initialisation runs that block once even if several threads
   * arrive together, so the table is complete before any of them reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the 10 puts, ids 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is _all, the data binding entry that stands for every property at once. The variable
      // names after it run in alphabetical order from 1, so an id's position in that order is its
      // number here.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "formula");
      sKeys.put(3, "handler");
      sKeys.put(4, "hdDetail");
      sKeys.put(5, "listener");
      sKeys.put(6, "model");
      sKeys.put(7, "monthState");
      sKeys.put(8, "presenter");
      // Highest id in the table. Ids from 10 upward have no name and make convertBrIdToString
      // return null.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-id table, initialised on the first getLayoutId call that passes
   * the null check. Keys are full tag strings and values are boxed R.layout ids. Each key must
   * equal, character for character, the literal used in the matching getDataBinder case, and each
   * value must also be a key of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 123 up to 32 buckets. With the default 0.75 load
     * factor the resize threshold is 24, so all 123 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // new HashMap(123) starts with 128 buckets and a resize threshold of 96 at the default 0.75
      // load factor. The 178 puts in this block pass 96, so the table doubles once to 256 buckets,
      // threshold 192, while it is filled. A repeated key would replace the earlier id, leaving
      // only the later one.
      sKeys.put("layout/activity_add_address_0", com.wang.taking.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_manager_0", com.wang.taking.R.layout.activity_address_manager);
      sKeys.put("layout/activity_adpage_0", com.wang.taking.R.layout.activity_adpage);
      sKeys.put("layout/activity_agent_cash_0", com.wang.taking.R.layout.activity_agent_cash);
      sKeys.put("layout/activity_agent_month_0", com.wang.taking.R.layout.activity_agent_month);
      sKeys.put("layout/activity_agent_sy_0", com.wang.taking.R.layout.activity_agent_sy);
      sKeys.put("layout/activity_ant_score_income_0", com.wang.taking.R.layout.activity_ant_score_income);
      sKeys.put("layout/activity_apply_service_center_0", com.wang.taking.R.layout.activity_apply_service_center);
      sKeys.put("layout/activity_area_red_0", com.wang.taking.R.layout.activity_area_red);
      sKeys.put("layout/activity_base_0", com.wang.taking.R.layout.activity_base);
      sKeys.put("layout/activity_boutique_0", com.wang.taking.R.layout.activity_boutique);
      sKeys.put("layout/activity_comments_list_0", com.wang.taking.R.layout.activity_comments_list);
      sKeys.put("layout/activity_company_detail_0", com.wang.taking.R.layout.activity_company_detail);
      sKeys.put("layout/activity_company_list_0", com.wang.taking.R.layout.activity_company_list);
      sKeys.put("layout/activity_consume_record_0", com.wang.taking.R.layout.activity_consume_record);
      sKeys.put("layout/activity_coupon_0", com.wang.taking.R.layout.activity_coupon);
      sKeys.put("layout/activity_dailyrecord_layout_0", com.wang.taking.R.layout.activity_dailyrecord_layout);
      sKeys.put("layout/activity_enroll_0", com.wang.taking.R.layout.activity_enroll);
      sKeys.put("layout/activity_factory_app_down_0", com.wang.taking.R.layout.activity_factory_app_down);
      sKeys.put("layout/activity_factory_apply_0", com.wang.taking.R.layout.activity_factory_apply);
      sKeys.put("layout/activity_find_pwd_by_phone_0", com.wang.taking.R.layout.activity_find_pwd_by_phone);
      sKeys.put("layout/activity_find_pwd_byid_0", com.wang.taking.R.layout.activity_find_pwd_byid);
      sKeys.put("layout/activity_find_pwd_ways_0", com.wang.taking.R.layout.activity_find_pwd_ways);
      sKeys.put("layout/activity_get_task_0", com.wang.taking.R.layout.activity_get_task);
      sKeys.put("layout/activity_gift_0", com.wang.taking.R.layout.activity_gift);
      sKeys.put("layout/activity_gift_check_0", com.wang.taking.R.layout.activity_gift_check);
      sKeys.put("layout/activity_good_0", com.wang.taking.R.layout.activity_good);
      sKeys.put("layout/activity_income_0", com.wang.taking.R.layout.activity_income);
      sKeys.put("layout/activity_income_detail_0", com.wang.taking.R.layout.activity_income_detail);
      sKeys.put("layout/activity_income_month_detail_0", com.wang.taking.R.layout.activity_income_month_detail);
      sKeys.put("layout/activity_input_verification_0", com.wang.taking.R.layout.activity_input_verification);
      sKeys.put("layout/activity_list_0", com.wang.taking.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.wang.taking.R.layout.activity_login);
      sKeys.put("layout/activity_logo_0", com.wang.taking.R.layout.activity_logo);
      // These keys are not alphabetical: client_coupon_meals and the restaurant and enterprise
      // tags come between activity_logo and activity_main. The entries follow the same order as
      // the static block in the outer class, which helps a reader compare the two lists; HashMap
      // lookups ignore insertion order.
      sKeys.put("layout/activity_client_coupon_meals_0", com.wang.taking.R.layout.activity_client_coupon_meals);
      sKeys.put("layout/layout_recycler_view_0", com.wang.taking.R.layout.layout_recycler_view);
      sKeys.put("layout/activity_restaurant_comment_0", com.wang.taking.R.layout.activity_restaurant_comment);
      sKeys.put("layout/activity_restaurant_order_detail_0", com.wang.taking.R.layout.activity_restaurant_order_detail);
      sKeys.put("layout/fragment_enterprise_home_0", com.wang.taking.R.layout.fragment_enterprise_home);
      sKeys.put("layout/fragment_enterprise_order_0", com.wang.taking.R.layout.fragment_enterprise_order);
      sKeys.put("layout/fragment_restaurant_order_tab_0", com.wang.taking.R.layout.fragment_restaurant_order_tab);
      sKeys.put("layout/activity_invite_0", com.wang.taking.R.layout.activity_invite);
      sKeys.put("layout/activity_enterprise_admin_0", com.wang.taking.R.layout.activity_enterprise_admin);
      sKeys.put("layout/activity_invoice_detail_0", com.wang.taking.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_enterprise_detail_0", com.wang.taking.R.layout.activity_enterprise_detail);
      sKeys.put("layout/activity_edit_invoice_0", com.wang.taking.R.layout.activity_edit_invoice);
      sKeys.put("layout/activity_invoice_center_0", com.wang.taking.R.layout.activity_invoice_center);
      sKeys.put("layout/activity_dish_detail_0", com.wang.taking.R.layout.activity_dish_detail);
      sKeys.put("layout/activity_restaurant_comment_success_0", com.wang.taking.R.layout.activity_restaurant_comment_success);
      sKeys.put("layout/activity_main_0", com.wang.taking.R.layout.activity_main);
      sKeys.put("layout/activity_member_power_0", com.wang.taking.R.layout.activity_member_power);
      sKeys.put("layout/activity_message_0", com.wang.taking.R.layout.activity_message);
      sKeys.put("layout/activity_mine_performance_0", com.wang.taking.R.layout.activity_mine_performance);
      sKeys.put("layout/activity_modify_information_0", com.wang.taking.R.layout.activity_modify_information);
      sKeys.put("layout/activity_my_company_0", com.wang.taking.R.layout.activity_my_company);
      sKeys.put("layout/activity_my_data_0", com.wang.taking.R.layout.activity_my_data);
      sKeys.put("layout/activity_my_tutor_0", com.wang.taking.R.layout.activity_my_tutor);
      sKeys.put("layout/activity_new_order_comment_0", com.wang.taking.R.layout.activity_new_order_comment);
      sKeys.put("layout/activity_new_user_hd_detail_0", com.wang.taking.R.layout.activity_new_user_hd_detail);
      sKeys.put("layout/activity_notify_0", com.wang.taking.R.layout.activity_notify);
      sKeys.put("layout/activity_one_click_login_0", com.wang.taking.R.layout.activity_one_click_login);
      sKeys.put("layout/activity_tutor_store_0", com.wang.taking.R.layout.activity_tutor_store);
      sKeys.put("layout/activity_report_0", com.wang.taking.R.layout.activity_report);
      sKeys.put("layout/activity_store_setting_0", com.wang.taking.R.layout.activity_store_setting);
      sKeys.put("layout/dialog_get_coupons_0", com.wang.taking.R.layout.dialog_get_coupons);
      sKeys.put("layout/dialog_member_subsidy_0", com.wang.taking.R.layout.dialog_member_subsidy);
      sKeys.put("layout/activity_order_comment_0", com.wang.taking.R.layout.activity_order_comment);
      sKeys.put("layout/activity_order_detail_0", com.wang.taking.R.layout.activity_order_detail);
      sKeys.put("layout/activity_personal_big_data_0", com.wang.taking.R.layout.activity_personal_big_data);
      sKeys.put("layout/activity_prize_0", com.wang.taking.R.layout.activity_prize);
      sKeys.put("layout/activity_profile_modify_0", com.wang.taking.R.layout.activity_profile_modify);
      sKeys.put("layout/activity_qrdd_0", com.wang.taking.R.layout.activity_qrdd);
      sKeys.put("layout/activity_recharge_award_0", com.wang.taking.R.layout.activity_recharge_award);
      sKeys.put("layout/activity_recharge_0", com.wang.taking.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", com.wang.taking.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_refund_applying_0", com.wang.taking.R.layout.activity_refund_applying);
      sKeys.put("layout/activity_refund_detail_0", com.wang.taking.R.layout.activity_refund_detail);
      sKeys.put("layout/activity_reset_new_pwd_0", com.wang.taking.R.layout.activity_reset_new_pwd);
      sKeys.put("layout/activity_rule_description_0", com.wang.taking.R.layout.activity_rule_description);
      sKeys.put("layout/activity_scan_payment_0", com.wang.taking.R.layout.activity_scan_payment);
      sKeys.put("layout/activity_service_center_0", com.wang.taking.R.layout.activity_service_center);
      sKeys.put("layout/activity_show_pictures_0", com.wang.taking.R.layout.activity_show_pictures);
      sKeys.put("layout/activity_sign_in_0", com.wang.taking.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_share_orders_0", com.wang.taking.R.layout.activity_sign_share_orders);
      sKeys.put("layout/activity_sign_team_0", com.wang.taking.R.layout.activity_sign_team);
      sKeys.put("layout/activity_stock_0", com.wang.taking.R.layout.activity_stock);
      sKeys.put("layout/activity_stock_buy_0", com.wang.taking.R.layout.activity_stock_buy);
      sKeys.put("layout/activity_stock_buying_0", com.wang.taking.R.layout.activity_stock_buying);
      sKeys.put("layout/activity_stock_display_0", com.wang.taking.R.layout.activity_stock_display);
      sKeys.put("layout/activity_stock_out_of_month_0", com.wang.taking.R.layout.activity_stock_out_of_month);
      sKeys.put("layout/activity_stock_ruler_0", com.wang.taking.R.layout.activity_stock_ruler);
      sKeys.put("layout/activity_stock_total_get_0", com.wang.taking.R.layout.activity_stock_total_get);
      sKeys.put("layout/activity_store_detail_0", com.wang.taking.R.layout.activity_store_detail);
      sKeys.put("layout/activity_subsidy_apply_0", com.wang.taking.R.layout.activity_subsidy_apply);
      sKeys.put("layout/activity_subsidy_get_0", com.wang.taking.R.layout.activity_subsidy_get);
      sKeys.put("layout/activity_subsidy_history_0", com.wang.taking.R.layout.activity_subsidy_history);
      sKeys.put("layout/activity_subsidy_my_data_0", com.wang.taking.R.layout.activity_subsidy_my_data);
      sKeys.put("layout/activity_tk_0", com.wang.taking.R.layout.activity_tk);
      sKeys.put("layout/activity_tyd_0", com.wang.taking.R.layout.activity_tyd);
      sKeys.put("layout/activity_tyd_ranking_0", com.wang.taking.R.layout.activity_tyd_ranking);
      sKeys.put("layout/activity_wjmm_0", com.wang.taking.R.layout.activity_wjmm);
      sKeys.put("layout/activity_xfd_0", com.wang.taking.R.layout.activity_xfd);
      sKeys.put("layout/activity_xfd_buy_0", com.wang.taking.R.layout.activity_xfd_buy);
      sKeys.put("layout/banner_3goods_layout_0", com.wang.taking.R.layout.banner_3goods_layout);
      sKeys.put("layout/dialog_exchange_score_0", com.wang.taking.R.layout.dialog_exchange_score);
      sKeys.put("layout/dialog_exchange_success_0", com.wang.taking.R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_sign_up_0", com.wang.taking.R.layout.dialog_sign_up);
      sKeys.put("layout/dialog_input_pay_pwd_0", com.wang.taking.R.layout.dialog_input_pay_pwd);
      sKeys.put("layout/dialog_input_reason_0", com.wang.taking.R.layout.dialog_input_reason);
      sKeys.put("layout/dialog_new_user_subsidy_0", com.wang.taking.R.layout.dialog_new_user_subsidy);
      sKeys.put("layout/dialog_not_member_0", com.wang.taking.R.layout.dialog_not_member);
      sKeys.put("layout/dialog_redpaket_not_enough_0", com.wang.taking.R.layout.dialog_redpaket_not_enough);
      sKeys.put("layout/dialog_share_0", com.wang.taking.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_img_0", com.wang.taking.R.layout.dialog_share_img);
      sKeys.put("layout/dialog_show_good_0", com.wang.taking.R.layout.dialog_show_good);
      sKeys.put("layout/dialog_sign_order_share_0", com.wang.taking.R.layout.dialog_sign_order_share);
      sKeys.put("layout/dialog_stock_limit_not_enough_0", com.wang.taking.R.layout.dialog_stock_limit_not_enough);
      sKeys.put("layout/dialog_team_add_score_0", com.wang.taking.R.layout.dialog_team_add_score);
      sKeys.put("layout/dialog_team_invited_0", com.wang.taking.R.layout.dialog_team_invited);
      sKeys.put("layout/dialog_update_0", com.wang.taking.R.layout.dialog_update);
      sKeys.put("layout/dialog_update_num_0", com.wang.taking.R.layout.dialog_update_num);
      sKeys.put("layout/dialog_update_spec_0", com.wang.taking.R.layout.dialog_update_spec);
      sKeys.put("layout/fragment_ant_center_0", com.wang.taking.R.layout.fragment_ant_center);
      sKeys.put("layout/fragment_college_0", com.wang.taking.R.layout.fragment_college);
      sKeys.put("layout/fragment_coupon_0", com.wang.taking.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_goods_banner_0", com.wang.taking.R.layout.fragment_goods_banner);
      sKeys.put("layout/fragment_home_0", com.wang.taking.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", com.wang.taking.R.layout.fragment_list);
      sKeys.put("layout/fragment_shopping_cart_0", com.wang.taking.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_tutor_goods_0", com.wang.taking.R.layout.fragment_tutor_goods);
      sKeys.put("layout/head_team_record_0", com.wang.taking.R.layout.head_team_record);
      sKeys.put("layout/item_goods_part1_0", com.wang.taking.R.layout.item_goods_part1);
      // The key for part 2 is layout/item_goods_part_2_0, while part 1 above is
      // layout/item_goods_part1_0. getLayoutId matches exactly, so layout/item_goods_part2_0 would
      // give 0.
      sKeys.put("layout/item_goods_part_2_0", com.wang.taking.R.layout.item_goods_part_2);
      sKeys.put("layout/item_goods_part_3_0", com.wang.taking.R.layout.item_goods_part_3);
      sKeys.put("layout/item_goods_part_4_0", com.wang.taking.R.layout.item_goods_part_4);
      sKeys.put("layout/item_home_cate_top_0", com.wang.taking.R.layout.item_home_cate_top);
      sKeys.put("layout/item_home_head_first_0", com.wang.taking.R.layout.item_home_head_first);
      sKeys.put("layout/item_sign_shareing_0", com.wang.taking.R.layout.item_sign_shareing);
      sKeys.put("layout/layout_title_bar_0", com.wang.taking.R.layout.layout_title_bar);
      sKeys.put("layout/layout_tyd_data_0", com.wang.taking.R.layout.layout_tyd_data);
      sKeys.put("layout/marque_item_0", com.wang.taking.R.layout.marque_item);
      sKeys.put("layout/red_packet_popu_layout_0", com.wang.taking.R.layout.red_packet_popu_layout);
      sKeys.put("layout/show_goods_image_layout_0", com.wang.taking.R.layout.show_goods_image_layout);
      sKeys.put("layout/sign_toast_layout_0", com.wang.taking.R.layout.sign_toast_layout);
      sKeys.put("layout/dialog_sign_copy_0", com.wang.taking.R.layout.dialog_sign_copy);
      sKeys.put("layout/dialog_save_0", com.wang.taking.R.layout.dialog_save);
      sKeys.put("layout/sign_welfare_step1_layout_0", com.wang.taking.R.layout.sign_welfare_step1_layout);
      sKeys.put("layout/sign_welfare_step2_layout_0", com.wang.taking.R.layout.sign_welfare_step2_layout);
      sKeys.put("layout/top_college_0", com.wang.taking.R.layout.top_college);
      sKeys.put("layout/top_shopping_car_0", com.wang.taking.R.layout.top_shopping_car);
      // Last of the 123 entries, matching the requested capacity. A layout added elsewhere without
      // a key here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/top_shopping_car_02_0", com.wang.taking.R.layout.top_shopping_car_02);
      // Entries continue past the one for top_shopping_car_02. A tag is found if its put is
      // anywhere in this block, wherever it sits.
      sKeys.put("layout/view_recyclerview_0", com.wang.taking.R.layout.view_recyclerview);
      sKeys.put("layout/view_refresh_recyclerview_0", com.wang.taking.R.layout.view_refresh_recyclerview);
      sKeys.put("layout/fragment_enterprise_mine_0", com.wang.taking.R.layout.fragment_enterprise_mine);
      sKeys.put("layout/activity_enterprise_empower_0", com.wang.taking.R.layout.activity_enterprise_empower);
      sKeys.put("layout/activity_enterprise_enter_0", com.wang.taking.R.layout.activity_enterprise_enter);
      sKeys.put("layout/activity_mine_enterprise_0", com.wang.taking.R.layout.activity_mine_enterprise);
      sKeys.put("layout/activity_mine_collect_0", com.wang.taking.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_client_coupon_0", com.wang.taking.R.layout.activity_client_coupon);
      sKeys.put("layout/dialog_add_empower_0", com.wang.taking.R.layout.dialog_add_empower);
      sKeys.put("layout/activity_cook_admin_0", com.wang.taking.R.layout.activity_cook_admin);
      sKeys.put("layout/activity_cook_add_dish_0", com.wang.taking.R.layout.activity_cook_add_dish);
      sKeys.put("layout/activity_cook_chef_0", com.wang.taking.R.layout.activity_cook_chef);
      sKeys.put("layout/fragment_cook_home_0", com.wang.taking.R.layout.fragment_cook_home);
      sKeys.put("layout/fragment_cook_home_tab_0", com.wang.taking.R.layout.fragment_cook_home_tab);
      sKeys.put("layout/activity_cook_order_list_0", com.wang.taking.R.layout.activity_cook_order_list);
      sKeys.put("layout/fragment_cook_order_0", com.wang.taking.R.layout.fragment_cook_order);
      sKeys.put("layout/fragment_cook_menu_0", com.wang.taking.R.layout.fragment_cook_menu);
      sKeys.put("layout/fragment_cook_menu_tab_0", com.wang.taking.R.layout.fragment_cook_menu_tab);
      sKeys.put("layout/fragment_cook_coupon_0", com.wang.taking.R.layout.fragment_cook_coupon);
      sKeys.put("layout/activity_cook_chef_table_list_0", com.wang.taking.R.layout.activity_cook_chef_table_list);
      sKeys.put("layout/activity_cook_chef_order_detail_0", com.wang.taking.R.layout.activity_cook_chef_order_detail);
      sKeys.put("layout/activity_cook_confirm_dish_0", com.wang.taking.R.layout.activity_cook_confirm_dish);
      sKeys.put("layout/activity_cook_coupon_detail_0", com.wang.taking.R.layout.activity_cook_coupon_detail);
      sKeys.put("layout/activity_search_restaurant_0", com.wang.taking.R.layout.activity_search_restaurant);
      sKeys.put("layout/activity_restaurant_detail_0", com.wang.taking.R.layout.activity_restaurant_detail);
      sKeys.put("layout/activity_pick_menu_0", com.wang.taking.R.layout.activity_pick_menu);
      // For each layout, the key here must be spelled exactly as its case literal. Only then does
      // getLayoutId(tag) followed by getDataBinder with the result land on the case that accepts
      // that same tag.
      sKeys.put("layout/activity_restaurant_checkout_0", com.wang.taking.R.layout.activity_restaurant_checkout);
    }
  }
}
