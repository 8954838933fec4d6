/*
 * Frame that holds one table adapter. setAdapter stores it and then has it build the table, and
 * getAdapter returns the stored adapter, which is null until one is set.
 */
package com.wang.taking.view.panellistlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 表格容器：表头、固定的左列和可横向滚动的内容由 PanelListAdapter 搭建
 */
public class PanelListLayout extends FrameLayout {

    private AbstractPanelListAdapter adapter;

    public PanelListLayout(Context context) {
        super(context);
    }

    public PanelListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The adapter is stored before initAdapter runs, so getAdapter already returns it while it
     * initialises.
     */
    public void setAdapter(AbstractPanelListAdapter adapter) {
        this.adapter = adapter;
        adapter.initAdapter();
    }

    public AbstractPanelListAdapter getAdapter() {
        return adapter;
    }
}
