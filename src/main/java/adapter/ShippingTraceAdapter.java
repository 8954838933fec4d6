/*
 * Shows a list of shipping trace entries in order_shipping_list_item, each with an icon, remark,
 * time and connecting lines. The row at position 0 keeps the layout's own icon while later rows
 * get icon_point_blue, and the last row hides its bottom line.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.ui.order.model.ShippingTrace;

import java.util.List;

public class ShippingTraceAdapter extends ArrayAdapter<ShippingTrace.ListBean> {

    private LayoutInflater inflater;

    public ShippingTraceAdapter(Context context, List<ShippingTrace.ListBean> objects) {
        super(context, 0, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShippingTrace.ListBean item = getItem(position);
        ShippingViewHolder holder = null;
        // The holder is taken from the view's tag when one is present; otherwise a new row is
        // inflated and a holder built for it.
        if (convertView != null) {
            holder = (ShippingViewHolder) convertView.getTag();
        }
        if (holder == null) {
            convertView = inflater.inflate(R.layout.order_shipping_list_item, parent, false);
            holder = new ShippingViewHolder(convertView);
        }
        if (position != 0) {
            holder.icon.setImageResource(R.mipmap.icon_point_blue);
        }
        // With four entries, only position 3 hides its bottom line.
        if (position == (getCount() - 1)) {
            holder.bottomLine.setVisibility(View.GONE);
        }
        // A null list element leaves remark and time as they were in the row view.
        if (item != null) {
            holder.remark.setText(item.getRemark());
            holder.time.setText(item.getTime());
        }
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ShippingViewHolder {

        View topLine;
        View bottomLine;
        ImageView icon;

        TextView remark;
        TextView time;

        public ShippingViewHolder(View itemView) {
            this.topLine = itemView.findViewById(R.id.top_line);
            this.bottomLine = itemView.findViewById(R.id.bottom_line);
            this.icon = itemView.findViewById(R.id.icon);

            this.remark = itemView.findViewById(R.id.remark);
            this.time = itemView.findViewById(R.id.time);
        }
    }
}
