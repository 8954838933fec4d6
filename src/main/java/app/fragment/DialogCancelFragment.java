/*
 * Shows a caller-supplied Dialog through the fragment manager and passes its cancel on to an
 * optional listener. newInstance keeps the dialog and listener in plain fields, so a fragment that
 * the system rebuilds through the no-argument constructor has neither. In that case onCreateDialog
 * turns off dialog display and returns an empty placeholder AlertDialog.
 */
package app.fragment;

import com.google.android.gms.common.internal.Preconditions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogCancelFragment extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog fallbackDialog;

    public static DialogCancelFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        DialogCancelFragment dialogFragment = new DialogCancelFragment();
        Dialog checkedDialog = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // The dialog's own cancel and dismiss listeners are cleared because DialogFragment
        // installs itself as those listeners and reports cancels through onCancel below.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogFragment.dialog = checkedDialog;
        if (onCancelListener != null) {
            dialogFragment.cancelListener = onCancelListener;
        }
        return dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            // The placeholder is built once and reused on later calls.
            if (this.fallbackDialog == null) {
                this.fallbackDialog = new AlertDialog.Builder(getActivity()).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
