/*
 * Lists saved goods inside MyCollectActivity, with one extra footer row after the items. In edit
 * mode each row shows a check box. Checking it writes the selection into the shared CollectBean,
 * recounts the selected items and tells the activity whether all are selected. Clicking it posts a
 * Message with an add or cancel flag and the item id to the supplied Handler. Outside edit mode,
 * tapping a row opens GoodActivity for that goods id. No rows appear until setItems is called.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.MyCollectActivity;
import com.wang.taking.entity.CollectBean;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import com.wang.taking.utils.DensityUtils;
import image.RoundedCornersTransform;
import app.util.TextHelper;

public class GoodsSaveAdapter extends RecyclerView.Adapter<GoodsSaveAdapter.GoodsViewHolder> {

    private List items;
    private MyCollectActivity activity;
    RoundedCornersTransform imageTransform;
    private LayoutInflater inflater;
    /**
     * Changed through setEditMode. It decides whether the check boxes show and whether a row tap
     * opens the goods page.
     */
    private boolean editMode = false;
    private Handler handler;
    private User user;
    /**
     * Holds whether selectedCount equals the item count. It is pushed to the activity's select-all
     * box on every check change.
     */
    private boolean allSelected = false;
    private int selectedCount = 0;
    /**
     * Picks the footer text. setHasNoMore does not redraw, so a change shows only when the footer
     * is next bound.
     */
    private boolean hasNoMore = false;

    /**
     * context must be a MyCollectActivity, since it is cast here and used for images, colours and
     * starting activities.
     */
    public GoodsSaveAdapter(Context context, Handler handler, User user) {
        this.activity = (MyCollectActivity) context;
        this.handler = handler;
        this.user = user;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType 0 is a goods cell. Any other value is the footer, and getItemViewType gives
        // that only for the last position.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.cell_goods_gridview, parent, false);
        } else {
            view = inflater.inflate(R.layout.layout_footer, parent, false);
        }
        return new GoodsViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsViewHolder holder, int position) {
        // The last position is the footer, so items occupy positions 0 through size minus 1.
        if (position == getItemCount() - 1) {
            // With no more data, the footer shows its end text at 16sp with 10px vertical padding.
            // Otherwise it is blanked and its padding set to zero, so it takes no visible space.
            if (hasNoMore) {
                holder.footerText.setText("已经到底了");
                holder.footerText.setTextSize(16);
                holder.footerText.setPadding(0, 10, 0, 10);
            } else {
                holder.footerText.setText("");
                holder.footerText.setPadding(0, 0, 0, 0);
            }
        } else {
            final CollectBean bean = (CollectBean) items.get(position);
            if (editMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(bean.isSelected());
                // The selected flag follows the checked state here, because toggleSelection reads
                // isSelected, not isChecked, to choose between add and cancel.
                holder.checkBox.setSelected(bean.isSelected());
                holder.checkBox.setOnCheckedChangeListener(holder::onCheckChanged);
                // A disabled row does not fire its click listener, so in edit mode touching a row
                // does not open the goods page.
                holder.itemView.setEnabled(false);
            } else {
                holder.checkBox.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
            }
            if (bean.getGoods().getThumbnail() != null) {
                // A new 3dp rounded-corner transform with all four corners set is built on each
                // bind that has a thumbnail.
                imageTransform = new RoundedCornersTransform(activity, DensityUtils.dpToPx(activity, 3));
                imageTransform.setCorners(true, true, true, true);
                Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + bean.getGoods().getThumbnail())
                        .apply(RequestOptions.bitmapTransform(imageTransform))
                        .placeholder(R.mipmap.default_image).into((holder).image);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // row's image cannot replace the default image.
                Glide.with(activity).clear(holder.image);
                holder.image.setImageResource(R.mipmap.default_image);
            }
            (holder).nameText.setText(bean.getGoods().getName());
            // Status "2" shows the deleted text. Otherwise, is_sale "2" shows the off-shelf text.
            // Both hide the rebate and grey the price. Both fields must be non-null, since equals
            // is called on them.
            if (bean.getGoods().getStatus().equals("2")) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.rebateText.setVisibility(View.GONE);
                holder.priceText.setTextColor(ContextCompat.getColor(activity, R.color.gray_b));
                holder.priceText.setText("宝贝已删除");
            } else if (!bean.getGoods().getStatus().equals("2") && bean.getGoods().getIs_sale().equals("2")) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.rebateText.setVisibility(View.GONE);
                holder.priceText.setTextColor(ContextCompat.getColor(activity, R.color.gray_b));
                holder.priceText.setText("宝贝已下架");
            } else {
                holder.statusText.setVisibility(View.GONE);
                holder.rebateText.setVisibility(View.VISIBLE);
                holder.priceText.setTextColor(ContextCompat.getColor(activity, R.color.main_red));
                holder.priceText.setText(TextHelper.buildPriceSpan(activity, bean.getGoods().getPrice(), 12, 18));
                // The rebate line is hidden when the value is null or empty. Its text is still
                // formatted, so it stays ready for the next visible bind.
                holder.rebateText.setVisibility(TextUtils.isEmpty(bean.getGoods().getRare_user_money()) ? View.GONE : View.VISIBLE);
                holder.rebateText.setText(String.format("会员补贴：%s元", bean.getGoods().getRare_user_money()));
            }
            (holder).checkBox.setOnClickListener(view -> toggleSelection(holder, view));
        }
    }

    /**
     * Flips the box's selected flag and posts message 0x03f0 with the row's CollectBean id. The
     * flag is cancel if the box was selected and add if not. For example, a selected box on a row
     * whose id is 7 sends cancel and 7.
     */
    private void toggleSelection(GoodsViewHolder holder, View view) {
        if (holder.checkBox.isSelected()) {
            holder.checkBox.setSelected(false);
            Message msg = Message.obtain();
            msg.what = 0x03f0;
            Bundle b = new Bundle();
            b.putString("flag", "cancel");
            b.putString("data", ((CollectBean) items.get(holder.getAdapterPosition())).getId());
            msg.setData(b);
            handler.sendMessage(msg);
        } else {
            holder.checkBox.setSelected(true);
            Message msg = Message.obtain();
            msg.what = 0x03f0;
            Bundle b = new Bundle();
            b.putString("flag", "add");
            b.putString("data", ((CollectBean) items.get(holder.getAdapterPosition())).getId());
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ImageView image;
        TextView nameText;
        TextView priceText;
        TextView rebateText;
        TextView statusText;
        TextView footerText;

        /**
         * Only goods cells look up their child views. A footer holder has only footerText, so
         * binding it as a goods row would hit null fields.
         */
        public GoodsViewHolder(View itemView, final int viewType) {
            super(itemView);
            if (viewType == 0) {
                checkBox = itemView.findViewById(R.id.check_box);
                image = itemView.findViewById(R.id.iv_image);
                nameText = itemView.findViewById(R.id.tv_name);
                priceText = itemView.findViewById(R.id.tv_price);
                rebateText = itemView.findViewById(R.id.tv_rebate);
                statusText = itemView.findViewById(R.id.tv_status);
                // Installed once here. In edit mode, onBindViewHolder detaches and reattaches the
                // same handler around setChecked.
                checkBox.setOnCheckedChangeListener(this::onCheckChanged);
                itemView.setOnClickListener(this::onItemClick);
            } else {
                footerText = itemView.findViewById(R.id.footer_text);
            }
        }

        /**
         * Does not run when onBindViewHolder restores the box state, because the listener is
         * detached during that setChecked call.
         */
        private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
            ((CollectBean) items.get(getAdapterPosition())).setSelected(isChecked);
            // Counted from the items, as select-all and binds set the boxes without this listener.
            selectedCount = 0;
            for (Object item : items) {
                if (((CollectBean) item).isSelected()) {
                    selectedCount++;
                }
            }
            // With 3 items, going from 2 to 3 checks select-all, and going from 3 to 2 unchecks it.
            allSelected = selectedCount == items.size() ? true : false;
            // Keeps the activity's select-all box in step with the per-row boxes.
            activity.setSelectAllChecked(allSelected);
        }

        private void onItemClick(View view) {
            Intent intent = new Intent(activity, GoodActivity.class);
            // The tapped row's goods id goes out as the goodsId extra.
            intent.putExtra("goodsId", ((CollectBean) items.get(getAdapterPosition())).getGoods().getGoodsId());
            activity.startActivity(intent);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is footer type 1, matching the extra row added in getItemCount.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    public void setHasNoMore(boolean hasNoMore) {
        this.hasNoMore = hasNoMore;
    }

    @Override
    public int getItemCount() {
        // Returns one more than the item count, for the footer. A null list gives 0, so there is
        // no footer either.
        return items == null ? 0 : items.size() + 1;
    }

    public void setEditMode(boolean editMode) {
        // Skips the full redraw when the mode is unchanged.
        if (this.editMode == editMode) {
            return;
        }
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setItems(List items) {
        // The list is held by reference, not copied. onCheckChanged writes selections into its
        // beans, and the caller's later edits show after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

}
