/*
 * Shows recommended goods as grid cells whose image height is derived from a fixed column width.
 * Each cell shows image, name, a yuan price and a review line, and has a cart button. The context
 * must be a RecomendGoodsActivity, which supplies the cart icon, the animation view and the
 * counter that the add-to-cart reply updates. Row taps reach the OnItemClickListener set before
 * the holders are created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.RecomendGoodsActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.LifeSubGoods;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class RecordGoodsAdapter02 extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    private List goods;
    private OnItemClickListener itemClickListener;
    /**
     * Column width from the caller; each image's height is computed from it on every bind.
     */
    private int columnWidth;
    /**
     * Its id and token authenticate each add-to-cart request, so it must be set before a cart tap.
     */
    private User user;

    public RecordGoodsAdapter02(Context context, LayoutInflater inflater, int columnWidth, User user) {
        this.context = context;
        this.inflater = inflater;
        this.columnWidth = columnWidth;
        this.user = user;
    }

    public void setGoods(List goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordGoodsViewHolder viewHolder = (RecordGoodsViewHolder) holder;
        LifeSubGoods item = (LifeSubGoods) goods.get(position);

        // The height is half of (columnWidth - 8), using integer division: 368 gives 180, and 369
        // also gives 180. The layout params are changed in place before the image loads, so the
        // new height applies once the view is next laid out.
        viewHolder.image.getLayoutParams().height = (columnWidth - 8) / 2;
        // The image host from InterfaceManager.imageHost is joined with the item's relative url.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + item.getUrl()).into(viewHolder.image);

        viewHolder.name.setText(item.getGoodsName());
        // The price string gets only a leading yuan sign, with no span styling.
        viewHolder.price.setText("¥"+item.getPrice());
        // Joins comment_total and logistics_score with fixed labels and no spaces, so 12 and 98
        // read "12条评论98好评".
        viewHolder.commentView.setText(item.getComment_total()+"条评论"+item.getLogistics_score()+"好评");

        View anim_mask_layout = inflater.inflate(R.layout.ydshare_item_gw, null, false);
        ImageView anim_mask = anim_mask_layout.findViewById(R.id.item_shop_image);

        Glide.with(context).load(R.drawable.ydshare_item_run).into(anim_mask);
        // Re-set on every bind, so a recycled holder's button adds the goods it currently shows.
        viewHolder.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both lookups cast context, which throws ClassCastException if this adapter is
                // used outside RecomendGoodsActivity.
                View goView = ((RecomendGoodsActivity)context).getCartIcon();
                BazierAnimView thanosView = ((RecomendGoodsActivity)context).getCartAnimView();
                // The flight animation needs a start view and a target view. Without the icon or
                // the animation view, nothing is sent and a failure toast is shown instead.
                if (goView != null && thanosView != null){
                    thanosView.playAnimation(viewHolder.cartButton, goView, R.layout.ydshare_item_gw);
                    addToCart(item.getGoodsId());
                }else {
                    AppDialogs.showToast(context, "添加失败");
                }

            }
        });
    }

    private void addToCart(String goodsId) {
        // The request is made on the io scheduler and handled on the main thread, because success
        // writes to the cart count view. Apart from the user id, token and goods id, every
        // argument is an empty string.
        InterfaceManager.getInstance()
                .getApiInterface()
                .addToShopCart(user.getId(),user.getToken(),"","","",goodsId,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity stringResponseEntity) {
                        String status = stringResponseEntity.getStatus();
                        // On "200" the data is cast to CartCountBean and its count replaces the
                        // badge text. Other statuses are passed with the info text to
                        // DateUtils.dispatchAction.
                        if ("200".equals(status)){
                            // 修改购物车上的红色数字
                            ((RecomendGoodsActivity)context).getCartCountView().setText(String.valueOf(((CartCountBean) stringResponseEntity.getData()).getCount()));
                        }else {
                            DateUtils.dispatchAction(context,status,stringResponseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error reaching the observer shows the generic failure toast; the
                        // cart count is left as it was.
                        AppDialogs.showToast(context, "添加失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Items are cast to ResponseEntity, so a reply of another type would throw
                        // here.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_record_goods_item_02, parent, false);
        // The listener is copied into the holder now, so a listener set later never reaches
        // holders that already exist.
        return new RecordGoodsViewHolder(view,itemClickListener);
    }

    class RecordGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView image;
        TextView name;
        TextView price;
        TextView commentView;
        ImageView cartButton;

        private OnItemClickListener itemClickListener;

        public RecordGoodsViewHolder(@NonNull View itemView, OnItemClickListener clickListener) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_image_02);
            name = itemView.findViewById(R.id.tv_name_02);
            price = itemView.findViewById(R.id.tv_price_02);
            commentView = itemView.findViewById(R.id.tv_score);
            cartButton = itemView.findViewById(R.id.goods_cart_02);
            // click
            this.itemClickListener = clickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the holder's current adapter position, so taps stay correct after items move.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
