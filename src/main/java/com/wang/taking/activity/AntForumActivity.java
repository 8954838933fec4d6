/*
 * Shows a paged, searchable list of forum posts, ten per request, with load-more at the bottom, a
 * no-data label, and links to write a post or open the user's own posts, both of which need a
 * logged-in user. page, keyword, forumList and searchGeneration are shared between the search
 * watcher and the request callbacks. Each text change bumps the generation, clears the list,
 * resets the page and reloads, and each callback drops its result if the generation has moved on
 * since its request started. Load-more increments page before fetching, and failed or rejected
 * pages roll it back.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.wang.taking.R;
import com.wang.taking.adapter.AntForumAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ForumListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import app.login.LoginUtils;
import com.wang.taking.utils.BaseItemDecoration;
import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;
import cache.UserCache;
import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.baseInterface.OnItemClickListener;

public class AntForumActivity extends BaseActivity {
    @BindView(R.id.ant_forum_imgBack)
    ImageView imgBack;
    @BindView(R.id.ant_forum_etSearch)
    EditText etSearch;
    @BindView(R.id.ant_forum_llposters)
    LinearLayout llposters;
    @BindView(R.id.ant_forum_refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ant_forum_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ant_forum_llAdd)
    LinearLayout llAdd;
    @BindView(R.id.ant_forum_tvLast)
    TextView tvShow;
    private AntForumAdapter adapter;
    private User currentUser;
    private AlertDialog loadingDialog;
    /**
     * Zero-based page index. It is incremented before a load-more fetch and decremented when that
     * fetch fails or is rejected, so the next attempt asks for the same page again.
     */
    private int page = 0;
    /**
     * Collects the posts of every loaded page in order. The same list is handed to the adapter,
     * and item clicks index into it by position.
     */
    List<ForumListBean> forumList = new ArrayList<>();;
    private String keyword="";
    /**
     * Example: typing "ab" fires two changes, giving generations 1 and 2. If the response to the
     * request started at generation 1 arrives later, it is ignored, so only results for "ab" reach
     * the list.
     */
    private int searchGeneration = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ant_forum_layout);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.red)); setStatusBarLightMode(false);
        ButterKnife.bind(this);
        // Null when no user is cached. The request and the login checks below allow for this.
        currentUser = UserCache.get(this, User.class);
        loadingDialog = createLoadingDialog();
        init();
    }

    private void init() {
        // The loading dialog is dismissed by the first callback, whether or not that callback is
        // stale.
        loadingDialog.show();
        imgBack.setFocusable(true);
        imgBack.setFocusableInTouchMode(true);
        imgBack.requestFocus();
        // Pull-to-refresh is off, so the bottom load-more is the only gesture that fetches more
        // posts.
        refresh.setEnableRefresh(false);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        BaseItemDecoration itemDecoration = new BaseItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.ant_forum_lineshape));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new AntForumAdapter(this,screenWidth);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                loadForumList();
            }
        });
        loadForumList();
        setupSearch();
        setItemClickListener();
    }

    @OnClick({R.id.ant_forum_imgBack, R.id.ant_forum_llAdd, R.id.ant_forum_llposters})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ant_forum_imgBack:
                finish();
                break;
            case R.id.ant_forum_llposters:
                // Posting and viewing one's own posts both send the user to login when there is no
                // user or the id is empty.
                if (currentUser==null||TextUtils.isEmpty(currentUser.getId())){
                    LoginUtils.startLoginActivity(this,"");
                }else {
                    startActivity(new Intent(AntForumActivity.this,MyAntForumListActivity.class));
                }
                break;
            case R.id.ant_forum_llAdd:
                if (currentUser==null||TextUtils.isEmpty(currentUser.getId())){
                    LoginUtils.startLoginActivity(this,"");
                }else {
                    startActivity(new Intent(AntForumActivity.this,AddForumActivity.class));
                }
                break;
        }
    }

    private void loadForumList() {
        final int generation = searchGeneration;
        // With no cached user, null id and token are sent. The request asks for page page with 10
        // items.
        apiService.getForumListData(currentUser == null ? null : currentUser.getId(), currentUser == null ? null : currentUser.getToken(), keyword, page, 10).enqueue(new Callback<ResponseEntity<List<ForumListBean>>>() {
            @Override
            public void onFailure(Call<ResponseEntity<List<ForumListBean>>> call, Throwable t) {
                loadingDialog.dismiss();
                // A stale failure only dismisses the dialog. It leaves the refresh state and page
                // alone, since a newer request now owns them.
                if (generation != searchGeneration) {
                    return;
                }
                // A failure on the first page ends the refresh. A failure on a later page ends the
                // load-more animation and rolls page back.
                if (page==0){
                    refresh.finishRefreshing();
                }else {
                    refresh.finishLoadmore();
                    page--;
                }
                ToastUtil.show(AntForumActivity.this, "网络请求失败");
            }

            @Override
            public void onResponse(Call<ResponseEntity<List<ForumListBean>>> call, Response<ResponseEntity<List<ForumListBean>>> response) {
                loadingDialog.dismiss();
                // The load-more animation is ended before the staleness check, so it stops even
                // when the result is discarded.
                refresh.finishLoadmore();
                if (generation != searchGeneration) {
                    return;
                }
                ResponseEntity<List<ForumListBean>> body = response.body();
                if (body != null) {
                    String status = body.getStatus();
                    if ("200".equals(status)) {
                        List<ForumListBean> data = body.getData();
                        // An empty first page shows the no-data label and hides the list. An empty
                        // later page marks the end and turns off load-more. Otherwise the page is
                        // appended and the list is shown.
                        if (data.size()==0&&page==0){
                            tvShow.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }else if (data.size()==0&&page>0){
                            adapter.setEndReached(true);
                            adapter.notifyDataSetChanged();
                            refresh.setEnableLoadmore(false);
                        }else {
                            tvShow.setVisibility(View.GONE);
                            refresh.setVisibility(View.VISIBLE);
                            forumList.addAll(data);
                            // The full accumulated list is passed to the adapter, not only the new
                            // page.
                            adapter.setBeans(forumList);
                        }
                    }else{
                        // A non-200 status rolls back a load-more page, then hands the status and
                        // info to DateUtils.dispatchAction.
                        if (page>0) page--;
                        DateUtils.dispatchAction(AntForumActivity.this,status,body.getInfo());
                    }
                }
            }
        });
    }

    private void setItemClickListener(){
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The post id is passed as a string extra under the key "postId".
                startActivity(new Intent(AntForumActivity.this,AntForumDetailActivity.class).putExtra("postId",String.valueOf(forumList.get(position).getId())));
            }

            @Override
            public void onItemAction(int type) {

            }
        });
    }

    private void setupSearch(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each typed character resets the list and starts a new
                // request. Trimming makes text of only spaces search with "".
                keyword=s.toString().trim();
                searchGeneration++;
                forumList.clear();
                page=0;
                // Clears the end marker and re-enables load-more, which an empty page from the
                // previous search may have turned off.
                adapter.setEndReached(false);
                adapter.notifyDataSetChanged();
                refresh.setEnableLoadmore(true);
                loadForumList();
            }
        });
    }
}
