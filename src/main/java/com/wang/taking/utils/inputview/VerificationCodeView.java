/*
 * Code entry made of four input boxes, filled one character at a time. Focus moves forward on each
 * typed character and back on backspace in an empty box, and a pasted four-digit code is spread
 * across all four boxes. Both typing and pasting end by passing the joined text to
 * AutoCommitListener.onCodeEntered. autoFilled is shared between the paste listener and the text
 * watcher. While a paste fills the boxes it is true, so the watcher skips its focus moves and its
 * own commit; when a listener is set, it is cleared 500 ms later.
 */
package com.wang.taking.utils.inputview;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wang.taking.R;

import app.util.PriceUtil;

/**
 * <>方法说明：验证码输入框</>
 */
public class VerificationCodeView extends LinearLayout {

    /**
     * Found in vertification_code_layout; the watcher acts only when the edited box holds exactly
     * one character.
     */
    private LastInputEditText firstInput;
    private LastInputEditText secondInput;
    private LastInputEditText thirdInput;
    private LastInputEditText fourthInput;

    /**
     * Also mutes the text watcher, so the four setText calls of a paste cause no focus jumps and
     * no second commit.
     */
    private boolean autoFilled = false;// 记录自动填充状态，填充时自动提交

    private Context context;

    private AutoCommitListener autoCommitListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Has to run in the constructor, since every other method uses the four input fields.
        initViews();
    }

    /**
     * 获取输入值
     *
     * @return StringBuffer
     */
    private StringBuffer getInputValue() {
        // Joins the boxes in order. Empty boxes add nothing, so the length counts filled
        // characters; for example '1','','3','' gives "13" with length 2.
        StringBuffer sb = new StringBuffer();
        sb.append(firstInput.getText().toString())
                .append(secondInput.getText().toString())
                .append(thirdInput.getText().toString())
                .append(fourthInput.getText().toString());
        return sb;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Inflated without a parent, then added below with match-parent width and wrap-content
        // height.
        View codeLayout = LayoutInflater.from(context).inflate(R.layout.vertification_code_layout, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        firstInput = codeLayout.findViewById(R.id.vertification_code_first_input);
        secondInput = codeLayout.findViewById(R.id.vertification_code_second_input);
        thirdInput = codeLayout.findViewById(R.id.vertification_code_third_input);
        fourthInput = codeLayout.findViewById(R.id.vertification_code_fourth_input);

        firstInput.addTextChangedListener(textWatcher);
        secondInput.addTextChangedListener(textWatcher);
        thirdInput.addTextChangedListener(textWatcher);
        fourthInput.addTextChangedListener(textWatcher);

        firstInput.setOnKeyListener(keyListener);
        secondInput.setOnKeyListener(keyListener);
        thirdInput.setOnKeyListener(keyListener);
        fourthInput.setOnKeyListener(keyListener);

        // Any of the four boxes can accept the paste and spread it.
        firstInput.setOnPasteListener(pasteWatcher);
        secondInput.setOnPasteListener(pasteWatcher);
        thirdInput.setOnPasteListener(pasteWatcher);
        fourthInput.setOnPasteListener(pasteWatcher);

        addView(codeLayout, params);

    }

    /**
     * 粘贴监听
     */
    private final LastInputEditText.OnPasteListener pasteWatcher = new LastInputEditText.OnPasteListener() {
        private void resetAutoFilled() {
            autoFilled = false;
        }

        @Override
        public void onPaste(String data) {
            // Only text of exactly four characters that PriceUtil.isNumeric accepts is spread;
            // other clipboard text gets only the normal paste into the focused box.
            if (data.length() == 4) {
                if (PriceUtil.isNumeric(data)) {
                    autoFilled = true;
                    firstInput.setText(data.substring(0, 1));
                    secondInput.setText(data.substring(1, 2));
                    thirdInput.setText(data.substring(2, 3));
                    // substring(3) takes the last character; for example "4821" fills 4, 8, 2 and
                    // 1.
                    fourthInput.setText(data.substring(3));
                    if (autoCommitListener != null) {
                        autoCommitListener.onCodeEntered(getInputValue().toString());
                        // The reset posts to the Handler of the calling thread's looper. Because
                        // it sits inside the listener check, it is scheduled only when a listener
                        // is set.
                        new Handler().postDelayed(this::resetAutoFilled, 500);
                    }
                }
            }
        }
    };

    /**
     * 输入监听
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reacts only when the changed box now holds one character, so clearing a box (length
            // 0) and paste fills are ignored. Focus then moves one box forward from whichever box
            // has it.
            if (s.toString().length() == 1 && !autoFilled) {
                if (firstInput.isFocused()) {
                    secondInput.requestFocus();
                } else if (secondInput.isFocused()) {
                    thirdInput.requestFocus();
                } else if (thirdInput.isFocused()) {
                    fourthInput.requestFocus();
                }
                // Commits once the joined text reaches four characters, such as after the last
                // digit is typed into box four; focus leaves box four first.
                if (getInputValue().length() >= 4) {
                    fourthInput.clearFocus();
                    if (autoCommitListener != null) {
                        autoCommitListener.onCodeEntered(getInputValue().toString());
                    }
                }
            }
        }
    };

    /**
     * 按键监听（keyCode）
     */
    private final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Backspace pressed in an empty box moves focus back one box. The previous box keeps
            // its character, so a second backspace deletes it.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (fourthInput.isFocused() && fourthInput.length() == 0) {
                    thirdInput.requestFocus();
                    fourthInput.setText("");
                } else if (thirdInput.isFocused() && thirdInput.length() == 0) {
                    secondInput.requestFocus();
                    thirdInput.setText("");
                } else if (secondInput.isFocused() && secondInput.length() == 0) {
                    firstInput.requestFocus();
                    secondInput.setText("");
                }
            }
            // Returning false passes the key on to the box's default handling, which deletes a
            // character when the box is not empty.
            return false;
        }

    };

    /**
     * 清空输入
     */
    public void clear() {
        // Each setText("") reaches the watcher with empty text, which it ignores, so focus and
        // autoFilled stay as they were.
        firstInput.setText("");
        secondInput.setText("");
        thirdInput.setText("");
        fourthInput.setText("");
    }

    /**
     * 设置自动提交监听器
     *
     * @param autoCommitListener listener
     */
    public void setAutoCommitListener(AutoCommitListener autoCommitListener) {
        this.autoCommitListener = autoCommitListener;
    }

    /**
     * Receives the joined four-box text, both from the typing path and from the paste path.
     */
    public interface AutoCommitListener {
        // 当用户输入长度达到4时自动触发
        void onCodeEntered(String code);
    }

}
