/*
 * Lists a user's on-sale goods with thumbnail, name, price, earnings, sales and an optional member
 * subsidy, one card per item in goodsList. Each card has three click targets: the remove button
 * calls removeGoodsToWarehouse and, on success, drops the row and notifies OnSalesActivity; the
 * share button hands the item to OnSalesActivity.shareGoods; a tap elsewhere goes to the item
 * listener with the adapter position. setData replaces the list and redraws everything. Both
 * button paths cast the context to OnSalesActivity.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.OnSalesActivity;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.entity.OnSalesGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import com.wang.taking.api.ResponseObserver;

import image.RoundedCornersTransform;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.wang.taking.utils.DensityUtils;

public class OnsaleGoodsAdapter extends RecyclerView.Adapter<OnsaleGoodsAdapter.MyViewHolder> {
    /**
     * Raw list of OnSalesGoodsBean; null shows zero rows.
     */
    private List goodsList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private ApiInterface apiInterface;
    /**
     * Its id and token authenticate every remove request.
     */
    private User user;
    private OnSalesGoodsInfo.ShareBean shareInfo;

    public OnsaleGoodsAdapter(Context context, ApiInterface apiInterface, User user) {
        this.context=context;
        this.apiInterface=apiInterface;
        this.user = user;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_onsale_goods,viewGroup,false);
        // The click listener is captured at creation, so setItemClickListener must come before
        // rows are created.
        MyViewHolder holder = new MyViewHolder(view,itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        OnSalesGoodsInfo.OnSalesGoodsBean goodsBean = (OnSalesGoodsInfo.OnSalesGoodsBean) goodsList.get(i);
        // The remove button's background must be a GradientDrawable shape; its fill is reset to
        // orange on every bind.
        GradientDrawable drawable = (GradientDrawable) viewHolder.removeButton.getBackground();
        drawable.setColor(Color.parseColor("#FF9702"));
        viewHolder.removeButton.setBackground(drawable);
        // A fresh transform is built per bind, with a 3dp radius on all four corners.
        RoundedCornersTransform imageTransform = new RoundedCornersTransform(context, DensityUtils.toPx(context, 3));
        imageTransform.setCorners(true, true, true, true);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + goodsBean.getThumbnail())
                .apply(RequestOptions.bitmapTransform(imageTransform))
                .into(viewHolder.thumbnail);
        viewHolder.nameText.setText(goodsBean.getGoods_name());
        viewHolder.priceText.setText(TextHelper.buildPriceSpan(context, goodsBean.getPrice(),12,18));
        // The earning amount is prefixed with the yen sign (U+00A5).
        viewHolder.getMoneyText.setText(String.format("\u00a5%s",goodsBean.getGet_money()));
        viewHolder.salesText.setText(goodsBean.getSales());
        // Hidden when empty; the text is still set so the view holds the current value.
        viewHolder.rareMoneyText.setVisibility(TextUtils.isEmpty(goodsBean.getRare_user_money())?View.GONE:View.VISIBLE);
        viewHolder.rareMoneyText.setText(String.format("会员补贴：%s元", goodsBean.getRare_user_money()));
    }

    /**
     * Replaces the list reference and the share info, then redraws all rows.
     */
    public void setData(List data, OnSalesGoodsInfo.ShareBean shareBean) {
        this.goodsList = data;
        shareInfo = shareBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList==null?0:goodsList.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView thumbnail;
        TextView nameText,removeButton,priceText,salesText,getMoneyText,detailButton,rareMoneyText;
        private OnItemClickListener clickListener;
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.onsale_goods_thumbnail);
            nameText = itemView.findViewById(R.id.onsale_goods_name);
            removeButton = itemView.findViewById(R.id.onsale_goods_remove);
            priceText = itemView.findViewById(R.id.onsale_goods_price);
            salesText = itemView.findViewById(R.id.onsale_progress_text);
            getMoneyText = itemView.findViewById(R.id.get_money);
            detailButton = itemView.findViewById(R.id.tv_share);
            rareMoneyText = itemView.findViewById(R.id.tv_rare_user_money);
            clickListener = listener;
            itemView.setOnClickListener(this);
            removeButton.setOnClickListener(this);
            detailButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.onsale_goods_remove){
                // A row that is being removed or laid out has no position, so the tap is dropped
                // instead of indexing with -1.
                if(getAdapterPosition()==RecyclerView.NO_POSITION) return;
                removeGoods(((OnSalesGoodsInfo.OnSalesGoodsBean)goodsList.get(getAdapterPosition())).getGoods_id());
            } else if(v.getId()==R.id.tv_share) {
                if(getAdapterPosition()==RecyclerView.NO_POSITION) return;
                ((OnSalesActivity)context).shareGoods((OnSalesGoodsInfo.OnSalesGoodsBean) goodsList.get(getAdapterPosition()));
            }else{
                // Row taps pass the adapter position unchanged, because this list has no header
                // offset.
                clickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }
    /**
     * On status "200", shows the server info, drops the row with goodsId, redraws the whole list,
     * then tells OnSalesActivity. Other statuses go to DateUtils.dispatchAction. A null response
     * gives no feedback; network errors show a toast.
     */
    private void removeGoods(String goodsId){
        // The request runs on an IO thread, and the response is handled on the main thread, where
        // the list and views can be changed.
        apiInterface.removeGoodsToWarehouse(user.getId(),user.getToken(),goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity data) {
                        if(data!=null){
                            String status = data.getStatus();
                            if("200".equals(status)){
                                AppDialogs.showToast(context, data.getInfo());
                                // The row is looked up by goodsId, as the list may have shifted
                                // since the tap. goodsList must support remove.
                                for (int k = 0; k < goodsList.size(); k++) {
                                    if (TextUtils.equals(goodsId, ((OnSalesGoodsInfo.OnSalesGoodsBean) goodsList.get(k)).getGoods_id())) {
                                        goodsList.remove(k);
                                        break;
                                    }
                                }
                                // The full redraw also runs when no row matched goodsId, so the
                                // list always reflects its current contents.
                                notifyDataSetChanged();
                                ((OnSalesActivity)context).onGoodsRemoved();
                            }else{
                                DateUtils.dispatchAction(context,status,data.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network failure shows the same fixed message, whatever the error.
                        AppDialogs.showToast(context, "移除失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
