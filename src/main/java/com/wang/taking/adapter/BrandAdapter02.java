/*
 * Renders brand names from the item_brand layout in a list, colouring each name by its select
 * flag, and forwards taps as adapter positions to an OnItemSelectListener. The brand list is taken
 * once in the constructor and never replaced here; the listener must be set before holders are
 * created, because each holder keeps the one it was given.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemSelectListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.BrandBean;

import java.util.List;

public class BrandAdapter02 extends RecyclerView.Adapter {

    private Context context;
    private List brands;
    private LayoutInflater inflater;
    /**
     * Each holder copies this reference when it is created, so changing it later does not affect
     * rows already on screen.
     */
    private OnItemSelectListener itemClickListener;

    public BrandAdapter02(Context context, List brands) {
        this.context = context;
        this.brands = brands;
        inflater = LayoutInflater.from(context);
    }

    public void setOnBrandClickListener(OnItemSelectListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so it must not be null; adding to that list needs
        // a notify call from the caller to appear.
        return brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Brand02ViewHolder viewHolder = (Brand02ViewHolder) holder;
        // Guards against a position beyond the list, leaving such a row unbound instead of
        // throwing.
        if (position < brands.size()) {

            BrandBean bean = (BrandBean) brands.get(position);
            viewHolder.nameText.setText(bean.getName());

            // The selected and unselected branches each set a colour, so rebinding a recycled row
            // always replaces the previous colour.
            if (bean.isSelect()) {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.bg_blue_e7f7fe));
            } else {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black_333333));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_brand, parent, false);
        return new Brand02ViewHolder(view, itemClickListener);
    }

    class Brand02ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameText;
        private OnItemSelectListener clickListener;

        public Brand02ViewHolder(View view, OnItemSelectListener listener) {
            super(view);
            clickListener = listener;
            nameText = (TextView) view.findViewById(R.id.name_text);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the position the holder holds at click time; with no listener set this call
            // would fail.
            clickListener.onItemSelect(getAdapterPosition());
        }
    }
}
