/*
 * Shows platform goods as cards with a rounded thumbnail, name, price, earnings and an add/remove
 * button that puts each good into a warehouse or takes it out through the API. The button's style
 * and label come from the item's hasAdd flag. A tap calls addToWarehouse or removeFromWarehouse,
 * and on status "200" these flip that flag and restyle the button directly, without notifying the
 * adapter. updateGoods either replaces the list (type 0) or appends a page. Taps on the card
 * itself go to the OnItemClickListener that each holder captured when it was created. The user's
 * id and token go with every warehouse request.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.entity.PlatGoodInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class AddGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private ApiInterface api;
    private User user;
    /**
     * Holds PlatGoodInfo.PlatGoods elements. It starts empty and changes only through updateGoods
     * and the hasAdd flag on its elements.
     */
    private List goods;
    OnItemClickListener listener;

    public AddGoodsAdapter(Context context, ApiInterface api, User user) {
        this.context=context;
        this.api=api;
        this.user=user;
        inflater=LayoutInflater.from(context);
        goods=new ArrayList();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.add_goods_item,parent,false);
        return new ViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        PlatGoodInfo.PlatGoods platGoods=(PlatGoodInfo.PlatGoods) goods.get(position);
        // A 3dp corner radius is converted to pixels for the screen density. The thumbnail path is
        // then appended to the fixed image host through the %1$s slot.
        RoundedCornersTransform transformation = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 3));
        transformation.setCorners(true,true,true,true);
        ((RequestBuilder) Glide.with(context).load(String.format("https://images.example%1$s",platGoods.getThumbnail()))
                .apply(RequestOptions.bitmapTransform(transformation))
                .placeholder(R.drawable.image_default))
                .into(viewHolder.thumbnail);
        viewHolder.goodsName.setText(platGoods.getGoods_name());
        viewHolder.priceText.setText(platGoods.getPrice());
        viewHolder.earnText.setText("赚¥"+platGoods.getGet_money());
        // Style and label are set on every bind, in both branches, so a recycled button never
        // shows another row's state.
        if (platGoods.isHasAdd()){
            showAddedStyle(viewHolder.addButton);
            viewHolder.addButton.setText("一从仓库移出");
        }else {
            showNotAddedStyle(viewHolder.addButton);
            viewHolder.addButton.setText("十添加到仓库");
        }

        // A new click listener is attached on each bind and captures this bind's position and
        // button. The flag is read again at tap time, so it reflects any request that has finished
        // since the bind.
        viewHolder. addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (((PlatGoodInfo.PlatGoods)goods.get(position)).isHasAdd()){
                    removeFromWarehouse(position,viewHolder.addButton);
                }else {
                    addToWarehouse(position,viewHolder.addButton);
                }
                ((PlatGoodInfo.PlatGoods)goods.get(position)).isHasAdd();
            }
        });

    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread. Only status
     * "200" changes the row. Any other status goes to DateUtils.dispatchAction with the server's
     * info text. An error shows a toast; a null response and completion are ignored.
     */
    private void addToWarehouse(int position,TextView textView){
        // Sends the user's id and token with the goods_id of the item at the captured position.
        api.addGoodsToWarehouse(user.getId(),user.getToken(),((PlatGoodInfo.PlatGoods)goods.get(position)).getGoods_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        if (response!=null) {
                            String status=response.getStatus();
                            if ("200".equals(status)){
                                ((PlatGoodInfo.PlatGoods)goods.get(position)).setHasAdd(true);
                                // The list item is updated so later binds show the new state, and
                                // the captured button is restyled by hand because no notify call
                                // follows.
                                showAddedStyle(textView);
                                textView.setText("一从仓库移出");
                            }else {
                                DateUtils.dispatchAction(context,status,response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure only a toast appears, and neither the flag nor the
                        // button changes.
                        Toast.makeText(context,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is cast to ResponseEntity and handled in handleResponse.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Mirrors addToWarehouse in threading and status handling, but calls removeGoodsFromWarehouse
     * and on status "200" clears hasAdd and restores the orange "add" style.
     */
    private void removeFromWarehouse(int position,TextView textView){
        api.removeGoodsFromWarehouse(user.getId(),user.getToken(),((PlatGoodInfo.PlatGoods)goods.get(position)).getGoods_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        if (response!=null) {
                            String status=response.getStatus();
                            if ("200".equals(status)){
                                ((PlatGoodInfo.PlatGoods)goods.get(position)).setHasAdd(false);
                                showNotAddedStyle(textView);
                                textView.setText("十添加到仓库");
                            }else {
                                DateUtils.dispatchAction(context,status,response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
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

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return goods==null?0:goods.size();
    }

    /**
     * Looks up the five card views once per holder and reports taps on the whole card with its
     * current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView thumbnail;
        TextView goodsName;
        TextView addButton;
        TextView priceText;
        TextView earnText;
        OnItemClickListener listener;

        public ViewHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.add_goods_image);
            goodsName=itemView.findViewById(R.id.add_goods_name);
            addButton=itemView.findViewById(R.id.add_goods_add);
            priceText=itemView.findViewById(R.id.add_goods_price);
            earnText=itemView.findViewById(R.id.add_goods_earning);
            this.listener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,getAdapterPosition());
        }
    }

    /**
     * Orange fill with white text, for goods that are not yet in the warehouse.
     */
    private void showNotAddedStyle(TextView view){
        // The background must be a GradientDrawable. mutate() gives this button its own copy, so
        // recoloring does not change other buttons that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor("#FF9702"));
        view.setTextColor(ContextCompat.getColor(context,R.color.white));
        view.setBackground(gradientDrawable);
    }

    /**
     * White fill with a 1px orange stroke and grey text, for goods already in the warehouse.
     */
    private void showAddedStyle(TextView view){
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground().mutate();
        gradientDrawable.setColor(ContextCompat.getColor(context,R.color.white));
        gradientDrawable.setStroke(1,Color.parseColor("#FF9702"));
        view.setBackground(gradientDrawable);
        view.setTextColor(Color.parseColor("#4B4B4B"));
    }


    /**
     * Type 0 clears the list and refreshes everything. Any other type appends and notifies only
     * the new range. Example: 10 goods plus 5 new gives size 15 and an insert at 10 with a count
     * of 5.
     */
    public void updateGoods(List items,int type){
        if (type==0) goods.clear();
        goods.addAll(items);
        if (type==0) notifyDataSetChanged();
        else notifyItemRangeInserted(goods.size()-items.size(),items.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
}
