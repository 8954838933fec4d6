/*
 * Shows Propaganda items as cards with a cover image rounded on two corners, a title and a
 * formatted add time, and supports appending further pages. The constructor's list is kept and
 * grown in place by addItems. addItems announces only the new range, so existing cards are not
 * rebound. Taps go out through an OnItemClickListener captured at holder creation.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.wang.taking.entity.Propaganda;

import java.util.List;

import image.RoundedCornersTransform;
import util.date.TimeUtil;

public class PropagandaAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private List<Propaganda> items;
    private Context context;
    private int columnCount;
    private OnItemClickListener listener;

    /**
     * addItems needs this list to be non-null and modifiable, because it appends to it directly.
     */
    public PropagandaAdapter(Context context, int columnCount, List<Propaganda> items) {
        this.context=context;
        this.columnCount=columnCount;
        this.items=items;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addItems(List<Propaganda> items) {
        this.items.addAll(items);
        // The start index is the old size: 10 items plus 5 new gives a size of 15, so positions 10
        // to 14 are announced as inserted.
        notifyItemRangeInserted(this.items.size()-items.size(),items.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PropagandaViewHolder holder = (PropagandaViewHolder) viewHolder;
        Propaganda propaganda = items.get(position);
        // Radius 10, with only the first two of the four corner flags on. A new transform is built
        // on every bind.
        RoundedCornersTransform roundedTransform = new RoundedCornersTransform(context, 10f);
        roundedTransform.setCorners(true, true, false, false);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+propaganda.getCover()).apply(RequestOptions.bitmapTransform(roundedTransform)).into(holder.cover);
        holder.title.setText(propaganda.getTitle());
        // The add time is boxed to a Long and formatted with a two-digit year and minutes.
        holder.addTime.setText(TimeUtil.formatTimestamp("yy-MM-dd HH:mm",new Long(propaganda.getAddTime())));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_propaganda,parent,false);
        // The listener is read here, so set it before the list is laid out.
        return new PropagandaViewHolder(view,listener);
    }

    class PropagandaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView cover;
        TextView title,addTime;
        private OnItemClickListener listener;

        public PropagandaViewHolder(View view,OnItemClickListener listener){
            super(view);
            cover=view.findViewById(R.id.itemPropagandaImage);
            title=view.findViewById(R.id.itemPropagandaTitle);
            addTime=view.findViewById(R.id.itemPropagandaTime);
            this.listener=listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
          // Reports the current adapter position, which is RecyclerView.NO_POSITION (-1) while the
          // row is being removed.
          listener.onItemClick(v,getAdapterPosition());
        }
    }
}
