/*
 * Stores the Context given at construction next to createDialog, which takes a DialogType and
 * declares a BaseDialog result.
 */
package dialogfactory;

import dialogcore.BaseDialog;
import dialogcore.DialogType;

import android.content.Context;

/**
 * Dialogs / 弹窗工厂
 */
public class DialogFactory {
    private final Context context;

    public DialogFactory(Context context) {
        this.context = context;
    }

    public BaseDialog createDialog(DialogType type) {
        return null;
    }
}
