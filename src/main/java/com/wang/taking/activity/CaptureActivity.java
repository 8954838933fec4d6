/*
 * Scans QR codes from the camera preview or from a gallery image and sends the decoded text on to
 * the next step. onResume calls initCamera. It opens the camera driver once the preview surface
 * exists, either at once or from surfaceCreated, and creates a CaptureActivityHandler. onPause
 * quits that handler, resets the flash and closes the driver. Decoded text reaches
 * handleDecodeResult. After a beep and vibration, that method opens PintuanDetailActivity, asks
 * the server about a red packet, or returns the text to the caller as the activity result. Images
 * picked from the gallery come back through onActivityResult with request code 1000, are decoded
 * with ImageDecoder and take the same path.
 */
package com.wang.taking.activity;

import com.wang.taking.utils.CameraManager;

import image.ImagePicker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ActivityRedInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.profit.RedPacketActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.zxing.decoding.CaptureActivityHandler;
import com.wang.taking.zxing.decoding.InactivityTimer;
import com.wang.taking.zxing.view.ViewfinderView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Vector;

import app.util.PermissionHelper;
import app.util.AppDialogs;
import app.util.DateUtils;

import image.ImageDecoder;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cache.UserCache;

/**
 * 描述	      ：扫描二维码Activity
 */

