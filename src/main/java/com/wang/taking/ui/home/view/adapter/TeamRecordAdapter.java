/*
 * Lists team records. Each row shows its time, then either a titled nested member list or an
 * empty-state block when the record has no content. The nested list is a TeamRecordDetailAdapter
 * built from the record's content on each bind.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.TeamRecordInfo;

public class TeamRecordAdapter extends BaseQuickAdapter<TeamRecordInfo, BaseViewHolder> {

    private final Context context;

    public TeamRecordAdapter(Context context) {
        super(R.layout.adapter_home_team_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamRecordInfo item) {
        holder.setText(R.id.time_tv, item.getTime_str());
        // A null or empty content list shows null_ll in place of item_ll, so no nested adapter is
        // created for that row.
        if (item.getContent() != null && item.getContent().size() > 0) {
            holder.getView(R.id.item_ll).setVisibility(View.VISIBLE);
            holder.getView(R.id.null_ll).setVisibility(View.GONE);
            holder.setText(R.id.title_tv, item.getList_title());
            ((RecyclerView) holder.getView(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(context));
            TeamRecordDetailAdapter adapter = new TeamRecordDetailAdapter(context, item.getContent());
            ((RecyclerView) holder.getView(R.id.recycler_view)).setAdapter(adapter);
        } else {
            holder.getView(R.id.item_ll).setVisibility(View.GONE);
            holder.getView(R.id.null_ll).setVisibility(View.VISIBLE);
        }
        // setVisible hides the view but keeps its space. The bottom line shows only on the last
        // row: with 4 records, only position 3 shows it.
        holder.setVisible(R.id.bottom_line, holder.getLayoutPosition() == getData().size() - 1);
    }
}
