/*
 * Pays an order by bank card quick pay. The amount, memo, order id and flag come in through the
 * Intent. It loads the user's cards, preselects the first and lets the user switch cards from a
 * dropdown popup. Confirm sends a quick-pay apply request for the chosen card. On a 200 reply it
 * opens CardPayCodeActivity with order, card, memo and fee, then closes. cardId is the shared
 * selection: it is set by the first loaded card or a popup pick, and read by onConfirmClick and
 * submitPayRequest. onCreate must read the extras before init, because init shows the fee and
 * checks the flag.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class CardPayActivity extends AppCompatActivity {

    RelativeLayout rootLayout;
    ImageView backView;
    TextView amountText;
    LinearLayout cardSwitchLayout;
    TextView cardInfoText;
    Button confirmButton;
    TextView merchantNoteText;

    private PopupWindow cardPopup;
    /**
     * Starts empty, so confirm refuses until a card has loaded or been picked.
     */
    private String cardId = "";
    private String fee;
    private String memo;
    private String orderId;
    private User user;
    private CardPayActivity context;

    private AlertDialog loadingDialog;
    String flag = null;

    /**
     * Sends method "REQ_PAY_QUICK_APPLY" with an empty code. CardPayCodeActivity calls the same
     * endpoint with confirm and resend methods, passing the code typed by the user. A null body
     * returns with no message.
     */
    private void submitPayRequest() {

        InterfaceManager.getInstance().getApiInterface().submitCardPayData(
                user.getId(),
                user.getToken(),
                "REQ_PAY_QUICK_APPLY",
                orderId,
                fee,
                cardId,
                "",
                memo
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(CardPayActivity.this, "网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() == null) {
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    AppDialogs.showToast(CardPayActivity.this, "验证码已发送，请注意查收");
                    startActivity(
                            new Intent(CardPayActivity.this, CardPayCodeActivity.class)
                                    .putExtra("orderId", orderId)
                                    .putExtra("cardId", cardId)
                                    .putExtra("memo", memo)
                                    .putExtra("fee", fee)
                    );
                    // Finishing here means back from the code screen returns past this one.
                    finish();
                } else {
                    DateUtils.dispatchAction(CardPayActivity.this, status, ((ResponseEntity) response.body()).getInfo());

                }
            }
        });
    }

    /**
     * Shows the loading dialog and dismisses it on every path. A network failure or a non-200
     * status closes the screen. With zero cards, cardId stays empty and no popup is built, so
     * showCardPopup does nothing and confirm keeps refusing.
     */
    private void loadBankCards() {
        loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().getBankCardList(
                user.getId(),
                user.getToken()
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(CardPayActivity.this, "网络异常");
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) {
                loadingDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    List<BankCard> cards = ((BankListBean) ((ResponseEntity) response.body()).getData()).getCards();
                    // The first card is preselected, and its label joins bank name and number with
                    // three spaces.
                    if (cards.size() >= 1) {
                        cardId = cards.get(0).getCardId();
                        String cardNumber = cards.get(0).getCardNumber();
                        cardInfoText.setText(cards.get(0).getBankName() + "   " + cardNumber);
                        initCardPopup(cards);
                    }

                    // The server's note is set whether or not any card came back. It is visible
                    // only when the flag is "merchant".
                    String info = ((BankListBean) ((ResponseEntity) response.body()).getData()).getInfo();
                    merchantNoteText.setText(info);
                } else {
                    DateUtils.dispatchAction(CardPayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    finish();
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Shows the popup 50 px below the card row, centered horizontally. cardPopup stays null until
     * cards have loaded, so earlier taps are ignored.
     */
    private void showCardPopup(View view) {
        if (cardPopup != null) {
            cardPopup.showAsDropDown(cardSwitchLayout, 0, 50, Gravity.CENTER_HORIZONTAL);
        }
    }

    private void onConfirmClick(View view) {
        if (cardId == null || cardId.isEmpty()) {
            AppDialogs.showToast(CardPayActivity.this, "请先选择银行卡");
            return;
        }
        submitPayRequest();
    }

    /**
     * Builds a full-width popup listing the cards. Picking a row closes it, replaces cardId and
     * updates the label. The listener is set before the popup can be shown, so every row holder is
     * created with it.
     */
    private void initCardPopup(final List<BankCard> cards) {
        View popupView = getLayoutInflater().inflate(R.layout.view_cardpay_popup, null, false);
        cardPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView cardList = popupView.findViewById(R.id.cardPopupList);
        cardList.setLayoutManager(new LinearLayoutManager(this));

        final BankCardAdapter cardAdapter = new BankCardAdapter(cards);
        cardList.setAdapter(cardAdapter);

        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                cardPopup.dismiss();
                cardId = cards.get(itemPosition).getCardId();
                String cardNumber = cards.get(itemPosition).getCardNumber();
                cardInfoText.setText(cards.get(itemPosition).getBankName() + "      " + cardNumber);

            }
        });

        // Touches outside the popup close it.
        cardPopup.setOutsideTouchable(true);
        cardPopup.setContentView(popupView);
    }

    private void init() {
        rootLayout.getBackground().setAlpha(100);
        // The fee is shown exactly as received, prefixed with "¥". A missing extra shows "¥null".
        amountText.setText("¥" + fee);

        // The button is enabled before any card loads; onConfirmClick refuses an empty cardId.
        confirmButton.setEnabled(true);
        confirmButton.setPressed(true);

        // Only the "merchant" flag shows the note. Any other flag, or no flag, hides it.
        if (flag != null && "merchant".equals(flag)) {
            merchantNoteText.setVisibility(View.VISIBLE);
        } else {
            merchantNoteText.setVisibility(View.GONE);
        }

        loadBankCards();

        findViewById(R.id.backView).setOnClickListener(this::onBackClick);
        findViewById(R.id.cardSwitchLayout).setOnClickListener(this::showCardPopup);
        findViewById(R.id.confirmButton).setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(Color.DKGRAY);
        //修改虚拟按键背景色
        window.setNavigationBarColor(Color.DKGRAY);
        setContentView(R.layout.activity_card_pay);
        rootLayout = findViewById(R.id.rootLayout);
        backView = findViewById(R.id.backView);
        amountText = findViewById(R.id.amountText);
        cardSwitchLayout = findViewById(R.id.cardSwitchLayout);
        cardInfoText = findViewById(R.id.cardInfoText);
        confirmButton = findViewById(R.id.confirmButton);
        merchantNoteText = findViewById(R.id.merchantNoteText);

        context = this;
        user = (User) UserCache.get(this, User.class);
        loadingDialog = AppDialogs.createLoadingDialog(this);
        fee = getIntent().getStringExtra("fee");
        memo = getIntent().getStringExtra("memo");
        orderId = getIntent().getStringExtra("orderId");
        flag = getIntent().getStringExtra("flag");

        init();
    }

    /**
     * Binds each card's bank name and number to a row. The click listener is handed to each holder
     * when it is created, so it must be set before rows are laid out.
     */
    private class BankCardAdapter extends RecyclerView.Adapter {

        private List<BankCard> cards;
        private OnItemClickListener listener;

        public BankCardAdapter(List<BankCard> cards) {

            this.cards = cards;

        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the activity's inflater, using the context field that onCreate sets.
            View view = context.getLayoutInflater().inflate(R.layout.cell_bank_card_pay, parent, false);
            return new BankCardViewHolder(view, listener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BankCardViewHolder viewHolder = (BankCardViewHolder) holder;
            BankCard card = cards.get(position);
            viewHolder.bankNameText.setText(card.getBankName());
            viewHolder.cardNumberText.setText(card.getCardNumber());
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, not an exception.
            return cards == null ? 0 : cards.size();
        }
    }

    /**
     * Forwards a click on a whole row to the listener, together with the row's adapter position.
     */
    class BankCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView bankNameText;
        TextView cardNumberText;
        private OnItemClickListener listener;

        public BankCardViewHolder(View v, OnItemClickListener listener) {
            super(v);
            bankNameText = v.findViewById(R.id.bankNameText);
            cardNumberText = v.findViewById(R.id.cardNumberText);
            this.listener = listener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }

}
