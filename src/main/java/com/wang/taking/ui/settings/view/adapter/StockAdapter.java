/*
 * Binds each SharesList group into a row with its name, a share total suffixed with 股, and a
 * nested RecyclerView of that group's entries drawn by LyStockAdapter. Tapping the arrow image
 * shows or hides the container of the nested list and swaps the arrow icon.
 */
package com.wang.taking.ui.settings.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.settings.model.StockData;

public class StockAdapter extends BaseQuickAdapter<StockData.SharesList, BaseViewHolder> {

    private final Context context;

    public StockAdapter(Context context) {
        super(R.layout.item_ly_stock);
        this.context = context;

    }

    /**
     * Reads the current visibility before changing it. GONE becomes VISIBLE with the upward arrow;
     * any other state becomes GONE with the downward arrow.
     */
    private void toggleExpand(BaseViewHolder baseViewHolder, View view) {

        int visibility = baseViewHolder.getView(R.id.recycler_container).getVisibility();

        //show or hide the nested list
        baseViewHolder.getView(R.id.recycler_container).setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);

        //swap the arrow icon
        Glide.with(context).load(visibility == View.GONE ? R.drawable.icon_upward_normal : R.drawable.icon_downward_normal).into((ImageView) baseViewHolder.getView(R.id.iv_more));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockData.SharesList s) {

        // Vertical scrolling is turned off for the inner list, so its rows do not scroll on their
        // own inside the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((RecyclerView) baseViewHolder.getView(R.id.item_recyclerview)).setLayoutManager(layoutManager);
        // A new LyStockAdapter is made on every bind, so a recycled row always shows the list of
        // the group it is bound to.
        LyStockAdapter lyStockAdapter = new LyStockAdapter(s.getShares_list());
        ((RecyclerView) baseViewHolder.getView(R.id.item_recyclerview)).setAdapter(lyStockAdapter);

        // An empty name is shown when the group has no partner name.
        baseViewHolder.setText(R.id.tv_name, s.getPartnerName()!=null?s.getPartnerName().getShares_name():"")
                .setText(R.id.tv_count, s.getShares_number() + "股");

        // The listener is set again on every bind and captures this holder, so the toggle acts on
        // the row being shown.
        baseViewHolder.getView(R.id.iv_more).setOnClickListener(v -> toggleExpand(baseViewHolder, v));
    }


}
