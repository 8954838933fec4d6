/*
 * Shows the user's share income as a paged list under two tabs, together with totals, a background
 * image and rule texts taken from the first page. switchTab sets the type and resets page to 0,
 * and loadNextPage increments page; both then call loadList. loadList captures the type and page,
 * and a reply is dropped unless both still match. items is the one list behind the adapter: page 0
 * replaces it, later pages append to it, and a page shorter than pageSize ends load-more.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.adapter.IncomeDsAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityIncomeBinding;
import com.wang.taking.entity.FenRunBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.IncomeDetailActivity;
import com.wang.taking.ui.home.view.RuleActivity;

import java.util.ArrayList;
import java.util.List;

public class IncomeViewModel extends BaseMediaPresenter {
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    private final int pageSize = 10;
    /**
     * Zero-based index of the latest request. loadNextPage advances it, switchTab resets it, and a
     * failed later page steps it back.
     */
    private int page = 0;
    private final IncomeDsAdapter adapter;
    /**
     * Rows of every page loaded for the current tab, kept so each reply can append and hand the
     * whole list back to the adapter.
     */
    private final List<FenRunBean.FenRun> items = new ArrayList<>();
    /**
     * Sent to RuleActivity by openMonthRule. It is replaced by getOneDesc from the first page of
     * type "1".
     */
    private String ruleContent = "example";
    /**
     * Sent by openTotalRule. It is replaced by getTwoDesc at the same point as ruleContent.
     */
    private String totalRuleContent = "example";
    /**
     * "1" for tab 1 and "0" for any other position. It is sent to totalShare and compared with
     * each reply's captured type.
     */
    private String incomeType = "1";
    public ObservableField<Integer> showFormulaTip = new ObservableField<>(View.GONE);

    public IncomeViewModel(Context context, ActivityIncomeBinding binding) {
        super(context, binding);
        setText2("消费产出");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new IncomeDsAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(items);

        // Auto load-more calls loadNextPage when the list end is reached. It is not offered while
        // the rows do not fill the screen.
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        // Highlights the first tab and sends the first request for page 0.
        switchTab(1);

        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(context, adapter, view, i));
    }

    private void loadList() {
        // Snapshot of what this request asked for. For example, page 2 of type "1" is in flight
        // and the user switches tab: page becomes 0 and the type "0". The late reply then fails
        // the check below and returns instead of mixing into the new list.
        final String requestType = incomeType;
        final int requestPage = page;
        applySchedulers(api.totalShare(user.getId(), user.getToken(),
                        incomeType, page, 10), true)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        if (!requestType.equals(incomeType) || requestPage != page) {
                            return;
                        }
                        ((ActivityIncomeBinding) binding).sellMoneyView.setText(String.format("￥%s", ((FenRunBean) entity.getData()).getSell_money()));
                        ((ActivityIncomeBinding) binding).wantingMoneyView.setText(String.format("￥%s", ((FenRunBean) entity.getData()).getWanting_money()));

                        // On the first page only, items is cleared and the empty view is toggled.
                        // Background and rule texts load only for type "1", so tab 2 keeps
                        // whatever tab 1 set.
                        if (page == 0) {
                            items.clear();
                            if(incomeType.equals("1")){
                                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") +((FenRunBean) entity.getData()).getImg_bg()).into(((ActivityIncomeBinding) binding).backgroundView);
                                ruleContent = ((FenRunBean) entity.getData()).getOneDesc();
                                totalRuleContent = ((FenRunBean) entity.getData()).getTwoDesc();
                            }
                            items.addAll(((FenRunBean) entity.getData()).getList());
                            adapter.setList(items);
                            ((ActivityIncomeBinding) binding).emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                            ((ActivityIncomeBinding) binding).recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            items.addAll(((FenRunBean) entity.getData()).getList());
                            adapter.setList(items);
                        }

                        // With pageSize 10, a page of 7 rows calls loadMoreEnd(true) and no
                        // further page is asked for. A full page of 10 calls loadMoreComplete, and
                        // the next scroll requests page+1, which may come back short and end
                        // there.
                        if (((FenRunBean) entity.getData()).getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // Evaluated on every accepted page. getIs_show_frmsg equal to "0" hides
                        // the tip, and any other value shows it.
                        showFormulaTip.set(((FenRunBean) entity.getData()).getIs_show_frmsg().equals("0") ? View.GONE : View.VISIBLE);
                    }

                    // A failed next page steps page back and marks load-more failed, so its retry
                    // asks for the same page again.
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        if (!requestType.equals(incomeType) || requestPage != page) {
                            return;
                        }
                        // A failed page 0 changes nothing: page stays 0, load-more is untouched
                        // and the old rows remain.
                        if (page > 0) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void loadNextPage() {
        // page advances before the request, so loadList reads the new index; a failed request
        // steps it back.
        page++;
        loadList();
    }

    private void onItemClick(Context context, BaseQuickAdapter adapter, View view, int i) {
        // Only rows whose share_number equals "24" open IncomeDetailActivity, passing their
        // year_month as "ym". Taps on other rows do nothing.
        if (this.adapter.getData().get(i).getShare_number().equals("24")) {
            context.startActivity(new Intent(context, IncomeDetailActivity.class).putExtra("ym", this.adapter.getData().get(i).getYear_month()));
        }
    }

    public void openMonthRule() {
        // Passes ruleContent as it is when tapped, which is the initial value until tab 1's first
        // page has arrived.
        context.startActivity(new Intent(context, RuleActivity.class).putExtra("title", "月分润规则说明").putExtra("content", ruleContent).putExtra("type", "3"));
    }

    public void openTotalRule() {
        context.startActivity(new Intent(context, RuleActivity.class).putExtra("title", "累积分润规则说明").putExtra("content", totalRuleContent).putExtra("type", "3"));
    }

    /**
     * Position 1 is monthTab and 2 is totalTab. The chosen label turns orange and the other black,
     * and any position other than 1 selects type "0".
     */
    public void switchTab(int position) {
        ((ActivityIncomeBinding) binding).monthTab.setTextColor(position == 1 ? Color.parseColor("#EB6100") : Color.parseColor("#000000"));
        ((ActivityIncomeBinding) binding).totalTab.setTextColor(position == 2 ? Color.parseColor("#EB6100") : Color.parseColor("#000000"));

        incomeType = position == 1 ? "1" : "0";

        // a new tab starts again from the first page
        page = 0;
        // Runs even when the same tab is chosen again, which reloads the list from page 0.
        loadList();
    }
}
