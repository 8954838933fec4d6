/*
 * Lists daily goods in a RecyclerView and opens the goods detail screen when a row is tapped.
 * setGoods replaces the list and redraws it. Each bind reads one EveydayGoodsInfo and fills the
 * image, name, prices, sales count and deposit label. Because holders are reused, both branches of
 * every check set their view explicitly, clearing the image or hiding the label, so nothing
 * carries over from a previous item.
 */
package com.wang.taking.adapter;

import image.BitmapUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.EveydayGoodsInfo;
import com.wang.taking.ui.good.view.GoodActivity;

import java.util.List;

public class FreshGoodsAdapter extends RecyclerView.Adapter {

    private List<EveydayGoodsInfo> goods;
    private Context context;
    private LayoutInflater inflater;

    public FreshGoodsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setGoods(List<EveydayGoodsInfo> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final EveydayGoodsInfo goodsInfo = goods.get(position);
        // With a null thumbnail no load starts, and the image view is cleared.
        if (goodsInfo.getThumbnail() != null) {
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://static.example") + goodsInfo.getThumbnail()).into(myViewHolder.img);
        } else {
            // Clearing the pending Glide request as well as the drawable keeps a recycled row from
            // showing, or later receiving, the previous item's picture.
            Glide.with(context).clear(myViewHolder.img);
            myViewHolder.img.setImageDrawable(null);
        }
        // The first three rows get a fire icon built by BitmapUtils, sized 15dp and 25dp converted
        // to pixels, in front of the name; append then adds the name after the icon. Other rows
        // show the plain name.
        if (position == 0 || position == 1 || position == 2) {
            myViewHolder.tvName.setText(BitmapUtils.buildIconTitle(context, context.getResources(), R.mipmap.icon_fire, BitmapUtils
                    .dp2px(context, 15.0F), BitmapUtils.dp2px(context, 25.0F)));
            myViewHolder.tvName.append(goodsInfo.getGoods_name());
        } else {
            myViewHolder.tvName.setText(goodsInfo.getGoods_name());
        }
        // Only the exact string "1" shows the deposit label; any other value hides it.
        if (goodsInfo.getIs_deposit().equals("1")) {
            myViewHolder.label_01.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.label_01.setVisibility(View.GONE);
        }
        myViewHolder.tvPrice.setText("¥" + goodsInfo.getPrice());
        // OR-ing the strike-through flag into the existing paint flags keeps the other flags and
        // changes nothing when the row is bound again.
        myViewHolder.tvOriPrice.setPaintFlags(myViewHolder.tvOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        myViewHolder.tvOriPrice.setText("¥" + goodsInfo.getMarket_price());
        // The sales text uses a format meaning "sold N items", with the count inserted as a
        // string.
        myViewHolder.tvSellCount.setText(String.format("已出售%s件", goodsInfo.getSales()));
        // A new listener is set on every bind, so the captured goodsInfo is always the item this
        // row currently shows.
        myViewHolder.rl_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id goes into the Intent as a String extra under "goodsId", whatever
                // its numeric type.
                context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", String.valueOf(goodsInfo.getGoods_id())));

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fresh_goods_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fresh_goods_item_img)
        ImageView img;
        @BindView(R.id.fresh_goods_item_tvName)
        TextView tvName;
        @BindView(R.id.fresh_goods_item_tvPrice)
        TextView tvPrice;
        @BindView(R.id.fresh_goods_item_tvOriPrice)
        TextView tvOriPrice;
        @BindView(R.id.fresh_goods_item_tvBuy)
        TextView tvBuy;
        @BindView(R.id.fresh_goods_item_tvSellCount)
        TextView tvSellCount;
        @BindView(R.id.rl_goods)
        RelativeLayout rl_goods;
        @BindView(R.id.label_01)
        TextView label_01;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
