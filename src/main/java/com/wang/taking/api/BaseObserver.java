/*
 * Handles RxJava results for a presenter: it registers each subscription, splits server responses
 * into success and failure by status code, and cleans up the presenter's loading dialog.
 * onSubscribe adds the disposable to the presenter and the global SubscriptionManager, then calls
 * the onBefore hook. onNext routes each response through the presenter's success check to
 * onSuccess or onFail; onError and onComplete close the dialog. Subclasses implement onSuccess and
 * may override onBefore, onFail and onCompleted.
 */
package com.wang.taking.api;

import app.contract.BasePresenter;

import androidx.annotation.NonNull;

import app.util.DateUtils;

import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import app.util.Logger;

/**
 * 此封装类将服务器请求和部分异常情况封装
 */
public abstract class BaseObserver<T> implements ResponseObserver {
    private final BasePresenter mViewModel;

    public BaseObserver(BasePresenter viewModel) {
        mViewModel = viewModel;
    }

    protected void onBefore(@NonNull Disposable disposable){

    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Stored in both places so either the presenter or the global manager can cancel the
        // request.
        mViewModel.addDisposable(disposable);
        SubscriptionManager.getInstance().add(disposable);
        onBefore(disposable);
    }

    // 将收到的数据转交给带类型的onNext处理
    @Override
    public void onNext(@NonNull Object o) {
        // The untyped callback casts to ResponseEntity, so only ResponseEntity values may be
        // emitted.
        onNext((ResponseEntity) o);
    }

    public void onNext(@NonNull ResponseEntity<T> baseResponse) {//onNext()方法接受来自服务器的数据
        String code = baseResponse.getStatus();
        if (mViewModel.isSuccessCode(code)) {
            onSuccess(baseResponse);
        } else {
            // 如果响应码不是成功时的处理
            if (mViewModel.cancelable) {
                DateUtils.dispatchAction(mViewModel.context, code, baseResponse.getInfo());

                ExceptionHandle.ERROR error = ExceptionHandle.ERROR.CUSTOMER_ERROR;

                // The status string is parsed as an int, so a status such as "400" becomes error
                // code 400 alongside the server's info text.
                error.setCode(Integer.parseInt(code));
                error.setMessage(baseResponse.getInfo());
                onFail(error);
            } else {
                onSuccess(baseResponse);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log(e.getMessage());
        e.printStackTrace();
        mViewModel.showToast("网络错误");
        // The exception is mapped to an ERROR by ExceptionHandle before onFail, after the network
        // error toast is shown.
        onFail(ExceptionHandle.handleException(e));
        if (mViewModel.dialog != null && mViewModel.dialog.isShowing()) {
            mViewModel.dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        onCompleted();
    }

    protected void onCompleted() {
        // Overriding subclasses should call super to keep the loading dialog from staying open.
        if (mViewModel.dialog != null && mViewModel.dialog.isShowing()) {
            mViewModel.dialog.dismiss();
        }
    }

    protected void onFail(ExceptionHandle.ERROR error) {}

    protected abstract void onSuccess(ResponseEntity<T> baseResponse);
}
