/*
 * Lists detail entries as rows of a title and a score, taken from the list given to the
 * constructor, which is held by reference. getView reuses recycled row views through a ViewHolder
 * stored in each view's tag.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.entity.YiFenDetailInfo;

import java.util.List;

public class YifenDetailSubAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<YiFenDetailInfo.YiFenDetailBean> list;


    public YifenDetailSubAdapter(Context context, List<YiFenDetailInfo.YiFenDetailBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never calls getView or getItem, which
        // read the list without a null check.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id follows the position rather than the entry
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        final YiFenDetailInfo.YiFenDetailBean bean = list.get(position);
        // Views are looked up once per inflated row; recycled rows reach their TextViews through
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yifen_detail_subitem_layout, parent, false);
            holder.subTvTitle = convertView.findViewById(R.id.yifen_detail_subTvTitle);
            holder.subTvScore = convertView.findViewById(R.id.yifen_detail_subTvScore);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.subTvScore.setText(bean.getScore());

        holder.subTvTitle.setText(bean.getTitle());
        return convertView;
    }

    public class ViewHolder {
        TextView subTvTitle;
        TextView subTvScore;
    }
}
