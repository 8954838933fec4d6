/*
 * Binds the fragment_ant_center layout to an IxneRiaFragment that serves as its view model, and
 * offers a static helper that copies a server UserInfo onto the User held in UserCache.
 * createViewModel builds the view model from the fragment's context and binding, and initView
 * passes the presenter to the binding as its view model. saveUserInfo stands apart from the
 * screen, touching only UserCache and the UserInfo it is given.
 */
package com.wang.taking.ui.main.view.fragment;

import ixneria.IxneRiaFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingFragment;
import com.wang.taking.databinding.FragmentIxneRiaBinding;
import com.wang.taking.entity.Father;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.model.UserInfo;

import app.util.PriceUtil;

import cache.UserCache;

/**
 * Hosts the fragment_ant_center layout. The IxneRiaFragment type serves as this screen's view
 * model.
 */
public class HeartFragment extends BaseBindingFragment<FragmentIxneRiaBinding, IxneRiaFragment> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ant_center;
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding.setViewModel(presenter);
    }

    @Override
    protected IxneRiaFragment createViewModel() {
        return new IxneRiaFragment(context, binding);
    }

    /**
     * Copies fields from userInfo onto the User returned by UserCache.get(context, User.class);
     * nothing is returned and no save call appears here. Most fields are copied as they are, null
     * or empty values included, but a few are guarded so that a blank or unusable server value
     * keeps what the cached User already held.
     */
    public static void saveUserInfo(UserInfo userInfo, Context context) {
        UserInfo.ShareMsg shareMsg;
        User user = UserCache.get(context, User.class);
        user.setId(userInfo.getUser_id());
        user.setToken(userInfo.getToken());
        user.setUserName(userInfo.getName());
        user.setName(userInfo.getName());
        user.setPhone(userInfo.getPhone());
        user.setRole(userInfo.getMerchant_level());
        user.setAgentIsShow(userInfo.getAgent_is_show());
        // Sex is parsed only when PriceUtil.isNumeric accepts the string, so a value such as "1"
        // sets 1 while a value the check rejects leaves the cached sex unchanged.
        if (PriceUtil.isNumeric(userInfo.getSex())) {
            int intSex = Integer.parseInt(userInfo.getSex());
            user.setSex(intSex);
        }
        // Nickname, avatar and ID card number replace the cached ones only when non-empty, so a
        // null or empty reply keeps the previous value.
        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            user.setNickName(userInfo.getNickname());
        }
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            user.setUrl(userInfo.getAvatar());
        }
        // Same numeric guard as for sex: authStatus changes only when the string passes
        // PriceUtil.isNumeric.
        if (PriceUtil.isNumeric(userInfo.getIs_auth())) {
            int authStatus = Integer.parseInt(userInfo.getIs_auth());
            user.setAuthStatus(authStatus);
        }

        if (!TextUtils.isEmpty(userInfo.getId_card_number())) {
            user.setIdCardNumber(userInfo.getId_card_number());
        }
        user.setUserLYStockFlag(userInfo.getLy_shares_number());
        user.setUserYSStockFlag(userInfo.getYs_shares_number());
        user.setUnionPic(userInfo.getUnion_pic());
        user.setSubsidy_img_url(userInfo.getSubsidy_img_url());
        // Stored as text through String.valueOf, so whatever getPayment_password returns is kept
        // in its string form.
        user.setPayPwdStatus(String.valueOf(userInfo.getPayment_password()));
        user.setBalance(userInfo.getBalance());
        user.setIs_shares_number(userInfo.getIs_shares_number());
        user.setYgShare(userInfo.getYg_is_share());
        user.setRecruit(userInfo.getIsRecruit());
        user.setCanDeal(userInfo.getYg_is_salesman());
        user.setYsQuarterVisible(userInfo.getYs_factory_js());
        user.setHasBankCard(userInfo.getIs_bank());
        user.setShow_redpack_recharge(userInfo.getShow_redpack_recharge());
        user.setIs_salesman(userInfo.getIs_salesman());

        user.setEndTime(userInfo.getJx_end());
        user.setCityCooperationRight(userInfo.getIs_buy_shares());

        user.setIsRareGoods(userInfo.isRare_goods());
        user.setYsEndTime(userInfo.getTerm_ys_msg());
        user.setIs_factory(userInfo.getIs_factory());
        user.setIs_service(userInfo.getIs_service());
        user.setIs_subsidy_subscription(userInfo.getIs_subsidy_subscription());
        user.setIs_vip(userInfo.getIs_vip());

        // Assigns and tests in one step; when there is no share message, none of the four share
        // fields change.
        if ((shareMsg = userInfo.getShareMsg()) != null) {
            // A count of "0" is skipped so the cached count stays, while both rules strings are
            // copied every time a share message exists.
            if (!shareMsg.getLy_shares().equals("0")) {
                user.setLy_shares(shareMsg.getLy_shares());
            }
            if (!shareMsg.getAnt_shares().equals("0")) {
                user.setAnt_shares(shareMsg.getAnt_shares());
            }
            user.setLy_rules(shareMsg.getLy_rules());
            user.setAnt_rules(shareMsg.getAnt_rules());
        }

        user.setIsVanGuard(userInfo.isVanguard());

        Father father;
        // Runs only when a father record exists; each empty or null field is stored as "", so the
        // father fields written here are never null.
        if ((father = userInfo.getFather()) != null) {
            Father info = userInfo.getFather();
            user.setFatherAvatar(TextUtils.isEmpty(info.getAvatar()) ? "" : info.getAvatar());
            user.setFatherUserID(TextUtils.isEmpty(info.getUser_id()) ? "" : info.getUser_id());
            user.setFatherName(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            user.setFatherNickName(TextUtils.isEmpty(info.getNickname()) ? "" : info.getNickname());
            user.setFatherWx(TextUtils.isEmpty(info.getWx()) ? "" : info.getWx());
            user.setFatherPhone(TextUtils.isEmpty(info.getPhone()) ? "" : info.getPhone());
        }

        // Same copy for the second referrer record into the YS-prefixed fields; when getYs_father
        // returns null these fields keep their cached values.
        if ((father = userInfo.getYs_father()) != null) {
            Father info = userInfo.getYs_father();
            user.setYSFatherAvatar(TextUtils.isEmpty(info.getAvatar()) ? "" : info.getAvatar());
            user.setYSFatherUserID(TextUtils.isEmpty(info.getUser_id()) ? "" : info.getUser_id());
            user.setYSFatherName(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            user.setYSFatherNickName(TextUtils.isEmpty(info.getNickname()) ? "" : info.getNickname());
            user.setYSFatherWx(TextUtils.isEmpty(info.getWx()) ? "" : info.getWx());
            user.setYSFatherPhone(TextUtils.isEmpty(info.getPhone()) ? "" : info.getPhone());
        }

        user.setUnion_old(userInfo.isUnion_old());
        user.setExperience_shop(userInfo.getExperience_shop());
        user.setIs_agent(userInfo.getIs_agent());
        user.setLevel_alias(userInfo.getLevel_alias());
        user.setRed_ratio(userInfo.getRed_ratio());
        user.setLevel(userInfo.getLevel());
        user.setIs_ant_friend(userInfo.getIs_ant_friend());

        user.setVip_is_valid(userInfo.getVip_is_valid());
        user.setIs_long(userInfo.getIs_long());
    }
}
