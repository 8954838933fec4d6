/*
 * Common presenter base that holds the host activity, the cached user, RxJava subscriptions and a
 * lazily created loading dialog. Requests go through applySchedulers, which can show the loading
 * dialog and moves results to the main thread. The handle* methods then route each status code
 * either to ResultCallback.onSuccess2 with a shifted dataType or to DateUtils.dispatchAction. The
 * class also offers toasts and a confirm-then-call phone flow gated on CALL_PHONE. release and
 * clearDisposables set context to null, so any method that reads context must run before them.
 */
package app.contract;

import permission.PermissionAction;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.dialog3.MessageDialog;
import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PermissionHelper;

import com.blankj.utilcode.util.ObjectUtils;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.api.SubscriptionManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cache.UserCache;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter {

    /**
     * All three names refer to the same ApiInterface instance.
     */
    protected final static ApiInterface api = InterfaceManager.getInstance().getApiInterface();
    protected final static ApiInterface apiService = api;
    protected final static ApiInterface ApiService = api;
    /**
     * Filled by addDisposable and emptied by clearDisposables.
     */
    private final List disposables = new ArrayList<>();
    public User user;
    private boolean loading;
    public Context context;
    public AlertDialog dialog = null;
    public AppCompatActivity activity;
    public boolean cancelable = true;
    /**
     * Static, so one toast is shared by every presenter; it is built from the application context.
     */
    private static Toast toast;
    public ObservableInt messageResId = new ObservableInt(2131689751);
    public ObservableField text = new ObservableField();
    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * Used only for permission requests; each requestPermissions call replaces it with a new
     * composite.
     */
    public CompositeDisposable disposable;

    public BasePresenter(Context context) {
        this.context = context;
        // The constructor casts the context, so a context that is not an AppCompatActivity throws
        // ClassCastException here.
        activity = (AppCompatActivity) context;
        user = (User) UserCache.get(context, User.class);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void requestPermissions(PermissionAction action, String... permissions) {
        disposable = new CompositeDisposable();
        PermissionHelper.requestPermissions(
                ((AppCompatActivity) context),
                disposable,
                action,
                permissions
        );
    }

    /**
     * 打电话操作
     */
    private void callPhoneWithPermission(String phone,DialogInterface dialogInterface, int which) {
        // callPhone is handed to PermissionHelper as the action for the CALL_PHONE request.
        requestPermissions(
                () -> callPhone(phone, dialogInterface),
                Manifest.permission.CALL_PHONE
        );
    }

    private void callPhone(String phone, DialogInterface dialogInterface) {
        //用intent启动拨打电话
        Intent intent = new Intent();
        // ACTION_CALL starts the call directly rather than opening the dialer, which is why
        // CALL_PHONE is requested first.
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
        // After the call starts, the confirm dialog closes and the permission composite is
        // disposed.
        dialogInterface.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void setLoading(boolean showLoading) {
        this.loading = showLoading;
    }

    public void setText2(String text) {
        this.text.set(text);
    }

    public void setVisibility(int visibility) {
        this.visibility.set(visibility);
    }

    public void release() {
        clearDisposables();
        if (dialog != null) dialog.dismiss();
    }

    public void showToast(String msg) {
        try {
            // The first call creates the toast; later calls reuse it and replace its text, so
            // quick messages overwrite each other instead of queuing.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Toast calls throw on a thread without a Looper; the fallback posts a new toast to
            // the main looper.
            final Context ctx = context;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public TextView createLinkView(String text, View.OnClickListener listener) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        link.setTextColor(ContextCompat.getColor(activity, 2131100510));
        link.setGravity(Gravity.CENTER);
        link.setOnClickListener(listener);
        return link;
    }

    public void goBack() {
        ((AppCompatActivity) context).onBackPressed();
    }

    public void clearDisposables() {
        // From here on context is null, and methods that read it throw NullPointerException;
        // activity keeps its value.
        if (context!= null) context = null;
        for (Disposable disposable: (List<Disposable>) disposables) {
            // Already disposed entries are skipped; the rest are cancelled through
            // SubscriptionManager, and then the list is emptied.
            if (!disposable.isDisposed()) {
                SubscriptionManager.getInstance().cancel(disposable);
            }
        }
        disposables.clear();
    }

    public void showCallDialog(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // The positive button, labelled "cancel", only closes the dialog; the negative button,
            // labelled "confirm", starts the permission-gated call.
            new MessageDialog.Builder(context)
                    .disableCancel()
                    .setMessage(context.getString(2131886616, phone))
                    .setPositiveButton("取消", (dialog, which) -> {
                        dismissDialog(dialog, which);
                    })
                    .setNegativeButton("确定", (dialog, which) -> {
                        callPhoneWithPermission(phone, dialog, which);
                    })
                    .show();
        } else {
            AppDialogs.showToast(context, "电话异常");
        }

    }

    public synchronized AlertDialog getLoadingDialog() {
        // Created on first use and reused after that; synchronized so concurrent callers get a
        // single dialog.
        if (dialog == null) dialog = AppDialogs.createLoadingDialog(context);
        return dialog;
    }

    protected void startActivity(Class clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isSuccessCode(String code){
        // The comparison is null-safe, so a null code returns false.
        return ObjectUtils.equals(code,"200");
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLoadingChanged(boolean b){

    }

    public void handleResponse(ResponseEntity response ,
                               ResultCallback callback,
                               int dataType){
        String code = response.getStatus();
        // Example: dataType 3 with status "401" calls onSuccess2(data, 103) and then
        // dispatchAction; status "200" calls onSuccess2(data, 3).
        if ("200".equals(code)) {
            //200状态码返回
            callback.onSuccess2(response.getData(), dataType);
        }else {
            //其它状态码返回
            callback.onSuccess2(response.getData(), dataType+100);
            DateUtils.dispatchAction(context, code, response.getInfo());
        }
    }

    public void handleResult(Object response,String code,String msg,
                               ResultCallback callback,
                               int dataType){
        // Unlike handleResponse, a non-200 code never reaches the callback; it only goes to
        // dispatchAction.
        if ("200".equals(code)) {
            //200状态码返回
            callback.onSuccess2(response, dataType);
        }else {
            //其它状态码返回
            DateUtils.dispatchAction(context, code, msg);
        }
    }

    public void handleResponseWithRetry(ResponseEntity response ,
                                        ResultCallback callback,
                                        int dataType){
        String code = response.getStatus();
        if ("200".equals(code)) {
            //200状态码返回
            callback.onSuccess2(response.getData(), dataType);
        }else {
            //其它状态码返回
            if ("600".equals(code)){
                callback.onSuccess2(response.getData(), dataType+100);
            }else{
                DateUtils.dispatchAction(context, code, response.getInfo());
            }
        }
    }

    public void handleResponseWithFallback(ResponseEntity response ,
                                           ResultCallback callback,
                                           int dataType){
        String code = response.getStatus();
        if ("200".equals(code)) {
            //200状态码返回
            callback.onSuccess2(response.getData(), dataType);
        }else {
            //其它状态码返回
            if ("600".equals(code)){
                DateUtils.dispatchAction(context, code, response.getInfo());
                callback.onSuccess2(response.getData(), dataType+100);
            }else{
                callback.onSuccess2(response.getData(), dataType+200);
                DateUtils.dispatchAction(context, code, response.getInfo());
            }
        }
    }

    public interface ResultCallback {
        void onSuccess2(Object response, int dataType);
        void onError2(ExceptionHandle.ERROR errorCode);

        /**
         * By default a request error is routed to onError2.
         */
        default void onRequestError(ExceptionHandle.ERROR errorCode) {
            onError2(errorCode);
        }
    }

    public Observable applySchedulers (Observable observable, boolean dialog) {
        // The dialog is shown at once on the calling thread and is not dismissed here.
        if (dialog) getLoadingDialog().show();
        // In RxJava only the first subscribeOn takes effect, so the upstream runs on the io
        // scheduler; results are delivered on the Android main thread.
        return observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable toMain(Observable observable, boolean dialog) {
        // Same as applySchedulers, under a second name.
        return applySchedulers(observable, dialog);
    }
}
