/*
 * Binds DailyRecordItemBean items into a paged list that supports load-more. Each item's
 * bottom_type chooses what a row shows: "img" and "cover" load a picture, and "text" hides both
 * side lines. showPosition, fixed per adapter, decides which image view gets the picture and which
 * action line is hidden. Child click and long-click ids are registered here, while their handlers
 * are attached by whoever owns the adapter.
 */
package com.wang.taking.ui.college.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.DailyRecordItemBean;

import image.RoundedCornersTransform;

public class DailyRecordItemAdapter extends BaseQuickAdapter<DailyRecordItemBean, BaseViewHolder> implements LoadMoreModule {

    private final Context context;
    /**
     * Only "1" and "2" change layout. With any other value, both start lines stay visible and no
     * image is loaded.
     */
    private final String showPosition;
    private final RoundedCornersTransform cornerTransform;

    /**
     * Implementing LoadMoreModule makes the base adapter call this to create its load-more module.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public DailyRecordItemAdapter(Context context, String showPosition) {
        super(R.layout.item_daily_record_model);
        this.context = context;
        this.showPosition = showPosition;
        // 50f is passed as-is, with no dp-to-px conversion as the other adapters do.
        cornerTransform = new RoundedCornersTransform(context, 50f);
        addChildClickViewIds(R.id.item_line, R.id.down_line, R.id.share_line);
        addChildLongClickViewIds(R.id.image1, R.id.image2, R.id.content);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyRecordItemBean item) {
        // The number shown is the layout position plus one, so the first row reads 1.
        holder.setText(R.id.index, String.valueOf(holder.getLayoutPosition()+1));
        holder.setText(R.id.daily_title, item.getTitle());
        holder.setText(R.id.time, item.getAdd_time());
        holder.setText(R.id.content, item.getText());
        String type = item.getBottom_type();
        // Corners are reset on each bind because this one transform object is shared by all rows.
        cornerTransform.setCorners(true, true, true, true);
        // Switching on a null String throws NullPointerException, so bottom_type must be set. A
        // type other than the three cases leaves the recycled views untouched.
        switch (type){
            case "img":
                // setGone(view, true) hides the view. With showPosition "1" the left line is
                // hidden and the right one shown; "2" does the reverse.
                holder.setGone(R.id.start_line_left, showPosition.equals("1"));
                holder.setGone(R.id.start_line_right, showPosition.equals("2"));
                if(showPosition.equals("1")){
                    Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getImg())
                            .apply(RequestOptions.bitmapTransform(cornerTransform))
                            .into((ImageView) holder.getView(R.id.image2));
                    // For "img", the action line on the image's side is hidden: down_line for "1",
                    // share_line for "2".
                    holder.setGone(R.id.down_line, true);
                } else if(showPosition.equals("2")){
                    Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getImg())
                            .apply(RequestOptions.bitmapTransform(cornerTransform))
                            .into((ImageView) holder.getView(R.id.image1));
                    holder.setGone(R.id.share_line, true);
                }
                break;
            case "text":
                holder.setGone(R.id.start_line_left, true);
                holder.setGone(R.id.start_line_right, true);
                break;
            case "cover":
                holder.setGone(R.id.start_line_left, showPosition.equals("1"));
                holder.setGone(R.id.start_line_right, showPosition.equals("2"));
                if(showPosition.equals("1")){
                    Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getCover_img())
                            .apply(RequestOptions.bitmapTransform(cornerTransform))
                            .into((ImageView) holder.getView(R.id.image2));
                    // The "cover" case makes the same line visible again, which undoes a hide left
                    // on a recycled holder by an earlier "img" row.
                    holder.setGone(R.id.down_line, false);
                } else if(showPosition.equals("2")){
                    Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getCover_img())
                            .apply(RequestOptions.bitmapTransform(cornerTransform))
                            .into((ImageView) holder.getView(R.id.image1));
                    // For showPosition "2", cover items load into image1 and show share_line
                    // again.
                    holder.setGone(R.id.share_line, false);
                }
                break;
        }
    }
}
