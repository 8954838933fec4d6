/*
 * Builds a filter panel for balance records, with a three-column grid of type options, minimum and
 * maximum amount fields, start and end date labels, and reset and confirm buttons. The host passes
 * a listener to setSureClickListener and reads the current choices through the getters. Taps on
 * either date label set dateType and then open one date picker, whose single callback uses
 * dateType to decide which date to store. Type selections are written onto the BalanceTypeInfo
 * objects in the list given to the constructor, and getTypes and resetTypes later read and clear
 * them there.
 */
package com.wang.taking.view;

import com.wang.taking.view.date.TimePickerView;

import com.wang.taking.view.date.OnTimeSelectListener;
import com.wang.taking.view.date.CustomListener;

import com.wang.taking.view.date.TimePickerBuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.utils.MoneyValueFilter;

import com.wang.taking.R;
import com.wang.taking.adapter.BalanceScreenAdapter;
import com.wang.taking.entity.BalanceTypeInfo;
import com.wang.taking.view.date.wheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.date.DateFormatUtil;

/**
 * 流水的筛选View
 */
public class BalanceScreenView extends ConstraintLayout implements View.OnClickListener {

    private final Context context;
    private BalanceScreenAdapter adapter;
    private int dateType;//1代表开始时间，2代表结束时间
    public TimePickerView datePicker;

    private TextView resetView, startDateView, endDateView, sureView, moreView;
    private EditText minAmountEdit, maxAmountEdit;

    /**
     * Raw list: toggleType, resetTypes and getTypes cast every element they touch to
     * BalanceTypeInfo, so any other element type throws ClassCastException there.
     */
    private List typeList;
    /**
     * An empty string means no date is chosen, and reset sets it back to empty. The date label
     * shows placeholder text separately.
     */
    private String startDateStr = "";
    private String endDateStr = "";
    private boolean moreExpanded = false;

    public BalanceScreenView(Context context, List typeList) {
        super(context);
        this.context = context;
        this.typeList = typeList;
        initView();
    }

