/*
 * Handles messages on the looper of the thread that creates it, the main thread here. Message 1
 * chains three CosUpload uploads, each started from the previous one's callback, and then submits
 * the three returned URLs; message 2 dismisses the loading dialog and reports failure.
 */
package com.wang.taking.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.wang.taking.api.CosUpload;

class SignHandler extends Handler {

	private final AutographActivity activity;

	SignHandler(AutographActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(@NonNull Message msg) {
		switch (msg.what) {
			case 1:
				// 依次上传三张图片，全部完成后提交
				CosUpload.getInstance().uploadImg("uploads/sign/",
						activity.signImagePath, url -> uploadFrontImage((String) url));
				break;
			case 2:
				activity.loadingDialog.dismiss();
				Toast.makeText(activity.getApplicationContext(), "提交失败",
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
		}
	}

	/**
	 * Earlier URLs are passed along as arguments so that submitWithUrls receives all three.
	 */
	private void uploadFrontImage(String cosImage) {
		CosUpload.getInstance().uploadImg("uploads/sign/",
				activity.signImagePreviewPath, url -> uploadBackImage(cosImage,
						(String) url));
	}

	private void uploadBackImage(String cosImage, String cosPreviewImage) {
		CosUpload.getInstance().uploadImg("uploads/sign/",
				activity.signImageBackPath,
				url -> submitWithUrls(cosImage, cosPreviewImage,
						(String) url));
	}

	private void submitWithUrls(String cosImage, String cosPreviewImage, String cosBackImage) {
		activity.submitSign(cosImage, cosPreviewImage, cosBackImage);
	}
}
