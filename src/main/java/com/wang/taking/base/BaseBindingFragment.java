/*
 * Base fragment that inflates and binds its layout, creates the presenter through createViewModel
 * and then hands the root view to initView. Each later lifecycle callback first tells the
 * presenter, through setLoading, whether the fragment is still added, and then passes on the
 * event, including hidden changes and the final release.
 */
package com.wang.taking.base;

import app.contract.BasePresenter;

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

/**
 * @param <DB> 表示LayoutID 将会自动生成的BindView
 * @param <VM> 表示Fragment绑定的presenter
 */

public abstract class BaseBindingFragment<DB extends ViewDataBinding, VM extends BasePresenter>
        extends Fragment {

    protected VM presenter;
    protected DB binding;
    public Context context;

    protected abstract void initView(View root, ViewGroup container, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /***
     *
     * @return 返回{@link #presenter}
     */
    protected abstract VM createViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because onDestroy needs it for Glide; this class never clears it after attach.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout_ attributes are not resolved against
        // container; the binding is then taken from the already inflated view.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        binding = DataBindingUtil.bind(view);
        // The presenter exists before initView runs, so subclasses may use it there.
        presenter = createViewModel();
        initView(view, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Glide.get(context.getApplicationContext()).clearMemory();
        if (presenter!=null) {
            presenter.setLoading(isAdded());
            presenter.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter!=null) {
            presenter.setLoading(isAdded());
            // hidden is passed on unchanged: true when the fragment becomes hidden, false when it
            // is shown again.
            presenter.onLoadingChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter!=null) {
            presenter.setLoading(isAdded());
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter!=null) {
            presenter.setLoading(isAdded());
            presenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter!=null) {
            presenter.setLoading(isAdded());
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter!=null) {
            presenter.setLoading(isAdded());
            presenter.onStop();
        }
    }
}
