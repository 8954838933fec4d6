/*
 * Shows search-result goods in a RecyclerView and lets each row add its goods to the cart. A tap
 * on a row's cart icon gets the footer and goods list views from SearchResultActivity and plays a
 * curve animation from the icon to the footer. It then posts the add request for the given user,
 * and the returned cart count goes into the activity's title view. The context must therefore be a
 * SearchResultActivity. A tap on the rest of the row goes to the item click listener with its
 * current position.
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
import com.wang.taking.activity.SearchResultActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.CateSubGoodsBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import io.reactivex.disposables.Disposable;

import com.wang.taking.api.ResponseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

public class SearchGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List items;
    private OnItemClickListener itemClickListener;
    /**
     * Supplies the id and token sent with each add-to-cart request.
     */
    private User user;

    public SearchGoodsAdapter(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    /**
     * This adds one goods item by id and leaves the other cart fields empty. On status 200 the
     * data is read as CartCountBean and its count is written to the activity's title view. Any
     * other status goes to DateUtils.dispatchAction with the server message. A failed request
     * leaves the count unchanged and shows a failure toast.
     */
    private void addToCart(String goodId){
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the title view is updated.
        InterfaceManager.getInstance().getApiInterface().addToShopCart(user.getId(),
                user.getToken(),
                "",
                "",
                "",
                goodId,
                "",
                "")
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver() {
            public void handleResponse(ResponseEntity response) {
                String status = response.getStatus();
                if("200".equals(status)){
                   ((SearchResultActivity)context).getGoodsTitleView().setText(String.valueOf(((CartCountBean) response.getData()).getCount()));
                }else {
                    DateUtils.dispatchAction(context, status, response.getInfo());
                }
            }


            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(Object o) {
                // Each emission is cast to ResponseEntity before it is handled.
                handleResponse((ResponseEntity) o);
            }

            @Override
            public void onError(Throwable e) {
                AppDialogs.showToast(context, "添加失败");
            }

            @Override
            public void onComplete() {  }
        });
    }

    private void onAddToCartClick(GoodsViewHolder holder, CateSubGoodsBean cateSubGoodsBean, View view) {
        // Both views come from SearchResultActivity, so a context of any other type throws
        // ClassCastException here.
        View footerView = ((SearchResultActivity) context).getGoodsFooterView();
        BazierAnimView animView = (BazierAnimView) ((SearchResultActivity) context).getGoodsListView();
        // If either view is missing, no animation runs and no request is sent; only the failure
        // toast shows.
        if (footerView == null || animView == null){
            AppDialogs.showToast(context, "添加失败");
        }else {
            // The animation starts before the request, so it plays whether or not the add later
            // succeeds.
            animView.playAnimation(holder.addButton, footerView, R.layout.view_top);
            addToCart(cateSubGoodsBean.getGoodsId());
        }
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {

        GoodsViewHolder holder = (GoodsViewHolder)holder2;
        CateSubGoodsBean item = (CateSubGoodsBean)items.get(position);
        // The goods image path is appended to a fixed host prefix.
        Glide.with(context).load("https://image-cdn.example" + item.getImgPath()).into(holder.imageView);
        holder.nameView.setText(item.getGoodsName());
        holder.priceView.setText(TextHelper.buildPriceSpan(context, item.getPrice(), 12, 18));

        // A null or empty subsidy hides the label but keeps its space, and the text is set either
        // way.
        holder.rebateView.setVisibility(TextUtils.isEmpty(item.getRare_user_money()) ? View.INVISIBLE : View.VISIBLE);
        holder.rebateView.setText(String.format("会员补贴：%s元", item.getRare_user_money()));
        View animView = LayoutInflater.from(context).inflate(R.layout.view_top, null, false);
        ImageView topView = (ImageView) animView.findViewById(R.id.iv_top);
        Glide.with(context).load(R.mipmap.icon_cart).into(topView);

        //是否为定金产品，1为是
        if(item.getIs_deposit().equals("1")){
            // The deposit tag shows only when is_deposit is "1". Any other value removes the tag
            // with GONE.
            holder.depositTagView.setVisibility(View.VISIBLE);
        }else {
            holder.depositTagView.setVisibility(View.GONE);
        }
        // The click is rebound on every bind, so it uses the item this holder currently shows.
        holder.addButton.setOnClickListener(view->onAddToCartClick(holder,item,view));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storehome_goods,parent,false);
        // The row click listener is taken at creation, so it should be set before the list is
        // shown.
        return new GoodsViewHolder(view, this.itemClickListener);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView imageView;
        TextView nameView;
        TextView priceView;
        TextView rebateView;
        ImageView addButton;
        TextView depositTagView;
        private OnItemClickListener itemClickListener;

        public GoodsViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            imageView = (ImageView)view.findViewById(R.id.iv_pic);
            nameView = (TextView)view.findViewById(R.id.tv_item_name);
            priceView = (TextView)view.findViewById(R.id.tv_item_price);
            rebateView = (TextView)view.findViewById(R.id.tv_rebate);
            addButton = (ImageView)view.findViewById(R.id.iv_add_shopcart);
            depositTagView = (TextView)view.findViewById(R.id.tv_deposit_tag);
            itemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at click time.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
