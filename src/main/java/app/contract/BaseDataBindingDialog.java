/*
 * Base dialog whose subclasses supply a data-binding layout and a setup hook. onCreate first loads
 * the cached user, then inflates the layout into binding, sets it as the content and only then
 * calls initView, so subclasses can use binding and user there. dismiss clears the presenter's
 * subscriptions, closes its loading dialog and unbinds the layout.
 */
package app.contract;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.ui.login.model.User;

import cache.UserCache;

/**
 * 所有带数据绑定的Presenter基类Dialog
 */
public abstract class BaseDataBindingDialog<B extends ViewDataBinding> extends Dialog {

    protected final Context context;

    protected User user;

    protected BasePresenter presenter;

    protected B binding;
    protected static final ApiInterface api = InterfaceManager.getInstance().getApiInterface();

    public AlertDialog alertDialog = null;

    public BaseDataBindingDialog(Context context) {
        // The second argument is used as the dialog's theme resource.
        super(context, 2131951617);
        this.context = context;
    }

    protected User getUser() {
        return (User) UserCache.get(context, User.class);
    }

    public abstract int getLayoutId();
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.user = getUser();
        // binding stays null until onCreate runs, which is why dismiss checks it before unbinding.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // presenter is not assigned in this class; when a subclass has set it, dismissing also
        // releases its subscriptions and loading dialog.
        if (presenter != null) {
            presenter.clearDisposables();
            if (presenter.dialog != null) presenter.dialog.dismiss();
        }
        if (binding != null) binding.unbind();
    }
}
