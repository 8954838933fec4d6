/*
 * Shows a growing list of Flcp products in a RecyclerView, each row with name, price, sales count
 * and thumbnail. addItems appends to a list the adapter owns and redraws, so repeated calls add to
 * the end; clearItems empties it.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.Flcp;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Created empty in the constructor and never replaced, so getItemCount needs no null check;
     * addItems copies the passed list's elements in.
     */
    private List<Flcp> items;
    private Context context;

    public RecyclerViewAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    public void addItems(List<Flcp> items) {
        this.items.addAll(items);
        // The whole list is redrawn even though only the tail is new.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder viewHolder, int i) {
        Flcp flcp = items.get(i);
        viewHolder.goodsName.setText(flcp.getGoods_name());
        viewHolder.goodsPrice.setText("￥" + flcp.getPrice());
        viewHolder.goodsCount.setText(flcp.getSales() + "人付款");
        // Glide shows the loadimg mipmap while the thumbnail loads; the URL is the imageHost
        // prefix plus the item's thumbnail path.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + flcp.getThumbnail())
                .placeholder(context.getResources().getDrawable(R.mipmap.loadimg))
                .into(viewHolder.image);
    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.productlist, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        // Empties the list without a notify; the rows on screen change at the next
        // notifyDataSetChanged, such as the one addItems makes.
        this.items.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsCount;

        /**
         * Views are looked up with findViewById once per holder, rather than bound by ButterKnife.
         */
        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.recomend_goods_img);
            goodsName = view.findViewById(R.id.recomend_goods_name);
            goodsPrice = view.findViewById(R.id.recomend_goods_price);
            goodsCount = view.findViewById(R.id.recomend_goods_count);
        }
    }
}
