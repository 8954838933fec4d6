/*
 * Backs the profile screen by routing clicks to the profile-modify activity or to the stock
 * activity, and by sending profile requests. getUserData and updateUserInfo both report to the
 * same onNetListener5 with code 0. updateUserInfo counts status "603" as success; on that status
 * it toasts a message and passes the new text to the listener, and on any other status it only
 * toasts the server message.
 */
package com.wang.taking.ui.settings.viewModel;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.ui.settings.view.LYStockActivity;
import com.wang.taking.ui.settings.view.ProfileModifyActivity;
import com.wang.taking.utils.ToastUtil;

import java.util.HashMap;

public class ProfileVM extends BaseViewModel {
    private final onNetListener5 listener;

    public ProfileVM(Context context, onNetListener5 listener) {
        super(context);
        this.listener = listener;
    }

    public void onClick(int index) {

        // Cases 0 to 2 require the context to be ProfileModifyActivity; cases 3 and 4 open
        // LYStockActivity with type "1" or "2".
        switch (index) {
            case 0:
                ((ProfileModifyActivity) mContext).goToModify(1);
                break;
            case 1:
                ((ProfileModifyActivity) mContext).goToModify(3);
                break;
            case 2:
                ((ProfileModifyActivity) mContext).changeAvatar();
                break;
            case 3:
                mContext.startActivity(new Intent(mContext, LYStockActivity.class).putExtra("type", "1"));
                break;
            case 4:
                mContext.startActivity(new Intent(mContext, LYStockActivity.class).putExtra("type", "2"));
                break;
        }
    }

    public void getUserData() {
        requestHandler(API_INSTANCE.getUser(user.getId(), user.getToken()), true).subscribe(new BaseObserver<UserInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<UserInfo> entity) {
                parserData5(entity, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * index picks the field: 1 nickname, 2 qq, 3 wx; any other value leaves the map empty and the
     * request is still sent.
     */
    public void updateUserInfo(final String content, int index) {
        final HashMap<String, Object> map = new HashMap<>();
        if (index == 1) {
            map.put("nickname", content);
        } else if (index == 2) {
            map.put("qq", content);
        } else if (index == 3) {
            map.put("wx", content);
        }
        requestHandler(API_INSTANCE.modifyUserProfile(user.getId(), user.getToken(), map), true).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                String status = entity.getStatus();
                if ("603".equals(status)) {
                    Toast.makeText(mContext, "修改成功！", Toast.LENGTH_SHORT).show();
                    // The entered content replaces the response data, so the listener receives the
                    // new value itself.
                    entity.setData(content);
                    listener.onSuccess(entity.getData(), 0);

                } else {
                    // On any other status the listener is not called and only the server message
                    // is toasted.
                    ToastUtil.show(mContext, entity.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

}
