/*
 * Interface declaring two no-argument setup methods, initView and initListener, for implementers.
 */
package com.wang.taking.core.base;

public interface IBaseActivity {
    void initView();
    void initListener();
}
