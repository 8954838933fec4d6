/*
 * Shows one day's income entries, one row per TotalMoneyOfDayInfo, with an id label, an amount
 * line and a time. The type string from the constructor chooses between a yifen form, which shows
 * points, and a money form, which shows ¥ amounts labelled by their source. In both forms,
 * is_service_center "1" marks an operation-center entry and changes the id label. setItems stores
 * the list without notifying the adapter.
 */
package com.wang.taking.ui.heart.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.TotalMoneyOfDayInfo;

import java.util.List;

import util.date.TimeUtil;

public class TotalMoneyOfDayAdapter extends RecyclerView.Adapter<TotalMoneyOfDayAdapter.TotalMoneyOfDayViewHolder> {

    private Context context;

    private List items;

    /**
     * Compared with "yifen" on each bind, so it must not be null.
     */
    private String type;

    public TotalMoneyOfDayAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public TotalMoneyOfDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_day, parent, false);
        return new TotalMoneyOfDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TotalMoneyOfDayViewHolder holder, int position) {
        if (position < items.size()) {
            if (type.equals("yifen")) {
                // is_service_center "1" labels the id as an operation-center number (运营中心编号); any
                // other value uses the 蚂商编号 label.
                if (((TotalMoneyOfDayInfo) items.get(position)).getIs_service_center().equals("1")) {
                    holder.nameText.setText(String.format("运营中心编号:%s", ((TotalMoneyOfDayInfo) items.get(position)).getName()));
                } else {
                    holder.nameText.setText(String.format("蚂商编号:%s", ((TotalMoneyOfDayInfo) items.get(position)).getName()));
                }
                // Built from the title, ":+", the money value and 分, so a money of 30 shows as
                // title:+30分.
                holder.amountText.setText(((TotalMoneyOfDayInfo) items.get(position)).getTitle() + ":+" + ((TotalMoneyOfDayInfo) items.get(position)).getMoney() + "分");
            } else {
                // Center entries always get the contribution label. record_type is read only for
                // entries that are not from a center.
                if (((TotalMoneyOfDayInfo) items.get(position)).getIs_service_center().equals("1")) {
                    holder.nameText.setText("运营中心编号:" + ((TotalMoneyOfDayInfo) items.get(position)).getName());
                    holder.amountText.setText("运营中心贡献:+ ¥" + ((TotalMoneyOfDayInfo) items.get(position)).getMoney());
                } else {
                    // record_type "2" is shown as an operating subsidy (运营补贴); any other value is
                    // shown as operating output (运营产出).
                    if (((TotalMoneyOfDayInfo) items.get(position)).getRecord_type().equals("2")) {
                        holder.amountText.setText("运营补贴:+ ¥" + ((TotalMoneyOfDayInfo) items.get(position)).getMoney());
                    } else {
                        holder.amountText.setText("运营产出:+ ¥" + ((TotalMoneyOfDayInfo) items.get(position)).getMoney());
                    }
                    holder.nameText.setText("蚂商编号:" + ((TotalMoneyOfDayInfo) items.get(position)).getName());
                }
            }
            // Shared by both forms. add_time must be numeric, or parseLong throws
            // NumberFormatException.
            holder.timeText.setText("时间: " + TimeUtil.formatTimestamp("yyyy.MM.dd HH:mm:ss", Long.parseLong(((TotalMoneyOfDayInfo) items.get(position)).getAdd_time())));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only replaces the list reference and makes no notify call, so rows already on screen are not
     * rebound by this call.
     */
    public void setItems(List items) {
        this.items = items;
    }

    static class TotalMoneyOfDayViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView nameText;
        TextView amountText;

        public TotalMoneyOfDayViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.amount_text);
            nameText = itemView.findViewById(R.id.number_tv);
            timeText = itemView.findViewById(R.id.time_tv);
        }
    }
}
