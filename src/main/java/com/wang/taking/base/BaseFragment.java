/*
 * Base fragment that inflates its layout through data binding, passes the root to initView, and on
 * destroy clears Glide's memory cache, tears down an optional presenter and unbinds. Every
 * subclass shares one ApiInterface taken from the InterfaceManager singleton.
 */
package com.wang.taking.base;

import app.contract.BasePresenter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;

/**
 * Fragment基类
 * @param <P> 表示Fragment绑定的presenter
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * 加载对话框
     */
    public AlertDialog dialog;

    {
        dialog = null;
    }

    public Context context;
    private ViewDataBinding binding;

    protected ViewDataBinding getBinding() {
        return binding;
    }

    protected P presenter;
    /**
     * Static, so it is fetched once when the class loads and every fragment instance uses the same
     * Retrofit service.
     */
    protected static final ApiInterface api = InterfaceManager.getInstance().getApiInterface();

    /**
     * 初始化
     */
    protected abstract void initView(View view);

    /**
     * 绑定布局文件
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the context stored in onAttach and a null parent with attachToParent false; the
        // fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutId(), null,false);
        View view=binding.getRoot();
        initView(view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Glide.get(context.getApplicationContext()).clearMemory();
        // The presenter is torn down only when a subclass has assigned it.
        if (presenter != null) {
            presenter.clearDisposables();
            if (presenter.dialog!=null){
                presenter.dialog.dismiss();
            }
        }
        if (binding!=null){
            binding.unbind();
        }
    }
}
