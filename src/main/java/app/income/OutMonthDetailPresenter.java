/*
 * Shows one month's output details. The constructor formats the "timeStr" extra with
 * DateUtils.formatYearMonth and uses the result in both the title and the request. It then loads
 * the returned list into a DataOutMonthNewAdapter on a vertical list. Failures are ignored,
 * leaving the list unchanged.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.adapter.DataOutMonthNewAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.entity.ResponseEntity;

import java.util.Collection;

import app.util.DateUtils;

public class OutMonthDetailPresenter extends BaseMediaPresenter {

    private final String timeStr;
    private final DataOutMonthNewAdapter adapter;

    public OutMonthDetailPresenter(Context context, ActivityListBinding binding) {
        super(context, binding);
        // Formatted once and reused, so the title and the request always carry the same month
        // value.
        this.timeStr = DateUtils.formatYearMonth(getActivityIntent().getStringExtra("timeStr"));
        this.setText2(timeStr + "明细");
        this.adapter = new DataOutMonthNewAdapter();
        ((ActivityListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((ActivityListBinding) this.binding).recyclerView.setAdapter(adapter);
        this.loadData();
    }

    private void loadData() {
        applySchedulers(api.getOutPutData2(this.user.getId(), this.user.getToken(), this.timeStr, ""), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                // Each successful response replaces the adapter's whole list with the returned
                // data.
                adapter.setList((Collection) response.getData());
            }
        });
    }

}
