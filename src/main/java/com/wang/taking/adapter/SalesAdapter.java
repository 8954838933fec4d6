/*
 * Binds a list of SalesNineInfo.GoodsInfo items to product cells. Each cell loads the thumbnail
 * with rounded corners and shows the name, with an extra icon for deposit-flagged goods. It also
 * shows the current price, the struck-through market price and the member subsidy. Tapping a cell
 * opens GoodActivity for that item. Views are recycled through ViewHolder, and every field is
 * rebound on each call.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.BuildConfig;
import com.wang.taking.R;
import com.wang.taking.entity.SalesNineInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.utils.TextUtil;
import image.RoundedCornersTransform;

import java.util.List;

//九块九货物适配器
public class SalesAdapter extends BaseAdapter {

    private Context context;
    private List<SalesNineInfo.GoodsInfo> list;
    /**
     * Reassigned on every getView; it only carries the current transform into that call's Glide
     * request.
     */
    private RoundedCornersTransform transform;

    public SalesAdapter(Context context, List<SalesNineInfo.GoodsInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.nine_goods_item_layout, null);
            holder.img = convertView.findViewById(R.id.img);
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvOriPrice = convertView.findViewById(R.id.tvOriPrice);
            holder.tvPrice = convertView.findViewById(R.id.tvPrice);
            holder.tvSubsidy = convertView.findViewById(R.id.tvSubsidy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SalesNineInfo.GoodsInfo info = list.get(position);
        // The corner radius is 4 dp converted to pixels. setNeedCorner then switches corners on or
        // off one by one.
        transform = new RoundedCornersTransform(context, DensityUtil.dp2px(context,4));
        transform.setNeedCorner(true, false, true, false);
        // The image URL is BASE_URL followed by the item's thumbnail string. Glide applies the
        // rounded transform before showing the image in holder.img.
        Glide.with(context).load(BuildConfig.BASE_URL + info.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform)).into(holder.img);
        // Only the exact string "1" shows the name together with the icon_protect image through
        // TextUtil.setImageText; any other value shows plain text.
        if(info.getIs_deposit().equals("1")){
            TextUtil.setImageText(holder.tvName,info.getGoods_name(),R.mipmap.icon_protect);
        }else{
            holder.tvName.setText(info.getGoods_name());
        }
        holder.tvPrice.setText(TextUtil.setPrice(context,info.getPrice(),10,16));
        // OR-ing in the strike-through flag keeps the paint's other flags set.
        holder.tvOriPrice.getPaint().setFlags(holder.tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // For example, a market price of 19.9 is shown as ¥19.9.
        holder.tvOriPrice.setText(String.format("¥%s", info.getMarket_price()));
        holder.tvSubsidy.setText(String.format("会员补贴：%s元", info.getRare_user_money()));

        // Set on every bind so that a recycled cell opens the item it now shows. The goods id is
        // passed as a String extra under the key goodsId.
        convertView.setOnClickListener(v -> {
            context.startActivity(new Intent(context, GoodActivity.class)
            .putExtra("goodsId",String.valueOf(info.getGoods_id())));
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvPrice;
        TextView tvOriPrice;
        TextView tvSubsidy;
    }
}
