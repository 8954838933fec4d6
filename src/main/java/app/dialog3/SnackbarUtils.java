/*
 * Shows a message as an indefinite Snackbar at the top of the screen, with a custom layout placed
 * in it. The most recent Snackbar is kept in a static field so dismissSnackbar can close it later.
 */
package app.dialog3;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.wang.taking.R;

public abstract class SnackbarUtils {

    /**
     * Holds only the latest Snackbar; showing a new one replaces this reference without dismissing
     * the earlier one.
     */
    private static Snackbar snackbar;

    public static void dismissSnackbar() {
        if (snackbar != null)
            snackbar.dismiss();
    }

    public static void showSnackbar(Activity activity, String msg) {
        // 将自定义的View导入
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_base_ui, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(msg);

        // 1. 生成 Snackbar
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // A transparent background leaves only the added custom view visible.
        snackLayout.setBackgroundColor(Color.parseColor("#00000000"));

        // 添加自定义View
        snackLayout.addView(view, 1);

        // 2. 获取 Snackbar 的 LayoutParams
        ViewGroup.LayoutParams lp = snackLayout.getLayoutParams();
        // New layout params copy the current width and height so only the gravity changes, moving
        // the bar to the top.
        CoordinatorLayout.LayoutParams newlp = new CoordinatorLayout.LayoutParams(lp.width, lp.height);
        // 修改它的 gravity
        newlp.gravity = Gravity.TOP;
        // 3. 更新 Snackbar 的 LayoutParams
        snackLayout.setLayoutParams(newlp);
        snackbar.show();
    }
}
