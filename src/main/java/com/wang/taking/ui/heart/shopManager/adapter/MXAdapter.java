/*
 * Feeds a panel-list layout with rows of ShopMXInfo records, one row per record with five text
 * columns. The outer adapter holds the context, list and row layout id. Each call to
 * getContentAdapter builds a fresh inner ArrayAdapter from them, and that inner adapter inflates
 * and binds the rows with a view holder.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.entity.ShopMXInfo;
import com.wang.taking.view.panellistlibrary.AbstractPanelListAdapter;
import com.wang.taking.view.panellistlibrary.PanelListLayout;

import java.util.List;

public class MXAdapter extends AbstractPanelListAdapter {
    private List<ShopMXInfo> list;
    private Context mContext;

    private int resourceId;


    public MXAdapter(Context context, PanelListLayout panelListLayout, ListView listView, List<ShopMXInfo> list, int resourceId) {
        super(context, panelListLayout, listView);

        this.mContext = context;
        this.list = list;
        this.resourceId = resourceId;
    }

    /**
     * Only swaps the reference: a content adapter built earlier keeps the list it was given, so
     * new data shows through content adapters created after this call.
     */
    public void setData(List<ShopMXInfo> list) {
        this.list = list;
    }

    private class ContentAdapter extends ArrayAdapter {
        private int itemResourceId;

        private List<ShopMXInfo> list;

        public ContentAdapter(Context context, int resource, List<ShopMXInfo> objects) {
            // The list is not handed to ArrayAdapter, so getCount below reads it directly, and the
            // list must be non-null when the count is read.
            super(context, resource);
            itemResourceId = resource;
            list = objects;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        private class ViewHolder {
            TextView tv_1, tv_2, tv_3, tv_4, tv_5;

            ViewHolder(View view) {
                tv_1 = (TextView) view.findViewById(R.id.id_tv_01);
                tv_2 = (TextView) view.findViewById(R.id.id_tv_02);
                tv_3 = (TextView) view.findViewById(R.id.id_tv_03);
                tv_4 = (TextView) view.findViewById(R.id.id_tv_04);
                tv_5 = (TextView) view.findViewById(R.id.id_tv_05);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MXAdapter.ContentAdapter.ViewHolder holder = null;
            // A new row is inflated and its holder stored in the view tag; a recycled row reuses
            // that holder, so findViewById runs once per inflated row.
            if (convertView == null) {
                // With attachToRoot false the parent's layout params apply, but the ListView adds
                // the row itself.
                convertView = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
                holder = new MXAdapter.ContentAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MXAdapter.ContentAdapter.ViewHolder) convertView.getTag();
            }
            // Columns 1 to 5 show number, money, one_money, middle_money and union_money of the
            // record at this position.
            holder.tv_1.setText(list.get(position).getNumber());
            holder.tv_2.setText(list.get(position).getMoney());
            holder.tv_3.setText(list.get(position).getOne_money());
            holder.tv_4.setText(list.get(position).getMiddle_money());
            holder.tv_5.setText(list.get(position).getUnion_money());
            return convertView;
        }
    }

    @Override
    public BaseAdapter getContentAdapter() {
        return new MXAdapter.ContentAdapter(mContext, resourceId, list);
    }

}
