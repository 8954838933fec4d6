/*
 * Drives the cook admin home screen: a header with date, table-type and floor filters sits above
 * status tabs. initView builds a list of fifteen dates, wires the three filter rows and the tab
 * pager, then asks the presenter for admin data. That data arrives in setAdminData and supplies
 * the picker choices. Each picker updates its filter field and label, then posts a CookAdminReqVo
 * on the default EventBus with the current date, floor and table type, so subscribers can reload
 * using all three filters.
 */
package com.wang.taking.activity.cookadmin.ui.home;

import android.view.View;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wang.taking.R;
import com.wang.taking.activity.cookadmin.CookChefActivity;
import com.wang.taking.adapter.cook.CookHomeTabAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentCookHomeBinding;
import com.wang.taking.entity.cook.CookAdminEntity;
import com.wang.taking.entity.cook.CookAdminReqVo;
import com.wang.taking.entity.cook.CookFloor;
import com.wang.taking.entity.cook.CookTableType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class CookHomeFragment extends BaseFragment<CookHomePresenter> {

    private static final String[] STATUS_LABELS = new String[]{"全部", "待确认", "已预订", "进行中", "空闲"};
    private FragmentCookHomeBinding binding;
    private CookHomePresenter presenter;

    //当前日期
    private String selectedDate = "";
    //可选日期列表
    private List<String> dateList;
    //桌台类型
    private int tableType = 0;
    //楼层id,默认:0
    private int floorId = 0;

    /**
     * Latest data from the presenter. It is null until setAdminData runs, and the table-type and
     * floor click handlers do nothing while it is null or their list is empty.
     */
    private CookAdminEntity adminData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_home;
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentCookHomeBinding) getBinding();
        createPresenter();
        // Calls the no-argument overload, which relies on the binding and presenter set just
        // above.
        initView();
    }

    private void initView() {
        binding.tvName.setOnClickListener(CookHomeFragment::openChefPage);
        List<Integer> offsets = new ArrayList<>();
        // Offsets run from -7 to 7 inclusive (i < 8), giving 15 entries with today, offset 0, at
        // index 7.
        for (int i = -7, length = 7; i < length + 1; i++) {
            offsets.add(i);
        }
        dateList = offsets.stream().map(CookHomeFragment::formatDate).collect(Collectors.toList());
        // The label starts at today's date while selectedDate stays empty, so the first admin
        // request below goes out with an empty date.
        binding.tvCount.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        binding.layoutBottom.setOnClickListener(this::onDateClick);
        binding.layoutTop.setOnClickListener(this::onTableTypeClick);
        binding.layoutMiddle.setOnClickListener(this::onFloorClick);
        binding.pager.setAdapter(new CookHomeTabAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.pager, CookHomeFragment::setTabTitle).attach();
        presenter.getAdminData(selectedDate, 0, tableType, floorId);
    }


    private static void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(STATUS_LABELS[position]);
    }

    /**
     * 今天偏移 offset 天后的日期（86400000 毫秒为一天）
     */
    private static String formatDate(Integer offset) {
        // Adds offset units of 86,400,000 ms. For example, offset -7 gives exactly 7 × 24 h earlier.
        Date date = TimeUtils.getDate(new Date(), offset, TimeConstants.DAY);
        return TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    /**
     * 打开厨师页面
     */
    private static void openChefPage(View v) {
        ActivityUtils.startActivity(CookChefActivity.class);
    }

    /**
     * 选择日期
     */
    private void onDateClick(View v) {
        showDatePicker();
    }

    /**
     * 选择桌台类型
     */
    private void onTableTypeClick(View v) {
        if (adminData != null && CollectionUtils.isNotEmpty(adminData.getTableTypeArr())) {
            showTableTypePicker();
        }
    }

    /**
     * 选择楼层
     */
    private void onFloorClick(View v) {
        if (adminData != null && CollectionUtils.isNotEmpty(adminData.getFloorArr())) {
            showFloorPicker();
        }
    }


    private void showDatePicker() {
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.setTitle("选择日期");
        picker.setBodyWidth(140);
        picker.setData(dateList);
        // 15 / 2 = 7, so the wheel opens on today's entry.
        picker.setDefaultPosition(dateList.size() / 2);
        picker.setOnOptionPickedListener((index, item) -> {
            selectedDate = dateList.get(index);
            binding.tvCount.setText(selectedDate);
            // Posts all three current filters, not only the one that changed, so each receiver
            // gets a complete query.
            EventBus.getDefault().post(new CookAdminReqVo(selectedDate, floorId, tableType));
        });
        picker.show();
    }

    /**
     * 选择桌台类型
     */
    private void showTableTypePicker() {
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.setTitle("选择餐桌");
        picker.setBodyWidth(140);
        picker.setData(adminData.getTableTypeArr());
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener((index, item) -> {
            // The picker holds CookTableType objects, so the picked item is cast back to read its
            // type id and display name.
            CookTableType tbt = (CookTableType) item;
            tableType = tbt.getTableType();
            binding.tvTotal.setText(tbt.getTableTypeName());
            EventBus.getDefault().post(new CookAdminReqVo(selectedDate, floorId, tableType));
        });
        picker.show();
    }

    /**
     * 选择楼层
     */
    private void showFloorPicker() {
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.setTitle("选择餐桌");
        picker.setBodyWidth(140);
        picker.setData(adminData.getFloorArr());
        // As with the table-type picker, the default row is the first entry, which matches the
        // label setAdminData shows.
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener((index, item) -> {
            CookFloor cf = (CookFloor) item;
            floorId = cf.getFloorId();
            binding.tvPrice.setText(cf.getFloorName());
            EventBus.getDefault().post(new CookAdminReqVo(selectedDate, floorId, tableType));
        });
        picker.show();
    }

    /**
     * Presenter callback. It stores the data for the pickers and shows the first table type and
     * first floor names as the initial labels. tableType and floorId are not changed here, so they
     * stay 0 until the user picks a value.
     */
    public void setAdminData(CookAdminEntity adminData) {
        this.adminData = adminData;
        binding.tvStatus.setText(adminData.getMerName());
        if (CollectionUtils.isNotEmpty(adminData.getTableTypeArr())) {
            //把第一个值返回到视图
            binding.tvTotal.setText(adminData.getTableTypeArr().get(0).getTableTypeName());
        }
        if (CollectionUtils.isNotEmpty(adminData.getFloorArr())) {
            binding.tvPrice.setText(adminData.getFloorArr().get(0).getFloorName());
        }
    }

        protected CookHomePresenter createPresenter() {
        presenter = new CookHomePresenter(this, getContext());
        return presenter;
    }
}
