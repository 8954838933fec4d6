/*
 * Holds a user's profile and account flags as parsed from JSON by Gson. Each annotated field binds
 * the JSON key named in its annotation. Fields without an annotation bind a key equal to their own
 * name under Gson's default naming. The getters and setters only read and write the fields, with
 * no checks. Share data arrives in the inner ShareMsg type, and two Father references come from
 * separate keys. Absent keys leave object and String fields null and int or boolean fields at 0 or
 * false.
 */
package com.wang.taking.ui.login.model;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.entity.Father;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one, and every
 * field starts null, 0 or false until a response or a setter fills it.
 */
public class UserInfo {

    @SerializedName("token")
    String token;
    @SerializedName("user_id")
    String user_id;
    @SerializedName("phone")
    String phone;
    @SerializedName("nickname")
    String nickname;
    @SerializedName("name")
    String name;
    /**
     * The key ageing binds the field age. Renaming the field is harmless while the annotation
     * stays, but editing the annotation string breaks the binding and leaves age null.
     */
    @SerializedName("ageing")
    String age;
    @SerializedName("sex")
    String sex;
    /**
     * Int flags take JSON numbers, and Gson also accepts numeric strings such as "1". A
     * non-numeric string here makes the whole parse fail, while a missing key leaves 0.
     */
    @SerializedName("yg_is_share")
    int yg_is_share;
    @SerializedName("yg_is_salesman")
    int yg_is_salesman;
    /**
     * Filled from ys_father independently of the father field further down. Either may be null
     * when its own key is missing.
     */
    @SerializedName("ys_father")
    Father ys_father;
    @SerializedName("ys_shares_number")
    String ys_shares_number;
    @SerializedName("ly_shares_number")
    String ly_shares_number;
    /**
     * A missing key leaves 0, which is neither documented code, so test for 1 and 2 explicitly
     * rather than treating anything but 2 as one state.
     */
    @SerializedName("is_shares_number")
    int is_shares_number;//是否领取股权 1表示未领取，2表示已领取
    @SerializedName("is_buy_shares")
    int is_buy_shares;//是否购买股权
    /**
     * The key show_partner_request binds a differently spelled field, and
     * getIsShlowCoorprationApply and its setter follow the field's spelling, so searching for the
     * key will not find the accessor.
     */
    @SerializedName("show_partner_request") int isShlowCoorprationApply;//1,显示，0，不显示
    @SerializedName("is_recruit") int isRecruit;
    @SerializedName("union_pic")
    private String union_pic;
    /**
     * Gson reads a JSON boolean or the strings "true" and "false" here. A number such as 1 in this
     * position fails the parse.
     */
    @SerializedName("union_old")
    private boolean union_old;//是否是老区合作商
    @SerializedName("merchant_level")
    String merchant_level;//商家等级 0是非商家 1是配置商家 2是全价商家
    /**
     * These unannotated fields bind keys spelled exactly like the field names, so renaming one
     * silently stops it from being filled.
     */
    private String is_factory;
    private String subsidy_img_url;
    private String is_subsidy_subscription;

    private String vip_is_valid;//是否过期
    private String is_ant_friend;//是否蚂蚁好友 1是 2否

    private String level;//等级
    @SerializedName("level_alias")
    private String level_alias;//等级别称
    @SerializedName("term_ys_msg")
    private String term_ys_msg;//名称（显示）
    /**
     * The key ot_wx binds the field pt_wx. getPt_wx and setPt_wx follow the field, not the key.
     */
    @SerializedName("ot_wx")
    String pt_wx;
    /**
     * Kept as text. Parsing with Double.parseDouble throws on null or non-numeric input, so check
     * it before doing arithmetic.
     */
    private String red_ratio;
    @SerializedName("agent_is_show")
    private String agent_is_show;//是否显示蚂蚁 0否 1是
    private String is_long;//是不是长期
    private String is_service;//是否显示联系客服
    @SerializedName("experience_shop")
    private String experience_shop;//体验店id
    @SerializedName("frozen_balance")
    String frozen_balance;//(不可提现)

    /**
     * Stays false when the key is absent, so a missing value reads the same as an explicit false.
     */
    @SerializedName("vanguard")
    boolean vanguard;
    @SerializedName("show_redpack_recharge")
    String show_redpack_recharge;
    @SerializedName("score")
    String score;
    @SerializedName("rare_goods")
    private boolean rare_goods;

    /**
     * Accessors declared among the fields bind nothing; Gson only maps fields, whatever their
     * position.
     */
    public String getShow_redpack_recharge() {
        return show_redpack_recharge;
    }

    public void setShow_redpack_recharge(String show_redpack_recharge) {
        this.show_redpack_recharge = show_redpack_recharge;
    }

