/*
 * Shows a product's comments with filter tabs and paged loading. init builds six tab TextViews in
 * flowLayout and clicks the first one. Each tab click maps its text to a filter key, clears the
 * list and requests page 0 through CommentPresenter, while the adapter's load-more listener
 * requests the next page with the same filter. Replies come back in onSuccess2 or onError2, which
 * fill commentList and the adapter or step pageIndex back. pageIndex, currentFilter and
 * commentList are shared between the request methods and these callbacks.
 */
package com.wang.taking.ui.good.view;

import app.contract.BasePresenter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCommentsListBinding;
import com.wang.taking.ui.good.model.CommentInfo;
import com.wang.taking.ui.good.model.GoodsJudgeBean;
import com.wang.taking.ui.good.view.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.DensityUtils;

import app.util.AppDialogs;

import app.goods.CommentPresenter;

/**
 * 商品评论
 */
public class GoodsCommentActivity extends BaseActivity<CommentPresenter> implements BasePresenter.ResultCallback {

    private CommentAdapter adapter;
    /**
     * Holds every page loaded so far for the current filter, and is emptied whenever the filter
     * changes.
     */
    private final List commentList = new ArrayList<>();
    private ActivityCommentsListBinding binding;
    private String goodsId;
    /**
     * Zero-based page number of the most recent request; onSuccess2 treats 0 as a fresh list and
     * any higher value as an append.
     */
    private int pageIndex = 0;
    /**
     * Filter key sent with each request, so load-more pages stay on the tab last clicked.
     */
    private String currentFilter = "all";

    /**
     * 加载评论
     */
    private void loadComments(String keywork) {
        // Requests 20 comments per page. onSuccess2 compares against the same 20 to decide that no
        // more pages remain, so the two values must change together.
        getPresenter().getComments(this.user, goodsId, keywork, pageIndex, 20);
    }

    private boolean firstLoad = true;

    /**
     * 改变评论type后，需要重置页索引
     *
     * @param keyword 筛选用的type
     */
    private void refreshComments(String keyword) {
        // The list is cleared before the request so the page-0 reply starts from an empty list
        // rather than appending to the old filter's comments.
        commentList.clear();
        pageIndex = 0;
        loadComments(keyword);
    }

    /**
     * 筛选评论
     *
     * @param view view
     */
    private void onTabClicked(View view) {
        String text = ((TextView) view).getText().toString();
        // Matching is by substring of the tab's text, so the labels added in init must keep these
        // words. Any text that matches none of them falls through to the last tab and the
        // "is_add_commento" key.
        if (text.contains("全部")) {
            selectTab(0);
            currentFilter = "all";
        } else if (text.contains("好评")) {
            selectTab(1);
            currentFilter = "praise";
        } else if (text.contains("中评")) {
            selectTab(2);
            currentFilter = "review";
        } else if (text.contains("差评")) {
            selectTab(3);
            currentFilter = "negative";
        } else if (text.contains("有图/视频")) {
            selectTab(4);
            currentFilter = "pic";
        } else {
            selectTab(5);
            currentFilter = "is_add_commento";
        }
        refreshComments(currentFilter);
    }

    private final List tabLabels = new ArrayList<>();

    // 加载更多
    private void loadNextPage() {
        pageIndex++;
        loadComments(currentFilter);
    }

    /**
     * Assumes the i-th child of flowLayout is the tab for the i-th label, which holds because init
     * adds one child per label in the same order. The chosen tab turns red and is selected; the
     * rest turn grey.
     */
    private void selectTab(int tabIndex) {
        for (int i = 0; i < tabLabels.size(); i++) {
            TextView tab = (TextView) binding.flowLayout.getChildAt(i);
            if (i == tabIndex) {
                tab.setSelected(true);
                tab.setTextColor(Color.parseColor("#F23030"));
            } else {
                tab.setSelected(false);
                tab.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comments_list;
    }

    public CommentPresenter getPresenter() {
        // Created lazily on first use, so init can bind it before any request is made.
        if (presenter == null) {
            presenter = new CommentPresenter(this.activity, this);
        }
        return (CommentPresenter) presenter;
    }

    @Override
    public void init() {
        binding = (ActivityCommentsListBinding) getBinding();
        binding.setHandler(getPresenter());
        this.goodsId = getIntent().getStringExtra("goodsId");
        getPresenter().text.set("商品评论");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.adapter = new CommentAdapter(this);
        binding.recyclerView.setAdapter(this.adapter);

        tabLabels.clear();
        tabLabels.add("全部");
        tabLabels.add("好评");
        tabLabels.add("中评");
        tabLabels.add("差评");
        tabLabels.add("有图/视频");
        tabLabels.add("追评");
        binding.flowLayout.removeAllViews();
        binding.flowLayout.setHorizontalSpacing(DensityUtils.dp2px(this, 10.0F));
        binding.flowLayout.setVerticalSpacing(DensityUtils.dp2px(this, 10.0F));
        for (int i = 0; i < tabLabels.size(); i++) {
            View view = View.inflate(this, R.layout.flow_layout_good_comment, null);
            TextView textView = (TextView) view.findViewById(R.id.good_tv);
            textView.setText((CharSequence) tabLabels.get(i));
            textView.setOnClickListener(view2 -> onTabClicked(view2));
            binding.flowLayout.addView(view);
        }
        // The click runs onTabClicked, which marks "全部" selected and loads page 0 with the "all"
        // filter.
        if (firstLoad) {
            binding.flowLayout.getChildAt(0).performClick();  // 默认选中第一个Tab
            firstLoad = false;
        }

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // 设置加载更多监听
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        // 滑动到底部自动加载更多
        loadMoreModule.setAutoLoadMore(true);
        // 第一屏数据没有填满页面时不自动加载更多
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onSuccess2(Object object, int code) {
        // Code 0 is a successful reply; any other code follows the same rollback path as onError2.
        if (code == 0) {
            GoodsJudgeBean bean = (GoodsJudgeBean) object;
            List<List<CommentInfo>> datas = bean.getComment();
            // On page 0 an empty result swaps the list for titleView; otherwise the page is shown.
            // setList runs either way, so an empty result still clears comments left over from a
            // previous filter.
            if (pageIndex == 0) {
                if (datas.size() == 0) {
                    // 显示暂无数据
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.titleView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    commentList.addAll(datas);
                }
                adapter.setList(commentList);
            } else {
                commentList.addAll(datas);
                adapter.addData(datas);
                // A short page means the server has nothing more. For example, with 45 comments,
                // page 0 and page 1 return 20 each, and page 2 returns 5, which is under 20, so
                // load-more ends and the toast is shown.
                if (datas.size() < 20) {
                    // 数据全部加载完毕
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    AppDialogs.showToast(this.activity, "没有更多数据了");
                } else {
                    // 成功获取更多数据
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else {
            // Rolls back the increment made in loadNextPage, so the next load-more asks for the
            // same page again. Page 0 is never stepped below zero.
            if (pageIndex > 0) {
                pageIndex--;
            }
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            //失败
            adapter.getLoadMoreModule().loadMoreFail();
            adapter.setList(commentList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // The same rollback as the failed-code branch of onSuccess2: the failed page is requested
        // again on retry, and load-more is re-enabled and marked failed.
        if (pageIndex > 0) {
            pageIndex--;
        }
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
