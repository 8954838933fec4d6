/*
 * A dialog that inflates its confirm layout in the constructor and lets callers set its title and
 * content text.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.wang.taking.R;

public class ConfirmDialog2 extends Dialog {

    private Context context;

    private TextView titleView;
    private TextView contentView;

    public ConfirmDialog2(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_confirm2);
        this.context = context;

        // Views are looked up right after setContentView, so the setters work before show().
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.tv_content);
    }

    /**
     * Takes a String, so it is an overload alongside Dialog's own setTitle methods, not a
     * replacement for them.
     */
    public void setTitle(String string) {
        titleView.setText(string);
    }

    public void setContent(String string) {
        contentView.setText(string);
    }
}
