/*
 * Drives the score and prize screens: loading prize info, exchange lists and a paged YiFen list,
 * exchanging score, running a signed raffle and loading the raffle record list. The plain loaders
 * pass success to the shared handleResponse with tags 0 for prize and YiFen data, 1 for the
 * exchange list and 3 for a score exchange. raffle and loadRaffleList check for status "200"
 * themselves and update the bound views directly. navigate routes button indexes to methods of the
 * hosting AntScoreIncomeActivity or PrizeActivity, so the context must be of that type for those
 * indexes.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.databinding.ActivityPrizeBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.PrizeInfo;
import com.wang.taking.ui.heart.model.PrizeRecorderBean;
import com.wang.taking.ui.heart.view.AntScoreIncomeActivity;
import com.wang.taking.ui.heart.view.PrizeActivity;
import com.wang.taking.ui.heart.view.PrizeRecorderActivity;
import com.wang.taking.ui.heart.view.adapter.PrizeRecorderAdapter;
import com.wang.taking.view.WheelOfFortuneView;

import java.util.List;

import app.util.DateUtils;
import app.util.PriceUtil;

public class PrizePresenter extends BasePresenter {
    private final BasePresenter.ResultCallback callback;

    public PrizePresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * uuid is sent after the user's id and token, and the result arrives on tag 3, apart from
     * loadPrize's tag 0.
     */
    public void exchangeScore(String uuid){
        // 准备数据
        applySchedulers(ApiService.scoreExchange(
                user.getId(), user.getToken(), uuid
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 3);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    public void loadExchangeList(){
        // 准备数据
        applySchedulers(ApiService.getExchangeList(
                user.getId(), user.getToken()
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    public void loadPrize(){
        // 准备数据
        applySchedulers(ApiService.getPrize(
                user.getId(), user.getToken()
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    /**
     * Uses the same tag 0 as loadPrize, so a screen using both cannot tell them apart by tag. The
     * API receives data_type, page and pageSize in that order, not in the order of this method's
     * parameters.
     */
    public void loadYiFenData(int page, int pageSize, String data_type){
        // 准备数据
        applySchedulers(ApiService.getYiFenData(
                user.getId(), user.getToken(), data_type, page, pageSize
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    /**
     * Indexes 0 to 2 need an AntScoreIncomeActivity context and 10 to 12 a PrizeActivity context,
     * else the cast throws. Index 13 opens PrizeRecorderActivity from any context, and other
     * values, including 3 to 9, do nothing.
     */
    public void navigate(int type) {
        switch (type){
            case 0:
                ((AntScoreIncomeActivity)context).showExchangeDialog();
                break;
            case 1:
                ((AntScoreIncomeActivity)context).switchTab(true);
                break;
            case 2:
                ((AntScoreIncomeActivity)context).switchTab(false);
                break;
            case 10:
                ((PrizeActivity)context).showScoreRules();
                break;
            case 11:
                ((PrizeActivity)context).showDrawDialog();
                break;
            case 12:
                ((PrizeActivity)context).drawPrize();
                break;
            case 13:
                startActivity(PrizeRecorderActivity.class);
                break;
        }
    }

    public void raffle(ActivityPrizeBinding binding) {
        // A timestamp and a signature built from it and the user id are made fresh for each call
        // and sent with the raffle request.
        String reqTime = PriceUtil.getTimestamp();
        String sign = PriceUtil.getSign(reqTime, user.getId());

        applySchedulers(ApiService.raffle(
                user.getId(), user.getToken(),sign,reqTime
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                String status = data.getStatus();
                if ("200".equals(status)) {
                    List<WheelOfFortuneView.PrizeItem> prizeList = binding.wheelView.getPrizeList();
                    // The target is the first wheel item whose text equals the won prize's
                    // text_content, e.g. a match on the third item gives index 2; with no match
                    // targetIndex stays -1 and is still passed to rotateTo.
                    int targetIndex = -1;
                    for (int i = 0; i < prizeList.size(); i++) {
                        if (prizeList.get(i).getText().equals(((PrizeInfo.PrizeBean)data.getData()).getText_content())) {
                            targetIndex = i;
                            break;
                        }
                    }
                    // Once the spin is started, loadPrize reloads the prize info, and its result
                    // arrives on tag 0.
                    binding.wheelView.rotateTo(targetIndex);
                    //刷新数据
                    loadPrize();
                } else {
                    DateUtils.handleStatus(context, status, data.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    public void loadRaffleList(ActivityListBinding binding){
        applySchedulers(ApiService.raffleList(
                user.getId(), user.getToken()
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                String status = data.getStatus();
                if("200".equals(status)){
                    // Each successful call creates and attaches a new adapter, which replaces any
                    // earlier one instead of appending to it.
                    PrizeRecorderAdapter adapter = new PrizeRecorderAdapter();
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setList(((List<PrizeRecorderBean>) data.getData()));
                } else {
                    DateUtils.handleStatus(context, status, data.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }
}
