/*
 * Shows a summary screen: header totals, explanation lines, one recommended project, article or
 * video, and a cost list below. Each onResume re-reads the cached user and requests the summary
 * with its id and token, showing the loading dialog meanwhile. The summary's onResponse renders
 * the data through showYiJinInfo and then chains loadCostList, so the cost list is requested only
 * after a summary response arrives. onCreate must bind every view and set activity before
 * initViews runs, because initViews uses both.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.adapter.CostListAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CostListInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.YiJinInfo;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.date.TimeUtil;

import cache.UserCache;

public class WorldActivity extends BaseActivity {

    /**
     * Set to this in onCreate. Callbacks and listeners use it as the Context, so it is null until
     * onCreate has run.
     */
    private WorldActivity activity;
    /**
     * The views from here down are bound by findViewById in onCreate, which must happen before
     * initViews or any rendering touches them.
     */
    ImageView themeBackground;
    TextView totalText;
    TextView balanceText;
    TextView takeMoneyText;
    TextView explainText;
    RelativeLayout recomLayout;
    ImageView recomImage;
    TextView recomTitleText;
    TextView articleTimeText;
    RelativeLayout moneyLayout;
    TextView recMoneyText;
    TextView endDateText;
    ImageView coverImage;
    ImageView iconC;
    ImageView iconD;
    ImageView iconE;
    ImageView iconF;
    RecyclerView recyclerView;

    /**
     * Created in initViews; loadCostList replaces its whole contents on each successful response.
     */
    private CostListAdapter costAdapter;
    /**
     * Created once in onCreate, shown when a summary request starts and dismissed in both of its
     * callbacks.
     */
    private AlertDialog loadingDialog;
    /**
     * Reloaded from UserCache in every onResume before loading, so requests use the latest cached
     * id and token.
     */
    private User currentUser;

    /**
     * Requests the summary and renders it. A body with status "200" and non-null data goes to
     * showYiJinInfo. Any other status is handed with the body's info to DateUtils.dispatchAction.
     * A null body renders nothing.
     */
    private void loadYiJinInfo(){
        loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().getYiJinInfo(currentUser.getId(),currentUser.getToken()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                loadingDialog.dismiss();

            }

            @Override
            public void onResponse(Call call, Response response) {
                // All view work after the response is posted to the UI thread through
                // runOnUiThread.
                activity.runOnUiThread(() -> {
                    loadingDialog.dismiss();

                    if (response.body()!=null){
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)){
                            Object data = ((ResponseEntity) response.body()).getData();
                            if (data!=null){
                                showYiJinInfo(((YiJinInfo) data));
                            }
                        }else{
                            DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                    // The cost list is requested after every summary response, whether rendered or
                    // not. It is not requested when the summary call fails.
                    loadCostList();

                });

            }
        });
    }

    /**
     * Uses the inherited apiInterface with no user parameters. A non-"200" response leaves the
     * current list unchanged. A failure shows a network-error toast and logs the message, which
     * String.valueOf turns into "null" when absent.
     */
    private void loadCostList(){
        apiInterface.getCostList().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                AppDialogs.showToast(activity, "网络错误");
                Log.e("tag", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {

                if (response.body() != null && ((ResponseEntity) response.body()).getStatus().equals("200")) {
                    costAdapter.setList(((List<CostListInfo>) ((ResponseEntity) response.body()).getData()));
                }

            }
        });
    }

    /**
     * Looks the tapped row up in the adapter's data by position and hands the whole CostListInfo
     * to CostDetailActivity as the "cost" extra.
     */
    private void onCostItemClick(BaseQuickAdapter adapter, View view, int position) {
        CostListInfo item = (CostListInfo) adapter.getData().get(position);
        startActivity(new Intent(activity, CostDetailActivity.class).putExtra("cost", item));
    }

    /**
     * This and the next four open methods each start a screen with no extras. Their unused View
     * parameter lets initViews pass them as click-listener lambdas.
     */
    private void openAntArticle(View view){
        startActivity(new Intent(activity, AntArticleActivity.class));
    }

    private void openAntVideo(View view){
        startActivity(new Intent(activity, AntVideoActivity.class));
    }

    private void openAntGoods(View view){
        startActivity(new Intent(activity, AntGoodsActivity.class));
    }

    private void openAntProject(View view){
        startActivity(new Intent(activity, AntProjectActivity.class));
    }

    private void openCostList(View view){
        startActivity(new Intent(activity, CostListActivity.class));
    }

    /**
     * Fills the header and the recommendation card from one summary. The background image is
     * loaded only when its path is non-null, prefixed by InterfaceManager.imageHost. The
     * explanation list must be non-null, since the loop iterates it directly.
     */
    private void showYiJinInfo(YiJinInfo data){
        if (data.getTheme_background()!=null){
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+data.getTheme_background()).into(themeBackground);
        }

        totalText.setText(data.getTotal());
        balanceText.setText(data.getBalance());
        takeMoneyText.setText(data.getTake_money());
        List<String> explain = data.getProject_explain();
        StringBuffer buffer = new StringBuffer();
        // A newline is appended after every entry, so ["a", "b"] becomes "a\nb\n".
        for (String s : explain) {
            buffer.append(s);
            buffer.append("\n");
        }
        explainText.setText(buffer.toString());

        // A non-null recom shows the card; null hides it. The title and cover are set for any
        // type. An unrecognised type leaves the badge image, the time and money rows and the click
        // listener as the previous render left them.
        YiJinInfo.YiJinBean recom = data.getRecom();
        if (recom != null) {
            recomLayout.setVisibility(View.VISIBLE);
            String type = recom.getType();
            YiJinInfo.ProjectBean projectBean = recom.getProjectBean();

            recomTitleText.setText(projectBean.getTitle());
            if ("project".equals(type)) {
                Glide.with(activity).load(R.drawable.bg_tag_xiangmuhuizong).into(recomImage);

                articleTimeText.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.VISIBLE);

                // Produces, for example, "50元" from a rec_money of "50".
                recMoneyText.setText(String.format("%s元", projectBean.getRec_money()));
                // Projects show only the end date, while the article and video branches format
                // end_time down to the minute.
                String date = TimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(projectBean.getEnd_time()));
                endDateText.setText(String.format("截止日期：%s", date));
                setRecomClickListener("project", projectBean);
            }else if ("article".equals(type)){
                Glide.with(activity).load(R.drawable.bg_tag_gudonghuizong).into(recomImage);

                articleTimeText.setVisibility(View.VISIBLE);
                moneyLayout.setVisibility(View.GONE);
                String date = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm", Long.valueOf(projectBean.getEnd_time()));
                articleTimeText.setText(date);
                setRecomClickListener("article", projectBean);
            }else if ("video".equals(type)){
                Glide.with(activity).load(R.drawable.bg_tag_shipinhuizong).into(recomImage);

                articleTimeText.setVisibility(View.VISIBLE);
                moneyLayout.setVisibility(View.GONE);
                String date = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm", Long.valueOf(projectBean.getEnd_time()));
                articleTimeText.setText(date);
                setRecomClickListener("video", projectBean);
            }

            // The cover is joined to the same image host as the background.
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+projectBean.getCover()).into(coverImage);
        }else{
            recomLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the card's click listener on each render, so it always acts on the latest
     * recommendation. A project opens DonationActivity with its id as a string. An article opens
     * MarqueeWebActivity with path as "url", the bare cover as "logo" and share_power as
     * "permission". A video opens PlayVideoActivity with the cover already prefixed by the image
     * host.
     */
    private void setRecomClickListener(String type,  final YiJinInfo.ProjectBean projectBean){
        recomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("project".equals(type)) {
                    Intent intent = new Intent(activity, DonationActivity.class);
                    intent.putExtra("projectId", String.valueOf(projectBean.getId()));
                    intent.putExtra("title", projectBean.getTitle());
                    startActivity(intent);
                }else if ("article".equals(type)){
                    Intent intent = new Intent(activity, MarqueeWebActivity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("shareTitle", projectBean.getTitle());
                    intent.putExtra("url", projectBean.getPath());
                    intent.putExtra("indro", projectBean.getIntroduction());
                    intent.putExtra("logo", projectBean.getCover());
                    intent.putExtra("permission", projectBean.getShare_power());
                    startActivity(intent);
                }else if ("video".equals(type)){
                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                    intent.putExtra("title", projectBean.getTitle());
                    intent.putExtra("url", projectBean.getPath());
                    intent.putExtra("img", com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+projectBean.getCover());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets up a vertical list with a fresh CostListAdapter whose row taps go to onCostItemClick.
     * Also wires the five entry rows looked up by id.
     */
    @Override
    public void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        costAdapter = new CostListAdapter();
        recyclerView.setAdapter(costAdapter);

        //绑定列表事件
        costAdapter.setOnItemClickListener((adapter, view, position) -> onCostItemClick(adapter, view, position));
        findViewById(R.id.ll_ant_article).setOnClickListener(view -> openAntArticle(view));
        findViewById(R.id.ll_ant_video).setOnClickListener(view -> openAntVideo(view));
        findViewById(R.id.ll_ant_goods).setOnClickListener(view -> openAntGoods(view));
        findViewById(R.id.ll_ant_project).setOnClickListener(view -> openAntProject(view));
        findViewById(R.id.ll_ant_cost).setOnClickListener(view -> openCostList(view));
    }

    /**
     * Order matters here: views are bound and activity is set before initViews, which needs
     * recyclerView and activity. The base class's back handler and title come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world);

        themeBackground = findViewById(R.id.iv_theme_background);
        totalText = findViewById(R.id.tv_top_total);
        balanceText = findViewById(R.id.tv_top_balance);
        takeMoneyText = findViewById(R.id.tv_top_take_money);
        explainText = findViewById(R.id.tv_top_project_explain);
        recomLayout = findViewById(R.id.rl_recommendation);
        recomImage = findViewById(R.id.iv_recommendation);
        recomTitleText = findViewById(R.id.tv_recommendation_title);
        articleTimeText = findViewById(R.id.tv_recommendation_time);
        coverImage = findViewById(R.id.iv_recommendation_pic);
        iconC = findViewById(R.id.iv_icon_c);
        iconD = findViewById(R.id.iv_icon_d);
        iconE = findViewById(R.id.iv_icon_e);
        iconF = findViewById(R.id.iv_icon_f);
        moneyLayout = findViewById(R.id.rl_recommendation_jiangjin);
        recMoneyText = findViewById(R.id.tv_recommendation_jiangjin);
        endDateText = findViewById(R.id.tv_recommendation_time2);
        recyclerView = findViewById(R.id.rv_cost);

        activity = this;
        // Creates the dialog only if none exists yet.
        if (loadingDialog ==null){
            loadingDialog = AppDialogs.createLoadingDialog(this);
        }
        initViews();
        setBackClickListener();
        setTitleText("蚁商筑梦");

    }

    /**
     * Refreshes the user and reloads everything whenever the screen returns to the foreground, so
     * totals stay current after visiting another screen.
     */
    @Override
    public void onResume(){
        super.onResume();
        currentUser = UserCache.get(activity, User.class);
        loadYiJinInfo();
    }
}
