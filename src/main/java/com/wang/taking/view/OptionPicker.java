/*
 * Bottom dialog with three NumberPickers, one for a date and two for times, filled from WeekOption
 * and ViableTime lists. The picker fields are bound in onCreate, which Dialog runs on the first
 * show(), so setOptions must come after that or they are still null. Moving the first time picker
 * moves the second to the same index. Confirm rejects an end index below the start, then reports
 * all three indices to the listener.
 */
package com.wang.taking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.ViableTime;
import com.wang.taking.entity.enterprise.WeekOption;

import java.util.List;

public class OptionPicker extends Dialog {
    @BindView(R.id.date_picker)
    NumberPicker datePicker;
    @BindView(R.id.first_number_picker)
    NumberPicker firstPicker;
    @BindView(R.id.second_number_picker)
    NumberPicker secondPicker;
    
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    // 定义回调接口
    public interface OptionSelectedListener {
        /**
         * Gets 0-based indices into the dates and times lists given to setOptions.
         */
        void onOptionSelected(int dateNo, int thisTimeNo, int outTimeNo);
    }

    private Context context;
    private OptionSelectedListener listener;

    public OptionPicker(@NonNull Context context, OptionSelectedListener listener) {
        super(context, R.style.ActivityDialogTheme);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each picker uses values 0 to size-1, with the strings as labels: three dates give range 0–2,
     * and dateNo 1 selects the second. An empty list makes setMaxValue(-1) throw, so both lists
     * need at least one entry.
     */
    public void setOptions(List<WeekOption> dates, List<ViableTime> times, int dateNo, int thisTimeNo, int outTimeNo) {

        String[] dateStr = new String[dates.size()];
        String[] timeStr1 = new String[times.size()];
        // Two arrays with the same labels, one for each time picker.
        String[] timeStr2 = new String[times.size()];

        for (int i = 0; i < dates.size(); i++) {
            dateStr[i] = dates.get(i).getDateStr();
        }

        for (int i = 0; i < times.size(); i++) {
            timeStr1[i] = times.get(i).getDataStr();
            timeStr2[i] = times.get(i).getDataStr();
        }

        // 配置选择器
        datePicker.setWrapSelectorWheel(false);
        firstPicker.setWrapSelectorWheel(false);
        secondPicker.setWrapSelectorWheel(false);

        datePicker.setDisplayedValues(dateStr);
        firstPicker.setDisplayedValues(timeStr1);
        secondPicker.setDisplayedValues(timeStr2);

        datePicker.setMinValue(0);
        datePicker.setMaxValue(dates.size() - 1);
        // NumberPicker without wrapping clamps an out-of-range value to min or max, so a dateNo of
        // 5 with three dates selects index 2.
        datePicker.setValue(dateNo);
        firstPicker.setMinValue(0);
        firstPicker.setMaxValue(times.size() - 1);
        firstPicker.setValue(thisTimeNo);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(times.size() - 1);
        secondPicker.setValue(outTimeNo);

        // Sets the end to the new start index, so moving the start to 4 also moves the end to 4;
        // the user can still move the end afterwards.
        firstPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            secondPicker.setValue(newVal);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double_column_picker);

        // Fills the @BindView fields from the dialog's window, which is why this must follow
        // setContentView.
        ButterKnife.bind(this);
        tv_cancel.setOnClickListener(this::onCancelClick);
        tv_confirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomInAndOutStyle);
            // Pins the window to the bottom at full width and dims what is behind to half;
            // assigning flags replaces the existing window flags instead of adding to them.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        int dateLbl = datePicker.getValue();
        int timeLbl1 = firstPicker.getValue();
        int timeLbl2 = secondPicker.getValue();

        // Equal indices pass: start 3 with end 3 is accepted, while start 4 with end 3 shows a
        // toast and keeps the dialog open.
        if (timeLbl1 > timeLbl2) {
            ToastUtils.showShort("就餐结束时间必须大于开始时间");
            return;
        }
        // With no listener, the dialog stays open after a valid confirm.
        if (listener != null) {
            listener.onOptionSelected(dateLbl, timeLbl1, timeLbl2);
            dismiss();
        }
    }

}
