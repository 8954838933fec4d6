/*
 * Abstract base for editor fragments that carry a title. newInstance builds the given subclass
 * through Fragment.instantiate with the title in its arguments, and getTitle reads the title back
 * from there, falling back to the field. Subclasses supply edit mode, saving and read-only
 * behaviour.
 */
package com.wang.taking.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class EditorFragment extends Fragment {


    private static final String ARG_TITLE = "editor_fragment_title";

    private CharSequence title = "";

    public static EditorFragment newInstance(Context context, Class clazz, CharSequence title) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        // clazz must name an EditorFragment subclass, or this cast throws.
        EditorFragment instance = (EditorFragment) Fragment.instantiate(context, clazz.getName(), args);
        instance.title = title;
        return instance;
    }

    public CharSequence getTitle() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_TITLE)) {
            return args.getCharSequence(ARG_TITLE);
        }
        return this.title;
    }

    public abstract void setEditMode(boolean edit);

    public abstract void save();

    public abstract void setReadOnly(boolean readonly);

}
