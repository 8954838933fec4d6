/*
 * Builds the dialog's view in onCreate around a platform NumberPicker, where the library draws its
 * own wheel view.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * Stand-in for the wheel picker library's option picker (gzuliyujiang AndroidPicker, not served by
 * the registry): a bottom dialog with a title, one wheel of the given items (a TextProvider item shows its
 * provideText, any other its toString) and 取消 / 确定; 确定 hands the chosen index and item to
 * the listener.
 */
public class OptionPicker extends Dialog {

    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }

    private final Activity activity;
    private CharSequence title = "";
    private int bodyWidthDp;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setBodyWidth(int widthDp) {
        this.bodyWidthDp = widthDp;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null && !data.isEmpty()) {
                listener.onOptionPicked(wheel.getValue(), data.get(wheel.getValue()));
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheel = new NumberPicker(activity);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            texts[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(defaultPosition, texts.length - 1)));
        int width = bodyWidthDp > 0 ? (int) (bodyWidthDp * activity.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(wheel, wheelParams);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
