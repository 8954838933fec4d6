/*
 * Feeds a ListView-style widget with promotion entries, each row showing a Glide-loaded cover
 * image and a title. setPropagandas swaps in a new list and asks the widget to redraw; until it is
 * first called, getCount reports zero rows. Rows are recycled: a newly inflated view gets a holder
 * stored in its tag, and a reused view reads that holder back.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.Propaganda;

import java.util.List;

public class FlexibleAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Propaganda> propagandas;
    final Handler handler = new Handler();

    public FlexibleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setPropagandas(List<Propaganda> propagandas) {
        this.propagandas = propagandas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The widget calls getView only for positions below getCount, so the list is non-null
        // here.
        Propaganda propaganda = propagandas.get(i);
        MyViewHolder myViewHolder;
        // convertView is null when the widget has no spare row to reuse, so the layout is inflated
        // and its holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.flexiblelist, viewGroup, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The cover URL is the image host joined directly to the cover path.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://static.example") + propaganda.getCover()).into(myViewHolder.img);
        myViewHolder.tvTitle.setText(propaganda.getTitle());
        return convertView;
    }

    @Override
    public Propaganda getItem(int i) {
        return propagandas.get(i);
    }

    @Override
    public int getCount() {
        return propagandas == null ? 0 : propagandas.size();
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids do not stay with an entry when the list
        // changes.
        return i;
    }

    class MyViewHolder {
        @BindView(R.id.activities_item_title)
        TextView tvTitle;
        @BindView(R.id.activities_item_time)
        TextView tvTime;
        @BindView(R.id.activities_item_img)
        ImageView img;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
