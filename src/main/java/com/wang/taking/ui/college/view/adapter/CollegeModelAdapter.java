/*
 * Binds CollegeData.Banner items into item_college_model rows, with an image from the image host
 * plus the item's pic and the banner title. It sets an error drawable for failed loads but no
 * placeholder, so the view stays blank while loading.
 */
package com.wang.taking.ui.college.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.CollegeData;

public class CollegeModelAdapter extends BaseQuickAdapter<CollegeData.Banner, BaseViewHolder> {

    private final Context context;
    public CollegeModelAdapter(Context context) {
        super(R.layout.item_college_model);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollegeData.Banner item) {
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getPic())
                .error(R.drawable.update_placeholder)
                .into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.text_text, item.getTitle());
    }
}
