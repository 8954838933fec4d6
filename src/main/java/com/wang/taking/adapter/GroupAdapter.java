/*
 * Shows groups and their children as one flat list for a plain ListView, where each group takes
 * one header row followed directly by its children's rows. Subclasses supply the grouped data
 * through the abstract methods. Each flat-position method maps a position back to a group index
 * and a child index using the groupPos offsets. calculateSize builds those offsets and the total
 * lazily when getCount runs, so getCount must run before the position methods.
 * notifyDataSetChanged clears that cache. getView tags every view it returns in a weak map so that
 * group and child views are never reused for each other.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.WeakHashMap;

public abstract class GroupAdapter extends BaseAdapter {

    /**
     * Flat position of each group's header row, filled by calculateSize. For example, child counts
     * 2, 0 and 3 give {0, 3, 4}.
     */
    private int[] groupPos;
    /**
     * Total number of flat rows, or -1 when it must be recomputed. The example above gives 8.
     */
    private int size;
    /**
     * Records whether each view returned by getView was a group ("g") or a child ("c") row. Weak
     * keys let discarded views drop out of the map.
     */
    private WeakHashMap<View, String> record = new WeakHashMap<View, String>();

    public GroupAdapter() {
        // -1 marks the size as not yet calculated, so the first getCount builds groupPos.
        size = -1;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract Object getGroup(int groupPosition);

    public abstract Object getChild(int groupPosition, int childPosition);

    public abstract long getGroupId(int groupPosition);

    public abstract long getChildId(int groupPosition, int childPosition);

    public abstract View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    public abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract boolean isChildSelectable(int groupPosition, int childPosition);

    /**
     * 判断是否可以点击
     */
    @Override
    public boolean isEnabled(int position) {
        // Finds the group that owns position: either position is its header, or it is the last
        // group whose offset does not pass position. With offsets {0, 3, 4}, position 5 passes
        // groups 0 and 1 and stops at index 2.
        int groupIndex = 0;
        for (int index = 0; index < groupPos.length; index++) {
            // position on group
            if (groupPos[index] == position) {
                // Group header rows are never enabled.
                return false;
            }
            // position on last group
            if (index == groupPos.length - 1 || groupPos[index + 1] > position) {
                groupIndex = index;
                break;
            }
        }
        // The child index is the distance past the header minus one, so position 5 gives 5 - 4 - 1
        // = 0.
        return isChildSelectable(groupIndex, position - groupPos[groupIndex] - 1);
    }

    /**
     * 获取总数
     */
    @Override
    public final int getCount() {
        return calculateSize();
    }

    /**
     * 设置group的groupPos以及总数size
     */
    private int calculateSize() {
        // Cached result; only notifyDataSetChanged resets it to -1.
        if (size > -1) {
            return size;
        }
        int groupCount = getGroupCount();
        size = 0;
        groupPos = new int[groupCount];
        for (int index = 0; index < groupCount; index++) {
            groupPos[index] = size;
            // Each group adds its header row plus all of its children.
            size += getChildrenCount(index) + 1;
        }
        return size;
    }

    /**
     * 判断是group还是child
     */
    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for a header row and 1 for every other position, matching the two types from
        // getViewTypeCount.
        for (int index = 0; index < groupPos.length; index++) {
            // position on group
            if (groupPos[index] == position) {
                return 0;
            }
            // position on child
            if (groupPos[index] > position) {
                return 1;
            }
            // position on last group
            if (index == groupPos.length - 1) {
                return 1;
            }
        }
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        int groupIndex = 0;
        for (int index = 0; index < groupPos.length; index++) {
            // position on group
            if (groupPos[index] == position) {
                return getGroup(index);
            }
            // position on last group
            if ((index == groupPos.length - 1) || (groupPos[index + 1] > position)) {
                groupIndex = index;
                break;
            }
        }
        return getChild(groupIndex, position - groupPos[groupIndex] - 1);
    }

    @Override
    public long getItemId(int position) {
        int groupIndex = 0;
        for (int index = 0; index < groupPos.length; index++) {
            // position on group
            if (groupPos[index] == position) {
                return getGroupId(index);
            }
            // position on last group
            if ((index == groupPos.length - 1) || (groupPos[index + 1] > position)) {
                groupIndex = index;
                break;
            }
        }
        return getChildId(groupIndex, position - groupPos[groupIndex] - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (int index = 0; index < groupPos.length; index++) {
            // position on group
            if (groupPos[index] == position) {
                // A recycled view that last showed a child row is not passed on; null goes to
                // getGroupView so the subclass builds a group view. Groups are always drawn with
                // isExpanded true.
                if (convertView == null || !"g".equals(record.get(convertView))) {
                    if (convertView != null) {
                        record.remove(convertView);
                    }
                    convertView = getGroupView(index, true, null, parent);
                } else {
                    convertView = getGroupView(index, true, convertView, parent);
                }
                record.put(convertView, "g");
                return convertView;
            }
            // position on last group
            if ((index == groupPos.length - 1) || (groupPos[index + 1] > position)) {
                // True when the child index is the group's last one. With offsets {0, 3, 4} and 3
                // children in group 2, position 7 gives 7 - 4 - 1 = 2 = 3 - 1.
                boolean isLastChild = (position - groupPos[index] - 1 == getChildrenCount(index) - 1);
                if (convertView == null || !"c".equals(record.get(convertView))) {
                    if (convertView != null) {
                        record.remove(convertView);
                    }
                    convertView = getChildView(index, position - groupPos[index] - 1, isLastChild, null,
                            parent);
                } else {
                    convertView = getChildView(index, position - groupPos[index] - 1, isLastChild, convertView,
                            parent);
                }
                record.put(convertView, "c");
                return convertView;
            }
        }
        // no groups
        throw new ArrayIndexOutOfBoundsException(0);
    }

    @Override
    public void notifyDataSetChanged() {
        // Forces calculateSize to rebuild groupPos and size on the next getCount.
        size = -1;
        super.notifyDataSetChanged();
    }

}
