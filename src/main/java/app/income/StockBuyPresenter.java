/*
 * Sends stock-related requests and routes click actions for the stock buy, buying and record
 * screens. Each request goes through applySchedulers with true and hands the success response to
 * handleResponse, together with the shared callback and a result code. Buying reports code 1 and
 * all three loads report code 0, so a screen that issues more than one load cannot tell their
 * results apart by code. navigate casts the context to the activity that owns each action.
 */
package app.income;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.StockBuyActivity;
import com.wang.taking.ui.heart.view.StockBuyRecordActivity;
import com.wang.taking.ui.heart.view.StockBuyingActivity;

public class StockBuyPresenter extends BasePresenter {

    private final ResultCallback callback;

    public StockBuyPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Amount, fee and payment password are passed to buyStock unchanged; the result reaches the
     * callback with code 1.
     */
    public void buyStock(String amount, String feeJine, String ywPassword) {
        applySchedulers(
                ApiService.buyStock(user.getId(), user.getToken(), amount, feeJine, ywPassword),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 1);
            }
        });
    }

    public void loadStockData() {
        applySchedulers(
                ApiService.getStockData2(user.getId(), user.getToken()),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 0);
            }
        });
    }

    /**
     * Status and the date range are forwarded as given, and the result is reported with code 0.
     */
    public void loadStockBuyRecord(String status, String startDate, String endDate) {
        applySchedulers(
                ApiService.getStockBuyRecord(user.getId(), user.getToken(), status, startDate, endDate),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 0);
            }
        });
    }

    /**
     * Requests the second record list with the status fixed at "2"; it also reports code 0.
     */
    public void loadStockBuyRecordSecond() {
        applySchedulers(
                ApiService.getStockBuyRecord2(user.getId(), user.getToken(), "2"),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 0);
            }
        });
    }

    //region Navigation Actions
    public void navigate(int action) {
        // Actions 0, 1 and 10 to 12 need a StockBuyingActivity context, while 2, 4 and 5 need a
        // StockBuyActivity; a different context makes the cast throw ClassCastException. Action 3
        // opens the record list from any context, and unknown actions are ignored.
        switch (action) {
            case 0:
                ((StockBuyingActivity) context).onAgreementClick();
                break;
            case 1:
                ((StockBuyingActivity) context).openAgreement();
                break;
            case 2:
                ((StockBuyActivity) context).openStockInformation();
                break;
            case 3:
                startActivity(StockBuyRecordActivity.class);
                break;
            case 4:
                ((StockBuyActivity) context).buyStock();
                break;
            case 5:
                ((StockBuyActivity) context).showRules();
                break;
            case 10:
                ((StockBuyingActivity) context).onConfirmClick();
                break;
            case 11:
                ((StockBuyingActivity) context).increaseAmount();
                break;
            case 12:
                ((StockBuyingActivity) context).decreaseAmount();
                break;
        }
    }
    //endregion

}
