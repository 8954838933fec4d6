/*
 * Feeds an expandable list of money receipts grouped under headings, through the abstract methods
 * of BaseExpandableAdapter. Groups come from a list of MoneyReceiptGroup, and each group's getList
 * holds its MoneyReceiptRecord children. Group rows show the group text directly in the inflated
 * TextView, while child rows show an avatar, a formatted time, a name and an amount through a
 * reused ViewHolder.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.MoneyReceiptGroup;
import com.wang.taking.entity.MoneyReceiptRecord;
import com.wang.taking.utils.CircleTransform;
import util.date.TimeUtil;

import java.util.List;

public class ReceiptRecordAdapter extends BaseExpandableAdapter {
    private Context context;
    /**
     * May be null, which getGroupItemCount reports as zero groups; the other lookups assume it is
     * set and that each group's list is non-null.
     */
    private List<MoneyReceiptGroup> groups;
    private LayoutInflater inflater;

    public ReceiptRecordAdapter(Context context, List<MoneyReceiptGroup> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    public void setGroups(List<MoneyReceiptGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public Object getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }



    @Override
    public Object getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getChildItemId(int groupPosition, int childPosition) {
        // Packs both positions into one id: group 2, child 5 gives 2*100+5 = 205; ids stay
        // distinct only while every group has fewer than 100 children.
        return groupPosition*100+childPosition;
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public int getGroupItemCount() {
        return groups==null ? 0 : groups.size();
    }

    @Override
    public long getGroupItemId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupItemView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group layout's root must itself be a TextView, since the row is cast directly rather
        // than searched by id.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.group_receipt_record,parent,false);
        }
        ((TextView)convertView).setText(((MoneyReceiptGroup)getGroupItem(groupPosition)).getGroup());
        return convertView;
    }

    @Override
    public boolean isChildItemSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that ids need not stay with the same items across data changes.
        return false;
    }

    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MoneyReceiptRecord r = (MoneyReceiptRecord) getChildItem(groupPosition,childPosition);
        ViewHolder holder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.item_receipt_record,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar path is appended to the InterfaceManager.imageHost prefix, then
        // centre-cropped and passed through CircleTransform before landing in the icon view.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + r.getAvatar()).centerCrop().transform(new CircleTransform(context)).into(holder.icon);
        holder.orderTime.setText(TimeUtil.formatTime("yyyy-MM-dd HH:mm:ss",Long.valueOf(r.getTime())));
        holder.orderName.setText(r.getName());
        holder.fee.setText(r.getMoney());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView icon;
        @BindView(R.id.rest_item_time)
        TextView orderTime;
        @BindView(R.id.rest_item_name)
        TextView orderName;
        @BindView(R.id.rest_item_fee)
        TextView fee;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
