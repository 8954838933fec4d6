/*
 * Lists recommended goods with image, name and styled price, and lets the user add an item to the
 * cart from its row. The context must be a RecomendGoodsActivity. The cart button asks it for the
 * cart icon and animation view, plays a flight animation toward the icon, then posts an
 * add-to-cart request whose reply updates the activity's cart counter. Row taps go to the
 * OnItemClickListener set on the adapter.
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
import app.util.TextHelper;

public class RecordGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    private List goods;
    private OnItemClickListener itemClickListener;
    /**
     * Supplies the id and token sent with every add-to-cart request, so it must be non-null by the
     * time the cart button is tapped.
     */
    private User user;

    public RecordGoodsAdapter(Context context, LayoutInflater inflater, User user) {
        this.context = context;
        this.inflater = inflater;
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

        // The image address is the host from InterfaceManager.imageHost followed by the item's
        // relative url.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + item.getUrl()).into(viewHolder.image);

        viewHolder.name.setText(item.getGoodsName());
        viewHolder.price.setText(TextHelper.buildPriceSpan(context,item.getPrice(),12,18));

        View anim_mask_layout = inflater.inflate(R.layout.ydshare_item_gw, null, false);
        ImageView anim_mask = anim_mask_layout.findViewById(R.id.item_shop_image);

        Glide.with(context).load(R.drawable.ydshare_item_run).into(anim_mask);
        // Each bind sets a new listener that replaces the one from the holder's previous item, so
        // a tap always adds the goods currently shown.
        viewHolder.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Casting context throws ClassCastException if this adapter is used outside
                // RecomendGoodsActivity.
                View goView = ((RecomendGoodsActivity)context).getCartIcon();
                BazierAnimView thanosView = ((RecomendGoodsActivity)context).getCartAnimView();
                // Both views are needed because the animation flies from the cart button to the
                // cart icon. If either is missing, no request is sent and a failure toast appears.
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
        // The request runs on the io scheduler and its result arrives on the main thread, which
        // the handler needs because it writes to a view. Only the user's id and token and the
        // goods id carry values; the other arguments are empty strings.
        InterfaceManager.getInstance()
                .getApiInterface()
                .addToShopCart(user.getId(),user.getToken(),"","","",goodsId,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity stringResponseEntity) {
                        String status = stringResponseEntity.getStatus();
                        // Status "200" means success, and the reply data is then cast to
                        // CartCountBean to refresh the cart count. Any other status goes to
                        // DateUtils.dispatchAction with the server's info text.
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
                        // A network or parsing failure shows the same toast as a missing cart
                        // view.
                        AppDialogs.showToast(context, "添加失败");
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_record_goods_item, parent, false);
        // The listener is handed over when the holder is created. setOnItemClickListener must
        // therefore run before the list first lays out; holders built earlier keep the old or null
        // listener.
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
            image = itemView.findViewById(R.id.goods_image);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            commentView = itemView.findViewById(R.id.tv_score);
            cartButton = itemView.findViewById(R.id.goods_cart);
            // click
            this.itemClickListener = clickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the item's position at tap time, not the position it had
            // when bound.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