    /**
     * The codes are Strings, and an absent key gives null, which is not the same as "0". Handle
     * null separately before branching on the codes.
     */
    @SerializedName("is_auth")
    String is_auth;//0表示未提交 1表示未审核 2表示已审核 3法人认证未通过
    @SerializedName("is_agent")
    private String is_agent;
    @SerializedName("balance")
    String balance;//余额
    @SerializedName("jx_end") String jx_end;//一元购时间
    /**
     * Filled from the nested shares_msg object and null when that key is absent, so
     * getShareMsg().getLy_shares() needs a null check first.
     */
    @SerializedName("shares_msg")
    ShareMsg shareMsg;
    @SerializedName("is_payment_pwd")
    int is_payment_pwd;//是否设置提现密码
    @SerializedName("ys_factory_js")
    int ys_factory_js;
    /**
     * Bound from the key father, distinct from ys_father above. Both share the Father type but are
     * parsed independently.
     */
    @SerializedName("father")
    Father father;
    @SerializedName("id_card_number")
    String id_card_number;
    @SerializedName("payment_password")
    int payment_password;//是否设置支付密码
    @SerializedName("is_salesman")
    String is_salesman;//是否业务员 1是 2否
    /**
     * Documented codes start at 1, so 0 here means the key was not sent.
     */
    @SerializedName("is_bank")
    int is_bank;//是否绑定银行卡 1是 2否
    @SerializedName("avatar")
    String avatar;//头像地址

    public boolean isUnion_old() {
        return union_old;
    }

    public void setUnion_old(boolean union_old) {
        this.union_old = union_old;
    }

    public String getUnion_pic() {
        return union_pic;
    }

    public void setUnion_pic(String union_pic) {
        this.union_pic = union_pic;
    }

    public int getYg_is_salesman() {
        return yg_is_salesman;
    }

    public void setYg_is_salesman(int yg_is_salesman) {
        this.yg_is_salesman = yg_is_salesman;
    }

    public int getIs_payment_pwd() {
        return is_payment_pwd;
    }

    public void setIs_payment_pwd(int is_payment_pwd) {
        this.is_payment_pwd = is_payment_pwd;
    }

    /**
     * Declared mid-class but bound like every other field, since Gson ignores declaration order.
     */
    private String is_vip;//是否开通 1是 2否

    public String getToken() {
        return token;
    }

    private String tx_explain;

    public String getTx_explain() {
        return tx_explain;
    }

    public void setTx_explain(String tx_explain) {
        this.tx_explain = tx_explain;
    }

