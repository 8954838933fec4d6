package com.wang.taking.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base for editor pages that support edit mode, saving and a read-only state. The title defaults
 * to "".
 */
public abstract class EditorFragment extends Fragment {


    private CharSequence title = "";

    public static EditorFragment newInstance(Context context, Class clazz, CharSequence title) {
        // Fragment.instantiate needs a public no-argument constructor. The cast fails unless clazz
        // extends EditorFragment.
        EditorFragment instance = (EditorFragment) Fragment.instantiate(context, clazz.getName());
        instance.title = title;
        return instance;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public abstract void setEditMode(boolean edit);

    public abstract void save();

    public abstract void setReadOnly(boolean readonly);

}
