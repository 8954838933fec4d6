/*
 * Runs the settings screen, which routes taps to account, address, notice, real-name and other
 * screens and handles logout. onCreate binds the views and sets the vanguard entry once. onResume
 * re-reads the auth status from the inherited user and calls init, so avatar, nickname and entry
 * visibility follow whatever the user changed on a child screen. Logout first asks the server;
 * only on a "200" reply does it end the Hyphenate chat session, clear the user's token, id and
 * father id, and open the login screen.
 */
package com.wang.taking.ui.settings;

import app.login.LoginUtils;
import app.toast.ToastUtils2;
import app.util.VersionUtils;
import app.util.DateUtils;
import com.wang.taking.utils.ResourceUtil;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.wang.taking.R;
import com.wang.taking.activity.VanaGuardInfoActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.MyTutorActivity;
import com.wang.taking.ui.settings.about.AboutActivity;
import com.wang.taking.ui.settings.account.AccountSecurityActivity;
import com.wang.taking.ui.settings.bankcard.BindCardActivity;
import com.wang.taking.ui.settings.others.ClearActivity;
import com.wang.taking.ui.settings.others.EnterRealNameActivity;
import com.wang.taking.ui.settings.others.TransferQRCodeActivity;
import com.wang.taking.ui.settings.view.AddressManagerActivity;
import com.wang.taking.ui.settings.view.NotifyActivity;
import com.wang.taking.ui.settings.view.ProfileModifyActivity;

