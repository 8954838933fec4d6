/*
 * Shows search-result goods as cards in a two-column grid, each with an image, name, price, an
 * optional subsidy line, a deposit tag and an add button. The constructor computes one column
 * width from the screen width, and each bind uses it as the image height. Tapping add asks the
 * host SearchResultActivity for two views, plays a flight animation between them and posts an
 * add-to-cart request through RxJava. On status "200" the request bumps the count shown in the
 * activity's title view. The adapter casts its context to SearchResultActivity, so it only works
 * inside that activity.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.SearchResultActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CateSubGoodsBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

import com.wang.taking.utils.DensityUtils;

import io.reactivex.schedulers.Schedulers;

import image.RoundedCornersTransform;

public class SearchGoodsAdapter02 extends RecyclerView.Adapter<SearchGoodsAdapter02.SearchGoodsViewHolder> {
    private Context context;
    private List goodsList;
    private User user;
    /**
     * Half the screen width after subtracting 8dp. For example, a 1080px screen at density 3 gives
     * (1080 - 24) / 2 = 528px.
     */
    private int itemWidth;
    private OnItemClickListener itemClickListener;
    /**
     * Rebuilt on every bind, so the field only holds the transform from the latest bind.
     */
    RoundedCornersTransform imageTransform;

    public SearchGoodsAdapter02(Context context, User user) {
        this.context = context;
        this.user = user;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Computed once here, so the column width does not follow later size or rotation changes.
        itemWidth = (manager.getDefaultDisplay().getWidth() - DensityUtils.dpToPx(context, 8)) / 2;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the adapter after swapping
     * the list.
     */
    public void setGoodsList(List goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public SearchGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_search, parent, false);
        // The listener is captured when the holder is created, so setOnItemClickListener must run
        // before the first layout.
        return new SearchGoodsViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGoodsViewHolder holder, final int position) {
        if (position < getItemCount()) {
            CateSubGoodsBean goods = (CateSubGoodsBean) goodsList.get(position);
            GridLayoutManager.LayoutParams p = (GridLayoutManager.LayoutParams) holder.goodsLayout.getLayoutParams();
            // This assumes a two-column grid. Even positions are the left column and get a 10dp
            // outer left margin; odd positions mirror that on the right, and 2dp separates the
            // columns.
            if (position % 2 == 0) {
                p.setMargins(dp(10), dp(2), dp(2), dp(2));
            } else {
                p.setMargins(dp(2), dp(2), dp(10), dp(2));
            }
            holder.goodsLayout.setLayoutParams(p);
            // Setting the height to the column width makes the image area square.
            holder.goodsImage.getLayoutParams().height = itemWidth;//设置图片高度
            imageTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 3));//圆角3dp
            // Only the first two corner flags are true, so only two of the four corners are
            // rounded.
            imageTransform.setCorners(true, true, false, false);
            // The image URL is the image host prefix followed by the goods' relative image path.
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + goods.getImgPath()).placeholder(R.mipmap.zhanweitu2).apply(RequestOptions.bitmapTransform(imageTransform)).into(holder.goodsImage);
            if (goods.getIs_deposit().equals("1")) {
                holder.depositTag.setVisibility(View.VISIBLE);
            } else {
                holder.depositTag.setVisibility(View.GONE);
            }
            holder.goodsName.setText(goods.getGoodsName());
            holder.goodsPrice.setText(TextHelper.buildPriceSpan(context, goods.getPrice(), 12, 18));
            // INVISIBLE rather than GONE keeps the line's space, so cards stay the same height
            // whether or not a subsidy value exists.
            holder.rareUserMoney.setVisibility(TextUtils.isEmpty(goods.getRare_user_money()) ? View.INVISIBLE : View.VISIBLE);
            holder.rareUserMoney.setText(String.format("会员补贴：%s元", goods.getRare_user_money()));

            View footer = LayoutInflater.from(context).inflate(R.layout.layout_goods_list_loading, null, false);
            ImageView shopcartIcon = footer.findViewById(R.id.anim_icon);
            Glide.with(context).load(R.mipmap.zhanweitu2).into(shopcartIcon);
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both views come from the host activity. If either is null, the click shows a
                    // failure toast and no request is sent.
                    View shopcartView = ((SearchResultActivity) context).getGoodsFooterView();
                    BazierAnimView animView = (BazierAnimView) ((SearchResultActivity) context).getGoodsListView();
                    if (shopcartView != null && animView != null) {
                        // The animation starts before the request, so it plays even if adding to
                        // the cart later fails.
                        animView.playAnimation(holder.addButton, shopcartView, R.layout.layout_goods_list_loading);
                        addToCart(goods.getGoodsId());
                    } else {
                        AppDialogs.showToast(context, "添加失败");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Holds the row's views and forwards taps on the whole card to the adapter's item listener.
     */
    class SearchGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout goodsLayout;
        ImageView goodsImage;
        TextView goodsName;

        TextView goodsPrice;
        ImageView addButton;
        TextView rareUserMoney;
        TextView depositTag;
        private OnItemClickListener listener;

        public SearchGoodsViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            goodsLayout = itemView.findViewById(R.id.layout_goods);
            goodsImage = itemView.findViewById(R.id.iv_goods_image);
            goodsName = itemView.findViewById(R.id.tv_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_goods_price);
            rareUserMoney = itemView.findViewById(R.id.tv_rare_user_money);
            addButton = itemView.findViewById(R.id.iv_add);
            depositTag = itemView.findViewById(R.id.tv_zhiding);

            this.listener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it reflects any moves made since
            // binding.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int dp(int value) {
        return DensityUtils.dpToPx(context, value);
    }

    /**
     * Posts the user's id and token with the goods id, leaving every other parameter empty. The
     * request runs on the io scheduler and results arrive on the main thread, so the handlers can
     * touch views.
     */
    private void addToCart(String goodsId) {
        InterfaceManager.getInstance().getApiInterface().addToShopCart(user.getId(), user.getToken(), "", "", "", goodsId, "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            public void handleResponse(ResponseEntity response) {
                String code = response.getStatus();
                // The title text must parse as an integer; for example, "3" becomes "4" after a
                // successful add.
                if ("200".equals(code)) {
                    TextView goodsCount = ((SearchResultActivity) context).getGoodsTitleView();
                    goodsCount.setText(String.valueOf(Integer.parseInt(goodsCount.getText().toString()) + 1));
                } else {
                    // Any other status is passed with the server's info message to
                    // DateUtils.dispatchAction.
                    DateUtils.dispatchAction(context, code, response.getInfo());
                }
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseEntity) o);
            }

            @Override
            public void onError(Throwable e) {
                // Network or stream errors only show a failure toast, and the title count is left
                // unchanged.
                AppDialogs.showToast(context, "添加失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
