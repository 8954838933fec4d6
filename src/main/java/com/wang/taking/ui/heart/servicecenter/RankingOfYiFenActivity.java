/*
 * Shows a ranking list for one year that can switch between two ranking kinds, "money" and
 * "score", and between years picked from a dropdown. initViews puts the two tabs into the title
 * bar, builds the year list, and creates the ranking adapter and the dropdown ListView.
 * setBackClickListener wires the tabs, the year label and the dropdown. loadRanking fetches the
 * list for the current rankType and selectedYear. Each change of tab or year calls loadRanking
 * again, which refills rankList and hands it to the adapter together with the type.
 */
package com.wang.taking.ui.heart.servicecenter;

import adapter.TextListAdapter;

import com.wang.taking.baseInterface.MyClickListener;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.servicecenter.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingOfYiFenActivity extends BaseActivity {

    TextView yearText;

    private TextView moneyTab;

    private TextView scoreTab;

    private ListView dropdownList;

    RecyclerView recyclerView;

    private PopupWindow popupWindow;

    /**
     * Kept equal to the year label's width by a layout listener; it is zero before the first
     * layout and is read only when the popup is first created.
     */
    private int popupWidth;

    private AlertDialog loadingDialog;

    private RankingOfYiFenActivity activity;

    /**
     * Reused across loads: each successful response clears it and refills it.
     */
    private List rankList = new ArrayList();

    private List yearList = new ArrayList();

    private RankingAdapter adapter;

    /**
     * Starts at the current calendar year and afterwards holds the year last picked from the
     * dropdown.
     */
    private int selectedYear;

    /**
     * Either "money" or "score"; it is sent to the server and to the adapter, and it decides which
     * tab looks selected.
     */
    private String rankType = "money";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_of_yi_fen);
        yearText = findViewById(R.id.year_text);
        recyclerView = findViewById(R.id.recyclerView);
        // initViews must come first, because it creates dropdownList and the tabs that
        // setBackClickListener attaches listeners to.
        initViews();
        setBackClickListener();
        loadRanking();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // The year dropdown is as wide as the year label
        yearText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered, so the width follows every layout pass. An
                // existing popup keeps the width it was created with.
                popupWidth = yearText.getWidth();
            }
        });
        // Tapping the year label shows the dropdown through onBackClick.
        yearText.setOnClickListener(view -> onBackClick(view));
        dropdownList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // yearList holds year strings, so the picked entry is parsed back to an int before
                // loadRanking reads it.
                selectedYear = Integer.parseInt((String) yearList.get(position));
                loadRanking();
                popupWindow.dismiss();
                yearText.setText(selectedYear + "");
            }
        });
        moneyTab.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                // Tapping the tab that is already selected does nothing. Only a real change
                // restyles both tabs and reloads.
                if (!rankType.equals("money")) {
                    moneyTab.setTextColor(Color.parseColor("#ffffff"));
                    moneyTab.setBackground(getDrawable(R.drawable.yifen_ranking_money_tab));
                    scoreTab.setTextColor(Color.parseColor("#f23030"));
                    scoreTab.setBackground(getDrawable(R.drawable.yifen_ranking_score_tab));
                    rankType = "money";
                    loadRanking();
                }
            }
        });
        scoreTab.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                if (rankType.equals("money")) {
                    moneyTab.setTextColor(Color.parseColor("#f23030"));
                    moneyTab.setBackground(getDrawable(R.drawable.yifen_ranking_money_tab_normal));
                    scoreTab.setTextColor(Color.parseColor("#ffffff"));
                    scoreTab.setBackground(getDrawable(R.drawable.yifen_ranking_score_tab_selected));
                    rankType = "score";
                    loadRanking();
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        // Inflated against titleBarLayout for its layout params but not attached, then put in
        // place of whatever rightLayout held.
        View titleBarView = LayoutInflater.from(this).inflate(R.layout.yi_fen_ranking_tab, titleBarLayout, false);
        rightLayout.removeAllViews();
        rightLayout.addView(titleBarView);
        moneyTab = titleBarView.findViewById(R.id.money_tab);
        scoreTab = titleBarView.findViewById(R.id.score_tab);
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.createLoadingDialog(activity);
        }
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        yearText.setText(selectedYear + "");
        // Selectable years: from the current year down to 2019
        for (int i = selectedYear; i > 2018; i--) {
            yearList.add(i + "");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RankingAdapter(this, rankType);
        recyclerView.setAdapter(adapter);
        dropdownList = new ListView(activity);
        dropdownList.setBackgroundResource(R.drawable.theme_dialog_line_shape1);
        dropdownList.setDivider(null);
        TextListAdapter yearListAdapter = new TextListAdapter(activity, yearList);
        dropdownList.setAdapter(yearListAdapter);
    }

    private void onBackClick(View v) {
        if (popupWindow == null) {
            // The popup is built on the first tap and reused after that, with a fixed height of
            // 300 px and the label width measured at that moment.
            popupWindow = new PopupWindow(dropdownList, popupWidth, 300);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.showAsDropDown(yearText);
    }

    private void loadRanking() {
        // loadingDialog is created in initViews whenever it is missing, so it is not null here.
        loadingDialog.show();
        apiInterface.getRankingData(user.getId(), user.getToken(), rankType, selectedYear + "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingDialog != null && !activity.isFinishing()) {
                    loadingDialog.dismiss();
                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    // The dialog is dismissed only when there is a response. A null response
                    // returns early.
                    if (loadingDialog != null && response != null) {
                        loadingDialog.dismiss();
                    } else {
                        return;
                    }
                    if (((ResponseEntity) response.body()) != null) {
                        // On "200" the list is replaced and the adapter gets the current rankType.
                        // Any other status shows the server's message as a toast.
                        if (((ResponseEntity) response.body()).getStatus().equals("200")) {
                            rankList.clear();
                            rankList.addAll((Collection) ((ResponseEntity) response.body()).getData());
                            adapter.setData(rankList, rankType);
                        } else {
                            AppDialogs.showToast(activity, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                }
            }
        });
    }
}
