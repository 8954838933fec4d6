/*
 * Holds one public int constant for each view identifier name, so that other code can refer to a
 * view by a symbolic name instead of a literal number. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it, and those classes pick up a changed value
 * only after they are recompiled. The fields are listed in character-code order of their names:
 * digits, then uppercase letters, then underscore, then lowercase. Their values rise by exactly
 * one from each field to the next, so no two fields share a value. The class has no methods and no
 * other state.
 */
package com.wang.taking;

/**
 * Declared final, so no subclass can add or shadow entries. It declares no constructor, so Java
 * supplies a default one, but every member is static and is reached through the class name, as in
 * R$id.tvPrice.
 */
public final class R$id {
    /**
     * First entry, 0x7f090a69. The next field, tvExpress, is 0x7f090a6a, one higher, and that step
     * of one holds through to the last field. Because this is a static final int with a constant
     * initializer, it can serve as a case label in a switch over view identifiers.
     */
    public static final int tvExplain=0x7f090a69;
    /**
     * A hex literal whose leading digit is 7 stays below Integer.MAX_VALUE (0x7fffffff). This
     * value and every later one is therefore a positive int, with no sign flip or overflow.
     */
    public static final int tvExpress=0x7f090a6a;
    public static final int tvExpressStar=0x7f090a6b;
    public static final int tvFinishTime=0x7f090a6c;
    public static final int tvFirstBuyDate=0x7f090a6d;
    public static final int tvFl=0x7f090a6e;
    public static final int tvFrTitle=0x7f090a6f;
    public static final int tvFreight=0x7f090a70;
    public static final int tvFreight2=0x7f090a71;
    public static final int tvFunction=0x7f090a72;
    public static final int tvGet=0x7f090a73;
    public static final int tvGetMoney=0x7f090a74;
    public static final int tvGetRed=0x7f090a75;
    public static final int tvGetScore=0x7f090a76;
    public static final int tvGetStockCount=0x7f090a77;
    public static final int tvGetTeam=0x7f090a78;
    public static final int tvGift=0x7f090a79;
    public static final int tvGoStore=0x7f090a7a;
    public static final int tvGoodName=0x7f090a7b;
    public static final int tvGoodNum=0x7f090a7c;
    public static final int tvGoodPrice=0x7f090a7d;
    public static final int tvGoodSpec=0x7f090a7e;
    public static final int tvGoods=0x7f090a7f;
    public static final int tvGoodsCount=0x7f090a80;
    public static final int tvHour=0x7f090a81;
    /**
     * tvID, tvIKnow and tvId sort in that order because 'D' and 'K' have lower character codes
     * than 'd'. Java identifiers are case-sensitive, so tvID (0x7f090a82) and tvId (0x7f090a84)
     * are separate constants with separate values.
     */
    public static final int tvID=0x7f090a82;
    public static final int tvIKnow=0x7f090a83;
    public static final int tvId=0x7f090a84;
    public static final int tvId2=0x7f090a85;
    public static final int tvInvited=0x7f090a86;
    public static final int tvJSData=0x7f090a87;
    public static final int tvJudge=0x7f090a88;
    public static final int tvLeft=0x7f090a89;
    public static final int tvLevel=0x7f090a8a;
    public static final int tvLook=0x7f090a8b;
    public static final int tvMaxProgress=0x7f090a8c;
    public static final int tvMemberAgreement=0x7f090a8d;
    public static final int tvMemberDate=0x7f090a8e;
    public static final int tvMemberPower=0x7f090a8f;
    /**
     * tvMessageCount sorts directly before tvMessageCount2 because a name that is a prefix of
     * another comes first. The trailing digit only moves the value up by one, from 0x7f090a90 to
     * 0x7f090a91.
     */
    public static final int tvMessageCount=0x7f090a90;
    public static final int tvMessageCount2=0x7f090a91;
    public static final int tvMinProgress=0x7f090a92;
    public static final int tvMinus=0x7f090a93;
    public static final int tvMinutes=0x7f090a94;
    public static final int tvMoney=0x7f090a95;
    public static final int tvMoney2=0x7f090a96;
    public static final int tvMonth=0x7f090a97;
    public static final int tvMonthData=0x7f090a98;
    public static final int tvMonthPay=0x7f090a99;
    public static final int tvMonthPay2=0x7f090a9a;
    public static final int tvMore=0x7f090a9b;
    public static final int tvMore1=0x7f090a9c;
    public static final int tvMsg=0x7f090a9d;
    public static final int tvMustPay=0x7f090a9e;
    public static final int tvMyStore=0x7f090a9f;
    /**
     * tvName through tvName3 occupy four adjacent values, 0x7f090aa0 to 0x7f090aa3. A stray copy
     * of one of them would collide with a neighbour rather than fill a gap.
     */
    public static final int tvName=0x7f090aa0;
    public static final int tvName1=0x7f090aa1;
    public static final int tvName2=0x7f090aa2;
    public static final int tvName3=0x7f090aa3;
    public static final int tvNotify=0x7f090aa4;
    public static final int tvNum=0x7f090aa5;
    public static final int tvNumber=0x7f090aa6;
    public static final int tvOpen=0x7f090aa7;
    public static final int tvOpenClose=0x7f090aa8;
    public static final int tvOrderDate=0x7f090aa9;
    public static final int tvOrderId=0x7f090aaa;
    public static final int tvOrderNum=0x7f090aab;
    public static final int tvOrderPrice=0x7f090aac;
    public static final int tvOrderSn=0x7f090aad;
    public static final int tvOriPrice=0x7f090aae;
    public static final int tvOriPrice1=0x7f090aaf;
    public static final int tvOriPrice2=0x7f090ab0;
    public static final int tvPayTime=0x7f090ab1;
    public static final int tvPayType=0x7f090ab2;
    public static final int tvPbCurrent=0x7f090ab3;
    public static final int tvPerformance=0x7f090ab4;
    public static final int tvPhone=0x7f090ab5;
    public static final int tvPhoneNumber=0x7f090ab6;
    public static final int tvPhoneNumber2=0x7f090ab7;
    public static final int tvPostage=0x7f090ab8;
    public static final int tvPrice=0x7f090ab9;
    public static final int tvPrice1=0x7f090aba;
    public static final int tvPrice2=0x7f090abb;
    public static final int tvPrice3=0x7f090abc;
    public static final int tvPrice4=0x7f090abd;
    public static final int tvPro=0x7f090abe;
    public static final int tvPtCount=0x7f090abf;
    public static final int tvPtRules=0x7f090ac0;
    public static final int tvRation=0x7f090ac1;
    /**
     * tvReUpgrade comes before tvReason because uppercase 'U' sorts below lowercase 'a'. Names
     * that look alphabetical to a reader can still land in a different spot.
     */
    public static final int tvReUpgrade=0x7f090ac2;
    public static final int tvReason=0x7f090ac3;
    public static final int tvRecharge=0x7f090ac4;
    public static final int tvRechargeValue=0x7f090ac5;
    public static final int tvRecord=0x7f090ac6;
    public static final int tvRecordId=0x7f090ac7;
    public static final int tvRed=0x7f090ac8;
    public static final int tvRedDiscount=0x7f090ac9;
    public static final int tvRedFee=0x7f090aca;
    public static final int tvRedPacketScore=0x7f090acb;
    public static final int tvRefundFee=0x7f090acc;
    public static final int tvRefundNum=0x7f090acd;
    public static final int tvRefundPayMoney=0x7f090ace;
    public static final int tvRefundPayMoney2=0x7f090acf;
    public static final int tvRefundRed=0x7f090ad0;
    public static final int tvRefundRed2=0x7f090ad1;
    public static final int tvRegisterDate=0x7f090ad2;
    public static final int tvReport=0x7f090ad3;
    public static final int tvRest=0x7f090ad4;
    public static final int tvResult=0x7f090ad5;
    public static final int tvResultCount=0x7f090ad6;
    public static final int tvReturn=0x7f090ad7;
    public static final int tvReturnFirst=0x7f090ad8;
    public static final int tvReturnUpper=0x7f090ad9;
    /**
     * tvRule, tvRuler, tvRulers and tvRules are four distinct constants. After the shared prefix
     * tvRule, 'r' sorts before 's', so tvRulers (0x7f090add) precedes tvRules (0x7f090ade).
     */
    public static final int tvRight=0x7f090ada;
    public static final int tvRule=0x7f090adb;
    public static final int tvRuler=0x7f090adc;
    public static final int tvRulers=0x7f090add;
    public static final int tvRules=0x7f090ade;
    public static final int tvScore=0x7f090adf;
    public static final int tvScore01=0x7f090ae0;
    public static final int tvScore02=0x7f090ae1;
    public static final int tvScore03=0x7f090ae2;
    public static final int tvSearch=0x7f090ae3;
    public static final int tvSecond=0x7f090ae4;
    public static final int tvSellMoney=0x7f090ae5;
    public static final int tvSellPrice=0x7f090ae6;
    public static final int tvService=0x7f090ae7;
    public static final int tvServiceFee=0x7f090ae8;
    public static final int tvServiceStar=0x7f090ae9;
    public static final int tvShare=0x7f090aea;
    public static final int tvShopDiscount=0x7f090aeb;
    public static final int tvShopName=0x7f090aec;
    public static final int tvShopPre=0x7f090aed;
    public static final int tvShopPreContent=0x7f090aee;
    public static final int tvShops=0x7f090aef;
    public static final int tvSignEndTime=0x7f090af0;
    public static final int tvSmall=0x7f090af1;
    public static final int tvSpec=0x7f090af2;
    public static final int tvStartTime=0x7f090af3;
    public static final int tvState=0x7f090af4;
    public static final int tvState2=0x7f090af5;
    public static final int tvStatus=0x7f090af6;
    /**
     * tvStatus_1 and tvStatus_2 follow tvStatus because the longer names extend it. Their values
     * are 0x7f090af7 and 0x7f090af8, one step apart.
     */
    public static final int tvStatus_1=0x7f090af7;
    public static final int tvStatus_2=0x7f090af8;
    public static final int tvStockBeBuy=0x7f090af9;
    public static final int tvStockCount=0x7f090afa;
    public static final int tvStockSurplus=0x7f090afb;
    public static final int tvStockYearTotal=0x7f090afc;
    public static final int tvStocks=0x7f090afd;
    public static final int tvStoreCount=0x7f090afe;
    /**
     * tvStoreName ends the a-series at 0x7f090aff, and tvStrategy becomes 0x7f090b00. Adding one
     * carries into the next hex digit, so the run stays consecutive even though the last two
     * digits wrap from ff to 00.
     */
    public static final int tvStoreName=0x7f090aff;
    public static final int tvStrategy=0x7f090b00;
    public static final int tvSubTitle=0x7f090b01;
    public static final int tvSubTitle_1=0x7f090b02;
    public static final int tvSubmit=0x7f090b03;
    public static final int tvSubsidy=0x7f090b04;
    public static final int tvSubsidy1=0x7f090b05;
    public static final int tvSubsidy2=0x7f090b06;
    public static final int tvSubsidy3=0x7f090b07;
    public static final int tvSubsidyMoney=0x7f090b08;
    public static final int tvSy=0x7f090b09;
    public static final int tvTab=0x7f090b0a;
    public static final int tvTask=0x7f090b0b;
    public static final int tvTaskContent=0x7f090b0c;
    public static final int tvTime=0x7f090b0d;
    public static final int tvTip=0x7f090b0e;
    public static final int tvTip1=0x7f090b0f;
    public static final int tvTip2=0x7f090b10;
    public static final int tvTips=0x7f090b11;
    public static final int tvTips3=0x7f090b12;
    /**
     * tvTitle, tvTitle1 to tvTitle4, then tvTitle_1 run 0x7f090b13 to 0x7f090b18. tvTitle_1 comes
     * last because the digit '4' has a lower code than '_'.
     */
    public static final int tvTitle=0x7f090b13;
    public static final int tvTitle1=0x7f090b14;
    public static final int tvTitle2=0x7f090b15;
    public static final int tvTitle3=0x7f090b16;
    public static final int tvTitle4=0x7f090b17;
    public static final int tvTitle_1=0x7f090b18;
    public static final int tvTotal=0x7f090b19;
    public static final int tvTotalData=0x7f090b1a;
    public static final int tvTotalMoney=0x7f090b1b;
    public static final int tvTotalPay=0x7f090b1c;
    public static final int tvTotalStock=0x7f090b1d;
    public static final int tvTutor=0x7f090b1e;
    public static final int tvType=0x7f090b1f;
    public static final int tvUse=0x7f090b20;
    public static final int tvValue=0x7f090b21;
    public static final int tvVanGuard=0x7f090b22;
    public static final int tvVip=0x7f090b23;
    public static final int tvWantMoney=0x7f090b24;
    public static final int tvWay=0x7f090b25;
    public static final int tvWayMoney=0x7f090b26;
    /**
     * tvWeChat, tvWebSite and tvWechat fall in that order because 'C' sorts below 'b', and 'b'
     * below 'c'. The two names that differ only in case are therefore not adjacent: 0x7f090b27 and
     * 0x7f090b29.
     */
    public static final int tvWeChat=0x7f090b27;
    public static final int tvWebSite=0x7f090b28;
    public static final int tvWechat=0x7f090b29;
    public static final int tvWelfare=0x7f090b2a;
    public static final int tvWxNumber=0x7f090b2b;
    public static final int tvWxNumber2=0x7f090b2c;
    public static final int tvYearData=0x7f090b2d;
    public static final int tvYears=0x7f090b2e;
    public static final int tvYsDiscount=0x7f090b2f;
    public static final int tvZSData=0x7f090b30;
    public static final int tvZone=0x7f090b31;
    public static final int tvZt=0x7f090b32;
    /**
     * tv_ is a valid identifier with nothing after the underscore. It takes 0x7f090b33, one above
     * tvZt. Every tv-plus-uppercase name precedes it because '_' sorts after uppercase letters,
     * and every underscore name from here to the end follows it.
     */
    public static final int tv_=0x7f090b33;
    public static final int tv_1=0x7f090b34;
    /**
     * tv_10 through tv_17 sit between tv_1 and tv_2 because names are compared character by
     * character, not as numbers. tv_2 is therefore 0x7f090b3d, nine above tv_1 at 0x7f090b34,
     * rather than one above.
     */
    public static final int tv_10=0x7f090b35;
    public static final int tv_11=0x7f090b36;
    public static final int tv_12=0x7f090b37;
    public static final int tv_13=0x7f090b38;
    public static final int tv_14=0x7f090b39;
    public static final int tv_15=0x7f090b3a;
    public static final int tv_16=0x7f090b3b;
    public static final int tv_17=0x7f090b3c;
    public static final int tv_2=0x7f090b3d;
    public static final int tv_3=0x7f090b3e;
    /**
     * tv_30days follows tv_3 because it extends that name, and it precedes tv_4. tv_60days,
     * tv_7days and tv_90days likewise sit right after tv_6, tv_7 and tv_9.
     */
    public static final int tv_30days=0x7f090b3f;
    public static final int tv_4=0x7f090b40;
    public static final int tv_5=0x7f090b41;
    public static final int tv_6=0x7f090b42;
    public static final int tv_60days=0x7f090b43;
    public static final int tv_7=0x7f090b44;
    public static final int tv_7days=0x7f090b45;
    public static final int tv_8=0x7f090b46;
    public static final int tv_9=0x7f090b47;
    public static final int tv_90days=0x7f090b48;
    /**
     * tv_TotalHy and tv_TotalSy precede tv_ack because uppercase 'T' sorts below every lowercase
     * letter. They take 0x7f090b49 and 0x7f090b4a.
     */
    public static final int tv_TotalHy=0x7f090b49;
    public static final int tv_TotalSy=0x7f090b4a;
    public static final int tv_ack=0x7f090b4b;
    public static final int tv_addBankCard=0x7f090b4c;
    public static final int tv_addContent=0x7f090b4d;
    public static final int tv_addToStorage=0x7f090b4e;
    /**
     * tv_add_card follows tv_addToStorage because 'T' sorts before '_'. tv_address comes after
     * tv_add_good because '_' sorts before 'r'.
     */
    public static final int tv_add_card=0x7f090b4f;
    public static final int tv_add_good=0x7f090b50;
    public static final int tv_address=0x7f090b51;
    public static final int tv_all=0x7f090b52;
    public static final int tv_allGoods=0x7f090b53;
    public static final int tv_allReturnCoupon=0x7f090b54;
    public static final int tv_all_orders=0x7f090b55;
    public static final int tv_already_writer=0x7f090b56;
    public static final int tv_answer=0x7f090b57;
    public static final int tv_ant_tvMonney=0x7f090b58;
    public static final int tv_ant_tvTitle=0x7f090b59;
    public static final int tv_apply=0x7f090b5a;
    public static final int tv_applyTitle=0x7f090b5b;
    public static final int tv_area1_name=0x7f090b5c;
    public static final int tv_area1_sketch_1=0x7f090b5d;
    public static final int tv_area1_sketch_2=0x7f090b5e;
    public static final int tv_area2_name=0x7f090b5f;
    public static final int tv_area2_sketch_1=0x7f090b60;
    public static final int tv_area2_sketch_2=0x7f090b61;
    public static final int tv_area3_name=0x7f090b62;
    public static final int tv_area3_sketch_1=0x7f090b63;
    public static final int tv_area3_sketch_2=0x7f090b64;
    public static final int tv_area4_name=0x7f090b65;
    public static final int tv_area4_sketch_1=0x7f090b66;
    public static final int tv_area4_sketch_2=0x7f090b67;
    public static final int tv_area5_sketch=0x7f090b68;
    public static final int tv_area6_name=0x7f090b69;
    /**
     * tv_area_name follows tv_area6_name because digit characters sort before the underscore. It
     * lands at 0x7f090b6a, after every numbered tv_area entry.
     */
    public static final int tv_area_name=0x7f090b6a;
    public static final int tv_assess=0x7f090b6b;
    public static final int tv_balance=0x7f090b6c;
    public static final int tv_bankCard=0x7f090b6d;
    public static final int tv_bank_canCash=0x7f090b6e;
    public static final int tv_bank_name=0x7f090b6f;
    public static final int tv_bank_type=0x7f090b70;
    public static final int tv_becomeHy=0x7f090b71;
    public static final int tv_bottom=0x7f090b72;
    public static final int tv_brightness=0x7f090b73;
    public static final int tv_broadcast=0x7f090b74;
    public static final int tv_buTie_value=0x7f090b75;
    public static final int tv_buy=0x7f090b76;
    public static final int tv_callTeacher=0x7f090b77;
    public static final int tv_cancel=0x7f090b78;
    public static final int tv_cancellation_account=0x7f090b79;
    public static final int tv_card_number=0x7f090b7a;
    public static final int tv_careful=0x7f090b7b;
    public static final int tv_cartCount=0x7f090b7c;
    public static final int tv_cash=0x7f090b7d;
    public static final int tv_cashType=0x7f090b7e;
    public static final int tv_center=0x7f090b7f;
    public static final int tv_changeable=0x7f090b80;
    public static final int tv_channel=0x7f090b81;
    public static final int tv_charge=0x7f090b82;
    public static final int tv_chatcontent=0x7f090b83;
    public static final int tv_check=0x7f090b84;
    public static final int tv_chika_name=0x7f090b85;
    public static final int tv_choice=0x7f090b86;
    public static final int tv_choice_year=0x7f090b87;
    public static final int tv_city=0x7f090b88;
    public static final int tv_click_and_read=0x7f090b89;
    public static final int tv_collect=0x7f090b8a;
    public static final int tv_college=0x7f090b8b;
    public static final int tv_comment=0x7f090b8c;
    public static final int tv_comment_count=0x7f090b8d;
    public static final int tv_commit=0x7f090b8e;
    public static final int tv_completed_num=0x7f090b8f;
    public static final int tv_condition=0x7f090b90;
    public static final int tv_confirm=0x7f090b91;
    public static final int tv_connect_errormsg=0x7f090b92;
    public static final int tv_connect_tvRefresh=0x7f090b93;
    public static final int tv_contact=0x7f090b94;
    public static final int tv_contact_service=0x7f090b95;
    public static final int tv_content=0x7f090b96;
    public static final int tv_cooperation=0x7f090b97;
    public static final int tv_count=0x7f090b98;
    public static final int tv_coupon=0x7f090b99;
    public static final int tv_coupon_detail=0x7f090b9a;
    public static final int tv_coupon_money=0x7f090b9b;
    public static final int tv_coupon_name=0x7f090b9c;
    public static final int tv_current=0x7f090b9d;
    public static final int tv_currentMonth=0x7f090b9e;
    public static final int tv_currentYear=0x7f090b9f;
    public static final int tv_dataIsNotEnough=0x7f090ba0;
    /**
     * tv_data_1 follows tv_dataIsNotEnough because uppercase 'I' sorts before '_'. tv_data_1
     * through tv_data_4 then take four consecutive values, 0x7f090ba1 to 0x7f090ba4.
     */
    public static final int tv_data_1=0x7f090ba1;
    public static final int tv_data_2=0x7f090ba2;
    public static final int tv_data_3=0x7f090ba3;
    public static final int tv_data_4=0x7f090ba4;
    public static final int tv_date=0x7f090ba5;
    public static final int tv_day=0x7f090ba6;
    public static final int tv_days_addJudge=0x7f090ba7;
    public static final int tv_dd=0x7f090ba8;
    public static final int tv_dd_yesterday=0x7f090ba9;
    public static final int tv_decr=0x7f090baa;
    public static final int tv_del=0x7f090bab;
    public static final int tv_delete=0x7f090bac;
    public static final int tv_delivered=0x7f090bad;
    public static final int tv_denomination=0x7f090bae;
    public static final int tv_detail=0x7f090baf;
    public static final int tv_detailTitle=0x7f090bb0;
    public static final int tv_dot=0x7f090bb1;
    public static final int tv_down=0x7f090bb2;
    public static final int tv_duration=0x7f090bb3;
    public static final int tv_edit=0x7f090bb4;
    public static final int tv_end=0x7f090bb5;
    public static final int tv_endDate=0x7f090bb6;
    public static final int tv_endHD=0x7f090bb7;
    public static final int tv_enrollment=0x7f090bb8;
    public static final int tv_error_msg=0x7f090bb9;
    public static final int tv_etDiscount=0x7f090bba;
    public static final int tv_fee=0x7f090bbb;
    public static final int tv_fenHong_num=0x7f090bbc;
    public static final int tv_file_name=0x7f090bbd;
    public static final int tv_file_size=0x7f090bbe;
    public static final int tv_file_state=0x7f090bbf;
    public static final int tv_findPwd=0x7f090bc0;
    public static final int tv_fkNum=0x7f090bc1;
    /**
     * tv_fl is a different constant from tvFl. Its value is 0x7f090bc2 against 0x7f090a6e, a
     * difference of 0x154, or 340, so code must use the exact name it means.
     */
    public static final int tv_fl=0x7f090bc2;
    public static final int tv_fl_1=0x7f090bc3;
    public static final int tv_fl_2=0x7f090bc4;
    public static final int tv_fl_3=0x7f090bc5;
    public static final int tv_focus=0x7f090bc6;
    public static final int tv_footprint=0x7f090bc7;
    public static final int tv_fw=0x7f090bc8;
    public static final int tv_fw_yesterday=0x7f090bc9;
    public static final int tv_getCode=0x7f090bca;
    public static final int tv_get_coupon=0x7f090bcb;
    public static final int tv_get_yzm=0x7f090bcc;
    public static final int tv_gift=0x7f090bcd;
    public static final int tv_giv=0x7f090bce;
    public static final int tv_gk=0x7f090bcf;
    public static final int tv_goFirstPage=0x7f090bd0;
    public static final int tv_goToLogin=0x7f090bd1;
    public static final int tv_good1_price=0x7f090bd2;
    public static final int tv_good2_price=0x7f090bd3;
    public static final int tv_good3_price=0x7f090bd4;
    public static final int tv_good_ace=0x7f090bd5;
    public static final int tv_good_buyNow=0x7f090bd6;
    public static final int tv_good_price=0x7f090bd7;
    public static final int tv_goods=0x7f090bd8;
    public static final int tv_goodsName=0x7f090bd9;
    public static final int tv_gotoStore=0x7f090bda;
    public static final int tv_hdName=0x7f090bdb;
    public static final int tv_hdTime=0x7f090bdc;
    public static final int tv_hd_price=0x7f090bdd;
    public static final int tv_help=0x7f090bde;
    public static final int tv_home=0x7f090bdf;
    public static final int tv_hySy=0x7f090be0;
    /**
     * tv_id, tvID and tvId hold three distinct values: 0x7f090be1, 0x7f090a82 and 0x7f090a84.
     * Names that differ only in case or underscores never share a value here.
     */
    public static final int tv_id=0x7f090be1;
    public static final int tv_idea=0x7f090be2;
    public static final int tv_img=0x7f090be3;
    public static final int tv_invite_id=0x7f090be4;
    public static final int tv_invitingName=0x7f090be5;
    public static final int tv_jcPrice=0x7f090be6;
    public static final int tv_join=0x7f090be7;
    public static final int tv_joinHD=0x7f090be8;
    public static final int tv_joinPrize=0x7f090be9;
    public static final int tv_keyword=0x7f090bea;
    public static final int tv_kf1=0x7f090beb;
    public static final int tv_kf2=0x7f090bec;
    public static final int tv_kf3=0x7f090bed;
    public static final int tv_lastMonth=0x7f090bee;
    public static final int tv_ld=0x7f090bef;
    public static final int tv_left=0x7f090bf0;
    public static final int tv_length=0x7f090bf1;
    public static final int tv_lessThan=0x7f090bf2;
    public static final int tv_level=0x7f090bf3;
    public static final int tv_load_more_message=0x7f090bf4;
    public static final int tv_local_id=0x7f090bf5;
    public static final int tv_location=0x7f090bf6;
    public static final int tv_login=0x7f090bf7;
    public static final int tv_loginType=0x7f090bf8;
    public static final int tv_lyric=0x7f090bf9;
    public static final int tv_lyric_or_score=0x7f090bfa;
    public static final int tv_marketPrice=0x7f090bfb;
    public static final int tv_memberLevel=0x7f090bfc;
    public static final int tv_message=0x7f090bfd;
    public static final int tv_message_rl=0x7f090bfe;
    /**
     * tv_mj is 0x7f090bff, and tv_mjNum is 0x7f090c00: adding one carries across two hex digits.
     * tv_mj_yesterday comes after tv_mjNum because uppercase 'N' sorts before '_'.
     */
    public static final int tv_mj=0x7f090bff;
    public static final int tv_mjNum=0x7f090c00;
    public static final int tv_mj_yesterday=0x7f090c01;
    public static final int tv_modelName=0x7f090c02;
    public static final int tv_money=0x7f090c03;
    public static final int tv_month=0x7f090c04;
    public static final int tv_more=0x7f090c05;
    public static final int tv_mx=0x7f090c06;
    public static final int tv_myShop=0x7f090c07;
    public static final int tv_name=0x7f090c08;
    public static final int tv_names=0x7f090c09;
    public static final int tv_new_goods=0x7f090c0a;
    public static final int tv_new_more=0x7f090c0b;
    /**
     * tv_new_goods and tv_new_more precede tv_news_1_num because '_' sorts before 's'. tv_news_3
     * precedes tv_news_3_num as its prefix, and tv_next follows because 'w' sorts before 'x'.
     */
    public static final int tv_news_1_num=0x7f090c0c;
    public static final int tv_news_2_num=0x7f090c0d;
    public static final int tv_news_3=0x7f090c0e;
    public static final int tv_news_3_num=0x7f090c0f;
    public static final int tv_next=0x7f090c10;
    public static final int tv_nickname=0x7f090c11;
    public static final int tv_nike_name=0x7f090c12;
    /**
     * tv_no, tv_noData, tv_not_writer, tv_note and tv_noticeTitle run 0x7f090c13 to 0x7f090c17.
     * After "not", '_' sorts before 'e', and "note" sorts before "noti".
     */
    public static final int tv_no=0x7f090c13;
    public static final int tv_noData=0x7f090c14;
    public static final int tv_not_writer=0x7f090c15;
    public static final int tv_note=0x7f090c16;
    public static final int tv_noticeTitle=0x7f090c17;
    public static final int tv_num=0x7f090c18;
    public static final int tv_number=0x7f090c19;
    public static final int tv_ok=0x7f090c1a;
    public static final int tv_old_price=0x7f090c1b;
    /**
     * tv_openClose (0x7f090c1c) and tvOpenClose (0x7f090aa8) are separate constants. Swapping one
     * for the other compiles without complaint but yields a different identifier.
     */
    public static final int tv_openClose=0x7f090c1c;
    public static final int tv_order=0x7f090c1d;
    public static final int tv_orderNum=0x7f090c1e;
    public static final int tv_orderSum=0x7f090c1f;
    public static final int tv_otherLogin=0x7f090c20;
    /**
     * tv_participate_num follows tv_part1 through tv_part3 because the digit '3' sorts before the
     * letter 'i'. The four names take 0x7f090c21 to 0x7f090c24.
     */
    public static final int tv_part1=0x7f090c21;
    public static final int tv_part2=0x7f090c22;
    public static final int tv_part3=0x7f090c23;
    public static final int tv_participate_num=0x7f090c24;
    public static final int tv_pay=0x7f090c25;
    public static final int tv_payMoney=0x7f090c26;
    public static final int tv_payMoney_yesterday=0x7f090c27;
    /**
     * tv_phone, tv_phone1 to tv_phone3 and tv_phoneNumber are five consecutive values, 0x7f090c28
     * to 0x7f090c2c. The digit suffixes sort before the uppercase 'N'.
     */
    public static final int tv_phone=0x7f090c28;
    public static final int tv_phone1=0x7f090c29;
    public static final int tv_phone2=0x7f090c2a;
    public static final int tv_phone3=0x7f090c2b;
    public static final int tv_phoneNumber=0x7f090c2c;
    public static final int tv_postage=0x7f090c2d;
    public static final int tv_postage_money=0x7f090c2e;
    /**
     * tv_price (0x7f090c2f) and tvPrice (0x7f090ab9) are unrelated constants that differ by 374.
     * The tvPrice1 to tvPrice4 entries belong to the tvPrice group, not to this one.
     */
    public static final int tv_price=0x7f090c2f;
    public static final int tv_prize=0x7f090c30;
    /**
     * Last entry, 0x7f090c31, which is 0x7f090a69 plus 456. With a step of one, that accounts for
     * all 457 fields in the class, so no value outside 0x7f090a69 to 0x7f090c31 appears here.
     */
    public static final int tv_prize_time=0x7f090c31;
}
