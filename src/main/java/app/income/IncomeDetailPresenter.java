/*
 * Shows the profit-share details for one month. The constructor reads the "ym" extra from the
 * launching intent, sets the title, attaches an IncomeSyAdapter to a vertical list and requests
 * that month's details. A successful response replaces the adapter's list; failures are ignored,
 * so the list stays as it was.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.adapter.IncomeSyAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityIncomeDetailBinding;
import com.wang.taking.entity.ResponseEntity;

import java.util.Collection;

public class IncomeDetailPresenter extends BaseMediaPresenter {

    private IncomeSyAdapter adapter;
    private String yearMonth;

    public IncomeDetailPresenter(Context context, ActivityIncomeDetailBinding binding) {
        super(context, binding);
        this.setText2("分润明细");
        // Must be read before loadShareDetails because the request sends it; a missing extra makes
        // this null.
        this.yearMonth = getActivityIntent().getStringExtra("ym");
        ((ActivityIncomeDetailBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.adapter = new IncomeSyAdapter();
        ((ActivityIncomeDetailBinding) this.binding).recyclerView.setAdapter(adapter);
        this.loadShareDetails();
    }

    private void loadShareDetails() {
        applySchedulers(api.shareDetails(this.user.getId(), this.user.getToken(), this.yearMonth), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                adapter.setList((Collection) response.getData());
            }
        });
    }
}
