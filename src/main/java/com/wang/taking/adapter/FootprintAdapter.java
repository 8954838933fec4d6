/*
 * Shows browsed goods as a sectioned list, with one section per FootprintGroup and one extra
 * trailing section that holds a single footer row. Each section is identified by comparing it with
 * getSectionCount() - 1; the footer section gets view type 1000000, and createSectionItemHolder
 * and the holder constructor both branch on that value. Binding a goods row loads its thumbnail,
 * picks the price text from the goods status and sale flag, and wires its checkbox and click to
 * the hosting MyFootprintActivity, which the context must be because it is cast. The groups list
 * is shared with the caller and changed by addGroups and clearGroups, and neither method notifies
 * the view, so the caller must refresh it afterwards.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.FootprintGroup;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.heart.MyFootprintActivity;
import com.wang.taking.utils.recyclerview.SectionAdapter;

import java.util.List;

import app.util.TextHelper;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

/**
 * Section adapter whose section items are either footprint rows or the single footer row.
 */
public class FootprintAdapter extends SectionAdapter<FootprintAdapter.ViewHolder> {

    /**
     * Replaced with a new 3dp rounded-corner transform each time a row with a thumbnail is bound.
     */
    RoundedCornersTransform cornerTransform;

    /**
     * Which views get looked up depends on the view type: a footer holder only has footerText, and
     * a goods holder leaves footerText null. Binding must therefore check the type before touching
     * any field.
     */
    protected static class ViewHolder extends SectionAdapter.ViewHolder {
        TextView footerText;
        ConstraintLayout contentLayout;
        ImageView goodsImage;
        TextView nameText;
        TextView memberSubsidyText;
        TextView invalidMark;
        TextView priceText;
        CheckBox checkBox;
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // 1000000 is the footer view type returned by getSectionItemViewType for the last
            // section.
            if (viewType == 1000000) {
                footerText = (TextView) itemView.findViewById(R.id.footer_text);
            } else {
                contentLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_content);
                goodsImage = (ImageView) itemView.findViewById(R.id.image_goods);
                nameText = (TextView) itemView.findViewById(R.id.text_name);
                memberSubsidyText = (TextView) itemView.findViewById(R.id.text_member_subsidy);
                invalidMark = (TextView) itemView.findViewById(R.id.invalid_mark);
                priceText = (TextView) itemView.findViewById(R.id.text_price);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }


    /**
     * Raw list whose elements are cast to FootprintGroup wherever they are read. The constructor
     * keeps the caller's reference rather than copying it.
     */
    private List groups;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Read only when the footer row is bound: true shows the end-of-list message, false shows an
     * empty, unpadded footer.
     */
    private boolean reachedEnd = false;
    private boolean editMode = false;

