/*
 * A message dialog with a title, a message and a single cancel button, where touches outside do
 * not close it. The views are found in the constructor, so its chainable setters return the dialog
 * and can be called before show().
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

public class TextDialog extends Dialog {

    private Context context;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;

    public TextDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_text);
        this.context = context;
        // Touches outside do not close it, so by default the cancel button is the on-screen way
        // out.
        setCanceledOnTouchOutside(false);

        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.text_message);
        cancelView = findViewById(R.id.text_cancel);
        // The default cancel action closes the dialog.
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        cancel();
    }

    public TextDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public TextDialog setGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public TextDialog setCancelText(String text) {
        cancelView.setText(text);
        return this;
    }

    /**
     * Replaces the default listener, so the button no longer closes the dialog unless the new
     * listener does.
     */
    public TextDialog setCancelClickListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
        return this;
    }

    /**
     * Color.parseColor needs a form such as "#RRGGBB" and throws IllegalArgumentException on text
     * it cannot parse.
     */
    public TextDialog setCancelTextColor(String textColor) {
        cancelView.setTextColor(Color.parseColor(textColor));
        return this;
    }

    public TextDialog setTitle(String text) {
        titleView.setText(text);
        return this;
    }

    /**
     * GONE removes the title from the layout, so the message moves up into its space.
     */
    public TextDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }
}
