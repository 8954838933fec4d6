/*
 * Handles the home screen's tagged clicks and loads banner data. The tags open search, the scanner
 * once camera permission is granted, sign-in or login, the category screen, a listener
 * notification and login. Banner data reaches the listener only with status 200.
 */
package com.wang.taking.ui.main.viewModel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.wang.taking.activity.CaptureActivity;
import com.wang.taking.activity.ClassifyActivity;
import com.wang.taking.activity.SearchActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.home.view.SignInActivity;
import app.login.LoginUtils;

import com.wang.taking.baseInterface.CustomPermissionCallback;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.CodeUtil;

public class HomeViewModel extends BaseViewModel {
    private final onNetListener5 listener;
    private final Context mContext;

    public HomeViewModel(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.mContext = mContext;
        this.listener = listener;
    }

    public void onClick(View view) {
        Object tag = view.getTag();
        // Compares with "1".equals(tag), so a view with no tag matches nothing instead of
        // throwing.
        if ("1".equals(tag)) {
            mContext.startActivity((new Intent(mContext, SearchActivity.class))
                    .putExtra("flag", "search"));
        } else if ("2".equals(tag)) {//扫码
            // The scanner starts only from the permission callback. It is launched through
            // MainActivity with request code 1, so its result returns to MainActivity's
            // onActivityResult.
            requestPermissions((CustomPermissionCallback) () ->
                            ((MainActivity) mContext).startActivityForResult(new Intent(mContext, CaptureActivity.class), 1),
                    Manifest.permission.CAMERA);
        } else if ("3".equals(tag)) {//签到
            // An empty user id counts as logged out and leads to login instead of sign-in.
            if (TextUtils.isEmpty(user.getId()))
                LoginUtils.startLoginActivity(((MainActivity) mContext), "");
            else
                mContext.startActivity(new Intent(mContext, SignInActivity.class));
        } else if ("4".equals(tag)) {
            mContext.startActivity((new Intent(mContext, ClassifyActivity.class)).putExtra("cateId", ""));
        } else if ("5".equals(tag)) {
            // Notifies the listener with null data and code 0, then hides the activity's back-top
            // view.
            listener.onSuccess(null, 0);
            ((MainActivity) mContext).setBackTopVisibility(View.GONE);
        }
        else if ("6".equals(tag)) {
            LoginUtils.startLoginActivity(((MainActivity) mContext), "");
        }
    }

    public void getBannerData() {
        requestHandler(API_INSTANCE.getBannerData(), true)
                .subscribe(new BaseObserver<BannerAndMsg>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<BannerAndMsg> rsp) {
                        String status = rsp.getStatus();
                        // Only status 200 reaches the listener. Any other status goes to dealCode
                        // together with its info text.
                        if ("200".equals(status)) {
                            listener.onSuccess(rsp.getData(), 1);
                        } else {
                            CodeUtil.dealCode(mContext, status, rsp.getInfo());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

}
