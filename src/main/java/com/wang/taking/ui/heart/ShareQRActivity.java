/*
 * Builds and shares an invite poster. initViews starts requestInviteUrl, whose Retrofit callback
 * stores the invite link in shareUrl and loads the poster images with Glide. Once the center logo
 * arrives, the callback renders the link as a QR code with that logo in the middle. The share
 * button opens a bottom popup that can share the link, capture posterLayout into ShareImageDialog,
 * or close. Both share paths end in showShareChooser, where the type picks a webpage share of
 * shareUrl or an image share of the capture.
 */
package com.wang.taking.ui.heart;

import dialogs.ShareImageDialog;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.InviteBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.Objects;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.ResourceUtil;
import app.util.WeChatShare;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;
import image.BitmapUtils;
import com.wang.taking.baseInterface.MyClickListener;

public class ShareQRActivity extends BaseActivity {

    /**
     * Null until the invite request succeeds; the QR code and the link share both read it.
     */
    private String shareUrl;
    private Bitmap logoBitmap;
    /**
     * Assigned only inside the logo callback, so it exists only after the logo has loaded.
     */
    private Bitmap qrBitmap;
    ImageView qrImage;
    TextView inviteCodeText;
    ImageView greenPic;
    ConstraintLayout posterLayout;
    ImageView backButton;
    ImageView sharePic1;
    ImageView sharePic2;
    ImageView sharePic3;
    /**
     * share button
     */
    TextView shareButton;
    /**
     * Taken from the invite_time extra; when not empty it is appended to shareUrl.
     */
    private String signTime;
    private AlertDialog loadingDialog;
    /**
     * Set to this in initViews before the request starts, because the callbacks use it for
     * isFinishing and as the context for toasts.
     */
    private ShareQRActivity host;

