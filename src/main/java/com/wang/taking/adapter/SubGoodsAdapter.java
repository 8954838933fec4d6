/*
 * Shows a list of MallGoodsBean items as square cells, each sized to half the given width minus a
 * gap. The list comes in through the constructor or through setGoods, which redraws all rows. Taps
 * are sent, with their adapter position, to the OnItemClickListener that each holder captures when
 * it is created.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.MallGoodsBean;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class SubGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MallGoodsBean> goods;
    private OnItemClickListener listener;
    /**
     * This is treated as pixels, since it feeds the layout params directly; onCreateViewHolder
     * derives each cell's side from it.
     */
    private int width;

    public SubGoodsAdapter(Context context, List<MallGoodsBean> goods, LayoutInflater inflater,
                           int width) {
        this.context = context;
        this.goods = goods;
        this.inflater = inflater;
        this.width = width;
    }

    public void setGoods(List<MallGoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.subgoods_item_layout, viewGroup, false);
        // 12 is taken off for the gap before halving. For example, width 732 gives cells of (732 -
        // 12) / 2 = 360 on each side, and integer division drops any odd remainder.
        int itemWidth = (width - 12) / 2;
        //设置宽高相等
        view.getLayoutParams().width = itemWidth;
        view.getLayoutParams().height = itemWidth;
        // requestLayout asks for a new measure pass so the changed params take effect.
        view.requestLayout();
        // listener is read here, so setListener must come before the first cells are created.
        return new MyViewHolder(view, listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sub_goods_item_img)
        ImageView img;
        @BindView(R.id.sub_goods_item_name)
        TextView tvName;
        @BindView(R.id.sub_goods_item_price)
        TextView tvPrice;
        @BindView(R.id.sub_goods_gb)
        LinearLayout llGb;

        private OnItemClickListener listener;
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
