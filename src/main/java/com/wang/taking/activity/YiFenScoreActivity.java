/*
 * Paged list screen. onCreate sets the layout, binds views with ButterKnife, runs initView and
 * initData, then requests the first page. initView sets the title and a vertical list with a
 * YiFenAdapter. It also adds a scroll listener that increments page and calls loadData when the
 * user stops scrolling at the bottom after a downward scroll, as long as hasMore is true.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import butterknife.ButterKnife;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.heart.model.YiFenBean;
import com.wang.taking.ui.heart.view.adapter.YiFenAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  @description 蚁分列表
 */
public class YiFenScoreActivity extends BaseActivity {
    /**
     * Self reference kept alongside the dialog for code that cannot use this.
     */
    private YiFenScoreActivity activity;
    private AlertDialog dialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_noData)
    LinearLayout layout_noData;
    private YiFenAdapter adapter;

    /**
     * Starts empty and is separate from the adapter set up in initView.
     */
    private List<YiFenBean.YiFenListBean>  items=new ArrayList<>();

    /**
     * page starts at 0 for the first request, and each bottom hit adds one. pageSize fixes 20
     * items per page.
     */
    private int page=0,pageSize=20;
    /**
     * Set to true in initView. The scroll listener loads another page only while this stays true.
     */
    private boolean hasMore;

    @Override
    public void initView() {
        super.initView();
        hasMore=true;
        activity = this;
        dialog = createLoadingDialog();
        setToolbarTitle("蚁分产出");
        // The scroll listener casts the layout manager to LinearLayoutManager, so it must remain a
        // linear one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new YiFenAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // State kept across callbacks: scrolledDown is written by onScrolled and read when the
            // scroll settles.
            LinearLayoutManager layoutManager;
            int lastVisiblePosition, itemCount;
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checks only when scrolling stops, so one fling triggers at most one page
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全可见项的位置（底部）
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    //itemCount==lastItem时，滑到了底部
                    if (lastVisiblePosition == itemCount - 1) {
                        if (scrolledDown&&hasMore) {
                            //加载下一页
                            page++;
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the last onScrolled call counts. A final upward or zero-distance move sets
                // this false and blocks loading.
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_list);
        // Binding must happen before initView, which uses recyclerView right away.
        ButterKnife.bind(this);
        initView();
        initData();
        // Requests page 0 after the listener is in place.
        loadData();
    }

    private void loadData() {

    }
}
