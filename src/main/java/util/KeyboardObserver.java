package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the visible height of the activity's window.
 */
public class KeyboardObserver {

    public interface OnKeyboardChangeListener {
        void onKeyboardChanged(boolean isShow, int keyboardHeight);
    }

    private final View rootView;
    private boolean shown;

    public KeyboardObserver(Activity activity) {
        rootView = activity.getWindow().getDecorView();
    }

    public void register(OnKeyboardChangeListener listener) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int keyboardHeight = rootView.getHeight() - visible.bottom;
                // more than a fifth of the screen hidden counts as the keyboard
                boolean show = keyboardHeight > rootView.getHeight() / 5;
                if (show != shown) {
                    shown = show;
                    listener.onKeyboardChanged(show, show ? keyboardHeight : 0);
                }
            }
        });
    }
}
