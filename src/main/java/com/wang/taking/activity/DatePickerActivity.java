/*
 * onCreate seeds year and month from today's Calendar date, then initMonthList uses those two
 * fields as a countdown while building twelve PickerBean entries, newest first, four per row. The
 * caller's "flag" extra picks the result code: "firm" gives 10019 and "yishang" gives 10020. Any
 * other flag finishes without calling setResult.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.MyMonthAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.PickerBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lets the user pick one of the last twelve months and returns it to the caller as the "month"
 * extra, a PickerBean.
 */
public class DatePickerActivity extends BaseActivity {

    RecyclerView recyclerView;
    private List monthList=new ArrayList();
    /**
     * Set in onCreate and decremented by initMonthList. After the loop they point one month before
     * the oldest entry listed.
     */
    private int year;
    private int month;
    private MyMonthAdapter adapter;
    private String flag;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    private void initMonthList(){
        // Walk back twelve months from the current one, wrapping into the previous year
        for(int i=0;i<12;i++){
            PickerBean myDate = new PickerBean();
            // For example, starting at month 3 of year Y the list gets 03, 02 and 01. Month then
            // hits 0, so the next entry is 12 of Y-1, followed by 11 down to 04, making twelve
            // entries in all.
            if(month==0){
                year=year-1;
                myDate.setYear(String.valueOf(year));
                month=12;
                myDate.setMonth(String.valueOf(month));
                month--;
            }else if(month<10){
                myDate.setYear(String.valueOf(year));
                myDate.setMonth("0"+String.valueOf(month));
                month--;
            }else{
                myDate.setYear(String.valueOf(year));
                myDate.setMonth(String.valueOf(month));
                month--;
            }
            monthList.add(myDate);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        adapter = new MyMonthAdapter(this, monthList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns the tapped PickerBean itself as the "month" extra.
                PickerBean date=(PickerBean) monthList.get(position);
                Intent intent=new Intent();
                intent.putExtra("month", date);
                if("firm".equals(flag)){
                    setResult(10019,intent);
                }else if("yishang".equals(flag)){
                    setResult(10020,intent);
                }
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("月份明细");
        titleText.setTextColor(Color.WHITE);
        Glide.with(this).load(R.mipmap.back).into(leftIcon);
        titleBarLayout.setBackground(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);
        setStatusBarLightMode(false);
        recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
        initViews();
        setBackClickListener();
        flag=getIntent().getStringExtra("flag");
        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 range initMonthList
        // expects.
        month=calendar.get(Calendar.MONTH)+1;
        initMonthList();
    }
}
