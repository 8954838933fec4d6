/*
 * Shared constants for the app: the upload endpoint and bucket, the image host, app identifiers
 * and a pay-sign value. It also holds two action strings, a set of integer codes and the relative
 * paths of agreement pages. Each member is static, so any class reads them without an instance.
 * The integer codes serve as keys that must stay distinct from one another.
 */
package com.wang.taking.entity;

public class Consts {
    /**
     * This is the only member that is not final, so any code can reassign it at runtime. Readers
     * see whatever value was set last.
     */
    public static String upLoadFileUrl = "http://oss-cn-shenzhen.aliyuncs.com";// 上传的路径
    public static final String bucket = "example-bucket";//上传的文件夹
    /**
     * Evaluated once, when Consts is first initialized, by calling InterfaceManager.imageHost. The
     * result then stays fixed for the life of the process.
     */
    public static final String imgHead = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");// 图片路径

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String xcxName = "YOUR_MINI_PROGRAM_ID";//小程序的名字
    public static final String PAY_SIGN = "YOUR_PAY_SIGN";

    /**
     * Action names shared by the code that sends and the code that receives them, so a change must
     * be made on both sides.
     */
    public static final String FINISH_ACTIVITY_ACTION = "finishActivity";
    public static final String LOGIN_SUCCESS_ACTION = "loginSuccess";
    /**
     * These integer codes are distinct, running from 1000 to 1009 and then from 10010 to 10060. A
     * new code must not reuse any existing value.
     */
    public static final int GetYzm = 1000;
    public static final int getRecomendDataOk = 1001;
    public static final int getHotDataOk = 1002;
    public static final int sendLoginDataOk = 1003;
    public static final int sendFactoryApplyDataOK = 1004;
    public static final int savaGoodsOK = 1005;
    public static final int getSaveListDataOk = 1006;
    public static final int getSaveListMoreDataOk = 1007;

    public static final int selectChanged = 1008;
    public static final int deleteSaveGoodsOk = 1009;
    /**
     * The numbering changes here from four digits to five, so 10010 follows 1009 rather than 1010.
     * A newly added code should follow 10060.
     */
    public static final int getGoodsInfoOk = 10010;
    public static final int UNSAVEGOODSOK = 10011;
    public static final int getConpanyProfitsOk = 10012;
    public static final int getFactoryIncomeOk = 10013;
    public static final int getYiShangDataOk = 10014;
    public static final int getOutDataOk = 10015;
    public static final int getMoreRecomendDataOk = 10016;
    public static final int getMoreHotDataOk = 10017;
    public static final int getYiMengXuanDataOk = 10018;
    public static final int RequestMonth = 10019;
    public static final int RequestYiShangMonth = 10020;
    public static final int GETRECORDDATA_OK = 10021;
    public static final int previewApplyInfo = 10022;
    public static final int RegistOk = 10023;
    public static final int ReadRegistDealText = 10024;
    public static final int GETRECORD_OK = 10025;
    public static final int getSearchGoodsOk = 10026;
    public static final int deleteRecordTitleOk = 10027;
    public static final int getMallDataOk = 10028;
    public static final int getYzmOk = 10029;
    public static final int getBannerOk = 10030;
    public static final int getNotiTypeOk = 10031;
    public static final int getUserInfoOk = 10032;
    public static final int deleteNotiTypeOk = 10033;
    public static final int getNotiListDataOk = 10034;
    public static final int deleteNotiMsgOk = 10035;
    public static final int getUserPhoneOK = 10036;
    public static final int getQrUrlOK = 10037;
    public static final int getReceiveFeeOk = 10038;
    public static final int getSaoSaoTranselateOk = 10039;
    public static final int getShareListOk = 10040;
    public static final int getSubMembreDataOk = 10041;
    public static final int getAllGradeOk = 10042;
    public static final int getSubGradeDataOk = 10043;
    public static final int getCurrentTime = 10044;
    public static final int unLogin = 10045;
    public static final int getRedPakegeTimeOK = 10046;
    public static final int getUserNameAndIDOK = 10047;
    public static final int getFirmInfoOK = 10048;
    public static final int submitAgentDataOK = 10049;
    public static final int getQuarterDataOK = 10050;
    public static final int RequestAddr = 10051;
    public static final int RequestOK = 10052;
    public static final int sendUserIDOK = 10053;
    public static final int DELAY = 10054;
    public static final int FindBackPwdOK = 10055;
    public static final int getFirstCategoryOK = 10056;
    public static final int getSubDataOk = 10057;
    public static final int GOODS_RULES = 10058;
    public static final int GET_ADDR = 10059;
    public static final int CHARGE_BANK_REQUEST = 10060;

    /**
     * These are relative paths, with no host and no leading slash. They become full addresses only
     * when joined to a base address.
     */
    public static final String ENROLL_DEAL_CONTENT = "api/v1/agreement/ysRegisterExplain";//入驻合同
    public static final String PLATFORM_DEAL = "apk/mall_brand_entry.htm";//平台服务协议
    public static final String USERSERVICE_DEAL = "api/v1/agreement/ysRegister";//用户服务协议
    public static final String PRIVATE_DEAL = "api/v1/agreement/ysPrivacy";//隐私政策
    public static final String CONSUMER_RIGHTS_DEAL = "apk/mall_dissension.htm";//消费者权益

}
