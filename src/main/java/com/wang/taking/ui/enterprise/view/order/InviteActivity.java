/*
 * Shows one meal order so the user can invite a guest. It reads the order id from the launch
 * intent, asks InviteViewModel to load the invite data, and renders that data in bindInviteInfo.
 * Until then inviteInfo is null, and the call, share and map buttons do nothing. Tapping the name
 * or phone field, or its edit icon, opens one shared InputDialog, and editTarget records which
 * field gets the confirmed text. Sharing first submits the two fields to the view model, then
 * opens a share board whose chosen platform gets a web link to fxUrl.
 */
package com.wang.taking.ui.enterprise.view.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityInviteBinding;
import com.wang.taking.dialog.InputDialog;
import com.wang.taking.entity.InviteInfo;
import com.wang.taking.utils.ImageLoader;

import java.lang.ref.WeakReference;

public class InviteActivity extends BaseActivity<InviteViewModel> implements InputDialog.InputDialogListener {
    private InviteViewModel viewModel;
    /**
     * Key written by start and read in init; when the extra is missing, init loads order 0.
     */
    private static final String ORDER_ID_KEY = "key_order_id";
    private ActivityInviteBinding binding;
    private InputDialog inputDialog;

    /**
     * The context only builds the Intent; ActivityUtils.startActivity performs the launch.
     */
    public static void start(Context context, Integer order) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra(ORDER_ID_KEY, order);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 0 selects the name field and any other value the phone field; showInputDialog sets it and
     * onInputConfirmed reads it.
     */
    private int editTarget = 0;
    private void showInputDialog(int type, String hint) {
        editTarget = type;
        // The dialog is built once and reused, so later openings change only editTarget and the
        // prefilled text.
        if (inputDialog == null) {
            inputDialog = new InputDialog(this, this);
        }
        inputDialog.show();
        // Prefills the dialog with the current text of the field being edited.
        inputDialog.setInputText(hint);
    }

    /**
     * nameText is bound to binding.tvName and phoneText to binding.tvStore in init.
     */
    private TextView nameText;
    private TextView phoneText;

