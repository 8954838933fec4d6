/*
 * Copies the server's login response into the app's User and then persists a few of its values.
 * Nullable strings such as nickname, user name, name, avatar and ID card number are replaced with
 * empty strings. Each of the two optional parent records clears its five fields to empty when
 * absent. The method ends by writing the nickname, the full avatar URL and the user id to the
 * private "user" preferences.
 */
package com.wang.taking.ui.login.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.login.model.User;

public class ParserUser {
    public static void setUserBasicData(Context mContext, User user, LoginUserInfo data) {
        user.setId( data.getUser_id());
        user.setToken( data.getToken());
        // Only an is_auth of "3" sets "unshow"; any other value, including null, sets "show".
        if (!"3".equals(data.getIs_auth())) {
            user.setShowAd("show");
        } else {
            user.setShowAd("unshow");
        }
        if (data.getNickname() != null) {
            user.setNickName( data.getNickname());
        } else {
            user.setNickName("");
        }
        if (data.getUser_name() != null) {
            user.setUserName( data.getUser_name());
        } else {
            user.setUserName("");
        }
        // sex must be a numeric string. Null or non-digit input makes Integer.parseInt throw,
        // which aborts the copy partway through, before the preferences are written.
        user.setSex( Integer.parseInt(data.getSex()));
        if (data.getName() != null) {
            user.setName( data.getName());
        } else {
            user.setName("");
        }
        if (data.getNickname() != null) {
            user.setNickName( data.getNickname());
        } else {
            user.setNickName("");
        }
        user.setPhone( data.getPhone());
        if (data.getAvatar() != null) {
            user.setUrl( data.getAvatar());
        } else {
            user.setUrl("");
        }
        user.setRole( data.getMerchant_level());
        user.setIs_salesman( data.getIs_salesman());
        // Unlike the ad check above, this parse needs is_auth to be a non-null number.
        user.setAuthStatus( Integer.parseInt(data.getIs_auth()));
        user.setPayPwdStatus( String.valueOf(data.getPayment_password()));
        user.setBalance( data.getBalance());
        user.setUnionPic( data.getUnion_pic());
        user.setFactory_login_url( data.getFactory_login_url());
        user.setHasBankCard( data.getIs_bank());

        //分享内容
        user.setLy_shares( data.getShares_msg().getLy_shares());
        user.setLy_rules( data.getShares_msg().getLy_rules());
        user.setAnt_shares( data.getShares_msg().getAnt_shares());
        user.setAnt_rules( data.getShares_msg().getAnt_rules());
        user.setXinRen_pic( data.isXinren_pic());
        user.setQQ( data.getQq());
        user.setWX( data.getWx());

        user.setEndTime( data.getJx_end());
        user.setGoSignUrl( data.isGo_sign_url());
        user.setSignType( data.getSign_type());
        user.setCouponShareUrl( data.getCoupon_share_url());
        user.setLevel_alias( data.getLevel_alias());
        // TextUtils.isEmpty maps both null and an empty ID card number to "".
        if (!TextUtils.isEmpty(data.getId_card_number())) {
            user.setIdCardNumber( data.getId_card_number());
        } else {
            user.setIdCardNumber("");
        }
        //父级信息
        if (data.getFather() != null) {
            user.setFatherUserID( data.getFather().getUser_id());
            user.setFatherNickName( data.getFather().getNickname());
            user.setFatherAvatar( data.getFather().getAvatar());
            user.setFatherWx( data.getFather().getWx());
            user.setFatherName( data.getFather().getName());
        } else {
            user.setFatherUserID( "");
            user.setFatherNickName( "");
            user.setFatherAvatar( "");
            user.setFatherWx( "");
            user.setFatherName( "");
        }
        if (data.getYs_father() != null) {
            user.setYSFatherUserID( data.getYs_father().getUser_id());
            user.setYSFatherNickName( data.getYs_father().getNickname());
            user.setYSFatherAvatar( data.getYs_father().getAvatar());
            user.setYSFatherWx( data.getYs_father().getWx());
            user.setYSFatherName( data.getYs_father().getName());
        } else {
            user.setYSFatherUserID( "");
            user.setYSFatherNickName( "");
            user.setYSFatherAvatar( "");
            user.setYSFatherWx( "");
            user.setYSFatherName( "");
        }

        //保存昵称和头像
        SharedPreferences user1 = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user1.edit();
        edit.putString("uname", user.getNickName());
        // The avatar is stored as the image host joined with the relative path; when url is empty,
        // only the host prefix is saved.
        edit.putString("avatar", com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + user.getUrl());
        edit.putString("curUserId", user.getId());//账号ID
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so the caller is not blocked.
        edit.apply();
    }
}
