/*
 * Shows a table of users inside a panel list: the base panel adapter is given the layout and the
 * content ListView, and getContentAdapter supplies the row adapter that fills five text columns
 * per user. This adapter and every ContentAdapter it builds read the same List instance passed to
 * the constructor, so changes to that list show on the next refresh. clearData empties the table
 * by clearing that list and notifying both the column adapter and the content adapter. The class
 * also holds a grade-code-to-label mapping and a click listener that can dial a user's phone or
 * copy a cell's text.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.dialog.CustomerDialog;
import com.wang.taking.entity.VanguardDetailData;
import com.wang.taking.utils.TextUtil;
import com.wang.taking.view.panellistlibrary.AbstractPanelListAdapter;
import com.wang.taking.view.panellistlibrary.PanelListLayout;

import java.util.List;

public class VanguardUserAdapter extends AbstractPanelListAdapter {

    private Context context;
    private int resourceId;
    /**
     * Shared by reference with each ContentAdapter built in getContentAdapter; the caller's list
     * is not copied, so its owner and this adapter see the same data.
     */
    private List<VanguardDetailData.VanguardUser> list;
    private ListView contentListView;

    public VanguardUserAdapter(Context context, PanelListLayout panelListView, ListView listView, List<VanguardDetailData.VanguardUser> data, int resId) {
        super(context, panelListView, listView);
        this.contentListView = listView;
        this.context = context;
        this.list = data;
        this.resourceId = resId;
    }

    /**
     * Empties the shared list, so the content adapter's count also drops to zero. Both the column
     * adapter and the content list's adapter are notified here.
     */
    public void clearData() {
        this.list.clear();
        this.getColumnAdapter().notifyDataSetChanged();
        ListAdapter contentAdapter = contentListView.getAdapter();
        // A ListView with header or footer views returns a wrapping adapter, so it is unwrapped
        // first to reach the BaseAdapter. Without this step the notify would be skipped and the
        // rows would still show cleared users.
        if (contentAdapter instanceof WrapperListAdapter)
            contentAdapter = ((WrapperListAdapter) contentAdapter).getWrappedAdapter();
        if (contentAdapter instanceof BaseAdapter)
            ((BaseAdapter) contentAdapter).notifyDataSetChanged();
    }

    @Override
    protected BaseAdapter getContentAdapter() {
        // A new adapter is created on each call, but it reads the same list field, so clearData
        // and outside changes to that list still reach it.
        return new ContentAdapter(context, resourceId, list);
    }

    /**
     * Maps the numeric grade strings "6" through "19" to display labels; null, and any code
     * outside that set such as "5" or "20", gives the empty string.
     */
    private String getGrade(String grade) {
        String level = "";
        if (grade == null) {
            return level;
        }

        switch (grade) {
            case "6":
                level = "蚁友";
                break;
            case "7":
                level = "蚁商";
                break;
            case "8":
                level = "见习初代";
                break;
            case "9":
                level = "初代";
                break;
            case "10":
                level = "见习中代";
                break;
            case "11":
                level = "中代";
                break;
            case "12":
                level = "见习蚁代";
                break;
            case "13":
                level = "蚁代";
                break;
            case "14":
                level = "见习初总";
                break;
            case "15":
                level = "初总";
                break;
            case "16":
                level = "见习中总";
                break;
            case "17":
                level = "中总";
                break;
            case "18":
                level = "见习蚁总";
                break;
            case "19":
                level = "蚁总";
                break;
        }

        return level;
    }

    /**
     * Only the layout is passed to ArrayAdapter, so the base class holds no items; getCount is
     * overridden to report the shared list's size, and getView reads rows from that list directly.
     */
    private class ContentAdapter extends ArrayAdapter {

        private List<VanguardDetailData.VanguardUser> list;
        private int itemResourceId;

        public ContentAdapter(Context context, int resource, List<VanguardDetailData.VanguardUser> list) {
            super(context, resource);
            this.itemResourceId = resource;
            this.list = list;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates the row and looks up the five TextViews only when no recycled row is
            // offered; recycled rows carry their ViewHolder in the tag, so they skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();

            // Position stays within the list because getCount reports the list size; every field
            // is written on each bind, so a recycled row never keeps another user's text.
            viewHolder.tv_1.setText(this.list.get(position).getPhone());
            viewHolder.tv_2.setText(this.list.get(position).getAdd_time());
            viewHolder.tv_3.setText(this.list.get(position).getEnd_time());
            viewHolder.tv_4.setText(this.list.get(position).getMoney());
            viewHolder.tv_5.setTextColor(Color.parseColor("#F23030"));
            viewHolder.tv_5.setText(this.list.get(position).getDiff_money());
            return convertView;
        }

        private class ViewHolder {
            private TextView tv_1;
            private TextView tv_2;
            private TextView tv_3;
            private TextView tv_4;
            private TextView tv_5;

            ViewHolder(View view) {
                tv_1 = (TextView) view.findViewById(R.id.id_tv_01);
                tv_2 = (TextView) view.findViewById(R.id.id_tv_02);
                tv_3 = (TextView) view.findViewById(R.id.id_tv_03);
                tv_4 = (TextView) view.findViewById(R.id.id_tv_04);
                tv_5 = (TextView) view.findViewById(R.id.id_tv_05);
            }
        }
    }

    /**
     * Keeps the row index it was made for, and setPosition lets one listener be reused for another
     * row. The context must be a BaseActivity for both the dial and the copy actions.
     */
    private class OnTextClickListener implements View.OnClickListener {

        int position;

        public OnTextClickListener(int pos) {
            this.position = pos;
        }

        public void setPosition(int pos) {
            this.position = pos;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.id_tv_02:
                    new CustomerDialog.Builder(context).setTitle("联系蚁商家人").setMessage("您将对该蚁商家人进行如下操作？").setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).setPositiveButton("直接拨号", (dialog, which) -> {
                        dialog.dismiss();
                        // Bounds are checked when the positive button is pressed, because the list
                        // may have been cleared or shrunk while the dialog was open.
                        if (position < list.size() && position >= 0)
                            ((BaseActivity) context).doCall(list.get(position).getPhone());
                    }).show();

                    break;
                case R.id.id_tv_03:
                    TextView tv = (TextView) view;
                    // Copies the tapped cell's own text, and does nothing when that text is empty.
                    if (!TextUtils.isEmpty(tv.getText().toString()))
                        TextUtil.copy((BaseActivity) context, tv.getText().toString());

                    break;
            }
        }
    }
}
