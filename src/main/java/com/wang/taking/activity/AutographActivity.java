/*
 * Lets the user hand-draw a signature, stamps it onto contract images fetched from the server,
 * uploads the results and submits them. initData sizes the PaintView from intent extras or the
 * screen and calls requestDemoSign, whose callback chain (DemoSignCallback and the Glide targets)
 * fills nameSignBitmap, contractBitmapA and contractBitmapB on this activity. Submitting extracts
 * the drawing on a worker thread. SignRenderTask then draws it onto both contracts and saves three
 * files, and SignHandler uploads them one after another before calling submitSign. The
 * package-visible fields are the state those helper classes read and write directly.
 */
package com.wang.taking.activity;

import image.ImageUtils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.home.AgentSubscribeAgreementActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.view.SignView.PaintView;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class AutographActivity extends AppCompatActivity implements View.OnClickListener {
	LinearLayout backButton;
	TextView titleView;
	TextView clearButton;
	TextView submitButton;
	PaintView paintView;
	User user;
	private ApiInterface apiService;
	/**
	 * Replaced in initData by intent extras, which are null when an extra is absent; isPay later
	 * picks the screen opened after a successful submit.
	 */
	private String isPay = "";
	private String isSign = "";
	String template = ""; // 签名合同模板
	private String type = "";
	/**
	 * Set once either dimension is an absolute pixel size or the canvas takes a preloaded image's
	 * size; while set, onConfigurationChanged leaves the canvas size alone.
	 */
	private boolean useCustomSize = false;
	/**
	 * Fractions of the screen size, kept so computeCanvasWidth and computeCanvasHeight can be
	 * re-run on rotation.
	 */
	private float widthScale = 1.0f;
	private float heightScale = 1.0f;
	private float canvasWidth;
	private float canvasHeight;
	/**
	 * Starts fully transparent; saveSignImage switches it to white before compositing the drawing.
	 */
	private int backgroundColor = 0x00000000;
	private boolean includeBorder = false;
	String imageFormat = "JPG"; // 图片格式
	/**
	 * Written by SignRenderTask and read by SignHandler for upload: the saved name sign, contract
	 * B and contract A respectively.
	 */
	String signImagePath; // 签名图片
	String signImagePreviewPath;
	String signImageBackPath;
	/**
	 * Filled asynchronously by the Glide targets after the demo-sign request; SignRenderTask
	 * treats null as not ready.
	 */
	Bitmap nameSignBitmap; // 姓名签章
	Bitmap contractBitmapB; // 合同B
	Bitmap contractBitmapA; // 合同A
	/**
	 * Always this activity; the callbacks use it for isFinishing checks and as the Glide context.
	 */
	AutographActivity activityRef;
	/**
	 * Created while the activity is constructed on the main thread, so SignHandler handles its
	 * messages there.
	 */
	Handler handler = new SignHandler(this);
	/**
	 * Defaults to true when the extra is missing; decides whether a successful submit opens
	 * another screen or just finishes.
	 */
	private boolean initial;

	AlertDialog loadingDialog;

	/**
	 * The loading dialog shown here is dismissed by DemoSignCallback on any response or failure.
	 */
	private void requestDemoSign() {
		loadingDialog.show();

		apiService.getDemoSign(user.getId(), user.getToken(), template)
				.enqueue(new DemoSignCallback(this));
	}

	/**
	 * Returns the screen height minus the status bar and two margins read from the same dimension
	 * resource, scaled by heightScale and truncated to int. For example a 2000 px screen with a 60
	 * px status bar, 40 px margins and scale 0.5 gives (2000 - 60 - 80) * 0.5 = 930.
	 */
	private int computeCanvasHeight() {
		int top = getResources().getDimensionPixelSize(2131165976);
		int bottom = getResources().getDimensionPixelSize(2131165976);
		int statusBarHeight = getStatusBarHeight(this);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int displayHeight;
		int displayWidth;

		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			displayHeight = metrics.heightPixels;
			displayWidth = metrics.widthPixels;

			// 横屏但宽度小于高度时，以屏幕宽度为准
			if (displayWidth < displayHeight) {
				return (int) ((displayWidth - statusBarHeight - (top + bottom)) * heightScale);
			}
		}

		// 其余情况以屏幕高度为准
		displayHeight = metrics.heightPixels;
		return (int) ((displayHeight - statusBarHeight - (top + bottom)) * heightScale);
	}

	/**
	 * Returns widthScale times the screen width, or times the screen height when the display
	 * reports landscape yet is narrower than tall, so the longer side is used; width 1080 in
	 * portrait with scale 0.5 gives 540.
	 */
	private int computeCanvasWidth() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int displayHeight;
		int displayWidth;

		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 横屏但宽度小于高度时，以屏幕高度为准
			displayHeight = metrics.heightPixels;
			displayWidth = metrics.widthPixels;
			if (displayWidth < displayHeight) {
				return (int) (displayHeight * widthScale);
			}
		}

		return (int) (metrics.widthPixels * widthScale);
	}

	/**
	 * Looks up the platform's status_bar_height dimension by name and returns 0 when it is not
	 * found, so the height math then subtracts nothing for it.
	 */
	private int getStatusBarHeight(Context context) {
		int result = 0;
		// 获取状态栏高度的资源id
		int resourceId = context.getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			// 根据资源ID获取响应的尺寸值
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Must run after onCreate binds the views, since it sets the title, listeners and canvas on
	 * them immediately.
	 */
	private void initData() {
		activityRef = this;
		user = (User) UserCache.getObject(this,
				User.class);
		apiService = InterfaceManager.getInstance().getApiInterface();
		Intent intent = getIntent();
		isPay = intent.getStringExtra("isPay");
		isSign = intent.getStringExtra("isSign");
		template = intent.getStringExtra("template"); // 签名合同模板
		type = intent.getStringExtra("type");
		initial = intent.getBooleanExtra("initial", true);

		titleView.setText("手写签名");

		if (loadingDialog == null) {
			loadingDialog = AppDialogs.createLoadingDialog(this);
		}

		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		paintView.setBackgroundColor(Color.WHITE);
		// The optional image is a file path to preload into the canvas; width and height default
		// to 1, the full screen fraction.
		String image = getIntent().getStringExtra("image");
		float width = getIntent().getFloatExtra("width", 1f);
		float height = getIntent().getFloatExtra("height", 1f);
		// 0 到 1 之间为屏幕比例，否则为具体尺寸
		if (!(width > 0 && width <= 1)) {
			useCustomSize = true;
			canvasWidth = width;
		} else {
			widthScale = width;
			canvasWidth = computeCanvasWidth();
		}
		if (!(height > 0 && height <= 1)) {
			useCustomSize = true;
			canvasHeight = height;
		} else {
			heightScale = height;
			canvasHeight = computeCanvasHeight();
		}

		// An oversized canvas closes the activity before any network request is made.
		if (canvasWidth > 3000) {
			Toast.makeText(getApplicationContext(), "画板宽度已超过3000", Toast
					.LENGTH_LONG).show();
			finish();
			return;
		}

		if (canvasHeight > 3000) {
			Toast.makeText(getApplicationContext(), "画板高度已超过3000", Toast
					.LENGTH_LONG).show();
			finish();
			return;
		}

		// The contract images start loading here, before the canvas is initialised, so they
		// download while the user draws.
		requestDemoSign();

		// Only applies when both dimensions were fractions; the canvas then adopts the image's own
		// size, taking the dimensions that ImageUtils.scaleDown returns when either side exceeds
		// 3000.
		if (!useCustomSize && !TextUtils.isEmpty(image)) {
			Bitmap bitmap = BitmapFactory.decodeFile(image);
			canvasWidth = bitmap.getWidth();
			canvasHeight = bitmap.getHeight();
			useCustomSize = true;

			if (canvasWidth > 3000 || canvasHeight > 3000) {
				Bitmap bm = ImageUtils.scaleDown(bitmap, 3000, 3000);
				canvasWidth = bm.getWidth();
				canvasHeight = bm.getHeight();
			}
		}
		paintView.init((int) canvasWidth, (int) canvasHeight, image);
		// Skipped while backgroundColor is still transparent, leaving the white background set
		// above.
		if (backgroundColor != Color.TRANSPARENT) {
			paintView.setBackgroundColor(backgroundColor);
		}
	}

	/**
	 * 提交签名
	 */
	final void submitSign(String cosImage, String cosPreviewImage,
	               String cosBackImage) {
		// The API receives the URLs in the order back, preview, image, the reverse of this
		// method's parameters; they are contract A, contract B and the name sign as saved by
		// SignRenderTask.
		apiService.getSubmitSign(user.getId(), user.getToken(),
				cosBackImage, cosPreviewImage, cosImage, template,
				type)
				.enqueue(new Callback() {
					@Override
					public void onResponse(Call call, Response response) {
						if (!activityRef.isFinishing()) {
							// 判断是否正在加载，是则关闭
							if (loadingDialog != null && loadingDialog
									.isShowing()) {
								loadingDialog.dismiss();
							}
						}
						if (response.body() == null) {
							AppDialogs.showToast(AutographActivity.this, "网络连接失败");
							return;
						}
						String status = ((ResponseEntity) response.body()).getStatus();
						if ("200".equals(status)) {
							Toast.makeText(AutographActivity.this, "提交成功", Toast
									.LENGTH_SHORT).show();

							// When initial, isPay "1" opens the agent agreement screen and "2" the
							// contract status screen, both with isSign "0"; any other value leaves
							// this screen open. When not initial, the user's go-sign flag is
							// cleared and the screen closes.
							if (initial) {
								if (isPay.equals("1")) {
									startActivity(new Intent(
											AutographActivity.this,
											AgentSubscribeAgreementActivity.class)
											.putExtra("type", type)
											.putExtra("template", template)
											.putExtra("isPay", isPay)
											.putExtra("isSign", "0"));
									AutographActivity.this.finish();
								} else if (isPay.equals("2")) {
									startActivity(new Intent(
											AutographActivity.this,
											ContractSignStatusActivity.class)
											.putExtra("type", type)
											.putExtra("template", template)
											.putExtra("isPay", isPay)
											.putExtra("isSign", "0"));
									AutographActivity.this.finish();
								}
							} else {
								user.setGoSignUrl(false);
								finish();
							}
						} else {
							// Non-200 statuses are handed to DateUtils.dispatchAction together
							// with the server's info text.
							DateUtils.dispatchAction(AutographActivity.this,
									status, ((ResponseEntity) response.body()).getInfo());
						}
					}

					@Override
					public void onFailure(Call call, Throwable t) {
						if (!activityRef.isFinishing()) {
							// 判断是否正在加载，是则关闭
							if (loadingDialog != null && loadingDialog.isShowing
									()) {
								loadingDialog.dismiss();
							}
						}

						AppDialogs.showToast(AutographActivity
								.this, "网络连接失败");
					}
				});
	}

	/**
	 * Runs on the worker thread started by onSaveClicked; takes the drawing, composites it over
	 * white and passes it to ImageUtils.resize with 260. A null result or any exception ends the
	 * save here.
	 */
	private void saveSignImage() {
		try {
			Bitmap bitmap = paintView.getBitmap(includeBorder);
			backgroundColor = Color.WHITE;
			bitmap = ImageUtils.withBackground(bitmap, backgroundColor);
			bitmap = ImageUtils.resize(bitmap, 260);
			if (bitmap == null) {
				return;
			}

			// Contract drawing and handler messages happen on the UI thread, where the Glide
			// targets also write the contract bitmaps.
			runOnUiThread(new SignRenderTask(this, bitmap));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Matches the DialogInterface.OnClickListener signature so it can be passed as a method
	 * reference.
	 */
	private void onExitConfirmed(DialogInterface dialog, int which) {
		finish();
	}

	/**
	 * Rejects an empty drawing and a missing storage-write permission; the permission is only
	 * checked here, never requested.
	 */
	private void onSaveClicked() {
		if (paintView.isEmpty()) {
			Toast.makeText(getApplicationContext(), "没有写入任何文字", Toast
					.LENGTH_SHORT).show();
			return;
		}
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			Toast.makeText(getApplicationContext(), "没有读写存储的权限", Toast
					.LENGTH_SHORT).show();
			return;
		}

		loadingDialog.show();
		// Bitmap extraction and scaling run off the UI thread; the loading dialog stays up until
		// SignHandler or submitSign dismisses it.
		new Thread(this::saveSignImage).start();
	}

	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setMessage("当前签名未提交，是否退出？").setNegativeButton("取消",
				null).setPositiveButton("确定", this::onExitConfirmed);
		builder.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_take_back:
				showExitDialog();
				break;
			case R.id.tv_clear:
				paintView.clear();
				break;
			case R.id.tv_submit:
				onSaveClicked();
				break;
			default:
				break;
		}
	}

	/**
	 * Recomputes the screen-based size with the stored scales and redraws the last bitmap at that
	 * size; absolute or image-based canvases keep their size.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		int newWidth = computeCanvasWidth();
		int newHeight = computeCanvasHeight();
		if (paintView != null && !useCustomSize) {
			paintView.resize(paintView.getLastBitmap(), newWidth, newHeight);
		}
	}

	/**
	 * Views must be bound before initData, which uses them right away.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131492917);

		backButton = findViewById(R.id.ll_take_back);
		titleView = findViewById(R.id.tv_title);
		clearButton = findViewById(R.id.tv_clear);
		submitButton = findViewById(R.id.tv_submit);
		paintView = findViewById(R.id.paintView);
		initData();
	}
}
