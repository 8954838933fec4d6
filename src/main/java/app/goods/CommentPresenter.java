package app.goods;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.GoodsJudgeBean;
import com.wang.taking.ui.login.model.User;

/**
 * Goods comments, one page at a time. A loaded page (GoodsJudgeBean) reaches the callback with
 * code 0, failures go to onError2. Screens that only need the title bar pass a null callback.
 */
public class CommentPresenter extends BasePresenter {
    private final ResultCallback callback;

    public CommentPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * type is the filter (all, praise, review, negative, pic, is_add_commento); page starts at 0.
     */
    public void getComments(User user, String goodsId, String type, int page, int size) {
        applySchedulers(apiService.getGoodsJudgementList(user.getId(), user.getToken(), goodsId, type, page, size), true)
                .subscribe(new BaseObserver<GoodsJudgeBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<GoodsJudgeBean> entity) {
                        handleResponse(entity, callback, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        callback.onError2(error);
                    }
                });
    }
}