    @Override
    public void onInputConfirmed(String input) {
        // Relies on init having run, since that is where nameText and phoneText are assigned.
        if (editTarget == 0) {
            nameText.setText(input);
        } else {
            phoneText.setText(input);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    private InviteInfo.FxMsgBean inviteInfo;

        public InviteViewModel getViewModel() {
        // Every call creates a new InviteViewModel and stores it in viewModel; init calls it once,
        // before loadInviteInfo, which needs the field set.
        return viewModel = new InviteViewModel(this, this);
    }

    @Override
    public void init() {
        binding = (ActivityInviteBinding) getBinding();
        nameText = binding.tvName;
        phoneText = binding.tvStore;
        // 初始化
        getViewModel();
        // Read before loadInviteInfo, because that call takes this id.
        this.orderId = getIntent().getIntExtra(ORDER_ID_KEY, 0);
        viewModel.loadInviteInfo(orderId);

        binding.imgBack.setOnClickListener(v -> finish());
        binding.tvCallphone.setOnClickListener(this::onPhoneClick);
        binding.tvInvite.setOnClickListener(this::onShareClick);
        binding.tvNav.setOnClickListener(this::onMapClick);
        binding.tvName.setOnClickListener(this::onNameEditClick);
        binding.imgEdit1.setOnClickListener(this::onNameEditAltClick);
        binding.tvStore.setOnClickListener(this::onPhoneEditClick);
        binding.imgEdit2.setOnClickListener(this::onPhoneEditAltClick);


        // Created once here and passed to every ShareAction that shareWebLink builds.
        shareListener = new ShareListener(this);

    }

    /**
     * Holds the activity only through a WeakReference, so a callback that arrives after the
     * activity is gone returns early instead of keeping it in memory.
     */
    private static class ShareListener implements UMShareListener {
        private WeakReference<InviteActivity> activityRef;

        private ShareListener(InviteActivity activity) {
            activityRef = new WeakReference<InviteActivity>(activity);
        }
        /**
         * 分享开始的回调
         *
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            InviteActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Checks the enum name; the WeChat favourites target gets a saved toast instead of the
            // share toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activity, " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast; QQ or WEIXIN, for example, gets
                // one.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            InviteActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Same exclusion list as onResult, so only the listed platforms skip the failure
            // toast.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
    private ShareListener shareListener;
    
    /**
     * Empty until bindInviteInfo runs; shareWebLink uses whatever value it holds at tap time.
     */
    private String fxUrl = "";

    /**
     * Called with the loaded data. Its fields are read directly, so getFx_msg must not be null.
     * Setting inviteInfo here is what enables the call, share and map handlers.
     */
    public void bindInviteInfo(InviteInfo info) {
        this.fxUrl = info.getFx_url();
        this.inviteInfo = info.getFx_msg();
        // Joins time, time frame, merchant name and table name into four lines separated by
        // newlines.
        String timeInfo = inviteInfo.getEat_time() + " \n| " + inviteInfo.getEat_time_frame() +
                " \n" + inviteInfo.getMer_name() + " \n" + inviteInfo.getTable_name();
        binding.tvInfo.setText(timeInfo);
        binding.tvAddress.setText(inviteInfo.getMer_address());
        // OR-ing adds underline and keeps the view's other paint flags.
        nameText.setPaintFlags(nameText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        phoneText.setPaintFlags(phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ImageLoader.loadImage(this, inviteInfo.getMer_banner(), binding.imgStore);
    }

    private int orderId;

    private void onPhoneClick(View view) {
        if (inviteInfo == null) {
            return;
        }
        PhoneUtils.dial(inviteInfo.getMer_phone());
    }

    private void onShareClick(View view) {
        if (inviteInfo == null) {
            return;
        }
        // The submit is sent before the share board opens and is not awaited; title and
        // description use the field text as it is at tap time, so a name A gives the title 尊敬的A您好.
        viewModel.submitInvite(inviteInfo.getId(), nameText.getText().toString(), phoneText.getText().toString());
        String title = "尊敬的" + nameText.getText().toString() + "您好";
        String description = phoneText.getText().toString() + "诚邀您一起用餐";
        showShareBoard(title, description);
    }

    private void showShareBoard(String title, String description) {
        // Only the four listed platforms appear; the tapped one goes to shareWebLink, which starts
        // a second ShareAction for it.
        new ShareAction(activity)
            .setDisplayList(SHARE_MEDIA.QQ,
                         SHARE_MEDIA.QZONE,
                         SHARE_MEDIA.WEIXIN,
                         SHARE_MEDIA.WEIXIN_CIRCLE)
            .setShareboardclickCallback((platformSnsPlatform, mainShare_media) -> shareWebLink(title, description, platformSnsPlatform, mainShare_media)).open();
    }

    private void shareWebLink(String title, String description,
                              SnsPlatform platformSnsPlatform, SHARE_MEDIA mainShare_media) {
        UMWeb web = new UMWeb(fxUrl);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        // The merchant banner URL also serves as the thumbnail; inviteInfo is non-null here
        // because onShareClick returned early otherwise.
        UMImage image = new UMImage(activity, inviteInfo.getMer_banner());
        //缩略图
        web.setThumb(image);
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(mainShare_media)
                .setCallback(shareListener)
                .share();

    }

    private void onMapClick(View view) {
        if (inviteInfo == null) {
            return;
        }
        // Both strings are parsed before openMap; a null or non-numeric value throws here.
        openMap(Double.parseDouble(inviteInfo.getLat()), Double.parseDouble(inviteInfo.getLongX()));
    }

    /**
     * Both name handlers open the dialog with target 0; both phone handlers below use 1.
     */
    private void onNameEditClick(View view) {
        showInputDialog(0, nameText.getText().toString());
    }

    private void onNameEditAltClick(View view) {
        showInputDialog(0, nameText.getText().toString());
    }

    private void onPhoneEditClick(View view) {
        showInputDialog(1, phoneText.getText().toString());
    }

    private void onPhoneEditAltClick(View view) {
        showInputDialog(1, phoneText.getText().toString());
    }

    private void openMap(double latitude, double longitude) {
        // For example, latitude 31.2 and longitude 121.5 give geo:31.2,121.5.
        String uri = "geo:" + latitude + "," + longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Checks first that some app handles geo: URIs, because startActivity would throw
        // ActivityNotFoundException otherwise; a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "没有找到地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    public void clearState() {

    }
}
