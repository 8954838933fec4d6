/*
 * Runs on the UI thread with the scaled signature bitmap. It draws the signature onto both
 * contract bitmaps at a position chosen by the template, saves the name sign and both contracts as
 * files, and signals SignHandler with message 1 on success or 2 on failure.
 */
package com.wang.taking.activity;

import image.ImageUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class SignRenderTask implements Runnable {

	private final AutographActivity activity;
	private final Bitmap bitmap;

	SignRenderTask(AutographActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		// The contracts stay null until ContractComposeTarget has run; in that case it returns
		// without drawing or sending a message.
		if (activity.contractBitmapA == null || activity.contractBitmapB == null) {
			return;
		}
		Canvas contractBCanvas = new Canvas(activity.contractBitmapB);
		Canvas contractACanvas = new Canvas(activity.contractBitmapA);
		// The signature goes at the same offset on A and B; template codes outside 1 to 5 draw
		// nothing.
		if (activity.template.equals("1")) {
			contractBCanvas.drawBitmap(bitmap, 1060, 1880, null);
			contractACanvas.drawBitmap(bitmap, 1060, 1880, null);
		} else if (activity.template.equals("2")) {
			contractBCanvas.drawBitmap(bitmap, 1080, 1550, null);
			contractACanvas.drawBitmap(bitmap, 1080, 1550, null);
		} else if (activity.template.equals("4") || activity.template.equals("5")) {
			contractBCanvas.drawBitmap(bitmap, 1070, 1720, null);
			contractACanvas.drawBitmap(bitmap, 1070, 1720, null);
		} else if (activity.template.equals("3")) {
			contractBCanvas.drawBitmap(bitmap, 820, 1240, null);
			contractACanvas.drawBitmap(bitmap, 820, 1240, null);
		}
		if (activity.nameSignBitmap == null || activity.contractBitmapA == null ||
				activity.contractBitmapB == null) {
			activity.handler.obtainMessage(2).sendToTarget();
			return;
		}
		// 保存图片
		activity.signImagePath = ImageUtils.saveBitmap(activity,
				activity.nameSignBitmap, 100, activity.imageFormat);
		activity.signImagePreviewPath = ImageUtils.saveBitmap(activity,
				activity.contractBitmapB, 100, activity.imageFormat);
		activity.signImageBackPath = ImageUtils.saveBitmap(activity,
				activity.contractBitmapA, 100, activity.imageFormat);
		// Each save uses quality 100 and the activity's image format; a null path from any of the
		// three sends the failure message.
		if (activity.signImagePath == null || activity.signImagePreviewPath == null
				|| activity.signImageBackPath == null) {
			activity.handler.obtainMessage(2).sendToTarget();
			return;
		}
		activity.handler.obtainMessage(1).sendToTarget();
	}
}
