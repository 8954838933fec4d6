/*
 * Base for dialogs whose content comes from a data-binding layout. onCreate reads the logged-in
 * user from shared preferences, inflates the layout named by getLayout, sets it as the content and
 * only then calls init, so subclasses can use the binding and the user inside init. dismiss tears
 * down in order: it detaches the view model and closes its progress dialog when vm has been set,
 * then unbinds the layout.
 */
package com.wang.taking.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.baseInterface.CustomPermissionCallback;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.PermissionsUtils;
import com.wang.taking.utils.sharePrefrence.SharePref;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDataBindingDialog<VM extends BaseViewModel> extends Dialog {

    protected static final ApiInterface API_INSTANCE = InterfaceManager.getInstance().getApiInterface();
    protected final Context mContext;
    protected VM vm;
    //布局实例
    private ViewDataBinding bind;

    public AlertDialog progressBar = null;
    protected User user;
    //中途可能取消
    public CompositeDisposable compositeDisposable;

    public BaseDataBindingDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = getUser();

        bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayout(), null, false);
        setContentView(bind.getRoot());

        init();
    }

    protected abstract VM getViewModel();

    /**
     * Unchecked cast: T must be the binding class generated for getLayout, or a ClassCastException
     * occurs where the result is used. Before onCreate has run it returns null.
     */
    protected <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) bind;
    }

    /**
     * Login-user info.
     */
    protected User getUser() {
        return SharePref.getInstance(mContext, User.class);
    }

    /**
     * The context passed to the constructor must be an AppCompatActivity. Each call replaces
     * compositeDisposable with a new one, so a later call drops the reference to the earlier
     * container.
     */
    public void requestPermissions(CustomPermissionCallback callback, String... permissions) {
        compositeDisposable = new CompositeDisposable();
        PermissionsUtils.requestPermissions((AppCompatActivity) mContext, compositeDisposable, callback, permissions);
    }

    @Override
    public void dismiss() {
        // The null checks let dismiss run even when no view model was set or onCreate never
        // inflated the layout.
        super.dismiss();
        if (vm != null) {
            vm.detach();
            if (vm.progressBar != null) {
                vm.progressBar.dismiss();
            }
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    public abstract void init();

    public abstract int getLayout();
}
