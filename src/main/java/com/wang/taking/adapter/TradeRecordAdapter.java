/*
 * Shows balance records as rows of payment time, explanation and amount. The time is a string of
 * epoch value that is parsed to a long and formatted. The amount's leading sign picks its color.
 * Each holder saves the amount view's original colors so that unsigned amounts can return to them
 * after the view is recycled.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.BalanceCostRecord;

import java.util.List;

import util.date.TimeUtil;

public class TradeRecordAdapter extends RecyclerView.Adapter<TradeRecordAdapter.RecordViewHolder> {

    private Context context;
    /**
     * Kept by reference; a null list shows no rows.
     */
    private List<BalanceCostRecord> records;

    public TradeRecordAdapter(Context context, List<BalanceCostRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder recordViewHolder, int position) {
        BalanceCostRecord record = records.get(position);
        // paymentTime must hold a value Long.valueOf can parse; otherwise the bind throws
        // NumberFormatException. It is formatted as "yyyy-MM-dd HH:mm:ss".
        String time = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.valueOf(record.getPaymentTime()));
        recordViewHolder.timeView.setText(time);
        recordViewHolder.explainView.setText(record.getExplain());
        String money = record.getMoney();
        // money must not be null. A leading "+" (green) or "-" (red) sets the color; any
        // other amount shows the layout's default color.
        if (money.startsWith("+")) {
            recordViewHolder.moneyView.setTextColor(context.getResources().getColor(R.color.price_green));
        }else if (money.startsWith("-")) {
            recordViewHolder.moneyView.setTextColor(context.getResources().getColor(R.color.price_red));
        }else {
            // Restores the colors saved when the holder was created. A recycled row that had shown
            // a green or red amount would otherwise keep that color.
            recordViewHolder.moneyView.setTextColor(recordViewHolder.defaultMoneyColors);
        }
        recordViewHolder.moneyView.setText(money);
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_balance_record_item,viewGroup,false);
        RecordViewHolder recordViewHolder = new RecordViewHolder(view);
        return recordViewHolder;
    }

    @Override
    public int getItemCount() {
        if (records == null)
            return 0;
        else
            return records.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView explainView;
        TextView moneyView;
        /**
         * Read in the constructor, before any bind changes the color, so it holds the layout's own
         * color list.
         */
        ColorStateList defaultMoneyColors;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.txt_time);
            explainView = itemView.findViewById(R.id.txt_explain);
            moneyView = itemView.findViewById(R.id.txt_money);
            defaultMoneyColors = moneyView.getTextColors();
        }
    }
}