    /**
     * Requests the invite link, then loads the poster images and builds the QR code.
     */
    private void requestInviteUrl() {
        // getLoadingDialog may give no dialog, so it is checked before showing, and the callbacks
        // check again before dismissing.
        if (null != loadingDialog) {
            loadingDialog.show();
        }
        apiInterface.inviteRegisterUrl(user.getId(), user.getToken()).enqueue(new Callback<ResponseEntity<InviteBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<InviteBean>> call, Throwable t) {
                // When the activity is finishing, the callback does nothing, so no dialog or toast
                // touches a closing screen.
                if (!host.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(host, "\u7f51\u7edc\u9519\u8bef");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity<InviteBean>> call, Response<ResponseEntity<InviteBean>> response) {
                if (!host.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response.body() != null) {
                        String resultCode = response.body().getStatus();
                        // Only status "200" counts as success; any other status goes to
                        // DateUtils.dispatchAction with the server's info text, and a missing body
                        // shows the network error toast.
                        if (resultCode.equals("200")) {
                            InviteBean data = response.body().getData();
                            shareUrl = data.getUrl();
                            // The value is joined with '&': a link ending in "?u=5" with signTime
                            // "t" becomes "?u=5&sign_vaildtime=t".
                            if (!TextUtils.isEmpty(signTime)) {
                                shareUrl += "&sign_vaildtime=" + signTime;
                            }
                            // The three poster pictures load independently of the QR code, each
                            // path prefixed with the image host.
                            Glide.with(ShareQRActivity.this)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + data.getShare_pic().getNew_mig1())
                                    .into(sharePic1);
                            Glide.with(ShareQRActivity.this)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + data.getShare_pic().getNew_mig2())
                                    .into(sharePic2);
                            Glide.with(ShareQRActivity.this)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + data.getShare_pic().getNew_mig3())
                                    .into(sharePic3);
                            // load the center logo and build the QR code from it
                            Glide.with(ShareQRActivity.this)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + data.getQr_center_img())
                                    .centerCrop()
                                    .override(500, 500)
                                    .into(new CustomTarget<Drawable>() {
                                        // The logo arrives center-cropped to 500 by 500 px, the
                                        // same size as the QR code; the rounding radius is 10 dp
                                        // turned into pixels for this screen.
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition transition) {
                                            logoBitmap = BitmapUtils.drawableToBitmap(resource);
                                            // round corner processing
                                            logoBitmap = BitmapUtils.roundCorners(logoBitmap, DensityUtils.dp2px(ShareQRActivity.this, 10));
                                            // generate two dimensional code
                                            qrBitmap = CodeUtils.createImage(shareUrl, 500, 500, logoBitmap);
                                            // show two dimensional code
                                            qrImage.setImageBitmap(qrBitmap);
                                        }

                                        // Nothing is released here; the logo and QR bitmaps stay
                                        // in fields and qrImage keeps showing the code.
                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                            Glide.with(host)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + data.getShare_pic().getGreen())
                                    .into(greenPic);
                        } else {
                            DateUtils.dispatchAction(host, resultCode, response.body().getInfo());
                        }
                    } else {
                        AppDialogs.showToast(host, "\u7f51\u7edc\u9519\u8bef");
                    }
                }
            }
        });

    }

    /**
     * Shares the invite link.
     */
    private void shareAsText(AlertDialog dialog, View v) {
        // Type 1 needs no bitmap; the link shared is whatever shareUrl holds at this moment.
        showShareChooser(1, null);
        dialog.cancel();
    }

    /**
     * Shows the captured poster in the image share dialog.
     */
    private void saveQrImage(AlertDialog dialog, View v) {
        // The poster is captured once here for the preview, and SaveQrClickListener captures it
        // again when its button is pressed.
        ShareImageDialog shareImageDialog = new ShareImageDialog(host, BitmapUtils.captureView(posterLayout), new SaveQrClickListener(this));
        shareImageDialog.show();
        dialog.cancel();
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Called back from ShareDialog with the chosen channel in which. For the link, which equal to
     * 1 becomes the boolean passed to shareWebpage, and the description uses the user's name or a
     * fixed fallback when it is empty. For the picture, which is shifted down by one, so 1 becomes
     * 0 and 2 becomes 1. The chooser is dismissed after either share.
     */
    private void shareTo(int shareType, final Bitmap bitmap, ShareDialog shareDialog, final int which) {
        if (shareType == 1) {
            WeChatShare.shareWebpage(ShareQRActivity.this, which == 1, shareUrl, "\u661f\u8d2d\u6ce8\u518c\u9080\u8bf7\u51fd", "\u3010\u661f\u8d2d\u3011\u798f\u5229\u5927\u653e\u9001\uff0c" + (TextUtils.isEmpty(user.getName()) ? "\u661f\u8d2d\u5b9d\u5b9d" : user.getName()) + "  \u9080\u60a8\u6ce8\u518c\u6210\u4e3a\u65b0\u7528\u6237\u5373\u53ef\u83b7\u5f97\u65b0\u7528\u6237\u5927\u793c\u5305\u3002", null);
        } else {
            WeChatShare.shareImage(ShareQRActivity.this, bitmap, which - 1);
        }
        shareDialog.dismiss();
    }

    /**
     * Lets the user pick a share channel.
     *
     * @param shareType 1 shares the link, 2 shares the picture
     * @param bitmap    the picture, used only when shareType is 2
     */
    final void showShareChooser(int shareType, final Bitmap bitmap) {
        // Package-private and final so SaveQrClickListener, in this package, can open it with a
        // captured picture.
        new ShareDialog(ShareQRActivity.this, (shareDialog, which) -> shareTo(shareType, bitmap, shareDialog, which)).show();
    }


    /**
     * Shows the bottom share popup.
     */
    private void showSharePopup() {

        final AlertDialog dialog = new AlertDialog.Builder(ShareQRActivity.this, R.style.alertDialogStyle).create();

        View v = View.inflate(ShareQRActivity.this, R.layout.all_share_dialog, null);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.gift_popup_dialog_style);

        dialog.setCanceledOnTouchOutside(false);
        // An AlertDialog installs its own content when first shown, so show() has to come before
        // window.setContentView or the custom layout would be replaced.
        dialog.show();

        window.setContentView(v);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces all window flags with only the dim flag, and dimAmount 0.5
        // darkens the screen behind the popup by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        ConstraintLayout cl = (ConstraintLayout) v.findViewById(R.id.popup);
        View s = (View) v.findViewById(R.id.shape2);
        ImageView sharetowxq = (ImageView) v.findViewById(R.id.sharetowxq);
        ImageView saveqr = (ImageView) v.findViewById(R.id.saveqr);
        ImageView cancle = (ImageView) v.findViewById(R.id.cancel);


        // background style
        GradientDrawable gd = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(ShareQRActivity.this, R.drawable.curve)).mutate();
        gd.setCornerRadius(DensityUtils.dp2px(host, 16));
        cl.setBackground(gd);

        // Both drawables are mutated so the corner radius and colors set here stay with this popup
        // and don't change other views using the same resources.
        GradientDrawable gdsp = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(ShareQRActivity.this, R.drawable.shape2)).mutate();

        // Three stops give a white, grey, white gradient across the shape2 view.
        int[] color = {Color.parseColor("#ffffff"), Color.parseColor("#CCCCCC"), Color.parseColor("#ffffff")};
        gdsp.setColors(color);
        s.setBackground(gdsp);

        // Each action closes the popup itself; touching outside does not close it.
        sharetowxq.setOnClickListener((v2) -> {
            shareAsText(dialog, v2);
        });

        saveqr.setOnClickListener((v2) -> {
            saveQrImage(dialog, v2);
        });

        cancle.setOnClickListener((v2) -> {
            dismissDialog(dialog, v2);
        });


    }

    @Override
    public void setBackClickListener() {
        // Replaces the base back handling: backButton finishes the activity and shareButton opens
        // the popup, so both must already be found in onCreate.
        backButton.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });
        shareButton.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                showSharePopup();
            }
        });

    }

    @Override
    public void initViews() {
        host = this;
        loadingDialog = getLoadingDialog();
        setStatusBarLightMode(false);
        // The invite code shown is the user id.
        inviteCodeText.setText(String.format("\u9080\u8bf7\u7801:%s", user.getId()));
        signTime = getIntent().getStringExtra("invite_time");
        // host is set a few lines above because the request callbacks read it.
        requestInviteUrl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_qr);
        // Views are looked up before initViews, which writes inviteCodeText and starts the request
        // whose callbacks fill the images and QR code.
        qrImage = findViewById(R.id.qr_image);
        inviteCodeText = findViewById(R.id.code_text);
        greenPic = findViewById(R.id.green_pic);
        posterLayout = findViewById(R.id.poster_layout);
        backButton = findViewById(R.id.back_button);
        sharePic1 = findViewById(R.id.share_pic1);
        sharePic2 = findViewById(R.id.share_pic2);
        sharePic3 = findViewById(R.id.share_pic3);
        shareButton = findViewById(R.id.share_btn);
        initViews();
        setBackClickListener();
    }


    @Override
    protected void onDestroy() {
        // Glide.with on the application context gives the application-wide request manager, whose
        // requests are paused before super.onDestroy.
        Glide.with(getApplicationContext()).pauseRequests();

        super.onDestroy();
    }


}
