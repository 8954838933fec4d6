/*
 * Runs a card-collection campaign screen with eight card slots, a horizontal list of held cards,
 * participant counts, a countdown and reward overlays, all filled from a chain of network calls.
 * initViews shows the loading dialog and calls fetchActiveBlessing, which stores the campaign id
 * in blessingId, seeds the countdown fields and then calls fetchBlessingInfo; that binds the view
 * and may go on to fetchBlessingMoney or addBlessing. Scanning a code (openScanner, then
 * onActivityResult) and swapping a card through the list both end by calling fetchBlessingInfo
 * again, so the screen is rebuilt from server data after each change. A background thread posts a
 * tick to timerHandler every second while timerRunning is true, and the handler counts the
 * remaining time down on the main thread. The request callbacks share one loadingDialog and
 * dismiss it only while the activity is not finishing.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.wang.taking.baseInterface.OnItemClickListener;

import com.bumptech.glide.request.target.CustomTarget;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.CollectionCardAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ActiveBlessingBean;
import com.wang.taking.entity.BlessingBean;
import com.wang.taking.entity.BlessingMoneyBean;
import com.wang.taking.entity.BlessingRecordBean;
import com.wang.taking.entity.ResponseEntity;

import app.util.TextHelper;
import app.util.AppDialogs;
import app.util.WeChatShare;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

/**
 * 新年集卡
 */
public class NewYearCollectionCardActivity extends BaseActivity implements View.OnClickListener{
    /**
     * These view fields are bound by findViewById in onCreate before initViews and
     * setBackClickListener run, so the layout chosen there must contain every id looked up.
     */
    TextView joinCountText;
    TextView gatherCountText;
    ConstraintLayout roleLayout;
    ImageView fallbackImage;
    ImageView cardSlot1;
    ImageView cardSlot2;
    ImageView cardSlot3;
    ImageView cardSlot4;
    ImageView cardSlot5;
    ImageView cardSlot6;
    ImageView cardSlot7;
    ImageView cardSlot8;
    TextView dayText;
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    TextView startTimeText;
    TextView scanButton;
    RecyclerView cardList;
    ImageView bianImage;
    TextView bianCountText;
    TextView toggleText;
    LinearLayout redPacketLayout;
    ImageView redPacketImage;
    ImageView closeRedPacketButton;
    ConstraintLayout moneyLayout;
    ImageView bannerImage;
    ImageView moneyImage;
    TextView moneyLabelText;
    TextView moneyUnitText;
    TextView moneyAmountText;
    ImageView closeMoneyButton;

    /**
     * Set to this in initViews; the network and Glide callbacks use it as their context and for
     * the isFinishing checks before closing the dialog.
     */
    private NewYearCollectionCardActivity hostActivity;
    /**
     * Taken from getLoadingDialog in initViews and shared by every request; fetchActiveBlessing
     * and fetchBlessingMoney show it, and each callback closes it only if the activity is not
     * finishing.
     */
    private AlertDialog loadingDialog;

    /*判断是否开始定福*/
    private boolean isStartGold = false;