public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
	/**
	 * Created in initCameraDevice and set to null in onPause. While it is null, restartPreview
	 * does nothing.
	 */
	private CaptureActivityHandler captureHandler;
	private ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed. It lets onResume open the camera at once
	 * when the surface outlived a pause, instead of waiting for the callback.
	 */
	private boolean hasSurface;
	/**
	 * Reset to null in initCamera and handed to each new CaptureActivityHandler.
	 */
	private Vector decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	/**
	 * Recomputed on every resume from the ringer mode.
	 */
	private boolean playBeep;
	private boolean vibrate;
	/**
	 * Tracks the flash state set through CameraManager; onPause resets it to false together with
	 * the button icon.
	 */
	private boolean flashOn = false;
	private ImageView albumImage;
	private ImageButton flashButton;
	private TextView titleView;
	/**
	 * The same instance as this; used from the anonymous callbacks and method references.
	 */
	private CaptureActivity activity;

	private User user;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		// Must run before CameraManager.get() is used in onPause, initCameraDevice and setFlashOn.
		CameraManager.init(getApplication());
		// Asks only when the permission is missing. The callback passed here has an empty body.
		if (checkSelfPermission(Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			PermissionHelper.request(this,
					new CompositeDisposable(),
					CaptureActivity::onCameraPermissionDenied,
					Manifest.permission.CAMERA);
		}
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume because onPause closes the camera driver and drops the handler.
		initCamera();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (captureHandler != null) {
			// The handler is quit and set to null so the next initCameraDevice builds a fresh one.
			captureHandler.quit();
			captureHandler = null;
		}
		if (flashButton != null) {
			flashButton.setImageResource(R.mipmap.ic_flash_off);
		}
		flashOn = false;
		CameraManager.get().closeDriver();
	}

	protected void initView() {
		// Window features must be requested before setContentView; Android throws if they are
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_capture);

		// The cached user supplies the id and token for the red-packet request.
		user=UserCache.get(this,User.class);

		albumImage = findViewById(R.id.btn_back);
		viewfinderView = findViewById(R.id.viewfinder_view);
		flashButton = findViewById(R.id.btn_flash);
		titleView = findViewById(R.id.titleView);

		// The view bound from btn_back finishes the activity, and the title view opens the gallery
		// picker.
		albumImage.setOnClickListener(CaptureActivity.this::onBackClick);
		flashButton.setOnClickListener(CaptureActivity.this::onFlashClick);
		titleView.setOnClickListener(CaptureActivity.this::onAlbumClick);
	}

	private void initCamera() {
		SurfaceView surfaceView = findViewById(R.id.preview_view);
		surfaceHolder = surfaceView.getHolder();
		// If the surface already exists, the camera opens now; otherwise registering this callback
		// defers opening to surfaceCreated.
		if (hasSurface) {
			initCameraDevice(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(
				AUDIO_SERVICE);
		// The beep is turned off in any ringer mode other than normal; vibration stays on
		// regardless.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	private void onBackClick(View v) {
		activity.finish();
	}

	private void onFlashClick(View v) {
		// The icon shows the state after the toggle: if the flash is on now, the off icon is set
		// and toggleFlash then turns it off.
		if (flashOn) {
			flashButton.setImageResource(R.mipmap.ic_flash_off);
		} else {
			flashButton.setImageResource(R.mipmap.ic_flash_on);
		}
		toggleFlash();
	}

	private void onAlbumClick(View v) {
		checkAlbumPermission();
	}

	private static void onCameraPermissionDenied() {
	}

	private void onCameraSettingsConfirm(DialogInterface dialog, int which) {
		activity.finish();
	}

	private void onReadStoragePermissionGranted() {
		ImagePicker.open(activity, 1000);
	}

	private void onReadMediaPermissionGranted() {
		ImagePicker.open(activity, 1000);
	}

	SurfaceHolder surfaceHolder;

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guarded so the driver is not opened a second time while the surface is already known.
		if (!hasSurface) {
			hasSurface = true;
			initCameraDevice(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	private void initCameraDevice(SurfaceHolder surfaceHolder) {
		// If openDriver throws, the method returns before any handler exists, so no decoding
		// starts and captureHandler stays null.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException e) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// An existing handler is kept rather than replaced.
		if (captureHandler == null) {
			captureHandler = new CaptureActivityHandler(CaptureActivity.this, decodeFormats,
					characterSet);
		}
	}

	private void initBeepSound() {
		// The player is created at most once, and only when beeps are allowed. On IOException it
		// is left null, so playBeepAndVibrate skips the sound.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(3);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(3);
			mediaPlayer.setOnCompletionListener(beepCompletionListener);
			AssetFileDescriptor descriptor = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(), descriptor.getLength());
				descriptor.close();
				mediaPlayer.setVolume(0.1F, 0.1F);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds after each play so the next start plays the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};

	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 200 ms on every decoded result.
			vibrator.vibrate(200);
		}
	}

	/**
	 * 处理红包二维码扫描
	 */
	private void handleRedPacketScan(String url) {
		// Sends the scanned text as the url argument, with the user's id and token; the response
		// is handled on the main thread.
		InterfaceManager.getInstance().getApiInterface()
				.getActivityRedPacketData(user.getId(), user.getToken(), url)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver() {
					@Override
					public void onSubscribe(Disposable disposable) {}

					public void handleEntity(ResponseEntity responseEntity) {
						if (responseEntity != null) {
							String status = responseEntity.getStatus();
							String msg = responseEntity.getInfo();
							// With status "200" and data, the type decides which extras go to
							// RedPacketActivity. "success" and "receiving" pass the id, "received"
							// passes the display fields, and any other type sends only the type.
							// This activity finishes in every case.
							if ("200".equals(status)) {
								// 成功获取红包数据
								ActivityRedInfo redInfo = (ActivityRedInfo) responseEntity.getData();
								if (redInfo != null) {
									String type = redInfo.getType();
									Intent intent = new Intent(activity, RedPacketActivity.class);
									intent.putExtra("type", type);
									if ("success".equals(type)) {
										intent.putExtra("id", redInfo.getId());
									} else if ("receiving".equals(type)) {
										// 该活动红包已领取过
										AppDialogs.showToast(activity, "您已领取活动红包，请前往收红包");
										intent.putExtra("id", redInfo.getId());
									} else if ("received".equals(type)) {
										intent.putExtra("logo", redInfo.getLogo());
										intent.putExtra("title", redInfo.getTitle());
										intent.putExtra("money", redInfo.getMoney());
										intent.putExtra("msg", redInfo.getMsg());
										intent.putExtra("payment_time", redInfo.getPayment_time());
									}
									activity.startActivity(intent);
									activity.finish();
								}
							} else if ("601".equals(status) || "602".equals(status)) {
								DateUtils.dispatchAction(activity, status, msg);
								activity.finish();
							} else {
								// For any other status the preview restarts after 2000 ms so
								// scanning can continue. If getCaptureHandler returns null, the
								// exception is swallowed and no toast is shown.
								try {
									getCaptureHandler().postDelayed(() ->
													restartPreview()
											, 2000);
									AppDialogs.showToast(activity, msg);
								} catch (Exception e) {
									// ignore
								}
							}
						}
					}

					@Override
					public void onNext(Object responseEntity) {
						handleEntity((ResponseEntity) responseEntity);
					}

					@Override
					public void onError(Throwable e) {
						// On a request error a toast is shown and the preview restarts at once.
						Toast.makeText(activity, R.string.scan_failed, Toast.LENGTH_SHORT).show();
						restartPreview();
					}

					@Override
					public void onComplete() {

					}

				});
	}

	/**
	 * handleMessage is called directly, so the restart request runs right away on the calling
	 * thread instead of being queued.
	 */
	protected void restartPreview() {
		if (captureHandler != null) {
			Message message = Message.obtain();
			message.what = R.id.restart_preview_request;
			captureHandler.handleMessage(message);
		}
	}

	public void setFlashOn(boolean flashOn) {
		// Returns early when the flash is already in the requested state, so CameraManager is
		// called only on a real change.
		if (this.flashOn == flashOn) {
			return;
		} else {
			this.flashOn = !this.flashOn;
			CameraManager.get().setFlash(flashOn);
		}
	}

	public void toggleFlash() {
		setFlashOn(!flashOn);
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	public Handler getCaptureHandler() {
		return captureHandler;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Also called from the gallery path, where barcode is null. The inactivity timer restarts and
	 * the beep and vibration play before the text is routed.
	 */
	public void handleDecodeResult(Result result, Bitmap barcode) {
		inactivityTimer.restartTimer();
		playBeepAndVibrate();
		String text = result.getText();
		if (text.startsWith("示例") && text.contains("$")) {
			int position = text.indexOf("$");
			int end = text.indexOf("$", position + 1);
			// Example: with the first "$" at index 4 and the next at index 7, ptId is substring(4,
			// 8), which is both dollar signs and the two characters between them. Without a second
			// "$", end is -1, ptId is empty and nothing happens, so the activity stays open.
			String ptId = end < 0 ? "" : text.substring(position, end + 1);
			if (!TextUtils.isEmpty(ptId)) {
				Intent intent = new Intent(CaptureActivity.this, PintuanDetailActivity.class);
				intent.putExtra("orderSn", "");
				intent.putExtra("ptId", ptId);
				intent.putExtra("flag", "main");
				activity.startActivity(intent);
				activity.finish();
			}
		} else if (text.startsWith("/") && text.contains("getActiveRedpack")) {
			// 特殊处理活动红包获取
			handleRedPacketScan(text);
		} else {
			// Any text that is not matched above goes back to the caller.
			returnScanResult(text);
		}
	}

	protected void returnScanResult(String text) {
		// Empty text still finishes the activity but sets no result, so the caller gets the
		// default cancelled result.
		if (text.isEmpty()) {
			Toast.makeText(this, R.string.scan_failed, Toast.LENGTH_SHORT)
					.show();
		} else {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			// The caller reads the decoded text from the "result" extra.
			bundle.putString("result", text);
			resultIntent.putExtras(bundle);
			setResult(RESULT_OK, resultIntent);
		}
		activity.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only picks made with request code 1000, the code used for every ImagePicker.open call
		// here, are handled.
		if (resultCode == RESULT_OK && data != null && requestCode == 1000) {
			Uri uri = data.getData();
			String imagePath = null;
			// A file URI carries the path directly. Other URIs are looked up through the
			// MediaStore DATA column, and imagePath stays null when the query returns no row.
			if (URLUtil.isFileUrl(uri.toString())) {
				imagePath = uri.getPath();
			} else {
				String[] proj = {MediaStore.Images.Media.DATA};
				Cursor actualImageCursor = getContentResolver().query(uri, proj,
						null, null, null);
				if (actualImageCursor != null && actualImageCursor.moveToFirst()) {
					int actual_image_column_index = actualImageCursor.getColumnIndex(
							MediaStore.Images.Media.DATA);
					imagePath = actualImageCursor.getString(
							actual_image_column_index);
				}
				if (actualImageCursor != null) {
					actualImageCursor.close();
				}
			}
			if (!TextUtils.isEmpty(imagePath)) {
				// A null result means no code was found in the image.
				Result result = ImageDecoder.decode(imagePath);
				if (result != null) {
					handleDecodeResult(result, null);
				} else {
					new AlertDialog.Builder(this)
							.setTitle("提示")
							.setMessage("此图片无法识别")
							.setPositiveButton("确定", null)
							.show();
				}
			} else {
				Toast.makeText(activity, "图片路径未找到",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		// Code 1000 handles camera denial, which finishes the activity once the dialog is
		// confirmed. Code 1001 handles storage access and opens the picker when it is granted.
		if (grantResults.length > 0 && requestCode == 1000) {
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				new AlertDialog.Builder(activity)
						.setTitle("提示")
						.setMessage("请在系统设置中为App开启摄像头权限后重试")
						.setPositiveButton("确定",
								(dialog, which) -> CaptureActivity.this.onCameraSettingsConfirm(dialog, which))
						.show();
			}
		} else if (grantResults.length > 0 && requestCode == 1001) {
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				new AlertDialog.Builder(activity)
						.setTitle("提示")
						.setMessage("请在系统设置中为App中开启文件权限后重试")
						.setPositiveButton("确定", null)
						.show();
			} else {
				ImagePicker.open(activity, 1000);
			}
		}
	}

	public void checkAlbumPermission() {
		// Below Android 13 the picker needs READ_EXTERNAL_STORAGE, and from 13 on it needs
		// READ_MEDIA_IMAGES. When the required permission is already held, the picker opens at
		// once with request code 1000.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
				&& checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			PermissionHelper.request(this,
					new CompositeDisposable(),
					CaptureActivity.this::onReadStoragePermissionGranted,
					Manifest.permission.READ_EXTERNAL_STORAGE);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
				&& checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
				!= PackageManager.PERMISSION_GRANTED) {
			PermissionHelper.request(this,
					new CompositeDisposable(),
					CaptureActivity.this::onReadMediaPermissionGranted,
					Manifest.permission.READ_MEDIA_IMAGES);
		} else {
			ImagePicker.open(activity, 1000);
		}
	}


}
