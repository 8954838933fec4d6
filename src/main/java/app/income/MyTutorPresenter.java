/*
 * Maps menu indexes on the tutor screen to actions for two tutor contacts: index 0 edits the
 * user's WeChat, indexes 1 to 3 call, copy WeChat from, or bind an invite code for the
 * getFatherPhone/getFatherWx contact, and indexes 4 to 6 do the same for the
 * getYSFatherPhone/getYSFatherWx contact. The context is cast to MyTutorActivity for refreshes and
 * copying, so this presenter must be created with that activity.
 */
package app.income;

import android.content.Context;
import android.text.TextUtils;

import com.wang.taking.ui.heart.view.MyTutorActivity;

import app.contract.BasePresenter;

import app.dialog3.InviteCodeDialog2;
import app.dialog3.WeChatEditDialog;

import app.util.TextHelper;

public class MyTutorPresenter extends BasePresenter {

    public MyTutorPresenter(Context context) {
        super(context);
    }

    /**
     * Empty phone or WeChat values make the matching entry do nothing; indexes outside 0 to 6 are
     * ignored.
     */
    public void onMenuClick(int menu) {
        switch (menu) {
            case 0:
                new WeChatEditDialog(context, user, () -> ((MyTutorActivity) context).refreshUserInfo()).show();
                break;
            case 1:
                if (!TextUtils.isEmpty(user.getFatherPhone()))
                    showCallDialog(user.getFatherPhone());
                break;
            case 2:
                if (!TextUtils.isEmpty(user.getFatherWx())) TextHelper.copyToClipboard(((MyTutorActivity) context), user.getFatherWx());
                break;
            case 3:
                // The invite dialog gets "0" here and "1" at index 6 to tell the two contacts
                // apart; both callbacks reload the user info.
                new InviteCodeDialog2(context, "#F23030", this::refreshTutorOne, "0").show();
                break;
            case 4:
                if (!TextUtils.isEmpty(user.getYSFatherPhone()))
                    showCallDialog(user.getYSFatherPhone());
                break;
            case 5:
                if (!TextUtils.isEmpty(user.getYSFatherWx())) TextHelper.copyToClipboard(((MyTutorActivity) context), user.getYSFatherWx());
                break;
            case 6:
                new InviteCodeDialog2(context, "#F23030", this::refreshTutorTwo, "1").show();
                break;
        }
    }

    private void refreshTutorOne() {
        ((MyTutorActivity) context).refreshUserInfo();
    }

    private void refreshTutorTwo() {
        ((MyTutorActivity) context).refreshUserInfo();
    }
}
