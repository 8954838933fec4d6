/*
 * Keeps one app-wide CompositeDisposable for RxJava subscriptions: callers add them, cancel
 * removes and disposes one, and cancelAll disposes every held subscription while leaving the
 * container usable for later adds.
 */
package com.wang.taking.api;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubscriptionManager {
    /**
     * Holder class delays creating the singleton until getInstance first touches it.
     */
    private static class Instance {
        private static final SubscriptionManager instance = new SubscriptionManager();
    }

    private SubscriptionManager() {

    }

    public static SubscriptionManager getInstance() {
        return Instance.instance;
    }

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    public void addAll(Disposable... disposables) {
        if (disposables != null) {
            mDisposables.addAll(disposables);
        }
    }

    public void cancel(Disposable disposable) {
        if (disposable != null) {
            mDisposables.remove(disposable);
        }
    }

    public void cancelAll() {
        mDisposables.clear();
    }
}
