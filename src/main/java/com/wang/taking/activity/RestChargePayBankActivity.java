/*
 * Shows a dimmed overlay where the user picks a bank card for a top-up and then requests a
 * quick-pay application for it. onCreate reads the amount, memo and order id from the launching
 * Intent and loads the user from UserCache. init then wires a RecyclerView and fetches the user's
 * cards; the first card is preselected and shown alone until the toggle reveals the whole list.
 * The fetch callback, the item click handler and submitPayData share the cards list and cardId.
 * submitPayData sends cardId with the Intent values, and on a 200 reply it opens
 * CardPayCodeActivity with the same values and closes this page.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import app.util.AppDialogs;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

/**
 * 充值选择银行卡页面
 */
public class RestChargePayBankActivity extends AppCompatActivity {

    RelativeLayout rootLayout;
    RecyclerView recyclerView;
    LinearLayout popupLayout;
    Button payButton;

    /**
     * Set to this in onCreate so the anonymous callbacks can pass the activity as a Context.
     */
    private RestChargePayBankActivity self;

    /**
     * Read from UserCache in onCreate; its id and token go with both network calls.
     */
    private User user;
    private AlertDialog loadingDialog;

    // 充值金额
    private String fee;

    /**
     * Passed from the launching Intent to the pay request and then on to CardPayCodeActivity.
     */
    private String memo;

    // 订单ID
    private String orderId;

    private BankCardAdapter adapter;
    /**
     * Full card list from the last successful fetch, null until then; item clicks index into this
     * list, not into the adapter's own list.
     */
    private List cards;
    /**
     * Id of the card to pay with; it stays empty when the fetch returns no cards, and
     * submitPayData sends whatever it holds.
     */
    private String cardId = "";

    String flag = null;

    // 为 "show" 时只显示一张银行卡
    private String mode = "show";

    /**
     * Single-item list holding the displayed card while mode is "show".
     */
    List selectedCards = null;

