/*
 * Renders report records with the factory name, the formatted add time, handling type, cause,
 * progress and result. Credential images appear below them in a three-column grid backed by
 * ImageAdapter.
 */
package com.wang.taking.ui.good.view.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.good.model.ReportBean;

import java.util.ArrayList;

import util.date.TimeUtil;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.record_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, ReportBean item) {

        holder.setText(R.id.tv_name, item.getFactory().getFactory_name());
        // add_time must be a numeric string; anything else makes Long.parseLong throw while
        // binding.
        holder.setText(R.id.tv_data, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getAdd_time())));
        holder.setText(R.id.tv_handle_type, item.getType());
        holder.setText(R.id.tv_reason, item.getCause());
        holder.setText(R.id.tv_progress, item.getSchedule());
        holder.setText(R.id.tv_result, item.getResults());

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // A new layout manager and adapter are built on each bind, so a recycled row shows only
        // the current item's images.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ArrayList list = new ArrayList();
        // Each credential path is prefixed with the image host; an empty list yields an empty
        // grid.
        for (String string : item.getCredentials()) {
            list.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + string);
        }

        recyclerView.setAdapter(new ImageAdapter(list));

    }
}
