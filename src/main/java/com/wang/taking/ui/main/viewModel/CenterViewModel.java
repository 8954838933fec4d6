/*
 * Backs the personal-center screen. It loads the user's profile, statistics, membership benefits
 * and subsidy data using the user's id and token, and it turns numbered click ids into activity
 * launches. Profile and statistics load in sequence: getUserData starts getCenterData only after
 * its own success. Results reach the listener through parserData5 with a code: 0 for the profile,
 * 1 for statistics, 0 for benefits and 2 for subsidy.
 */
package com.wang.taking.ui.main.viewModel;

import android.content.Context;
import android.content.Intent;

import com.wang.taking.activity.ContactServiceActivity;
import com.wang.taking.activity.MyCollectActivity;
import com.wang.taking.activity.RefundListActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.MyFootprintActivity;
import com.wang.taking.ui.heart.model.MemberPowerInfo;
import com.wang.taking.ui.heart.model.SubsidyBean;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.heart.view.MemberPowerActivity;
import com.wang.taking.ui.heart.view.MyTutorActivity;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.ui.main.model.Statistical;
import com.wang.taking.ui.order.MyOrderActivity;
import com.wang.taking.ui.settings.SettingsActivity;
import com.wang.taking.ui.settings.view.ProfileModifyActivity;

import java.util.List;

public class CenterViewModel extends BaseViewModel {
    private final onNetListener5 listener;

    public CenterViewModel(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }

    public void getUserData() {
        requestHandler(API_INSTANCE.getUser(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<UserInfo>(CenterViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<UserInfo> rsp) {
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener, 0);
                        // Called here, after the profile result has gone out with code 0, so
                        // statistics always arrive second.
                        getCenterData();
                    }

                    // The listener is not told of a failure here, and the statistics request is
                    // never made.
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    private void getCenterData() {
        requestHandler(API_INSTANCE.statisticalInfo(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<Statistical>(CenterViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Statistical> rsp) {
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }
                });
    }

    /**
     * Maps a numeric id to a screen; ids outside 1 to 17 fall through with no effect. Ids 3 to 7
     * all open the order list and differ only in the flag extra, which runs from 1 to 5; for
     * example, id 5 sends flag 3. Ids 14 to 16 open coupons with type 0, 1 or 2.
     */
    public void onClick(int id) {
        switch (id) {
            case 1:
                goToActivity(SettingsActivity.class);
                break;
            case 2:
                goToActivity(ProfileModifyActivity.class);
                break;
            case 3:
                // The order flag is sent as a String extra, while the coupon type below is sent as
                // an int. Each receiving screen must read the matching type.
                mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", "1"));
                break;
            case 4:
                mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", "2"));
                break;
            case 5:
                mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", "3"));
                break;
            case 6:
                mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", "4"));
                break;
            case 7:
                mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("flag", "5"));
                break;
            case 8:
                goToActivity(RefundListActivity.class);
                break;
            // Case order has no effect on dispatch in a switch, so listing 10 before 9 changes
            // nothing.
            case 10:
                goToActivity(MyTutorActivity.class);
                break;
            case 9:
                goToActivity(PersonalBigDataActivity.class);
                break;
            case 11:
                mContext.startActivity(new Intent(mContext, ContactServiceActivity.class).putExtra("type", "heart"));
                break;
            case 12:
                goToActivity(MyCollectActivity.class);
                break;
            case 13:
                goToActivity(MyFootprintActivity.class);
                break;
            case 14:
                mContext.startActivity(new Intent(mContext, CouponActivity.class).putExtra("type", 0));
                break;
            case 15:
                mContext.startActivity(new Intent(mContext, CouponActivity.class).putExtra("type", 1));
                break;
            case 16:
                mContext.startActivity(new Intent(mContext, CouponActivity.class).putExtra("type", 2));
                break;
            case 17:
                goToActivity(MemberPowerActivity.class);
                break;

        }
    }

    public void getPowerList() {
        requestHandler(API_INSTANCE.getVipEquity(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<List<MemberPowerInfo>>(CenterViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<MemberPowerInfo>> rsp) {
                        // Passes the whole response rather than its unpacked fields. It uses code
                        // 0, the same code the profile result uses.
                        parserData5(rsp,listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getSubsidyData() {
        requestHandler(API_INSTANCE.subsidyData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<SubsidyBean>(CenterViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<SubsidyBean> rsp) {
                        // Subsidy data reports with code 2, which no other request in this class
                        // uses.
                        parserData5(rsp,listener, 2);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
