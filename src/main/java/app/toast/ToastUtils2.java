/*
 * Shows a short toast from either a string resource id or a plain string. Each method creates the
 * toast with null text and then sets the message through setText.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils2 {

    public static void showToast(Context context, int resId) {
        Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        toast.setText(context.getString(resId));
        toast.show();
    }

    public static void showToast(Context context, String content) {
        Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        toast.setText(content);
        toast.show();
    }
}
