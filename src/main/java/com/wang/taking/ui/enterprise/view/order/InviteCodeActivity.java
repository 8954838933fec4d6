/*
 * Shows the invite-code layout with no view model and an empty init; start launches it through
 * ActivityUtils with no extras, and the context only builds the Intent.
 */
package com.wang.taking.ui.enterprise.view.order;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseViewModel;

public class InviteCodeActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void init() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        ActivityUtils.startActivity(intent);
    }
}
