/*
 * Shows money receipt records under section headers through SectionedAdapter. Each
 * MoneyReceiptGroup supplies a header text and a list of records. Header rows are a bare TextView;
 * record rows show an avatar, a formatted time, a name and an amount. No row is selectable, and
 * ids are reported as not stable.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.MoneyReceiptGroup;
import com.wang.taking.entity.MoneyReceiptRecord;

import java.util.List;

import util.date.TimeUtil;
import app.util.CircleCropTransform;

public class MoneyReceiptAdapter extends SectionedAdapter {

    /**
     * A null list means zero groups in getGroupCount; the other lookups index it directly.
     */
    private List<MoneyReceiptGroup> groups;
    private Context context;
    private LayoutInflater inflater;

    public MoneyReceiptAdapter(Context context, List<MoneyReceiptGroup> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupItemId(int groupPosition) {
        return groupPosition;
    }

    // Combines group and child position into one id
    @Override
    public long getChildItemId(int groupPosition, int childPosition) {
        // For example, group 2, child 5 gives 205. Ids stay distinct only while each group holds
        // fewer than 100 children.
        return groupPosition * 100 + childPosition;
    }

    @Override
    public int getChildCount(int headerPosition) {
        return groups.get(headerPosition).getList().size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.group_item_money_receipt, parent, false);
        ((TextView) convertView).setText(((MoneyReceiptGroup) getGroupItem(groupPosition)).getGroup());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                View convertView, ViewGroup parent) {
        MoneyReceiptRecord record = (MoneyReceiptRecord) getChildItem(groupPosition, childPosition);
        RecordHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_money_receipt, parent, false);
            holder=new RecordHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (RecordHolder) convertView.getTag();
        // The avatar URL is the image host followed by the record's avatar path. It is
        // center-cropped and then cropped to a circle.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+record.getAvatar()).centerCrop()
                .transform(new CircleCropTransform(context))
                .into(holder.avatar);
        // The time string is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException.
        holder.time.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",
                Long.valueOf(record.getTime())));
        holder.name.setText(record.getName());
        holder.money.setText(record.getMoney());
        return convertView;
    }
    /**
     * Looks up the four views once per inflated row, so recycled rows skip findViewById.
     */
    class RecordHolder {
        ImageView avatar;

        TextView time;

        TextView name;

        TextView money;

        public RecordHolder(View view) {
            avatar = view.findViewById(R.id.avatar);
            time = view.findViewById(R.id.time);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.money);
        }
    }
}
