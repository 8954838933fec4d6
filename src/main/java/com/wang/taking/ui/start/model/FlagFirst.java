/*
 * Declares getter and setter pairs for five boolean flags: agreement accepted, event shown,
 * recommendation open, first login, and shop manager clicked. Where the flags are stored is up to
 * each implementing class.
 */
package com.wang.taking.ui.start.model;

public interface FlagFirst {
    boolean getIsAgree();

    void setIsAgree(boolean isAgree);


    boolean getIsShowEvent();

    void setIsShowEvent(boolean isShowEvent);


    boolean getIsRecommendOpen();

    void setIsRecommendOpen(boolean isRecommendOpen);



    boolean getIsFirstLogin();

    void setIsFirstLogin(boolean isFirstLogin);



    boolean getIsClickShopManager();

    void setIsClickShopManager(boolean isClickShopManager);
}
