/*
 * Shows a user's warehouse goods as a RecyclerView list and lets each row be re-listed or deleted
 * through the server. The caller fills the rows with replaceGoods, which also sets the list
 * status, and onBindViewHolder uses that status to label each row's two buttons. The left button
 * sends the row's goods id to uploadGoods and the right one sends it to deleteGoods. Both call
 * ApiInterface with the user's id and token on the io scheduler and handle the reply on the main
 * thread. On a "200" reply the row is found again by goods id in the shared goodsList and removed.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.WarehouseGoodsOInfo;
import com.wang.taking.ui.login.model.User;

import app.util.AppDialogs;
import app.util.TextHelper;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.wang.taking.utils.DensityUtils;

public class WarehouseGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw list of WarehouseGoodsOInfo.WarehouseGoodsData items. It is created empty in the
     * constructor and only cleared and refilled in place, so the same list object backs the
     * adapter for its whole life.
     */
    private List goodsList;
    /**
     * Status of the whole list, matched against the values onBindViewHolder checks. It applies to
     * every row at once, not to each item.
     */
    private String status;
    private OnItemClickListener itemClickListener;
    private ApiInterface apiInterface;
    private User user;


    /**
     * Each holder reads this listener when it is created, so it must be set before the
     * RecyclerView first creates views. A later call does not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    /**
     * Makes the whole row a tap target. The two buttons get their own listeners in
     * onBindViewHolder, so taps on them go to upload or delete instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private OnItemClickListener itemClickListener;

        ImageView thumbnail;
        TextView goodsName;
        TextView price,getMoney,delText,leftButton,rightButton, rareUserMoney;

        public ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.warehouse_goods_item_thumb);
            goodsName = itemView.findViewById(R.id.warehouse_goods_item_goods_name);
            price = itemView.findViewById(R.id.warehouse_goods_item_price);
            getMoney = itemView.findViewById(R.id.warehouse_goods_item_get_money);
            delText = itemView.findViewById(R.id.warehouse_goods_item_del_text);
            leftButton = itemView.findViewById(R.id.warehouse_goods_item_left_button);
            rightButton = itemView.findViewById(R.id.warehouse_goods_item_right_button);
            rareUserMoney = itemView.findViewById(R.id.tv_rare_user_money);

            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, which RecyclerView reports as
            // NO_POSITION (-1) while the row is being removed or before layout.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }



    /**
     * apd is the network API used for both server calls. user supplies the id and token sent with
     * each call.
     */
    public WarehouseGoodsAdapter(Context context, ApiInterface apd, User user, String status){
        this.context = context;
        this.apiInterface = apd;
        this.user = user;
        this.status = status;

        inflater = LayoutInflater.from(context);
        goodsList = new ArrayList();
    }

    //删除商品
    private void deleteGoods(final String goodsId) {
        // A toast with the server's info appears for any reply, but only status "200" removes the
        // row. A network error shows a toast and the row stays.
        apiInterface.deleteWarehouseGoods(user.getId(), user.getToken(), goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the list is left as it was.
                        AppDialogs.showToast(context, "请求失败，请稍后重试");
                    }

                    @Override
                    public void onNext(Object entity) {
                        ResponseEntity responseEntity = (ResponseEntity)entity;
                        if (null != responseEntity) {
                            String status = responseEntity.getStatus();
                            AppDialogs.showToast(context, responseEntity.getInfo());

                            if("200".equals(status)){
                                // The row is looked up by its goods id when the reply arrives, so
                                // a removal made meanwhile does not shift it. The full
                                // notifyDataSetChanged that follows rebinds every row, so each
                                // click listener captures its row's new position.
                                int index = indexOfGoods(goodsId);
                                if (index >= 0) {
                                    goodsList.remove(index);
                                    notifyItemRemoved(index);
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    //上架商品（重新上架）
    private void uploadGoods(final String goodsId) {
        // Same flow as deleteGoods: the server's info is shown as a toast on any reply, and on
        // status "200" the row is looked up by goods id and removed.
        apiInterface.uploadWarehouseGoods(user.getId(), user.getToken(), goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(context, "请求失败，请稍后重试");
                    }

                    @Override
                    public void onNext(Object entity) {
                        ResponseEntity responseEntity = (ResponseEntity)entity;
                        if (null != responseEntity) {
                            String status = responseEntity.getStatus();
                            AppDialogs.showToast(context, responseEntity.getInfo());

                            if("200".equals(status)){
                                int index = indexOfGoods(goodsId);
                                if (index >= 0) {
                                    goodsList.remove(index);
                                    notifyItemRemoved(index);
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Linear scan that returns the index of the first item whose goods id matches, or -1 when none
     * does. TextUtils.equals treats two nulls as equal. For ids [a, b, c] and "b" it returns 1.
     */
    private int indexOfGoods(String goodsId) {
        for (int i = 0; i < goodsList.size(); i++) {
            if (TextUtils.equals(goodsId, ((WarehouseGoodsOInfo.WarehouseGoodsData) goodsList.get(i)).getGoods_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empties the list and redraws it. status is kept, so the next replaceGoods decides it again.
     */
    public void clearGoods(){
        goodsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Status and contents change together before one notifyDataSetChanged, so every row rebinds
     * with button labels for the new status.
     */
    public void replaceGoods(List goodses, String status){
        goodsList.clear();
        this.status = status;

        // The items are added to the adapter's own list, so later adding or removing in goodses
        // does not change what is shown here.
        goodsList.addAll(goodses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_warehouse_goods_item, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        // Items are cast to WarehouseGoodsData; any other type in the list throws
        // ClassCastException here.
        final WarehouseGoodsOInfo.WarehouseGoodsData goodsData = (WarehouseGoodsOInfo.WarehouseGoodsData)goodsList.get(position);

        // Each bind builds a new rounded-corner transform of 5 dp, converted to pixels for this
        // device, and applies it to all four corners.
        RoundedCornersTransform rc = new RoundedCornersTransform(context, DensityUtils.dip2px(context, 5f));
        rc.setCorners(true,true,true,true);
        // The item's thumbnail path is appended to a fixed image host. The default goods drawable
        // shows until Glide loads the picture.
        com.bumptech.glide.Glide.with(context).load("https://image-cdn.example"+goodsData.getThumbnail())
                .apply(RequestOptions.bitmapTransform(rc))
                .placeholder(R.drawable.background_default_goods)
                .into(vh.thumbnail);
        vh.goodsName.setText(goodsData.getGoods_name());
        vh.price.setText(TextHelper.buildPriceSpan(context, goodsData.getPrice(), 12, 18));
        vh.getMoney.setText(String.format("¥%s", goodsData.getGet_money()));
        vh.delText.setText(goodsData.getDel_text());
        // TextUtils.isEmpty hides the subsidy line for both null and empty values; otherwise the
        // line shows the amount inside the fixed label.
        vh.rareUserMoney.setVisibility(TextUtils.isEmpty(goodsData.getRare_user_money()) ? View.GONE : View.VISIBLE);
        vh.rareUserMoney.setText(String.format("会员补贴：%s元", goodsData.getRare_user_money()));

        // Only these three status values set labels. For any other value the buttons keep the text
        // from the layout or from the holder's earlier binding.
        if("unupload".equals(status)){
            vh.leftButton.setText("上架");
            vh.rightButton.setText("删除");
        }
        else if("out".equals(status)){
            vh.leftButton.setText("重新上架");
            vh.rightButton.setText("删除");
        }
        else if("delete".equals(status)){
            vh.leftButton.setText("重新上架");
            vh.rightButton.setText("立即删除");
        }


        //上架商品
        vh.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is checked against the current size, so a position left over
                // from before a removal cannot index past the end. The goods id is read when the
                // button is clicked, not when the row is bound.
                if (position < goodsList.size()) {
                    String goodsId = ((WarehouseGoodsOInfo.WarehouseGoodsData)goodsList.get(position)).getGoods_id();
                    uploadGoods(goodsId);
                }
            }
        });


        //删除商品
        vh.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position < goodsList.size()) {
                    String goodsId = ((WarehouseGoodsOInfo.WarehouseGoodsData)goodsList.get(position)).getGoods_id();
                    deleteGoods(goodsId);
                }
            }
        });

    }

}
