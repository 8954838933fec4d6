/*
 * Declares a getter and a setter for each property of a user record, with no behavior of its own.
 * ShareOrderHead reads an instance from UserCache and calls getUrl to load the avatar. Value types
 * vary across properties: flag-like values are typed as String, int or boolean, and amounts as
 * String or float. Callers must use each accessor's declared type rather than assume one encoding,
 * and each setter takes the same type its getter returns.
 */
package com.wang.taking.ui.login.model;

public interface User {
    String getAgentIsShow();

    String getAllServicePhone();

    /**
     * Returns an int, while getScore returns a String, so comparing the two needs a conversion
     * first.
     */
    int getAntScore();

    String getAnt_rules();

    String getAnt_shares();

    String getApplyType();

    int getAuthStatus();

    /**
     * The balance is a String but getFrozenBalance returns a float, so arithmetic across them
     * needs a parse first.
     */
    String getBalance();

    int getCanDeal();

    int getCityCooperationRight();

    int getCollectCount();

    String getCouponShareUrl();

    String getCurrentVersion();

    String getEndTime();

    String getExperience_shop();

    String getFactory_login_url();

    String getFatherAvatar();

    String getFatherName();

    String getFatherNickName();

    String getFatherPhone();

    String getFatherUserID();

    String getFatherWx();

    int getFootprintCount();

    float getFrozenBalance();

    /**
     * Returns a boolean, not a String.
     */
    boolean getGoSignUrl();

    String getHXAccount();

    String getHXPwd();

    int getHasBankCard();

    String getId();

    String getIdCardNumber();

    /**
     * getIsRareGoods and getIsVanGuard return boolean, while most Is_ getters return a String that
     * must be checked with equals.
     */
    boolean getIsRareGoods();

    boolean getIsVanGuard();

    String getIs_agent();

    String getIs_ant_friend();

    String getIs_factory();

    String getIs_long();

    String getIs_salesman();

    String getIs_service();

    /**
     * Returns an int, unlike the String-typed Is_ getters around it.
     */
    int getIs_shares_number();

    String getIs_subsidy_subscription();

    String getIs_vip();

    String getLevel();

    String getLevel_alias();

    String getLy_rules();

    String getLy_shares();

    int getMerLevel();

    String getMer_is_firm();

    String getName();

    String getNeedReLoad();

    String getNickName();

    String getPassword();

    String getPayPwdStatus();

    String getPhone();

    String getQQ();

    int getRecruit();

    String getRed_ratio();

    String getRole();

    String getScore();

    int getServiceCenter();

    int getSex();

    String getShareCount();

    String getShowAd();

    String getShow_redpack_recharge();

    int getSignType();

    String getSubsidy_img_url();

    String getToken();

    int getUnReadCount();

    String getUnionPic();

    boolean getUnion_old();

    /**
     * ShareOrderHead appends this value to the image host string for the avatar, so it is used as
     * a path relative to that host.
     */
    String getUrl();

    String getUserLYStockFlag();

    String getUserName();

    boolean getUserSignFlag();

    String getUserYSStockFlag();

    String getVip_is_valid();

    String getWX();

    boolean getXinRen_pic();

    String getYSFatherAvatar();

    String getYSFatherName();

    String getYSFatherNickName();

    String getYSFatherPhone();

    String getYSFatherUserID();

    String getYSFatherWx();

    int getYgShare();

    String getYsEndTime();

    int getYsQuarterVisible();

    /**
     * Setters follow the same order as the getters above, one for each property.
     */
    void setAgentIsShow(String agentIsShow);

    void setAllServicePhone(String allServicePhone);

    void setAntScore(int antScore);

    void setAnt_rules(String antRules);

    void setAnt_shares(String antShares);

    void setApplyType(String applyType);

    void setAuthStatus(int authStatus);

    void setBalance(String balance);

    void setCanDeal(int canDeal);

    void setCityCooperationRight(int cityCooperationRight);

    void setCollectCount(int collectCount);

    void setCouponShareUrl(String couponShareUrl);

    void setCurrentVersion(String currentVersion);

    void setEndTime(String endTime);

    void setExperience_shop(String experienceShop);

    void setFactory_login_url(String factoryLoginUrl);

    void setFatherAvatar(String fatherAvatar);

    void setFatherName(String fatherName);

    void setFatherNickName(String fatherNickName);

    void setFatherPhone(String fatherPhone);

    void setFatherUserID(String fatherUserId);

    void setFatherWx(String fatherWx);

    void setFootprintCount(int footprintCount);

    /**
     * Takes a float, matching getFrozenBalance, while setBalance takes a String.
     */
    void setFrozenBalance(float frozenBalance);

    void setGoSignUrl(boolean goSignUrl);

    void setHXAccount(String hxAccount);

    void setHXPwd(String hxPwd);

    void setHasBankCard(int hasBankCard);

    void setId(String id);

    void setIdCardNumber(String idCardNumber);

    void setIsRareGoods(boolean isRareGoods);

    void setIsVanGuard(boolean isVanGuard);

    void setIs_agent(String isAgent);

    void setIs_ant_friend(String isAntFriend);

    void setIs_factory(String isFactory);

    void setIs_long(String isLong);

    void setIs_salesman(String isSalesman);

    void setIs_service(String isService);

    void setIs_shares_number(int isSharesNumber);

    void setIs_subsidy_subscription(String isSubsidySubscription);

    void setIs_vip(String isVip);

    void setLevel(String level);

    void setLevel_alias(String levelAlias);

    void setLy_rules(String lyRules);

    void setLy_shares(String lyShares);

    void setMerLevel(int merLevel);

    void setMer_is_firm(String merIsFirm);

    void setName(String name);

    void setNeedReLoad(String needReLoad);

    void setNickName(String nickName);

    void setPassword(String password);

    void setPayPwdStatus(String payPwdStatus);

    void setPhone(String phone);

    void setQQ(String qq);

    void setRecruit(int recruit);

    void setRed_ratio(String redRatio);

    void setRole(String role);

    void setScore(String score);

    void setServiceCenter(int serviceCenter);

    void setSex(int sex);

    void setShareCount(String shareCount);

    void setShowAd(String showAd);

    void setShow_redpack_recharge(String showRedpackRecharge);

    void setSignType(int signType);

    void setSubsidy_img_url(String subsidyImgUrl);

    void setToken(String token);

    void setUnReadCount(int unReadCount);

    void setUnionPic(String unionPic);

    void setUnion_old(boolean unionOld);

    /**
     * Sets the value ShareOrderHead appends to the image host when it loads the avatar.
     */
    void setUrl(String url);

    void setUserLYStockFlag(String userLyStockFlag);

    void setUserName(String userName);

    void setUserSignFlag(boolean userSignFlag);

    void setUserYSStockFlag(String userYsStockFlag);

    void setVip_is_valid(String vipIsValid);

    void setWX(String wx);

    void setXinRen_pic(boolean xinRenPic);

    void setYSFatherAvatar(String ysFatherAvatar);

    void setYSFatherName(String ysFatherName);

    void setYSFatherNickName(String ysFatherNickName);

    void setYSFatherPhone(String ysFatherPhone);

    void setYSFatherUserID(String ysFatherUserId);

    void setYSFatherWx(String ysFatherWx);

    void setYgShare(int ygShare);

    void setYsEndTime(String ysEndTime);

    void setYsQuarterVisible(int ysQuarterVisible);
}
