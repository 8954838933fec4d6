package com.wang.taking.core.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that inflate their own view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity the fragment is attached to.
     */
    protected Context getHostContext() {
        return requireActivity();
    }
}
