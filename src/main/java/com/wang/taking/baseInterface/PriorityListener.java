package com.wang.taking.baseInterface;

/**
 * 定义接口获取传递过来的数据
 *
 */

public interface PriorityListener {

    /**
     * 传递的数据调用的方法
     * @param refreshResult 传递过来的的数据
     */
    public void setActivityText(String refreshResult);

}
