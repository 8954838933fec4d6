/*
 * Shows the signed-in user's income months as a three-column grid and opens a month's detail
 * screen when a cell is tapped. The constructor sets the title, attaches the adapter, sends one
 * list request and then sets the click handler. The response fills the adapter, and the handler
 * reads the tapped month back from that same adapter's data.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.entity.FenRunBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.IncomeMonthDetailActivity;
import com.wang.taking.ui.heart.view.adapter.MonthAdapter;

public class IncomeHistoryViewModel extends BaseMediaPresenter {
    private final MonthAdapter adapter;

    public IncomeHistoryViewModel(Context context, ActivityListBinding binding) {
        super(context, binding);
        setText2("历史数据");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MonthAdapter();
        binding.recyclerView.setAdapter(adapter);
        loadHistory();

        adapter.setOnItemClickListener((adapter, view, i) -> onHistoryItemClick(context, adapter, view, i));
    }

    private void loadHistory() {
        // Uses the same totalShare argument order as IncomeViewModel: type "1", page 0 and 20
        // rows. Only the year_month list of the reply is shown, and no further page is ever
        // requested.
        applySchedulers(api.totalShare(user.getId(), user.getToken(), "1",0,20 ), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        adapter.setList(((FenRunBean)entity.getData()).getYear_month());
                    }
                });
    }

    private void onHistoryItemClick(Context context, BaseQuickAdapter adapter, View view, int i) {
        // Reads from the field adapter, not the lambda parameter. The row's year_month_list string
        // is sent as the "ym" extra, the key IncomeMonthDetailViewModel reads.
        String ym = this.adapter.getData().get(i).getYear_month_list();
        context.startActivity(new Intent(context, IncomeMonthDetailActivity.class).putExtra("ym", ym));
    }
}
