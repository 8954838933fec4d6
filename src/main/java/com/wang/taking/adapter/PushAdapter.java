/*
 * Backs an AdapterView with a list of ShareBean entries, showing each entry's true name in one
 * TextView. Rows follow the convertView pattern: a row is inflated and tagged with a new
 * ViewHolder only when no view is offered for reuse.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.widget.ShareBean;

import java.util.ArrayList;

public class PushAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null, since getCount, getItem and getView use it without a check; it is kept by
     * reference, not copied.
     */
    private ArrayList<ShareBean> shares;
    private LayoutInflater inflater;

    public PushAdapter(Context context, ArrayList<ShareBean> shares) {
        this.context = context;
        this.shares = shares;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareBean bean = shares.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pishlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row carries the tag set when it was inflated, so the cast holds as long as
            // only this adapter's rows come back as convertView.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(bean.getTruename());
        return convertView;
    }

    @Override
    public ShareBean getItem(int position) {
        return shares.get(position);
    }

    @Override
    public int getCount() {
        return shares.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        @BindView(R.id.tv_mi)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
