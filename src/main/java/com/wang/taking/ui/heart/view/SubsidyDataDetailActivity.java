/*
 * Shows a paged list of subsidy records for one cycle, split across two tabs, with the cycle's
 * amount at the top. init reads the "money" and "cycle" extras, sets up the adapter's load-more
 * module and requests page 0 of the current tab. switchTab resets paging and requests the first
 * page of the other tab, and the adapter's load-more listener requests later pages through
 * loadData. Every response lands in onSuccess2, which either replaces or appends rows depending on
 * page and then advances page. Taps on row children copy the tvWx text or open a call dialog for
 * the tvPhone text.
 */
package com.wang.taking.ui.heart.view;

import app.contract.BasePresenter;

import app.income.SubsidyPresenter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySubsidyGetBinding;
import com.wang.taking.ui.heart.model.SubsidyData;
import com.wang.taking.ui.heart.view.adapter.SubsidyDataAdapter;

import java.util.List;

import com.wang.taking.utils.ObjectUtil;
import app.util.TextHelper;

public class SubsidyDataDetailActivity extends BaseActivity<SubsidyPresenter> implements BasePresenter.ResultCallback {

    private ActivitySubsidyGetBinding binding;
    private SubsidyDataAdapter adapter;
    /**
     * Starts at "2"; because switchTab treats any value other than "1" as the left tab, the screen
     * opens with the left tab as the current one.
     */
    private String tabType = "2";
    /**
     * Zero-based index of the next page to request. onSuccess2 increments it after each successful
     * callback, and switchTab sets it back to 0.
     */
    private int page = 0;
    private String cycle;
    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private final int pageSize = 10;

    /**
     * Load-more callback: asks for the page held in page, using the current tab and the cycle read
     * in init.
     */
    private void loadData() {
        getPresenter().loadSubsidyDataDetail(tabType, cycle, page, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_get;
    }

    /**
     * Does nothing when type equals the current tab, so tapping the active tab does not reload.
     * Rows are not cleared here; the page-0 branch of onSuccess2 replaces them when the new data
     * arrives.
     */
    public void switchTab(String type) {
        //tab
        if (!tabType.equals(type)) {
            this.tabType = type;
            // Example: type "1" gives leftSelected false, so the right tab becomes black, bold,
            // 15sp with its indicator shown, and the left tab becomes grey, normal, 14sp with its
            // indicator hidden.
            boolean leftSelected = !type.equals("1");

            binding.tvLeftTab.setTextColor(leftSelected ? Color.BLACK : Color.parseColor("#666666"));
            binding.tvLeftTab.setTypeface(Typeface.defaultFromStyle(leftSelected ? Typeface.BOLD : Typeface.NORMAL));
            binding.tvLeftTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftSelected ? 15 : 14);
            binding.leftIndicator.setVisibility(leftSelected ? View.VISIBLE : View.INVISIBLE);

            binding.tvRightTab.setTextColor(leftSelected ? Color.parseColor("#666666") : Color.BLACK);
            binding.tvRightTab.setTypeface(Typeface.defaultFromStyle(leftSelected ? Typeface.NORMAL : Typeface.BOLD));
            binding.tvRightTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftSelected ? 14 : 15);
            binding.rightIndicator.setVisibility(leftSelected ? View.INVISIBLE : View.VISIBLE);

            //reset paging
            this.page = 0;
            // type equals tabType at this point, so this is the same request loadData would make
            // for page 0.
            getPresenter().loadSubsidyDataDetail(type, cycle, page, pageSize);
        }
    }

    /**
     * Creates the presenter on first use with this activity as its result callback; later calls
     * return the same instance.
     */
    public SubsidyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SubsidyPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivitySubsidyGetBinding) getBinding();
        binding.setPresenter(getPresenter());
        setupStatusBar(false);
        binding.tvMoney.setText(TextHelper.buildPriceSpan(activity, getIntent().getStringExtra("money"), 14, 22));
        //RV
        adapter = new SubsidyDataAdapter(tabType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        //page
        cycle = getIntent().getStringExtra("cycle");
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // The library does not auto-trigger load-more when the first page does not fill the
        // screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        getPresenter().loadSubsidyDataDetail(tabType, cycle, page, pageSize);

        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(view));
    }

    private void onChildClick(View view) {
        if (view.getId() == R.id.tvWx) {
            TextHelper.copyToClipboard(this, ((TextView) view).getText().toString());
        } else if (view.getId() == R.id.tvPhone) {
            getPresenter().showCallDialog(((TextView) view).getText().toString());
        }
    }

    @Override
    public void onSuccess2(Object databean, int type) {
        // Only type 1 carries rows; page is still incremented below for every type.
        if (type == 1) {
            List<SubsidyData> dataList = ObjectUtil.castList(databean, SubsidyData.class);

            // Page 0 covers both the first load and a tab switch, so the list and the adapter's
            // tab type are replaced instead of appended.
            if (page == 0) {
                adapter.setType(tabType);
                adapter.setList(dataList);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.addData(dataList);
            }

            //dismiss loading or change status
            if (dataList.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        page++;
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {
        // page is not advanced on failure, so a load-more retry asks for the same page again.
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
