/*
 * Supplies PanelListAdapter with the row adapter returned by createAdapter. That adapter is a
 * VanguardUserAdapter showing phone, add time, end time, money and difference for each
 * VanguardUser in the list. The list and layout id given to the constructor are handed straight to
 * the inner adapter.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.entity.VanguardDetailData;
import com.wang.taking.view.panellistlibrary.PanelListAdapter;
import com.wang.taking.view.panellistlibrary.PanelListLayout;

import java.util.List;

public class VanguardPanelList extends PanelListAdapter {
    private List items;
    private int layoutId;
    private Context context;

    /**
     * items must hold VanguardDetailData.VanguardUser objects, and layoutId must name a layout
     * with the phone, add_time, end_time, money and diff_money ids.
     */
    public VanguardPanelList(Context context, PanelListLayout panelListLayout, ListView baseLeftListView, List items, int layoutId) {
        super(context, panelListLayout, baseLeftListView);
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // Each call builds a new inner adapter over the same list and layout.
        return new VanguardUserAdapter(context, layoutId, items);
    }

    private class VanguardUserAdapter extends ArrayAdapter<VanguardDetailData.VanguardUser> {
        private List items;
        private int layoutId;

        public VanguardUserAdapter(Context context, int layoutId, List objects) {
            // The superclass gets no objects, so row data come only from items; getCount and
            // getView are overridden to read that list.
            super(context, layoutId);
            this.layoutId = layoutId;
            this.items = objects;
        }

        @Override
        public int getCount() {
            // The count follows items.size(), so changes to the shared list appear after a
            // refresh.
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VanguardViewHolder viewHolder;

            if (convertView == null) {
                // Inflates with the parent's context and attaches nothing, leaving layout params
                // to the parent.
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                viewHolder = new VanguardViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (VanguardViewHolder) convertView.getTag();
            }

            viewHolder.phone.setText(((VanguardDetailData.VanguardUser) items.get(position)).getPhone());
            viewHolder.addTime.setText(((VanguardDetailData.VanguardUser) items.get(position)).getAdd_time());
            viewHolder.endTime.setText(((VanguardDetailData.VanguardUser) items.get(position)).getEnd_time());
            viewHolder.money.setText(((VanguardDetailData.VanguardUser) items.get(position)).getMoney());
            // The difference column gets a fixed color on every bind, whether the view is new or
            // recycled.
            viewHolder.diffMoney.setTextColor(Color.parseColor("#F23030"));
            viewHolder.diffMoney.setText(((VanguardDetailData.VanguardUser) items.get(position)).getDiff_money());

            return convertView;
        }

        private class VanguardViewHolder {
            private TextView phone;
            private TextView addTime;
            private TextView endTime;
            private TextView money;
            private TextView diffMoney;

            VanguardViewHolder(View view) {
                this.phone = (TextView) view.findViewById(R.id.phone);
                this.addTime = (TextView) view.findViewById(R.id.add_time);
                this.endTime = (TextView) view.findViewById(R.id.end_time);
                this.money = (TextView) view.findViewById(R.id.money);
                this.diffMoney = (TextView) view.findViewById(R.id.diff_money);
            }
        }
    }
}
