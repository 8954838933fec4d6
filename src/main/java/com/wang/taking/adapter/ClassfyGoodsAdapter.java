/*
 * Shows category goods in a list with one footer row appended after the items, and lets the user
 * add a goods item to the shopping cart from its row. Binding fills goods rows from
 * CateSubGoodsBean items; the add button asks the hosting FlcpActivity for its cart icon and
 * animation view, then addToCart sends the request on the io scheduler and handles the reply on
 * the main thread. A successful reply plays the cart animation and writes the new count into the
 * activity's cart count view; other statuses go to DateUtils.dispatchAction. The footer text
 * depends on showEnd, set by the caller.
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

public class ClassfyGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List list;
    /**
     * When true, the footer row shows an end-of-list message; it is read only at bind time.
     */
    private boolean showEnd = false;
    /**
     * Supplies the id and token sent with each add-to-cart request.
     */
    private User user;

    private OnItemClickListener listener;

    public ClassfyGoodsAdapter(Context context, LayoutInflater inflater, User user) {
        this.context = context;
        this.inflater = inflater;
        this.user = user;
    }

    /**
     * The context must be a FlcpActivity, because the success path casts it to reach the cart
     * count view. The request adds a quantity of 1 for goodsId, with the other parameters passed
     * as empty strings.
     */
    private void addToCart(final ImageView imageView, final View shopCart, final BazierAnimView cartAnimView, String goodsId) {
        InterfaceManager.getInstance().getApiInterface()
                .addToShopCart(user.getId(), user.getToken(), "", "", "1", goodsId, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        // Only the status string "200" counts as success; any other status,
                        // including null, is passed with its info message to
                        // DateUtils.dispatchAction.
                        if ("200".equals(responseEntity.getStatus())) {
                            cartAnimView.playAnimation(imageView, shopCart, 2131493132);
                            TextView cartCountView = (TextView) ((FlcpActivity) context).getCartCountView();
                            // The reply data must be a CartCountBean; its count replaces the badge
                            // text rather than being added to it.
                            cartCountView.setText(String.valueOf(((CartCountBean) responseEntity.getData()).getCount()));
                        } else {
                            DateUtils.dispatchAction(context, responseEntity.getStatus(), responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network or parsing failure shows a toast meaning the add failed, and
                        // no retry is made.
                        AppDialogs.showToast(context, "添加失败");

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is treated as a ResponseEntity and routed to
                        // handleResponse.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Does not refresh the list by itself; the footer picks up the new value the next time it is
     * bound, for example after setList.
     */
    public void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
    }

    /**
     * Replacing the list redraws all rows, including the footer, which is how a new showEnd value
     * becomes visible.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A non-null list yields one extra row for the footer, so an empty list gives 1 and a list
        // of 5 gives 6; a null list gives 0 and no footer.
        return list == null ? 0 : list.size() + 1;//最低都有一个
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 1) and all others are goods rows (type 0); with 5
        // goods, positions 0 to 4 are type 0 and position 5 is type 1.
        if (position == getItemCount() - 1){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both row types use GoodsViewHolder, so this cast holds for the footer too; only the
        // fields matching the view type are filled.
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        if (position == getItemCount() - 1) {
            // When shown, the message is 14 sp with 10 px padding above and below; otherwise the
            // text is cleared and padding dropped, so the footer takes almost no height.
            if (showEnd) {
                viewHolder.footerView.setText("已经是最后一页了");
                viewHolder.footerView.setTextSize(14);
                viewHolder.footerView.setPadding(0, 10, 0, 10);
            } else {
                viewHolder.footerView.setText("");
                viewHolder.footerView.setPadding(0, 0, 0, 0);
            }
        } else if (position < list.size()) {
            CateSubGoodsBean bean = (CateSubGoodsBean) list.get(position);
            if (viewHolder.imageView != null) {
                Glide.with(context)
                        .load(
                                com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                        + bean.getImgPath())
                        .into(viewHolder.imageView);
            }
            viewHolder.nameView.setText(bean.getGoodsName());
            viewHolder.priceView.setText(TextHelper.buildPriceSpan(context, bean.getPrice(), 12, 18));
            // INVISIBLE keeps the subsidy label's space when the value is empty or null, unlike
            // GONE used for the deposit label below.
            viewHolder.rareMoneyView.setVisibility(TextUtils.isEmpty(bean.getRare_user_money()) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.rareMoneyView.setText(String.format("会员补贴：%s元", bean.getRare_user_money()));

            // is_deposit must not be null; only the exact string "1" shows the deposit label.
            if (bean.getIs_deposit().equals("1")) {
                viewHolder.depositView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.depositView.setVisibility(View.GONE);
            }

            // Load the default image into the fly icon of a separately inflated layout
            View defaultLayout = inflater.inflate(2131493132, null, false);
            ImageView flySmallView = defaultLayout.findViewById(R.id.iv_fly);
            Glide.with(context)
                    .load(2131689513)
                    .into(flySmallView);
            // A new click listener is set on each bind, replacing the one from the previous item
            // that used this recycled holder, so a click adds the goods bound last.
            viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加购物车动画
                    View cartIconView = ((FlcpActivity) context).getCartIconView();
                    BazierAnimView cartAnimView = (BazierAnimView) ((FlcpActivity) context).getCartAnimView();
                    // If the activity has no cart icon or animation view, no request is sent and
                    // the failure toast is shown instead.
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
        View view;
        // Type 0 inflates the goods row layout and any other type the footer layout; the holder
        // constructor uses the same type to decide which views to look up.
        if (viewType == 0) {
            view = inflater.inflate(2131493655, parent, false);
        }else {
            view = inflater.inflate(2131493390, parent, false);
        }
        return new GoodsViewHolder(view, listener, viewType);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView nameView;
        TextView priceView;
        ImageView addButton;
        TextView depositView;
        TextView rareMoneyView;

        TextView footerView;

        private OnItemClickListener listener;

        public GoodsViewHolder(@NonNull View itemView, OnItemClickListener listener, int viewType) {
            super(itemView);
            // Only goods rows get a click listener; footer rows are not clickable, and their goods
            // fields stay null.
            if (viewType == 0) {
                imageView = (ImageView) itemView.findViewById(R.id.iv_goods_image);
                nameView = (TextView) itemView.findViewById(R.id.tv_goods_name);
                priceView = (TextView) itemView.findViewById(R.id.tv_goods_price);
                rareMoneyView = itemView.findViewById(R.id.tv_rare_money);
                addButton = (ImageView) itemView.findViewById(R.id.iv_goods_add);
                depositView = itemView.findViewById(R.id.tv_deposit);

                this.listener = listener;
                itemView.setOnClickListener(this);
            }else {
                footerView = itemView.findViewById(R.id.tv_footer);
            }
        }

        @Override
        public void onClick(View v) {
            // The listener captured at creation is used, so setOnItemClickListener must come
            // before rows are created.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

}
