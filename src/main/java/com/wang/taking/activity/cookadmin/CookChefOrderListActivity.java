/*
 * Lists a chef's orders for one table and type on a chosen date, starting with today. init reads
 * both ids from the intent, builds the list and a fixed set of date options, and loads today's
 * orders. Picking another date reloads through the view model, and showOrders is the callback that
 * fills the list, switching to the empty layout when there are no orders. Tapping an order opens
 * its detail screen with the order's table id.
 */
package com.wang.taking.activity.cookadmin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookChefOrderAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCookChefTableListBinding;
import com.wang.taking.entity.cook.CookChefOrderEntity;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class CookChefOrderListActivity extends BaseActivity<CookChefOrderListViewModel> {

    private ActivityCookChefTableListBinding binding;
    private CookChefOrderListViewModel viewModel;

    private CookChefOrderAdapter orderAdapter;

    private static final String TABLE_ID_KEY = "key_table_id";
    private static final String TYPE_KEY = "key_type";
    /**
     * Both stay 0 when the intent lacks the extras.
     */
    private Integer tableId = 0, type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_chef_table_list;
    }

        /**
         * Creates a view model bound to this activity, stores it in the field and returns it.
         */
        public CookChefOrderListViewModel getViewModel() {
        return viewModel = new CookChefOrderListViewModel(this, this);
    }

    @Override
    public void init() {
        tableId = getIntent().getIntExtra(TABLE_ID_KEY, 0);
        type = getIntent().getIntExtra(TYPE_KEY, 0);

        ((TextView)findViewById(R.id.tv_title)).setText("订单列表");
        findViewById(R.id.img_back).setOnClickListener(c -> onBackPressed());

        binding = (ActivityCookChefTableListBinding) getBinding();
        viewModel = getViewModel();
        binding.tvDate.setOnClickListener(this::onDateClick);

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setVertical(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);
        orderAdapter = new CookChefOrderAdapter();
        orderAdapter.setOnItemClickListener((adapter, view, position) -> onOrderClick(adapter, view, position));
        recyclerView.setAdapter(orderAdapter);

        // Day offsets from a week before to a week after today
        List<Integer> list = new ArrayList<>();
        // Offsets -7 to 7 give 15 entries.
        for (int i = -7; i < 8; i++) {
            list.add(i);
        }

        // Built once here, so the options stay relative to the day the screen was opened.
        dateOptions = list.stream().map(CookChefOrderListActivity::formatDayOffset).collect(Collectors.toList());
        // Same yyyy-MM-dd pattern as the options, so the first label equals the middle option.
        String title = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));

        binding.tvDate.setText(title);

        viewModel.loadOrders(tableId, title, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onOrderClick(BaseQuickAdapter adapter, View view, int position) {
        CookChefOrderDetailActivity.start(this, orderAdapter.getItem(position).getOrderTableId());
    }

    /**
     * Filled in init; the picker and onDateSelected index into it.
     */
    private List<String> dateOptions;

    private static String formatDayOffset(Integer offset) {
        // Shifts the current date by offset days; e.g. -1 gives yesterday as yyyy-MM-dd.
        return TimeUtils.date2String(TimeUtils.getDate(new Date(), offset, TimeConstants.DAY), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    private void onDateSelected(int index, Object item) {
        // The picker index follows the list order, so index 0 is seven days back and 14 is seven
        // days ahead.
        String date = dateOptions.get(index);
        binding.tvDate.setText(date);
        viewModel.loadOrders(tableId, date, type);
    }

    private void showDatePicker() {
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle("选择就餐时间");
        picker.setBodyWidth(140);
        picker.setData(dateOptions);
        // With 15 entries, 15 / 2 = 7 selects offset 0, today.
        picker.setDefaultPosition(dateOptions.size() / 2);
        picker.setOnOptionPickedListener(this::onDateSelected);
        picker.show();
    }

    public static void start(Context context, Integer tableId, Integer type) {
        Intent intent = new Intent(context, CookChefOrderListActivity.class);
        intent.putExtra(TABLE_ID_KEY, tableId);
        // Both extras use the keys that init reads.
        intent.putExtra(TYPE_KEY, type);
        ActivityUtils.startActivity(intent);
    }

    public void showOrders(CookChefOrderEntity entity) {
        // When CollectionUtils.r holds, the empty view is set and any items already in the adapter are cleared.
        if(CollectionUtils.isEmpty(entity.getOrders())) {
            orderAdapter.setEmptyView(R.layout.layout_recycler_view_empty);
            orderAdapter.setList(new ArrayList<>());
        } else {
            orderAdapter.setList(entity.getOrders());
        }
    }
}
