/*
 * Shows a fixed placeholder layout: onCreateView inflates it, runs view binding, calls initViews,
 * whose body is empty, and returns the root.
 */
package com.wang.taking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseFragment;

public class UnDevelopment03Fragment extends BaseFragment {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.undevelopment_layout, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {

    }
}
