/*
 * Lists quarterly firm counts, one FirmQuarterBean per row, with a year-and-quarter title and
 * counts of valid and invalid firms. Tapping either count opens FirmQuarterDetailActivity for that
 * quarter if the count is above zero, and shows a no-data toast otherwise. Click listeners are
 * attached on every bind, so each recycled row acts on the bean it currently shows.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.FirmQuarterDetailActivity;
import com.wang.taking.entity.FirmQuarterBean;
import com.wang.taking.view.MultiColorTextView;

import java.util.List;

import app.util.AppDialogs;

public class FirmQuarterAdapter extends RecyclerView.Adapter {

    private Context context;
    private List items;

    public FirmQuarterAdapter(Context context)
    {
        this.context = context;
    }

    public void setData(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuarterViewHolder viewHolder = (QuarterViewHolder)holder;

        FirmQuarterBean bean = (FirmQuarterBean)items.get(position);

        viewHolder.quarterTitle.setText(String.format("%s 第%s季度",bean.getYear(),bean.getQuarter()));
        viewHolder.validCount.setText(String.format("#7f7f7f 有效企业#000000 %s",bean.getYx()));
        viewHolder.invalidCount.setText(String.format("#7f7f7f 无效企业#000000 %s",bean.getWx()));

        // A new listener is set on each bind and replaces the one left from the row's earlier
        // position. It captures this bean, so a tap always uses the row's current data.
        viewHolder.validCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of zero or less shows a toast instead of opening an empty detail screen.
                if(bean.getYx()>0) {
                    openDetail(bean, "1");
                }else {
                    AppDialogs.showToast(context,"当前无数据");
                }
            }
        });
        viewHolder.invalidCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean.getWx()>0) {
                    openDetail(bean, "2");
                }else {
                    AppDialogs.showToast(context,"当前无数据");
                }
            }
        });

    }

    /**
     * Passes the quarter as "year_quarter" in the time extra, e.g. quarter 2 of year Y gives
     * "Y_2", together with type "1" for valid or "2" for invalid firms, as the two count listeners
     * choose.
     */
    private void openDetail(FirmQuarterBean bean, String type) {
        Intent intent = new Intent(context,FirmQuarterDetailActivity.class);
        String time = bean.getYear()+"_"+bean.getQuarter();
        intent.putExtra("time",time);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_firm_quarter,viewGroup,false);
        return new QuarterViewHolder(view);
    }

    class QuarterViewHolder extends RecyclerView.ViewHolder{

        TextView quarterTitle;
        MultiColorTextView invalidCount,validCount;

        public QuarterViewHolder(@NonNull View view) {
            super(view);
            quarterTitle = view.findViewById(R.id.quarterTitle);
            invalidCount = view.findViewById(R.id.invalidCount);
            validCount = view.findViewById(R.id.validCount);
        }
    }
}
