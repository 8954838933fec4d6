/*
 * Shows a bottom sheet listing bank cards, with buttons to add a card or go back. A tap on a card
 * clears the selected flag on every card, sets it on the tapped one, stores its position in
 * JXCashActivity.selectedCardIndex and closes; the two buttons reset
 * JXCashActivity.bankDialogShowing, the add button after opening BindCardActivity. The adapter
 * exists only after onCreate, so setCards must follow the first show.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.taking.R;
import com.wang.taking.adapter.BankCardChoiceAdapter;
import com.wang.taking.entity.BankCard;
import com.wang.taking.ui.heart.jxmanager.JXCashActivity;
import com.wang.taking.ui.settings.bankcard.BindCardActivity;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

/**
 * 提现界面 选择银行卡对话框
 */
public class ChoiceBankCardDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private BankCardChoiceAdapter adapter;
    /**
     * Set through setCards; the item click reads and flags it, so it must be set before a card is
     * tapped.
     */
    private List<BankCard> cards;

    /**
     * The click handlers write the chosen card and the open flag into JXCashActivity.
     */
    public ChoiceBankCardDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public void setCards(List<BankCard> cards) {
        this.cards = cards;
        adapter.setCards(cards);
    }

    @OnClick({R.id.layout_addCard, R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_addCard:
                // Starts the bind-card screen from the dialog's context before clearing the flag
                // and closing the dialog.
                Intent intent = new Intent(context, BindCardActivity.class);
                context.startActivity(intent);
                JXCashActivity.bankDialogShowing = false;
                cancel();
                break;
            case R.id.img_return:
                JXCashActivity.bankDialogShowing = false;
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_bankcard);
        ButterKnife.bind(this);
        // With nested scrolling off, the list does not pass its scrolling to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new BankCardChoiceAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every card is deselected first so only the tapped one stays selected; with cards
                // at 0, 1 and 2 and a tap on 2, only card 2 ends up selected and selectedCardIndex
                // becomes 2.
                for (BankCard card : cards) {
                    card.setSelected(false);
                }
                cards.get(position).setSelected(true);
                JXCashActivity.selectedCardIndex = position;
                cancel();
            }
        });
    }

    @Override
    public void show() {
        // Once showing, the window takes the full width at the bottom with a half dim behind it,
        // and taps outside do not close it.
        super.show();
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
