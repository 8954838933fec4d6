package com.wang.taking.utils.lightupdate;

/**
 * Progress of an APK download, called on the main thread.
 */
public interface UpdateListener {
    void start();

    void progress(int progress);

    void downFinish();

    void downFail(Throwable t);
}