    /**
     * Setters store exactly what is passed, including null, and none validate codes. For example,
     * setIs_bank(5) is accepted as is.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getVip_is_valid() {
        return vip_is_valid;
    }

    public void setVip_is_valid(String vip_is_valid) {
        this.vip_is_valid = vip_is_valid;
    }

    public String getSubsidy_img_url() {
        return subsidy_img_url;
    }

    public void setSubsidy_img_url(String subsidy_img_url) {
        this.subsidy_img_url = subsidy_img_url;
    }

    public String getIs_subsidy_subscription() {
        return is_subsidy_subscription;
    }

    public void setIs_subsidy_subscription(String is_subsidy_subscription) {
        this.is_subsidy_subscription = is_subsidy_subscription;
    }

    public String getIs_factory() {
        return is_factory;
    }

    public void setIs_factory(String is_factory) {
        this.is_factory = is_factory;
    }

    public String getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(String is_agent) {
        this.is_agent = is_agent;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getYg_is_share() {
        return yg_is_share;
    }

    public void setYg_is_share(int yg_is_share) {
        this.yg_is_share = yg_is_share;
    }

    public Father getYs_father() {
        return ys_father;
    }

    public void setYs_father(Father ys_father) {
        this.ys_father = ys_father;
    }

    public String getYs_shares_number() {
        return ys_shares_number;
    }

    public void setYs_shares_number(String ys_shares_number) {
        this.ys_shares_number = ys_shares_number;
    }

    public String getLy_shares_number() {
        return ly_shares_number;
    }

    public void setLy_shares_number(String ly_shares_number) {
        this.ly_shares_number = ly_shares_number;
    }

    public int getIs_shares_number() {
        return is_shares_number;
    }

    public void setIs_shares_number(int is_shares_number) {
        this.is_shares_number = is_shares_number;
    }

    public int getIs_buy_shares() {
        return is_buy_shares;
    }

    public void setIs_buy_shares(int is_buy_shares) {
        this.is_buy_shares = is_buy_shares;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

    public String getJx_end() {
        return jx_end;
    }

    public void setJx_end(String jx_end) {
        this.jx_end = jx_end;
    }

    public Father getFather() {
        return father;
    }

    public void setFather(Father father) {
        this.father = father;
    }

    public ShareMsg getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(ShareMsg shareMsg) {
        this.shareMsg = shareMsg;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getIs_salesman() {
        return is_salesman;
    }

    public void setIs_salesman(String is_salesman) {
        this.is_salesman = is_salesman;
    }

    public int getIs_bank() {
        return is_bank;
    }

    public void setIs_bank(int is_bank) {
        this.is_bank = is_bank;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getIs_ant_friend() {
        return is_ant_friend;
    }

    public void setIs_ant_friend(String is_ant_friend) {
        this.is_ant_friend = is_ant_friend;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_alias() {
        return level_alias;
    }

    public void setLevel_alias(String level_alias) {
        this.level_alias = level_alias;
    }

    public String getTerm_ys_msg() {
        return term_ys_msg;
    }

    public void setTerm_ys_msg(String term_ys_msg) {
        this.term_ys_msg = term_ys_msg;
    }

    public String getPt_wx() {
        return pt_wx;
    }

    public void setPt_wx(String pt_wx) {
        this.pt_wx = pt_wx;
    }

    public String getRed_ratio() {
        return red_ratio;
    }

    public void setRed_ratio(String red_ratio) {
        this.red_ratio = red_ratio;
    }


    public String getAgent_is_show() {
        return agent_is_show;
    }

    public void setAgent_is_show(String agent_is_show) {
        this.agent_is_show = agent_is_show;
    }

    public String getIs_long() {
        return is_long;
    }

    public void setIs_long(String is_long) {
        this.is_long = is_long;
    }

    public String getIs_service() {
        return is_service;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public String getExperience_shop() {
        return experience_shop;
    }

    public void setExperience_shop(String experience_shop) {
        this.experience_shop = experience_shop;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public boolean isVanguard() {
        return vanguard;
    }

    public void setVanguard(boolean vanguard) {
        this.vanguard = vanguard;
    }

    public int getYs_factory_js() {
        return ys_factory_js;
    }

    public void setYs_factory_js(int ys_factory_js) {
        this.ys_factory_js = ys_factory_js;
    }

    /**
     * Returns 0 when show_partner_request was absent, the same value the field comment gives for
     * hidden.
     */
    public int getIsShlowCoorprationApply() {
        return isShlowCoorprationApply;
    }
    public void setIsShlowCoorprationApply(int isShlowCoorprationApply) {
        this.isShlowCoorprationApply = isShlowCoorprationApply;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isRare_goods() {
        return rare_goods;
    }

    public void setRare_goods(boolean rare_goods) {
        this.rare_goods = rare_goods;
    }

    /**
     * Returns 0 when is_recruit was absent. No other code is documented for this field.
     */
    public int getIsRecruit() {
        return isRecruit;
    }
    public void setIsRecruit(int isRecruit) {
        this.isRecruit = isRecruit;
    }

    public String getId_card_number() {
        return id_card_number;
    }
    public void setId_card_number(String id_card_number) {
        this.id_card_number = id_card_number;
    }

    /**
     * Reads the payment_password key, not is_payment_pwd. Callers must pick the accessor matching
     * the key they rely on.
     */
    public int getPayment_password() {
        return payment_password;
    }

    public void setPayment_password(int payment_password) {
        this.payment_password = payment_password;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Score is text and null when absent, so parse it before comparing values.
     */
    public String getScore() {
        return score;
    }
    public void setScore(String score) {
        this.score = score;
    }
    /**
     * Non-static, so code that builds one needs an enclosing instance, as userInfo.new ShareMsg().
     * Its four String fields bind keys inside shares_msg, and each stays null when missing.
     */
    public class ShareMsg {
        @SerializedName("ly_shares")
        String ly_shares;
        @SerializedName("ant_rules")
        String ant_rules;
        @SerializedName("ly_rules")
        String ly_rules;
        @SerializedName("ant_shares")
        String ant_shares;

        public String getLy_shares() {
            return ly_shares;
        }

        public void setLy_shares(String ly_shares) {
            this.ly_shares = ly_shares;
        }

        public String getAnt_rules() {
            return ant_rules;
        }

        public void setAnt_rules(String ant_rules) {
            this.ant_rules = ant_rules;
        }

        public String getLy_rules() {
            return ly_rules;
        }

        public void setLy_rules(String ly_rules) {
            this.ly_rules = ly_rules;
        }

        /**
         * Like the other ShareMsg accessors, this returns the raw text, or null when ant_shares
         * was not sent.
         */
        public String getAnt_shares() {
            return ant_shares;
        }

        public void setAnt_shares(String ant_shares) {
            this.ant_shares = ant_shares;
        }
    }
}
