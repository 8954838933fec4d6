/*
 * Lists service goods in a two-column grid filtered by category tabs, with a marquee of recent
 * purchases above it. initViews builds the grid and loads the unfiltered list. The first
 * successful response also supplies up to three tab titles and the purchase messages, which are
 * read only once. Tapping a tab goes through selectCategory, which clears the list, resets page
 * and reloads with that tab's category id; the scroll listener reuses that id when it asks for
 * later pages. The marquee flips only while the activity is resumed.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.AntServiceAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.YSServiceEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.view.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntServiceActivity extends BaseActivity {

    MarqueeView marqueeView;
    TextView allTab;
    TextView firstTab;
    TextView secondTab;
    TextView thirdTab;
    RecyclerView recyclerView;


    private AntServiceAdapter adapter;
    private AlertDialog loadingDialog;
    /**
     * Zero-based page index; raised by the scroll listener before loadGoods, reset to 0 by
     * selectCategory, and lowered again when a request fails outright.
     */
    private int page = 0;
    private int pageSize = 10;
    private boolean isFirstLoad = true; // 是否是第一次加载商品数据
    /**
     * Category of the list now shown, "" for all; the scroll listener passes it to loadGoods so
     * later pages stay in the same category.
     */
    private String cateId = "";
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Tab titles from the first successful response; entries 0 to 2 label the three tabs and
     * supply their category ids.
     */
    private List<YSServiceEntity.Title> titleList = new ArrayList<>();
    private List<YSServiceEntity.BuyMsg> msgList = new ArrayList<>();
    private List<String> pendingList = new ArrayList<>();

    // 获取商品列表
    private void loadGoods(String cate_id) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getServiceList(user.getId(),
                user.getToken(),
                cate_id,
                page + "",
                pageSize + "").enqueue(new Callback<ResponseEntity<YSServiceEntity>>() {
            @Override
            public void onFailure(Call<ResponseEntity<YSServiceEntity>> call, Throwable t) {
                // Undoes the scroll listener's increment so the same page is requested next time;
                // page 0 stays 0.
                if (page > 0) page--;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(AntServiceActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity<YSServiceEntity>> call,
                                   Response<ResponseEntity<YSServiceEntity>> response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    if (status.equals("200")) {
                        if (response.body().getData() != null) {
                            // 纪录标题和购物消息
                            if (isFirstLoad) {
                                // Cleared before use so tabs and messages are set only from the
                                // first successful response, whatever later responses contain.
                                isFirstLoad = false;
                                titleList = response.body().getData().getTitleList();
                                msgList = response.body().getData().getMsgList();
                                // With fewer than three titles, the remaining tabs keep their
                                // layout text, and the size checks in the tab handlers ignore
                                // their clicks.
                                if (titleList != null && titleList.size() > 0) {
                                    firstTab.setText(titleList.get(0).getTitle());
                                    if (titleList.size() > 1) {
                                        secondTab.setText(titleList.get(1).getTitle());
                                    }
                                    if (titleList.size() > 2) {
                                        thirdTab.setText(titleList.get(2).getTitle());
                                    }
                                }
                                if (msgList != null && msgList.size() >= 1) {
                                    List<String> list = new ArrayList<>();
                                    for (YSServiceEntity.BuyMsg msg : msgList) {
                                        // Each line keeps only the buyer's first nickname
                                        // character, followed by "***" and the goods name, with
                                        // the two colour strings embedded in the text.
                                        list.add("#F23030" + msg.getNickname().substring(0, 1)
                                                + "***#434343已经购买了" + msg.getGoods_name());
                                    }
                                    if (marqueeView != null) {
                                        marqueeView.showNoticesDefault(list);
                                    }
                                } else {
                                    // With no messages the marquee is hidden for good, because
                                    // this branch runs only once.
                                    marqueeView.setVisibility(View.GONE);
                                }
                            }
                            List<GoodsBean> list = response.body().getData().getGoodsList();
                            if (list != null && list.size() > 0) {
                                // Pages accumulate in goodsList; the adapter gets the whole list
                                // but is told only about the new range, e.g. 10 old plus 10 new
                                // items inserts positions 10 to 19.
                                goodsList.addAll(list);
                                adapter.setItems(goodsList);
                                // The new items start right after those already in the list.
                                adapter.notifyItemRangeInserted(goodsList.size() - list.size(), list.size());
                            } else {
                                // An empty page only shows a no-more message.
                                AppDialogs.showToast(AntServiceActivity.this, "没有更多了");
                            }
                        }
                    } else {
                        DateUtils.dispatchAction(AntServiceActivity.this, status,
                                response.body().getInfo());
                    }
                }
            }
        });
    }

    private void onGoodsClick(View view, int position) {
        // Ignores positions outside goodsList, such as a tap that arrives after selectCategory
        // cleared the list.
        if (goodsList != null && position < goodsList.size()) {
            startActivity(new Intent(this,
                    GoodActivity.class)
                    .putExtra("goodsId",
                            goodsList.get(position).getGoods_id()));
        }
    }

    private void onAllTabClick(View view) {
        // "" selects all categories, the same value initViews loads with.
        selectCategory("");
        setTabSelected(allTab);
        setTabNormal(firstTab);
        setTabNormal(secondTab);
        setTabNormal(thirdTab);
    }

    private void onFirstTabClick(View view) {
        // Ignored until a response has supplied at least one title; tab styling stays as it was.
        if (titleList == null) {
            return;
        }
        if (titleList.size() < 1) {
            return;
        }
        selectCategory(titleList.get(0).getCate_id());
        setTabNormal(allTab);
        setTabSelected(firstTab);
        setTabNormal(secondTab);
        setTabNormal(thirdTab);
    }

    private void onSecondTabClick(View view) {
        if (titleList == null) {
            return;
        }
        // Needs a second title; with fewer, the tap does nothing.
        if (titleList.size() < 2) {
            return;
        }
        selectCategory(titleList.get(1).getCate_id());
        setTabNormal(allTab);
        setTabNormal(firstTab);
        setTabSelected(secondTab);
        setTabNormal(thirdTab);
    }

    private void onThirdTabClick(View view) {
        if (titleList == null) {
            return;
        }
        // Needs a third title; with fewer, the tap does nothing.
        if (titleList.size() < 3) {
            return;
        }
        selectCategory(titleList.get(2).getCate_id());
        setTabNormal(allTab);
        setTabNormal(firstTab);
        setTabNormal(secondTab);
        setTabSelected(thirdTab);
    }

    private void selectCategory(String cateId) {
        // The id is stored before loading so later scroll loads use it. The list is cleared and
        // page reset so the new category starts at page 0 with no old goods left in the grid.
        this.cateId = cateId;
        goodsList.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        loadGoods(cateId);
    }

    private void setTabNormal(TextView tab) {
        // Unselected tabs use dark text at 16 sp and selected ones red at 18 sp; each tab handler
        // applies one style or the other to all four tabs.
        tab.setTextColor(Color.parseColor("#111111"));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    private void setTabSelected(TextView tab) {
        tab.setTextColor(Color.parseColor("#F23030"));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        adapter.setOnItemClickListener((view, position)
                -> onGoodsClick(view, position));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            // 最后一个可见item的位置
            int lastVisiblePosition;
            // 上拉可以加载更多
            boolean canLoadMore = false;
            int itemCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一个可见的位置
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount(); // 加载更多功能的代码
                    // Needs scrolling to have stopped with the last item fully visible after a
                    // downward move; the request keeps the current cateId.
                    if (lastVisiblePosition == itemCount - 1 && canLoadMore) {
                        page++;
                        loadGoods(cateId);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
            }
        });
        // These look up the same ids as the tab fields bound in onCreate.
        findViewById(R.id.all_tab).setOnClickListener(v -> onAllTabClick(v));
        findViewById(R.id.first_tab).setOnClickListener(v -> onFirstTabClick(v));
        findViewById(R.id.second_tab).setOnClickListener(v -> onSecondTabClick(v));
        findViewById(R.id.third_tab).setOnClickListener(v -> onThirdTabClick(v));
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("蚁商文化");
        loadingDialog = getLoadingDialog();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AntServiceAdapter(this);
        recyclerView.setAdapter(adapter);
        // Tabs other than the all tab stay inert until titles arrive, so the first successful
        // response is always an unfiltered one.
        loadGoods("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_service);
        marqueeView = findViewById(R.id.marqueeView);
        allTab = findViewById(R.id.all_tab);
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        thirdTab = findViewById(R.id.third_tab);
        recyclerView = findViewById(R.id.content_rv);
        initViews();
        // setBackClickListener registers on the adapter from initViews, so it must come second.
        setBackClickListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (marqueeView != null) {
            // Flipping stops while paused and restarts in onResume, which also runs right after
            // onCreate.
            marqueeView.stopFlipping();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
    }
}
