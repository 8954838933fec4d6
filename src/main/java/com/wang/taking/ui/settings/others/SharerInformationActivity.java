/*
 * Displays the current user's sharer profile, fetched through apiService with the user's id and
 * token. onCreate sets the layout and binds the views, then initViews tints three decorative
 * circles and starts the request. The Retrofit callback fills avatar, name, number, level, phone
 * and WeChat id, and enables the copy button only when a WeChat id exists. Taps copy the shown
 * WeChat id or open a call dialog for the shown number.
 */
package com.wang.taking.ui.settings.others;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SharerInformationInfo;
import app.util.CopyTextHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharerInformationActivity extends BaseActivity {
    @BindView(R.id.userImg_side)
    ImageView imgSide;
    @BindView(R.id.userImg_side_1)
    ImageView imgSide1;
    @BindView(R.id.userImg_side_2)
    ImageView imgSide2;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_weChat)
    TextView tvWeChat;
    @BindView(R.id.tv_weChatCopy)
    TextView tvWeChatCopy;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;

    @BindArray(R.array.user_levels)
    String[] userLevels;

    /**
     * Set in initViews and used inside the request callbacks as the context and for the finishing
     * check.
     */
    private SharerInformationActivity activity;

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("导师信息");
        activity = this;
        // mutate() gives each drawable its own state, so the two circle_side_2 copies keep
        // separate alphas (30 and 50) instead of sharing the last one set.
        Drawable drawable = getResources().getDrawable(R.drawable.circle_side).mutate();
        drawable.setAlpha(20);
        imgSide.setImageDrawable(drawable);
        Drawable drawable1 = getResources().getDrawable(R.drawable.circle_side_2).mutate();
        drawable1.setAlpha(30);
        imgSide1.setImageDrawable(drawable1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.circle_side_2).mutate();
        drawable2.setAlpha(50);
        imgSide2.setImageDrawable(drawable2);
        loadSharerInformation();
    }

    @OnClick({R.id.tv_weChatCopy, R.id.tv_phoneNumber})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_weChatCopy:
                // 点击复制微信号
                new CopyTextHelper(activity, tvWeChat).copyText();
                break;
            // Uses the number as currently displayed in tvPhoneNumber rather than a stored value.
            case R.id.tv_phoneNumber:
                showCallDialog(tvPhoneNumber.getText().toString());
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharer_information);
        // Binding must come before initViews, since it touches imgSide and the other views, and
        // the response handler indexes userLevels.
        ButterKnife.bind(this);
        initViews();
        initListener();
    }

    private void loadSharerInformation()
    {
        apiService.getSharerInformation(user.getId(), user.getToken()).enqueue(new Callback<ResponseEntity<SharerInformationInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SharerInformationInfo>> call, Response<ResponseEntity<SharerInformationInfo>> response) {
                // Drops the result if the screen is closing, so views of a finishing activity are
                // not updated.
                if(activity.isFinishing()) return;
                if(response==null) return;
                if(response.body()==null) return;
                // Only a status string of "200" updates the screen; any other status, or a null
                // body, leaves the layout unchanged with no message.
                if(response.body().getStatus().equals("200"))
                {
                    SharerInformationInfo sharerInformationInfo = response.body().getData();
                    // Circle-crops the avatar, skips the disk cache but keeps the memory cache,
                    // and shows header_icon until the image loads.
                    RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false);
                    Glide.with(getContext())
                            .load(com.wang.taking.api.InterfaceManager.imageHost("https://assets.example") + sharerInformationInfo.getAvatar())
                            .centerCrop().apply(options).placeholder(R.drawable.header_icon)
                            .into(ivAvatar);
                    tvName.setText(sharerInformationInfo.getNickname());
                    tvId.setText("编号:" + sharerInformationInfo.getUser_id());
                    // The level string is parsed as an integer index into user_levels; for example
                    // "2" picks userLevels[2], which is then put into the level_format template.
                    tvLevel.setText(getString(R.string.level_format,
                            userLevels[Integer.parseInt(sharerInformationInfo.getMerchant_level())]));
                    tvPhoneNumber.setText(sharerInformationInfo.getPhone());
                    // An empty WeChat id shows a placeholder text and greys out and disables the
                    // copy button; otherwise the id is shown and the button is re-enabled in red
                    // with white text.
                    if(sharerInformationInfo.getWx().equals("")){
                        tvWeChat.setText("暂无信息");
                        tvWeChatCopy.setBackgroundResource(R.drawable.background_round_30dp_gray);
                        tvWeChatCopy.setEnabled(false);
                        tvWeChatCopy.setTextColor(activity.getCompatColor(R.color.tv_gray_999999));
                    }else{
                        tvWeChat.setText(sharerInformationInfo.getWx());
                        tvWeChatCopy.setBackgroundResource(R.drawable.background_round_30dp_red);
                        tvWeChatCopy.setEnabled(true);
                        tvWeChatCopy.setTextColor(activity.getCompatColor(R.color.white));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<SharerInformationInfo>> call, Throwable t) {
                // Network or conversion failures show a short retry toast unless the activity is
                // finishing.
                if(activity.isFinishing()) return;
                Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
