/*
 * Used by MyFootprintActivity during layout; run reads the activity's current adapter when it
 * executes, not one captured earlier.
 */
package com.wang.taking.ui.heart;

/**
 * 在列表布局计算结束后刷新适配器
 */
class NotifyAdapterRunnable implements Runnable {

    final MyFootprintActivity activity;

    NotifyAdapterRunnable(MyFootprintActivity _activity) {
        activity = _activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
