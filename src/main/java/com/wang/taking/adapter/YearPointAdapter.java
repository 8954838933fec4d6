/*
 * Shows YearPiontBean rows with payment time and order total, each with a detail button. The list
 * stays null until setData, and until then getItemCount reports 0. Tapping a row's button starts
 * YearPointListActivity with that row's payment time as the "time" extra.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.YearPointListActivity;
import com.wang.taking.entity.YearPiontBean;

import java.util.List;

public class YearPointAdapter extends RecyclerView.Adapter {


    private Context context;
    private List list;

    public YearPointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder vh = (MyViewHolder)holder;
        YearPiontBean entity = (YearPiontBean)list.get(position);

        vh.paymentTime.setText(entity.getPayment_time());
        vh.orderTotal.setText(entity.getOrder_total());
        // The lambda captures the entity from this bind, so a tap opens the item the row showed
        // when it was last bound.
        vh.detailButton.setOnClickListener(v->{
            openDetail(entity, v);
        });
    }

    private void openDetail(YearPiontBean entity, View v) {
        String payment_time = entity.getPayment_time();
        // The payment time is passed on unchanged as a string, and the adapter's own context
        // starts the activity.
        context.startActivity(new Intent(context, YearPointListActivity.class).putExtra("time", payment_time));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_year_point, parent, false);
        return new MyViewHolder(view);
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView paymentTime, orderTotal, detailButton;
        public MyViewHolder(View itemView) {
            super(itemView);
            paymentTime = itemView.findViewById(R.id.payment_time);
            orderTotal = itemView.findViewById(R.id.order_total);
            detailButton = itemView.findViewById(R.id.detail_button);
        }
    }


    /**
     * The list is kept by reference, not copied, and the whole list is redrawn.
     */
    public void setData(List list){
        this.list = list;
        notifyDataSetChanged();
    }
}
