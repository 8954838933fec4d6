/*
 * Table adapter base whose getContentAdapter returns whatever the subclass's createAdapter builds,
 * so the subclass alone decides how the content rows are adapted.
 */
package com.wang.taking.view.panellistlibrary;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * 表格适配器：内容行的适配器由子类 createAdapter() 给出
 */
public abstract class PanelListAdapter extends AbstractPanelListAdapter {

    public PanelListAdapter(Context context, PanelListLayout panelListLayout, ListView contentListView) {
        super(context, panelListLayout, contentListView);
    }

    /**
     * Called on every getContentAdapter call, so a new adapter is built each time unless the
     * subclass keeps one.
     */
    protected abstract BaseAdapter createAdapter();

    @Override
    protected BaseAdapter getContentAdapter() {
        return createAdapter();
    }
}