    public BalanceScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The XML constructor starts with an empty list, so the grid has no items and the more
        // button stays hidden.
        this.typeList = new ArrayList();
        initView();
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {

        // The selectable range runs from six months before now up to now, and setDate(date_end)
        // below opens the wheels on today.
        Calendar date_start = Calendar.getInstance();
        Calendar date_end = Calendar.getInstance();
        date_start.add(Calendar.MONTH, -6);
        // Each call builds a new picker and overwrites datePicker, which the button handlers below
        // use to close it.
        datePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any dateType other than 1, including the initial 0, writes to the end date.
                if (dateType == 1) {
                    startDateStr = DateFormatUtil.formatDay(date);
                    startDateView.setText(startDateStr);
                } else {
                    endDateStr = DateFormatUtil.formatDay(date);
                    endDateView.setText(endDateStr);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final Button btnCancel = v.findViewById(R.id.btnCancel);
                final Button btnSubmit = v.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes, while submit below calls returnData before closing.
                        datePicker.dismiss();
                    }
                });
                btnSubmit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePicker.returnData();
                        datePicker.dismiss();
                    }
                });
            }
        }).setCancelable(false).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setTextColorCenter(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL).setContentTextSize(18).setDate(date_end)
                .setRangDate(date_start, date_end).isDialog(false).build();
        // Together with setCancelable(false), this means only the cancel and submit buttons in the
        // custom layout close the picker. Only the year, month and day wheels are enabled by
        // setType.
        datePicker.setOutSideCancelable(false);
        datePicker.show();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view, which is why the
        // child lookups below search the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_balance_screen, this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        minAmountEdit = view.findViewById(R.id.startAmountEdit);
        maxAmountEdit = view.findViewById(R.id.endAmountEdit);
        startDateView = view.findViewById(R.id.startDateView);
        endDateView = view.findViewById(R.id.endDateView);
        resetView = view.findViewById(R.id.resetView);
        sureView = view.findViewById(R.id.sureView);
        moreView = view.findViewById(R.id.moreView);
        
        // 根据typeList长度动态设置更多筛选按钮的显示
        if (typeList.size() > 9) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }

        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        resetView.setOnClickListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Item taps go to toggleType with the adapter position, which is assumed to index typeList
        // directly.
        adapter = new BalanceScreenAdapter(context, typeList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> toggleType(v, position));

        // setFilters replaces any filters declared in the layout, so MoneyValueFilter is the only
        // input filter on both fields.
        minAmountEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        maxAmountEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        
        // 设置更多筛选按钮点击事件
        moreView.setOnClickListener(v -> toggleMore(v));
    }

    /**
     * Flips the tapped item's selected flag in place and asks the adapter to refresh just that
     * position.
     */
    private void toggleType(View v,int position) {
        BalanceTypeInfo typeInfo = (BalanceTypeInfo) typeList.get(position);
        typeInfo.setSelected(!typeInfo.isSelected());
        adapter.updateItem(typeList, position);
    }

    /**
     * 切换更多筛选的展开/收起状态
     */
    private void toggleMore(View v) {
        // The flag starts false, so the first tap expands. The adapter's show-all mode, the label
        // text and the arrow icon all follow this one flag.
        moreExpanded = !moreExpanded;
        
        // 更新适配器状态
        adapter.setShowAll(moreExpanded);
        
        // 更新TextView状态和文字
        if (moreExpanded) {
            // 展开状态
            moreView.setText("点击收起更多筛选");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_filter_less);
            moreView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            // 收起状态
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_filter_more);
            moreView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            moreView.setText("点击查看更多筛选");
        }
    }

    /**
     * 重置类型选项
     */
    private void resetTypes() {
        // A null or empty list returns at once, and the adapter is not refreshed.
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                BalanceTypeInfo typeInfo = (BalanceTypeInfo) typeList.get(i);
                typeInfo.setSelected(false);
            }
            adapter.setItems(typeList);
        }
    }

    /**
     * Returns the formatted day picked for the end date, or an empty string if none has been
     * picked since creation or the last reset.
     */
    public String getEndDateStr() {
        return endDateStr;
    }

    /**
     * Returns the raw text, which is empty when nothing is entered; MoneyValueFilter limits what
     * can be typed.
     */
    public String getMaxAmount() {
        return maxAmountEdit.getText().toString();
    }

    /**
     * Raw text, same as getMaxAmount.
     */
    public String getMinAmount() {
        return minAmountEdit.getText().toString();
    }

    /**
     * Returns the formatted start day, or an empty string when no start day is picked.
     */
    public String getStartDateStr() {
        return startDateStr;
    }

    /**
     * Joins the types of the selected items in list order with commas. For example, if positions 1
     * and 3 are selected and their getType values are A and B, the result is "A,B". The result is
     * an empty string when nothing is selected.
     */
    public String getTypes() {
        StringBuffer stringBuffer = new StringBuffer();
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                BalanceTypeInfo typeInfo = (BalanceTypeInfo) typeList.get(i);
                if (typeInfo.isSelected()) {
                    if(i==0){
                        stringBuffer.append(typeInfo.getType());
                    }else if(i>0&&i<typeList.size()){

                        // Checking for an empty buffer stops a leading comma when the first
                        // selected item is not at index 0.
                        if(stringBuffer.toString().equals("")){
                            stringBuffer.append(typeInfo.getType());
                        }else {
                            stringBuffer.append("," + typeInfo.getType());
                        }
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // dateType must be set before showDatePicker so that the picker callback stores the
            // date in the right field.
            case R.id.startDateView://开始时间
                dateType = 1;
                showDatePicker();
                break;
            case R.id.endDateView://结束时间
                dateType = 2;
                showDatePicker();
                break;
            // Reset clears type selections, both amounts and both dates, and restores the
            // placeholder labels. The more-filters expansion state is left as it is.
            case R.id.resetView:
                resetTypes();
                minAmountEdit.setText("");
                maxAmountEdit.setText("");
                startDateView.setText("开始日期");
                endDateView.setText("结束日期");
                startDateStr = "";
                endDateStr = "";
                break;
        }
    }

    /**
     * The confirm button gets its only click handler here, because initView does not set one. The
     * host's listener does whatever reading of the getters is needed.
     */
    public void setSureClickListener(OnClickListener v) {
        sureView.setOnClickListener(v);
    }
}
