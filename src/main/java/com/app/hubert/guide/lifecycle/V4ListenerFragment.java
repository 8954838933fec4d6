/*
 * Passes four fragment callbacks (start, stop, view destruction and destruction) on to one
 * FragmentLifecycle listener, each after the matching super call, and logs start and destroy.
 */
package com.app.hubert.guide.lifecycle;

import com.app.hubert.guide.lifecycle.FragmentLifecycle;

import app.util.Logger;

import androidx.fragment.app.Fragment;

/**
 * 管理生命周期
 *
 */
public class V4ListenerFragment extends Fragment {

    FragmentLifecycle listener;


    /**
     * Each callback calls the listener directly, so one must be set before the fragment first
     * starts; a later call replaces it.
     */
    public void setListener(FragmentLifecycle listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy: ");
        listener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        listener.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("onStart: ");

        listener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        listener.onStop();
    }
}
