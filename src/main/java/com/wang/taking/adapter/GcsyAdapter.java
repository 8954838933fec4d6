/*
 * Lists factory income entries, each showing a nickname, an order amount and a balance formatted
 * through string resources. Tapping a row opens FactoryIncomeDetailActivity with that entry's
 * factory id and nickname. The whole list is swapped through setBeans, which triggers a full
 * refresh.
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
import com.wang.taking.activity.FactoryIncomeDetailActivity;
import com.wang.taking.entity.FactoryIncomeBean;

import java.util.List;

public class GcsyAdapter extends RecyclerView.Adapter {

    /**
     * The click listener is registered once when the holder is created, and the clicked entry is
     * found from the adapter position at click time.
     */
    class IncomeViewHolder extends RecyclerView.ViewHolder {

        TextView nicknameView;
        TextView orderMoneyView;
        TextView balanceView;

        public IncomeViewHolder(View view) {
            super(view);
            nicknameView = view.findViewById(R.id.text_nickname);
            orderMoneyView = view.findViewById(R.id.text_order_money);
            balanceView = view.findViewById(R.id.text_apply_money);
            view.setOnClickListener(v -> openDetail(v));
        }

        private void openDetail(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder currently has no adapter position, so the click is
            // ignored rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(context, FactoryIncomeDetailActivity.class);
            intent.putExtra("fId", beans.get(position).getFactory_id());
            intent.putExtra("name", beans.get(position).getNickname());
            context.startActivity(intent);
        }
    }
    private Context context;
    private List<FactoryIncomeBean> beans;
    private LayoutInflater inflater;

    public GcsyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setBeans(List<FactoryIncomeBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setBeans call the list is null, so no rows are shown.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IncomeViewHolder h = (IncomeViewHolder) holder;
        FactoryIncomeBean bean = beans.get(position);
        h.nicknameView.setText(context.getString(R.string.text_gcsy_nickname, bean.getNickname()));
        h.orderMoneyView.setText(context.getString(R.string.text_gcsy_order_money, bean.getOrder_money()));
        h.balanceView.setText(context.getString(R.string.text_gcsy_balance, bean.getBalance()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so each row uses the same layout.
        View v = inflater.inflate(R.layout.item_qrcode, parent, false);
        return new IncomeViewHolder(v);
    }
}
