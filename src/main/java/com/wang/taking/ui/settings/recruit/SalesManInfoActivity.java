/*
 * Shows a candidate salesman whose SalesManInfo arrives under the extra "data" from
 * MyRecruitActivity. It displays a circle-cropped avatar when one is present, plus the name, user
 * id and phone. toAddSalesman sends the same info request as MyRecruitActivity, but with the
 * candidate's user id and flag "2". On "200" it shows the server's message and finishes. Other
 * statuses go to DateUtils.dispatchAction, and transport errors show a toast.
 */
package com.wang.taking.ui.settings.recruit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SalesManInfo;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 业务员信息
 */
@SuppressLint("Registered")
public class SalesManInfoActivity extends BaseActivity {

    ImageView avatarView;
    TextView nameView;
    TextView userIdView;
    TextView phoneView;
    TextView infoView;

    /**
     * Set in onCreate and read again by toAddSalesman.
     */
    private SalesManInfo salesManInfo;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysalesman_row);
        avatarView = (ImageView) findViewById(R.id.salesman_row_avatar);
        nameView = (TextView) findViewById(R.id.salesman_row_name);
        userIdView = (TextView) findViewById(R.id.salesman_row_user_id);
        phoneView = (TextView) findViewById(R.id.salesman_row_phone);
        infoView = (TextView) findViewById(R.id.salesman_row_info);
        initViews();
        setBackClickListener();

        // Requires extras holding a SalesManInfo under "data"; getExtras() returns null when the
        // intent carries no extras.
        salesManInfo = (SalesManInfo) getIntent().getExtras().getSerializable("data");
        // The avatar is a path appended to the image host; when it is null, Glide is not called
        // and the view keeps its layout image.
        if (salesManInfo.getAvatar() != null) {
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + salesManInfo.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
        }
        // Requires getMyant_details() to be non-null.
        nameView.setText(salesManInfo.getMyant_details().getName());
        userIdView.setText(salesManInfo.getUser_id());
        phoneView.setText(salesManInfo.getPhone());
    }

    /**
     * Depends on salesManInfo, which onCreate loads, and sends flag "2" together with the
     * candidate's user id.
     */
    public void toAddSalesman(View view) {
        apiInterface.getSalesManInfo(user.getId(), user.getToken(), salesManInfo.getUser_id(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void handleResponse(ResponseEntity responseEntity) {
                if (responseEntity != null) {
                    String status = responseEntity.getStatus();
                    if ("200".equals(status)) {
                        AppDialogs.showToast(SalesManInfoActivity.this, responseEntity.getInfo());
                        // Closes this screen after showing the server's success message.
                        finish();
                    } else {
                        // Non-success statuses leave the screen open so the user can try again.
                        DateUtils.dispatchAction(SalesManInfoActivity.this, status, responseEntity.getInfo());
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure only shows a toast, and the screen stays open.
                AppDialogs.showToast(SalesManInfoActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