    public FootprintAdapter(Context context, List groups) {
        this.groups = groups;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect the next time the footer row is bound; nothing is refreshed here.
     */
    public void setReachedEnd(boolean reachedEnd) {
        this.reachedEnd = reachedEnd;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected int getSectionItemViewType(int section, int position) {
        // The last section is always the footer section, so each of its items gets the footer
        // type.
        if (section == getSectionCount() - 1) {
            return 1000000;
        }
        return 0;
    }

    @Override
    protected int getSectionCount() {
        // One more than the group count for the footer section. With no groups this is 1, so only
        // the footer is shown.
        return groups.size() + 1;
    }

    @Override
    public int getSectionItemCount(int section) {
        // The footer section has exactly one item. Any other section has as many items as its
        // group's list.
        if (section == getSectionCount() - 1) {
            return 1;
        }
        return ((FootprintGroup) groups.get(section)).getList().size();
    }

    @Override
    protected View getSectionView(int section) {
        View view;
        // The footer section's header uses the footer layout, while each group section shows its
        // group title in a header.
        if (section == getSectionCount() - 1) {
            view = inflater.inflate(R.layout.footer, null);
        } else {
            view = inflater.inflate(R.layout.goods_list_section, null);
            TextView sectionText = view.findViewById(R.id.section_text);
            sectionText.setText(((FootprintGroup)groups.get(section)).getGroup());
        }

        return view;
    }

    @Override
    public SectionAdapter.ViewHolder createSectionItemHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        if (viewType == 1000000) {
            viewHolder = new FootprintAdapter.ViewHolder(inflater.inflate(R.layout.footer, parent, false), viewType);
        } else {
            viewHolder = new FootprintAdapter.ViewHolder(inflater.inflate(R.layout.item_footprint, parent, false), viewType);
        }
        return viewHolder;
    }

    /**
     * Appends to the shared list without notifying the view. getSectionCount grows at once, so the
     * footer section moves to the new last index.
     */
    public void addGroups(List grups) {
        groups.addAll(grups);
    }

    public void clearGroups() {
        groups.clear();
    }

    /**
     * Counts goods items across all groups, leaving out the footer. For example, groups of 3 and 2
     * items give 5.
     */
    public int getTotalCount() {
        int count = 0;
        for (FootprintGroup group:(List<FootprintGroup>) groups) {
            count += group.getList().size();
        }
        return count;
    }

    public int getGroupCount() {
        return groups.size();
    }

    public FootprintGroup getGroupAt(int position) {
        return ((FootprintGroup) groups.get(position));
    }

    @Override
    public void bindSectionItem(FootprintAdapter.ViewHolder holder, int section, int position) {
        // The type is recomputed from the section, because the holder passed in may have been
        // built for either type.
        int viewType = getSectionItemViewType(section, position);
        if (viewType == 1000000) {
            // The end message uses 16sp text and 10px vertical padding. Otherwise the text is
            // blanked and the padding is zeroed, so the footer takes almost no space.
            if (reachedEnd) {
                holder.footerText.setText("已经到底了");
                holder.footerText.setTextSize(16);
                holder.footerText.setPadding(0,10,0,10);
            } else {
                holder.footerText.setText("");
                holder.footerText.setPadding(0, 0, 0, 0);
            }
            return;
        }

        FootprintGroup group = ((FootprintGroup) groups.get(section));
        FootprintGroup.Footprint footprint = group.getList().get(position);
        // Throws ClassCastException if the adapter was built with any other Context.
        MyFootprintActivity activity = ((MyFootprintActivity) context);
        // A thumbnail path gets the image host prefix, 3dp rounded corners and the default goods
        // image on error. A null path loads the default image directly.
        if (footprint.getGoods().getThumbnail() != null) {
            cornerTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 3.0F));
            cornerTransform.setCorners(true, true, true, true);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                    footprint.getGoods().getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform)).error(R.drawable.image_default_goods).into(holder.goodsImage);
        } else {
            Glide.with(context).load(R.drawable.image_default_goods).into(holder.goodsImage);
        }
        holder.nameText.setText(footprint.getGoods().getName());
        // Hidden first so that a recycled row keeps no subsidy label. Only the on-sale branch can
        // show it again.
        holder.memberSubsidyText.setVisibility(View.GONE);
        // The status check comes first, so a deleted item shows the deleted message even when it
        // is also off sale. Both invalid cases show the invalid mark and a red fixed message in
        // place of the price.
        if (footprint.getGoods().getStatus().equals("2")) {
            holder.invalidMark.setVisibility(View.VISIBLE);
            holder.priceText.setTextColor(ContextCompat.getColor(context, R.color.red_deep));
            holder.priceText.setText("宝贝已删除");
        } else if (!footprint.getGoods().getStatus().equals("2") &&
                footprint.getGoods().getIs_sale().equals("2")) {
            holder.invalidMark.setVisibility(View.VISIBLE);
            holder.priceText.setTextColor(ContextCompat.getColor(context, R.color.red_deep));
            holder.priceText.setText("宝贝已下架");
        } else {
            holder.invalidMark.setVisibility(View.GONE);
            holder.priceText.setTextColor(ContextCompat.getColor(context, R.color.orange_red));
            holder.priceText.setText(TextHelper.buildPriceSpan(context, footprint.getGoods().getPrice(), 12, 18));
            // The subsidy label is visible only when rare_user_money is non-empty. The formatted
            // text is set either way.
            holder.memberSubsidyText.setVisibility(TextUtils.isEmpty(footprint.getGoods().getRare_user_money()) ? View.GONE : View.VISIBLE);
            holder.memberSubsidyText.setText(String.format("会员补贴%s元", footprint.getGoods().getRare_user_money()));
        }

        // A new listener is set on each bind, before setChecked further down. If a recycled
        // checkbox's state differs from footprint.isSelected(), setChecked fires this listener,
        // which stores the same value and reports it to the activity.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                footprint.setSelected(isChecked);
                ((MyFootprintActivity)(context)).onItemChecked(footprint, isChecked);
            }
        });

        // Tapping anywhere on the row opens the goods detail page.
        holder.itemView.setOnClickListener(view -> gotoGoodsDetail(footprint, view));
        // Checkbox visibility follows the activity's editMode field.
        if (activity.editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(footprint.isSelected());
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Starts GoodActivity with the footprint's goodsId under the "goodsId" key.
     */
    private void gotoGoodsDetail(FootprintGroup.Footprint footprint, View view) {
        Intent intent = new Intent(context, GoodActivity.class);
        intent.putExtra("goodsId", footprint.getGoodsId());
        context.startActivity(intent);
    }
}
