/*
 * Shows a bottom-anchored, full-width list of ActiveChoiceInfo rows. Tapping a row marks only that
 * row as chosen, reports its position to the OnChoiceSelectedListener and closes the dialog. The
 * adapter is created in onCreate, so setItems works only after show() has run onCreate.
 */
package app.dialog3;

import com.wang.taking.baseInterface.OnChoiceSelectedListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.ActiveChoiceAdapter;
import com.wang.taking.entity.ActiveChoiceInfo;

import java.util.List;

public class ActiveChoiceDialog extends Dialog {
    RecyclerView recyclerView;
    TextView cancelButton;
    private ActiveChoiceAdapter adapter;
    private Context context;
    private OnChoiceSelectedListener listener;
    /**
     * Elements must be ActiveChoiceInfo, since onItemChosen casts each one.
     */
    private List items;
    private String choiceTag;

    public ActiveChoiceDialog(Context context, OnChoiceSelectedListener listener, String choiceTag) {
        super(context, R.style.Dialog1);
        this.context = context;
        this.listener = listener;
        this.choiceTag = choiceTag;
    }

    private void onCancelClick(View view) {
        cancel();
    }

    /**
     * Clears the choice flag on every item except position, so exactly one item is chosen
     * afterwards. For example, with three items and position 1, items 0 and 2 become false and
     * item 1 becomes true. The adapter is refreshed before the listener runs, and the dialog is
     * cancelled last.
     */
    private void onItemChosen(View itemView, int position) {
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                ActiveChoiceInfo choiceInfo = (ActiveChoiceInfo) items.get(i);
                choiceInfo.setChoice(true);
            } else {
                ((ActiveChoiceInfo) items.get(i)).setChoice(false);
            }
        }
        adapter.notifyDataSetChanged();
        listener.onSelected(position);
        cancel();
    }

    /**
     * Uses adapter, which onCreate creates, so calling this before the dialog is first shown
     * throws a NullPointerException.
     */
    public void setItems(List items) {
        this.items = items;
        adapter.setItems(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_active_choice);
        recyclerView = findViewById(R.id.recycler_view);
        cancelButton = findViewById(R.id.tv_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ActiveChoiceAdapter(context, choiceTag);
        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(this::onCancelClick);
        adapter.setOnItemClickListener(this::onItemChosen);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CenterDialogAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces every flag already set on the window rather than adding one.
        lp.flags = 2;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // A touch outside the dialog does not close it; the cancel button and a row tap do.
        setCanceledOnTouchOutside(false);
    }
}
