/*
 * Supplies view models with shared UI and networking plumbing. The constructor keeps the context
 * and loads the cached User, and the header bindings (back icon, title, right-view visibility) are
 * observable fields for layouts. Network calls go through requestHandler, which may show the
 * lazily built progress dialog and moves work off the main thread and back. The parserData methods
 * then route a ResponseEntity to a listener by its status string, adding an offset to param for
 * non-200 results. Subscriptions added with addDisposable are cancelled in detach, which also sets
 * the context to null, so methods that use mContext depend on running before it.
 */
package com.wang.taking.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.contract.BasePresenter;

import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.api.SubscriptionManager;
import com.wang.taking.baseInterface.CustomPermissionCallback;
import com.wang.taking.dialog.CustomerDialog;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.CodeUtil;
import com.wang.taking.utils.PermissionsUtils;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.sharePrefrence.SharePref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for view models: holds the activity context, the cached user and header bindings, and
 * routes network responses to listener callbacks by status code. It is a BasePresenter, so the
 * app's BaseObserver serves its requests.
 */
public class BaseViewModel extends BasePresenter {
    /**
     * One API interface from the InterfaceManager singleton, shared by every view model.
     */
    protected static final ApiInterface API_INSTANCE = InterfaceManager.getInstance().getApiInterface();
    /**
     * Cast to AppCompatActivity by back and requestPermissions, so it must be an activity for
     * those calls; detach sets it to null.
     */
    public Context mContext;
    /**
     * Loaded once from SharePref when the view model is built.
     */
    public User user;
    /**
     * Null until the first requestPermissions call, which replaces it each time; the doCall
     * callback disposes it after showing the call dialog.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * 返回图片id
     */
    public ObservableInt backImgId = new ObservableInt(R.mipmap.icon_return);
    /**
     * 表头title
     */
    public ObservableField<String> titleStr = new ObservableField<>();
    /**
     * Visibility constant for the header's right view; starts as View.GONE.
     */
    public ObservableInt tvRightVisible = new ObservableInt(View.GONE);

    public BaseViewModel(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        user = SharePref.getInstance(mContext, User.class);
    }

    /**
     * 表头返回方法
     */
    public void back() {
        ((AppCompatActivity) mContext).onBackPressed();
    }

    public void setTitleStr(String title) {
        titleStr.set(title);
    }

    public void setTvRightVisible(int visibility) {
        tvRightVisible.set(visibility);
    }

