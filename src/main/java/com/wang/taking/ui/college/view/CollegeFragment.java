/*
 * Runs the college home tab: a RecyclerView of article items under a CollegeHead header, with a
 * search icon and a status-bar strip whose background fades in as the list scrolls. Each onResume
 * asks CollegeDataPresenter to load data, and the result comes back through onSuccess2. onSuccess2
 * fills the list, sets the item click that opens the detail web page, and binds the header. The
 * strip's height, measured after layout, scales the scroll distance into a 0–255 alpha.
 */
package com.wang.taking.ui.college.view;

import app.contract.BasePresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.activity.CollegeSearchActivity;
import com.wang.taking.activity.MarqueeWebActivity;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.baseInterface.RecyclerViewScrollListener;
import com.wang.taking.databinding.FragmentCollegeBinding;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.college.view.adapter.CollegeHomeAdapter;
import com.wang.taking.ui.college.view.head.CollegeHead;

import college.CollegeDataPresenter;

public class CollegeFragment extends BaseFragment<CollegeDataPresenter> implements BasePresenter.ResultCallback {

    private FragmentCollegeBinding binding;
    private CollegeHomeAdapter homeAdapter;
    /**
     * Becomes true only after a non-null result arrives. onHiddenChanged uses it to decide whether
     * to reload.
     */
    private boolean dataLoaded;

    private CollegeHead headView;

    private int scrollAlpha = 0;
    /**
     * Stays 0 until the first layout pass measures the strip. With 0, a positive dy divides to
     * Infinity, which casts to Integer.MAX_VALUE and is clamped to 255.
     */
    private float headerHeight;

    @Override
    protected void initView(View inflateView) {
        binding = (FragmentCollegeBinding) getBinding();
        dataLoaded = false;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new CollegeHomeAdapter(context);
        binding.recyclerView.setAdapter(homeAdapter);
        headView = new CollegeHead(context);
        homeAdapter.addHeaderView(headView);
        initListeners();
    }

    private void initListeners(){
        // Fires after every layout pass, not just the first, so headerHeight follows the strip's
        // current measured height.
        binding.statusBarHeightView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 在这里可以确保视图已经绘制完成，可以获取视图尺寸
            measureHeader();
        });

        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onScrollDistance(RecyclerView recyclerView, int dy) {
                // 根据滚动距离计算标题栏透明度
                scrollAlpha = (int) (dy / headerHeight * 255);
                // Only the upper bound is clamped, to fit the 0–255 alpha range.
                if(scrollAlpha>255){
                    scrollAlpha = 255;
                }
                applyHeaderAlpha(scrollAlpha);
            }
        });

        binding.imageView.setOnClickListener(this::openSearch);
    }

    private void measureHeader() {
        headerHeight = binding.statusBarHeightView.getMeasuredHeight(); //获取高度
    }

    protected CollegeDataPresenter getPresenter() {
        // Created lazily on first use and given this fragment as the ResultCallback that receives
        // onSuccess2 and onError2.
        if (presenter == null) {
            presenter = new CollegeDataPresenter(context,this);
        }
        return (CollegeDataPresenter) presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }

    private void openSearch(View view){
        Intent intent = new Intent(context, CollegeSearchActivity.class);
        context.startActivity(intent);
    }

    private void openArticle(BaseQuickAdapter adapter, View view, int i) {
        // i indexes the adapter's data list, whose elements are ClassEntity.ClassInfo as set in
        // onSuccess2.
        ClassEntity.ClassInfo classInfo = (ClassEntity.ClassInfo) adapter.getData().get(i);
        Intent intent = new Intent(context, MarqueeWebActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("shareTitle", classInfo.getTitle());
        intent.putExtra("url", classInfo.getUrl());
        intent.putExtra("indro", classInfo.getIntroduction());
        intent.putExtra("logo", classInfo.getCover());
        intent.putExtra("permission", classInfo.getShare_power());
        intent.putExtra("id", classInfo.getId());
        intent.putExtra("addScore", "add");
        startActivity(intent);
    }

    /**
     * 应用背景透明度（通过传入的参数设置）
     */
    private void applyHeaderAlpha(int alpha){
        if(binding.statusBarHeightView.getBackground()!=null){
            // mutate() gives this view its own drawable state, so changing alpha does not alter
            // other views that share the same background resource.
            binding.statusBarHeightView.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void onSuccess2(Object data, int requestType) {
        CollegeData collegeData = (CollegeData)data;
        if(collegeData!=null){
            dataLoaded = true;
            homeAdapter.setList(collegeData.getNewMessage().getList());
            // The click listener is set again on each successful load, and each call replaces the
            // previous listener.
            homeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                openArticle(baseQuickAdapter,view,i);
            });
            if(headView!=null){
                headView.bindData(collegeData);
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the tab becomes visible after a first load. When hidden, or visible
        // before any data arrives, it starts the header banner instead.
        if(!hidden&&dataLoaded){
            //刷新数据
            getPresenter().loadCollegeData();
        } else {
            if(headView!=null){
                headView.startBanner();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(headView!=null){
            headView.startBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests data on every resume, so the list and header refresh each time the fragment
        // returns to the foreground.
        getPresenter().loadCollegeData();
    }
}
