package app.dialog;

import android.content.Context;

/**
 * Toast-style dialog after a review was rewarded: "评价成功" and the points earned.
 */
public class ResultDialog extends SignToastDialog {
    public ResultDialog(Context context, String points) {
        super(context, "评价成功", points);
    }
}
