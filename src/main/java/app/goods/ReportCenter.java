/*
 * Builds the report-center screen as a vertical list of seven fixed rows and routes each tap by
 * its row position. The constructor reads the store id from the launching intent, fills the list
 * from buildReportItems and wires the click handler. onItemClicked then opens either the
 * report-record list or the submit screen. The row order in buildReportItems and the case numbers
 * in onItemClicked must stay in step, because the handler knows rows only by position.
 */
package app.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.good.view.ReportRecordListActivity;
import com.wang.taking.ui.good.view.ReportSubmitActivity;
import com.wang.taking.ui.good.view.adapter.ReportListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.contract.BaseMediaPresenter;

public class ReportCenter extends BaseMediaPresenter {
    /**
     * Read once from the launching intent's storeId extra and passed on unchanged to every submit
     * screen; it stays null when the extra is absent.
     */
    private final String storeId;

    public ReportCenter(Context context, ActivityListBinding binding) {
        super(context, binding);
        setText2("举报中心");
        storeId = getActivityIntent().getStringExtra("storeId");
        ((ActivityListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new ReportListAdapter(buildReportItems());
        ((ActivityListBinding) this.binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClicked(context, adapter1, view, i));
    }

    /**
     * Row order is the contract with onItemClicked: index 0 is the record-list entry and indices 1
     * to 6 are the six report categories. Each item takes an int followed by a title and a
     * subtitle.
     */
    private List buildReportItems() {
        List list = new ArrayList<>();
        list.add(new ReportItem(2131689676,
                "我的举报记录", "查看举报进度与结果"));
        list.add(new ReportItem(2131689679,
                "虚假宣传", "有人出售虚假宣传商品"));
        list.add(new ReportItem(2131689678,
                "出售违禁品", "有人出售违禁品"));
        list.add(new ReportItem(2131689680,
                "政治有害", "有人出售政治有害类商品"));
        list.add(new ReportItem(2131689677,
                "商家骚扰辱骂", "有人谩骂、骚扰、诋毁、诽谤"));
        list.add(new ReportItem(2131689674,
                "商家引流第三方交易", "有人引导私下交易"));
        list.add(new ReportItem(2131689675,
                "其它平台发货", "有人通过其它平台为我发货"));
        return list;
    }

    /**
     * Position 0 opens the record list. A position p from 1 to 6 opens the submit screen with type
     * p minus 1, so tapping the fourth row (position 3) sends type 2. Any other position does
     * nothing. The type values must match the cases that ReportSubmit.loadReasons switches on.
     */
    private void onItemClicked(Context context, BaseQuickAdapter adapter, View view, int i) {
        switch (i) {
            case 0:
                startIntent(new Intent(context, ReportRecordListActivity.class));
                break;
            case 1:
                startIntent(new Intent(context, ReportSubmitActivity.class)
                        .putExtra("type", 0)
                        .putExtra("storeId", storeId));
                break;
            case 2:
                startIntent(new Intent(context, ReportSubmitActivity.class)
                        .putExtra("type", 1)
                        .putExtra("storeId", storeId));
                break;
            case 3:
                startIntent(new Intent(context, ReportSubmitActivity.class)
                        .putExtra("type", 2)
                        .putExtra("storeId", storeId));
                break;
            case 4:
                startIntent(new Intent(context, ReportSubmitActivity.class)
                        .putExtra("type", 3)
                        .putExtra("storeId", storeId));
                break;
            case 5:
                startIntent(new Intent(context, ReportSubmitActivity.class)
                        .putExtra("type", 4)
                        .putExtra("storeId", storeId));
                break;
            case 6:
                startIntent(new Intent(context, ReportSubmitActivity.class)
                        .putExtra("type", 5)
                        .putExtra("storeId", storeId));
                break;
        }
    }
}
