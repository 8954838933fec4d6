/*
 * Shows a chef's tasks in three status tabs under a date title. init builds fifteen date strings,
 * from seven days ago to seven days ahead, and sets the title to today. Tapping the root layout
 * opens a picker over those dates. Picking one updates the title and posts a CookChefReqVo with
 * the date and current status on the default EventBus, where any registered subscriber receives
 * it.
 */
package com.wang.taking.activity.cookadmin;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookChefTabAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.ActivityCookChefBinding;
import com.wang.taking.entity.cook.CookChefReqVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class CookChefActivity extends BaseActivity<BaseViewModel> {
    
    /**
     * Tab titles indexed by page position, so the pager adapter may offer at most three pages.
     */
    private static final String[] statusLabels = {"未开始", "进行中", "已完成"};


    private ActivityCookChefBinding binding;
    private List<String> dateOptions;

    private String selectedDate = "";
    /**
     * Sent alongside the date in each posted request.
     */
    private String selectedStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void init() {
        binding = (ActivityCookChefBinding) getBinding();

        List<Integer> days = new ArrayList<>();

        // Offsets -7 through 7 inclusive: fifteen entries, with today at index 7.
        for (int i = -7; i < 8; i++) {
            days.add(i);
        }
        dateOptions = days.stream().map(CookChefActivity::formatDateOffset).collect(Collectors.toList());


        binding.rootLayout.setOnClickListener(this::onDatePickerClick);

        binding.titleView.setText(TimeUtils.date2String(new Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));

        binding.viewPager.setAdapter(new CookChefTabAdapter(this));

        // 关联TabLayout
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, CookChefActivity::configureTab)
                .attach();
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(statusLabels[position]);
    }

    private void onDatePickerClick(View v) {
        showDatePicker();
    }

    private static String formatDateOffset(Integer offset) {
        // Shifts the current time by offset days, e.g. offset -1 gives yesterday formatted as
        // yyyy-MM-dd.
        return TimeUtils.date2String(TimeUtils.getDate(new Date(), offset, TimeConstants.DAY), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    private void showDatePicker() {
        OptionPicker datePicker = new OptionPicker(this);
        datePicker.setTitle("选择日期");
        datePicker.setBodyWidth(140);
        datePicker.setData(dateOptions);
        // 15 / 2 = 7, the entry for today, so the picker opens on today.
        datePicker.setDefaultPosition(dateOptions.size() / 2);
        datePicker.setOnOptionPickedListener(this::onDateSelected);
        datePicker.show();
    }

    private void onDateSelected(int i, Object o) {
        // The picked index maps straight into dateOptions because the picker was given that same
        // list.
        selectedDate = dateOptions.get(i);
        binding.titleView.setText(selectedDate);
        EventBus.getDefault().post(new CookChefReqVo(selectedDate, selectedStatus));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_chef;
    }

        public BaseViewModel getViewModel() {
        return null;
    }
}
