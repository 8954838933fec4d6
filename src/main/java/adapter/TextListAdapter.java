/*
 * Shows each element of a caller-owned list as text in the label of pull_textview. The adapter
 * keeps the same list reference, so changes to that list appear after notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wang.taking.R;

import java.util.List;

public class TextListAdapter extends BaseAdapter {

    private Context context;
    private List items;

    public TextListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder itemViewHolder = new ItemViewHolder();

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pull_textview, viewGroup, false);
            itemViewHolder.label = (TextView) view.findViewById(R.id.label);
            // The holder is stored as the tag so a recycled view reuses its label lookup.
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }
        // Each element must be a CharSequence, such as a String, or this cast fails.
        itemViewHolder.label.setText((CharSequence) items.get(i));

        return view;
    }

    class ItemViewHolder {
        TextView label;
    }
}