    /**
     * 提交充值数据
     */
    private void submitPayData() {
        // Arguments go in a fixed order: user id, token, action name, order id, amount, card id,
        // an empty value, memo.
        InterfaceManager.getInstance().getApiInterface().submitCardPayData(
                user.getId(),
                user.getToken(),
                "REQ_PAY_QUICK_APPLY",
                orderId,
                fee,
                cardId,
                "",
                memo
        ).enqueue(new Callback<ResponseEntity<Object>>() {
            @Override
            public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
                // A network failure only shows a toast and keeps the page open, so pay can be
                // tapped again.
                AppDialogs.showToast(self, "网络异常");
            }

            @Override
            public void onResponse(Call<ResponseEntity<Object>> call, Response<ResponseEntity<Object>> response) {
                // A reply without a body is ignored and leaves the page as it is.
                if (response.body() == null) return;

                String status = response.body().getStatus();
                if ("200".equals(status)) {
                    AppDialogs.showToast(self, "验证码已发送，请注意查收");

                    // The code page receives the same order, card, memo and amount, and this page
                    // then finishes so back does not return to it.
                    startActivity(new Intent(self, CardPayCodeActivity.class)
                            .putExtra("orderId", orderId) // 订单ID
                            .putExtra("cardId", cardId)   // 银行卡ID
                            .putExtra("memo", memo)
                            .putExtra("fee", fee)         // 充值金额
                    );

                    finish();
                } else {
                    // Any other status goes to DateUtils.dispatchAction with the server message,
                    // and the page stays open.
                    DateUtils.dispatchAction(self, status, response.body().getInfo());
                }
            }
        });
    }

    /**
     * 获取银行卡列表
     */
    private void loadBankCards() {
        // Shown before the request and dismissed in both callbacks.
        loadingDialog.show();

        InterfaceManager.getInstance().getApiInterface().getBankCardList(
                user.getId(), user.getToken()
        ).enqueue(new Callback<ResponseEntity<BankListBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<BankListBean>> call, Throwable t) {
                AppDialogs.showToast(self, "网络异常");
                loadingDialog.dismiss();

                // With no cards to pick from, a network failure closes the page.
                finish();
            }

            @Override
            public void onResponse(Call<ResponseEntity<BankListBean>> call, Response<ResponseEntity<BankListBean>> response) {
                loadingDialog.dismiss();
                // The dialog is dismissed before the body check, so a reply without a body does
                // not leave it showing.
                if (response.body() == null) return;

                String status = response.body().getStatus();
                if ("200".equals(status)) {
                    BankListBean bean = response.body().getData();
                    cards = bean.getCards();

                    // With zero cards the adapter gets no data, so the list stays empty and cardId
                    // stays empty.
                    if (cards.size() >= 1) {
                        // 默认选中第一张
                        selectedCards = new ArrayList();
                        cardId = ((BankCard) cards.get(0)).getCardId();
                        BankCard card = (BankCard) cards.get(0);
                        // This status is what makes onBindViewHolder draw the card as selected.
                        card.setStatus("select");

                        selectedCards.add(card);
                        // Only the first card is bound, which matches the initial "show" mode.
                        adapter.setCards(selectedCards);

                    }

                } else {
                    DateUtils.dispatchAction(self, status, response.body().getInfo());

                    // A failed status closes the page after the dispatch.
                    finish();
                }
            }
        });
    }

    /**
     * Switches to listing every card; later item clicks then rebind the full list instead of the
     * single card.
     */
    private void onToggleClick(View view) {
        mode = "unshow";
        // popupLayout is bound to the same view id as the toggle button, so this hides the button
        // that was tapped.
        popupLayout.setVisibility(View.INVISIBLE);
        adapter.setCards(cards);
    }

    private void onPayClick(View view) {
        submitPayData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void init() {
        // Alpha runs from 0 to 255, so 100 leaves the root background about 40% opaque.
        rootLayout.getBackground().setAlpha(100);
        payButton.setPressed(true);

        // 初始化 recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardAdapter(this);
        recyclerView.setAdapter(adapter);
        // The listener is set before any cards arrive because each view holder copies the
        // adapter's listener when it is created.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter but is looked up in the full cards list; in
                // "show" mode the adapter holds one item, so position is 0 and maps to the first
                // card.
                cardId = ((BankCard) cards.get(position)).getCardId();

                // Exactly one card ends up marked "select" and the rest "unselect"; the adapter is
                // reset inside this loop, once per card, and each reset rebinds every row.
                for (int i = 0; i < cards.size(); i++) {
                    if (i == position) {
                        ((BankCard) cards.get(i)).setStatus("select");
                    } else {
                        ((BankCard) cards.get(i)).setStatus("unselect");
                    }

                    if ("show".equals(mode)) {
                        selectedCards = new ArrayList();
                        selectedCards.add((BankCard) cards.get(0));
                        adapter.setCards(selectedCards);
                    } else {
                        adapter.setCards(cards);

                    }
                }
            }
        });
        // Started after the adapter exists, because the success callback calls adapter.setCards.
        loadBankCards();

        findViewById(R.id.bankpay_toggle_button).setOnClickListener(this::onToggleClick);
        findViewById(R.id.bankpay_pay_button).setOnClickListener(this::onPayClick);
        // A tap on the root view that no child handles closes the page.
        findViewById(R.id.bankpay_root_view).setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        Window window = getWindow();
        window.setStatusBarColor(Color.DKGRAY);
        window.setNavigationBarColor(Color.DKGRAY);

        setContentView(R.layout.activity_rest_charge_pay_bank);
        rootLayout = (RelativeLayout)findViewById(R.id.bankpay_root_view);
        recyclerView = (RecyclerView) findViewById(R.id.bankpay_recycler_view);
        popupLayout = (LinearLayout)findViewById(R.id.bankpay_toggle_button);
        payButton = (Button)findViewById(R.id.bankpay_pay_button);

        self = this;
        user = UserCache.get(this, User.class);

        loadingDialog = AppDialogs.createLoadingDialog(this);

        fee = getIntent().getStringExtra("fee");
        memo = getIntent().getStringExtra("memo");
        orderId = getIntent().getStringExtra("orderId");
        flag = getIntent().getStringExtra("flag");
        // init runs last because loadBankCards needs user and loadingDialog, and the click
        // handlers use the views found above.
        init();
    }

    /**
     * Holds one card row's views and reports a tap anywhere on the row with the holder's current
     * adapter position.
     */
    class BankCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView logoView;
        TextView numberView;
        ImageView selectedView;

        private OnItemClickListener listener;

        public BankCardViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            logoView = itemView.findViewById(R.id.item_bank_logo_view);
            numberView = itemView.findViewById(R.id.item_card_number_view);
            selectedView = itemView.findViewById(R.id.item_selected_view);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, this.getAdapterPosition());
        }
    }

    /**
     * Displays whichever list setCards last received, either the single displayed card or the full
     * list, and reads each card's status to draw the selection.
     */
    private class BankCardAdapter extends RecyclerView.Adapter {
        private List cards;

        private OnItemClickListener listener;

        /**
         * The context argument is not stored; inflation and Glide use the enclosing activity
         * instead.
         */
        public BankCardAdapter(Context context) {

        }

        public void setCards(List cards) {
            this.cards = cards;
            // Swapping the list reference means every row has to be rebound.
            this.notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until the first setCards call.
            return cards == null ? 0 : cards.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            BankCardViewHolder vh = (BankCardViewHolder) holder;
            BankCard card = (BankCard)cards.get(position);
            Glide.with(RestChargePayBankActivity.this).load(card.getLogo()).into(vh.logoView);
            vh.numberView.setText(card.getCardNumber());

            // Only the exact status "select" marks a row; any other value, including null, clears
            // the mark.
            if ("select".equals(card.getStatus())) {
                vh.selectedView.setSelected(true);
            } else {
                vh.selectedView.setSelected(false);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = self.getLayoutInflater().inflate(R.layout.item_rest_charge_bank_card_list, parent, false);
            // The holder keeps the listener present at creation, so a listener set later would not
            // reach rows that already exist.
            return new BankCardViewHolder(itemView, listener);
        }
    }
}
