/*
 * Lets the user pick one bank card and returns it to the caller. The list reloads from the server
 * on every resume. A tap marks that card selected, puts it in the result Intent under "card" with
 * result code 10087, and finishes. The cards list is shared: loadCards replaces it and
 * onCardSelected reads it by position. The adapter is built in initViews during onCreate, before
 * the first load in onResume uses it.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.ChoiceCardPayAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 确认支付界面
 */
public class ChoiceCardPayActivity extends BaseActivity {

    private RecyclerView cardList;
    private TextView emptyView;
    private ChoiceCardPayAdapter adapter;
    /**
     * Starts as an empty list, so a tap before the first load has no card to read.
     */
    private List<BankCard> cards = new ArrayList<>();
    private AlertDialog loadingDialog;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("确认支付");
        loadingDialog = getLoadingDialog();

        cardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ChoiceCardPayAdapter(this, (view, pos) -> onCardSelected(view, pos));
        cardList.setAdapter(adapter);
    }

    /**
     * Sets the selected flag on the tapped card and clears it on every other card, then returns
     * the tapped card. The caller must match result code 10087 to read the "card" extra.
     */
    private void onCardSelected(View view, int pos) {
        for (int i = 0; i < cards.size(); i++) {
            if (i == pos) {
                cards.get(i).setSelected(true);
            } else {
                cards.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

        Intent intent = new Intent();
        intent.putExtra("card", (Serializable) cards.get(pos));
        setResult(10087, intent);
        finish();
    }

    /**
     * Shows the loading dialog and dismisses it on every path. On a 200 reply the list is
     * replaced, and the empty view shows when there are no cards. For any other status the toast
     * shows the raw status string, not the server's info text.
     */
    private void loadCards() {
        loadingDialog.show();
        apiInterface.getBankCardList(user.getId(), user.getToken())
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();
                        Toast.makeText(ChoiceCardPayActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // The reply is handled on the UI thread. A null body dismisses the dialog
                        // and shows nothing else.
                        runOnUiThread(() -> {

                            loadingDialog.dismiss();

                            ResponseEntity entity = (ResponseEntity) response.body();
                            if (entity == null) {
                                return;
                            }
                            String status = entity.getStatus();

                            if ("200".equals(status)) {
                                cards = ((BankListBean) entity.getData()).getCards();
                                // Clearing the flags on every load means no selection carries over
                                // from an earlier visit.
                                for (BankCard card : cards) {
                                    card.setSelected(false);
                                }
                                adapter.setCards(cards);
                                emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                                cardList.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
                            } else {
                                Toast.makeText(ChoiceCardPayActivity.this, entity.getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_cardpay);
        cardList = findViewById(R.id.cardList);
        emptyView = findViewById(R.id.emptyView);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCards();
    }
}
