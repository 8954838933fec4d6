/*
 * Shows one profit-sharing record per row. A row holds the year-month of profit_time, the profit
 * and paid amounts through a currency string resource, the raw profit_ds value and a whole-number
 * ratio. The type passed to the constructor picks the ratio formula: "total" or any other value.
 * type must not be null, because equals is called on it. All numeric fields are strings parsed on
 * every bind, so a null or non-numeric value throws.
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
import com.wang.taking.entity.CostsIncomsBean;

import java.math.BigDecimal;
import java.util.List;

import util.date.TimeUtil;

public class IncomeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Selects the ratio formula and is compared with "total" on every bind.
     */
    private String type;
    /**
     * Held by reference with no setter. Every element must be a CostsIncomsBean.
     */
    private List items;
    private LayoutInflater inflater;

    public IncomeDetailAdapter(Context context, List items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One cell layout serves every row; there is no header or footer type.
        View view = inflater.inflate(R.layout.cell_costs_incomes, parent, false);
        return new IncomeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        (((IncomeDetailViewHolder) holder).dateText).setText("分润日期  " + TimeUtil.formatTimestamp("yyyy-MM", Long.valueOf(((CostsIncomsBean) items.get(position)).getProfit_time())));
        (((IncomeDetailViewHolder) holder).profitText).setText(context.getString(R.string.text_rmb_placeholder, Float.valueOf(((CostsIncomsBean) items.get(position)).getProfit_money())));
        // total: profit_ds / get_money * profit_money, rounded half-up to a whole number in the
        // BigDecimal step, so 10 / 200 * 50 = 2.5 shows as 3. A zero get_money shows 0.
        if (type.equals("total")) {
            // The division runs before the multiplication, in float. BigDecimal is then built from
            // that float, so the rounding works on the float's exact binary value.
            float sum = Float.valueOf(((CostsIncomsBean) items.get(position)).getGet_money()) == 0 ? 0 : (Float.valueOf(((CostsIncomsBean) items.get(position)).getProfit_ds()) / (Float.valueOf(((CostsIncomsBean) items.get(position)).getGet_money())) *
                    (Float.valueOf(((CostsIncomsBean) items.get(position)).getProfit_money())));
            ((IncomeDetailViewHolder) holder).ratioText.setText(String.valueOf(new BigDecimal(sum).setScale(0, BigDecimal.ROUND_HALF_UP).intValue()));
        } else {
            // profit_money / get_money, rounded half-up the same way, so 150 / 200 shows 1. A zero
            // get_money shows 0. Non-numeric strings throw NumberFormatException.
            float sum = Float.valueOf(((CostsIncomsBean) items.get(position)).getGet_money()) == 0 ? 0 : (Float.valueOf(((CostsIncomsBean) items.get(position)).getProfit_money()) / (Float.valueOf(((CostsIncomsBean) items.get(position)).getGet_money())));
            ((IncomeDetailViewHolder) holder).ratioText.setText(String.valueOf(new BigDecimal(sum).setScale(0, BigDecimal.ROUND_HALF_UP).intValue()));
        }
        (((IncomeDetailViewHolder) holder).dsText).setText(((CostsIncomsBean) items.get(position)).getProfit_ds());
        (((IncomeDetailViewHolder) holder).getMoneyText).setText(context.getString(R.string.text_rmb_placeholder, Float.valueOf(((CostsIncomsBean) items.get(position)).getGet_money())));
    }

    /**
     * Holds the five TextViews of a cell, looked up once when the holder is created.
     */
    class IncomeDetailViewHolder extends RecyclerView.ViewHolder {

        TextView dateText;
        TextView profitText;
        TextView dsText;
        TextView ratioText;
        TextView getMoneyText;

        public IncomeDetailViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_profit_date);
            profitText = itemView.findViewById(R.id.tv_profit_money);
            dsText = itemView.findViewById(R.id.tv_gongxian);
            ratioText = itemView.findViewById(R.id.tv_ds_ratio);
            getMoneyText = itemView.findViewById(R.id.tv_pay_money);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports no rows.
        return items == null ? 0 : items.size();
    }



}
