/*
 * A dialog for choosing how many points to exchange, in steps of 10000, with the matching yuan
 * amount shown beside them. initView fills in the starting values, colours the confirm button and
 * wires four click handlers. The minus and plus handlers read the score back from scoreText, and
 * setScore rewrites both texts, so the displayed text is the only place the current score lives.
 * Confirm hands that score to the caller's listener, and cancel just dismisses.
 */
package dialogs;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.databinding.DialogExchangeScoreBinding;

public class ExchangeScoreDialog extends BaseDataBindingDialog {
    /**
     * Receives this dialog and the chosen score as its second argument when confirm is tapped; the
     * dialog does not dismiss itself on confirm.
     */
    private final DialogInterface.OnClickListener listener;
    private final int maxScore;

    public ExchangeScoreDialog(Context context, int maxScore, DialogInterface.OnClickListener listener) {
        super(context);
        this.maxScore = maxScore;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return 2131493189;
    }

    @Override
    public void initView() {
        ((DialogExchangeScoreBinding) binding).scoreText.setText("10000");
        ((DialogExchangeScoreBinding) binding).amountText.setText("20元");
        ((DialogExchangeScoreBinding) binding).confirmText.setText("兑换");
        ((DialogExchangeScoreBinding) binding).cancelText.setText("算了");

        // 设置背景色
        GradientDrawable confirmTextDrawable = (GradientDrawable) ((DialogExchangeScoreBinding) binding).confirmText.getBackground().mutate();
        // mutate() gives this button its own drawable state, so recolouring it does not change
        // other views built from the same background.
        confirmTextDrawable.setColor(Color.parseColor("#EB6100"));
        ((DialogExchangeScoreBinding) binding).confirmText.setBackground(confirmTextDrawable);

        ((DialogExchangeScoreBinding) binding).cancelText.setOnClickListener(this::onCancelClick);
        ((DialogExchangeScoreBinding) binding).minusView.setOnClickListener(this::onMinusClick);
        ((DialogExchangeScoreBinding) binding).plusView.setOnClickListener(this::onPlusClick);
        ((DialogExchangeScoreBinding) binding).confirmText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 设置位置、动画
            window.setWindowAnimations(2131952020);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45.0F);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The assignment replaces every flag already in the attributes with dim-behind alone,
            // and dimAmount 0.5 darkens the content behind by half.
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onMinusClick(View view) {
        int score = Integer.parseInt(((DialogExchangeScoreBinding) binding).scoreText.getText().toString());
        // Stepping down is allowed only above 10000, so minus can never take the score below
        // 10000.
        if (score > 10000) {
            setScore(score - 10000);
        }
    }

    /**
     * The new score may reach maxScore but not pass it, so the whole score can be exchanged.
     */
    private void onPlusClick(View view) {
        int score = Integer.parseInt(((DialogExchangeScoreBinding) binding).scoreText.getText().toString());
        score += 10000;
        // Example with maxScore 35000: plus moves 10000 to 20000 and then 30000, after which 40000
        // fails this check and 30000 stays shown.
        if (score <= maxScore) {
            setScore(score);
        }
    }

    private void onConfirmClick(View view) {
        // parseInt can read the text because scoreText only holds digits written by initView or
        // setScore.
        listener.onClick(this, Integer.parseInt(((DialogExchangeScoreBinding) binding).scoreText.getText().toString()));
    }

    /**
     * The amount is score / 500 in integer division, so 30000 shows 60元; scores that move in steps
     * of 10000 from 10000 always divide exactly.
     */
    private void setScore(int score) {
        ((DialogExchangeScoreBinding) binding).scoreText.setText(String.valueOf(score));
        ((DialogExchangeScoreBinding) binding).amountText.setText(String.format("%s元", score / 500));
    }
}
