/*
 * Binds balance record rows, where each RecordInfo.RecordBean shows its order number, its time, a
 * type label and a signed amount. Rows are recycled through ViewHolder. getCount reads list.size()
 * directly, so the list passed in must not be null.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.entity.RecordInfo;

import java.util.List;

//余额adapter
public class RestAdapter extends BaseAdapter {

    private Context context;
    private List<RecordInfo.RecordBean> list;
    /**
     * Created once from the constructor's context and reused by every getView.
     */
    private LayoutInflater inflater;

    public RestAdapter(Context context, List<RecordInfo.RecordBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

       // Every field is rebound on each call, whether the view is new or recycled.
       final RecordInfo.RecordBean bean = list.get(position);

        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row; the list attaches it.
            convertView = inflater.inflate(R.layout.rest_item_layout, parent, false);
            holder = new ViewHolder();
            holder.tvSn = convertView.findViewById(R.id.rest_item_sn);
            holder.tvTime = convertView.findViewById(R.id.rest_item_time);
            holder.tvType = convertView.findViewById(R.id.rest_item_type);
            holder.tvFee = convertView.findViewById(R.id.rest_item_fee);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvSn.setText(bean.order_sn);
        holder.tvTime.setText(bean.add_time);

        final String type = bean.type;
        // "cz" rows show as 充值 with a leading "+" and "tx" rows as 提现 with "-". Other types clear
        // both fields.
        if ("cz".equals(type)) {
            holder.tvType.setText("充值");
            holder.tvFee.setText("+" + bean.money);
        } else if ("tx".equals(type)) {
            holder.tvType.setText("提现");
            holder.tvFee.setText("-" + bean.money);
        } else {
            // Clearing both fields keeps a recycled row from showing the previous record's label
            // and amount.
            holder.tvType.setText("");
            holder.tvFee.setText("");
        }


        return convertView;
    }

    class ViewHolder {
        TextView tvSn;
        TextView tvTime;
        TextView tvType;
        TextView tvFee;
    }
}
