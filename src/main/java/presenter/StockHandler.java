package presenter;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.view.LYStockActivity;
import com.wang.taking.ui.settings.view.StockDisplayActivity;

/**
 * Share holdings (LYStockActivity) and the share exchange (StockDisplayActivity). A loaded holding
 * reaches the screen with its type as the code ("1" or "2"); an exchange result with code 1.
 */
public class StockHandler extends BasePresenter {
    private final ResultCallback callback;

    public StockHandler(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Layout clicks: 0 opens the exchange from the holdings screen; on the exchange screen 1 ticks
     * the agreement, 2 opens it and 3 submits.
     */
    public void onClick(int index) {
        switch (index) {
            case 0:
                ((LYStockActivity) activity).openAgreement();
                break;
            case 1:
                ((StockDisplayActivity) activity).toggleAgree();
                break;
            case 2:
                ((StockDisplayActivity) activity).openAgreement();
                break;
            case 3:
                ((StockDisplayActivity) activity).submit();
                break;
        }
    }

    /**
     * type is "1" or "2"; it is also the code of the result.
     */
    public void loadStock(String type) {
        applySchedulers(apiService.getStockData(user.getId(), user.getToken(), type), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, Integer.parseInt(type));
                    }
                });
    }

    /**
     * Exchanges the given number of shares.
     */
    public void edit(String sharesNumber) {
        applySchedulers(apiService.sharesEdit(user.getId(), user.getToken(), sharesNumber), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 1);
                    }
                });
    }
}
