/*
 * Shows the 先分豆 balance, its usage rules and a paged record list. onResume resets the page to 0
 * and sends both the balance request and the first record request, and later pages come from the
 * load-more listener. RecordLoader.loadPage fills the adapter or empty view and returns the next
 * page number, which replaces the page field.
 */
package app.income;

import app.contract.BaseMediaPresenter;
import app.contract.BasePresenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityXfdBinding;
import com.wang.taking.entity.ConsumeRecordEntity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.XfdRecordListBean;
import com.wang.taking.ui.heart.view.BuyXfdActivity;
import com.wang.taking.ui.heart.view.adapter.XfdRecordAdapter;

import app.util.RecordLoader;

/**
 * Paged 先分豆 record list plus balance and usage rules. Nothing is loaded in the constructor;
 * loading starts from onResume or from the load-more listener.
 */
public class XfdRecordPresenter extends BaseMediaPresenter {
    private final int pageSize = 10;
    /**
     * Zero-based page to request next. It is reset to 0 in onResume.
     */
    private int page = 0;
    private final XfdRecordAdapter adapter;

    public XfdRecordPresenter(Context context, ActivityXfdBinding binding){
        super(context, binding);
        setText2("先分豆");

        //先分豆列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new XfdRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setOnLoadMoreListener(() -> loadRecords());
        module.setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more, so it stays the
        // only record request until the user scrolls.
        module.setEnableLoadMoreIfNotFullPage(false);
    }

    private void loadRecords(){
        applySchedulers(BasePresenter.ApiService.beanLog(user.getId(),user.getToken(), page, pageSize),true)
                .subscribe(new BaseObserver(this){
                    @Override
                    protected void onSuccess(ResponseEntity data) {
                        // The returned value becomes the next page to request, so page advances
                        // only through RecordLoader, and a failed request leaves it unchanged.
                        page = RecordLoader.loadPage(((XfdRecordListBean) data.getData()).getList(), page, pageSize,
                                ((ActivityXfdBinding) binding).recyclerView, ((ActivityXfdBinding) binding).emptyView, adapter);
                    }
                });
    }

    public void openBuy(){
        startActivity(BuyXfdActivity.class);
    }

    public void loadXfdInfo(){
        applySchedulers(BasePresenter.ApiService.beanTopUp(user.getId(),user.getToken()),true)
                .subscribe(new BaseObserver(this) {
                    // The usage rules are joined one per line, e.g. rules "A" and "B" become
                    // "A\nB"; with no rules the reduce yields nothing and tvUseRule keeps its
                    // current text.
                    @Override
                    protected void onSuccess(ResponseEntity data) {
                        ((ActivityXfdBinding) binding).tvXfdMoney.setText(((ConsumeRecordEntity) data.getData()).getXfd_money());
                        ((ConsumeRecordEntity) data.getData()).getUseRule().stream()
                                .map(ConsumeRecordEntity.UseRuleDTO::getContent)
                                .reduce((s, s2) -> s+"\n"+s2)
                                .ifPresent(((ActivityXfdBinding) binding).tvUseRule::setText);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting before loadRecords makes each return to the screen request page 0 again.
        page = 0;
        loadXfdInfo();
        loadRecords();
    }
}
