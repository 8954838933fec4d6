/*
 * Looks up the title and date text views of a note row by id and stores them in
 * NoteListAdapter.ViewHolder. A missing view makes the constructor fail. unbind nulls both fields,
 * and a second call throws because the target is already gone.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class NoteListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoteListAdapter.ViewHolder target;

    @UiThread
    public NoteListAdapter$ViewHolder_ViewBinding(NoteListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.noti_item01_tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.noti_item01_tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeat call hits the null check.
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
    }
}
