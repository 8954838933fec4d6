/*
 * Shows goods rows, each with a thumbnail, name, price and sales count, in a RecyclerView. The
 * item width passed to the constructor fixes every image's height, and rows are inflated from the
 * supplied inflater. Each holder receives the click listener present when it was created and
 * forwards whole-row clicks with its adapter position.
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
import com.wang.taking.ui.main.model.GoodsBean;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class FlcpAdapter extends RecyclerView.Adapter {

    private List<GoodsBean> goods;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private int itemWidth;

    public FlcpAdapter(Context context, List<GoodsBean> goods, int itemWidth, LayoutInflater inflater) {
        this.context = context;
        this.goods = goods;
        this.itemWidth = itemWidth;
        this.inflater = inflater;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Image height is half the item width minus 8, using integer division; e.g. itemWidth 400
        // gives 192, and 301 gives 142.
        int height = (itemWidth / 2) - 8;
        myHolder.img.getLayoutParams().height = height;
        // The image URL is the host returned by InterfaceManager.imageHost joined directly to the
        // thumbnail path; the default image shows until loading finishes.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://static.example") + goods.get(position).getThumbnail()).placeholder(R.mipmap.default_img).into(myHolder.img);
        myHolder.tvName.setText(goods.get(position).getGoods_name());
        myHolder.tvprice.setText("¥" + goods.get(position).getPrice());
        // The sales count is followed by a suffix meaning "people paid".
        myHolder.tvcount.setText(goods.get(position).getSales() + " 人付款");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.productlist, parent, false);

        // setItemClickListener must run before holders are created, because each holder keeps the
        // listener it was given here.
        return new MyViewHolder(view, itemClickListener);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View rootView;
        private OnItemClickListener clickListener;

        @BindView(R.id.recomend_goods_img)
        ImageView img;
        @BindView(R.id.recomend_goods_name)
        TextView tvName;
        @BindView(R.id.recomend_goods_price)
        TextView tvprice;
        @BindView(R.id.recomend_goods_count)
        TextView tvcount;

        public MyViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            rootView = itemView;
            this.clickListener = clickListener;
            // The whole row is the click target, and its clicks go to onClick below.
            rootView.setOnClickListener(this);
            // Binding assigns img, tvName, tvprice and tvcount, which stay null until this line
            // runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
