/*
 * Shows the user's on-sale goods in a list so they can be reordered, and sends the resulting order
 * back to the server. onCreate binds the RecyclerView and calls init. init wires the adapter and
 * starts an asynchronous load. On success, the returned list becomes goodsList, which is the list
 * object handed to the adapter and read by the click handler, updateGoodsList and onStop.
 * updateGoodsList overwrites that list in place, and onStop joins its goods ids in their current
 * order and posts them through saveSortOrder.
 */
package com.wang.taking.activity;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.wang.taking.baseInterface.OnItemClickListener;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.SortGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.OnSalesGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

public class GoodsSortActivity extends BaseActivity {
    RecyclerView recyclerView;
    private SortGoodsAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Raw list of OnSalesGoodsInfo.OnSalesGoodsBean items; it stays null until the first
     * successful load, and onStop checks for that before sending an order.
     */
    private List goodsList = null;//在售商品的集合

    /**
     * Sends the comma-separated goods ids to the sort endpoint with the user's id and token,
     * running the request on the io scheduler and handling the reply on the main thread; only a
     * status other than "200" leads to an action, passed to DateUtils.dispatchAction with the
     * server's info.
     */
    private void saveSortOrder(String goods_ids) {
        apiInterface.sortGoods(user.getId(), user.getToken(), goods_ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    public void onSuccess(ResponseEntity entity) {
                        if (entity != null) {
                            String status = entity.getStatus();
                            if (!"200".equals(status)) {
                                DateUtils.dispatchAction(GoodsSortActivity.this, status, entity.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to ResponseEntity and routed to onSuccess,
                        // which is a plain local method used as the result handler rather than an
                        // override.
                        onSuccess((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Needs recyclerView already assigned by onCreate; it sets up a vertical list with dividers,
     * attaches the adapter and then starts the load, whose reply arrives later on the main thread.
     */
    private void init() {
        super.initViews();
        setTitleText("商品排序");
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(GoodsSortActivity.this, DividerItemDecoration.VERTICAL));
        adapter = new SortGoodsAdapter(GoodsSortActivity.this);
        recyclerView.setAdapter(adapter);
        loadOnSalesGoods();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes goodsList directly, so the list must stay in the same order as
                // the adapter's rows; the id goes to GoodActivity under "goodsId" with type
                // "store".
                String goods_id = ((OnSalesGoodsInfo.OnSalesGoodsBean) goodsList.get(position)).getGoods_id();
                startActivity(new Intent(GoodsSortActivity.this, GoodActivity.class)
                        .putExtra("goodsId", goods_id)
                        .putExtra("type", "store")
                );
            }
        });

        adapter.getItemId(0);
    }

    /**
     * 加载在售商品
     */
    private void loadOnSalesGoods() {
        // Requests on-sale goods with an empty third argument. On a "200" status with data, a
        // non-empty list is handed to the adapter and a two-page first-use guide follows. Any
        // other status goes to DateUtils.dispatchAction, and a request error shows a toast.
        apiInterface.getOnSalesData(user.getId(), user.getToken(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    public void onSuccess(ResponseEntity entity) {
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                OnSalesGoodsInfo goodsInfo = (OnSalesGoodsInfo) entity.getData();
                                if (goodsInfo != null) {
                                    goodsList = goodsInfo.getGoods_list();
                                    if (goodsList.size() > 0) {//如果有在售商品
                                        adapter.setGoods(goodsList);
                                        // Deferred with post so it runs after the RecyclerView has
                                        // laid out the new rows; before that pass getChildAt(0)
                                        // would have no row to return.
                                        recyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ConstraintLayout pagerViewHolder = (ConstraintLayout) recyclerView.getChildAt(0);
                                                // Child positions 2 and 3 inside the first row's
                                                // ConstraintLayout select the two action icons, so
                                                // reordering views in the row layout changes which
                                                // icons get highlighted.
                                                ImageView img_delete = (ImageView) pagerViewHolder.getChildAt(2);
                                                ImageView img_device_menu = (ImageView) pagerViewHolder.getChildAt(3);

                                                // Page one highlights the move-down icon and page
                                                // two the move-to-first icon; with alwaysShow(false)
                                                // the guide library shows this label's guide only
                                                // once rather than on every load.
                                                NewbieGuide.with(GoodsSortActivity.this)
                                                        .alwaysShow(false)
                                                        .setLabel("商品排序引导")
                                                        .addGuidePage(GuidePage.newInstance()
                                                                .addHighLight(img_device_menu)
                                                                .setLayoutRes(R.layout.view_guide_sort_down, R.id.right)
                                                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                                                    @Override
                                                                    public void onLayoutInflated(View view, Controller controller) {
                                                                        ((TextView) view.findViewById(R.id.tv_tip)).setText("点击向下移动一位");
                                                                    }
                                                                }))
                                                        .addGuidePage(GuidePage.newInstance()
                                                                .addHighLight(img_delete)
                                                                .setLayoutRes(R.layout.view_guide_sort_move_first, R.id.right)
                                                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                                                    @Override
                                                                    public void onLayoutInflated(View view, Controller controller) {
                                                                        ((TextView) view.findViewById(R.id.tv_tip)).setText("点击排在第一位");
                                                                    }
                                                                }))
                                                        .show();
                                            }
                                        });
                                    }
                                }
                            } else {
                                DateUtils.dispatchAction(GoodsSortActivity.this, status, entity.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(GoodsSortActivity.this, "加载在售商品失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sort);
        recyclerView = (RecyclerView) findViewById(R.id.rv_main_activity_good_sort);
        init();
        setBackClickListener();
    }

    @Override
    protected void onStop() {
        // Runs each time the screen stops, so the current order is sent even if nothing moved. The
        // size check guarantees at least one trailing comma, so cutting the last character drops
        // only that comma; e.g. ids 12 and 7 build "12,7," and send "12,7".
        if (null != goodsList && goodsList.size() >= 1) {
            StringBuffer stringBuffer = new StringBuffer();
            for (OnSalesGoodsInfo.OnSalesGoodsBean goods : (List<OnSalesGoodsInfo.OnSalesGoodsBean>) goodsList) {
                stringBuffer.append(goods.getGoods_id()).append(",");
            }
            saveSortOrder(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }
        super.onStop();
    }

    /**
     * Replaces the contents of goodsList rather than the reference, so the same list object read
     * by onStop and the click handler sees the new order. goodsList must already be loaded, since
     * clear is called on it, and entries must be OnSalesGoodsBean because each is cast when
     * logged.
     */
    public void updateGoodsList(List list) {
        goodsList.clear();
        goodsList.addAll(list);

        for (Object good : goodsList) {
            Log.e("tag", "---------------name:" + ((OnSalesGoodsInfo.OnSalesGoodsBean) good).getGoods_name());
        }
    }
}
