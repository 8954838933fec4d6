/*
 * Sets up the report history screen in its constructor and loads it at once. The title is set, the
 * list gets a vertical layout and the adapter, and then one request fills the adapter with the
 * server's list.
 */
package app.goods;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.BaseMediaPresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.ReportBean;
import com.wang.taking.ui.good.view.adapter.ReportAdapter;

import java.util.List;

/**
 * The user's report history (举报记录): factory/report, sent without a store, answers the user's
 * reports with their progress and result; ReportAdapter shows them.
 */
public class ReportRecordPresenter extends BaseMediaPresenter<ActivityListBinding> {
    /**
     * Attached before the request is sent, so the answer lands in the list already on screen.
     */
    private final ReportAdapter adapter = new ReportAdapter();

    public ReportRecordPresenter(Context context, ActivityListBinding binding) {
        super(context, binding);
        setText2("举报记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        loadRecords();
    }

    private void loadRecords() {
        applySchedulers(api.submitReport(user.getId(), user.getToken(), "", "", "", ""), true)
                .subscribe(new BaseObserver<List<ReportBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ReportBean>> responseEntity) {
                        // The whole list replaces what the adapter held, and a null data field is
                        // passed to setList as it is.
                        adapter.setList(responseEntity.getData());
                    }

                    // A failure is ignored here: the list stays as it was.
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                    }
                });
    }
}
