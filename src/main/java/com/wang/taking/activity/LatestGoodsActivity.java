/*
 * Shows a two-column grid of new goods fetched page by page from getNewRecommendData, and hands
 * the banners from the first response to the adapter. onCreate binds the views. initViews sets up
 * the grid and requests page 0. setBackClickListener adds a scroll listener that increments page
 * and calls loadData when the list settles on its last item after a downward scroll. loadData's
 * callback fills goodsList, which the item click handler reads to open GoodActivity, and it steps
 * page back when a later page fails or comes back empty. A scroll-to-top button appears once the
 * estimated scroll distance passes 10000 pixels.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.MallGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FreshGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.GoodsBean;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestGoodsActivity extends BaseActivity {

    RecyclerView recyclerView;
    ImageView scrollTopButton;

    private MallGoodsAdapter adapter;
    /**
     * Zero-based page index sent to the server. Only the scroll listener raises it, and only
     * loadData's callbacks lower it, never below 0.
     */
    private int page = 0;
    private int pageSize = 20;
    /**
     * Holds every goods item loaded so far, in order; the click handler maps adapter position p to
     * element p - 1.
     */
    private List goodsList = new ArrayList();
    /**
     * Taken from the "goods_id" intent extra in initViews and sent with every page request.
     */
    private String goodsId = "";
    /**
     * Set in onCreate so the anonymous callbacks can reach the activity as a context.
     */
    private LatestGoodsActivity activity;
    private AlertDialog loadingDialog;

    /**
     * Fetches whatever page is in `page`. The scroll listener increments page before calling this.
     * An empty result does not roll page back; a failed request does.
     */
    private void loadData() {
        // The dialog comes from getLoadingDialog in initViews, and each callback dismisses it only
        // while the activity is not finishing.
        if(loadingDialog != null){
            loadingDialog.show();
        }
        BaseActivity.apiInterface.getNewRecommendData(page, pageSize, goodsId).enqueue(new Callback<ResponseEntity<FreshGoodsInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<FreshGoodsInfo>> call, Response<ResponseEntity<FreshGoodsInfo>> response) {
                if(loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()){
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    // Any other status rolls page back and passes the status and info message to
                    // DateUtils.dispatchAction.
                    if (status.equals("200")) {
                        FreshGoodsInfo info = response.body().getData();
                        List<GoodsBean> list = info.getRecommendList();

                        // Page 0 builds a new adapter with the banners and replaces the list
                        // instead of appending to it.
                        if (page == 0) {
                            adapter = new MallGoodsAdapter(activity, info.getBanners());
                            recyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Position 0 is not a goods item, so the goods index is
                                    // position - 1. For example, with 20 goods loaded, positions 1
                                    // to 20 map to indexes 0 to 19 and any other position is
                                    // ignored.
                                    if (position > 0 && position <= goodsList.size()) {
                                        String goodsId = ((GoodsBean) goodsList.get(position - 1)).getGoods_id();
                                        Intent intent = new Intent(activity, GoodActivity.class);
                                        intent.putExtra("goodsId", goodsId);
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                            if (list.size() > 0) {
                                goodsList.clear();
                                goodsList.addAll(list);
                                // The start offset leaves one slot ahead of the goods: for page 0
                                // it is 1, and for page 2 with 20 per page it is 41.
                                adapter.appendItems(goodsList, page * pageSize + 1, list.size());
                            }
                        } else {
                            if (list.size() > 0) {
                                goodsList.addAll(list);
                                adapter.appendItems(goodsList, page * pageSize + 1, list.size());
                            } else {
                                // An empty later page steps page back and shows a toast, so the
                                // next bottom scroll asks for the same page again.
                                page--;
                                AppDialogs.showToast(activity, "没有更多了");
                            }
                        }
                    } else {
                        if (page > 0) page--;
                        DateUtils.dispatchAction(activity, status, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<FreshGoodsInfo>> call, Throwable t) {
                if(loadingDialog != null && loadingDialog.isShowing() && !activity.isFinishing()){
                    loadingDialog.dismiss();
                }
                // Rolling back lets the next bottom scroll request the same page again.
                if (page > 0) {
                    page--;
                }
                AppDialogs.showToast(activity, "网络错误");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_goods);
        recyclerView = findViewById(R.id.recyclerView);
        scrollTopButton = findViewById(R.id.scroll_top_btn);
        // Assigned before initViews, whose loadData call creates callbacks that use it.
        activity = LatestGoodsActivity.this;
        initViews();
        setBackClickListener();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击回到列表顶部
                recyclerView.scrollToPosition(0);
                scrollTopButton.setVisibility(View.GONE);

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition;
            int itemCount;
            // Records whether the last onScrolled delta was downward, so reaching the bottom by an
            // upward or zero movement loads nothing.
            boolean scrolledDown = false;
            GridLayoutManager layoutManager;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More loads only when scrolling has stopped and the last item is fully
                    // visible, e.g. itemCount 41 with last completely visible position 40.
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisiblePosition == (itemCount - 1) && scrolledDown) {
                        page++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
                int scrollDistance = getScrollDistance();

                if(scrollDistance > 10000){
                    scrollTopButton.setVisibility(View.VISIBLE);
                }else {
                    scrollTopButton.setVisibility(View.GONE);
                }
            }

            // Estimates how far the list has scrolled by assuming every row has the first visible
            // child's height. For example, first visible position 30, item height 400 and a
            // decorated bottom of 150 give 31 * 400 - 150 = 12250.
            private int getScrollDistance() {
                layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                View item = recyclerView.getChildAt(0);
                return (position +1) * item.getHeight() - layoutManager.getDecoratedBottom(recyclerView.getChildAt(0));
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("爱尚新品");
        loadingDialog = getLoadingDialog();
        goodsId = getIntent().getStringExtra("goods_id");
        // Two columns; the scroll listener casts the layout manager back to GridLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        loadData();
    }
}
