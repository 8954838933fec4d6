package viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.model.HomeCateInfo;
import com.wang.taking.ui.main.model.ReturnShowInfo;
import com.wang.taking.ui.main.model.ShouyeRecommendGoodsInfo;

import app.contract.BasePresenter;
import contract.ViewContract;

/**
 * Presenter of the home tabs (HomeIndex, CateIndex): the home data (index/indexFirst, flag 1), the
 * return-show info of a logged-in user (center/redpackIsShow, flag 0), a category's data
 * (goods/cateGoodsList, flag 1) and pages of recommended goods (index/indexRecommend, flag 2).
 */
public class HomeViewModel extends BasePresenter implements RefreshViewModel {

    private final ViewContract.Callback callback;

    public HomeViewModel(Context context, ViewContract.Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void getBannerAndMsg() {
        applySchedulers(api.getBannerData(), true).subscribe(new BaseObserver<BannerAndMsg>(this) {
            @Override
            protected void onSuccess(ResponseEntity<BannerAndMsg> entity) {
                callback.onSuccess(entity.getData(), 1);
            }
        });
    }

    /** Only a user with an id and a token has return-show info; for others nothing is asked. */
    public void getReturnShowInfo() {
        if (user == null || TextUtils.isEmpty(user.getId()) || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        applySchedulers(api.getReturnShow(user.getId(), user.getToken()), false).subscribe(new BaseObserver<ReturnShowInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<ReturnShowInfo> entity) {
                callback.onSuccess(entity.getData(), 0);
            }
        });
    }

    /** The category's head (its hot goods); its goods come page by page from getGoodsList. */
    public void getCateInfo(String cateId) {
        applySchedulers(api.getCateData(cateId, 0, 20), true).subscribe(new BaseObserver<HomeCateInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<HomeCateInfo> entity) {
                callback.onSuccess(entity.getData(), 1);
            }
        });
    }

    /** A page of recommended goods, of all (an empty cateId) or of one category. */
    public void getGoodsList(String cateId, int page, int pageSize) {
        applySchedulers(api.getRecommendGoods(cateId, page, pageSize), false).subscribe(new BaseObserver<ShouyeRecommendGoodsInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<ShouyeRecommendGoodsInfo> entity) {
                callback.onSuccess(entity.getData(), 2);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                super.onFail(error);
                callback.onFailure(error);
            }
        });
    }
}
