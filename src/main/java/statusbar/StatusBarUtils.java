/*
 * Static helpers that change an activity's window. One group sets the status bar colour through
 * the flag that lets the window paint system bar backgrounds. The other group changes the decor
 * view's system UI visibility bits, for drawing under the bar and for dark status bar text. Each
 * visibility change reads the current bits and sets or clears only its own, so the helpers can be
 * combined in any order. Several methods only forward to setColor or setLightMode.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency and text-colour mode of an activity's window.
 */
public class StatusBarUtils {

    /**
     * Makes the status bar see-through. With fitSystemWindows true the content stays below it.
     */
    public static void setTransparent(Activity activity, boolean fitSystemWindows) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because a status bar colour has no effect while it is
        // set, so the transparent colour below would not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View content = activity.findViewById(android.R.id.content);
        // Guarded so that a missing content view still leaves the window change in place.
        if (content != null) {
            content.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * Lets the layout extend under the status bar.
     */
    public static void setLayoutFullScreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORed into the existing bits, so flags set elsewhere, such as the light status bar, are
        // kept. LAYOUT_STABLE keeps the insets steady when the bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            setLayoutFullScreen(activity);
        } else {
            View decor = activity.getWindow().getDecorView();
            // Clears only the two bits that setLayoutFullScreen adds; every other flag stays as it
            // was.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        }
    }

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /**
     * Dark status bar text when lightMode is true, light text otherwise. Returns false where the
     * system cannot change the text colour (before Android 6.0).
     */
    public static boolean setLightMode(Activity activity, boolean lightMode) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so earlier versions change
        // nothing and report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static boolean supportsLightMode(Activity activity, boolean lightMode) {
        return setLightMode(activity, lightMode);
    }

    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // dark is passed straight through as lightMode, so true gives dark text on the bar.
        return setLightMode(activity, dark);
    }
}
