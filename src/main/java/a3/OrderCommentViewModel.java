/*
 * Sends a review of an order to the server and, as a separate request, reports it for points. Each
 * answer goes to the one ResultCallback given at construction, and a result code tells the two
 * apart. Both requests read the id and token from the presenter's user when they are sent, and
 * title is the only observable field this class writes.
 */
package a3;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;

/**
 * View model of OrderCommentActivity: posts the reviews of an order with its logistics and service
 * scores (order/addToGoodsComment, result 0) and reports the new reviews for points
 * (goods/addScore, result 1) to the screen's callback; a failure reaches it as onError2.
 */
public class OrderCommentViewModel extends BasePresenter {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt statusBar = new ObservableInt();
    private final ResultCallback listener;

    public OrderCommentViewModel(Context context, ResultCallback listener) {
        super(context);
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * The scores and data go to the server unchanged; the caller builds data.
     */
    public void submitComment(float goodsScore, float serviceScore, String data) {
        applySchedulers(api.judgeGoods(user.getId(), user.getToken(), goodsScore, serviceScore, data), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Code 0 lets the screen tell a posted review from the points report,
                        // which uses 1.
                        handleResponse(entity, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        listener.onError2(error);
                    }
                });
    }

    public void reportView(String id, String rtime, String sign) {
        // The action is fixed to "reviewGoods", and id, rtime and sign are forwarded as given;
        // unlike submitComment, the second applySchedulers argument is false.
        applySchedulers(api.addScore(user.getId(), user.getToken(), "reviewGoods", id, rtime, sign), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, listener, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        listener.onError2(error);
                    }
                });
    }
}