    /**
     * Created in initViews; setBackClickListener registers its item listener, so initViews has to
     * run first, which onCreate ensures.
     */
    private CollectionCardAdapter cardAdapter;
    /**
     * Campaign id taken from the fetchActiveBlessing response and sent by addBlessing,
     * fetchBlessingInfo, fetchBlessingMoney and changeBlessing; before that response arrives it
     * holds the int default 0.
     */
    private int blessingId;
    /*是否处于编辑状态*/
    private boolean editMode = false;
    /*第一次进页面赋值*/
    private boolean firstLoad = true;
    /*是否开启计时 true-开启 false-关闭*/
    private boolean timerRunning = true;
    /*倒计时剩余天数、小时、分钟、秒*/
    private int remainingDays = 100;
    /**
     * With remainingDays these hold the countdown split into units; fetchActiveBlessing sets them
     * from the server's seconds and timerHandler decrements them once per tick, keeping hours in
     * 0–23 and minutes and seconds in 0–59 for a non-negative server value.
     */
    private int remainingHours = 0;
    private int remainingMinutes = 0;
    private int remainingSeconds = 0;
    /*身份红包图*/
    private String defaultRedPacketUrl="https://img.app.example/uploads/college/ErYD52jXYp.png";
    /**
     * Shown in the identity overlay when the user's role is non-empty and not "6";
     * defaultRedPacketUrl covers role "6" and an empty role.
     */
    private String alternateRedPacketUrl="https://img.app.example/uploads/college/AjBsj5AEyh.png";
    /*底图*/
    private String initialBannerUrl="https://img.app.example/uploads/college/SnHGHpYKmk.png";
    /**
     * Replaces initialBannerUrl in bannerImage once the money image is tapped in onClick.
     */
    private String moneyBannerUrl="https://img.app.example/uploads/college/erRtNaRZbB.png";
    /*全集卡八张图图片*/
    private String fallbackImageUrl="https://img.app.example/uploads/college/nsCJYTptxR.png";
    /*分享图*/
    private String shareImageUrl="https://img.app.example/uploads/college/MKaAB2M3ij.jpg";

