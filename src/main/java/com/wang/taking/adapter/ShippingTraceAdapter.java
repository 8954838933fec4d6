/*
 * Renders a shipment's trace as a list-style timeline. ArrayAdapter holds the
 * ShippingTrace.ListBean entries, and getView fills one row per entry with its remark and time.
 * Rows are reused through the holder stored in the view's tag. The line under the marker is hidden
 * on the final entry so the timeline ends there.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseViewHolder;
import com.wang.taking.ui.order.model.ShippingTrace;

import java.util.List;

public class ShippingTraceAdapter extends ArrayAdapter<ShippingTrace.ListBean> {

    private LayoutInflater inflater;

    public ShippingTraceAdapter(@NonNull Context context, List<ShippingTrace.ListBean> objects) {
        // Resource 0 is passed because getView inflates item_shipping_trace itself instead of
        // letting ArrayAdapter build the rows.
        super(context, 0, objects);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ShippingTrace.ListBean trace = getItem(position);
        ViewHolder holder = null;
        // A recycled row carries its holder in its tag. A missing row or a null tag leads to a
        // fresh inflation below.
        if (convertView != null) holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            convertView = inflater.inflate(R.layout.item_shipping_trace, parent, false);
            holder = new ViewHolder(convertView);
        }
        if (position != 0) {
            holder.lineImage.setImageResource(R.mipmap.img_logistics_label_gray);
        }
        // With 3 entries, only position 2 hides lineEnd. Every other position shows it again,
        // because a recycled row may come from the last entry.
        if (position == getCount() - 1) {
            holder.lineEnd.setVisibility(View.GONE);
        } else {
            holder.lineEnd.setVisibility(View.VISIBLE);
        }
        if (trace != null) {
            holder.status.setText(trace.getRemark());
            holder.time.setText(trace.getTime());
        }
        return convertView;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.line_first)
        View lineFirst;
        @BindView(R.id.line_end)
        View lineEnd;
        @BindView(R.id.line_img)
        ImageView lineImage;
        @BindView(R.id.txt_status)
        TextView status;
        @BindView(R.id.txt_time)
        TextView time;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
