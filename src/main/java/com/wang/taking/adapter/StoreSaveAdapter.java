/*
 * Lists collected factories, one row per CollectBean with a rounded logo and a name, followed by
 * one footer row that can show an end-of-list hint. getItemCount adds one slot after the items and
 * getItemViewType marks that last slot as type 1. onCreateViewHolder and the holder constructor
 * use the type to pick the layout and the views to look up. The constructor's context must be a
 * MyCollectActivity, since it is cast to one and used as the Glide owner.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.MyCollectActivity;
import com.wang.taking.entity.CollectBean;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class StoreSaveAdapter extends RecyclerView.Adapter<StoreSaveAdapter.SaveViewHolder> {

    private LayoutInflater inflater;

    private MyCollectActivity activity;

    private List items;

    /**
     * Read only when the footer binds; setShowEndHint does not notify, so a change appears on the
     * next bind, such as after setItems.
     */
    private boolean showEndHint = false;

    private RoundedCornersTransform roundCorners;

    public StoreSaveAdapter(Context context, Handler mHandler, User user){
        activity = (MyCollectActivity) context;
        inflater = LayoutInflater.from(context);

        // Built once and reused for every logo: a 50dp radius converted to pixels by DensityUtils,
        // applied to all four corners.
        roundCorners = new RoundedCornersTransform(context, DensityUtils.dp2px(context,50));
        roundCorners.setCorners(true,true,true,true);
    }

    @Override
    public void onBindViewHolder(@NonNull SaveViewHolder holder, int position) {

        // The footer's text and padding are set in both branches because the same footer holder
        // can be rebound after the flag changes; 16 is taken in sp by TextView.setTextSize.
        if(position == getItemCount()-1){
            if(showEndHint){
                holder.endView.setText("已经到底了");
                holder.endView.setTextSize(16);
                holder.endView.setPadding(0,10,0,10);
            }else{
                holder.endView.setText("");
                holder.endView.setPadding(0,0,0,0);
            }
        }else{
            // The logo URL is the string from InterfaceManager.imageHost joined with the factory's
            // logo path; if loading fails, logo_default is shown.
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+((CollectBean)items.get(position)).getFactory().getLogo())
                    .error(R.mipmap.logo_default)
                    .apply(RequestOptions.bitmapTransform(roundCorners))
                    .into(holder.logoView);
            holder.nameView.setText(((CollectBean)items.get(position)).getFactory().getNickName());
        }

    }

    @NonNull
    @Override
    public SaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            View view = inflater.inflate(R.layout.item_store_save,parent,false);
            return new SaveViewHolder(view,viewType);
        }else{
            View view = inflater.inflate(R.layout.item_load_more,parent,false);
            return new SaveViewHolder(view,viewType);
        }
    }

    public void setShowEndHint(boolean showEndHint){
        this.showEndHint = showEndHint;
    }

    public void setItems(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: three items give a count of 4, with positions 0 to 2 as factory rows and 3 as
        // the footer; an empty list gives only the footer, and a null list gives no rows at all.
        return items==null? 0 :items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount()-1){
            return 1;
        }else{
            return 0;
        }
    }

    static class SaveViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the fields matching the holder's type are looked up, so in a footer holder these
         * stay null and in a factory holder endView stays null.
         */
        ImageView logoView;
        TextView nameView;
        ImageView arrowView;

        TextView endView;


        public SaveViewHolder(@NonNull View itemView,int type) {
            super(itemView);
            if(type == 0){
                logoView = itemView.findViewById(R.id.iv_logo);
                nameView = itemView.findViewById(R.id.tv_factory_name);
                arrowView = itemView.findViewById(R.id.iv_arrow_right);
            }else{
                endView = itemView.findViewById(R.id.tv_end);
            }
        }

    }

}
