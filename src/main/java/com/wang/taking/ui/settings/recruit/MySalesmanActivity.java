/*
 * Shows a paged, searchable list of the current user's salesmen. The search click, the load-more
 * gesture and the response handler share pageIndex, searchKeyword and the salesmen list. initViews
 * builds the list and loads page 0 with an empty keyword. A search resets the list and page, then
 * reloads with the typed keyword. Load-more increments the page and reuses the stored keyword.
 * Each non-empty page is appended and the whole list is handed to the adapter; an empty page ends
 * load-more. Tapping a row opens SalesmanDetailActivity with that row's salesman user id as
 * "subId".
 */
package com.wang.taking.ui.settings.recruit;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.wang.taking.R;
import com.wang.taking.adapter.MySalesmanAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SalesManBean;
import com.wang.taking.utils.RecyclerViewDivider;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.KeyboardUtil;

import io.reactivex.schedulers.Schedulers;

/**
 * 我的业务员
 */
public class MySalesmanActivity extends BaseActivity {
    EditText searchEdit;
    TextView searchButton;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    LinearLayout emptyLayout;
    private AlertDialog loadingDialog;
    private MySalesmanAdapter adapter;
    /**
     * Holds every loaded page in order; row positions index into it, so the adapter must receive
     * this same list.
     */
    private List<SalesManBean> salesmen = new ArrayList<>();
    /**
     * Zero-based page number, sent as a string; it is raised before a load-more request and
     * lowered again when that request fails.
     */
    private int pageIndex = 0;
    /**
     * Views passed to KeyboardUtil.hideSoftKeyboard; initViews adds only the search field.
     */
    private List<View> keywords = new ArrayList<>();
    /**
     * Keyword of the search currently shown, used when loading further pages.
     */
    private String searchKeyword = "";

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // The adapter is created in initViews, which onCreate calls before this method, so it is
        // not null here.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight into salesmen because the adapter was given that
                // list.
                SalesManBean salesManBean = salesmen.get(position);
                startActivity(new Intent(MySalesmanActivity.this, SalesmanDetailActivity.class)
                        .putExtra("subId", salesManBean.getSalesman_user_id()));
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request so the request asks for the next page; after page 0
                // has loaded, this asks for "1".
                pageIndex++;
                // The keyword of the search currently shown filters this page.
                loadSalesmen(searchKeyword);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideSoftKeyboard(MySalesmanActivity.this, keywords);
                // Clearing the list and resetting pageIndex makes the new search start again from
                // page "0".
                salesmen.clear();
                pageIndex = 0;
                // Clears the end-of-list state that an empty later page set, and re-enables
                // load-more, which an empty page may have turned off.
                adapter.setHasMore(false);
                refreshLayout.setEnableLoadmore(true);
                // Notifies after the clear so the old rows disappear before the new results
                // arrive.
                adapter.notifyDataSetChanged();
                // The raw, untrimmed text is kept so that load-more pages use the same filter.
                searchKeyword = searchEdit.getText().toString();
                loadSalesmen(searchKeyword);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("我的业务员");
        keywords.add(searchEdit);
        loadingDialog = AppDialogs.createLoadingDialog(this);
        loadingDialog.show();
        // Pull-to-refresh is off; only load-more at the bottom is used, with a LoadingView as its
        // footer.
        refreshLayout.setEnableRefresh(false);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        adapter = new MySalesmanAdapter(this);
        recyclerView.setAdapter(adapter);
        // The first load uses an empty keyword, which matches the initial value of searchKeyword.
        loadSalesmen("");
    }

    /**
     * Reads pageIndex when the request is built, so callers set the page before calling; results
     * are appended to salesmen.
     */
    private void loadSalesmen(String keyword) {
        InterfaceManager.getInstance().getApiInterface()
                .getMySalesmanList(user.getId(), user.getToken(), pageIndex + "", keyword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        // Dismissed on every response; after the first load the dialog is already
                        // gone.
                        loadingDialog.dismiss();
                        // Only pages after the first come from the load-more footer, so only those
                        // need finishLoadmore.
                        if (pageIndex > 0) {
                            refreshLayout.finishLoadmore();
                        }
                        if (responseEntity != null) {
                            String status = responseEntity.getStatus();
                            if ("200".equals(status)) {
                                List<SalesManBean> data = (List<SalesManBean>) responseEntity.getData();

                                if (data != null) {
                                    // An empty first page shows the empty layout and disables
                                    // load-more.
                                    if (data.size() == 0 && pageIndex == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        refreshLayout.setEnableLoadmore(false);
                                    } else if (data.size() == 0 && pageIndex > 0) {
                                        refreshLayout.setEnableLoadmore(false);
                                        adapter.setHasMore(true);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // The list is made visible again here because a failed
                                        // response hides it.
                                        emptyLayout.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        salesmen.addAll(data);
                                        // The adapter receives the full accumulated list, not just
                                        // the new page.
                                        adapter.setSalesmen(salesmen);
                                    }
                                }
                            } else {
                                // Rolls the page back so the next load-more asks for the same
                                // page; for example, a failure on page 3 returns pageIndex to 2.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                                DateUtils.dispatchAction(MySalesmanActivity.this, status, responseEntity.getInfo());
                                // A refused request shows the empty layout and hides the list,
                                // even when earlier pages had loaded.
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows no message; it only closes the dialog and the
                        // footer and rolls back the page.
                        loadingDialog.dismiss();
                        if (pageIndex > 0) {
                            refreshLayout.finishLoadmore();
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews and setBackClickListener use them.
        setContentView(R.layout.activity_search);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchButton = (TextView) findViewById(R.id.search_button);
        recyclerView = (RecyclerView) findViewById(R.id.mysalesman_listview);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.mysalesman_refresh);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        initViews();
        setBackClickListener();
    }
}
