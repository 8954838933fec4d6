/*
 * Handles the demo-sign response. It dismisses the loading dialog, and on status "200" starts two
 * independent Glide loads: one for the top sign image, handled by NameSignTarget, and one for the
 * bottom sign image, which begins the BottomSignTarget, StampImageTarget, ContractComposeTarget
 * chain. Other statuses go to DateUtils.dispatchAction.
 */
package com.wang.taking.activity;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.wang.taking.entity.DemoSignBean;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Demo 签名回调
 */
class DemoSignCallback implements Callback {

	final AutographActivity activity;

	DemoSignCallback(AutographActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, Throwable t) {
		if (!activity.activityRef.isFinishing()) {
			// 判断是否正在加载，是则关闭
			if (activity.loadingDialog != null && activity
					.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
		}
		AppDialogs.showToast(activity, "网络连接失败");
	}

	@Override
	public void onResponse(Call call, Response response) {
		if (!activity.activityRef.isFinishing()) {
			// 判断是否正在加载，是则关闭
			if (activity.loadingDialog != null && activity
					.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
		}

		// A missing body ends handling here with no message, after the dialog has already been
		// dismissed.
		if (response == null || response.body() == null) return;

		ResponseEntity entity = (ResponseEntity)
				response.body();

		String status = entity.getStatus();
		if ("200".equals(status)) {
			DemoSignBean demoSignBean = (DemoSignBean) entity.getData();
			// 创建画笔
			Paint paint = new Paint(); // 画笔
			paint.setTextSize(40);
			Paint paint1 = new Paint();
			paint1.setTextSize(30);

			// 加载合同签名
			Glide.with(activity
					.activityRef).asBitmap().load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + demoSignBean.getTop_sign_img())
					.into(new NameSignTarget(this, paint));

			// Shared by the whole bottom chain, which fills slot 0 and then slot 1.
			Bitmap[] bitmaps = new Bitmap[2];
			Glide
					.with(activity.activityRef)
					.asBitmap().load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + demoSignBean
					.getBottom_sign_img())
					.into(new BottomSignTarget(this, demoSignBean, bitmaps, paint1, paint));
		} else {
			DateUtils.dispatchAction(activity, status, entity.getInfo());
		}
	}
}
