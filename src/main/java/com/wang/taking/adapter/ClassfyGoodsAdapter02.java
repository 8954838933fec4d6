/*
 * Shows category goods as grid cells with no footer row, using the same add-to-cart flow as the
 * list adapter in this package. Each cell's image height is derived from the item width passed at
 * construction; binding fills name, price, subsidy and deposit labels from CateSubGoodsBean items.
 * The add button pulls the cart icon and animation view from the hosting FlcpActivity and calls
 * addToCart, which sends the request off the main thread and updates the activity's cart count on
 * success.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.FlcpActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.CateSubGoodsBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.TextHelper;
import app.util.AppDialogs;
import app.util.DateUtils;

public class ClassfyGoodsAdapter02 extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List list;
    /**
     * Cell width in pixels from the caller; only used to set the image height on bind.
     */
    private int itemWidth;
    private OnItemClickListener listener;
    private User user;


    public ClassfyGoodsAdapter02(Context context, LayoutInflater inflater, int itemWidth, User user) {
        this.context = context;
        this.inflater = inflater;
        this.itemWidth = itemWidth;
        this.user = user;
    }

    /**
     * Sends the same request as the list adapter: quantity 1 for goodsId with the user's id and
     * token; the context must be a FlcpActivity for the success path.
     */
    private void addToCart(final ImageView imageView, final View shopCart, final BazierAnimView cartAnimView, String goodsId) {
        InterfaceManager.getInstance().getApiInterface()
                .addToShopCart(user.getId(), user.getToken(), "", "", "1", goodsId, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        // Status "200" plays the cart animation with the pressed button and the
                        // cart icon view and shows the returned count; other statuses go to
                        // DateUtils.dispatchAction with the server's info text.
                        if ("200".equals(responseEntity.getStatus())) {
                            cartAnimView.playAnimation(imageView, shopCart, 2131493132);
                            TextView cartCountView = (TextView) ((FlcpActivity) context).getCartCountView();
                            cartCountView.setText(String.valueOf(((CartCountBean) responseEntity.getData()).getCount()));
                        } else {
                            DateUtils.dispatchAction(context, responseEntity.getStatus(), responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shows the add-failed toast on any error; the cart count is left as it
                        // was.
                        AppDialogs.showToast(context, "添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // No footer here, so the count equals the list size, or 0 while the list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsGridViewHolder viewHolder = (GoodsGridViewHolder) holder;
        // Always true for positions RecyclerView asks for, since the count is exactly the list
        // size.
        if (position < list.size()) {
            final CateSubGoodsBean bean = (CateSubGoodsBean) list.get(position);
            // The image height is half the width after removing 8 pixels, by integer division: an
            // item width of 400 gives 196, and 401 also gives 196.
            viewHolder.imageView.getLayoutParams().height = (itemWidth - 8) / 2;
            Glide.with(context)
                    .load(
                            com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                    + bean.getImgPath())
                    .into(viewHolder.imageView);
            viewHolder.nameView.setText(bean.getGoodsName());
            viewHolder.priceView.setText(TextHelper.buildPriceSpan(context, bean.getPrice(), 12, 18));
            // INVISIBLE keeps the subsidy label's space when the value is empty or null, while the
            // deposit label below uses GONE and collapses.
            viewHolder.rareMoneyView.setVisibility(TextUtils.isEmpty(bean.getRare_user_money()) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.rareMoneyView.setText(String.format("会员补贴：%s元", bean.getRare_user_money()));

            // is_deposit must not be null; only "1" shows the deposit label.
            if (bean.getIs_deposit().equals("1")) {
                viewHolder.depositView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.depositView.setVisibility(View.GONE);
            }
            // Load the default image into the fly icon of a separately inflated layout
            View defaultLayout = inflater.inflate(2131493132, null, false);
            ImageView flySmallView = (ImageView) defaultLayout.findViewById(R.id.iv_fly);
            Glide.with(context)
                    .load(2131689513)
                    .into(flySmallView);
            // Set again on every bind so a recycled cell adds the goods currently bound to it.
            viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加购物车动画
                    View cartIconView = ((FlcpActivity) context).getCartIconView();
                    BazierAnimView cartAnimView = (BazierAnimView) ((FlcpActivity) context).getCartAnimView();
                    // Without both cart views from the activity, the request is skipped and the
                    // failure toast is shown.
                    if (cartIconView != null && cartAnimView != null) {
                        addToCart(viewHolder.addButton, cartIconView, cartAnimView, bean.getGoodsId());
                    } else {
                        AppDialogs.showToast(context, "添加失败");
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493656, parent, false);
        return new GoodsGridViewHolder(view, listener);
    }

    class GoodsGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView nameView;
        TextView priceView;
        ImageView addButton;
        TextView rareMoneyView;
        TextView depositView;

        private OnItemClickListener listener;

        public GoodsGridViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_grid_goods_image);
            nameView = (TextView) itemView.findViewById(R.id.tv_grid_goods_name);
            priceView = (TextView) itemView.findViewById(R.id.tv_grid_goods_price);
            rareMoneyView =  itemView.findViewById(R.id.tv_rare_money);
            addButton = (ImageView) itemView.findViewById(R.id.iv_grid_goods_add);

            depositView = itemView.findViewById(R.id.tv_deposit);

            this.listener = listener;
            // Every grid cell is clickable; the listener taken here must be set before the cells
            // are created.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }

}
