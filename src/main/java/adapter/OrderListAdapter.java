/*
 * Lists orders from a caller-supplied list and reuses row views through a holder kept in each
 * view's tag. Each row loads its thumbnail through Glide with rounded corners and fills in the
 * goods name, price, quantity, option name and status text. The list reference is stored, not
 * copied.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import image.RoundedCornersTransform;
import cache.UserCache;

public class OrderListAdapter extends BaseAdapter {
    private List orders;
    private Context context;
    private LayoutInflater inflater;
    private final User user;
    public OrderListAdapter(Context context,List data) {
        this.context = context;
        this.orders = data;
        inflater = LayoutInflater.from(context);
        user = (User) UserCache.getObject(context,User.class);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderBean entity = (OrderBean) orders.get(i);
        OrderViewHolder holder = null;
        if (null != view) holder = (OrderViewHolder) view.getTag();
        else{
            view = inflater.inflate(R.layout.order_list_item, viewGroup, false);
            holder = new OrderViewHolder(view);
            view.setTag(holder);
        }

        // A new transform built with 4.0F and all four corners enabled is created on every bind.
        RoundedCornersTransform transform = new RoundedCornersTransform(context,4.0F);
        transform.setCorners(true, true, true, true);
        // The image URL is the host from InterfaceManager.imageHost joined directly to the
        // thumbnail path, with no separator added.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://static.example")+entity.getThumbnail()).apply(RequestOptions.bitmapTransform(transform)).into(holder.thumbnail);
        holder.goodsName.setText(entity.getGoods_name());
        // The prefixes are added in code, so a price of 12.5 shows as ¥12.5 and a goods_num of 3
        // shows as x3.
        holder.price.setText("¥" + entity.getPrice());
        holder.quantity.setText("x" + entity.getGoods_num());
        holder.keyName.setText(entity.getKey_name());
        holder.status.setText(entity.getStatus_text());
        return view;
    }

    /**
     * The holder is static so it keeps no reference to the adapter.
     */
    static class OrderViewHolder {
        TextView goodsName,price, quantity, keyName, status;
        ImageView thumbnail;

        public OrderViewHolder(View view) {
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            goodsName = (TextView) view.findViewById(R.id.goods_name);
            price = (TextView) view.findViewById(R.id.price);
            quantity = (TextView) view.findViewById(R.id.quantity);
            status = (TextView) view.findViewById(R.id.status);
            keyName = (TextView) view.findViewById(R.id.key_name);
        }

    }
}
