/*
 * Copies the login response into the User object field by field, putting empty strings where some
 * text fields or the father and YS father blocks are missing. It then writes the user name, full
 * avatar URL and user id to the private "user" SharedPreferences. LoginUtils.finishLogin calls it
 * when a response is present.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.login.model.User;

/**
 * 保存登录接口返回的用户信息
 */
public abstract class UserInfoSaver {
    /**
     * Preconditions: sex and is_auth must be numeric strings, because Integer.parseInt throws
     * NumberFormatException on null or non-numeric text. shares_msg must be non-null, because its
     * four fields are read without a check.
     */
    public static void copyUserInfo(Context context, User user, LoginUserInfo loginUserInfo) {
        user.setId(loginUserInfo.getUser_id());
        user.setToken(loginUserInfo.getToken());

        // An is_auth of exactly "3" sets unshow; any other value, null included, sets show, so "1"
        // gives show.
        if (!"3".equals(loginUserInfo.getIs_auth())) {
            user.setShowAd("show");
        } else {
            user.setShowAd("unshow");
        }

        user.setMerLevel(loginUserInfo.getMer_level());
        // The nickname is set here and again below with the same value. Only name-like fields get
        // an empty-string fallback; others, such as phone, are passed through without a null
        // check.
        user.setNickName(loginUserInfo.getNickname() != null ? loginUserInfo.getNickname() : "");
        user.setUserName(loginUserInfo.getUser_name() != null ? loginUserInfo.getUser_name() : "");
        user.setSex(Integer.parseInt(loginUserInfo.getSex()));
        user.setName(loginUserInfo.getName() != null ? loginUserInfo.getName() : "");
        user.setNickName(loginUserInfo.getNickname() != null ? loginUserInfo.getNickname() : "");
        user.setPhone(loginUserInfo.getPhone());
        user.setUrl(loginUserInfo.getAvatar() != null ? loginUserInfo.getAvatar() : "");
        user.setRole(loginUserInfo.getMerchant_level());
        user.setIs_salesman(loginUserInfo.getIs_salesman());
        user.setAuthStatus(Integer.parseInt(loginUserInfo.getIs_auth()));
        user.setPayPwdStatus(String.valueOf(loginUserInfo.getPayment_password()));
        user.setBalance(loginUserInfo.getBalance());
        user.setUnionPic(loginUserInfo.getUnion_pic());
        user.setFactory_login_url(loginUserInfo.getFactory_login_url());
        user.setHasBankCard(loginUserInfo.getIs_bank());
        user.setLy_shares(loginUserInfo.getShares_msg().getLy_shares());
        user.setLy_rules(loginUserInfo.getShares_msg().getLy_rules());
        user.setAnt_shares(loginUserInfo.getShares_msg().getAnt_shares());
        user.setAnt_rules(loginUserInfo.getShares_msg().getAnt_rules());
        user.setXinRen_pic(loginUserInfo.isXinren_pic());
        user.setQQ(loginUserInfo.getQq());
        user.setWX(loginUserInfo.getWx());
        user.setEndTime(loginUserInfo.getJx_end());
        user.setGoSignUrl(loginUserInfo.isGo_sign_url());
        user.setSignType(loginUserInfo.getSign_type());
        user.setCouponShareUrl(loginUserInfo.getCoupon_share_url());
        user.setLevel_alias(loginUserInfo.getLevel_alias());
        user.setRed_ratio(loginUserInfo.getRed_ratio());
        user.setVip_is_valid(loginUserInfo.getVip_is_valid());
        user.setIs_long(loginUserInfo.getIs_long());
        user.setLevel(loginUserInfo.getLevel());
        user.setIs_ant_friend(loginUserInfo.getIs_ant_friend());
        user.setMer_is_firm(loginUserInfo.getMer_is_firm());
        user.setIs_vip(loginUserInfo.getIs_vip());
        // An empty or null ID card number is stored as an empty string.
        user.setIdCardNumber(!TextUtils.isEmpty(loginUserInfo.getId_card_number()) ? loginUserInfo.getId_card_number() : "");

        // 用户Father信息
        if (loginUserInfo.getFather() != null) {
            user.setFatherUserID(loginUserInfo.getFather().getUser_id());
            user.setFatherNickName(loginUserInfo.getFather().getNickname());
            user.setFatherAvatar(loginUserInfo.getFather().getAvatar());
            user.setFatherWx(loginUserInfo.getFather().getWx());
            user.setFatherName(loginUserInfo.getFather().getName());
        } else {
            // With no father block, all five father fields are set to empty strings, so none keeps
            // a value set before this call.
            user.setFatherUserID("");
            user.setFatherNickName("");
            user.setFatherAvatar("");
            user.setFatherWx("");
            user.setFatherName("");
        }

        // 用户YSFather信息
        if (loginUserInfo.getYs_father() != null) {
            user.setYSFatherUserID(loginUserInfo.getYs_father().getUser_id());
            user.setYSFatherNickName(loginUserInfo.getYs_father().getNickname());
            user.setYSFatherAvatar(loginUserInfo.getYs_father().getAvatar());
            user.setYSFatherWx(loginUserInfo.getYs_father().getWx());
            user.setYSFatherName(loginUserInfo.getYs_father().getName());
        } else {
            // The same clearing rule applies to the YS father block.
            user.setYSFatherUserID("");
            user.setYSFatherNickName("");
            user.setYSFatherAvatar("");
            user.setYSFatherWx("");
            user.setYSFatherName("");
        }

        // apply writes in the background without blocking. The avatar is stored as the string
        // imageHost returns joined directly to user.getUrl(), so an empty avatar stores just that
        // host string.
        SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putString("uname", user.getUserName());
        editor.putString("avatar", com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + user.getUrl());
        editor.putString("curUserId", user.getId());
        editor.apply();
    }
}
