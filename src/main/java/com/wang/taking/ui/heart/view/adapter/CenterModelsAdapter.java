/*
 * Renders each FunctionsBean as a titled group holding its own four-column grid of
 * HeartFunctionInfo items. One shared item-click listener is passed on to every nested grid.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.FunctionsBean;
import com.wang.taking.ui.main.model.HeartFunctionInfo;
import com.wang.taking.ui.main.view.adapter.HeartFunctionAdapter;

public class CenterModelsAdapter extends BaseQuickAdapter<FunctionsBean, BaseViewHolder> {

    /**
     * Copied to each nested adapter when a row is bound, so it must be set before rows are bound;
     * rows bound earlier have no listener until they are bound again.
     */
    private OnItemClickListener itemClickListener;

    public CenterModelsAdapter() {
        super(R.layout.item_center_models);
    }

    @Override
    protected void convert(BaseViewHolder holder, FunctionsBean data) {
        // The title view is hidden when the title is null or empty.
        holder.setText(2131298735, data.getTitle()).setGone(2131298735, TextUtils.isEmpty(data.getTitle()));

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and HeartFunctionAdapter are made on every bind, so a recycled row
        // never keeps the previous group's items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseQuickAdapter<HeartFunctionInfo, BaseViewHolder> subAdapter = new HeartFunctionAdapter(getContext());
        recyclerView.setAdapter(subAdapter);
        subAdapter.setList(data.getList());
        if (itemClickListener != null) {
            subAdapter.setOnItemClickListener(itemClickListener);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
