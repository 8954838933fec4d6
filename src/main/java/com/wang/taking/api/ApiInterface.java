/*
 * Declares the HTTP API of the app as a Retrofit service: each method names a relative POST path
 * and the form fields that go in its body, and Retrofit builds the request from these annotations.
 * Every method declares its result as a ResponseEntity envelope, returned either as a Retrofit
 * Call, which the caller must execute or enqueue, or as an RxJava 2 Observable, which needs an
 * RxJava 2 call adapter registered on the Retrofit instance. Most methods carry a user_id and
 * token pair, which the Javadoc comments describe as the values returned by the login endpoint.
 * Several paths are declared by more than one method with different fields and result types, so
 * the shape a response is parsed into depends on which method the caller picks.
 */
package com.wang.taking.api;

import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.entity.AboutYsBean;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.entity.enterprise.InvoiceInfo;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.entity.ActiveBlessingBean;
import com.wang.taking.entity.ActivityRedInfo;
import com.wang.taking.entity.ActivitySignInBean;
import com.wang.taking.entity.AgentTypeInfo;
import com.wang.taking.entity.AgreeApplyInfo;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.AntGoodsInfo;
import com.wang.taking.entity.AntGroupInfo;
import com.wang.taking.entity.AntProblems;
import com.wang.taking.entity.AntQuarterBean;
import com.wang.taking.entity.AntQuarterStatisticsBean;
import com.wang.taking.entity.AntSubBean;
import com.wang.taking.entity.Area;
import com.wang.taking.entity.AttenPeopleBean;
import com.wang.taking.entity.AwardsRules;
import com.wang.taking.entity.BalanceInfo;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.BaseDonationInfo;
import com.wang.taking.entity.BlessingBean;
import com.wang.taking.entity.BlessingMoneyBean;
import com.wang.taking.entity.BlessingRecordBean;
import com.wang.taking.entity.BossInfo;
import com.wang.taking.entity.BrandInfo;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.CashNoteBean;
import com.wang.taking.entity.CateSubGoodsInfo;
import com.wang.taking.entity.ChargeRecordInfo;
import com.wang.taking.entity.ClassDetailInfo;
import com.wang.taking.entity.ClassInfo;
import com.wang.taking.entity.ClassOrderInfo;
import com.wang.taking.entity.CollectBean;
import com.wang.taking.entity.CollectEntity;
import com.wang.taking.entity.CollectGiveNumInfo;
import com.wang.taking.entity.CollegeCommentInfo;
import com.wang.taking.entity.ConsumeRecordEntity;
import com.wang.taking.entity.ContractPreviewBean;
import com.wang.taking.entity.ContractUserInfoBean;
import com.wang.taking.entity.CookRecharge;
import com.wang.taking.entity.CoorpDeatailInfo;
import com.wang.taking.entity.CoorperationFirmInfo;
import com.wang.taking.entity.CostListInfo;
import com.wang.taking.entity.CostsIncomsBean;
import com.wang.taking.entity.CostsTimeInfo;
import com.wang.taking.entity.CouponDataBean;
import com.wang.taking.entity.CrcuitFactoryInfo;
import com.wang.taking.entity.CrcuitUserInfo;
import com.wang.taking.entity.DataOutputBean;
import com.wang.taking.entity.DemoSignBean;
import com.wang.taking.entity.DistinguishGoodsInfo;
import com.wang.taking.entity.DonationMessageBean;
import com.wang.taking.entity.EveydayGoodsInfo;
import com.wang.taking.entity.FactoryIncomeBean;
import com.wang.taking.entity.FameInfo;
import com.wang.taking.entity.Father;
import com.wang.taking.entity.FenRunBean;
import com.wang.taking.entity.FirmBean;
import com.wang.taking.entity.FirmQuarterBean;
import com.wang.taking.entity.FirstCategoryBean;
import com.wang.taking.entity.FlagshipSy;
import com.wang.taking.entity.FootprintGroup;
import com.wang.taking.entity.Formula;
import com.wang.taking.entity.ForumListBean;
import com.wang.taking.entity.FreshBaseBean;
import com.wang.taking.entity.FreshGoodsInfo;
import com.wang.taking.entity.FuNengEntity;
import com.wang.taking.entity.GameInfo;
import com.wang.taking.entity.GiftBean;
import com.wang.taking.entity.IdeaInfo;
import com.wang.taking.entity.IncomesBean;
import com.wang.taking.entity.InviteBean;
import com.wang.taking.entity.InvitorInfo;
import com.wang.taking.entity.JXGoodsInfo;
import com.wang.taking.entity.JoinHDInvolvedBean;
import com.wang.taking.entity.LayOffBoss;
import com.wang.taking.entity.LayOffStuff;
import com.wang.taking.entity.LifeCateSubBean;
import com.wang.taking.entity.LifeHeadInfo;
import com.wang.taking.entity.LifeRecomendGoodsInfo;
import com.wang.taking.entity.LifeSubListInfo;
import com.wang.taking.entity.LiveInfo;
import com.wang.taking.entity.MoneyReceiptGroup;
import com.wang.taking.entity.MusicInfo;
import com.wang.taking.entity.MyBossInfo;
import com.wang.taking.entity.MyDonationBean;
import com.wang.taking.entity.NewRedPacketInfo;
import com.wang.taking.entity.NoNoteBean;
import com.wang.taking.entity.NoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.NoticeInfo;
import com.wang.taking.entity.NowRoleBean;
import com.wang.taking.entity.OfferBaseInfo;
import com.wang.taking.entity.OnLineGoodsInfo;
import com.wang.taking.entity.OnLiveItemInfo;
import com.wang.taking.entity.OnSalesGoodsInfo;
import com.wang.taking.entity.OpenPrizeInfo;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.PayNoteBean;
import com.wang.taking.entity.PlatGoodInfo;
import com.wang.taking.entity.PostDtailBean;
import com.wang.taking.entity.ProjectInfo;
import com.wang.taking.entity.Propaganda;
import com.wang.taking.entity.QuarterDetailBean;
import com.wang.taking.entity.QuarterPonitBean;
import com.wang.taking.entity.QuestionInfo;
import com.wang.taking.entity.RankingInfo;
import com.wang.taking.entity.ReasonBean;
import com.wang.taking.entity.RechargeInfo;
import com.wang.taking.entity.RechargeRecodeInfo;
import com.wang.taking.entity.RecommendStoreBean;
import com.wang.taking.entity.RedPacketDetail;
import com.wang.taking.entity.RedPacketRecordInfo;
import com.wang.taking.entity.RedpacketReceiverInfo;
import com.wang.taking.entity.RefundOrderBean;
import com.wang.taking.entity.RegistrationInformationBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SalesManBean;
import com.wang.taking.entity.SalesManInfo;
import com.wang.taking.entity.SalesNineInfo;
import com.wang.taking.entity.SearchHotBean;
import com.wang.taking.entity.SecondCategoryBean;
import com.wang.taking.entity.ServiceChildInfo;
import com.wang.taking.entity.SharerInformationInfo;
import com.wang.taking.entity.SharesInfo;
import com.wang.taking.entity.ShopData;
import com.wang.taking.entity.ShopDataCount;
import com.wang.taking.entity.ShopMXInfo;
import com.wang.taking.entity.ShopRankInfo;
import com.wang.taking.entity.SignUpBean;
import com.wang.taking.entity.SigningRecordBean;
import com.wang.taking.entity.StaffInfo;
import com.wang.taking.entity.StoreDetail;
import com.wang.taking.entity.StoreGoodsBean;
import com.wang.taking.entity.StoreInfo;
import com.wang.taking.entity.StsToken;
import com.wang.taking.entity.StudyRecord;
import com.wang.taking.entity.SubMemberInfo;
import com.wang.taking.entity.SubscribeApply;
import com.wang.taking.entity.ToBeSalesmanInfo;
import com.wang.taking.entity.TopStoreInfo;
import com.wang.taking.entity.TotalMoneyInfo;
import com.wang.taking.entity.TotalMoneyOfDayInfo;
import com.wang.taking.entity.TraceListInfo;
import com.wang.taking.entity.TransferExplainBean;
import com.wang.taking.entity.TransferUser;
import com.wang.taking.entity.TransferUserBean;
import com.wang.taking.entity.TrueContact;
import com.wang.taking.entity.VanguardBaseData;
import com.wang.taking.entity.VanguardDetailData;
import com.wang.taking.entity.VerifivcationMessageInfo;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.entity.WarehouseGoodsOInfo;
import com.wang.taking.entity.WriterOffBean;
import com.wang.taking.entity.WriterOffListBean;
import com.wang.taking.entity.WxDataBean;
import com.wang.taking.entity.XfdRecordListBean;
import com.wang.taking.entity.YSPower;
import com.wang.taking.entity.YSServiceEntity;
import com.wang.taking.entity.YearPiontBean;
import com.wang.taking.entity.YearPiontDetail;
import com.wang.taking.entity.YiJinInfo;
import com.wang.taking.entity.YiYouAntsData;
import com.wang.taking.entity.YiYouStatementsData;
import com.wang.taking.ui.college.model.ActivityInfo;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.college.model.DailyRecordItemBean;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.model.GoodsJudgeBean;
import com.wang.taking.ui.good.model.ReportBean;
import com.wang.taking.ui.heart.model.AgentInfo;
import com.wang.taking.ui.heart.model.CashRecorderInfo;
import com.wang.taking.ui.heart.model.CenterBuyInfo;
import com.wang.taking.ui.heart.model.CompanyInfo;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.heart.model.FactoryGoods;
import com.wang.taking.ui.heart.model.JxShopInfo;
import com.wang.taking.ui.heart.model.MemberPowerInfo;
import com.wang.taking.ui.heart.model.PerformanceData;
import com.wang.taking.ui.heart.model.PrizeInfo;
import com.wang.taking.ui.heart.model.PrizeRecodeInfo;
import com.wang.taking.ui.heart.model.PrizeRecorderBean;
import com.wang.taking.ui.heart.model.ServiceCenterInfo;
import com.wang.taking.ui.heart.model.SignUpInfo;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;
import com.wang.taking.ui.heart.model.StockGetInfo;
import com.wang.taking.ui.heart.model.StockInfo;
import com.wang.taking.ui.heart.model.SubsidyBean;
import com.wang.taking.ui.heart.model.SubsidyData;
import com.wang.taking.ui.heart.model.TaskInfo;
import com.wang.taking.ui.heart.model.TydInfo;
import com.wang.taking.ui.heart.model.YiFenBean;
import com.wang.taking.ui.home.model.BaseSignInfo;
import com.wang.taking.ui.home.model.BoutiqueInfo;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.model.PreferentialInfo;
import com.wang.taking.ui.home.model.SignGiftInfo;
import com.wang.taking.ui.home.model.TeamData;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.home.model.TeamRecordData;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.login.model.PhoneGetUserInfo;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.model.CartInfo;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.model.GoodsRuleInfo;
import com.wang.taking.ui.main.model.HomeCateInfo;
import com.wang.taking.ui.main.model.NoteTypeBean;
import com.wang.taking.ui.main.model.PtDetailInfo;
import com.wang.taking.ui.main.model.ReturnShowInfo;
import com.wang.taking.ui.main.model.ShouyeRecommendGoodsInfo;
import com.wang.taking.ui.main.model.Statistical;
import com.wang.taking.ui.main.model.TutorStoreData;
import com.wang.taking.ui.order.model.CommentResultInfo;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;
import com.wang.taking.ui.order.model.ConfirmOrderSn;
import com.wang.taking.ui.order.model.OrderDetailInfo;
import com.wang.taking.ui.order.model.PayOrderBean;
import com.wang.taking.ui.order.model.PayWayInfo;
import com.wang.taking.ui.order.model.RefundInfo;
import com.wang.taking.ui.order.model.ShippingTrace;
import com.wang.taking.ui.settings.model.StockData;
import com.wang.taking.ui.start.model.VersionInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    // 注销账号
    @FormUrlEncoded
    @POST("api/v1/setting/logoutYs")
    Call<ResponseEntity<IdeaInfo>> CancellationAccount(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("select_content") String select_content, @Field("other_opinions") String other_opinions, @Field("payment_password") String payment_password);

    // 申请体验店
    @FormUrlEncoded
    @POST("api/v1/partner/experienceShopOrder")
    Observable<ResponseEntity<CenterBuyInfo>> TiYanDianApply(@Field("user_id") String userId, @Field("token") String token, @Field("level_tag") String tag, @Field("type") String type);

    /**
     * Sends only the user_id and token pair and returns a Call, so nothing is sent until the
     * caller runs execute() or enqueue(). A Retrofit Call can run only once; to repeat the
     * request, the caller must clone() it or call this method again.
     */
    @FormUrlEncoded
    @POST("api/v1/setting/aboutYs")
    Call<ResponseEntity<AboutYsBean>> aboutYsData(@Field("user_id") String userId, @Field("token") String token);

    //    新增收货地址
    @FormUrlEncoded
    @POST("api/v1/address/addEditAddress")
    Observable<ResponseEntity<Object>> addAddressData(@Field("user_id") String userId, @Field("token") String token, @Field("consignee") String consignee, @Field("phone") String phone, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("is_default") String is_default);

    /**
     * Sends the card details as the keys phone and id_bank_number beside the user_id and token
     * pair. The payload is declared as String, so the response data is handed back as raw text
     * rather than as an entity; unbindBankCard and getBankCardList cover removing and listing
     * cards.
     */
    @FormUrlEncoded
    @POST("api/v1/bank/addBank")
    Call<ResponseEntity<String>> addBankCard(@Field("user_id") String userId, @Field("token") String token, @Field("phone") String phone, @Field("id_bank_number") String id_bank_number);

    /**
     * Posts to the college collect path with only type_id. The similarly named saveGoodsOrStore
     * posts to api/v1/collect/addEditCollect and also sends a type key, so the two are separate
     * endpoints and are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/v1/college/addEditCollect")
    Call<ResponseEntity<String>> addCollection(@Field("user_id") String user_id, @Field("token") String token, @Field("type_id") String type_id);

    /**
     * Sends no user_id or token; the request is keyed only by mobile_id, good_id and
     * time_keyvalue. ResponseEntity is used as a raw type, so the data payload is not bound to any
     * entity class and the caller can rely only on the envelope.
     */
    @FormUrlEncoded
    @POST("api/v1/UserGoodremind/addEditGoodremind")
    Call<ResponseEntity> addEditGoodremind(@Field("mobile_id") String mobile_id, @Field("good_id") String good_id, @Field("time_keyvalue") String time_keyvalue);

    /**
     * Adds a goods item to the store warehouse by goods_id. The payload type is Object, so any
     * data in the response is left untyped. The reverse operations are split over
     * union/removeGoods, union/goodsToUnsale and union/storageGoodsDel, which take the same goods
     * id under the same key.
     */
    @FormUrlEncoded
    @POST("api/v1/union/addGoods")
    Observable<ResponseEntity<Object>> addGoodsToWarehouse(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goodsId);

    /**
     * Sends all comment content in a single field named data, so the caller must serialise it into
     * one string first. judgeGoods posts to order/goodsComment instead and sends separate
     * logistics_level and service_level fields beside data.
     */
    @FormUrlEncoded
    @POST("api/v1/order/addToGoodsComment")
    Observable<ResponseEntity<Object>> addJudgeGoods(@Field("user_id") String userId, @Field("token") String token, @Field("data") String data);

    /**
     * Carries a platform field, as do clickGood and cancelClickGood. The comment text goes under
     * the key comment and the target under id; the raw ResponseEntity result exposes only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/v1/college/addNewComment")
    Call<ResponseEntity> addNewComment(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id, @Field("comment") String comment, @Field("platform") String platform);

    /**
     * Sends money and redpack as strings, so whatever text the caller builds goes into the body
     * unchanged; for example a value of "12.50" is sent as the characters 12.50. The payload is
     * declared as String. user_token and user_number_content travel with it, as they do with most
     * payment and transfer methods here.
     */
    @FormUrlEncoded
    @POST("api/v1/storePrepay/addOrder")
    Observable<ResponseEntity<String>> addOrder(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("money") String money, @Field("redpack") String redpack, @Field("factory_id") String factory_id, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * Takes rtime and sign from the caller; this interface does not compute them, so the caller
     * must build both and keep them consistent with each other. The same pair appears on reSign,
     * takeCash, takeCashOfJx and userLogin.
     */
    @FormUrlEncoded
    @POST("api/v1/goods/addScore")
    Observable<ResponseEntity<Object>> addScore(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("id") String id, @Field("rtime") String rtime, @Field("sign") String sign);

    /**
     * Reports study progress for course_id with a time value passed as a string. Only the envelope
     * of the raw ResponseEntity result is typed.
     */
    @FormUrlEncoded
    @POST("api/v1/college/addStudyRecord")
    Call<ResponseEntity> addStudyRecord(@Field("user_id") String user_id, @Field("token") String token, @Field("course_id") String course_id, @Field("time") String time);

    @FormUrlEncoded
    @POST("api/v1/cart/addCart")
    Observable<ResponseEntity<CartCountBean>> addToShopCart(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("cart_id") String cartId, @Field("goods_num") String goodsNum, @Field("goods_id") String goodsId, @Field("spec_key") String specKey, @Field("from") String from);

    /**
     * Sends fourteen form fields in parameter order: the applicant's bank details, a move_pic
     * value, payment_time, service_sn, money and decr_code. The decr_code key is also sent by
     * verifyServiceCenter, whose Javadoc describes it as a staff verification code. The result is
     * parsed as SubscribeApply.
     */
    @FormUrlEncoded
    @POST("api/v1/league/memberBuyOrder")
    Call<ResponseEntity<SubscribeApply>> agentSubscribeApply(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("tag") String tag, @Field("bank") String bank, @Field("bank_number") String bankNumber, @Field("bank_user_name") String bankUserName, @Field("move_pic") String movePic, @Field("payment_time") String paymentTime, @Field("user_token") String userToken, @Field("user_number_content") String userNumberContent, @Field("service_sn") String serviceSn, @Field("money") String money, @Field("decr_code") String decr_code);

    //代理商转账记录
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/transferList")
    Observable<ResponseEntity<List<CashRecorderInfo>>> agentTransferList(@Field("user_id") String userId, @Field("token") String token, @Field("order_type") String order_type, @Field("page") int page, @Field("page_size") int page_size);

    //代理商转账
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/agentTransferTo")
    Observable<ResponseEntity<Object>> agentTransferTo(@Field("user_id") String userId, @Field("token") String token, @Field("money") String money, @Field("payment_password") String payment_password, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //    代理商提现首页数据
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/agentWithdrawIndex")
    Observable<ResponseEntity<AgentInfo>> agentWithdrawIndex(@Field("user_id") String userId, @Field("token") String token);

    //    代理商提现记录
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/agentWithdrawList")
    Observable<ResponseEntity<List<CashRecorderInfo>>> agentWithdrawList(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /*
    同意信
     */
    @FormUrlEncoded
    @POST("api/v1/setting/agreeApply")
    Call<ResponseEntity<AgreeApplyInfo>> agreeApply(@Field("user_id") String user_id, @Field("token") String token, @Field("bank_id") String bank_id);

    /*
    确认协议验证码
     */
    @FormUrlEncoded
    @POST("api/v1/setting/agreeConfirm")
    Call<ResponseEntity<AgreeApplyInfo>> agreeConfirm(@Field("user_id") String user_id, @Field("token") String token, @Field("bank_id") String bank_id, @Field("phonecode") String phonecode, @Field("thpinfo") String thpinfo);

    // 申请离退休工作人员
    @FormUrlEncoded
    @POST("api/v1/salesman/remove")
    Observable<ResponseEntity<Object>> applyLayoff(@Field("user_id") String userId, @Field("token") String token, @Field("select_user_id") String select_user_id, @Field("type") String type);

    /**
     * 辅能币充值记录
     */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/awardTopUpList")
    Observable<ResponseEntity<ChargeRecordInfo>> awardTopUpList(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /*余额消费记录*/
    @FormUrlEncoded
    @POST("api/v1/myBalance/detail")
    Call<ResponseEntity<BalanceInfo>> balanceCostRecord(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("start_money") String start_money, @Field("end_money") String end_money, @Field("page") int page, @Field("page_size") int page_size);


    /**
     * 辅能币消费记录
     */
    @FormUrlEncoded
    @POST("api/v1/ebMoney/beanLog")
    Observable<ResponseEntity<XfdRecordListBean>> beanLog(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * 获取充值信息
     */
    @FormUrlEncoded
    @POST("api/v1/ebMoney/beanTopUp")
    Observable<ResponseEntity<ConsumeRecordEntity>> beanTopUp(@Field("user_id") String userId, @Field("token") String token);
    /**
     * Overloads the two-argument beanTopUp on the same path; Java picks this one when money,
     * user_token and user_number_content are also passed. The declared payload differs as well:
     * this overload parses into CookRecharge, the other into ConsumeRecordEntity.
     */
    @FormUrlEncoded
    @POST("api/v1/ebMoney/beanTopUp")
    Observable<ResponseEntity<CookRecharge>> beanTopUp(@Field("user_id") String userId, @Field("token") String token,
                                                        @Field("money") String rechargeValue, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * Uses the path Merchant/addOrder, which is not under api/v1, so it is resolved directly
     * against the base URL. It shares the SubscribeApply result with agentSubscribeApply and
     * buyVip but sends address data under the keys addressee, phone and address.
     */
    @FormUrlEncoded
    @POST("Merchant/addOrder")
    Call<ResponseEntity<SubscribeApply>> businessSubscribeApply(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("addressee") String addressee, @Field("phone") String phone, @Field("address") String address);

    // 购买股份
    @FormUrlEncoded
    @POST("api/v1/partner/incentiveShareOrder")
    Observable<ResponseEntity<Object>> buyStock(@Field("user_id") String userId, @Field("token") String token, @Field("shares_number") String shares_number, @Field("shares_recommend_id") String shares_recommend_id, @Field("service_sn") String service_sn);

    //    成为股东(成为自带持股的vip)
    @FormUrlEncoded
    @POST("api/v1/league/buyVip")
    Call<ResponseEntity<SubscribeApply>> buyVip(@Field("user_id") String userId, @Field("token") String token, @Field("value_id") String value_id, @Field("service_sn") String service_sn);

    /**
     * Undoes clickGood and takes the same four keys, including platform. Both return a Call with a
     * raw ResponseEntity, so the caller sees only the envelope.
     */
    @FormUrlEncoded
    @POST("api/v1/college/cancelClickGood")
    Call<ResponseEntity> cancelClickGood(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id, @Field("platform") String platform);

    /**
     * Identifies the whole order by order_sn. deleteGoodsOrder, confirmGoodsOrderSign and
     * remindShipping send the same key to their own paths, so one order number serves every order
     * action here.
     */
    @FormUrlEncoded
    @POST("api/v1/order/cancelOrder")
    Observable<ResponseEntity<Object>> cancelGoodsOrder(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn);

    /**
     * Cancels a refund for one line item, keyed by order_goods_id rather than order_sn. The same
     * key is used by refundGoods and getRefundReason, so a refund flow works per goods line, not
     * per order.
     */
    @FormUrlEncoded
    @POST("api/v1/order/cancelRefund")
    Call<ResponseEntity> cancelReturns(@Field("user_id") String user_id, @Field("token") String token, @Field("order_goods_id") String order_goods_id);

    //        修改登录密码
    @FormUrlEncoded
    @POST("api/v1/security/editPwd")
    Call<ResponseEntity> changePassword(@Field("user_id") String user_id, @Field("token") String token, @Field("password") String password);

    /*
    修改密码
     */
    @FormUrlEncoded
    @POST("api/v1/auth/forgetPwdUpdate")
    Observable<ResponseEntity<String>> changePasswordByPhone(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Maps parameter names to different keys: newCode goes out as code, oldCode as old_code and
     * idCardNumber as id_card_number. Swapping the two code arguments at a call site would send
     * each code under the other's key, with no error raised.
     */
    @FormUrlEncoded
    @POST("api/v1/security/changePhone")
    Call<ResponseEntity> changePhone(@Field("user_id") String user_id, @Field("token") String token, @Field("phone") String phone, @Field("code") String newCode, @Field("old_code") String oldCode, @Field("id_card_number") String idCardNumber);

    //        查看余额
    @FormUrlEncoded
    @POST("api/v1/myBalance/balance")
    Call<ResponseEntity<UserInfo>> checkBalance(@Field("user_id") String user_id, @Field("token") String token);

    //        校验支付密码
    @FormUrlEncoded
    @POST("api/v1/security/checkPayPassword")
    Call<ResponseEntity> checkPayPwd(@Field("user_id") String user_id, @Field("token") String token, @Field("password") String password, @Field("type") int type);

    //查看收款人
    @FormUrlEncoded
    @POST("api/v1/transfer/checkPayee")
    Observable<ResponseEntity<TransferUser>> checkPayee(@Field("user_id") String user_id, @Field("token") String token, @Field("user_name") String user_name);

    /**
     * Takes type as a primitive int, which Retrofit writes as decimal text; for example 2 is sent
     * as the string 2. Because an int cannot be null, the type key is always present in the body.
     */
    @FormUrlEncoded
    @POST("api/v1/security/checkCode")
    Call<ResponseEntity> checkVerifyCode(@Field("user_id") String user_id, @Field("token") String token, @Field("phone") String phone, @Field("code") String code, @Field("type") int type);

    /**
     * Mirrors cancelClickGood, with the same id and platform keys and a raw ResponseEntity result.
     */
    @FormUrlEncoded
    @POST("api/v1/college/clickGood")
    Call<ResponseEntity> clickGood(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id, @Field("platform") String platform);

    /**
     * Posts a goods_id to cart/addCartCollect, the cart-side collect path; the general collect
     * path is used by saveGoodsOrStore. The payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v1/cart/addCartCollect")
    Observable<ResponseEntity<Object>> collectCartGoods(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goodsId);

    /**
     * Posts to order/receiveOrder with the order number under order_sn, the same key used by the
     * other order actions.
     */
    @FormUrlEncoded
    @POST("api/v1/order/receiveOrder")
    Observable<ResponseEntity<Object>> confirmGoodsOrderSign(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn);

    //消费规则列表
    @FormUrlEncoded
    @POST("api/v1/consume/homepage")
    Observable<ResponseEntity<AwardsRules>> consumptionRules(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Creates a recharge order on a redpack path and parses the reply as ClassOrderInfo, the same
     * type that orderAdd returns for a course order. The amount is sent as a string under money.
     */
    @FormUrlEncoded
    @POST("api/v1/redpack/createRechargeOrder")
    Call<ResponseEntity<ClassOrderInfo>> createReChargeOrder(@Field("user_id") String user_id, @Field("token") String token, @Field("money") String money);

    /**
     * Sends the recipient as payee_uid with money and msg; the String payload is returned as raw
     * text. user_token and user_number_content travel with it, as on the other money-moving
     * methods.
     */
    @FormUrlEncoded
    @POST("api/v1/redpack/orderAdd")
    Observable<ResponseEntity<String>> createRedPacketOrder(@Field("user_id") String user_id, @Field("token") String token, @Field("payee_uid") String payee_uid, @Field("money") String money, @Field("msg") String msg, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * Uses the camelCase key activityId, unlike the snake_case activity_id of the sign-in methods.
     * Form keys are matched exactly, so the spelling must stay as written; joinActivity uses the
     * same key.
     */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/delActivityOrder")
    Call<ResponseEntity<String>> delActivityOrder(@Field("user_id") String user_id, @Field("token") String token, @Field("activityId") String activityId, @Field("order_sn") String order_sn);

    /**
     * Deletes cart entries by cart_id, the same key that addToShopCart sends. The payload is
     * untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v1/cart/delCart")
    Observable<ResponseEntity<Object>> delCartGoods(@Field("user_id") String userId, @Field("token") String token, @Field("cart_id") String cartId);

    /**
     * Removes an address by its id. The same key identifies the address in editAddressData and
     * setAddrState.
     */
    @FormUrlEncoded
    @POST("api/v1/address/delAddress")
    Observable<ResponseEntity<Object>> deleteAddress(@Field("user_id") String userId, @Field("token") String token, @Field("id") String id);

    /**
     * Sends the order number under order_sn, like cancelGoodsOrder.
     */
    @FormUrlEncoded
    @POST("api/v1/order/delOrder")
    Observable<ResponseEntity<Object>> deleteGoodsOrder(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn);

    /**
     * 删除消息
     *
     * @param userId 用户id
     * @param token  token值
     * @param id     消息id：多个删除用逗号隔开
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/message/delMessage")
    Call<ResponseEntity<Object>> deleteMsgNoti(@Field("user_id") String userId, @Field("token") String token, @Field("id") String id);

    /**
     * Deletes footprint entries by history_id; the result is a raw ResponseEntity, so only the
     * envelope is typed.
     */
    @FormUrlEncoded
    @POST("api/v1/myFootprint/del")
    Call<ResponseEntity> deleteMyFootprint(@Field("user_id") String user_id, @Field("token") String token, @Field("history_id") String history_id);

    /**
     * Sends post_id from an int, while doPraisePost passes it as a String. Both reach the body as
     * the same decimal text, so the Java type only limits what callers can pass.
     */
    @FormUrlEncoded
    @POST("api/v1/post/delPost")
    Observable<ResponseEntity<Object>> deletePost(@Field("user_id") String userId, @Field("token") String token, @Field("post_id") int postId);

    /**
     * Posts to union/storageGoodsDel with goods_id. This path is separate from union/removeGoods
     * and union/goodsToUnsale, though all three take the same key.
     */
    @FormUrlEncoded
    @POST("api/v1/union/storageGoodsDel")
    Observable<ResponseEntity<Object>> deleteWarehouseGoods(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goodsId);

    /**
     * Sends only goods_id, without user_id or token, so the request does not depend on a logged-in
     * user. The reply is parsed into DistinguishGoodsInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/goods/endCountDown")
    Observable<ResponseEntity<DistinguishGoodsInfo>> disTinguishOnsellGoods(@Field("goods_id") String goodsId);

    /**
     * Sends live_id from an int and no user identity. getLiveGivNum takes the same key as a
     * String.
     */
    @FormUrlEncoded
    @POST("api/v1/livegoods/addLike")
    Observable<ResponseEntity<Object>> doLiveDianzan(@Field("live_id") int liveId);

    /**
     * Returns a Call rather than an Observable, unlike deletePost. The post id is passed as a
     * String under post_id.
     */
    @FormUrlEncoded
    @POST("api/v1/post/likePost")
    Call<ResponseEntity<Object>> doPraisePost(@Field("user_id") String userId, @Field("token") String token, @Field("post_id") String postId);

    /**
     * Posts to the same path as addAddressData and sends the same fields plus id. Apart from the
     * Java method chosen, that extra key is the only difference between the two requests.
     */
    @FormUrlEncoded
    @POST("api/v1/address/addEditAddress")
    Observable<ResponseEntity<Object>> editAddressData(@Field("user_id") String userId, @Field("token") String token, @Field("id") String id, @Field("consignee") String consignee, @Field("phone") String phone, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("is_default") String is_default);

    /**
     * Sends only the user_id and token pair. The result is a raw ResponseEntity.
     */
    @FormUrlEncoded
    @POST("api/v1/lottery/exchange")
    Call<ResponseEntity> exchange(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Sends nine fields, including password, code, factory_type and service_center. All are
     * strings, and a null argument drops its key from the body.
     */
    @FormUrlEncoded
    @POST("api/v1/league/factoryJoin")
    Observable<ResponseEntity<Object>> factorySettleInApply(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("name") String name, @Field("phone") String phone, @Field("code") String code, @Field("password") String password, @Field("factory_type") String factory_type, @Field("service_center") String service_center);

    /**
     * 获取我的祝福
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/blessing/getActiveBlessing")
    Call<ResponseEntity<ActiveBlessingBean>> getActiveBlessing(@Field("user_id") String user_id, @Field("token") String token);

    /*
    活动详情
     */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/detail")
    Call<ResponseEntity<SignUpInfo>> getActivityDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id);

    /*
    活动列表
     */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/index")
    Call<ResponseEntity<List<ActivityInfo>>> getActivityList(@Field("user_id") String user_id, @Field("token") String token, @Field("status") String status, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * 获取可抢取的特殊号码
     *
     * @param userId       用户id
     * @param token        token值，登录接口返回的token
     * @param mobilePhones 用户的手机或者银行卡,多个用英文逗号隔开
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/redpack/getActiveRedpack")
    Observable<ResponseEntity<ActivityRedInfo>> getActivityRedPacketData(@Field("user_id") String userId, @Field("token") String token, @Field("url") String mobilePhones);

    /*
    获得所有地址
     */
    @FormUrlEncoded
    @POST("/api/v1/address/getAddress")
    Observable<ResponseEntity<List<Area>>> getAddress(@Field("parent_id") String parent_id);

    //代理商管理的数据

    /*代理商数据
 */
    @FormUrlEncoded
    @POST("api/v1/center/dataAgent")
    Observable<ResponseEntity<AgentInfo>> getAgentData(@Field("user_id") String user_id, @Field("token") String token, @Field("status") String status);

    /**
     * Shares center/dataAgent with getAgentData but adds year_month and year_month_day and expects
     * a List of AgentInfo rather than a single object. Whichever method is called, the server's
     * JSON must match that method's declared shape or parsing fails.
     */
    @FormUrlEncoded
    @POST("api/v1/center/dataAgent")
    Observable<ResponseEntity<List<AgentInfo>>> getAgentListData(@Field("user_id") String userId, @Field("token") String token, @Field("status") String status, @Field("year_month") String year_month, @Field("year_month_day") String year_month_day);

    /*
    获取代理商类型数据
     */
    @FormUrlEncoded
    @POST("api/v1/center/subscriptionDisplay")
    Observable<ResponseEntity<List<AgentTypeInfo>>> getAgentTypeData(@Field("user_id") String user_id, @Field("token") String token);

    /*获取返现券全部列表
     */
    @FormUrlEncoded
    @POST("api/v1/center/couponAllList")
    Observable<ResponseEntity<List<CouponInfo>>> getAllReturnCouponList(@Field("user_id") String user_id, @Field("token") String token, @Field("status") String status);

    /*
    资讯
     */
    @FormUrlEncoded
    @POST("api/v1/charity/articleList")
    Observable<ResponseEntity<List<Propaganda>>> getAntArticleData(@Field("user_id") String user_id, @Field("token") String token, @Field("search") String search, @Field("page") int page);

    /**
     * Is one of four methods posting to myant/ants; each declares a different payload type. This
     * one sends page_size as a String and expects a List of AntQuarterBean.
     */
    @FormUrlEncoded
    @POST("api/v1/myant/ants")
    Call<ResponseEntity<List<AntQuarterBean>>> getAntDetailListData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("merchant_level") String merchant_level, @Field("time_str") String time_str, @Field("page") int page, @Field("page_size") String page_size);

    /*
    商品推荐
     */
    @FormUrlEncoded
    @POST("api/v1/charity/charityGoodsList")
    Observable<ResponseEntity<AntGoodsInfo>> getAntGoodsData(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page);

    /**
     * Shares myant/ants with the other ant methods but sends no page_size. It expects a List of
     * AntQuarterStatisticsBean.
     */
    @FormUrlEncoded
    @POST("api/v1/myant/ants")
    Call<ResponseEntity<List<AntQuarterStatisticsBean>>> getAntQuarterData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("merchant_level") String merchant_level, @Field("time_str") String time_str, @Field("page") int page);

    /**
     * Takes page as a boxed Integer, so passing null leaves the page key out of the body. Its keys
     * are listed in a different order from getAntQuarterData, but each value stays tied to its own
     * key. It also adds range.
     */
    @FormUrlEncoded
    @POST("api/v1/myant/ants")
    Call<ResponseEntity<List<AntSubBean>>> getAntQuarterSubData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("time_str") String time_str, @Field("merchant_level") String merchant_level, @Field("range") String range, @Field("page") Integer page);

    /**
     * Posts to myant/ants with only the user_id and token pair and expects a single AntGroupInfo
     * object rather than a list.
     */
    @FormUrlEncoded
    @POST("api/v1/myant/ants")
    Call<ResponseEntity<AntGroupInfo>> getAntShareCountData(@Field("user_id") String user_id, @Field("token") String token);

    /*
    视频
     */
    @FormUrlEncoded
    @POST("api/v1/charity/videoList")
    Observable<ResponseEntity<List<Propaganda>>> getAntVideoData(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page);

    // 申请参与详情
    @FormUrlEncoded
    @POST("api/v1/partner/partnerapplydetails")
    Observable<ResponseEntity<CoorpDeatailInfo>> getApplyDetail(@Field("user_id") String userId, @Field("token") String token, @Field("id") int id);

    /*
    文章
     */
    @FormUrlEncoded
    @POST("api/v1/college/articleList")
    Call<ResponseEntity<YSPower>> getArticleList(@Field("user_id") String user_id, @Field("token") String token, @Field("cate_id") String cate_id, @Field("page") String page, @Field("page_size") String page_size);

    /*
    签到人员
     */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/getAttendList")
    Call<ResponseEntity<ArrayList<AttenPeopleBean>>> getAttenPeopleList(@Field("user_id") String user_id, @Field("token") String token, @Field("activity_id") String activity_id, @Field("type") String type, @Field("searchword") String searchword, @Field("page") int page, @Field("page_size") int page_size);

    //银行卡信息
    @FormUrlEncoded
    @POST("api/v1/bank/bankList")
    Call<ResponseEntity<BankListBean>> getBankCardList(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * 首页轮播图的Banner和联系系统管理员的电话
     */
    @POST("api/v1/index/indexFirst")
    Observable<ResponseEntity<BannerAndMsg>> getBannerData();

    /**
     * Fetches one donation project by project_id, the same key used by the ranking, message and
     * donate methods.
     */
    @FormUrlEncoded
    @POST("api/v1/donation/projectDetail")
    Observable<ResponseEntity<BaseDonationInfo>> getBaseDonationInfo(@Field("user_id") String userId, @Field("token") String token, @Field("project_id") String project_id);

    /**
     * 首页签到的基本信息
     */
    @FormUrlEncoded
    @POST("api/v1/index/userSignMsg")
    Observable<ResponseEntity<BaseSignInfo>> getBaseSignInfo(@Field("user_id") String userId, @Field("token") String token);

    /**
     * 领取免费祝福
     *
     * @param user_id           用户id
     * @param token             token值
     * @param active_blessing_id 祝福的id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/blessing/blessingAdd")
    Call<ResponseEntity> getBlessingAdd(@Field("user_id") String user_id, @Field("token") String token, @Field("active_blessing_id") int active_blessing_id);

    /**
     * 获取我的祝福详情
     *
     * @param user_id           用户id
     * @param token             token值，登录接口返回的token
     * @param active_blessing_id 祝福id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/blessing/blessingInfo")
    Call<ResponseEntity<BlessingBean>> getBlessingInfo(@Field("user_id") String user_id, @Field("token") String token, @Field("active_blessing_id") int active_blessing_id);

    /**
     * 获取单个礼金的所有用户
     *
     * @param user_id           用户id
     * @param token             token值，登录接口返回的token
     * @param active_blessing_id 礼金id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/blessing/blessingMoney")
    Call<ResponseEntity<BlessingMoneyBean>> getBlessingMoney(@Field("user_id") String user_id, @Field("token") String token, @Field("active_blessing_id") int active_blessing_id);

    /**
     * 我的礼金记录
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST(" api/v1/blessing/getBlessingRecord")
    Call<ResponseEntity<BlessingRecordBean>> getBlessingRecord(@Field("user_id") String user_id, @Field("token") String token, @Field("url") String url);



    //        查看老板详情
    @FormUrlEncoded
    @POST("api/v1/salesman/bossDetails")
    Observable<ResponseEntity<BossInfo>> getBossDetailInfo(@Field("user_id") String userId, @Field("token") String token, @Field("boss_user_id") String boss_user_id);

    /*
    精品推荐的品牌
     */
    @FormUrlEncoded
    @POST("api/v1/rareGoods/index")
    Observable<ResponseEntity<BoutiqueInfo>> getBoutiquetData(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * Sends type, tag and is_buy and parses the reply as AntAgentDeclare, whose nested JXBean type
     * is also the element type of getJXlistData.
     */
    @FormUrlEncoded
    @POST("api/v1/league/buyExplain")
    Observable<ResponseEntity<AntAgentDeclare>> getBuyAgentInfo(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type, @Field("tag") String tag, @Field("is_buy") String is_buy);

    /**
     * 获取推荐人信息
     *
     * @param userId         用户id
     * @param token          token值，登录接口返回的token
     * @param type           1/是打开2/是关闭
     * @param group_id       群编号（存在传只读查看，不需要传默认创建）
     * @param invite_user_id 邀请人id
     */
    @FormUrlEncoded
    @POST("api/v1/index/groupSign")
    Observable<ResponseEntity<TeamInfo>> getCaptainInformation(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("group_id") String group_id, @Field("invite_user_id") String invite_user_id);

    //购物车的数量
    @FormUrlEncoded
    @POST("api/v1/cart/itemCount")
    Observable<ResponseEntity<Integer>> getCartCount(@Field("user_id") String userId, @Field("token") String token);

    //        购物车商品列表
    @FormUrlEncoded
    @POST("api/v1/cart/cartList")
    Observable<ResponseEntity<CartInfo>> getCartListData(@Field("user_id") String userId, @Field("token") String token);

    /**
     * 获取消息管理界面的消息内容
     *
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @param type   消息类型(0:全部,1:系统消息,2：资金变动,3:审核结果,4:交易消息,5:前台通用消息)
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/message/messageList")
    Call<ResponseEntity<List<NoteListBean<CashNoteBean>>>> getCashTypeData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);

    //    根据三级分类获取商品列表(首页推荐进来的)
    @FormUrlEncoded
    @POST("api/v1/goods/cateGoodsList")
    Observable<ResponseEntity<HomeCateInfo>> getCateData(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    //    ： 分类页的子分类下商品的品牌列表
    @FormUrlEncoded
    @POST("api/v1/goods/categoryByGoods")
    Call<ResponseEntity<BrandInfo>> getCateSubBrands(@Field("user_id") String userId, @Field("token") String token, @Field("cate_id") String cate_id, @Field("brand_type") String brand_type);

    //    分类页的子分类下商品列表
    @FormUrlEncoded
    @POST("api/v1/goods/categoryByGoods")
    Call<ResponseEntity<CateSubGoodsInfo>> getCateSubListData(@Field("user_id") String userId, @Field("token") String token, @Field("cate_id") String cate_id, @Field("page") String page, @Field("synthesize_id") String synthesize_id, @Field("sales_id") String sales_id, @Field("price_id") String price_id, @Field("brand_id") String brand_id);

    /**
     * 余额充值下单
     */
    @FormUrlEncoded
    @POST("api/v1/myBalance/rechargeOrder")
    Call<ResponseEntity<String>> getChargeOrderData(@Field("user_id") String user_id, @Field("token") String token, @Field("money") String money, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    @POST("/api/v1/publicFile/getCode")
    @FormUrlEncoded
    Observable<ResponseEntity<Void>> getCode(@Field("type") Integer type, @Field("phone") String phone);

    /*
    获得收藏记录
    type 1 为文章 2为商品
     */
    @FormUrlEncoded
    @POST("api/v1/collect/collectList")
    Call<ResponseEntity<List<CollectBean>>> getCollectList(@Field("user_id") String user_id, @Field("token") String token, @Field("type") int type, @Field("page") int page);

    /**
     * Overloads getCollectList by parameter types: this one takes a String page and posts to the
     * college collect list, while the other takes int type and int page and posts to
     * collect/collectList. An int versus String argument at the call site decides which request is
     * sent.
     */
    @FormUrlEncoded
    @POST("api/v1/college/collectList")
    Call<ResponseEntity<List<CollectEntity>>> getCollectList(@Field("user_id") String user_id, @Field("token") String token, @Field("page") String page);

    //        校园-管理员首页
    @FormUrlEncoded
    @POST("api/v1/college/newIndex")
    Observable<ResponseEntity<CollegeData>> getCollegeData(@Field("user_id") String user_id, @Field("token") String token);


    /**
     * 校园详情
     */
    @FormUrlEncoded
    @POST("api/v1/college/collegeDetail")
    Call<ResponseEntity<ClassDetailInfo>> getCollegeDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id);

    /**
     * 校园列表
     */
    @FormUrlEncoded
    @POST("api/v1/college/collegeList")
    Call<ResponseEntity<List<ClassEntity.ClassInfo>>> getCollegeList(@Field("user_id") String user_id, @Field("token") String token, @Field("search") String search, @Field("cate_type") String cate_type, @Field("article_type") String article_type, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * 获取校园的日记、晨课、夕课
     *
     * @param user_id   用户id
     * @param token     token值，登录接口返回的token
     * @param cate_id   校园分类id（71晨课 6夕课 72日记）
     * @param page      页数
     * @param page_size 每页数目（默认10）
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/collegeMaterial/getCollegeMaterial")
    Observable<ResponseEntity<List<DailyRecordItemBean>>> getCollegeMaterial(@Field("user_id") String user_id, @Field("token") String token,
                                                                             @Field("type") String cate_id, @Field("page") int page, @Field("page_size") int page_size);

    /*
    获得市场文章/课程评论列表
    type 1 为文章 2为课程
     */
    @FormUrlEncoded
    @POST("api/v1/college/getPlatformComments")
    Call<ResponseEntity<CollegeCommentInfo>> getCommentList(@Field("user_id") String user_id, @Field("token") String token, @Field("course_id") String course_id, @Field("famous_id") String famous_id, @Field("page") int page, @Field("page_size") int page_size);

    //        获取公司信息
    @FormUrlEncoded
    @POST("api/v1/myant/myFactory")
    Observable<ResponseEntity<List<CompanyInfo>>> getCompanyList(@Field("user_id") String userId, @Field("token") String token, @Field("select_id") String select_id, @Field("page") int page, @Field("search_content") String search_content);

    /**
     * Sends the cart selection as one serialised goods_info string with coupon_ids, redpack,
     * spell_id and from. getPaymentSn reuses these keys for the submit step, so what is previewed
     * here should be sent again unchanged when the order is submitted.
     */
    @FormUrlEncoded
    @POST("api/v1/order/confirmOrder")
    Observable<ResponseEntity<ConfirmOrderInfo>> getConfirmOrderData(@Field("user_id") String userId,
                                                                     @Field("token") String token,
                                                                     @Field("goods_info") String goods_info,
                                                                     @Field("coupon_ids") String coupon_ids,
                                                                     @Field("redpack") String redpack,
                                                                     @Field("spell_id") String spell_id,
                                                                     @Field("from") String from);

    /**
     * 获取消费积分列表
     *
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/consumeList")
    Observable<ResponseEntity<ConsumeRecordEntity>> getConsumeRecord(@Field("user_id") String userId, @Field("token") String token);

    /**
     * 获取签约信息
     *
     * @param user_id      用户id
     * @param token        token值，登录接口返回的token
     * @param type         1-签合同，2-签合作协议
     * @param level        1-服务中心，2-工厂
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/contract/getContractInfo")
    Call<ResponseEntity<ContractUserInfoBean>> getContractInfo(@Field("user_id") String user_id, @Field("token") String token,
                                                               @Field("type") String type, @Field("level") String level);

    //合同模板预览
    @FormUrlEncoded
    @POST("api/v1/contract/contractTemplates")
    Call<ResponseEntity<ContractPreviewBean>> getContractPreview(@Field("user_id") String user_id, @Field("token") String token,
                                                                 @Field("type") String type, @Field("level") String level);

    @POST("api/v1/charity/costList")
    Call<ResponseEntity<List<CostListInfo>>> getCostList();

    /**
     * Posts to consume/detail, a path shared with getQuarterDetail, getQuarterPoint and
     * monthIncomsFee, each declaring a different payload. The type value the caller sends must
     * match the shape of the method chosen, or the JSON will not parse into it.
     */
    @FormUrlEncoded
    @POST("api/v1/consume/detail")
    Call<ResponseEntity<CostsTimeInfo>> getCostsMonthData(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("type") String type);

    /**
     * Sends coupon_id from an int, so a numeric id is always present in the body.
     */
    @FormUrlEncoded
    @POST("api/v1/coupon/draw")
    Observable<ResponseEntity<Object>> getCoupon(@Field("user_id") String userId, @Field("token") String token, @Field("coupon_id") int coupon_id);

    /*
        获取优惠券中心列表
         */
    @FormUrlEncoded
    @POST("api/v1/coupon/couponList")
    Call<ResponseEntity<CouponDataBean>> getCouponCenterData(@Field("user_id") String user_id, @Field("token") String token, @Field("factory_id") String factory_id);

    /*
        获取我的优惠券列表
         */
    @FormUrlEncoded
    @POST("api/v1/center/couponList")
    Observable<ResponseEntity<List<CouponInfo>>> getCouponList(@Field("user_id") String user_id, @Field("token") String token, @Field("status") String status);

    /**
     * Sends only type beside the user_id and token pair and parses the reply as DemoSignBean.
     */
    @FormUrlEncoded
    @POST("api/v1/contract/getDemoSign")
    Call<ResponseEntity<DemoSignBean>> getDemoSign(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type);

    /**
     * Declares an ArrayList of the nested BaseDonationInfo.SetFirmInfo type, so each list element
     * is parsed into that nested class.
     */
    @FormUrlEncoded
    @POST("api/v1/donation/projectList")
    Observable<ResponseEntity<ArrayList<BaseDonationInfo.SetFirmInfo>>> getDonationList(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Mixes an int page with a String page_size; both reach the body as text. It is keyed by
     * project_id like getBaseDonationInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/donation/projectMoneyTopUser")
    Observable<ResponseEntity<ArrayList<BaseDonationInfo.BonationFeeInfo>>> getDonationRangeListData(@Field("user_id") String userId, @Field("token") String token, @Field("project_id") String project_id, @Field("page") int page, @Field("page_size") String page_size);

    /*
   获得积分兑换明细
    */
    @FormUrlEncoded
    @POST("api/v1/lottery/scoreExchangeList")
    Observable<ResponseEntity<YiFenBean>> getExchangeList(@Field("user_id") String userId, @Field("token") String token);


    //        工厂详情
    @FormUrlEncoded
    @POST("api/v1/myant/myFactory")
    Observable<ResponseEntity<CompanyInfo>> getFactoryDetailData(@Field("user_id") String userId, @Field("token") String token, @Field("factory_id") String factory_id, @Field("type") String type);

    /**
     * Posts to myant/myFactory, shared with getCompanyList, getFactoryDetailData and
     * getTaskDetail. This variant sends page, factory_id and type and expects a List of
     * FactoryGoods.
     */
    @FormUrlEncoded
    @POST("api/v1/myant/myFactory")
    Observable<ResponseEntity<List<FactoryGoods>>> getFactoryGoodsData(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("factory_id") String factory_id, @Field("type") String type);

    //    ： 工厂收益统计
    @FormUrlEncoded
    @POST("api/v1/center/factoryEarnings")
    Call<ResponseEntity<List<FactoryIncomeBean>>> getFactoryIncomesData(@Field("user_id") String user_id, @Field("token") String token, @Field("factory_id") String factory_id, @Field("year_month") String year_month, @Field("year_month_day") String year_month_day);

    /**
     * Parses into com.wang.taking.entity.ClassInfo, which is a different class from the nested
     * ClassEntity.ClassInfo used by getCollegeList and getOrderList, even though the simple names
     * match.
     */
    @FormUrlEncoded
    @POST("api/v1/college/famousDetails")
    Call<ResponseEntity<ClassInfo>> getFameDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id);

    /*
    获得名人列表
     */
    @FormUrlEncoded
    @POST("api/v1/college/famousList")
    Call<ResponseEntity<FameInfo>> getFameList(@Field("user_id") String user_id, @Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    //        股份及简介
    @FormUrlEncoded
    @POST("api/v1/partner/buyExplain")
    Observable<ResponseEntity<CoorperationFirmInfo>> getFirmInfo(@Field("user_id") String userId, @Field("token") String token);

    //        获取股份股价说明
    @FormUrlEncoded
    @POST("api/v1/league/bankExplain")
    Observable<ResponseEntity<CoorperationFirmInfo>> getFirmInfoAgent(@Field("user_id") String userId, @Field("token") String token);

    //        获取公司季度数据
    @FormUrlEncoded
    @POST("api/v1/myant/factoryPerformanceList")
    Observable<ResponseEntity<List<FirmQuarterBean>>> getFirmQuarterListData(@Field("user_id") String userId, @Field("token") String token, @Field("quarter_num") String quarter_num);

    /**
     * Overloads getFirmQuarterListData by adding type and expects a List of FirmBean rather than
     * FirmQuarterBean. Passing four arguments selects this form.
     */
    @FormUrlEncoded
    @POST("api/v1/myant/factoryPerformanceList")
    Observable<ResponseEntity<List<FirmBean>>> getFirmQuarterListData(@Field("user_id") String userId, @Field("token") String token, @Field("quarter_num") String quarter_num, @Field("type") String type);

    /**
     * 获取所有的一级菜单
     *
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/goods/oneCategory")
    Call<ResponseEntity<FirstCategoryBean>> getFirstCategoryData(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Sends the sort argument under the key order_method and month and year as separate strings.
     */
    @FormUrlEncoded
    @POST("api/v1/center/tshopsIncom")
    Call<ResponseEntity<List<FlagshipSy>>> getFlagshipSyData(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type, @Field("month") String month, @Field("year") String year, @Field("order_by") String order_by, @Field("order_method") String sort);

    /**
     * 获取帖子列表
     *
     * @param user_id  用户id
     * @param token    token值，登录接口返回的token
     * @param keywords 搜索的关键字
     * @param page     页数
     * @param page_size
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/post/postList")
    Call<ResponseEntity<List<ForumListBean>>> getForumListData(@Field("user_id") String user_id, @Field("token") String token, @Field("keywords") String keywords, @Field("page") int page, @Field("page_size") int page_size);

    /*
    获取生鲜基础数据 goods_id置空
     */
    @FormUrlEncoded
    @POST("api/v1/everydayYx/index")
    Observable<ResponseEntity<FreshBaseBean>> getFreshGoodsCategory(@Field("factory_id") int factory_id, @Field("goods_id") int goods_id);

    //每日优选的商品列表
    @FormUrlEncoded
    @POST("api/v1/everydayYs/cate2Goods")
    Observable<ResponseEntity<List<EveydayGoodsInfo>>> getFreshSubListData(@Field("cate_id2") int cate_id2, @Field("page") int page, @Field("page_size") int page_size);


    /**
     * Sends page_size without any page key, so only one page size can be requested.
     */
    @FormUrlEncoded
    @POST("api/v1/games/getGameList")
    Call<ResponseEntity<List<GameInfo>>> getGameList(@Field("user_id") String user_id, @Field("token") String token, @Field("page_size") String page_size);

    /*
    游戏公告
     */
    @FormUrlEncoded
    @POST("api/v1/games/getNotice")
    Call<ResponseEntity> getGameNotice(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Sends goods_id with sign_share_num and from; any null String is left out of the body. The
     * reply is parsed into GoodsDtailBean.
     */
    @FormUrlEncoded
    @POST("api/v1/goods/goodsDetail")
    Observable<ResponseEntity<GoodsDtailBean>> getGoodsDetailData(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goods_id, @Field("sign_share_num") String sign_share_num, @Field("from") String from);

    /**
     * Sends goods_id with type, page and page_size; page and page_size are ints and always
     * present.
     */
    @FormUrlEncoded
    @POST("api/v1/order/commentList")
    Observable<ResponseEntity<GoodsJudgeBean>> getGoodsJudgementList(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goods_id, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * 确认订单界面的商品规格信息
     *
     * @param user_id  用户id
     * @param token    token值，登录接口返回的token
     * @param goods_id 商品编号
     * @param select   选中的规格
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/goods/goodsSpec")
    Call<ResponseEntity<GoodsRuleInfo>> getGoodsRules(@Field("user_id") String user_id, @Field("token") String token, @Field("goods_id") String goods_id, @Field("select") String select, @Field("from") String from);

    /**
     * Hits goods/goodsSpec with exactly the same keys as getGoodsRules but returns an Observable
     * instead of a Call, so callers can pick either style for one request.
     */
    @FormUrlEncoded
    @POST("api/v1/goods/goodsSpec")
    Observable<ResponseEntity<GoodsRuleInfo>> getGoodsSpec(@Field("user_id") String user_id, @Field("token") String token, @Field("goods_id") String goods_id, @Field("select") String select, @Field("from") String from);

    /**
     * Shares order/shippingDetails with getGoodsTrancePathList. This Observable form parses the
     * payload as one ShippingTrace object.
     */
    @FormUrlEncoded
    @POST("api/v1/order/shippingDetails")
    Observable<ResponseEntity<ShippingTrace>> getGoodsTrancePath(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn, @Field("shipping_id") String shipping_id);

    /**
     * Sends the same keys to the same path as getGoodsTrancePath but expects a List of
     * TraceListInfo, so only one of the two can match a given response shape.
     */
    @FormUrlEncoded
    @POST("api/v1/order/shippingDetails")
    Call<ResponseEntity<List<TraceListInfo>>> getGoodsTrancePathList(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("shipping_id") String shipping_id);


    /**
     * 获取猜你想问的问题列表
     *
     * @param user_id   用户id
     * @param token     token值，登录接口返回的token
     * @param page      页数
     * @param page_size 每页数目（默认10）
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/questions/topIndex")
    Call<ResponseEntity<List<QuestionInfo>>> getGuessQuestions(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded()
    @POST("api/v1/setting/gethxUser")
    Observable<ResponseEntity<HXLoginData>> getHXLoginData(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * 收益统计
     */
    @FormUrlEncoded
    @POST("api/v1/center/ysFinance")
    Call<ResponseEntity<IncomesBean>> getIncomesData(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month);

    /**
     * 获取二维码邀请链接
     */
    @FormUrlEncoded
    @POST("api/v1/auth/qrCodeInvite")
    Observable<ResponseEntity<InviteBean>> getInviteUrl(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * 校验邀请人信息
     *
     * @param userId              用户id
     * @param token               token值
     * @param shares_recommend_id 邀请人id
     */
    @FormUrlEncoded
    @POST("api/v1/league/partnerVerifyReferer")
    Observable<ResponseEntity<InvitorInfo>> getInvitorData(@Field("user_id") String userId, @Field("token") String token, @Field("shares_recommend_id") String shares_recommend_id);

    /**
     * Sends page and page_size as ints and parses the reply as JXGoodsInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/center/rareGoodsList")
    Call<ResponseEntity<JXGoodsInfo>> getJXGoodData(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * Declares a List of the nested AntAgentDeclare.JXBean type.
     */
    @FormUrlEncoded
    @POST("api/v1/league/jxDlList")
    Observable<ResponseEntity<List<AntAgentDeclare.JXBean>>> getJXlistData(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Declares an ArrayList payload, so callers receive it already as a concrete ArrayList.
     */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/myActivity")
    Call<ResponseEntity<ArrayList<JoinHDInvolvedBean>>> getJoinInvolvedList(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /*获得可离退休的老板列表 */
    @FormUrlEncoded
    @POST("api/v1/salesman/removeList")
    Observable<ResponseEntity<List<LayOffBoss>>> getLayoffBossList(@Field("user_id") String userId, @Field("token") String token);

    /*获得可离退休的员工列表 */
    @FormUrlEncoded
    @POST("api/v1/salesman/removeList")
    Observable<ResponseEntity<List<LayOffStuff>>> getLayoffStaffList(@Field("user_id") String userId, @Field("token") String token);

    //        获取爱生活头部数据（每日爱生活）
    @FormUrlEncoded
    @POST("api/v1/loveLife/details")
    Observable<ResponseEntity<LifeHeadInfo>> getLifeModeHeadData(@Field("goods_id") String goods_id);

    /**
     * Sends goods_id and page without user identity.
     */
    @FormUrlEncoded
    @POST("api/v1/loveLife/bottomRecom")
    Observable<ResponseEntity<List<LifeRecomendGoodsInfo>>> getLifeRecommendGoods(@Field("goods_id") String goods_id, @Field("page") int page);


    //     获取爱生活商品列表（选择好的礼包）
    @FormUrlEncoded
    @POST("api/v1/loveLife/details")
    Call<ResponseEntity<LifeCateSubBean>> getLifeSubData(@Field("user_id") String userId, @Field("token") String token, @Field("cate_content") String cate_content, @Field("cate_id") String cate_id);


    //    获取爱生活商品列表（选择好的礼包）
    @FormUrlEncoded
    @POST("api/v1/loveLive/cate2Goods")
    Observable<ResponseEntity<List<LifeSubListInfo>>> getLifeSubListData(@Field("cate_id2") String cate_id2);

    //        获取直播列表
    @POST("api/v1/livegoods/index")
    Call<ResponseEntity<LiveInfo>> getLiveData();

    /**
     * Sends live_id as a String, while doLiveDianzan passes it as an int. Only the envelope of the
     * raw ResponseEntity is typed.
     */
    @FormUrlEncoded
    @POST("api/v1/livegoods/getLike")
    Call<ResponseEntity> getLiveGivNum(@Field("live_id") String live_id);


    /**
     * Uses the camelCase key pageSize, unlike the page_size used by most list methods.
     * getYiFenDetail does the same, so the exact spelling must be kept.
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/moneyDetail")
    Call<ResponseEntity<List<TotalMoneyOfDayInfo>>> getMoneyDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("time") String time, @Field("page") int page, @Field("pageSize") int pageSize, @Field("type") String type);


    /*
    课程歌曲
     */
    @FormUrlEncoded
    @POST("api/v1/college/getSingDetail")
    Call<ResponseEntity<MusicInfo>> getMusicDetail(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * 我的老板列表
     */
    @FormUrlEncoded
    @POST("api/v1/salesman/myBossList")
    Observable<ResponseEntity<List<MyBossInfo>>> getMyBossData(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Sends page as an int and page_size as a String.
     */
    @FormUrlEncoded
    @POST("api/v1/donation/myDonationRecord")
    Observable<ResponseEntity<MyDonationBean>> getMyDonationList(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("page_size") String page_size);

    /**
     * Sends only page beside the auth pair and expects a List of FootprintGroup, so results come
     * back grouped.
     */
    @FormUrlEncoded
    @POST("api/v1/myFootprint/listMsg")
    Call<ResponseEntity<List<FootprintGroup>>> getMyFootprint(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page);

    //        获取我的帖子列表
    @FormUrlEncoded
    @POST("api/v1/post/myPostList")
    Observable<ResponseEntity<List<ForumListBean>>> getMyForunList(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    //        我的业务员
    @FormUrlEncoded
    @POST("api/v1/salesman/salesmanList")
    Observable<ResponseEntity<List<SalesManBean>>> getMySalesmanList(@Field("user_id") String userId, @Field("token") String token, @Field("page") String page, @Field("search_content") String search_content);

    /**
     * 新品推荐
     *
     * @param page      页数
     * @param page_size 每页数目
     * @param goods_id  商品id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/goodsNew/index")
    Call<ResponseEntity<FreshGoodsInfo>> getNewRecommendData(@Field("page") int page, @Field("page_size") int page_size, @Field("goods_id") String goods_id);

    /**
     * 获取价格九选一的商品信息
     *
     * @param goods_id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/price9/index")
    Call<ResponseEntity<SalesNineInfo>> getNineGoodsInfo(@Field("goods_id") String goods_id);

    /**
     * Filters by money_str and goods_id, as well as page and page_size.
     */
    @FormUrlEncoded
    @POST("api/v1/price9/goodsList")
    Observable<ResponseEntity<List<SalesNineInfo.GoodsInfo>>> getNineGoodsList(@Field("page") int page, @Field("page_size") int page_size, @Field("money_str") String money_str, @Field("goods_id") String goods_id);

    /**
     * Shares message/messageList with getCashTypeData, getNoteTypeData and getPayTypeData. All
     * four send the same keys and differ only in the generic argument of NoteListBean; this one
     * uses NoNoteBean.
     */
    @FormUrlEncoded
    @POST("api/v1/message/messageList")
    Call<ResponseEntity<List<NoteListBean<NoNoteBean>>>> getNoTypeData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);

    /**
     * Sends the same request as the other messageList methods and binds each item's content to
     * NoteBean.
     */
    @FormUrlEncoded
    @POST("api/v1/message/messageList")
    Call<ResponseEntity<List<NoteListBean<NoteBean>>>> getNoteTypeData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);

    /**
     * 获取消息管理界面的消息类型
     *
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/message/messageType")
    Observable<ResponseEntity<List<NoteTypeBean>>> getNoteTypeList(@Field("user_id") String userId, @Field("token") String token);

    //获得公告详情
    @FormUrlEncoded
    @POST("api/v1/union/noticeDetail")
    Call<ResponseEntity<NoticeInfo>> getNoticeDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id);

    /*获得公告列表
    维权的是1,常规公告是3
     */
    @FormUrlEncoded
    @POST("api/v1/union/noticeList")
    Call<ResponseEntity<List<NoticeInfo>>> getNoticeList(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type);

    /**
     * 获取当前身份
     *
     * @param user_id  用户id
     * @param token    token值，登录接口返回的token
     * @param type     1-签合同，2-签合作协议
     * @param level    1-服务中心，2-工厂
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/contract/getNowRole")
    Call<ResponseEntity<NowRoleBean>> getNowRole(@Field("user_id") String user_id, @Field("token") String token,
                                                 @Field("type") String type, @Field("level") String level);

    //获取爱心基础数据
    @FormUrlEncoded
    @POST("api/v1/donation/systemMessage")
    Observable<ResponseEntity<OfferBaseInfo>> getOfferBaseData(@Field("user_id") String userId, @Field("token") String token);

    // 获取直播记录
    @FormUrlEncoded
    @POST("api/v1/livegoods/liveList")
    Call<ResponseEntity<ArrayList<OnLiveItemInfo>>> getOnLiveListData(@Field("page") int page, @Field("page_size") int page_size);

    //           获取在售商品数据
    @FormUrlEncoded
    @POST("api/v1/union/salesGoodsList")
    Observable<ResponseEntity<OnSalesGoodsInfo>> getOnSalesData(@Field("user_id") String userId, @Field("token") String token, @Field("search") String search);

    //     ： 订单详情
    @FormUrlEncoded
    @POST("api/v1/order/detailOrder")
    Observable<ResponseEntity<OrderDetailInfo>> getOrderDetail(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn);

    //    ： 获取助力数据
    @FormUrlEncoded
    @POST("api/v1/index/orderHelp")
    Observable<ResponseEntity<OrderHelpInfo>> getOrderHelp(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("order_id") String order_id);

    /*
    已购课程
     */
    @FormUrlEncoded
    @POST("api/v1/college/orderList")
    Call<ResponseEntity<List<ClassEntity.ClassInfo>>> getOrderList(@Field("user_id") String user_id, @Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);


    //        获取订单列表信息
    @FormUrlEncoded
    @POST("api/v1/order/orderList")
    Call<ResponseEntity<List<OrderInfo>>> getOrderListData(@Field("user_id") String user_id, @Field("token") String token, @Field("status") String status, @Field("page") int page, @Field("goods_name") String goods_name, @Field("page_size") String page_size);

    //    ： 代理商收益统计
    @FormUrlEncoded
    @POST("api/v1/center/dataOutput")
    Call<ResponseEntity<List<DataOutputBean>>> getOutPutData(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("year_month_day") String year_month_day);

    /**
     * Mirrors getOutPutData with the same path and keys but returns an Observable instead of a
     * Call.
     */
    @FormUrlEncoded
    @POST("api/v1/center/dataOutput")
    Observable<ResponseEntity<List<DataOutputBean>>> getOutPutData2(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("year_month_day") String year_month_day);

    /*创钱 资金变动类型1
     *            待审核 审核类型3   资金1  交易4
     */
    @FormUrlEncoded
    @POST("api/v1/message/messageList")
    Call<ResponseEntity<List<NoteListBean<PayNoteBean>>>> getPayTypeData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);

    /**
     * Starts its path with a slash, so it is resolved from the host root. It sends order_sn and
     * order_type and returns PayWayInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/setting/getpaymethod")
    Observable<ResponseEntity<PayWayInfo>> getPayWay(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("order_type") String order_type);

    //        提交订单
    @FormUrlEncoded
    @POST("api/v1/order/submitOrder")
    Observable<ResponseEntity<ConfirmOrderSn>> getPaymentSn(@Field("user_id") String user_id, @Field("token") String token, @Field("goods_info") String goods_info, @Field("address") String address, @Field("address_id") String address_id, @Field("consignee") String consignee, @Field("phone") String phone, @Field("coupon_ids") String coupon_id, @Field("redpack") String redpack, @Field("spell_id") String spell_id, @Field("from") String from, @Field("tshop_sn") String tshop_sn, @Field("coupon_all_id") String coupon_all_id, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /*
    获取验证码
     */
    @FormUrlEncoded
    @POST("api/v1/publicFile/getCode")
    Observable<ResponseEntity<Object>> getPhoneVerificationNO(@Field("user_id") String user_id, @Field("token") String token, @Field("phone") String phone, @Field("type") String type);

    //        列表渲染部分
    @FormUrlEncoded
    @POST("api/v1/union/choiceGoodsList")
    Observable<ResponseEntity<PlatGoodInfo>> getPlatGoodsData(@Field("user_id") String userId, @Field("token") String token, @Field("cate_id") String cate_id, @Field("search") String search, @Field("order_by") String order_by, @Field("order_method") String order_method, @Field("page") int page, @Field("page_size") int page_size);


    /**
     * 首页的服务中心的电话
     */
    @POST("api/v1/auth/servicePhone")
    Observable<ResponseEntity<String>> getPlatformPhone();

    /**
     * 获取帖子的详情
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @param post_id 帖子id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/post/detailPost")
    Call<ResponseEntity<PostDtailBean>> getPostDetailData(@Field("user_id") String user_id, @Field("token") String token, @Field("post_id") String post_id);

    //    :：  获取幸运金
    @FormUrlEncoded
    @POST("api/v1/groupMoney/dialIndex")
    Observable<ResponseEntity<PrizeInfo>> getPrize(@Field("user_id") String userId, @Field("token") String token);

    //    ,幸运币详情
    @FormUrlEncoded
    @POST("api/v1/lottery/openDetail")
    Call<ResponseEntity<OpenPrizeInfo>> getPrizeDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("project_id") String project_id);

    //获得积分兑换实物的列表
    @FormUrlEncoded
    @POST("api/v1/lottery/exchangeList")
    Call<ResponseEntity<List<PrizeRecodeInfo>>> getPrizeRecoderList(@Field("user_id") String user_id, @Field("token") String token);

    //获得积分兑换实物的项目列表
    @FormUrlEncoded
    @POST("api/v1/lottery/projectList")
    Call<ResponseEntity<List<ProjectInfo>>> getProjectList(@Field("user_id") String user_id, @Field("token") String token);


    /**
     * 获取拼团详情
     * @param userId
     * @param token
     * @param orderSn
     * @param spell_id
     * @return
     */

    @FormUrlEncoded
    @POST("api/v1/spell/detail")
    Observable<ResponseEntity<PtDetailInfo>> getPtDetailData(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String orderSn, @Field("spell_id") String spell_id);

    /**
     * Posts to consume/detail like getCostsMonthData but expects a List of QuarterDetailBean.
     */
    @FormUrlEncoded
    @POST("api/v1/consume/detail")
    Call<ResponseEntity<List<QuarterDetailBean>>> getQuarterDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("type") String type);

    /**
     * Declares a nested List of List of QuarterPonitBean, so the payload must be a JSON array of
     * arrays to parse.
     */
    @FormUrlEncoded
    @POST("api/v1/consume/detail")
    Call<ResponseEntity<List<List<QuarterPonitBean>>>> getQuarterPoint(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("type") String type);


    /**
     * 查看疑问的答案
     * @param user_id   用户id
     * @param token     token值，登录接口返回的token
     * @param qid      问题id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/questions/getQuestionDetail")
    Call<ResponseEntity<List<QuestionInfo>>> getQuestionDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("qid") String qid);

    /*
    每周新答
     */
    @FormUrlEncoded
    @POST("api/v1/questions/index")
    Call<ResponseEntity<List<AntProblems>>> getQuestions( @Field("user_id") String user_id, @Field("token") String token);

    /**
     * Sends type and year beside the auth pair and expects a List of RankingInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/scoreTop")
    Call<ResponseEntity<List<RankingInfo>>> getRankingData(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type, @Field("year") String year);


    //获得余额充值的历史记录
    @FormUrlEncoded
    @POST("api/v1/redpack/rechargeList")
    Call<ResponseEntity<RechargeRecodeInfo>> getRechargeRecodes(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /*
 获得辅能币充值纪录
 */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/topupList")
    Observable<ResponseEntity<List<CookRecharge>>> getRechargeRecord(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);


    //首页数据的获取
    @FormUrlEncoded
    @POST("api/v1/index/indexRecommend")
    Observable<ResponseEntity<ShouyeRecommendGoodsInfo>> getRecommendGoods(@Field("cate_id") String cate_id, @Field("page") int page, @Field("page_size") int pageSize);


    /**
     * 咨询、产品页面的推荐商品信息
     *
     * @param user_id  用户id
     * @param token    token值，登录接口返回的token
     * @param good_id  商品id
     * @param page     页码
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/goods/recommendGoods")
    Observable<ResponseEntity<List<GoodsBean>>> getRecommendGoodsData(@Field("user_id") String user_id, @Field("token") String token, @Field("goods_id") String good_id, @Field("page") String page);

    /**
     * Sends cate_id2 and factory_id and parses the reply as RecommendStoreBean.
     */
    @FormUrlEncoded
    @POST("api/v1/factory/goodShop")
    Call<ResponseEntity<RecommendStoreBean>> getRecommendStoreListData(@Field("user_id") String user_id, @Field("token") String token, @Field("cate_id2") String cate_id2, @Field("factory_id") String factory_id);

    //        招募区域的商家管理列表
    @FormUrlEncoded
    @POST("api/v1/salesman/factoryList")
    Observable<ResponseEntity<CrcuitFactoryInfo>> getRecuitFactotyData(@Field("user_id") String userId, @Field("token") String token, @Field("user_type") String user_type, @Field("user") String user, @Field("time") String time, @Field("list_type") String list_type, @Field("page") int page, @Field("page_size") int page_size);


    /**
     * 招募区域的推荐的成员
     */
    @FormUrlEncoded
    @POST("api/v1/salesman/refereeList")
    Observable<ResponseEntity<CrcuitUserInfo>> getRecuitUserData(@Field("user_id") String userId, @Field("token") String token, @Field("user_type") String user_type, @Field("user") String user, @Field("time") String time, @Field("list_type") String list_type, @Field("page") int page, @Field("page_size") int page_size);

    /*
    获得红包记录
     */
    @FormUrlEncoded
    @POST("api/v1/redpack/redpackList")
    Observable<ResponseEntity<List<RedPacketRecordInfo>>> getRedPacketRecord(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size, @Field("id") String id);
    /*
    获得红包记录单个
     */
    @FormUrlEncoded
    @POST("api/v1/redpack/redpackList")
    Observable<ResponseEntity<RedPacketDetail>> getRedPacketRecordDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") String id);


    //    ： 获取售后详情
    @FormUrlEncoded
    @POST("api/v1/order/refundDetail")
    Observable<ResponseEntity<RefundInfo>> getRefundDetailData(@Field("user_id") String userId, @Field("token") String token, @Field("refund_id") int refund_id, @Field("explain") String explain, @Field("type") String type, @Field("platform_in") String platform_in);


    //   ： 获取售后列表
    @FormUrlEncoded
    @POST("api/v1/order/refundList")
    Observable<ResponseEntity<List<RefundOrderBean>>> getRefundListData(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * Takes an order_goods_id, the same line-item key used by refundGoods and cancelReturns.
     */
    @FormUrlEncoded
    @POST("api/v1/order/refundReason")
    Observable<ResponseEntity<ReasonBean>> getRefundReason(@Field("user_id") String user_id, @Field("token") String token, @Field("order_goods_id") String order_goods_id);

    /*
获得报名信息
 */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/myApplyInfo")
    Call<ResponseEntity<ArrayList<RegistrationInformationBean>>> getRegistrationInformationList(@Field("user_id") String user_id, @Field("token") String token, @Field("activity_id") String activity_id, @Field("page") int page, @Field("page_size") int page_size);

    //        手机返现是否显示
    @FormUrlEncoded
    @POST("api/v1/center/redpackIsShow")
    Observable<ResponseEntity<ReturnShowInfo>> getReturnShow(@Field("user_id") String userId, @Field("token") String token);


    /**
     * Posts to salesman/salesmanAdd with salesman_user_id and type and parses the reply as
     * SalesManInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/salesman/salesmanAdd")
    Observable<ResponseEntity<SalesManInfo>> getSalesManInfo(@Field("user_id") String userId, @Field("token") String token, @Field("salesman_user_id") String salesman_user_id, @Field("type") String type);

    //         获取搜索热点商品
    @FormUrlEncoded
    @POST("api/v1/goods/goodsSearchRecordHot")
    Call<ResponseEntity<List<SearchHotBean>>> getSearchHotGoods(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Sends cate_id beside the auth pair; getFirstCategoryData supplies the first-level
     * categories.
     */
    @FormUrlEncoded
    @POST("api/v1/goods/category")
    Call<ResponseEntity<SecondCategoryBean>> getSecondCateData(@Field("user_id") String user_id, @Field("token") String token, @Field("cate_id") String cate_id);

    /**
     * 获取服务中心的数据
     *
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/index")
    Observable<ResponseEntity<ServiceCenterInfo>> getServiceCenterData(@Field("user_id") String userId, @Field("token") String token);

    //服务中心数据
    @FormUrlEncoded
    @POST("api/v1/center/serviceCenter")
    Call<ResponseEntity<List<DataOutputBean>>> getServiceCenterData(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("year_month_day") String year_month_day);

    /**
     * 获取下级列表
     *
     * @param user_id 用户id
     * @param token   token值
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/childList")
    Call<ResponseEntity<List<ServiceChildInfo>>> getServiceList(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Overloads getServiceList with a different path, college/ysServiceList, and the keys
     * cate_id3, page and page_size. The two-argument form posts to serviceCenter/childList
     * instead, so the argument count decides which endpoint is called.
     */
    @FormUrlEncoded
    @POST("api/v1/college/ysServiceList")
    Call<ResponseEntity<YSServiceEntity>> getServiceList(@Field("user_id") String user_id, @Field("token") String token, @Field("cate_id3") String cate_id3, @Field("page") String page, @Field("page_size") String page_size);

    /*
    用户分享物料
     */
    @FormUrlEncoded
    @POST("api/v1/collegeMaterial/shareMaterial")
    Call<ResponseEntity> getShareMaterial(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id);


    //        分享人信息
    @FormUrlEncoded
    @POST("api/v1/setting/parentInfo")
    Call<ResponseEntity<SharerInformationInfo>> getSharerInformation(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Sends only the auth pair and returns SharesInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/partner/getSharenumber")
    Observable<ResponseEntity<SharesInfo>> getSharesData(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Sends only the auth pair and returns a Call of ShopData.
     */
    @FormUrlEncoded
    @POST("api/v1/union/index")
    Call<ResponseEntity<ShopData>> getShopData(@Field("user_id") String user_id, @Field("token") String token);

    //        获取店铺的数据统计
    @FormUrlEncoded
    @POST("api/v1/union/dataCountIndexTop")
    Call<ResponseEntity<ShopDataCount>> getShopDataCount(@Field("user_id") String user_id, @Field("token") String token, @Field("top_count_unit") String top_count_unit, @Field("top_count_time") String top_count_time);

    /**
     * Declares a String array payload, so the data must be a JSON array of strings.
     */
    @FormUrlEncoded
    @POST("api/v1/union/dataCountIndexBottom")
    Call<ResponseEntity<String[]>> getShopDataHistory(@Field("user_id") String user_id, @Field("token") String token, @Field("chart_count_type") String chart_count_type, @Field("chart_count_days") String chart_count_days);

    /*获得店铺分组流水记录
 */
    @FormUrlEncoded
    @POST("api/v1/union/dataDetailGroup")
    Call<ResponseEntity<List<ShopMXInfo>>> getShopGroupData(@Field("user_id") String user_id, @Field("token") String token, @Field("unit") String unit, @Field("time") String time);

    /*获得店铺流水记录
     */
    @FormUrlEncoded
    @POST("api/v1/union/dataDetail")
    Call<ResponseEntity<List<ShopMXInfo>>> getShopMxData(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type, @Field("start_time") String start_time, @Field("end_time") String end_time);


    /**
     * 代理商店铺列表
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @param month   月份
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/union/unionTopList")
    Call<ResponseEntity<List<ShopRankInfo>>> getShopRankList(@Field("user_id") String user_id, @Field("token") String token, @Field("month") String month);

    /**
     * Sends activity_id and a url field. getcomfirmWriterOff sends the same two keys to
     * collegeSign/rootCheck.
     */
    @FormUrlEncoded
    @POST("api/v1/collegeSign/rootQuerySign")
    Call<ResponseEntity<WriterOffBean>> getSignDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("activity_id") String activity_id, @Field("url") String url);

    /**
     * Sends only activity_id beside the auth pair and parses the reply as ActivitySignInBean.
     */
    @FormUrlEncoded
    @POST("api/v1/collegeSign/sign")
    Call<ResponseEntity<ActivitySignInBean>> getSignIn(@Field("user_id") String user_id, @Field("token") String token, @Field("activity_id") String activity_id);

    /**
     * 我的业务员-获得员工信息
     *
     * @param user_id  用户id
     * @param token    token值，登录接口返回的token
     * @param salesman_user_id 业务员id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/salesman/staffDetails")
    Call<ResponseEntity<StaffInfo>> getStaffDetailInfo(@Field("user_id") String user_id, @Field("token") String token, @Field("salesman_user_id") String salesman_user_id);

    /**
     * 获取购买股份的记录
     */
    @FormUrlEncoded
    @POST("api/v1/partner/incentiveShareDetails")
    Observable<ResponseEntity<List<StockBuyRecordInfo>>> getStockBuyRecord(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("year_month") String year_month, @Field("year_month_day") String year_month_day);

    /**
     * 获取股权质押的数据
     */
    @FormUrlEncoded
    @POST("api/v1/partner/incentiveShareDetails")
    Observable<ResponseEntity<StockGetInfo>> getStockBuyRecord2(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);


    //        获取股份信息
    @FormUrlEncoded
    @POST("api/v1/setting/sharesDetails")
    Observable<ResponseEntity<StockData>> getStockData(@Field("user_id") String userId, @Field("token") String token, @Field("shares_type") String shares_type);

    /**
     * Returns the imported ui.heart.model.StockInfo. getStockDetail spells out
     * com.wang.taking.entity.StockInfo in full because the simple name is already taken by that
     * import.
     */
    @FormUrlEncoded
    @POST("api/v1/partner/getIncentiveShare")
    Observable<ResponseEntity<StockInfo>> getStockData2(@Field("user_id") String userId, @Field("token") String token);

    /*
  获得股份分期明细
  */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/sharesDetail")
    Call<ResponseEntity<List<com.wang.taking.entity.StockInfo>>> getStockDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("time") String time, @Field("page") int page, @Field("page_size") int page_size);

    /*获得工厂详情 */
    @FormUrlEncoded
    @POST("api/v1/factory/details")
    Observable<ResponseEntity<StoreDetail>> getStoreDetailData(@Field("user_id") String userId, @Field("token") String token, @Field("factory_id") String factory_id);

    //    ： 获取店铺的商品
    @FormUrlEncoded
    @POST("api/v1/factory/shop")
    Call<ResponseEntity<StoreGoodsBean>> getStoreGoods(@Field("user_id") String user_id, @Field("token") String token, @Field("factory_id") String factory_id, @Field("goods_id") String goods_id, @Field("order") String order, @Field("order_method") String order_method, @Field("page") String page, @Field("page_size") String page_size, @Field("goods_name") String goods_name);

    /*
    获取学习记录
     */
    @FormUrlEncoded
    @POST("api/v1/college/studyRecord")
    Call<ResponseEntity<List<StudyRecord>>> getStudyRecord(@Field("user_id") String user_id, @Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /*直播间商品数据的获取*/
    @FormUrlEncoded
    @POST("api/v1/livegoods/goodsList")
    Observable<ResponseEntity<ArrayList<OnLineGoodsInfo>>> getSubOnLineGoods(@Field("live_id") int live_id);

    /*
签约页面
 */
    @FormUrlEncoded
    @POST("api/v1/contract/saveSign")
    Call<ResponseEntity> getSubmitSign(@Field("user_id") String user_id, @Field("token") String token,
                                       @Field("pic") String pic, @Field("no_gz_pic") String no_gz_pic,
                                       @Field("top_pic") String top_pic, @Field("type") String type, @Field("level") String level);

    //        任务值详情
    @FormUrlEncoded
    @POST("api/v1/myant/myFactory")
    Observable<ResponseEntity<TaskInfo>> getTaskDetail(@Field("user_id") String userId, @Field("token") String token, @Field("select_id") String select_id);

    /**
     * Shares index/groupSign with getCaptainInformation and groupSign. It sends no invite_user_id
     * and parses the reply as TeamRecordData.
     */
    @FormUrlEncoded
    @POST("api/v1/index/groupSign")
    Observable<ResponseEntity<TeamRecordData>> getTeamRecord(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("group_id") String group_id);

    /**
     * Sends type and refuse_explain beside the auth pair and expects a List of ToBeSalesmanInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/salesman/salesmanEntry")
    Observable<ResponseEntity<List<ToBeSalesmanInfo>>> getToBeSalesmanData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("refuse_explain") String refuse_explain);

    /**
     * Sends factory_id, page and page_size with no user identity.
     */
    @FormUrlEncoded
    @POST("api/v1/goodShopActivity/index")
    Call<ResponseEntity<TopStoreInfo>> getTopStoreData(@Field("factory_id") String factory_id, @Field("page") int page, @Field("page_size") int page_size);

    //        月度500档获得基础数据
    @FormUrlEncoded
    @POST("api/v1/consume/month500Details")
    Call<ResponseEntity<CostsTimeInfo>> getTotalCostsData(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Shares consume/month500Details with getTotalCostsData but adds year_month and type and
     * expects a List rather than CostsTimeInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/consume/month500Details")
    Call<ResponseEntity<List<QuarterDetailBean>>> getTotalCostsListData(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("type") String type);

    /**
     * Sends only the auth pair and expects a List of CostsIncomsBean.
     */
    @FormUrlEncoded
    @POST("api/v1/consume/month500Earnings")
    Call<ResponseEntity<List<CostsIncomsBean>>> getTotalFee(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Sends unit, type, record_type and time beside the auth pair.
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/moneyGroup")
    Call<ResponseEntity<List<TotalMoneyInfo>>> getTotalMoneyData(@Field("user_id") String user_id, @Field("token") String token, @Field("unit") String unit, @Field("type") String type, @Field("record_type") String record_type, @Field("time") String time);

    /**
     * Sends type beside the auth pair and expects a List of TransferUserBean.
     */
    @FormUrlEncoded
    @POST("api/v1/transfer/transferList")
    Observable<ResponseEntity<List<TransferUserBean>>> getTrasferUserListData(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type);

    //        商圈数据
    @FormUrlEncoded
    @POST("api/v1/union/unionIndex")
    Observable<ResponseEntity<TutorStoreData>> getTutorStoreData(@Field("user_id") String userId, @Field("token") String token, @Field("union_id") String union_id, @Field("order_by") String order_by, @Field("order_method") String order_method);

    //        体验店首页数据结构
    @FormUrlEncoded
    @POST("api/v1/center/shopIncomIndex")
    Observable<ResponseEntity<JxShopInfo>> getTydInfo(@Field("user_id") String userId, @Field("token") String token, @Field("day") String day, @Field("month") String month, @Field("year") String year);

    /**
     * Shares center/shopIncomIndex with getTydInfo but adds type and expects a List of TydInfo
     * instead of one JxShopInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/center/shopIncomIndex")
    Observable<ResponseEntity<List<TydInfo>>> getTydList(@Field("user_id") String userId, @Field("token") String token, @Field("day") String day, @Field("month") String month, @Field("year") String year, @Field("type") String type);

    /*
    获得未读消息数量
     */
    @FormUrlEncoded
    @POST("api/v1/message/unread")
    Observable<ResponseEntity<Integer>> getUnReadMsg(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Sends only the auth pair and returns UserInfo, the same type checkBalance parses.
     */
    @FormUrlEncoded
    @POST("api/v1/setting/userMsg")
    Observable<ResponseEntity<UserInfo>> getUser(@Field("user_id") String user_id, @Field("token") String token);

    //        ： 收货地址列表
    @FormUrlEncoded
    @POST("api/v1/address/adderssList")
    Observable<ResponseEntity<List<AddressBean>>> getUserAddrData(@Field("user_id") String userId, @Field("token") String token);


    //        我的用户
    @FormUrlEncoded
    @POST("api/v1/myant/ants")
    Observable<ResponseEntity<SubMemberInfo>> getUserAntData(@Field("user_id") String userId, @Field("token") String token, @Field("is_vip") String is_vip, @Field("level") int level, @Field("current_user_id") String current_user_id, @Field("page") int page, @Field("page_size") int page_size, @Field("search_content") String search_content);

    /**
     * 获取签约信息详情页面的数据
     *
     * @param user_id  用户id
     * @param token    token值
     * @param id       签约id
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST(" api/v1/contract/getUserContract")
    Call<ResponseEntity<SigningRecordBean>> getUserContract(@Field("user_id") String user_id, @Field("token") String token,
                                                            @Field("id") String id);
    /**
     * 获取签约的数据列表
     *
     * @param user_id    用户id
     * @param token      token值，登录接口返回的token
     * @param page       页码
     * @param page_size
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST(" api/v1/contract/getUserContract")
    Call<ResponseEntity<ArrayList<SigningRecordBean>>> getUserContractList(@Field("user_id") String user_id, @Field("token") String token,
                                                                           @Field("page") int page, @Field("page_size") int page_size);

    /**
     * 获取用户的留言信息（爱心、公示）
     */
    @FormUrlEncoded
    @POST("api/v1/donation/projectDonationRecord")
    Observable<ResponseEntity<ArrayList<DonationMessageBean>>> getUserDonationMessageList(@Field("user_id") String userId, @Field("token") String token, @Field("project_id") String project_id);

    /*根据手机号获取用户信息
    */
    @FormUrlEncoded
    @POST("api/v1/auth/forgetGetMsg")
    Observable<ResponseEntity<PhoneGetUserInfo>> getUserInfoByPhone(@Field("phone") String phone);


    /*
        获取单个活动信息
         */
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/getUsername")
    Call<ResponseEntity<SignUpBean>> getUserInformation(@Field("user_id") String user_id, @Field("token") String token,
                                                        @Field("uid") String uid, @Field("activityid") String activityId, @Field("type") String type);

    /*
    获得新红包信息
     */
    @FormUrlEncoded
    @POST("api/v1/redpack/redpachMsg")
    Observable<ResponseEntity<NewRedPacketInfo>> getUserNewRedPacket(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type, @Field("id") String id);

    /**
     * Posts to setting/bankReal and leaves the payload as untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v1/setting/bankReal")
    Observable<ResponseEntity<Object>> getUserStatus(@Field("user_id") String user_id, @Field("token") String token);

    //        获取先锋的基础数据
    @FormUrlEncoded
    @POST("api/v1/vanguard/index")
    Observable<ResponseEntity<VanguardBaseData>> getVanguardBaseData(@Field("user_id") String userId, @Field("token") String token);

    //        获取先锋详情
    @FormUrlEncoded
    @POST("api/v1/vanguard/taskDetail")
    Observable<ResponseEntity<VanguardDetailData>> getVanguardDetailData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("year_offset") String year_offset, @Field("order_by") String order_by, @Field("order_method") String order_method, @Field("page") int page);
    /**
     * 获取验证码
     *
     * @param type   0:注册短信  1:登录短信
     * @param phone  手机号
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/publicFile/getCode")
    Call<ResponseEntity> getVerifyCode(@Field("type") int type, @Field("phone") String phone);

    /**
     * Sends user_id with phone_mac_no but no token. userLogin also sends phone_mac_no.
     */
    @FormUrlEncoded
    @POST("api/v1/setting/getverinfo")
    Observable<ResponseEntity<VersionInfo>> getVersion(@Field("user_id") String user_id, @Field("phone_mac_no") String phone_mac_no);

    //        获取扫码之后的返现列表
    @FormUrlEncoded
    @POST("api/v1/center/couponVipList")
    Observable<ResponseEntity<List<CouponInfo>>> getVipCouponList(@Field("user_id") String user_id, @Field("token") String token, @Field("status") String type);

    //        获取vip权益
    @FormUrlEncoded
    @POST("api/v1/setting/vipEquity")
    Observable<ResponseEntity<List<MemberPowerInfo>>> getVipEquity(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Posts an order_sn to payment/rs and leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("api/v1/payment/rs")
    Observable<ResponseEntity<Object>> getWXPayCall(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn);

    //        获取仓库商品列表数据
    @FormUrlEncoded
    @POST("api/v1/union/storageGoodsList")
    Observable<ResponseEntity<WarehouseGoodsOInfo>> getWarehouseData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);

    /**
     * Sends unit and time beside the auth pair and expects a List of TotalMoneyInfo, the same type
     * as getTotalMoneyData.
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/withdrawMoneyGroup")
    Call<ResponseEntity<List<TotalMoneyInfo>>> getWithDrawMoneyData(@Field("user_id") String user_id, @Field("token") String token, @Field("unit") String unit, @Field("time") String time);

    /**
     * Sends only the auth pair to center/tshopWithdrawList and expects a List of TotalMoneyInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/center/tshopWithdrawList")
    Call<ResponseEntity<List<TotalMoneyInfo>>> getWithDrawMoneyDataOfJX(@Field("user_id") String user_id, @Field("token") String token);

    //    ： 签到记录
    @FormUrlEncoded
    @POST("api/v1/collegeSign/rootGetCheckList")
    Call<ResponseEntity<ArrayList<WriterOffListBean>>> getWriterList(@Field("user_id") String user_id, @Field("token") String token, @Field("activity_id") String activity_id, @Field("check_type") String check_type, @Field("page") int page, @Field("page_size") int page_size, @Field("search") String search, @Field("type") String type);

    /**
     * 消费年积分数据
     */
    @FormUrlEncoded
    @POST("api/v1/consume/yearFr")
    Observable<ResponseEntity<List<YearPiontBean>>> getYearPointData(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Overloads getYearPointData with year_str and page and expects a List of YearPiontDetail
     * instead of YearPiontBean.
     */
    @FormUrlEncoded
    @POST("api/v1/consume/yearFr")
    Observable<ResponseEntity<List<YearPiontDetail>>> getYearPointData(@Field("user_id") String userId, @Field("token") String token, @Field("year_str") String year_str, @Field("page") int page);

    /**
     * 消费年度收益
     */
    @FormUrlEncoded
    @POST("api/v1/consume/yearProfit")
    Observable<ResponseEntity<List<CostsIncomsBean>>> getYearProfitsData(@Field("user_id") String user_id, @Field("token") String token);

    //    ： 辅能币的明细列表
    @FormUrlEncoded
    @POST("api/v1/score/record")
    Observable<ResponseEntity<YiFenBean>> getYiFenData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    //    ： 获取每天的辅能币详情
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/scoreDetail")
    Call<ResponseEntity<List<TotalMoneyOfDayInfo>>> getYiFenDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("time") String time, @Field("page") int page, @Field("pageSize") int pageSize);

    //        义易基金基础数据
    @FormUrlEncoded
    @POST("api/v1/charity/index")
    Call<ResponseEntity<YiJinInfo>> getYiJinInfo(@Field("user_id") String user_id, @Field("token") String token);

    /*
    获得义有用户
     */

    @FormUrlEncoded
    @POST("api/v1/yyReport/ants")
    Call<ResponseEntity<YiYouAntsData>> getYiYouAnts(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type, @Field("search") String search, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * Sends time and type beside the auth pair and parses the reply as YiYouStatementsData.
     */
    @FormUrlEncoded
    @POST("api/v1/yyReport/incom")
    Call<ResponseEntity<YiYouStatementsData>> getYiYouStatementsData(@Field("user_id") String user_id, @Field("token") String token, @Field("time") String time, @Field("type") String type);

    /**
     * Sends only the auth pair and parses the reply as FuNengEntity.
     */
    @FormUrlEncoded
    @POST("api/v1/college/ysElearning")
    Call<ResponseEntity<FuNengEntity>> getYsFuNengData(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Returns YSPower, the same type as getArticleList, which posts to a different path.
     */
    @FormUrlEncoded
    @POST("api/v1/college/ysPower")
    Call<ResponseEntity<YSPower>> getYsPowerData(@Field("user_id") String user_id, @Field("token") String token);

    /*
    更改礼金
            */
    @FormUrlEncoded
    @POST("api/v1/blessing/changBlessing")
    Call<ResponseEntity> getchangBlessing(@Field("user_id") String user_id, @Field("token") String token, @Field("active_blessing_id") int active_blessing_id, @Field("used_blessing_id") int used_blessing_id);

    //    : 确认签到核销
    @FormUrlEncoded
    @POST("api/v1/collegeSign/rootCheck")
    Call<ResponseEntity<Object>> getcomfirmWriterOff(@Field("user_id") String user_id, @Field("token") String token, @Field("activity_id") String activity_id, @Field("url") String url);


    /**
     * 创钱业绩详情 1月/季/年
     */
    @FormUrlEncoded
    @POST("api/v1/groupMoney/groupDetails")
    Observable<ResponseEntity<PerformanceData>> groupDetails(@Field("user_id") String userId, @Field("token") String token, @Field("year_str") String year_str, @Field("year_month_str") String year_month_str, @Field("year_month_day_str") String year_month_day_str, @Field("start_time") String start_time, @Field("end_time") String end_time);

    /**
     * 获取团队信息
     * @param userId     用户id
     * @param token      token值，登录接口返回的token
     * @param type       1/是打开2/是关闭
     * @param group_id   群编号（存在传只读查看，不需要传默认创建）
     */
    @FormUrlEncoded
    @POST("api/v1/index/groupSign")
    Observable<ResponseEntity<TeamData>> groupSign(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("group_id") String group_id);

    // 获取邀请API
    @FormUrlEncoded
    @POST("api/v1/auth/qrCodeInvite")
    Call<ResponseEntity<InviteBean>> inviteRegisterUrl(@Field("user_id") String userId, @Field("token") String token);
    // 获取邀请API返回
    @FormUrlEncoded
    @POST("api/v1/auth/qrCodeInvite")
    Observable<ResponseEntity<InviteBean>> inviteRegisterUrl2(@Field("user_id") String userId, @Field("token") String token);

    //        加入按钮
    @FormUrlEncoded
    @POST("api/v1/collegeActivity/addActivity")
    Call<ResponseEntity> joinActivity(@Field("user_id") String user_id, @Field("token") String token, @Field("data[]") String jsonData, @Field("activityId") String activityId);

    //        提交评论数据
    @FormUrlEncoded
    @POST("api/v1/order/goodsComment")
    Observable<ResponseEntity<List<CommentResultInfo>>> judgeGoods(@Field("user_id") String userId, @Field("token") String token, @Field("logistics_level") float logistics_level, @Field("service_level") float service_level, @Field("data")String data);

    /**
     * 执行退休
     *
     * @param userId          用户id
     * @param token           token值
     * @param select_user_id 离退休人id
     * @param type            2/是老板退休 3/是营运退休
     */
    @FormUrlEncoded
    @POST("api/v1/salesman/remove")
    Observable<ResponseEntity<Object>> layoff(@Field("user_id") String userId, @Field("token") String token, @Field("select_user_id") String select_user_id, @Field("type") String type);

    /**
     * 用户登出
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/auth/exitLogin ")
    Call<ResponseEntity> logout(@Field("user_id") String user_id, @Field("token") String token);

    //        修改用户信息
    @FormUrlEncoded
    @POST("api/v1/setting/editUser")
    Observable<ResponseEntity<Object>> modifyUserProfile(@Field("user_id") String userId, @Field("token") String token, @FieldMap HashMap<String, Object> map);

    //        转账记录
    @FormUrlEncoded
    @POST("api/v1/transfer/recordList")
    Call<ResponseEntity<List<MoneyReceiptGroup>>> moneyReceiptRecord(@Field("user_id") String user_id, @Field("token") String token, @Field("page") int page);

    /*余额转账
    */
    @FormUrlEncoded
    @POST("api/v1/transfer/transferSubmit")
    Call<ResponseEntity> moneyTransfer(@Field("user_id") String user_id, @Field("token") String token, @Field("money") float money, @Field("payee_user_id") String payee_user_id, @Field("payee_name") String name, @Field("payee_phone") String phone, @Field("code") String code, @Field("type") int type, @Field("explain") String explain, @Field("payment_password") String payment_password, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);


    //  消费月度收益
    @FormUrlEncoded
    @POST("api/v1/consume/detail")
    Call<ResponseEntity<List<CostsIncomsBean>>> monthIncomsFee(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month, @Field("type") String type);

    //        获取台签信息
    @FormUrlEncoded
    @POST("api/v1/transfer/qrCode")
    Call<ResponseEntity<TrueContact>> myTransferInfo(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Creates a course order from course_id and returns ClassOrderInfo, the type
     * createReChargeOrder also uses.
     */
    @FormUrlEncoded
    @POST("api/v1/college/orderAdd")
    Call<ResponseEntity<ClassOrderInfo>> orderAdd(@Field("user_id") String user_id, @Field("token") String token, @Field("course_id") String course_id);

    /*
    短信获取
            */
    @FormUrlEncoded
    @POST("api/v1/setting/paysmsagree")
    Call<ResponseEntity<PayOrderBean>> paySmsAgree(@Field("user_id") String user_id, @Field("token") String token,
                                                   @Field("bank_id") String bank_id, @Field("order_sn") String order_sn,
                                                   @Field("thpinfo") String thpinfo, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content, @Field("phonecode") String phonecode);

    /*检查手机号码是否存在*/
    @FormUrlEncoded
    @POST("api/v1/auth/phoneIsReg")
    Observable<ResponseEntity<Object>> phoneIsRegister(@Field("phone") String phone);

    // : 执行抽奖
    @FormUrlEncoded
    @POST("api/v1/groupMoney/userDial")
    Observable<ResponseEntity<PrizeInfo.PrizeBean>> raffle(@Field("user_id") String userId, @Field("token") String token, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //        抽奖记录
    @FormUrlEncoded
    @POST("api/v1/groupMoney/dialList")
    Observable<ResponseEntity<List<PrizeRecorderBean>>> raffleList(@Field("user_id") String userId, @Field("token") String token);

    /**
     * 补签
     *
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @param day    选择的补签日期
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/index/repairSign")
    Observable<ResponseEntity<SignGiftInfo>> reSign(@Field("user_id") String userId, @Field("token") String token, @Field("day") int day, @Field("rtime") String rtime, @Field("sign") String sign);

    /*
    实名认证
     */
    @FormUrlEncoded
    @POST("api/v1/setting/verified")
    Call<ResponseEntity> realNameVerified(@Field("user_id") String user_id, @Field("token") String token, @Field("name") String name, @Field("id_card_number") String id_card_number, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * Shares /api/v1/ebMoney/topUp with rechargeinfo. This form sends money and is_bt and parses
     * CookRecharge; rechargeinfo sends type instead and parses RechargeInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/topUp")
    Observable<ResponseEntity<CookRecharge>> recharge(@Field("user_id") String userId, @Field("token") String token,
                                                  @Field("money") String rechargeValue, @Field("is_bt") String isBt, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //    充值辅能币
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/topUp")
    Observable<ResponseEntity<RechargeInfo>> rechargeinfo(@Field("user_id") String userId, @Field("token") String token,
                                                          @Field("type") String type, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //        辅能购
    @FormUrlEncoded
    @POST("/api/v1/goods/redGoodsList")
    Observable<ResponseEntity<List<GoodsBean>>> redGoodsList(@Field("user_id") String userId, @Field("token") String token, @Field("sort_tag") String sort_tag, @Field("page") int page, @Field("page_size") int page_size);


    //        退货申请
    @FormUrlEncoded
    @POST("api/v1/order/refundOrder")
    Observable<ResponseEntity<Object>> refundGoods(@Field("user_id") String userId, @Field("token") String token, @Field("order_goods_id") String order_goods_id, @Field("reason_id") String reason_id, @Field("explain") String explain, @Field("pic") String pic);

    //提醒发货
    @FormUrlEncoded
    @POST("api/v1/order/remindOrder")
    Observable<ResponseEntity<Object>> remindShipping(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn);

    /**
     * Deletes by collect_id and returns a raw ResponseEntity.
     */
    @FormUrlEncoded
    @POST("api/v1/collect/delCollect")
    Call<ResponseEntity> removeCollect(@Field("user_id") String user_id, @Field("token") String token, @Field("collect_id") String collect_id);

    /**
     * Posts goods_id to union/removeGoods. It is separate from the goodsToUnsale and
     * storageGoodsDel paths.
     */
    @FormUrlEncoded
    @POST("api/v1/union/removeGoods")
    Observable<ResponseEntity<Object>> removeGoodsFromWarehouse(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * Posts goods_id to union/goodsToUnsale.
     */
    @FormUrlEncoded
    @POST("api/v1/union/goodsToUnsale")
    Observable<ResponseEntity<Object>> removeGoodsToWarehouse(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goods_id);

    //收藏商品或者店铺
    @FormUrlEncoded
    @POST("api/v1/collect/addEditCollect")
    Observable<ResponseEntity<CollectGiveNumInfo>> saveGoodsOrStore(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("type_id") String typeId);

    /*积分兑换辅能币
    */
    @FormUrlEncoded
    @POST("api/v1/lottery/scoreExchangeReg")
    Observable<ResponseEntity<YiFenBean>> scoreExchange(@Field("user_id") String userId, @Field("token") String token, @Field("score") String score);

    //        根据品牌搜索商品
    @FormUrlEncoded
    @POST("api/v1/goods/goodsSearchList")
    Call<ResponseEntity<BrandInfo>> searchGoodsBrands(@Field("user_id") String user_id, @Field("token") String token, @Field("keywords") String keywords, @Field("brand_type") String brand_type);

    //        根据关键字搜索想要的商品数据
    @FormUrlEncoded
    @POST("api/v1/goods/goodsSearchList")
    Call<ResponseEntity<CateSubGoodsInfo>> searchGoodsData(@Field("user_id") String user_id, @Field("token") String token, @Field("keywords") String keywords, @Field("page") int page, @Field("page_size") int page_size, @Field("synthesize_id") String synthesize_id, @Field("sales_id") String sales_id, @Field("price_id") String price_id, @Field("brand_id") String brand_id);

    //        搜索工厂数据
    @FormUrlEncoded
    @POST("api/v1/goods/goodsSearchList")
    Call<ResponseEntity<List<StoreInfo>>> searchShopsData(@Field("user_id") String user_id, @Field("token") String token, @Field("keywords") String keywords, @Field("page") int page, @Field("page_size") int page_size, @Field("shop_type") String shop_type);

    //        新建/编辑帖子
    @FormUrlEncoded
    @POST("api/v1/post/addEditPost")
    Call<ResponseEntity<Object>> sendPost(@Field("user_id") String user_id, @Field("token") String token, @Field("content") String content, @Field("pic") String pic, @Field("post_id") String post_id);

    //        新建评论
    @FormUrlEncoded
    @POST("api/v1/post/commentPost")
    Call<ResponseEntity<Object>> sendPostComment(@Field("user_id") String user_id, @Field("token") String token, @Field("post_id") String post_id, @Field("content") String content);

    /**
     * Sends the same keys as TiYanDianApply (level_tag from tag, and type) but to
     * partner/serviceOrder, and shares its CenterBuyInfo result.
     */
    @FormUrlEncoded
    @POST("api/v1/partner/serviceOrder")
    Observable<ResponseEntity<CenterBuyInfo>> serviceOrder(@Field("user_id") String userId, @Field("token") String token, @Field("level_tag") String tag, @Field("type") String type);

    //        设置默认收货地址
    @FormUrlEncoded
    @POST("/api/v1/address/setDefaultAddress")
    Observable<ResponseEntity<Object>> setAddrState(@Field("user_id") String userId, @Field("token") String token, @Field("id") String id);

    /*设置支付密码
     *            */
    @FormUrlEncoded
    @POST("api/v1/security/editPayPwd")
    Call<ResponseEntity> setPayPassword(@Field("user_id") String user_id, @Field("token") String token, @Field("payment_password") String payment_password, @Field("old_payment_password") String old_payment_password, @Field("type") String type, @Field("id_card_number") String id_card_number, @Field("code") String code);

    //        选择店铺的背景图片
    @FormUrlEncoded
    @POST("api/v1/union/setBgpic")
    Observable<ResponseEntity<Object>> setStoreBg(@Field("user_id") String userId, @Field("token") String token, @Field("bg_index") int bg_index);

    /**
     * 获取用户某年某月的分润
     *
     * @param user_id   用户id
     * @param token     token值
     * @param year_month 月份
     */
    @FormUrlEncoded
    @POST("api/v1/consume/shareDetails")
    Observable<ResponseEntity<List<FenRunBean.FenRunDetail>>> shareDetails(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month);


    /**
     * 查询用户的每日分润
     *
     * @param user_id   用户id
     * @param token     token值
     * @param year_month 月份
     */
    @FormUrlEncoded
    @POST("api/v1/consume/shareFormula")
    Observable<ResponseEntity<Formula>> shareFormula(@Field("user_id") String user_id, @Field("token") String token, @Field("year_month") String year_month);

    /*
    修改股份
     */
    @FormUrlEncoded
    @POST("api/v1/setting/sharesEdit")
    Observable<ResponseEntity<StockData>> sharesEdit(@Field("user_id") String userId, @Field("token") String token, @Field("shares_number") String shares_number);

    /**
     * 签到
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/index/signDay")
    Observable<ResponseEntity<SignGiftInfo>> sign(@Field("user_id") String user_id, @Field("token") String token, @Field("type") String type);

    //        商品的排序
    @FormUrlEncoded
    @POST("api/v1/union/goodsSort")
    Observable<ResponseEntity<Object>> sortGoods(@Field("user_id") String userId, @Field("token") String token, @Field("goods_ids") String goods_ids);

    /**
     * 创钱业绩统计
     */
    @FormUrlEncoded
    @POST("api/v1/center/statistical")
    Observable<ResponseEntity<Statistical>> statisticalInfo(@Field("user_id") String userId, @Field("token") String token);

    //        店铺优惠信息
    @FormUrlEncoded
    @POST("api/v1/storePrepay/storeCoupon")
    Observable<ResponseEntity<PreferentialInfo>> storeCoupon(@Field("user_id") String userId, @Field("token") String token, @Field("factory_id") String factory_id);

    //银行卡支付
    @FormUrlEncoded
    @POST("api/v1/payment/payment")
    Call<ResponseEntity<PayOrderBean>> submitByBankCard(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("payment_method") String payment_method, @Field("payment_type") String payment_type, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content, @Field("agreeid") String agreeid, @Field("smscode") String smscode, @Field("thpinfo") String thpinfo);

    /*绑卡支付提交
    */
    @FormUrlEncoded
    @POST("api/v1/payment/xfPaySubmit")
    Call<ResponseEntity<Object>> submitCardPayData(@Field("user_id") String user_id, @Field("token") String token,
                                                   @Field("service") String service, @Field("merchantNo") String merchantNo, @Field("amount") String amount, @Field("bank_id") String bank_id, @Field("checkCode") String checkCode, @Field("memo") String code);

    /**
     * Pays a course order without card fields. The Call overload that follows adds bank_id,
     * phonecode and thpinfo.
     */
    @FormUrlEncoded
    @POST("api/v1/collegePay/payment")
    Observable<ResponseEntity<PayOrderBean>> submitClassPayData(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("openid") String openid, @Field("payment_password") String payment_password, @Field("payment_method") String payment_method, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * Overloads submitClassPayData with three card-payment keys and returns a Call instead of an
     * Observable. The argument count at the call site picks the form.
     */
    @FormUrlEncoded
    @POST("api/v1/collegePay/payment")
    Call<ResponseEntity<PayOrderBean>> submitClassPayData(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("openid") String openid, @Field("payment_password") String payment_password, @Field("payment_method") String payment_method, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content, @Field("bank_id") String bank_id, @Field("phonecode") String phonecode, @Field("thpinfo") String thpinfo);

    //   提交合作申请的基础数据
    @FormUrlEncoded
    @POST("api/v1/partner/buyOrder")
    Observable<ResponseEntity<Object>> submitCoorperationApplyData(@Field("user_id") String userId, @Field("token") String token, @Field("shares_number") String shares_number, @Field("bank") String bank, @Field("bank_number") String bankNumber, @Field("bank_user_name") String userName, @Field("phone") String phone, @Field("move_pic") String movePic, @Field("payment_time") String paymentTime, @Field("service_sn") String service_sn, @Field("partner_price_id") String partner_price_id, @Field("payment_method") String payment_method, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content, @Field("shares_recommend_id") String shares_recommend_id);

    /**
     * Sends project_id, money and payment_password plus message_type and message_content.
     */
    @FormUrlEncoded
    @POST("api/v1/donation/createOrder")
    Call<ResponseEntity<Object>> submitDonationMoney(@Field("user_id") String user_id, @Field("token") String token, @Field("project_id") String project_id, @Field("money") String money, @Field("payment_password") String payment_password, @Field("message_type") String message_type, @Field("message_content") String message_content);

    //提交支付数据
    @FormUrlEncoded
    @POST("api/v1/payment/payment")
    Observable<ResponseEntity<PayOrderBean>> submitPayment(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("payment_method") String payment_method, @Field("payment_type") String payment_type, @Field("payment_password") String payment_password, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * Posts to payment/payment like submitPayment and submitByBankCard but parses the reply as
     * WxDataBean. Its keys match submitPayment, though payment_password comes last in the
     * parameter list.
     */
    @FormUrlEncoded
    @POST("api/v1/payment/payment")
    Call<ResponseEntity<WxDataBean>> submitPaymentByWx(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("payment_method") String payment_method, @Field("payment_type") String payment_type, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content, @Field("payment_password") String payment_password);

    /**
     * Posts to redpackPay/payment with the same keys as the Observable submitClassPayData.
     */
    @FormUrlEncoded
    @POST("api/v1/redpackPay/payment")
    Observable<ResponseEntity<PayOrderBean>> submitRedPayData(@Field("user_id") String user_id, @Field("token") String token, @Field("order_sn") String order_sn, @Field("openid") String openid, @Field("payment_password") String payment_password, @Field("payment_method") String payment_method, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //    ： 工厂举报
    @FormUrlEncoded
    @POST("api/v1/factory/report")
    Observable<ResponseEntity<List<ReportBean>>> submitReport(@Field("user_id") String userId, @Field("token") String token, @Field("factory_id") String factory_id, @Field("type") String type, @Field("cause") String cause, @Field("credentials") String certify);

    /**
     * 导师名额提交
     */
    @FormUrlEncoded
    @POST("api/v1/setting/addFather")
    Observable<ResponseEntity<Father>> submitTutorData(@Field("user_id") String userId, @Field("token") String token, @Field("father_id") String father_id, @Field("type") String type, @Field("ys_check") String ys_check);

    /**
     * 补贴页面申請
     */
    @FormUrlEncoded
    @POST("api/v1/setting/subsidyMsg")
    Observable<ResponseEntity<SubsidyBean>> subsidyData(@Field("user_id") String userId, @Field("token") String token);

    /**
     * 提交补贴的申请
     *
     * @param userId 用户id
     * @param token  token值
     * @param type   1 老板补贴
     */
    @FormUrlEncoded
    @POST("api/v1/setting/subsidyMsg")
    Observable<ResponseEntity<String>> subsidyData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type);

    /**
     * 获取补贴的列表
     */
    @FormUrlEncoded
    @POST("api/v1/setting/subsidyMsg")
    Observable<ResponseEntity<List<SubsidyData>>> subsidyData(@Field("user_id") String userId, @Field("token") String token, @Field("type") String type, @Field("cycle") String cycle, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * 提现
     *
     * @param user_id            用户id
     * @param token             token值，登录接口返回的token
     * @param money             提现金额
     * @param bank_id          用户选定的银行卡id
     * @param payment_password 支付密码
     * @param rtime            时间戳
     * @param sign             签名
     * @param branch_address   开户地址
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/withdraw")
    Call<ResponseEntity> takeCash(@Field("user_id") String user_id, @Field("token") String token, @Field("money") String money, @Field("bank_id") String bank_id, @Field("payment_password") String payment_password, @Field("rtime") String rtime, @Field("sign") String sign, @Field("branch_address") String branch_address);

    /*提现
     *
     *商家接口
     * */
    @FormUrlEncoded
    @POST("api/v1/center/tshopWithdraw")
    Call<ResponseEntity> takeCashOfJx(@Field("user_id") String user_id, @Field("token") String token, @Field("money") String money, @Field("bank_id") String bank_id, @Field("payment_password") String payment_password, @Field("rtime") String rtime, @Field("sign") String sign, @Field("branch_address") String branch_address);


    /**
     * 分润 共有多少份
     *
     * @param user_id
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/consume/totalShare")
    Observable<ResponseEntity<FenRunBean>> totalShare(@Field("user_id") String user_id, @Field("token") String token, @Field("type_tab") String type, @Field("page") int page, @Field("page_size") int page_size);


    /**
     * 获取转账说明
     * @param userId 用户id
     * @param token  token值，登录接口返回的token
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/transferExplain")
    Observable<ResponseEntity<TransferExplainBean>> transferExplain(@Field("user_id") String userId, @Field("token") String token);

    /**
     * Shares serviceCenter/transferList with agentTransferList but sends no order_type.
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/transferList")
    Observable<ResponseEntity<List<CashRecorderInfo>>> transferList(@Field("user_id") String userId, @Field("token") String token, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * Declares a Void payload, so only the envelope fields carry meaning.
     */
    @FormUrlEncoded
    @POST("api/v1/serviceCenter/transferTo")
    Call<ResponseEntity<Void>> transferTo(@Field("user_id") String user_id, @Field("token") String token, @Field("money") String money, @Field("payment_password") String payment_password, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //        商圈提现
    @FormUrlEncoded
    @POST("api/v1/center/tshopBalance")
    Observable<ResponseEntity<Object>> tshopBalance(@Field("user_id") String userId, @Field("token") String token, @Field("money") String money, @Field("payment_password") String payment_password, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /*待转化辅能币列表*/
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/turnXfList")
    Observable<ResponseEntity<List<GiftBean>>> turnXfList(@Field("user_id") String userId, @Field("token") String token);

    /*转化辅能币
     * payee_user_id 辅能币收款方
     * */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/turnXfMoney")
    Call<ResponseEntity> turnXfMoney(@Field("user_id") String user_id, @Field("token") String token,
                                     @Field("payee_user_id") String payee_user_id, @Field("money") String money,
                                     @Field("code") String code, @Field("explain") String explain,
                                     @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    /**
     * 解除绑定银行卡
     *
     * @param user_id 用户id
     * @param token   token值，登录接口返回的token
     * @param bank_id  银行卡id
     */
    @FormUrlEncoded
    @POST("api/v1/bank/delBank")
    Call<ResponseEntity> unbindBankCard(@Field("user_id") String user_id, @Field("token") String token, @Field("bank_id") String bank_id);


//    订单详情中地址的更改

    @FormUrlEncoded
    @POST("api/v1/address/editOrderAddr")
    Observable<ResponseEntity<Object>> updateAddress(@Field("user_id") String userId, @Field("token") String token, @Field("order_sn") String order_sn, @Field("address") String address, @Field("phone") String phone, @Field("name") String name, @Field("address_id") String address_id);

    /**
     * 阿里云oss接口参数更新
     *
     * @param user_id 用户id
     * @param token   token值
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/publicFile/stsToken")
    Call<ResponseEntity<StsToken>> updateStsToken(@Field("user_id") String user_id, @Field("token") String token);

    //        仓库商品上架
    @FormUrlEncoded
    @POST("api/v1/union/storageGoodsToSale")
    Observable<ResponseEntity<Object>> uploadWarehouseGoods(@Field("user_id") String userId, @Field("token") String token, @Field("goods_id") String goods_id);

    /*登录
     *
     * app_id rtime sign
     * user_name,password,phone(二选一)
     * code(和phone成对)*/
    @FormUrlEncoded
    @POST("api/v1/auth/login")
    Observable<ResponseEntity<LoginUserInfo>> userLogin(
            @Field("app_id") String appId,
            @Field("rtime") String rtime,
            @Field("sign") String sign,
            @Field("user_name") String userName,
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("phone_mac_no") String phone_mac_no
    );

    /**
     * 用户注册接口
     *
     * @param phone    手机号码
     * @param code     验证码
     * @param password 密码
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/auth/register")
    Observable<ResponseEntity<Object>> userRegister(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password
    );

    /**
     * 获取用户信息
     *
     * @param user_id        用户id
     * @param token          token值
     * @param search_content 搜索内容（身份证或者手机号）
     */
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/userVerify")
    Observable<ResponseEntity<VerifyBean>> userVerify(@Field("user_id") String user_id, @Field("token") String token,
                                                      @Field("search_content") String search_content);

    //        核销
    @FormUrlEncoded
    @POST("api/v1/redpack/validation")
    Observable<ResponseEntity<RedpacketReceiverInfo>> verification(@Field("user_id") String userId, @Field("token") String token, @Field("sk_number") String sk_number);

    /**
     * 校验服务中心
     *
     * @param user_id   用户id
     * @param token     token值，登录接口返回的token
     * @param service_sn 服务中心编号
     * @param type      校验码的目的
     * @param decr_code 工作人员的校验码
     * @return 参数返回说明
     */
    @FormUrlEncoded
    @POST("api/v1/league/verifyServiceCenter")
    Call<ResponseEntity<VerifivcationMessageInfo>> verifyServiceCenter(@Field("user_id") String user_id, @Field("token") String token, @Field("service_sn") String service_sn, @Field("type") String type, @Field("decr_code") String decr_code);

    /*
    校验用户身份
             */
    @FormUrlEncoded
    @POST("api/v1/auth/checkIdentity")
    Observable<ResponseEntity<String>> verifyUserID(@Field("phone") String phone, @Field("after_six") String after_six, @Field("password") String password);

    //    ： 提现
    @FormUrlEncoded
    @POST("api/v1/myBalance/withdrawal")
    Call<ResponseEntity<List<BankCard>>> withdrawCash(@Field("user_id") String userId, @Field("token") String token, @Field("money") float money, @Field("bank_id") String bank_id, @Field("payment_password") String payment_password, @Field("branch_address") String branch_address, @Field("user_token") String user_token, @Field("user_number_content") String user_number_content);

    //    ： 企业用餐-搜索餐厅
    @FormUrlEncoded
    @POST("api/v1/restaurant/search")
    Observable<ResponseEntity<List<Restaurant>>> searchRestaurants(@Field("user_id") String userId, @Field("token") String token, @Field("types") String types, @Field("flavor") String flavor, @Field("keyword") String keyword, @Field("lat") String lat, @Field("long") String lng, @Field("address_id") String addressId, @Field("distance_id") String distanceId, @Field("date") String date, @Field("time") String time);

    //    ： 企业用餐-收藏/取消收藏 (type 1 菜品)
    @FormUrlEncoded
    @POST("api/v1/restaurant/collect")
    Observable<ResponseEntity<Object>> changeRestaurantCollect(@Field("user_id") String userId, @Field("token") String token, @Field("product_id") Integer productId, @Field("type") int type, @Field("mer_id") Integer merId, @Field("is_collect") int isCollect);

    //    ： 企业用餐-发票抬头列表
    @FormUrlEncoded
    @POST("api/v1/restaurant/invoiceList")
    Observable<ResponseEntity<List<Invoice>>> getInvoices(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-发票抬头 新增 add / 编辑 edit / 删除 del / 设为默认 default
    @FormUrlEncoded
    @POST("api/v1/restaurant/invoiceEdit")
    Observable<ResponseEntity<Object>> editInvoice(@Field("user_id") String userId, @Field("token") String token, @Field("invoice_title") String title, @Field("invoice_number") String number, @Field("invoice_mailbox") String mailbox, @Field("action") String action, @Field("invoice_id") String invoiceId);

    //    ： 企业用餐-充值记录
    @FormUrlEncoded
    @POST("api/v1/restaurant/rechargeRecord")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.CookRecharge>>> getRechargeRecords(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-我的企业详情
    @FormUrlEncoded
    @POST("api/v1/restaurant/enterpriseDetail")
    Observable<ResponseEntity<Enterprise>> getEnterpriseDetail(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId);

    //    ： 企业用餐-设置/清除在企业的额度 (money 为空即清除)
    @FormUrlEncoded
    @POST("api/v1/restaurant/enterpriseMoney")
    Observable<ResponseEntity<Object>> setEnterpriseMoney(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("money") String money);

    //    ： 企业用餐-订单的发票
    @FormUrlEncoded
    @POST("api/v1/restaurant/invoiceDetail")
    Observable<ResponseEntity<InvoiceInfo>> getInvoiceDetail(@Field("user_id") String userId, @Field("token") String token, @Field("order_id") String orderId);

    //    ： 企业用餐-发票重发到邮箱
    @FormUrlEncoded
    @POST("api/v1/restaurant/invoiceSend")
    Observable<ResponseEntity<Void>> sendInvoice(@Field("user_id") String userId, @Field("token") String token, @Field("order_id") String orderId);

    //    ： 企业用餐-我的套餐券
    @FormUrlEncoded
    @POST("api/v1/restaurant/mealCoupons")
    Observable<ResponseEntity<List<com.wang.taking.entity.cook.CookCouponMeals>>> getMealCoupons(@Field("user_id") String userId, @Field("token") String token);

    // Enterprise account
    //    ： 企业用餐-消费金与使用规则、明细
    @FormUrlEncoded
    @POST("/api/v1/ebMoney/consumeList")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.ConsumeRecordEntity>> getEnterpriseConsumeRecord(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-消费金充值的金额与规则
    @FormUrlEncoded
    @POST("api/v1/restaurant/rechargeInfo")
    Observable<ResponseEntity<RechargeInfo>> getEnterpriseRechargeInfo(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-消费金充值下单 (未支付，去支付)
    @FormUrlEncoded
    @POST("api/v1/restaurant/recharge")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.CookRecharge>> submitEnterpriseRecharge(@Field("user_id") String userId, @Field("token") String token, @Field("money") String money);

    //    ： 企业用餐-我的企业 (type 1 申请 2 有效 3 无效 4 协议)
    @FormUrlEncoded
    @POST("api/v1/restaurant/enterpriseList")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.Enterprise>>> getEnterpriseList(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 企业用餐-对外授权列表
    @FormUrlEncoded
    @POST("api/v1/restaurant/empowerList")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.EnterpriseEmpower>>> getEmpowerList(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-对外授权 添加(add)/删除(del)
    @FormUrlEncoded
    @POST("api/v1/restaurant/empowerEdit")
    Observable<ResponseEntity<Object>> changeEmpower(@Field("user_id") String userId, @Field("token") String token, @Field("empower_user_id") String empowerUserId, @Field("action") String action);

    //    ： 企业用餐-企业入驻说明与分享链接
    @FormUrlEncoded
    @POST("api/v1/restaurant/enterpriseExplain")
    Observable<ResponseEntity<com.wang.taking.entity.ExplainEntity>> getEnterpriseExplain(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-企业入驻申请
    @FormUrlEncoded
    @POST("api/v1/restaurant/enterpriseApply")
    Observable<ResponseEntity<Object>> applyEnterprise(@Field("user_id") String userId, @Field("token") String token, @Field("code") String code, @Field("mer_id") String merId, @Field("phone") String phone, @Field("firm_name") String firmName, @Field("real_name") String realName);

    //    ： 企业用餐-收藏的菜品 (type 1)
    @FormUrlEncoded
    @POST("api/v1/restaurant/collectList")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.RecommendMenu>>> getCollectMenus(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 企业用餐-收藏的店铺 (type 2)
    @FormUrlEncoded
    @POST("api/v1/restaurant/collectList")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.Restaurant>>> getCollectStores(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 企业用餐-足迹
    @FormUrlEncoded
    @POST("api/v1/restaurant/footprint")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.Restaurant>>> getFootprints(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 企业用餐-我领取的优惠券
    @FormUrlEncoded
    @POST("api/v1/restaurant/myCoupons")
    Observable<ResponseEntity<List<com.wang.taking.entity.MyCookCouponEntity>>> getMyRestaurantCoupons(@Field("user_id") String userId, @Field("token") String token);
    // Kitchen admin (cook)
    //    ： 后厨-首页桌台 (date 为空即今天; status 0 全部 1 待确认 2 已预订 3 进行中 4 空闲)
    @FormUrlEncoded
    @POST("api/v1/cook/tableList")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookAdminEntity>> getCookTables(@Field("user_id") String userId, @Field("token") String token, @Field("date") String date, @Field("status") int status, @Field("table_type") int tableType, @Field("floor_id") int floorId);

    //    ： 后厨-桌台设置为被预订/恢复为可预订
    @FormUrlEncoded
    @POST("api/v1/cook/tableSetting")
    Observable<ResponseEntity<Object>> setCookTable(@Field("user_id") String userId, @Field("token") String token, @Field("table_id") Integer tableId);

    //    ： 后厨-预订订单 (type 1 预订 2 完成 3 取消; table_id 0 即所有桌台)
    @FormUrlEncoded
    @POST("api/v1/cook/orderList")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookOrderEntity>> getCookOrders(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type, @Field("date") String date, @Field("table_id") Integer tableId);

    //    ： 后厨-修改预订状态
    @FormUrlEncoded
    @POST("api/v1/cook/orderStatus")
    Observable<ResponseEntity<Object>> setCookOrderStatus(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("status") int status, @Field("waiter_id") Integer waiterId, @Field("remark") String remark);

    //    ： 后厨-订单详情
    @FormUrlEncoded
    @POST("api/v1/cook/orderDetail")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookOrderDetailEntity>> getCookOrderDetail(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId);

    //    ： 后厨-菜品已上菜
    @FormUrlEncoded
    @POST("api/v1/cook/dishDone")
    Observable<ResponseEntity<Object>> setCookDishDone(@Field("user_id") String userId, @Field("token") String token, @Field("id") Integer id);

    //    ： 厨师-确认订单
    @FormUrlEncoded
    @POST("api/v1/cook/confirmOrder")
    Observable<ResponseEntity<Object>> confirmCookOrder(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId);

    //    ： 厨师-处理加菜/减菜申请 (status 1 同意加菜 2 拒绝加菜 3 同意减菜 4 拒绝减菜)
    @FormUrlEncoded
    @POST("api/v1/cook/rebateStatus")
    Observable<ResponseEntity<Object>> setCookRebateStatus(@Field("user_id") String userId, @Field("token") String token, @Field("status") int status, @Field("rebate_id") Integer rebateId, @Field("reason") String reason);

    //    ： 厨师-减菜
    @FormUrlEncoded
    @POST("api/v1/cook/subtractDish")
    Observable<ResponseEntity<Object>> subtractCookDish(@Field("user_id") String userId, @Field("token") String token, @Field("dishes_id") Integer dishesId);

    //    ： 厨师-桌台 (status 为空即全部)
    @FormUrlEncoded
    @POST("api/v1/cook/chefTables")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookChefTableEntity>> getCookChefTables(@Field("user_id") String userId, @Field("token") String token, @Field("date") String date, @Field("status") String status);

    //    ： 厨师-桌台的订单
    @FormUrlEncoded
    @POST("api/v1/cook/chefOrders")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookChefOrderEntity>> getCookChefOrders(@Field("user_id") String userId, @Field("token") String token, @Field("table_id") Integer tableId, @Field("date") String date, @Field("type") Integer type);

    //    ： 后厨-菜单分类
    @FormUrlEncoded
    @POST("api/v1/cook/menuCategories")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.Category>>> getCookMenuCategories(@Field("user_id") String userId, @Field("token") String token);

    //    ： 后厨-菜单 (type 1 全部 2 在售 3 售馨 4 下架)
    @FormUrlEncoded
    @POST("api/v1/cook/menuList")
    Observable<ResponseEntity<List<com.wang.taking.entity.cook.CookMenu>>> getCookMenus(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type, @Field("cate_id") Integer cateId, @Field("keyword") String keyword);

    //    ： 后厨-菜品售馨/下架开关 (type 1 售馨 2 上架)
    @FormUrlEncoded
    @POST("api/v1/cook/menuSwitch")
    Observable<ResponseEntity<Object>> switchCookMenu(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type, @Field("product_id") int productId);

    //    ： 后厨-优惠券 (type 1 满减 2 折扣)
    @FormUrlEncoded
    @POST("api/v1/cook/couponList")
    Observable<ResponseEntity<List<com.wang.taking.entity.cook.CookCoupon>>> getCookCoupons(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 后厨-优惠券启用/停用
    @FormUrlEncoded
    @POST("api/v1/cook/couponStatus")
    Observable<ResponseEntity<Object>> switchCookCoupon(@Field("user_id") String userId, @Field("token") String token, @Field("coupon_id") Integer couponId);

    //    ： 后厨-套餐券 (type 1 未核销 2 已核销)
    @FormUrlEncoded
    @POST("api/v1/cook/mealsList")
    Observable<ResponseEntity<List<com.wang.taking.entity.cook.CookCouponMeals>>> getCookMeals(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 后厨-套餐券详情
    @FormUrlEncoded
    @POST("api/v1/cook/mealDetail")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookCouponMealDetail>> getCookMealDetail(@Field("user_id") String userId, @Field("token") String token, @Field("tc_id") Integer tcId);

    //    ： 后厨-加菜的分类与桌台已点
    @FormUrlEncoded
    @POST("api/v1/cook/addDishInfo")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookDishTypeEntity>> getCookAddDishInfo(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId);

    //    ： 后厨-分类下的菜品
    @FormUrlEncoded
    @POST("api/v1/cook/dishes")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.Dishes>>> getCookDishes(@Field("user_id") String userId, @Field("token") String token, @Field("cate_id") String cateId, @Field("keyword") String keyword);

    //    ： 后厨-给桌台加菜 (待确认)
    @FormUrlEncoded
    @POST("api/v1/cook/addDish")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.vo.DishesVo>> addCookDish(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("product_id") Integer productId);

    //    ： 后厨-结算的待确认与已点菜品
    @FormUrlEncoded
    @POST("api/v1/cook/confirmDishes")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookDishConfirmEntity>> getCookConfirmDishes(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId);

    //    ： 后厨-待确认菜品数量加减 (num 1 加 -1 减)
    @FormUrlEncoded
    @POST("api/v1/cook/stayDishNum")
    Observable<ResponseEntity<Object>> changeCookStayDish(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("product_id") Integer productId, @Field("num") int num);

    //    ： 后厨-提交待确认菜品到订单
    @FormUrlEncoded
    @POST("api/v1/cook/submitDishes")
    Observable<ResponseEntity<Object>> submitCookDishes(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("remark") String remark);
    // Dining orders, home and invite
    //    ： 企业用餐-首页 (推荐菜、附近餐厅、开通地址)
    @FormUrlEncoded
    @POST("api/v1/restaurant/home")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.RestaurantEntity>> getRestaurantHome(@Field("user_id") String userId, @Field("token") String token, @Field("lat") String lat, @Field("long") String lng);

    //    ： 企业用餐-就餐类型(type 1) / 口味(type 3)
    @FormUrlEncoded
    @POST("api/v1/restaurant/serviceTypes")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.MenuType>>> getRestaurantServiceTypes(@Field("user_id") String userId, @Field("token") String token, @Field("type") int type);

    //    ： 企业用餐-开通的城市与县市
    @FormUrlEncoded
    @POST("api/v1/restaurant/openAddress")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.OpenAddressEntity>> getOpenAddresses(@Field("user_id") String userId, @Field("token") String token);

    //    ： 企业用餐-保存就餐地址
    @FormUrlEncoded
    @POST("api/v1/restaurant/saveAddress")
    Observable<ResponseEntity<Object>> saveOpenAddress(@Field("user_id") String userId, @Field("token") String token, @Field("city_id") String cityId, @Field("city_name") String cityName, @Field("area_id") String areaId, @Field("area_name") String areaName);

    //    ： 企业用餐-订单列表 (status 页签 1 待确定 2 待使用/付款 3 待评价 4 退款/售后)
    @FormUrlEncoded
    @POST("api/v1/restaurant/orderList")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.RestaurantOrderEntity>> getRestaurantOrders(@Field("user_id") String userId, @Field("token") String token, @Field("status") Integer status);

    //    ： 企业用餐-订单详情
    @FormUrlEncoded
    @POST("api/v1/restaurant/orderDetail")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.RestaurantOrder>> getRestaurantOrderDetail(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("order_id") Integer orderId);

    //    ： 企业用餐-取消预订
    @FormUrlEncoded
    @POST("api/v1/restaurant/orderCancel")
    Observable<ResponseEntity<Object>> cancelRestaurantOrder(@Field("user_id") String userId, @Field("token") String token, @Field("order_id") Integer orderId);

    //    ： 企业用餐-结账 (选用的优惠券与红包消费金)，返回支付的订单号
    @FormUrlEncoded
    @POST("api/v1/restaurant/orderSettle")
    Observable<ResponseEntity<String>> settleRestaurantOrder(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("order_id") Integer orderId, @Field("coupon_user_id") String couponUserId, @Field("red_money") String redMoney);

    //    ： 企业用餐-评价订单
    @FormUrlEncoded
    @POST("api/v1/restaurant/orderComment")
    Observable<ResponseEntity<Object>> commentRestaurantOrder(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("order_id") Integer orderId, @Field("service") int service, @Field("dishes") int dishes, @Field("hygiene") int hygiene);

    //    ： 企业用餐-订单申请发票
    @FormUrlEncoded
    @POST("api/v1/restaurant/orderInvoice")
    Observable<ResponseEntity<Object>> applyRestaurantInvoice(@Field("user_id") String userId, @Field("token") String token, @Field("order_id") String orderId, @Field("invoice_id") String invoiceId);

    //    ： 企业用餐-邀请同桌用餐的信息
    @FormUrlEncoded
    @POST("api/v1/restaurant/inviteInfo")
    Observable<ResponseEntity<com.wang.taking.entity.InviteInfo>> getRestaurantInviteInfo(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") int orderTableId);

    //    ： 企业用餐-保存邀请的称呼与落款
    @FormUrlEncoded
    @POST("api/v1/restaurant/inviteSubmit")
    Observable<ResponseEntity<Object>> submitRestaurantInvite(@Field("user_id") String userId, @Field("token") String token, @Field("id") int id, @Field("name") String name, @Field("phone") String phone);
    // Diner chain
    //    ： 企业用餐-餐厅详情 (店铺、菜品、包厢/卡座、预订数量)
    @FormUrlEncoded
    @POST("api/v1/restaurant/detail")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.RestaurantDetailEntity>> getRestaurantDetail(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") String merId);

    //    ： 企业用餐-包厢/卡座加入预订列表
    @FormUrlEncoded
    @POST("api/v1/restaurant/addTable")
    Observable<ResponseEntity<Object>> addRestaurantTable(@Field("user_id") String userId, @Field("token") String token, @Field("table_id") Integer tableId, @Field("mer_id") Integer merId);

    //    ： 企业用餐-预订列表 (包厢及各日可用时段)
    @FormUrlEncoded
    @POST("api/v1/restaurant/tableCart")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.CartEntity>> getRestaurantTableCart(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId);

    //    ： 企业用餐-从预订列表删除包厢
    @FormUrlEncoded
    @POST("api/v1/restaurant/delTable")
    Observable<ResponseEntity<Object>> deleteRestaurantTable(@Field("user_id") String userId, @Field("token") String token, @Field("table_id") Integer tableId);

    //    ： 企业用餐-领取餐厅优惠券
    @FormUrlEncoded
    @POST("api/v1/restaurant/drawCoupon")
    Observable<ResponseEntity<Object>> drawRestaurantCoupon(@Field("user_id") String userId, @Field("token") String token, @Field("coupon_id") Integer couponId);

    //    ： 企业用餐-预订包厢下单 (tables 为 JSON 数组)
    @FormUrlEncoded
    @POST("api/v1/restaurant/reserve")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.RestaurantOrder>> reserveRestaurant(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("eat_start_time") String eatStartTime, @Field("eat_end_time") String eatEndTime, @Field("tables") String tables);

    //    ： 企业用餐-点餐页菜品分类与桌台
    @FormUrlEncoded
    @POST("api/v1/restaurant/menuCategory")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.CategoryEntity>> getMenuCategories(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("order_id") Integer orderId, @Field("order_table_id") Integer orderTableId);

    //    ： 企业用餐-分类下的菜品
    @FormUrlEncoded
    @POST("api/v1/restaurant/dishes")
    Observable<ResponseEntity<List<com.wang.taking.entity.enterprise.Dishes>>> getMenuDishes(@Field("user_id") String userId, @Field("token") String token, @Field("mer_id") Integer merId, @Field("store_category_id") Integer categoryId, @Field("keyword") String keyword);

    //    ： 企业用餐-桌台购物车加一份菜
    @FormUrlEncoded
    @POST("api/v1/restaurant/addDish")
    Observable<ResponseEntity<com.wang.taking.entity.enterprise.vo.DishesVo>> addTableDish(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("product_id") Integer productId);

    //    ： 企业用餐-桌台购物车减一份菜
    @FormUrlEncoded
    @POST("api/v1/restaurant/subDish")
    Observable<ResponseEntity<Object>> subtractTableDish(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("product_id") Integer productId);

    //    ： 企业用餐-桌台待下单与已下单的菜
    @FormUrlEncoded
    @POST("api/v1/restaurant/tableDishes")
    Observable<ResponseEntity<com.wang.taking.entity.cook.CookDishConfirmEntity>> getTableDishes(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId);

    //    ： 企业用餐-桌台下单 (待下单的菜进入订单)
    @FormUrlEncoded
    @POST("api/v1/restaurant/submitDishes")
    Observable<ResponseEntity<Object>> submitTableDishes(@Field("user_id") String userId, @Field("token") String token, @Field("order_table_id") Integer orderTableId, @Field("remark") String remark);
}