    public void doCall(String phone) {
        // Passed to PermissionsUtils as the action for the CALL_PHONE request; it shows the
        // confirm dialog, then disposes the composite that request created.
        CustomPermissionCallback callback = () -> {
            doCallPhone(phone);
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }
        };
        requestPermissions(callback, Manifest.permission.CALL_PHONE);
    }

    public void requestPermissions(CustomPermissionCallback callback, String ...permissions) {
        // A fresh composite per request, so an earlier request's composite is no longer reachable
        // from this field.
        compositeDisposable = new CompositeDisposable();
        PermissionsUtils.requestPermissions((AppCompatActivity) mContext, compositeDisposable,
                callback,permissions);
    }

    /**
     * 打电话
     */
    private void doCallPhone(String phone) {
        // TextUtils.isEmpty treats null and "" alike, so both end in the error toast instead of a
        // dialog.
        if (!TextUtils.isEmpty(phone)) {
            new CustomerDialog.Builder(mContext)
                    .setTitleGone()
                    .setMessage(mContext.getString(R.string.do_call2,phone))
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> {
                        Intent intent = new Intent();
                        // ACTION_CALL dials directly instead of opening the dialer, which is why
                        // doCall requests CALL_PHONE first.
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }).show();
        }else {
            ToastUtil.show(mContext, "电话异常");
        }
    }

    /**
     * Built on first use and then reused; synchronized so two threads cannot each create a dialog.
     */
    public synchronized AlertDialog getProgressBar() {
        if (progressBar == null) {
            progressBar = ToastUtil.setLoading(mContext);
        }
        return progressBar;
    }

    /**
     * Static, so one Toast is shared by all view models and a new message replaces the text of the
     * shown toast instead of queueing another.
     */
    private static Toast toast;

    public void showToast(String msg) {
        try {
            if (toast == null) {
                // The application context keeps the shared toast from holding an activity.
                toast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback builds a new toast on the main looper, covering calls where the first
            // attempt threw, such as from a thread without a Looper.
            final Context ctx = mContext;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
        }
    }

    protected void goToActivity(Class<? extends AppCompatActivity> toClass) {
        mContext.startActivity(new Intent(mContext, toClass));
    }

    //Rxjava断开
    private final List<Disposable> mDisposables = new ArrayList<>();
    /**
     * Filled lazily by getProgressBar and shown by requestHandler when isShow is true.
     */
    public AlertDialog progressBar = null;

    public void detach() {
        if (mContext != null) {
            mContext = null;
        }
        // Only subscriptions not yet disposed are cancelled, through SubscriptionManager; the list
        // is then cleared, so a second detach finds nothing.
        for (Disposable mDisposable : mDisposables) {
            if (!mDisposable.isDisposed()) {
                SubscriptionManager.getInstance().cancel(mDisposable);
            }
        }
        mDisposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * 网络请求
     */
    public <RESPONSE> Observable<RESPONSE> requestHandler(Observable<RESPONSE> observable,
                                                          boolean isShow) {
        // The dialog is shown on the calling thread before any subscription, so with isShow true
        // this must be called from the main thread.
        if (isShow) {
            getProgressBar().show();
        }
        // Upstream work is subscribed off the main thread and results are observed on the main
        // thread.
        return observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface onNetListener {
        void onSuccess();
    }

    /**
     * @param responseEntity 数据
     * @param listener       回调函数
     * @param param          参数
     */
    public void parserData5(ResponseEntity responseEntity, onNetListener5 listener, int param) {
        // A non-200 status, null included, still calls onSuccess but with param+100, then CodeUtil
        // handles the code; e.g. param 3 with status "500" gives onSuccess(data, 103).
        String status = responseEntity.getStatus();
        if ("200".equals(status)) {
            listener.onSuccess(responseEntity.getData(), param);
        } else {
            listener.onSuccess(responseEntity.getData(), param + 100);
            CodeUtil.dealCode(mContext, status, responseEntity.getInfo());
        }
    }

    /**
     * Like parserData5, but on failure it hands over the whole ResponseEntity instead of its data,
     * with param+100, and skips CodeUtil, leaving status and info to the listener.
     */
    public void parserData5_(ResponseEntity responseEntity, onNetListener5 listener, int param) {
        String status = responseEntity.getStatus();
        if ("200".equals(status)) {
            listener.onSuccess(responseEntity.getData(), param);
        } else {
            listener.onSuccess(responseEntity, param + 100);
        }
    }

    /**
     * Only "200" and "600" reach the listener, as param and param+100; any other status goes to
     * CodeUtil alone and the listener is not called.
     */
    public void parserData5_2(ResponseEntity responseEntity, onNetListener5 listener, int param) {
        String status = responseEntity.getStatus();
        if ("200".equals(status)) {
            listener.onSuccess(responseEntity.getData(), param);
        } else if ("600".equals(status)) {
            listener.onSuccess(responseEntity.getData(), param + 100);
        } else {
            CodeUtil.dealCode(mContext, status, responseEntity.getInfo());
        }
    }

    /**
     * Three branches by offset: "200" gives param, "600" gives param+100 after CodeUtil runs, and
     * any other status gives param+200 before CodeUtil; e.g. param 1 with status "500" gives
     * onSuccess(data, 201).
     */
    public void parserData5_3(ResponseEntity responseEntity, onNetListener5 listener, int param) {
        String status = responseEntity.getStatus();
        if ("200".equals(status)) {
            listener.onSuccess(responseEntity.getData(), param);
        } else if ("600".equals(status)) {
            CodeUtil.dealCode(mContext, status, responseEntity.getInfo());
            listener.onSuccess(responseEntity.getData(), param + 100);
        } else {
            listener.onSuccess(responseEntity.getData(), param + 200);
            CodeUtil.dealCode(mContext, status, responseEntity.getInfo());
        }
    }

    /**
     * onSuccess also carries failures, told apart by the param offset; no parser in this class
     * calls onField.
     */
    public interface onNetListener5 {
        void onSuccess(Object object, int param);
        void onField(ExceptionHandle.ERROR error);
    }

    /**
     * Overload for callers that already split out status and info; non-200 results never reach the
     * listener.
     */
    public void parserData5(Object responseEntity, String status, String info, onNetListener5 listener, int param) {
        if ("200".equals(status)) {
            listener.onSuccess(responseEntity, param);
        } else {
            CodeUtil.dealCode(mContext, status, info);
        }
    }

    public interface onNetListener6 {
        void onSuccess(Object object);
    }

    /**
     * @param responseEntity 数据
     * @param listener       回调函数
     */
    public void parserData6(ResponseEntity responseEntity, onNetListener6 listener) {
        // Only a "200" status reaches the listener; any other goes to CodeUtil.
        String status = responseEntity.getStatus();
        if ("200".equals(status)) {
            listener.onSuccess(responseEntity.getData());
        } else {
            CodeUtil.dealCode(mContext, status, responseEntity.getInfo());
        }
    }


}
