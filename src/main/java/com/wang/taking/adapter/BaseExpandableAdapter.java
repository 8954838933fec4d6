package com.wang.taking.adapter;

import android.view.View;
import android.view.ViewGroup;

import adapter.SectionedAdapter;

/**
 * The grouped list of adapter.SectionedAdapter (each group a header row followed by its children)
 * under the method names that this package's adapters implement.
 */
public abstract class BaseExpandableAdapter extends SectionedAdapter {

    public abstract int getGroupItemCount();

    public abstract int getChildItemCount(int groupPosition);

    public abstract View getGroupItemView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    public abstract View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract boolean isChildItemSelectable(int groupPosition, int childPosition);

    @Override
    public int getGroupCount() {
        return getGroupItemCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return getChildItemCount(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return getGroupItemView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return isChildItemSelectable(groupPosition, childPosition);
    }
}
