/*
 * Loads the parts of the home feed: return-show data, banners, category goods and paged
 * recommendations. Each result goes to the listener through parserData5 with a code. Every path
 * through getReturnShowData ends by requesting recommendations, whether the user is logged out or
 * the return-show request succeeds or fails.
 */
package com.wang.taking.ui.main.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.model.HomeCateInfo;
import com.wang.taking.ui.main.model.ReturnShowInfo;
import com.wang.taking.ui.main.model.ShouyeRecommendGoodsInfo;
import com.wang.taking.ui.main.view.MainActivity;

public class HomeIndexViewModel extends BaseViewModel {
    private final onNetListener5 listener;
    private final User user;

    public HomeIndexViewModel(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
        // The context must be a MainActivity because it is cast. The user is read once here and
        // kept for the life of this view model.
        user = ((MainActivity) mContext).getUser2();
    }

    public void getReturnShowData(int position, int dataSize){
        // Return-show needs a user with both id and token. Without them, recommended goods load
        // directly. When the return-show request fails, recommendations are still requested.
        if (user != null&&!TextUtils.isEmpty(user.getId())&&!TextUtils.isEmpty(user.getToken())) {
            requestHandler(API_INSTANCE.getReturnShow(user.getId(), user.getToken()), true)
                    .subscribe(new BaseObserver<ReturnShowInfo>(HomeIndexViewModel.this) {
                        @Override
                        protected void onSuccess(ResponseEntity<ReturnShowInfo> rsp) {
                            // Sends the return-show data with code 0 before recommendations are
                            // requested.
                            parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener,0);
                            getMoreRecommendGoods("", position, dataSize);
                        }

                        @Override
                        protected void onFail(ExceptionHandle.ERROR error) {
                            getMoreRecommendGoods("", position, dataSize);
                        }

                    });
        } else {
            getMoreRecommendGoods("", position, dataSize);
        }
    }

    public void getBannerData() {
        requestHandler(API_INSTANCE.getBannerData(), true)
                .subscribe(new BaseObserver<BannerAndMsg>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<BannerAndMsg> rsp) {
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener,1);
                    }

                    // Banner failures are dropped without telling the listener.
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getCateData(String cateId) {
        requestHandler(API_INSTANCE.getCateData(cateId, 0, 20), true)
                .subscribe(new BaseObserver<HomeCateInfo>(HomeIndexViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<HomeCateInfo> rsp) {
                        // Category goods report with code 1, the same code banners use.
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener,1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }

                });
    }

    /**
     * position and dataSize go straight into the request, and results report with code 2.
     */
    public void getMoreRecommendGoods(String cateId, int position, int dataSize) {
        requestHandler(API_INSTANCE.getRecommendGoods(cateId, position, dataSize), false)
                .subscribe(new BaseObserver<ShouyeRecommendGoodsInfo>(HomeIndexViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<ShouyeRecommendGoodsInfo> rsp) {
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener,2);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // Unlike the other requests in this class, a failure here reaches the
                        // listener, through onField.
                        listener.onField(error);
                    }

                });
    }
}
