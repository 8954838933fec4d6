/*
 * Shows a bottom-sheet list of choices where tapping one marks it as the only chosen item, passes
 * its position to the listener and closes the dialog. The list and adapter are built in onCreate,
 * which runs on the first show, so setChoices must be called after show or the adapter is still
 * null. The adapter receives the choices list in setChoices, and a tap sets the flags on that
 * list's items before the adapter is refreshed.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.adapter.ActiveChoiceAdapter;
import com.wang.taking.entity.ActiveChoiceInfo;

import java.util.List;

import com.wang.taking.baseInterface.OnChoiceSelectedListener;

public class ActiveChoiceDialog extends Dialog {

       @BindView(R.id.recyclerView)
       RecyclerView recyclerView;
       @BindView(R.id.tv_cancel)
       TextView tvCancel;

       private Context context;
       private OnChoiceSelectedListener listener;
       private String title;
       /**
        * Created in onCreate with the title given to the constructor.
        */
       private ActiveChoiceAdapter adapter;
       private List<ActiveChoiceInfo> choices;

       public ActiveChoiceDialog(@NonNull Context context, OnChoiceSelectedListener listener, String title) {
              super(context, R.style.ActionSheetDialogStyle);
              this.context = context;
              this.listener = listener;
              this.title = title;
       }

       @Override
       protected void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.dialog_active_choice);
              ButterKnife.bind(this);
              recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
              adapter = new ActiveChoiceAdapter(context, title);
              recyclerView.setAdapter(adapter);
              tvCancel.setOnClickListener(this::onCancelClick);
              adapter.setOnItemClickListener(this::onChoiceSelected);
       }

       /**
        * Walks every choice and sets the flag only at the tapped index, so with three choices and
        * position 1 the flags become false, true, false. choices must be set before any tap, since
        * the loop reads its size.
        */
       private void onChoiceSelected(View view, int positon) {
              for (int i = 0; i < choices.size(); i++) {
                     if (i == positon) {
                            choices.get(i).setChoice(true);
                     } else {
                            choices.get(i).setChoice(false);
                     }
              }
              adapter.notifyDataSetChanged();
              // The listener is told after the adapter has been refreshed and before the dialog
              // closes.
              listener.onSelected(positon);
              cancel();
       }

       private void onCancelClick(View view) {
              cancel();
       }

       public void setChoices(List<ActiveChoiceInfo> choices) {
              this.choices = choices;
              adapter.setItems(choices);
       }

       @Override
       public void show() {
              super.show();
              // The window fills the screen width, sits at the bottom, dims the content behind it
              // by half and ignores taps outside it.
              Window window = getWindow();
              window.setGravity(Gravity.BOTTOM);
              window.setWindowAnimations(R.style.BottomInAndOutStyle);
              WindowManager.LayoutParams params = window.getAttributes();
              params.width = WindowManager.LayoutParams.MATCH_PARENT;
              params.height = WindowManager.LayoutParams.WRAP_CONTENT;
              params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
              params.dimAmount = 0.5f;
              window.setAttributes(params);
              setCanceledOnTouchOutside(false);
       }
}
