/*
 * Negative-button handler for the delete confirmation dialog: it only dismisses the dialog, so
 * every row stays as it was.
 */
package com.wang.taking.activity;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final JoinAntHDActivity owner;

    CancelListener(JoinAntHDActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        d.dismiss();
    }
}
