/*
 * Binds ActivityInfo items into item_college_activity rows: a cover image loaded by Glide, the
 * activity name, and a state label. The label's text, color and size depend on the status string.
 */
package com.wang.taking.ui.college.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.ActivityInfo;

public class CollegeActivityAdapter extends BaseQuickAdapter<ActivityInfo, BaseViewHolder> {

    private final Context context;
    public CollegeActivityAdapter(Context context) {
        super(R.layout.item_college_activity);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityInfo item) {
        // The image URL is the image-host prefix joined directly with pic_url, so pic_url must be
        // a relative path. The placeholder shows until the load finishes.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getPic_url()).placeholder(R.drawable.update_placeholder)
                .into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.title, item.getActivity_name());
        // Status "1" gives an orange 10sp label and "2" a grey 8sp label. Any other value leaves
        // the state view as the recycled holder last had it.
        if(item.getStatus().equals("1")){
            holder.setText(R.id.state, "活动进行中");
            ((TextView) holder.getView(R.id.state)).setTextColor(Color.parseColor("#fd8d75"));
            ((TextView) holder.getView(R.id.state)).setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        } else if(item.getStatus().equals("2")){
            holder.setText(R.id.state, "活动已截止");
            ((TextView) holder.getView(R.id.state)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.state)).setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
        }
    }
}