    /**
     * Routes clicks on the share icon, role area, both close buttons, money image, scan button and
     * edit toggle to onClick, and routes taps on the card list to changeBlessing.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        iconView.setOnClickListener(this);
        roleLayout.setOnClickListener(this);
        closeRedPacketButton.setOnClickListener(this);
        closeMoneyButton.setOnClickListener(this);
        moneyImage.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        toggleText.setOnClickListener(this);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is shifted by two before it is sent as the card number, so
                // tapping the first item (position 0) sends 2 and the third item sends 4.
                changeBlessing(position + 2);
            }
        });
    }

    /**
     * Sets up the title bar, the slot array, the banner and the card list, then starts the first
     * request; onCreate calls it after all views are bound.
     */
    @Override
    public void initViews() {
        super.initViews();

        hostActivity = this;
        loadingDialog = getLoadingDialog();

        setTitleText("点亮蚁商图腾");
        // The title bar is transparent over the page background, so its text and both icons are
        // switched to white variants.
        titleBarLayout.setBackgroundColor(Color.TRANSPARENT);
        titleText.setTextColor(Color.WHITE);
        setStatusBarLightMode(false);
        leftIcon.setImageResource(R.drawable.ic_jx_jiantou_w);
        setIconResource(R.drawable.icon_w);

        // Slot order matches the card list order: bindBlessingData draws list item i into
        // cardSlotImages[i], so the server list is expected to hold at most eight entries.
        cardSlotImages = new ImageView[]{
                cardSlot1, cardSlot2, cardSlot3, cardSlot4,
                cardSlot5, cardSlot6, cardSlot7, cardSlot8
        };

        Glide.with(hostActivity)
                .load(initialBannerUrl)
                .into( bannerImage);


        // Cards scroll horizontally, left to right (reverseLayout false).
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);
        cardAdapter = new CollectionCardAdapter(hostActivity);
        cardList.setLayoutManager(layoutManager);
        cardList.setAdapter(cardAdapter);
        // Negative left offsets make the cards overlap: the first item is pulled 10 dp left and
        // every later item 25 dp, so each card partly covers the one before it.
        cardList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtils.dp2px(hostActivity, -10);
                } else {
                    outRect.left = DensityUtils.dp2px(hostActivity, -25);
                }
            }

        });

        // On success the dialog stays up through fetchActiveBlessing and is closed by the
        // fetchBlessingInfo callback that it chains into.
        loadingDialog.show();
        fetchActiveBlessing();
    }

    /**
     * Request code 1010 is the one openScanner starts CaptureActivity with; on RESULT_OK the
     * scanned text from the "result" extra is sent to fetchBlessingRecord.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1010) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                fetchBlessingRecord(result);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.role_layout://展示身份
                // Picks the identity image: role "6" or an empty role shows defaultRedPacketUrl,
                // any other role shows alternateRedPacketUrl; the overlay is then made visible
                // either way.
                if (!TextUtils.isEmpty(user.getRole())){
                    if (user.getRole().equals("6")){
                        Glide.with(hostActivity)
                                .load(defaultRedPacketUrl)
                                .into(redPacketImage);
                    }else {
                        Glide.with(hostActivity)
                                .load(alternateRedPacketUrl)
                                .into(redPacketImage);
                    }
                }else {
                    Glide.with(hostActivity)
                            .load(defaultRedPacketUrl)
                            .into(redPacketImage);
                }
                redPacketLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.close_red_packet_button: //关闭展示身份
                redPacketLayout.setVisibility(View.GONE);
                break;
            case R.id.close_money_button://关闭分红
                moneyLayout.setVisibility(View.GONE);
                break;
            case R.id.money_image://展示分红
                // Reveals the amount that fetchBlessingMoney already wrote into moneyAmountText:
                // the banner switches to the money image, the tap target hides, and the label,
                // unit, amount and close button appear.
                Glide.with(hostActivity)
                        .load(moneyBannerUrl)
                        .into( bannerImage);
                moneyImage.setVisibility(View.GONE);
                moneyLabelText.setVisibility(View.VISIBLE);
                moneyUnitText.setVisibility(View.VISIBLE);
                moneyAmountText.setVisibility(View.VISIBLE);
                closeMoneyButton.setVisibility(View.VISIBLE);
                break;
            case R.id.scan_button://扫码
                // openScanner is handed to runWithPermissions together with the camera permission
                // instead of being called directly.
                runWithPermissions(this::openScanner, Manifest.permission.CAMERA);
                break;
            case R.id.icon_view: //分享图片
                // From Android 13 (TIRAMISU) on, saveShareImage runs without asking for the
                // storage permissions; older versions ask for read and write storage first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveShareImage();
                } else {
                    runWithPermissions(this::saveShareImage, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                break;
            case R.id.toggle_text://切换编辑状态
                // Flips edit mode: the button reads "取消" while editing and "使用" otherwise, and the
                // adapter's delete display follows editMode; notifyDataSetChanged redraws every
                // item to show or hide it.
                if (editMode){
                    toggleText.setText("使用");
                    editMode = false;
                    cardAdapter.setShowDelete(false);
                    cardAdapter.notifyDataSetChanged();
                }else {
                    toggleText.setText("取消");
                    editMode = true;
                    cardAdapter.setShowDelete(true);
                    cardAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
    //region 查询当前点亮图腾
    private void fetchActiveBlessing(){
        // Loads the active campaign, which is the first step of the chain; on status "200" it
        // fills the countdown, starts the timer once and calls fetchBlessingInfo without closing
        // the dialog.
        loadingDialog.show();
        apiInterface.getActiveBlessing(user.getId(),user.getToken()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(hostActivity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response!=null&&response.body()!=null){
                    ResponseEntity responseBody = (ResponseEntity)response.body();
                    String status = responseBody.getStatus();
                    if ("200".equals(status)) {
                        ActiveBlessingBean data = (ActiveBlessingBean) responseBody.getData();
                        blessingId = data.getId();
                        // gold_diff_time is a count of seconds split into units; for example 90061
                        // gives minutes 1501 and hours 25, hence 1 day, 1 hour, 1 minute and 1
                        // second.
                        int goldDiffTime = data.getGold_diff_time();
                        int minutes = goldDiffTime / 60;
                        int hours = minutes / 60;
                        remainingDays = hours / 24;
                        remainingHours = hours % 24;
                        remainingMinutes = minutes % 60;
                        remainingSeconds = goldDiffTime % 60;
                        dayText.setText(String.valueOf(remainingDays));
                        hourText.setText(String.valueOf(remainingHours));
                        minuteText.setText(String.valueOf(remainingMinutes));
                        secondText.setText(String.valueOf(remainingSeconds));

                        // The timer thread is started only on the first successful response, so a
                        // later call of this method re-seeds the fields without adding a second
                        // ticking thread; onDestroy sets firstLoad back to true.
                        if (firstLoad) {
                            startCountdown();
                            firstLoad = false;
                        }

                        // The loading dialog is left open here and closed by fetchBlessingInfo's
                        // callback.
                        fetchBlessingInfo();
                    } else {
                        // Any other status closes the dialog and hands the status and server
                        // message to DateUtils.dispatchAction.
                        if (!hostActivity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        /*dispatchAction*/
                        DateUtils.dispatchAction(NewYearCollectionCardActivity.this, status, responseBody.getInfo());
                    }
                } else if (!hostActivity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    // A null response or body only closes the dialog; no message is shown.
                    loadingDialog.dismiss();
                }
            }
        });
    }
    //endregion

    //region 增加卡碎片图腾
    private void addBlessing(){
        // Requested from fetchBlessingInfo when all eight cards are held and is_bless_add is set;
        // on status "200" the server message appears as a toast, while other statuses show
        // nothing.
        apiInterface.getBlessingAdd(user.getId(), user.getToken(),blessingId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(hostActivity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The dialog is closed before the body is examined, whatever the outcome.
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if(response!=null&&response.body()!=null){
                    ResponseEntity responseBody=(ResponseEntity)response.body();
                    if(responseBody.getStatus().equals("200")){
                        AppDialogs.showToast(hostActivity,responseBody.getInfo());
                    }
                }
            }
        });
    }
    //endregion

    //region 查询集卡信息
    private void fetchBlessingInfo(){
        // Reloads the campaign details and rebuilds the screen; it is the common refresh step
        // after the first load, a scan, a card change and the end of the countdown.
        apiInterface.getBlessingInfo(user.getId(),user.getToken(),blessingId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(hostActivity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the dialog here ends the spinner left open by initViews and
                // fetchActiveBlessing.
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (response!=null&&response.body()!=null){
                    ResponseEntity responseBody = (ResponseEntity)response.body();
                    String status = responseBody.getStatus();
                    if (status.equals("200")) {
                    /*赋值绑定*/
                        BlessingBean blessing = (BlessingBean) responseBody.getData();
                        // The view is bound before the flags are read, so the counts and slots
                        // show even when follow-up requests are made.
                        bindBlessingData(blessing);
                        /*是否开启定福*/
                        isStartGold = blessing.isIs_start_gold();
                        // When is_start_gold is true the money request follows, which shows the
                        // loading dialog again.
                        if (isStartGold){
                            fetchBlessingMoney();
                        }
                        // Counts the cards held (num above zero) and claims only when exactly
                        // eight are held; eight held gives n = 8 and calls addBlessing, seven held
                        // calls nothing. This runs on every refresh while is_bless_add stays true.
                        if (blessing.isIs_bless_add()){
                            int n=0;
                            for (int i = 0; i < ((BlessingBean) responseBody.getData()).getList().size(); i++) {
                                if (((BlessingBean) responseBody.getData()).getList().get(i).getNum()>0){
                                    n++;
                                }
                            }
                            if (n==8){
                                addBlessing();
                            }
                        }
                        // The adapter receives the whole list returned by the server and redraws
                        // all items.
                        cardAdapter.setList(((BlessingBean) responseBody.getData()).getList());
                        cardAdapter.notifyDataSetChanged();
                    } else {
                    /*dispatchAction*/
                        DateUtils.dispatchAction(NewYearCollectionCardActivity.this, status, responseBody.getInfo());
                    }
                }
            }
        });
    }
    //endregion

    //region 查询活动定福
    private void fetchBlessingMoney(){
        // Fetches the reward amount once the campaign reports is_start_gold; on "200" it writes
        // the amount but keeps it hidden, showing only moneyImage inside moneyLayout until the
        // user taps it in onClick.
        loadingDialog.show();
        apiInterface.getBlessingMoney(user.getId(), user.getToken(),blessingId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(hostActivity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (response!=null&&response.body()!=null){
                    ResponseEntity responseBody = (ResponseEntity)response.body();
                    String status = responseBody.getStatus();
                    if (status.equals("200")) {
                    /*赋值绑定*/
                        BlessingMoneyBean blessingMoney = (BlessingMoneyBean) responseBody.getData();
                        moneyImage.setVisibility(View.VISIBLE);
                        moneyAmountText.setText(blessingMoney.getMoney());
                        moneyLabelText.setVisibility(View.GONE);
                        moneyUnitText.setVisibility(View.GONE);
                        moneyAmountText.setVisibility(View.GONE);
                        closeMoneyButton.setVisibility(View.GONE);
                        moneyLayout.setVisibility(View.VISIBLE);
                    } else {
                        /*dispatchAction*/
                        DateUtils.dispatchAction(NewYearCollectionCardActivity.this, status, responseBody.getInfo());
                    }
                }
            }
        });
    }
    //endregion

    //region 扫码领取碎片
    private void fetchBlessingRecord(String input){
        // Sends the scanned text as is; this request does not show the loading dialog itself, and
        // on "200" it loads red_pic through the imageHost prefix into the identity overlay, shows
        // it and refreshes the screen.
        apiInterface.getBlessingRecord(user.getId(), user.getToken(),(input)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(hostActivity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {

                if (response!=null&&response.body()!=null) {
                    ResponseEntity responseBody = (ResponseEntity) response.body();
                    String status = responseBody.getStatus();
                    if (status.equals("200")) {
                    /*赋值绑定*/
                        BlessingRecordBean blessingRecord = (BlessingRecordBean) responseBody.getData();
                        Glide.with(hostActivity)
                                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cos.app.example") + blessingRecord.getRed_pic())
                                .into(redPacketImage);

                        redPacketLayout.setVisibility(View.VISIBLE);

                        fetchBlessingInfo();
                    } else {
                     /*dispatchAction*/
                        DateUtils.dispatchAction(NewYearCollectionCardActivity.this, status, responseBody.getInfo());

                    }
                }

                // Unlike the other callbacks, the dialog is closed after the body has been
                // handled.
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }
    //endregion

    //region 更换碎片
    private void changeBlessing(int n){
        // n is the list position plus two, as set in setBackClickListener; on "200" edit mode
        // ends, the server message is shown and fetchBlessingInfo reloads the cards.
        apiInterface.getchangBlessing(user.getId(), user.getToken(),blessingId,n).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(hostActivity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!hostActivity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if(response!=null&&response.body()!=null){
                    ResponseEntity responseBody=(ResponseEntity)response.body();
                    String status = responseBody.getStatus();
                    if(status.equals("200")){
                        toggleText.setText("使用");
                        editMode = false;
                        cardAdapter.setShowDelete(editMode);
                        cardAdapter.notifyDataSetChanged();
                        AppDialogs.showToast(hostActivity,responseBody.getInfo());
                    /*请求查询定福信息*/
                        fetchBlessingInfo();
                    }else {
                    /*dispatchAction*/
                        DateUtils.dispatchAction(NewYearCollectionCardActivity.this, status, responseBody.getInfo());
                    }
                }
            }
        });
    }
    //endregion



    private ImageView[] cardSlotImages;
    // 倒计时 Handler
    private Handler timerHandler = new Handler() {
        // Handles the once-per-second tick. The Handler is created with the no-argument
        // constructor during activity construction, so it is tied to the main thread's Looper and
        // the view updates below run there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                try{
                    // Each tick borrows from the next larger unit when the smaller one is at zero;
                    // for example 1 day 00:00:00 becomes 0 days 23:59:59, and 0:01:00 becomes
                    // 0:00:59.
                    if (remainingSeconds==0){//秒为零则判断分为零
                        if (remainingMinutes==0){//分为零则判断小时为零
                            if (remainingHours==0){//小时为零则判断天数为零
                                if (remainingDays==0){//天数为零则倒计时结束
                                    // At zero, the campaign is reloaded from the server and
                                    // timerRunning is cleared, so the sender thread leaves its
                                    // loop the next time it checks the flag.
                                    fetchBlessingInfo();
                                    timerRunning = false;
                                }else {//天数不为零 则天数减一，小时赋值为23，分钟秒赋值为59
                                    remainingSeconds = 59;
                                    remainingMinutes = 59;
                                    remainingHours = 23;
                                    remainingDays--;
                                }
                            }else {//小时不为零 则小时减一，分钟秒全赋值为59
                                remainingSeconds = 59;
                                remainingMinutes = 59;
                                remainingHours--;
                            }
                        }else {//分钟不为零 则分钟减一, 秒赋值为59
                            remainingSeconds = 59;
                            remainingMinutes--;
                        }
                    }else {//秒不为零则秒减1
                        remainingSeconds--;
                    }

                    // The four fields are redrawn on every tick, including the final zero one.
                    dayText.setText(String.valueOf(remainingDays));
                    hourText.setText(String.valueOf(remainingHours));
                    minuteText.setText(String.valueOf(remainingMinutes));
                    secondText.setText(String.valueOf(remainingSeconds));
                }catch (ParseException e){
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Loads the share picture as a Bitmap and, once it is ready, opens a ShareDialog whose choice
     * callback passes that bitmap and the chosen index to shareBitmap; nothing happens when the
     * load is cleared.
     */
    private void saveShareImage() {
        Glide.with(hostActivity)
                .asBitmap()
                .load(shareImageUrl)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object res, @Nullable com.bumptech.glide.request.transition.Transition t) {
                        Bitmap resBitmap = (Bitmap) res;
                        ShareDialog shareDialog = new ShareDialog(hostActivity, (dialog, which) -> {
                            shareBitmap(resBitmap, dialog, which);
                        });
                        shareDialog.show();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Maps the dialog choice onto the share target: which == 1 sends 0 to WeChatShare.shareImage
     * and any other value sends 1; the dialog is dismissed after the share call.
     */
    private void shareBitmap(Bitmap bitmap, ShareDialog shareDialog, int which) {
        WeChatShare.shareImage(
                hostActivity,
                bitmap,
                which == 1 ? 0 : 1);
        shareDialog.dismiss();
    }


    /**
     * Starts a plain thread that sleeps one second and then posts a message with what = 1 to
     * timerHandler, repeating while timerRunning is true; the handler and onDestroy clear the
     * flag, and an interrupt is only printed.
     */
    private void startCountdown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (timerRunning) {
                    try {
                        Thread.sleep(1000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timerHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Fills the header texts, the swap-card badge and the eight slots from one campaign response.
     */
    private void bindBlessingData(BlessingBean blessing) {
        String prefixText = "已有 ";
        String suffixText = " 人参与";
        String prefixTextJ = "已有 ";
        String suffixTextJ = " 人集齐";

        // Each count is wrapped in HTML that colours it and enlarges it three steps; with
        // user_count 12 the first line reads 已有, then a large coloured 12, then 人参与.
        String targetText = "<font color=\"#FFFF7C\"><big><big><big>"+String.valueOf(blessing.getUser_count())+"</big></big></big></font>";
        String targetTextJ = "<font color=\"#FFFF7C\"><big><big><big>"+String.valueOf(blessing.getUser_blessing_count())+"</big></big></big></font>";
        // 更新文本并设置颜色
        String displayText = prefixText + targetText + suffixText;
        String displayTextJ = prefixTextJ + targetTextJ + suffixTextJ;
        TextHelper.setHtmlText(joinCountText, displayText);
        TextHelper.setHtmlText(gatherCountText, displayTextJ);
        startTimeText.setText("开奖时间:" + blessing.getStart_gold_time());

        // With sum_bian above zero the image grows to 105 dp square and the count and edit toggle
        // appear; at zero or below it shrinks to 65 dp and both are hidden.
        ViewGroup.LayoutParams layoutParams = bianImage.getLayoutParams();
        if (blessing.getSum_bian()>0){
            layoutParams.width = DensityUtils.dp2px(hostActivity, 105);
            layoutParams.height = DensityUtils.dp2px(hostActivity, 105);
            bianCountText.setVisibility(View.VISIBLE);
            bianCountText.setText(String.valueOf(blessing.getSum_bian()));
            toggleText.setVisibility(View.VISIBLE);
        }else {
            layoutParams.width = DensityUtils.dp2px(hostActivity, 65);
            layoutParams.height = DensityUtils.dp2px(hostActivity, 65);
            bianCountText.setVisibility(View.GONE);
            toggleText.setVisibility(View.GONE);
        }
        Glide.with(hostActivity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cos.app.example") + blessing.getBian_img()).into(bianImage);


        // 是否已集齐全部卡片（空列表视为未集齐）
        boolean result = false;
        // result ends true only if every card has num above zero; the first card with zero sets it
        // false and stops the loop.
        for (int i = 0; i < blessing.getList().size(); i++) {
            if (blessing.getList().get(i).getNum()>0) {
                result = true;
            } else {
                result = false;
                break;
            }
        }

        // Not all held: each held card's centre image is drawn into the slot with the same index,
        // and slots for missing cards are left untouched. All held: the single fallback image is
        // loaded instead, and the slots are not redrawn.
        if (!result) {
            for (int i = 0; i < blessing.getList().size(); i++) {
                if (blessing.getList().get(i).getNum()>0){
                    Glide.with(hostActivity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cos.app.example") + blessing.getList().get(i).getCenter_img()).into(cardSlotImages[i]);
                }
            }
        }else {
            Glide.with(hostActivity).load(fallbackImageUrl).into(fallbackImage);
        }

    }

    /**
     * Request code 1010 is the one onActivityResult checks before reading the scanned text.
     */
    private void openScanner() {
        Intent intent = new Intent(hostActivity, CaptureActivity.class);
        startActivityForResult(intent, 1010);
    }


    /**
     * Picks the taller layout when DensityUtils reports a screen height above 2200, binds every
     * view, then calls initViews before setBackClickListener because the latter uses the adapter
     * that initViews creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(DensityUtils.getScreenHeight(this) > 2200){
            setContentView(R.layout.activity_new_year_collection_card3);
        }else{
            setContentView(R.layout.activity_new_year_collection_card);
        }

        joinCountText = findViewById(R.id.join_count_text);
        gatherCountText = findViewById(R.id.gather_count_text);
        roleLayout = findViewById(R.id.role_layout);
        fallbackImage = findViewById(R.id.fallback_image);
        cardSlot1 = findViewById(R.id.card_slot_1);
        cardSlot2 = findViewById(R.id.card_slot_2);
        cardSlot3 = findViewById(R.id.card_slot_3);
        cardSlot4 = findViewById(R.id.card_slot_4);
        cardSlot5 = findViewById(R.id.card_slot_5);
        cardSlot6 = findViewById(R.id.card_slot_6);
        cardSlot7 = findViewById(R.id.card_slot_7);
        cardSlot8 = findViewById(R.id.card_slot_8);
        dayText = findViewById(R.id.day_text);
        hourText = findViewById(R.id.hour_text);
        minuteText = findViewById(R.id.minute_text);
        secondText = findViewById(R.id.second_text);
        startTimeText = findViewById(R.id.start_time_text);
        scanButton = findViewById(R.id.scan_button);
        cardList = findViewById(R.id.card_list);
        bianImage = findViewById(R.id.bian_image);
        bianCountText = findViewById(R.id.bian_count_text);
        toggleText = findViewById(R.id.toggle_text);
        redPacketLayout = findViewById(R.id.red_packet_layout);
        redPacketImage = findViewById(R.id.red_packet_image);
        closeRedPacketButton = findViewById(R.id.close_red_packet_button);
        moneyLayout = findViewById(R.id.money_layout);
        bannerImage = findViewById(R.id.banner_image);
        moneyImage = findViewById(R.id.money_image);
        moneyLabelText = findViewById(R.id.money_label_text);
        moneyUnitText = findViewById(R.id.money_unit_text);
        moneyAmountText = findViewById(R.id.money_amount_text);
        closeMoneyButton = findViewById(R.id.close_money_button);


        initViews();
        setBackClickListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing timerRunning makes the countdown thread leave its loop, and firstLoad returns
        // to true so that a new load would start the timer again.
        timerRunning = false;
        firstLoad = true;
    }

}
