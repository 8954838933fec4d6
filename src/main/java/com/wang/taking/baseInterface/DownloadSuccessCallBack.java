/*
 * No-argument callback interface; implementers receive a single callBack() notification.
 */
package com.wang.taking.baseInterface;

public interface DownloadSuccessCallBack {
     void callBack();
}
