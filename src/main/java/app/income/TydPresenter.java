/*
 * Fetches TYD info and paged TYD lists and reports each success through handleResponse with a
 * result code. Only onSuccess is overridden, so failures are left to BaseObserver's own handling.
 */
package app.income;

import android.content.Context;
import android.text.TextUtils;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;

public class TydPresenter extends BasePresenter {

    private final ResultCallback callback;

    public TydPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * All three filters are sent as given; which of them were non-empty decides the result code.
     */
    public void loadTydInfo(String type, String phone, String keyword) {
        applySchedulers(
                ApiService.getTydInfo(user.getId(), user.getToken(), type, phone, keyword),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity response) {
                // Phone wins over keyword: phone "138…" with any keyword gives code 1, an empty
                // phone with keyword "abc" gives 2, and both empty give 0.
                if (!TextUtils.isEmpty(phone)) {
                    handleResponse(response, callback, 1);
                } else if (!TextUtils.isEmpty(keyword)) {
                    handleResponse(response, callback, 2);
                } else {
                    handleResponse(response, callback, 0);
                }
            }
        });
    }

    /**
     * Paging values arrive as strings and pass straight to the request; every result uses code 0.
     */
    public void loadTydList(String pageIndex, String pageSize, String type, String keyword) {
        applySchedulers(
                ApiService.getTydList(user.getId(), user.getToken(), pageIndex, pageSize, type, keyword),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 0);
            }
        });
    }


}
