/*
 * Shows one RecyclerView row per FactoryIncomeBean, each with a nickname, a formatted payment
 * time, and sales and output amounts shown as HTML with the amount in a red tint. setItems stores
 * the list and redraws every row. onCreateViewHolder inflates item_store_out_data, and
 * onBindViewHolder fills the holder's four text views from the bean at that position.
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
import com.wang.taking.entity.FactoryIncomeBean;

import java.util.List;

import app.util.TextHelper;

import util.date.TimeUtil;

public class StoreOutDataDayAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements must be FactoryIncomeBean, because onBindViewHolder casts each one;
     * null means no rows.
     */
    private List items;
    private Context context;
    private LayoutInflater inflater;

    public StoreOutDataDayAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every visible row rebinds.
     */
    public void setItems(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FactoryIncomeBean bean = (FactoryIncomeBean) items.get(position);
        viewHolder.nicknameView.setText(bean.getNickname());
        // payment_time goes through Long.valueOf before TimeUtil formats it with the yyyy-MM-dd
        // HH:mm pattern.
        viewHolder.timeView.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm",Long.valueOf(bean.getPayment_time())));
        // For an order_money of "12.50" this builds 销售金额：<font color = "#f23030"> ¥ 12.50</font>,
        // which TextHelper.setHtmlText puts into the view; the balance line below has the same
        // shape.
        String order_money = "销售金额："+"<font color = \"#f23030\"> ¥ "+bean.getOrder_money()+"</font>";
        TextHelper.setHtmlText(viewHolder.orderMoneyView,order_money);

        String balance = "产出金额："+"<font color = \"#f23030\"> ¥ "+bean.getBalance()+"</font>";
        TextHelper.setHtmlText(viewHolder.balanceView,balance);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_store_out_data,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView nicknameView;

        TextView timeView;

        TextView orderMoneyView;

        TextView balanceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids do not follow the field names: the nickname goes into tv_order_code and the
            // balance into tv_commision.
            nicknameView = itemView.findViewById(R.id.tv_order_code);
            timeView = itemView.findViewById(R.id.tv_time);
            orderMoneyView = itemView.findViewById(R.id.tv_money);
            balanceView = itemView.findViewById(R.id.tv_commision);
        }
    }
}
