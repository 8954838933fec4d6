package presenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.main.model.TutorStoreData;

import app.contract.BasePresenter;
import contract.TutorGoodsContract;

/**
 * Presenter of the tutor's goods grids: loads the goods of the tutor's store (an empty union id) or of
 * the user's own store (the user's id), sorted by recom, sales, up_time or price (asc or desc), and hands
 * each answer to the grid.
 */
public class TutorGoodsPresenter extends BasePresenter {

    private final TutorGoodsContract.ViewCallback callback;

    public TutorGoodsPresenter(Context context, TutorGoodsContract.ViewCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void loadGoods(String unionId, String sortType, String sortOrder, boolean showLoading) {
        applySchedulers(api.getTutorStoreData(user.getId(), user.getToken(), unionId, sortType, sortOrder), showLoading)
                .subscribe(new BaseObserver<TutorStoreData>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<TutorStoreData> entity) {
                        callback.onSuccess(entity.getData());
                    }
                });
    }
}
