package app.util;

import android.content.Context;

import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.DistinguishGoodsInfo;
import com.wang.taking.entity.ResponseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server how long a flash-sale goods' price still runs (api/v1/goods/endCountDown) and
 * which goods to show once it has ended. The callback gets null when the request fails.
 */
public class GoodsStatusRequest {

    public interface Callback {
        void onResult(Result status);
    }

    public static class Result {
        private final boolean success;
        private final int seconds;
        private final String goodsId;

        Result(boolean success, int seconds, String goodsId) {
            this.success = success;
            this.seconds = seconds;
            this.goodsId = goodsId;
        }

        /** The server answered with status "200". */
        public boolean isSuccess() {
            return success;
        }

        /** Seconds the sale still runs; 0 or less once it has ended. */
        public int getSeconds() {
            return seconds;
        }

        /** The goods to open when the sale is over. */
        public String getGoodsId() {
            return goodsId;
        }
    }

    private final Context context;
    private final String goodsId;

    public GoodsStatusRequest(Context context, String goodsId) {
        this.context = context;
        this.goodsId = goodsId;
    }

    public void request(Callback callback) {
        InterfaceManager.getInstance().getApiInterface().disTinguishOnsellGoods(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> callback.onResult(toResult(entity)), error -> callback.onResult(null));
    }

    private static Result toResult(ResponseEntity<DistinguishGoodsInfo> entity) {
        DistinguishGoodsInfo info = entity.getData();
        if (info == null) {
            return new Result(false, 0, null);
        }
        return new Result("200".equals(entity.getStatus()), info.getSecondTime(), info.getTargetGoodsId());
    }
}
