/*
 * Runs the withdrawal screen: onCreate binds the views, initViews prepares the dialogs and reads
 * the "maxMoney" extra, and setBackClickListener wires the input and click handlers. Each onResume
 * reloads the bank cards and shows either the card at the shared static selectedCardIndex or an
 * "add a card" state. A confirm click checks the amount, and for amounts of 50000 or more the
 * three branch fields, then opens a bottom password dialog. Once the password is complete, the
 * request is signed and submitted, and success opens CashSuccessActivity and closes this screen.
 */
package com.wang.taking.ui.heart.jxmanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.CashSuccessActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.bankcard.BindCardActivity;
import com.wang.taking.view.PasswordInputView;

import java.util.Date;
import java.util.List;

import com.wang.taking.utils.MoneyValueFilter;
import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.dialog.ChoiceBankCardDialog;

public class JXCashActivity extends BaseActivity {
    EditText amountInput;
    TextView confirmButton,bankNameText;
    ImageView bankLogo;
    TextView hintText;
    TextView maxMoneyText;
    ConstraintLayout bankCardLayout;
    LinearLayout  cardContainer;
    EditText branchPart1;
    EditText branchPart2;
    EditText branchPart3;
    private ChoiceBankCardDialog bankCardDialog;
    private List<BankCard> bankCards;
    private AlertDialog loadingDialog;
    private JXCashActivity activity;
    private String maxMoney;
    /**
     * Set true by showNoBankCard and false when a non-empty card list arrives. It decides whether
     * a tap on the card area opens BindCardActivity and whether confirm is refused.
     */
    private boolean noBankCard = false;//是否需要添加银行卡
    /**
     * Parsed from the input on each confirm click, before validation, then reused for the password
     * dialog title, the signature, the request and the success screen's extra.
     */
    private float cashAmount;
    /**
     * Public static, so it outlives this instance and can be read from other classes; it is set
     * true when the card dialog opens and is not reset in this class.
     */
    public static boolean bankDialogShowing = false;
    /**
     * Public static index into bankCards, kept across instances, so a reopened screen shows the
     * same card position.
     */
    public static int selectedCardIndex = 0;
    /**
     * Stays empty unless a submit is made with an amount of 50000 or more, when it becomes the
     * three branch fields joined by "-", for example "A-B-C".
     */
    private String branchAddress="";
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        amountInput.setFilters(new InputFilter[]{new MoneyValueFilter()});
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field disables confirm, which keeps Float.parseFloat in onConfirmClick
                // from getting an empty string; the font also shrinks from 33sp to 14sp so the
                // hint fits.
                if (charSequence.toString().equals("")){
                    confirmButton.setEnabled(false);
                    amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }else{
                    confirmButton.setEnabled(true);
                    amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmButton.setOnClickListener(this::onConfirmClick);
        bankCardLayout.setOnClickListener(this::onCardAreaClick);
        // bankCardDialog is created in initViews, so this method must run after initViews or this
        // line throws.
        bankCardDialog.setOnCancelListener(this::onBankDialogCancel);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("提现");
        activity = this;
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.createLoadingDialog(this);
        }
        bankCardDialog = new ChoiceBankCardDialog(activity);
        // Kept as a string: it is shown as text in showBankCard and parsed with Float.parseFloat
        // on each confirm click.
        maxMoney = getIntent().getStringExtra("maxMoney");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taking_withdraw);
        amountInput = findViewById(R.id.amountInput);
        confirmButton = findViewById(R.id.confirmButton);
        bankLogo = findViewById(R.id.bankLogo);
        bankNameText = findViewById(R.id.bankNameText);
        hintText = findViewById(R.id.hintText);
        maxMoneyText = findViewById(R.id.maxMoneyText);
        bankCardLayout = findViewById(R.id.bank_card_layout);
        cardContainer = findViewById(R.id.card_container);
        branchPart1 = findViewById(R.id.branch_part1);
        branchPart2 = findViewById(R.id.branch_part2);
        branchPart3 = findViewById(R.id.branch_part3);
        // Views are looked up first because initViews and setBackClickListener both use them, and
        // initViews must come second because it creates bankCardDialog.
        initViews();
        setBackClickListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets a card added in BindCardActivity appear as soon as the
        // user returns.
        getBankCardList();
    }


    private void getBankCardList() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        apiInterface.getBankCardList( user.getId(), user.getToken()).enqueue(new Callback<ResponseEntity<BankListBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<BankListBean>> call, Throwable t) {
                if (activity.isFinishing()){
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // The network error toast is shown only when the loading dialog exists.
                    AppDialogs.showToast(activity, "网络错误");
                }

            }

            @Override
            public void onResponse(Call<ResponseEntity<BankListBean>> call, Response<ResponseEntity<BankListBean>> response) {
                // With no loading dialog the response is dropped, so the card list is not applied
                // at all.
                if (activity.isFinishing() || loadingDialog == null){
                    return;
                }
                loadingDialog.dismiss();
                if (response == null || response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equals("200")) {
                    // A "200" status with no cards switches to the add-card state; any other
                    // status just shows the server's info text.
                    if (response.body().getData().getCards().isEmpty()){ //没有银行卡可以添加
                        showNoBankCard();
                    }else{
                        noBankCard = false;
                        bankCards = response.body().getData().getCards();
                        // Reuses the static index instead of starting at 0, so a card chosen
                        // earlier stays chosen after a refresh.
                        showBankCard(selectedCardIndex);
                    }
                } else {
                    AppDialogs.showToast(activity, response.body().getInfo());
                }
            }
        });
    }
    private void showBankCard(int index) {
        //  显示银行卡图标
        Glide.with(activity).load(bankCards.get(index).getLogo()).into(bankLogo);
        //  银行卡信息
        bankNameText.setText(bankCards.get(index).getBankName());
        //  金额
        maxMoneyText.setText(String.format(activity.getString(R.string.jx_withdraw_max_2),maxMoney));
        //  消除提示文本
        hintText.setText("");
        //  清空选中项
        for (BankCard bankCard : bankCards) {
            bankCard.setSelected(false);
        }
        //  设置选中项
        bankCards.get(index).setSelected(true);
    }
    private void showNoBankCard() {
        hintText.setText("请添加银行卡");
        bankNameText.setText("");
        maxMoneyText.setText("");
        noBankCard = true;
    }

    private void showPasswordDialog() {
        androidx.appcompat.app.AlertDialog passwordDialog = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.common_dialog).create();
        View dialogView = View.inflate(this, R.layout.dialog_taking_password, null);

        Window window = passwordDialog.getWindow();
        // Gravity, animation and layout params are applied to the window after show() together
        // with setContentView, so the dialog fills the width at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);// 底部弹入弹出动画窗口
        passwordDialog.setCanceledOnTouchOutside(false);
        passwordDialog.show();
        window.setContentView(dialogView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning rather than OR-ing replaces every window flag with FLAG_DIM_BEHIND, which
        // dimAmount 0.5 then uses.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        PasswordInputView passwordInput = dialogView.findViewById(R.id.password_input_view);
        ImageView closeIcon = dialogView.findViewById(R.id.close_icon);
        TextView titleText = dialogView.findViewById(R.id.title_text);
        closeIcon.setOnClickListener(v-> cancelDialog(passwordDialog, v));
        String moneyText = "¥ " + PriceUtil.formatPrice("" + cashAmount);
        Spannable sp = new SpannableString(moneyText);
        // "¥ " is two characters, so range 0 to 2 covers the symbol and its space at 20dip, and
        // the rest of the amount is drawn at 40dip.
        sp.setSpan(new AbsoluteSizeSpan(20, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
        sp.setSpan(new AbsoluteSizeSpan(40, true), 2, moneyText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        titleText.setText(sp);
        // Each completed input is handled by checkPasswordComplete, which submits only at full
        // length.
        passwordInput.setOnFinishListener(()-> checkPasswordComplete(passwordInput, passwordDialog));
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        // Waits 200 ms so the dialog window is attached and focused before the keyboard is
        // requested. The task runs on the main thread.
        passwordInput.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(passwordInput, 0);//显示键盘
            // Puts the cursor after any text already entered.
            passwordInput.setSelection(passwordInput.getText().length());
        }, 200);
    }

    //取消弹出框
    private static void cancelDialog(androidx.appcompat.app.AlertDialog dialog, View v) {
        dialog.cancel();
    }

    //检查是否输入全部了密码，如果是就提交提现
    private void checkPasswordComplete(PasswordInputView passwordInputView, androidx.appcompat.app.AlertDialog passwordDialog) {
        // Submits only when the typed length equals the view's maximum. The dialog is dismissed
        // first so it cannot be submitted twice.
        if (passwordInputView.getOriginText().length() == passwordInputView.getMaxPasswordLength()) {
            passwordDialog.dismiss();
            submitWithPassword(passwordInputView.getOriginText());
        }
    }

    //  生成签名并提交提现
    private void submitWithPassword(String password) {
        if (cashAmount >= 50000f) {
            // The branch fields are read here, not at confirm time, but onConfirmClick has already
            // refused the request if any of them was blank.
            branchAddress= branchPart1.getText().toString().trim() + "-" + branchPart2.getText().toString().trim() + "-" + branchPart3.getText().toString().trim();//提现开户网点地址
        }
        // Milliseconds divided by 1000 give Unix seconds; the same value goes into the signature
        // and, as a string, into the request.
        long time = new Date().getTime() / 1000;
        // The fields are concatenated in a fixed order, and takeCash sends the same values. A
        // float amount turns into text such as "100.0" for 100 in both places, so a change to one
        // must be matched in the other.
        String signString = PriceUtil.sign("user_id=" + user.getId() + "&" + "token=" + user.getToken() + "&" +
                "money=" + cashAmount + "&" + "bank_id=" + bankCards.get(selectedCardIndex).getCardId() + "&" +
                "payment_password=" + password + "&" + "rtime=" + time+ "&" + "branch_address=" + branchAddress);
        takeCash( password, time + "", signString);
    }

    //  提交提现信息
    private void takeCash(String password, String time, String signString) {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        apiInterface.takeCashOfJx(user.getId(), user.getToken(),
                cashAmount + "", bankCards.get(selectedCardIndex).getCardId(), password, time, signString,branchAddress)
                .enqueue(new Callback<ResponseEntity>() {
                    @Override
                    public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                        if (activity.isFinishing()){
                            return;
                        }
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        if (response != null && response.body() != null) {
                            String status = response.body().getStatus();
                            if (status.equals("200")) {
                                startActivity(new Intent(activity, CashSuccessActivity.class).putExtra("money", PriceUtil.formatPrice(cashAmount + "")));
                                finish();
                            } else {
                                DateUtils.dispatchAction(activity, status, response.body().getInfo());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseEntity> call, Throwable t) {
                        if (!activity.isFinishing() && loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        // The toast is outside the isFinishing check, so it is shown even when the
                        // activity is closing.
                        AppDialogs.showToast(activity, "网络错误");

                    }
                });
    }
    //  显示选择银行卡弹出框时点击遮罩后不保存选中状态
    private void onBankDialogCancel(DialogInterface dialogInterface) {
        // Redrawing from selectedCardIndex resets every card's selected flag to that index, which
        // undoes any choice made in the dialog.
        if (bankDialogShowing) {
            showBankCard(selectedCardIndex);
        }
    }



    //  选择银行卡
    private void onCardAreaClick(View view) {
        if (noBankCard) {
            // When the user returns from binding, onResume reloads the list and leaves the
            // add-card state if a card now exists.
            startActivity(new Intent(activity, BindCardActivity.class));
        } else {
            //  显示选择银行卡的界面
            if (bankCardDialog != null) {
                bankDialogShowing = true;
                // The dialog is shown first and then given the same bankCards list instance whose
                // selected flags showBankCard manages.
                bankCardDialog.show();
                bankCardDialog.setCards(bankCards);
            }
        }
    }
    //  点击提现按钮后校验输入并弹出支付密码框
    private void onConfirmClick(View view) {
        // Parsing comes before every check, so cashAmount changes even when the request is
        // refused.
        float money = Float.parseFloat(amountInput.getText().toString());
        cashAmount = money;
        // Checks run in order: a card must exist, the amount may not exceed maxMoney, and it must
        // be positive. For example, with maxMoney "300" an input of 500 is refused.
        if (noBankCard) {
            AppDialogs.showTipDialog(activity, "请添加银行卡");
            return;
        }
        if (money > Float.parseFloat(maxMoney)) {
            AppDialogs.showTipDialog(activity, "输入的金额大于可提现金额");
            return;
        }
        if (cashAmount<=0) {
            AppDialogs.showTipDialog(activity, getString(R.string.jx_withdraw_min_money_tips));
            return;
        }
        // Only amounts of 50000 or more need the three branch fields. For example, 60000 with the
        // second field blank stops here with the city tip.
        if(cashAmount>=50000f&&branchPart1.getText().toString().trim().isEmpty()){
            AppDialogs.showTipDialog(activity, getString(R.string.please_input_your_bank_branch));
            return;
        }
        if(cashAmount>=50000f&&branchPart2.getText().toString().trim().isEmpty()){
            AppDialogs.showTipDialog(activity, getString(R.string.input_your_bank_branch_city__));
            return;
        }
        if(cashAmount>=50000f&&branchPart3.getText().toString().trim().isEmpty()){
            AppDialogs.showTipDialog(activity, getString(R.string.db__detail));
            return;
        }
        showPasswordDialog();
    }


}
