/*
 * Lists AntQuarterBean records showing the name, the payment time to the hour and a merchant level
 * label. setItems replaces the list and refreshes all rows, and a null list counts as zero rows.
 * Rows are display-only and handle no clicks.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.AntQuarterBean;

import java.util.List;

import util.date.TimeUtil;

public class AntQuarterDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list whose elements are cast to AntQuarterBean at bind time. It stays null until
     * setItems is called.
     */
    private List items;


    public AntQuarterDetailAdapter(Context context) {
        this.context=context;
    }

    public void setItems(List items){
        this.items=items;
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.ant_quarter_detail_item,parent,false);
        return new AntQuarterDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AntQuarterDetailViewHolder viewHolder=(AntQuarterDetailViewHolder)holder;
        // The cast requires every element to be an AntQuarterBean.
        AntQuarterBean bean=(AntQuarterBean) items.get(i);
        viewHolder.nameText.setText(bean.getName());
        // payment_time goes through Long.valueOf, so a non-numeric value throws
        // NumberFormatException. Valid values are shown to the hour only.
        viewHolder.paymentTimeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH",
                Long.valueOf(bean.getPayment_time())));
        // Codes "7" to "19" map to fixed labels. The constant is compared first, so a null level
        // matches nothing, and any code outside that range clears the text.
        String level=bean.getMerchant_level();
        // Example: "12" shows 见习蚁代, while "6" or "20" leaves the label blank.
        if ("7".equals(level)) viewHolder.levelText.setText("蚁商");
        else if ("8".equals(level)) viewHolder.levelText.setText("见习初代");
        else if ("9".equals(level)) viewHolder.levelText.setText("初代");
        else if ("10".equals(level)) viewHolder.levelText.setText("见习中代");
        else if ("11".equals(level)) viewHolder.levelText.setText("中代");
        else if ("12".equals(level)) viewHolder.levelText.setText("见习蚁代");
        else if ("13".equals(level)) viewHolder.levelText.setText("蚁代");
        else if ("14".equals(level)) viewHolder.levelText.setText("见习初总");
        else if ("15".equals(level)) viewHolder.levelText.setText("初总");
        else if ("16".equals(level)) viewHolder.levelText.setText("见习中总");
        else if ("17".equals(level)) viewHolder.levelText.setText("中总");
        else if ("18".equals(level)) viewHolder.levelText.setText("见习蚁总");
        else if ("19".equals(level)) viewHolder.levelText.setText("蚁总");
        else viewHolder.levelText.setText("");
    }



    /**
     * Holds the three text views. No click listener is registered.
     */
    class AntQuarterDetailViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        TextView levelText;
        TextView paymentTimeText;
        public AntQuarterDetailViewHolder(View view) {
            super(view);
            nameText=view.findViewById(R.id.ant_quarter_name);
            levelText=view.findViewById(R.id.ant_quarter_level);
            paymentTimeText=view.findViewById(R.id.ant_quarter_time);
        }
    }
}
