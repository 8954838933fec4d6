/*
 * Stacks the labels one per row in a vertical LinearLayout, where the library's LabelsView flows
 * them across each row as far as they fit.
 */
package com.donkingliang.labels;

// Stand-in for com.donkingliang.labels.LabelsView (donkingliang LabelsView, not served by the
// registry): a wrapping row of text labels that reports which one was tapped.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends LinearLayout {

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** One label per item, showing the item's text. */
    public <T> void setLabels(List<T> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final Object data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setText(String.valueOf(data));
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLabelClick((TextView) v, data, position);
                }
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }
}
