/*
 * Binds goods entries to rows showing an image, name, market price, price and member subsidy, and
 * opens the goods detail screen when a row is tapped. Rows are recycled through a GoodsHolder
 * stored in the view tag. The list is held by reference, and a null list counts as empty.
 */
package adapter;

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
import com.wang.taking.R;
import com.wang.taking.entity.SalesNineInfo;
import com.wang.taking.ui.good.view.GoodActivity;

import java.util.List;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;
import app.util.TextHelper;

public class GoodsAdapter2 extends BaseAdapter {

    private final Context context;

    private RoundedCornersTransform transform;

    private List<SalesNineInfo.GoodsInfo> goods;

    public GoodsAdapter2(Context context, List<SalesNineInfo.GoodsInfo> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are never called before data is
        // set.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsHolder holder;
        if (convertView == null) {
            holder = new GoodsHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_item2, null);
            holder.image = convertView.findViewById(R.id.image);
            holder.name = convertView.findViewById(R.id.goods_name);
            holder.marketPrice = convertView.findViewById(R.id.market_price);
            holder.price = convertView.findViewById(R.id.price);
            holder.memberSubsidy = convertView.findViewById(R.id.member_subsidy);
            convertView.setTag(holder);
        } else
            holder = (GoodsHolder) convertView.getTag();
        SalesNineInfo.GoodsInfo goodsInfo = goods.get(position);
        // A fresh 4dp rounded-corner transform is built on every bind and overwrites the field.
        // Its four boolean flags choose which corners are rounded.
        transform = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 4.0F));
        transform.setCorners(true, false, true, false);
        // The image URL is the image host prefix followed directly by the thumbnail path.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+goodsInfo.getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into(holder.image);
        // An is_deposit value of "1" draws the name with the subscribe icon; any other value shows
        // plain text.
        if (goodsInfo.getIs_deposit().equals("1"))
            TextHelper.setTextWithIcon(holder.name, goodsInfo.getGoods_name(), R.mipmap.subscribe);
        else
            holder.name.setText(goodsInfo.getGoods_name());
        holder.price.setText(TextHelper.buildPriceSpan(context, goodsInfo.getPrice(), 10, 16));
        // Strikes through the market price on every bind. The paint's other flags are kept.
        holder.marketPrice.getPaint().setFlags(holder.marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // For example, a market price of "99" is shown as "¥99", struck through by the line above.
        holder.marketPrice.setText(String.format("¥%s", goodsInfo.getMarket_price()));
        holder.memberSubsidy.setText(String.format("会员补贴：%s元", goodsInfo.getRare_user_money()));
        // The listener is set again on every bind, so a recycled row opens the goods it shows now
        // rather than the one it first held.
        convertView.setOnClickListener(view -> this.openGoodsDetail(goodsInfo, view));
        return convertView;
    }

    private void openGoodsDetail(SalesNineInfo.GoodsInfo goodsInfo, View view) {
        Intent intent = new Intent(context, GoodActivity.class);
        // The goods id is passed as a string extra under "goodsId".
        intent.putExtra("goodsId", String.valueOf(goodsInfo.getGoods_id()));
        context.startActivity(intent);
    }

    static class GoodsHolder {

        ImageView image;

        TextView name;

        TextView marketPrice;

        TextView price;

        TextView memberSubsidy;

    }
}
