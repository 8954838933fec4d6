/*
 * Handles taps on the tutor screen by index. Some taps open editing dialogs that refresh
 * MyTutorActivity on success; others dial or copy contact details held on the current user.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.wang.taking.base.BaseViewModel;
import com.wang.taking.dialog.SetWeDialog;
import com.wang.taking.dialog.TutorDialog;
import com.wang.taking.ui.heart.view.MyTutorActivity;
import com.wang.taking.utils.TextUtil;

public class TutorVm extends BaseViewModel {
    public TutorVm(Context context) {
        super(context);

    }

    /**
     * Indexes 1, 2, 4 and 5 act only when the matching user field is non-empty, so a blank phone
     * or WeChat value is silently ignored. Indexes 0, 2, 3, 5 and 6 cast mContext to
     * MyTutorActivity, so that activity must host this model; in 0, 3 and 6 the cast runs only
     * when the dialog calls back.
     */
    public void onClick(int i) {
        switch (i) {
            case 0:
                new SetWeDialog(mContext, user, new SetWeDialog.onUpdateSuccessListener() {
                    @Override
                    public void onSuccess() {
                        ((MyTutorActivity) mContext).refresh();
                    }
                }).show();
                break;
            case 1:
                if (!TextUtils.isEmpty(user.getFatherPhone())) {
                    doCall(user.getFatherPhone());
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(user.getFatherWx())) {
                    TextUtil.copy(((MyTutorActivity) mContext), user.getFatherWx());
                }
                break;
            case 3:
                // TutorDialog gets "0" here and "1" in index 6, which is the only difference
                // between the two tutor-editing taps.
                new TutorDialog(mContext, "#F23030",() -> ((MyTutorActivity) mContext).refresh(), "0").show();
                break;
            case 4:
                if (!TextUtils.isEmpty(user.getYSFatherPhone())) {
                    doCall(user.getYSFatherPhone());
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(user.getYSFatherWx())) {
                    TextUtil.copy(((MyTutorActivity) mContext), user.getYSFatherWx());
                }
                break;
            case 6:
                new TutorDialog(mContext, "#F23030", () -> ((MyTutorActivity) mContext).refresh(), "1").show();
                break;
        }

    }


}
