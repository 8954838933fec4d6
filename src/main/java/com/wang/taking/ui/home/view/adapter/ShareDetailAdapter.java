/*
 * Binds share-earning order records. Each record shows its formatted add time and a nested goods
 * list drawn by GoodsAdapter with the bold red price style. It then shows either a team member
 * list drawn by ShareRecordDetailAdapter or an empty-state view. New child adapters are built on
 * every bind.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.OrderHelpInfo;

import util.date.TimeUtil;

/**
 * 分享赚详情adapter
 */
public class ShareDetailAdapter extends BaseQuickAdapter<OrderHelpInfo.Order, BaseViewHolder> {

    private final Context context;

    public ShareDetailAdapter(Context context) {
        super(R.layout.item_share_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHelpInfo.Order item) {
        //时间
        holder.setText(R.id.tv_time, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getAdd_time())));

        //设置商品列表
        ((RecyclerView) holder.getView(R.id.rlv_list)).setLayoutManager(new LinearLayoutManager(context));
        // Style 2 is not 1, so the nested rows use the 16 sp bold red price.
        GoodsAdapter adapter = new GoodsAdapter(context, item.getGoodsList(), 2);
        ((RecyclerView) holder.getView(R.id.rlv_list)).setAdapter(adapter);

        // A null team list or a list of one entry shows the empty-state view. A non-null empty
        // list has size 0, so it takes the team branch.
        if (item.getTeamList()==null || item.getTeamList().size() == 1) {
            //未组队
            holder.getView(R.id.ll_team).setVisibility(View.GONE);
            holder.getView(R.id.rlv_empty).setVisibility(View.VISIBLE);
        } else {
            //组队
            holder.getView(R.id.ll_team).setVisibility(View.VISIBLE);
            holder.getView(R.id.rlv_empty).setVisibility(View.GONE);

            ((RecyclerView) holder.getView(R.id.rlv_avatar)).setLayoutManager(new LinearLayoutManager(context));
            // The team list is handed over whole, including its first entry.
            ShareRecordDetailAdapter adapter1 = new ShareRecordDetailAdapter(context, item.getTeamList());
            ((RecyclerView) holder.getView(R.id.rlv_avatar)).setAdapter(adapter1);
        }
    }
}
