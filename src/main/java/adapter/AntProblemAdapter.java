/*
 * Feeds an expandable list in which each group is an AntProblems entry and its children are the
 * QuestionInfo items in that entry's problem list. Group rows show the title, the number of
 * problems, and an arrow and divider that follow the expanded state. Child rows show a numbered
 * question title. Both row kinds reuse recycled views through holder objects kept in the view tag.
 * The raw groups list is held by reference, and each access casts its elements to AntProblems.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.entity.AntProblems;
import com.wang.taking.entity.QuestionInfo;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

public class AntProblemAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Raw list whose elements are cast to AntProblems on every access, so any other element type
     * fails with ClassCastException when a row is bound.
     */
    private List groups;

    public AntProblemAdapter(Context context, List groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Converts a dp value to pixels for this context's screen density, so the padding scales with
     * the device.
     */
    private int dpToPx(int dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((AntProblems) groups.get(groupPosition)).getProblemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's position within its group, so groups can share the same child ids.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_item_ant_problem_child, null);
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else
            holder = (ChildHolder) convertView.getTag();

        // Numbering starts at 1, so childPosition 0 shows "1、" followed by the question title.
        holder.title.setText((childPosition + 1) + "、" + ((QuestionInfo) (((AntProblems) groups.get(groupPosition)).getProblemList().get(childPosition))).getTitle());
        // Only the last child of a group gets an 18dp bottom padding. The others get 0, so space
        // appears only at the end of a group.
        if (childPosition == ((AntProblems) groups.get(groupPosition)).getProblemList().size() - 1)
            holder.title.setPadding(dpToPx(18), dpToPx(18), dpToPx(50), dpToPx(18));
        else
            holder.title.setPadding(dpToPx(18), dpToPx(18), dpToPx(50), 0);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((AntProblems) groups.get(groupPosition)).getProblemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns only the group's title string, not the AntProblems object.
        return ((AntProblems) groups.get(groupPosition)).getTitle();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_item_ant_problem, null);
            holder.title = convertView.findViewById(R.id.title);
            holder.count = convertView.findViewById(R.id.count);
            holder.arrow = convertView.findViewById(R.id.arrow);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else
            holder = (GroupHolder) convertView.getTag();

        holder.title.setText(((AntProblems) groups.get(groupPosition)).getTitle());
        holder.count.setText(((AntProblems) groups.get(groupPosition)).getProblemList().size() + "");
        // Both branches set both the arrow and the divider, so a recycled row never keeps another
        // group's state. An expanded group shows the up arrow with no divider; a collapsed one
        // shows the down arrow and the divider.
        if (isExpanded) {
            holder.arrow.setImageResource(R.mipmap.up_arrow);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.arrow.setImageResource(R.mipmap.down_arrow);
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ChildHolder {
        TextView title;
    }

    static class GroupHolder {
        TextView title;
        TextView count;
        ImageView arrow;
        View divider;
    }
}
