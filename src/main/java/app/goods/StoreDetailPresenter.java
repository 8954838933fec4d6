/*
 * Loads a store's detail and saves the store, forwarding each response to one `ResultCallback`
 * with code 0 for the detail and 1 for the save. `handleAction` turns a numeric UI action into a
 * call and reads the collected flag and the store id from the hosting context. It casts that
 * context to `StoreDetailActivity`, so the presenter must be built with that activity as its
 * context.
 */
package app.goods;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.StoreDetailActivity;

public class StoreDetailPresenter extends BasePresenter {
    private final ResultCallback view;

    public StoreDetailPresenter(Context context, ResultCallback view) {
        super(context);
        this.view = view;
    }

    public void loadStoreDetail(String storeId) {
        applySchedulers(ApiService.getStoreDetailData(user.getId(), user.getToken(), storeId), true)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        // Code 0 lets the callback tell detail data apart from the save result.
                        handleResponse(t, view, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    public void handleAction(int action) {
        // Action 0 saves using the activity's current collected flag and store id, and action 1
        // opens certification. Any other value does nothing.
        switch (action) {
            case 0:
                saveStore(((StoreDetailActivity) context).isCollected(), ((StoreDetailActivity) context).getStoreId());
                break;
            case 1:
                ((StoreDetailActivity) context).openCertification();
                break;
        }

    }

    public void saveStore(boolean status, String storeId) {
        applySchedulers(ApiService.saveGoodsOrStore(user.getId(), user.getToken(), "2", storeId), true)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        // Code 1 marks the save result for the same callback that receives the
                        // detail.
                        handleResponse(t, view, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }
}
