/*
 * Final step of the Glide chain: takes the last downloaded image and builds contract A and
 * contract B as two separate copies of the template bitmap. Contract A gets the two downloaded
 * sign images plus a date, and both contracts get the user's ID card number and a second date row.
 * Every position is a fixed pixel offset chosen by the template code, and codes other than 1 to 5
 * leave both contracts as plain copies. The handwritten signature is not added here;
 * SignRenderTask draws it onto both contracts later.
 */
package com.wang.taking.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class ContractComposeTarget extends CustomTarget {

	ContractComposeTarget(StampImageTarget stampImageTarget) {
		super();
		this.stampTarget = stampImageTarget;
	}

	@Override
	public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
		composeContracts((Bitmap) resource, transition);
	}

	/**
	 * Reached through for the template bitmap and, via bottomTarget, the bitmaps array, bean,
	 * paints and activity.
	 */
	final StampImageTarget stampTarget;

	/**
	 * Runs when the image loaded from getOnly_yz_url arrives; storing it in slot 1 means slot 0
	 * (from getOnly_fr_sign_url) and slot 1 are both set before any drawing.
	 */
	public void composeContracts(Bitmap resource, @Nullable Transition transition) {
		AutographActivity activity = stampTarget.bottomTarget.callback.activity;
		stampTarget.bottomTarget.bitmaps[1] = resource;
		// A new bitmap with the template's width, height and config; drawing the template onto it
		// leaves the template untouched, so A and B can diverge afterwards.
		activity.contractBitmapB = Bitmap.createBitmap(stampTarget.templateBitmap.getWidth(),
				stampTarget.templateBitmap.getHeight(), stampTarget.templateBitmap.getConfig());
		Canvas contractBCanvas = new Canvas(activity.contractBitmapB);
		contractBCanvas.drawBitmap(stampTarget.templateBitmap, 0, 0, null);
		activity.contractBitmapA = Bitmap.createBitmap(stampTarget.templateBitmap.getWidth(),
				stampTarget.templateBitmap.getHeight(), stampTarget.templateBitmap.getConfig());
		Canvas contractACanvas = new Canvas(activity.contractBitmapA);
		contractACanvas.drawBitmap(stampTarget.templateBitmap, 0, 0, null);
		// Each branch draws slot 0 and then slot 1 at top-left offsets on A, so slot 1 covers slot
		// 0 where they overlap; for template 1 slot 1 sits 40 px right of and 70 px above slot 0.
		if (activity.template.equals("1")) {
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[0],
					430, 1940, null);
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[1],
					470, 1870, null);
			// x轴越大离左侧越远, y轴越大离顶部越远
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					445, 2120, stampTarget.bottomTarget.datePaint);
			// Month and day share the year's baseline y 2120, stepping right to x 565 and 665;
			// drawText treats y as the text baseline, not the top edge.
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					565, 2120, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					665, 2120, stampTarget.bottomTarget.datePaint);

			// B
			contractBCanvas.drawText(activity.user.getIdCardNumber(),
					1070, 2040, stampTarget.bottomTarget.namePaint);
			// Contract B, and contract A in the block below, get the ID card number drawn just
			// above in namePaint (text size 40), then a date row in datePaint (text size 30) at x
			// 1095, 1220 and 1320.
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					1095, 2120, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					1220, 2120, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					1320, 2120, stampTarget.bottomTarget.datePaint);

			// A
			contractACanvas.drawText(activity.user.getIdCardNumber(),
					1070, 2040, stampTarget.bottomTarget.namePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					1095, 2120, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					1220, 2120, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					1320, 2120, stampTarget.bottomTarget.datePaint);
		} else if (activity.template.equals("2")) {
			// Template 2 uses the same arrangement moved up: sign images at y 1620 and 1550, dates
			// on baseline 1825.
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[0],
					420, 1620, null);
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[1],
					450, 1550, null);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					440, 1825, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					570, 1825, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					670, 1825, stampTarget.bottomTarget.datePaint);

			// B
			contractBCanvas.drawText(activity.user.getIdCardNumber(),
					1080, 1720, stampTarget.bottomTarget.namePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					1100, 1825, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					1225, 1825, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					1325, 1825, stampTarget.bottomTarget.datePaint);

			// A
			contractACanvas.drawText(activity.user.getIdCardNumber(),
					1080, 1720, stampTarget.bottomTarget.namePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					1100, 1825, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					1225, 1825, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					1325, 1825, stampTarget.bottomTarget.datePaint);
		} else if (activity.template.equals("4") || activity.template.equals("5")) {
			// Templates 4 and 5 share one layout.
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[0],
					420, 1800, null);
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[1],
					450, 1760, null);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					440, 1995, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					570, 1995, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					670, 1995, stampTarget.bottomTarget.datePaint);

			// B
			contractBCanvas.drawText(activity.user.getIdCardNumber(),
					1070, 1895, stampTarget.bottomTarget.namePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					1100, 1995, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					1225, 1995, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					1325, 1995, stampTarget.bottomTarget.datePaint);

			// A
			contractACanvas.drawText(activity.user.getIdCardNumber(),
					1070, 1895, stampTarget.bottomTarget.namePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					1100, 1995, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					1225, 1995, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					1325, 1995, stampTarget.bottomTarget.datePaint);
		} else if (activity.template.equals("3")) {
			// Template 3 uses smaller offsets throughout, for example dates at x 335, 425 and 485
			// on A and at 850, 935 and 995 on both.
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[0],
					280, 1290, null);
			contractACanvas.drawBitmap(stampTarget.bottomTarget.bitmaps[1],
					310, 1220, null);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					335, 1456, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					425, 1456, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					485, 1456, stampTarget.bottomTarget.datePaint);

			// B
			contractBCanvas.drawText(activity.user.getIdCardNumber(),
					810, 1380, stampTarget.bottomTarget.namePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					850, 1456, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					935, 1456, stampTarget.bottomTarget.datePaint);
			contractBCanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					995, 1456, stampTarget.bottomTarget.datePaint);

			// A
			contractACanvas.drawText(activity.user.getIdCardNumber(),
					810, 1380, stampTarget.bottomTarget.namePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getYear(),
					850, 1456, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getMonth(),
					935, 1456, stampTarget.bottomTarget.datePaint);
			contractACanvas.drawText(stampTarget.bottomTarget.bean.getDay(),
					995, 1456, stampTarget.bottomTarget.datePaint);
		}

		contractBCanvas.save();
		contractBCanvas.restore();
		contractACanvas.save();
		contractACanvas.restore();
	}

	@Override
	public void onLoadCleared(@Nullable Drawable placeholder) {
	}
}
