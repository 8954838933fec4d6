/*
 * Lists a store's goods in a RecyclerView and appends one footer row that shows whether more pages
 * exist. getItemCount adds the footer after the goods, and getItemViewType marks that last
 * position as TYPE_FOOTER. onCreateViewHolder then inflates either a product or a footer layout,
 * using one holder class whose fields depend on the type. The caller sets the list with setGoods
 * and calls setNoMoreData when paging ends. Product taps reach the OnItemClickListener that each
 * product holder captures when it is created.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.StoreGoods;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class StoreLandScapeAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<StoreGoods> goods;
    private OnItemClickListener listener;

    //添加加载更多
    private boolean noMoreData = false;
    /**
     * These view types are returned by getItemViewType and checked in onCreateViewHolder and in
     * the holder constructor.
     */
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_FOOTER = 1;

    public StoreLandScapeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setGoods(List<StoreGoods> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyviewHolder myviewHolder = (MyviewHolder) viewHolder;
        // This is the same last index that getItemViewType tags as the footer, so this holder was
        // built with footerText set.
        if (i == getItemCount() - 1) {
            if (noMoreData) {
                myviewHolder.footerText.setText("已经是最后一页了");
                myviewHolder.footerText.setTextSize(16);
                myviewHolder.footerText.setPadding(0, 10, 0, 10);
            } else {
                // Empty text and zero padding keep the footer visually blank while more pages may
                // still arrive.
                myviewHolder.footerText.setText("");
                myviewHolder.footerText.setPadding(0, 0, 0, 0);
            }
        } else {
            StoreGoods storeGoods = goods.get(i);
            String baseUrl = "https://media-bucket.example";
            String thumbnail = storeGoods.getThumbnail();
            // Without a thumbnail no load is started, so the image view keeps whatever it showed
            // before.
            if (thumbnail != null) {
                Glide.with(context).load(baseUrl + thumbnail)
                        .placeholder(R.mipmap.default_img)
                        .into(myviewHolder.img);

            }
            myviewHolder.tvName.setText(storeGoods.getGoods_name());
            myviewHolder.tvPrice.setText("¥" + storeGoods.getPrice());
            myviewHolder.tvJudge.setText(storeGoods.getComment_total() + " " + storeGoods.getComment_good());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_GOODS) {
            View view = inflater.inflate(R.layout.store_landscape_item_layout, viewGroup, false);
            return new MyviewHolder(view, listener, viewType);
        } else {
            View view = inflater.inflate(R.layout.item_foot_view, viewGroup, false);
            return new MyviewHolder(view, listener, viewType);
        }
    }

    /**
     * This only stores the flag. The footer text changes at the footer's next bind, for example
     * after setGoods or another notify call.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer
        return goods == null ? 0 : goods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_GOODS;
    }

    class MyviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.store_landscape_item_img)
        ImageView img;
        @BindView(R.id.store_landscape_item_tvName)
        TextView tvName;
        @BindView(R.id.store_landscape_item_tvPrice)
        TextView tvPrice;
        @BindView(R.id.store_landscape_item_tvJudge)
        TextView tvJudge;

        private OnItemClickListener listener;
        /**
         * This is set only on footer holders, and product holders leave it null. On footer holders
         * the ButterKnife fields and the listener stay null.
         */
        TextView footerText;

        public MyviewHolder(View itemView, OnItemClickListener listener, int viewType) {
            super(itemView);
            if (viewType == TYPE_GOODS) {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
                itemView.setOnClickListener(this);
            } else {
                footerText = itemView.findViewById(R.id.tv_bottom);
            }

        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
