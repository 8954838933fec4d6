/*
 * Shows FameInfo.Fame entries as cards with a rounded cover image, a title and a combined click
 * count. Data arrives through addItems, which stores the caller's list and announces only the
 * inserted range, so paging can grow the list without redrawing rows already on screen. The
 * rounded-corner transform is built once and reused for every image load, and taps go to the
 * listener with the tapped row's adapter position.
 */
package com.wang.taking.adapter;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.FameInfo;

import java.util.List;

import image.RoundedCornersTransform;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyViewHolder> {

    private List items;
    private FamilyViewHolder lastHolder;
    private Context context;
    private OnItemClickListener listener;

    private RoundedCornersTransform transform;

    public FamilyAdapter(Context context)
    {
        this.context = context;
        // One transform with a 10dp radius, converted to pixels for this device, applied to all
        // four corners and shared by every bind.
        transform = new RoundedCornersTransform(context,DensityUtils.dpToPx(context,10));
        transform.setCorners(true,true,true,true);
    }

    @Override
    public FamilyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family,parent,false);
        lastHolder = new FamilyViewHolder(view,listener);
        return lastHolder;
    }

    @Override
    public void onBindViewHolder(FamilyViewHolder holder, int position) {
        // The placeholder shows while the cover loads, so a recycled holder does not keep showing
        // the previous row's image during the load.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + ((FameInfo.Fame)items.get(position)).getCover())
                .placeholder(R.mipmap.picture_default)
                .apply(RequestOptions.bitmapTransform(transform)).into(holder.cover);
        holder.title.setText(((FameInfo.Fame)items.get(position)).getTitle());
        // The count shown is the sum of click and vm_click, each parsed as an int, e.g. "120" and
        // "30" show "150"; a non-numeric value throws NumberFormatException.
        holder.clicks.setText((Integer.parseInt(((FameInfo.Fame)items.get(position)).getClick())+
                Integer.parseInt((((FameInfo.Fame)items.get(position)).getVm_click()))+"")
        );
    }

    /**
     * items must already contain the new rows, because the list reference is replaced and only
     * count rows from start are announced; e.g. growing from 10 to 20 rows calls addItems(list,
     * 10, 10).
     */
    public void addItems(List items, int start,int count){
        this.items = items;
        this.notifyItemRangeInserted(start,count);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class FamilyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView cover;
        TextView title,clicks;
        private OnItemClickListener listener;
        public FamilyViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title);
            clicks = itemView.findViewById(R.id.clicks);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view,getAdapterPosition());
        }
    }
}
