/*
 * Binds a list of ClassInfo entries into RecyclerView rows that show a cover image and a title,
 * and passes row taps to an OnItemClickListener along with the adapter position. setItems supplies
 * the list, replaces the old one and redraws all rows, and a null list counts as empty. Each
 * holder copies the listener when it is created, so setListener must be called before rows are
 * first built for taps to reach it.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.wang.taking.entity.ClassInfo;

import java.util.List;

public class AntFameRecommendAdapter extends RecyclerView.Adapter<AntFameRecommendAdapter.AntFameViewHolder> {

    private Context context;
    /**
     * Raw list; elements are cast to ClassInfo in onBindViewHolder, so any other element type
     * throws ClassCastException at bind time.
     */
    private List items;
    private OnItemClickListener listener;
    /**
     * Holds only the most recently created holder; binding uses the holder passed in, not this
     * field.
     */
    private AntFameViewHolder holder;

    public AntFameRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AntFameViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(2131493388,viewGroup,false);
         holder = new AntFameViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(AntFameViewHolder holder, int position) {
        ((RequestBuilder) Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((ClassInfo) items.get(position)).getCover()).placeholder(2131689513)).into(holder.image);
        holder.title.setText(((ClassInfo) items.get(position)).getTitle());
    }

    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    class AntFameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener listener;
        ImageView image;
        TextView title;

        public AntFameViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            image = (ImageView) itemView.findViewById(2131297142);
            title = (TextView) itemView.findViewById(2131298976);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or before a data change is laid out, and the listener receives that value as
            // it is.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
