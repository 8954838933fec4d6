package com.wang.taking.baseInterface;

import android.content.DialogInterface;

/**
 * Click on a dialog's button, handed on to onDialogClick.
 */
public abstract class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        onDialogClick(dialog, which);
    }

    public abstract void onDialogClick(DialogInterface dialog, int which);
}
