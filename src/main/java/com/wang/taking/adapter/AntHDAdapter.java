/*
 * Lists ActivityInfo entries with a picture, name, sign-up time range and a status badge chosen
 * from the status code, and passes taps to an OnItemClickListener. Entries whose status is neither
 * "1" nor "0" also get a "finished" overlay. setActivities swaps in a new list without notifying
 * the adapter. Each holder captures the listener when it is created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.ActivityInfo;

import java.util.List;

public class AntHDAdapter extends RecyclerView.Adapter<AntHDAdapter.AntHDViewHolder> {

    private List activities;
    private Context context;
    private OnItemClickListener listener;
    private AntHDViewHolder holder;

    public AntHDAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AntHDViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.ant_hd_item,parent,false);
        holder=new AntHDViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(AntHDViewHolder holder, int position) {
        // "1" shows the sign-up badge and "0" shows the not-started badge. Any other value shows
        // the finished badge and the overlay. The overlay is set in every branch so a recycled row
        // does not keep it.
        if (((ActivityInfo)activities.get(position)).getStatus().equals("1")){
            Glide.with(context).load(R.drawable.sign_up_ing).into(holder.statusImage);
            holder.overlayLayout.setVisibility(View.GONE);
        }else if (((ActivityInfo)activities.get(position)).getStatus().equals("0")){
            Glide.with(context).load(R.drawable.un_start).into(holder.statusImage);
            holder.overlayLayout.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(R.drawable.finished).into(holder.statusImage);
            holder.overlayLayout.setVisibility(View.VISIBLE);
        }
        ((RequestBuilder) Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+((ActivityInfo)activities.get(position)).getPic_url())
                .placeholder(R.drawable.image_default))
                .into(holder.picImage);

        // The name is set straight from the entity.
        holder.nameText.setText(((ActivityInfo)activities.get(position)).getActivity_name());
        // Start and end times are joined as plain strings, with no date formatting, after the
        // "报名时间:" label.
        holder.timeText.setText("报名时间:"+((ActivityInfo)activities.get(position)).getActive_start_time()+" ~ "+((ActivityInfo)activities.get(position)).getActive_end_time());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return activities==null?0:activities.size();
    }

    public void setActivities(List activities){
        // No notify call is made, so the new list appears only when the RecyclerView next rebinds.
        this.activities=activities;
    }

    class AntHDViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        FrameLayout overlayLayout;
        ImageView statusImage;
        ImageView picImage;
        TextView nameText;
        TextView timeText;
        TextView extraText;
        private OnItemClickListener listener;

        public AntHDViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            picImage=itemView.findViewById(R.id.pic_image);
            overlayLayout=itemView.findViewById(R.id.finished_overlay);
            statusImage=itemView.findViewById(R.id.status);
            nameText=itemView.findViewById(R.id.name);
            timeText=itemView.findViewById(R.id.time);
            extraText=itemView.findViewById(R.id.price_text);
            this.listener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's current adapter position.
            listener.onItemClick(v,getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
}