import java.io.File;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {

    // 影子I
    ImageView shieldIconOne;
    // 影子II
    ImageView shieldIconTwo;
    // 影子III
    ImageView shieldIconThree;

    // 头像
    ImageView avatarView;

    /**
     * Shows the nickname, or the default nickname string when it is empty.
     */
    TextView nicknameView;

    // 转账收款码
    TextView transferEntryView;

    // 退出登录
    Button logoutButton;

    /**
     * Hidden by init when the user has no father user id.
     */
    TextView tutorEntryView;

    /**
     * Shown together with vanGuardDivider only for vanguard users; set once in initViews.
     */
    TextView vanGuardEntryView;
    View vanGuardDivider;

    /**
     * 实名认证状态
     */
    private int authStatus;


    /**
     * Called from every onResume. It only ever sets the tutor and transfer entries to GONE and
     * never back to VISIBLE, so once hidden they stay hidden for the life of this activity.
     */
    private void init() {

        // 没有上级用户时隐藏导师入口
        if (TextUtils.isEmpty(user.getFatherUserID())) {
            tutorEntryView.setVisibility(View.GONE);
        }
        // 隐藏转账收款码
        if ("6".equals(user.getRole())) {
            // Users whose role is "6" do not get the transfer QR-code entry.
            transferEntryView.setVisibility(View.GONE);
        }
        // 退出登录
        if (user != null && !TextUtils.isEmpty(user.getId())) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // logged-in id.
            logoutButton.setVisibility(View.INVISIBLE);
        }
        // The disk cache is off, so a replaced avatar stored at the same path is fetched again.
        // Memory caching stays on.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);

        // The avatar URL is the image host plus the user's stored path. If the load fails, the
        // default user icon is shown.
        Glide.with(getBaseActivity()).load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + user.getUrl()).centerCrop().apply(requestOptions).error(R.mipmap.user_icon).into(avatarView);

        nicknameView.setText(TextUtils.isEmpty(user.getNickName()) ? getString(R.string.personCenter_default_nickname) : user.getNickName());
        logoutButton.setPressed(true);
        // mutate() gives each copy its own state, so the alphas 20, 30 and 50 (out of 255) do not
        // leak into other users of the same mipmap. This matters most for shield1, which is loaded
        // twice. requireNonNull throws if the resource lookup returns null.
        Drawable shieldDrawableOne = Objects.requireNonNull(ResourceUtil.getDrawableRes(this, R.mipmap.shield)).mutate();
        shieldDrawableOne.setAlpha(20);
        shieldIconOne.setImageDrawable(shieldDrawableOne);
        Drawable shieldDrawableTwo = Objects.requireNonNull(ResourceUtil.getDrawableRes(this, R.mipmap.shield1)).mutate();
        shieldDrawableTwo.setAlpha(30);
        shieldIconTwo.setImageDrawable(shieldDrawableTwo);
        Drawable shieldDrawableThree = Objects.requireNonNull(ResourceUtil.getDrawableRes(this, R.mipmap.shield1)).mutate();
        shieldDrawableThree.setAlpha(50);
        shieldIconThree.setImageDrawable(shieldDrawableThree);

    }

    /**
     * The true argument is the SDK's unbind-token flag. The call is fired without waiting, and
     * success and progress are ignored.
     */
    private void logoutIm() {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String message) {
                // The SDK reports errors off the main thread, so the toast is posted to the UI
                // thread.
                SettingsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(SettingsActivity.this, "quit fail");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * Runs once from onCreate, so a vanguard change made elsewhere shows only when this screen is
     * recreated.
     */
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("设置");
        // gone for default, visible if he's a vanguard
        vanGuardEntryView.setVisibility(user.getIsVanGuard() ? View.VISIBLE : View.GONE);
        vanGuardDivider.setVisibility(user.getIsVanGuard() ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        Intent intent;
        // Each view id opens one screen or runs one action. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_account:
                intent = new Intent(SettingsActivity.this, AccountSecurityActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_about:
                intent = new Intent(SettingsActivity.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_vanguard_home:
                intent = new Intent(SettingsActivity.this, VanaGuardInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_clear:
                intent = new Intent(SettingsActivity.this, ClearActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_notify:
                intent = new Intent(SettingsActivity.this, NotifyActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_address:
                intent = new Intent(SettingsActivity.this, AddressManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_logout:
                // 退出登录
                InterfaceManager.getInstance().getApiInterface()
                        .logout(user.getId(), user.getToken())
                        .enqueue(new Callback() {
                            // Network failure only shows a toast, and the local session is kept.
                            @Override
                            public void onFailure(Call call, Throwable throwable) {
                                Toast.makeText(SettingsActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                ResponseEntity info = (ResponseEntity) response.body();
                                // Any status other than "200", or an empty body, leaves the user
                                // logged in with no message.
                                if (info != null && "200".equals(info.getStatus())) {
                                    logoutIm();
                                    // Clearing the id and father id makes init hide the logout
                                    // button and tutor entry if this screen is shown again.
                                    user.setToken("");
                                    user.setId("");
                                    user.setFatherUserID("");
                                    LoginUtils.startLoginActivity(SettingsActivity.this, "");
                                    finish();
                                }
                            }
                        });
                break;
            case R.id.rl_update_version:
                String info = VersionUtils.getAppVersionName(this);
                // If the user's stored current version equals the installed version name, the
                // "already latest" message appears. Otherwise the installed version is shown.
                if (user.getCurrentVersion().equals(info)) {
                    Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "当前版本:" + info, Toast.LENGTH_LONG).show();
                }
                // File.delete removes a directory only when it is empty, so the clear-success
                // toast appears only when that call returns true.
                File localFile = Glide.getPhotoCacheDir(this);
                if (localFile.delete())
                    Toast.makeText(this, R.string.clear_success, Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_certification:
                // Uses the authStatus cached in onResume. Status 3 opens card binding; anything
                // else goes to dispatchAction with code "602".
                if (authStatus == 3)
                    startActivity(new Intent(this, BindCardActivity.class));
                else
                    DateUtils.dispatchAction(this, "602", "您还没有实名认证，请先实名认证!");
                break;
            case R.id.tv_real_name:
                startActivity(new Intent(SettingsActivity.this, EnterRealNameActivity.class));
                break;
            case R.id.rl_my_data:
                startActivity(new Intent(SettingsActivity.this, ProfileModifyActivity.class));
                break;
            case R.id.tv_transfer_qr_code:
                // Reads the status straight from the user instead of the cached field. The same
                // value 3 is required.
                if (user.getAuthStatus() == 3)
                    startActivity(new Intent(SettingsActivity.this, TransferQRCodeActivity.class));
                else
                    Toast.makeText(SettingsActivity.this, "您还没有实名认证，请先实名认证!", Toast.LENGTH_SHORT).show();
                break;

            case R.id.tv_my_tutor:
                startActivity(new Intent(SettingsActivity.this, MyTutorActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Every view must be bound before initViews, which touches the vanguard views, and before
        // onResume runs init.
        shieldIconOne = (ImageView) findViewById(R.id.iv_shadow_one);
        shieldIconTwo = (ImageView) findViewById(R.id.iv_shadow_two);
        shieldIconThree = (ImageView) findViewById(R.id.iv_shadow_three);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        transferEntryView = (TextView) findViewById(R.id.tv_transfer_qr_code);
        logoutButton = (Button) findViewById(R.id.btn_logout);
        tutorEntryView = (TextView) findViewById(R.id.tv_my_tutor);
        vanGuardEntryView = (TextView) findViewById(R.id.tv_vanguard_home);
        vanGuardDivider = findViewById(R.id.line_vanguard_home);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取实名认证的状态
        authStatus = user.getAuthStatus();
        // Re-run on each return so avatar, nickname and entries reflect edits made on child
        // screens.
        init();
    }
}
