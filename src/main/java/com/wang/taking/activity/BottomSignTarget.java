/*
 * Receives the bottom sign image, which becomes the template for both contracts, and starts the
 * next load in the chain, handing the template to StampImageTarget. It also carries the shared
 * bitmaps array, the response bean and the two paints that later targets reach through it.
 */
package com.wang.taking.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.taking.entity.DemoSignBean;

class BottomSignTarget extends CustomTarget {
	/**
	 * Two slots filled later in the chain: slot 0 by StampImageTarget, slot 1 by
	 * ContractComposeTarget.
	 */
	final Bitmap[] bitmaps;
	final DemoSignBean bean;
	final DemoSignCallback callback;

	final Paint datePaint;
	final Paint namePaint;

	BottomSignTarget(DemoSignCallback callback, DemoSignBean bean, Bitmap[] bitmaps,
	                 Paint datePaint, Paint namePaint) {
		super();
		this.callback = callback;
		this.bean = bean;
		this.bitmaps = bitmaps;
		this.datePaint = datePaint;
		this.namePaint = namePaint;
	}

	@Override
	public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
		loadBottomSignImage((Bitmap) resource, transition);
	}

	public void loadBottomSignImage(Bitmap resource, @Nullable Transition transition) {
		com.bumptech.glide.Glide.with(callback.activity.activityRef).asBitmap()
				.load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + bean
						.getOnly_fr_sign_url())
				.into(new StampImageTarget(this, resource));
	}

	@Override
	public void onLoadCleared(@Nullable Drawable placeholder) {
	}
}
