/*
 * Shows one user's vanguard information screen: their name, level, shares and a contract link, up
 * to three task rows with progress bars, and a list of recharge entries. onCreate binds every
 * view, then init sets up the tabs and the list, starts one network request and attaches the click
 * handlers. The request result arrives on the main thread and fills the views. It also stores
 * contractUrl and the three task status codes in fields. Later clicks read those fields: the
 * contract button opens a web page, and each detail button opens VanguardDetailActivity unless its
 * task's stored status is "lock".
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.VanguardCheckAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.VanguardBaseData;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.ChargeProgressBar;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;
import app.util.TextHelper;

public class VanaGuardInfoActivity extends BaseActivity {

    /**
     * View references are bound in onCreate before init runs. Fields ending in 1, 2 and 3 belong
     * to the first, second and third entries of the response's task list.
     */
    TextView nameText;
    TextView levelText;
    TextView sharesText;
    TextView contractButton;
    TextView firstTabText;
    TextView secondTabText;
    TextView timeText1;
    TextView completedText1;
    TextView remainingText1;
    TextView statusText1;
    ChargeProgressBar progressBar1;
    TextView rewardButton1;
    TextView timeText2;
    TextView completedText2;
    TextView remainingText2;
    TextView statusText2;
    ChargeProgressBar progressBar2;
    TextView rewardButton2;
    TextView timeText3;
    TextView completedText3;
    TextView remainingText3;
    TextView statusText3;
    ChargeProgressBar progressBar3;
    TextView rewardButton3;
    LinearLayout firstTabContent;
    LinearLayout secondTabContent;
    RecyclerView recyclerView;

    /**
     * Stays null until a 200 response with data sets it. onContractClick does nothing while it is
     * null or empty.
     */
    private String contractUrl;
    /**
     * Created once in init. loadVanguardInfo replaces its items with the recharge list from the
     * response.
     */
    private VanguardCheckAdapter checkAdapter;
    /**
     * Status codes of the three task rows, written by loadVanguardInfo and read by the detail
     * click handlers. They are null until the response arrives, and "lock".equals(null) is false,
     * so a click before then opens the detail screen.
     */
    private String statusCode1;
    private String statusCode2;
    private String statusCode3;

    /**
     * Must run after onCreate has bound the views, because it touches firstTabText and
     * recyclerView directly.
     */
    private void init() {
        initViews();
        setTitleText("冲锋军信息查询");
        // The first tab starts as the selected one, so its label gets the orange-to-red gradient.
        // The second tab keeps its layout colour until a tab is clicked.
        applyGradientText(firstTabText, "#FF9702", "#F23030");
        // With canScrollVertically returning false, the list never scrolls by itself. Items are
        // still laid out one under another in a vertical column.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        checkAdapter = new VanguardCheckAdapter(this);
        recyclerView.setAdapter(checkAdapter);
        // The request is sent before the click listeners below are attached. Its callback runs
        // later on the main thread, so every view it writes is already bound.
        loadVanguardInfo();
        findViewById(R.id.tab_first).setOnClickListener(view -> onFirstTabClick(view));
        findViewById(R.id.tab_second).setOnClickListener(view -> onSecondTabClick(view));
        findViewById(R.id.tv_contract).setOnClickListener(view -> onContractClick(view));
        findViewById(R.id.tv_open1).setOnClickListener(view -> onDetail1Click(view));
        findViewById(R.id.tv_open2).setOnClickListener(view -> onDetail2Click(view));
        findViewById(R.id.tv_open3).setOnClickListener(view -> onDetail3Click(view));
    }

    /**
     * Fetches the screen data with the session id and token. Only status "200" fills the views.
     * Any other status is passed to DateUtils. A null response or null data changes nothing.
     */
    private void loadVanguardInfo() {
        // The call runs on the io scheduler, and the observer is moved to the main thread so the
        // callbacks can change views directly.
        apiInterface.getVanguardBaseData(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    // Called from onNext with each emitted response. Only a non-null response
                    // whose status is exactly the string "200" and whose data is non-null reaches
                    // the view updates.
                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                VanguardBaseData data = (VanguardBaseData) response.getData();
                                if (data != null) {
                                    nameText.setText(data.getName());
                                    // The level is wrapped in a font tag and rendered as HTML
                                    // through TextHelper, so markup inside the level value would
                                    // be rendered too.
                                    String htmlText = "<font>激励级别  " + data.getLevel() + "</font>";
                                    TextHelper.setHtmlText(levelText, htmlText);
                                    sharesText.setText(data.getShares());
                                    contractUrl = data.getContract_url();
                                    // Each of the three task blocks is guarded by the list size.
                                    // With zero, one or two tasks, the remaining rows keep their
                                    // layout defaults, and tasks past the third are ignored.
                                    if (data.getTask_list().size() >= 1) {
                                        VanguardBaseData.VanguardTaskBean taskBean1 = data.getTask_list().get(0);
                                        // Joins the start and end values with a hyphen. For
                                        // example, start "S" and end "E" give "时间：S-E".
                                        timeText1.setText("时间：" + taskBean1.getStart_time() + "-" + taskBean1.getEnd_time());
                                        completedText1.setText("已完成" + taskBean1.getComplete_number() + "人");
                                        remainingText1.setText("剩余" + taskBean1.getDiff_count() + "人");
                                        // Stored so that onDetail1Click can later refuse to open a
                                        // locked task.
                                        statusCode1 = taskBean1.getStatus_code();
                                        // Target and completed counts come as strings and are
                                        // parsed with Float.valueOf. For example, "50" and "20"
                                        // give a total of 50 and a current value of 20. A
                                        // non-numeric string throws NumberFormatException, and
                                        // null throws NullPointerException.
                                        String total1 = taskBean1.getTarget_number();
                                        String current1 = taskBean1.getComplete_number();
                                        // Four status codes are handled. opening maps to mode 1 in
                                        // green, break to mode 2 in red, success to mode 3 in
                                        // orange, and lock to mode 0 in grey. Any other code
                                        // leaves the status text and the progress bar unchanged.
                                        if ("opening".equals(statusCode1)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#4BA614\">进行中</font>";
                                            TextHelper.setHtmlText(statusText1, htmlText2);
                                            progressBar1.setMode(1)
                                                    .setTotal(Float.valueOf(total1))
                                                    .setCurrent(Float.valueOf(current1))
                                                    .refresh();
                                        } else if ("break".equals(statusCode1)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#F23030\">中断</font>";
                                            TextHelper.setHtmlText(statusText1, htmlText2);
                                            progressBar1.setMode(2)
                                                    .setTotal(Float.valueOf(total1))
                                                    .setCurrent(Float.valueOf(current1))
                                                    .refresh();
                                        } else if ("success".equals(statusCode1)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#FF9702\">达成</font>";
                                            TextHelper.setHtmlText(statusText1, htmlText2);
                                            progressBar1.setMode(3)
                                                    .setTotal(Float.valueOf(total1))
                                                    .setCurrent(Float.valueOf(current1))
                                                    .refresh();
                                        } else if ("lock".equals(statusCode1)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#4B4B4B\">未开启</font>";
                                            TextHelper.setHtmlText(statusText1, htmlText2);
                                            // Only the lock branch also swaps the reward button's
                                            // background. The other statuses keep the button's
                                            // layout background.
                                            progressBar1.setMode(0)
                                                    .setTotal(Float.valueOf(total1))
                                                    .setCurrent(Float.valueOf(current1))
                                                    .refresh();
                                            rewardButton1.setBackground(ContextCompat.getDrawable(VanaGuardInfoActivity.this, R.drawable.reward_opened_bg));
                                        }
                                    }
                                    // Same handling as the first row, using list index 1 and the
                                    // views ending in 2.
                                    if (data.getTask_list().size() >= 2) {
                                        VanguardBaseData.VanguardTaskBean taskBean2 = data.getTask_list().get(1);
                                        timeText2.setText("时间：" + taskBean2.getStart_time() + "-" + taskBean2.getEnd_time());
                                        completedText2.setText("已完成" + taskBean2.getComplete_number() + "人");
                                        remainingText2.setText("剩余" + taskBean2.getDiff_count() + "人");
                                        // Stored so that onDetail2Click can later refuse to open a
                                        // locked task.
                                        statusCode2 = taskBean2.getStatus_code();
                                        String total2 = taskBean2.getTarget_number();
                                        String current2 = taskBean2.getComplete_number();
                                        if ("opening".equals(statusCode2)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#4BA614\">进行中</font>";
                                            TextHelper.setHtmlText(statusText2, htmlText2);
                                            progressBar2.setMode(1)
                                                    .setTotal(Float.valueOf(total2))
                                                    .setCurrent(Float.valueOf(current2))
                                                    .refresh();
                                        } else if ("break".equals(statusCode2)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#F23030\">中断</font>";
                                            TextHelper.setHtmlText(statusText2, htmlText2);
                                            progressBar2.setMode(2)
                                                    .setTotal(Float.valueOf(total2))
                                                    .setCurrent(Float.valueOf(current2))
                                                    .refresh();
                                        } else if ("success".equals(statusCode2)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#FF9702\">达成</font>";
                                            TextHelper.setHtmlText(statusText2, htmlText2);
                                            progressBar2.setMode(3)
                                                    .setTotal(Float.valueOf(total2))
                                                    .setCurrent(Float.valueOf(current2))
                                                    .refresh();
                                        } else if ("lock".equals(statusCode2)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#4B4B4B\">未开启</font>";
                                            TextHelper.setHtmlText(statusText2, htmlText2);
                                            progressBar2.setMode(0)
                                                    .setTotal(Float.valueOf(total2))
                                                    .setCurrent(Float.valueOf(current2))
                                                    .refresh();
                                            rewardButton2.setBackground(ContextCompat.getDrawable(VanaGuardInfoActivity.this, R.drawable.reward_opened_bg));
                                        }
                                    }
                                    // Same handling as the first row, using list index 2 and the
                                    // views ending in 3.
                                    if (data.getTask_list().size() >= 3) {
                                        VanguardBaseData.VanguardTaskBean taskBean3 = data.getTask_list().get(2);
                                        timeText3.setText("时间：" + taskBean3.getStart_time() + "-" + taskBean3.getEnd_time());
                                        completedText3.setText("已完成" + taskBean3.getComplete_number() + "人");
                                        remainingText3.setText("剩余" + taskBean3.getDiff_count() + "人");
                                        // Stored so that onDetail3Click can later refuse to open a
                                        // locked task.
                                        statusCode3 = taskBean3.getStatus_code();
                                        String total3 = taskBean3.getTarget_number();
                                        String current3 = taskBean3.getComplete_number();
                                        if ("opening".equals(statusCode3)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#4BA614\">进行中</font>";
                                            TextHelper.setHtmlText(statusText3, htmlText2);
                                            progressBar3.setMode(1)
                                                    .setTotal(Float.valueOf(total3))
                                                    .setCurrent(Float.valueOf(current3))
                                                    .refresh();
                                        } else if ("break".equals(statusCode3)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#F23030\">中断</font>";
                                            TextHelper.setHtmlText(statusText3, htmlText2);
                                            progressBar3.setMode(2)
                                                    .setTotal(Float.valueOf(total3))
                                                    .setCurrent(Float.valueOf(current3))
                                                    .refresh();
                                        } else if ("success".equals(statusCode3)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#FF9702\">达成</font>";
                                            TextHelper.setHtmlText(statusText3, htmlText2);
                                            progressBar3.setMode(3)
                                                    .setTotal(Float.valueOf(total3))
                                                    .setCurrent(Float.valueOf(current3))
                                                    .refresh();
                                        } else if ("lock".equals(statusCode3)) {
                                            String htmlText2 = "<font color=\"#ff4b4b4b\">状态:</font>" +
                                                    "<font color=\"#4B4B4B\">未开启</font>";
                                            TextHelper.setHtmlText(statusText3, htmlText2);
                                            progressBar3.setMode(0)
                                                    .setTotal(Float.valueOf(total3))
                                                    .setCurrent(Float.valueOf(current3))
                                                    .refresh();
                                            rewardButton3.setBackground(ContextCompat.getDrawable(VanaGuardInfoActivity.this, R.drawable.reward_opened_bg));
                                        }
                                    }
                                    // The whole recharge list is handed to the adapter, replacing
                                    // whatever it showed before.
                                    List<VanguardBaseData.RechargeBean> rechargeBeans = data.getRecharge_list();
                                    checkAdapter.setItems(rechargeBeans);
                                }
                            } else {
                                // Any non-200 status is forwarded together with the response's
                                // info message. Neither the views nor the stored fields are
                                // touched in this case.
                                DateUtils.dispatchAction(VanaGuardInfoActivity.this, status, response.getInfo());
                            }
                        }
                    }

                    // The Disposable is not kept, so nothing in this class cancels the request
                    // when the activity is destroyed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emission is cast to ResponseEntity. The payload is cast again to
                        // VanguardBaseData only after the 200 check.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error only shows a short toast. No retry is made, and the
                        // views keep their current contents.
                        Toast.makeText(VanaGuardInfoActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paints the text with a vertical linear gradient running from the top of the text box (y = 0)
     * down to the text size. The text size is in pixels, so a 40 px label goes from startColor at
     * the top to endColor at 40 px. CLAMP repeats the edge colours beyond that range. Passing the
     * same colour twice gives flat text, which is how the unselected tab is greyed.
     * Color.parseColor throws IllegalArgumentException on a malformed colour string.
     */
    public void applyGradientText(TextView textView, String startColor, String endColor) {
        TextPaint paint = textView.getPaint();
        Shader shader = new LinearGradient(
                0f, 0f, 0f, paint.getTextSize(),
                Color.parseColor(startColor),
                Color.parseColor(endColor),
                Shader.TileMode.CLAMP
        );
        // Setting the shader on the TextView's own paint changes how its text is drawn. invalidate
        // then forces a redraw so the new colours show at once.
        paint.setShader(shader);
        textView.invalidate();
    }

    /**
     * Views are looked up before init is called, because init and the response callback use these
     * fields without null checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout containing the matching ids. A
        // missing id leaves the field null.
        setContentView(R.layout.activity_vanaguard_info);
        nameText = (TextView) findViewById(R.id.tv_name);
        levelText = (TextView) findViewById(R.id.tv_level);
        sharesText = (TextView) findViewById(R.id.tv_shares);
        contractButton = (TextView) findViewById(R.id.tv_contract);
        firstTabText = (TextView) findViewById(R.id.tab_first);
        secondTabText = (TextView) findViewById(R.id.tab_second);
        timeText1 = (TextView) findViewById(R.id.tv_time1);
        completedText1 = (TextView) findViewById(R.id.tv_completed1);
        remainingText1 = (TextView) findViewById(R.id.tv_remaining1);
        statusText1 = (TextView) findViewById(R.id.tv_status1);
        progressBar1 = (ChargeProgressBar) findViewById(R.id.progress1);
        rewardButton1 = (TextView) findViewById(R.id.tv_open1);
        timeText2 = (TextView) findViewById(R.id.tv_time2);
        completedText2 = (TextView) findViewById(R.id.tv_completed2);
        remainingText2 = (TextView) findViewById(R.id.tv_remaining2);
        statusText2 = (TextView) findViewById(R.id.tv_status2);
        progressBar2 = (ChargeProgressBar) findViewById(R.id.progress2);
        rewardButton2 = (TextView) findViewById(R.id.tv_open2);
        timeText3 = (TextView) findViewById(R.id.tv_time3);
        completedText3 = (TextView) findViewById(R.id.tv_completed3);
        remainingText3 = (TextView) findViewById(R.id.tv_remaining3);
        statusText3 = (TextView) findViewById(R.id.tv_status3);
        progressBar3 = (ChargeProgressBar) findViewById(R.id.progress3);
        rewardButton3 = (TextView) findViewById(R.id.tv_open3);
        firstTabContent = (LinearLayout) findViewById(R.id.tab1_content);
        secondTabContent = (LinearLayout) findViewById(R.id.tab2_content);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // init is called after the views are bound. It starts the network request and attaches the
        // click listeners.
        init();
        // setBackClickListener is called after init, once the layout is set and the views are
        // bound.
        setBackClickListener();
    }


    /**
     * Selecting the first tab gives its label the gradient, flattens the other label to grey,
     * shows the first content block and hides the second with GONE so it takes no space.
     */
    private void onFirstTabClick(View view) {
        applyGradientText(firstTabText, "#FF9702", "#F23030");
        applyGradientText(secondTabText, "#ff999999", "#ff999999");
        firstTabContent.setVisibility(View.VISIBLE);
        secondTabContent.setVisibility(View.GONE);
    }

    /**
     * Mirror of onFirstTabClick: the second label gets the gradient and the second content block
     * is shown. Repeated clicks on the same tab only reapply the same state.
     */
    private void onSecondTabClick(View view) {
        applyGradientText(secondTabText, "#FF9702", "#F23030");
        applyGradientText(firstTabText, "#ff999999", "#ff999999");
        secondTabContent.setVisibility(View.VISIBLE);
        firstTabContent.setVisibility(View.GONE);
    }

    /**
     * Opens the contract page in the in-app web view. Before a successful load, or when the
     * response gave an empty URL, the click is ignored.
     */
    private void onContractClick(View view) {
        if (!TextUtils.isEmpty(contractUrl)) {
            startActivity(new Intent(this, MyWebViewActivity.class)
                    .putExtra("url", contractUrl)
                    .putExtra("title", "冲锋军信息查询"));
        }
    }

    /**
     * Opens the first task's detail unless its stored status is exactly "lock". Any other value,
     * including null before the response arrives, lets the click through.
     */
    private void onDetail1Click(View view) {
        if (!"lock".equals(statusCode1)) {
            openDetail("1");
        }
    }

    /**
     * Same gate as onDetail1Click, applied to the second task's stored status.
     */
    private void onDetail2Click(View view) {
        if (!"lock".equals(statusCode2)) {
            openDetail("2");
        }
    }

    /**
     * Same gate as onDetail1Click, applied to the third task's stored status.
     */
    private void onDetail3Click(View view) {
        if (!"lock".equals(statusCode3)) {
            openDetail("3");
        }
    }

    /**
     * Passes the task's row position as the string "1", "2" or "3" under the key "type". No other
     * task data goes into the Intent.
     */
    private void openDetail(String type) {
        startActivity(new Intent(this, VanguardDetailActivity.class)
                .putExtra("type", type));
    }
}
