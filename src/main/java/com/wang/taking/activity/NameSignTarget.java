/*
 * Builds nameSignBitmap from the top sign image by copying it onto a new bitmap of the same size
 * and writing the user's name over it in the size-40 paint. SignRenderTask later saves this bitmap
 * as the first of the three uploads.
 */
package com.wang.taking.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class NameSignTarget extends CustomTarget {

	private final DemoSignCallback callback;
	private final Paint namePaint;

	NameSignTarget(DemoSignCallback callback, Paint paint) {
		super();
		this.callback = callback;
		this.namePaint = paint;
	}

	@Override
	public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
		drawNameOnSign((Bitmap) resource, transition);
	}

	public void drawNameOnSign(Bitmap resource, @Nullable Transition transition) {
		callback.activity.nameSignBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(),
				resource.getConfig());
		// 图片画布对象
		Canvas canvas = new Canvas(callback.activity.nameSignBitmap);
		// Template 1 puts the name at x 450 and templates 2, 4 and 5 at x 360, all on baseline
		// 535; for any other code, including 3, nameSignBitmap stays an empty bitmap of the
		// image's size, because not even the source image is copied.
		if (callback.activity.template.equals("1")) {
			// 绘制背景图片
			canvas.drawBitmap(resource, 0, 0, null);
			canvas.drawText(callback.activity.user.getName(), 450, 535, namePaint);
		} else if (callback.activity.template.equals("2") || callback.activity.template.equals("4") ||
				callback.activity.template.equals("5")) {
			// 绘制背景图片
			canvas.drawBitmap(resource, 0, 0, null);
			canvas.drawText(callback.activity.user.getName(), 360, 535, namePaint);
		}
		canvas.save();
		canvas.restore();
	}

	@Override
	public void onLoadCleared(@Nullable Drawable placeholder) {
	}
}
