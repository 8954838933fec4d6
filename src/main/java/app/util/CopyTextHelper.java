package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Copies a text view's text to the clipboard: at once with copyText(), or by a long press on the
 * view once the helper is made.
 */
public class CopyTextHelper {
    private final Context context;
    private final TextView textView;

    public CopyTextHelper(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        textView.setOnLongClickListener(v -> {
            copyText();
            return true;
        });
    }

    public void copyText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
