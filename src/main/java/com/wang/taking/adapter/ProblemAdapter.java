/*
 * Feeds an expandable list of AntProblems. Each group row shows a title and how many problems it
 * holds, and each child row shows one problem's title, numbered from 1. Group and child views are
 * recycled through separate holder classes. The group row switches its arrow icon and bottom line
 * according to isExpanded. Every lookup reads list and each entry's getProblemList, so these must
 * be non-null.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.entity.AntProblems;

import java.util.List;

public class ProblemAdapter  extends BaseExpandableListAdapter {

    private Context mContext;
    private List<AntProblems> list;

    public ProblemAdapter(Context mContext, List<AntProblems> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its problem list.
        return list.get(groupPosition).getProblemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the title string, not the AntProblems entry.
        return list.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getProblemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves and hasStableIds reports them as stable. A child id is
        // unique only within its own group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
       GroupViewHolder oneViewHolder;
       if(convertView == null){
           oneViewHolder = new GroupViewHolder();
           convertView = LayoutInflater.from(mContext).inflate(R.layout.item_problem_one,null);
           oneViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
           oneViewHolder.tv_number = convertView.findViewById(R.id.tv_number);
           oneViewHolder.iv_group = convertView.findViewById(R.id.img_down_or_up);
           oneViewHolder.lineView = convertView.findViewById(R.id.lineView);
           convertView.setTag(oneViewHolder);
       }else{
           oneViewHolder = (GroupViewHolder) convertView.getTag();
       }
        oneViewHolder.tv_name.setText(list.get(groupPosition).getTitle());
        // The count is concatenated into a String because setText with an int would be read as a
        // resource id.
        oneViewHolder.tv_number.setText(list.get(groupPosition).getProblemList().size() + "");
        //扩张
        if (isExpanded) {
            // Both branches set the icon and the line, because a recycled view may still carry the
            // other state.
            oneViewHolder.iv_group.setImageResource(R.mipmap.icon_ups);
            oneViewHolder.lineView.setVisibility(View.GONE);
        } else {
            oneViewHolder.iv_group.setImageResource(R.mipmap.icon_down);
            oneViewHolder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
       ChildViewHolder twoViewHolder;
       if(convertView == null){
           twoViewHolder = new ChildViewHolder();
          //孩子的页面
           convertView = LayoutInflater.from(mContext).inflate(R.layout.item_problem_two,null);
           twoViewHolder.tv_problem = convertView.findViewById(R.id.tv_problem);
           convertView.setTag(twoViewHolder);
       }else{
           twoViewHolder = (ChildViewHolder) convertView.getTag();
       }
       // Numbering starts at 1, for example "1、title".
       twoViewHolder.tv_problem.setText((childPosition + 1) + "、" + list.get(groupPosition).getProblemList().get(childPosition).getTitle());
        // Only the last child in a group gets 18 dp of bottom padding; the others get none. Every
        // child keeps 18 dp on the left and top and 50 dp on the right.
        if(childPosition == list.get(groupPosition).getProblemList().size() - 1){
            twoViewHolder.tv_problem.setPadding(dp2px(18), dp2px(18), dp2px(50), dp2px(18));
        }else{
            twoViewHolder.tv_problem.setPadding(dp2px(18), dp2px(18), dp2px(50), 0);

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Converts dp to pixels for this context through DensityUtil.
     */
    private int dp2px(int value){
        return DensityUtil.dp2px(mContext,value);
    }
    static class GroupViewHolder {
        ImageView iv_group;
        TextView tv_name, tv_number;
        //底部线
        View lineView;
    }

    static class ChildViewHolder {
        TextView tv_problem;
    }
}
