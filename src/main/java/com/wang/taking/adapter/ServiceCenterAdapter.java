/*
 * Lists service entries, each showing its name, income, score and two ratio labels with the ratio
 * in parentheses. setServices replaces the list and redraws all rows, and a null list gives zero
 * rows. Every field is read from the ServiceChildInfo at the bound position; nothing is cached
 * between binds.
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
import com.wang.taking.entity.ServiceChildInfo;

import java.util.List;

public class ServiceCenterAdapter extends RecyclerView.Adapter<ServiceCenterAdapter.ServiceViewHolder> {
    private Context context;
    private List services;

    public ServiceCenterAdapter(Context context) {
        this.context = context;
    }

    public void setServices(List services) {
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        holder.serviceName.setText(((ServiceChildInfo) services.get(position)).getService_name());
        holder.money.setText(((ServiceChildInfo) services.get(position)).getMoney());
        holder.score.setText(((ServiceChildInfo) services.get(position)).getScore());
        // The ratio goes inside parentheses after the label; for example, a ratio of "0.3" shows
        // as "易分产出贡献(0.3)".
        holder.yfRatioText.setText("易分产出贡献("+((ServiceChildInfo) services.get(position)).getFather_yf_ratio()+")");
        holder.jeRatioText.setText("运营产出贡献("+((ServiceChildInfo) services.get(position)).getFather_je_ratio()+")");
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * money is bound to the view with id tv_income, not to an id named after money.
         */
        TextView serviceName, score, money, yfRatioText, jeRatioText;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.tv_name);
            score = itemView.findViewById(R.id.tv_score);
            money = itemView.findViewById(R.id.tv_income);
            yfRatioText = itemView.findViewById(R.id.tv_yf_ratio);
            jeRatioText = itemView.findViewById(R.id.tv_je_ratio);
        }
    }
}
