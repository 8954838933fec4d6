/*
 * Loads one dining order of a restaurant and sends its comment, both for
 * RestaurantCommentActivity. Each request carries the signed-in user's id and token, the
 * restaurant id merId and the order id. The order goes to showOrder, and a handled comment reply
 * ends in onCommentSuccess.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.ui.enterprise.view.RestaurantCommentActivity;

/**
 * Commenting on a finished dining order: shows the order and sends the three ratings.
 */
public class CommentViewModel extends BaseViewModel {
    private final RestaurantCommentActivity activity;

    public CommentViewModel(Context context, RestaurantCommentActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadOrder(Integer merId, Integer orderId) {
        requestHandler(API_INSTANCE.getRestaurantOrderDetail(user.getId(), user.getToken(), merId, orderId), false)
                .subscribe(new BaseObserver<RestaurantOrder>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RestaurantOrder> entity) {
                        // The payload arrives from parserData6 as an Object and is cast to the
                        // RestaurantOrder the observer expects.
                        parserData6(entity, object -> activity.showOrder((RestaurantOrder) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void submitComment(Integer merId, Integer orderId, int service, int dishes, int hygiene) {
        // The three scores are sent in the order service, dishes, hygiene, with no range check in
        // this view model.
        requestHandler(API_INSTANCE.commentRestaurantOrder(user.getId(), user.getToken(), merId, orderId, service, dishes, hygiene), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The reply's payload is not read; onCommentSuccess gets no argument.
                        parserData6(entity, object -> activity.onCommentSuccess());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
