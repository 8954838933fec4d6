/*
 * Builds a one-button alert in the constructor showing the activity price and the member subsidy;
 * show() only displays that prebuilt dialog.
 */
package com.wang.taking.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 会员补贴说明：活动价和会员可再减的补贴金额
 */
public class RareMoneyDialog {

    private final AlertDialog dialog;

    public RareMoneyDialog(Context context, String activePrice, String rareUserMoney) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("会员补贴")
                .setMessage(String.format("活动价：¥%s\n会员补贴：%s元", activePrice, rareUserMoney))
                .setPositiveButton("知道了", (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
