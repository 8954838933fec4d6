/*
 * Flattens groups and their children into one list where each group takes one header position
 * followed by its children. computeCount builds sectionStarts and the total once per data change.
 * getItem, getItemId, getItemViewType, getView and isEnabled all map a flat position back to group
 * and child through that array, so getCount must run before them after any change. Subclasses
 * supply the counts, items, ids and views, and notifyDataSetChanged marks the cache stale.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.WeakHashMap;

public abstract class SectionedAdapter extends BaseAdapter {

    /**
     * Records whether each returned view was built as a group ("g") or a child ("c"); weak keys
     * let entries drop once the views are collected.
     */
    private WeakHashMap<View, String> viewTags = new WeakHashMap<View, String>();

    /**
     * sectionStarts[i] is the flat position of group i's header row.
     */
    private int[] sectionStarts;

    /**
     * -1 marks the count and sectionStarts as stale; any value from 0 up is reused as is.
     */
    private int cachedCount = -1;

    private int computeCount() {
        if (cachedCount > -1)
            return cachedCount;

        int groupCount = getGroupCount();
        cachedCount = 0;
        sectionStarts = new int[groupCount];
        int sectionStart;
        // Each group adds its children plus one header; child counts 2, 0, 3 give sectionStarts
        // [0, 3, 4] and a total of 8.
        for (int i = 0; i < groupCount; i++) {
            sectionStart = cachedCount;
            cachedCount += getChildCount(i);
            cachedCount++;
            sectionStarts[i] = sectionStart;
        }
        return cachedCount;
    }

    public abstract Object getChildItem(int groupPosition, int childPosition);

    public abstract long getChildItemId(int groupPosition, int childPosition);

    public abstract View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent);

    public abstract int getChildCount(int groupPosition);

    public abstract Object getGroupItem(int groupPosition);

    public abstract int getGroupCount();

    @Override
    public final int getCount() {
        return computeCount();
    }

    @Override
    public Object getItem(int position) {
        int i = 0;
        // Stops on an exact header match, or at the last group whose header lies before position;
        // with starts [0, 3, 4], position 6 stops at group 2 and maps to child 6 - 4 - 1 = 1.
        for (i = 0; i < sectionStarts.length; i++) {
            if (sectionStarts[i] == position)
                return getGroupItem(i);
            else if (i == sectionStarts.length - 1
                    || sectionStarts[i + 1] > position)
                break;
        }
        return getChildItem(i, position - sectionStarts[i] - 1);
    }

    @Override
    public long getItemId(int position) {
        int i = 0;
        // Same scan as getItem: a header position yields the group id, and any other position
        // yields the child id in the group found.
        for (i = 0; i < sectionStarts.length; i++) {
            if (sectionStarts[i] == position)
                return getGroupItemId(i);
            else if (i == sectionStarts.length - 1 || sectionStarts[i + 1] > position)
                break;
        }
        return getChildItemId(i, position - sectionStarts[i] - 1);
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for a header and 1 for a child, matching getViewTypeCount; a start beyond
        // position means position lies inside an earlier group.
        for (int i = 0; i < sectionStarts.length; i++) {
            if (sectionStarts[i] > position)
                return 1;
            else if (sectionStarts[i] == position)
                return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int i;
        View result = null;
        for (i = 0; i < sectionStarts.length; i++) {
            if (sectionStarts[i] == position) {
                // A recycled view built for the other kind is dropped and null is passed instead,
                // so a subclass never receives a child view to reuse as a header or the reverse.
                if (convertView == null || !"g".equals(viewTags.get(convertView))) {
                    if (convertView != null)
                        viewTags.remove(convertView);
                    convertView = null;
                }
                // isExpanded is always true because every group shows its children.
                result = getGroupView(i, true, convertView, parent);
                viewTags.put(result, "g");
                return result;
            } else if (i == sectionStarts.length - 1
                    || sectionStarts[i + 1] > position)
                break;
        }
        int childPosition = position - sectionStarts[i] - 1;
        // With starts [0, 3, 4] and three children in group 2, position 7 gives childPosition 2,
        // which is the last child.
        boolean isLastChild = childPosition == getChildCount(i) - 1;
        if (convertView == null || !"c".equals(viewTags.get(convertView))) {
            if (convertView != null)
                viewTags.remove(convertView);
            convertView = null;
        }
        result = getChildView(i, childPosition, isLastChild, convertView,
                parent);
        viewTags.put(result, "c");
        return result;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    public abstract long getGroupItemId(int groupPosition);

    public abstract View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent);

    @Override
    public boolean isEnabled(int position) {
        int i = 0;
        for (i = 0; i < sectionStarts.length; i++) {
            // Header rows are never selectable; child rows defer to isChildSelectable.
            if (sectionStarts[i] == position)
                return false;
            else if (i == sectionStarts.length - 1
                    || sectionStarts[i + 1] > position)
                break;
        }
        return isChildSelectable(i, position - sectionStarts[i] - 1);
    }

    public abstract boolean isChildSelectable(int groupPosition,
            int childPosition);

    @Override
    public void notifyDataSetChanged() {
        // The reset comes before super, so a listener that calls getCount during notification gets
        // a rebuilt count and sectionStarts.
        this.cachedCount = -1;
        super.notifyDataSetChanged();
    }
}
