/*
 * Binds the single text view of TestActivity's layout to its tvChanged field and clears it again
 * on unbind, which may run only once.
 */
package com.wang.taking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target) {
        // Searches the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        target.tvChanged = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.test_tvChanged, "field 'tvChanged'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.target;
        // Calling unbind a second time throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChanged = null;
    }
}
