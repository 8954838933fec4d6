/*
 * Shows promotional videos in a two-column grid and opens a player for the tapped one. onCreate
 * binds the views and the loading dialog. It then calls init, which builds the adapter over
 * videoList, loads page 0 and attaches the scroll, item and back listeners. loadVideos fetches a
 * page with RxJava on an IO thread and handles the result on the main thread. It appends non-empty
 * pages, and steps page back when a later page is empty or fails.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.PropagandaAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.Propaganda;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class AntVideoActivity extends BaseActivity {

    ImageView backButton3;
    RecyclerView recyclerView;
    TextView emptyView;


    private AntVideoActivity activity;
    private AlertDialog loadingDialog;
    private PropagandaAdapter adapter;
    /**
     * List given to the adapter when it is built, and read by onVideoClick to find the tapped
     * video.
     */
    private List<Propaganda> videoList = new ArrayList<>();
    /**
     * Zero-based page index; raised by the scroll listener and lowered again when a later page is
     * empty, fails or returns a non-200 status.
     */
    private int page = 0;

    private void onVideoClick(View view, int position) {
        // Taps at positions outside the list are ignored.
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        Propaganda obj = videoList.get(position); //得到List中对应项的数据对象
        Intent it = new Intent(activity, PlayVideoActivity.class);
        it.putExtra("title", obj.getTitle());
        it.putExtra("url", obj.getPath());
        // The image extra joins the host from InterfaceManager.imageHost with the cover path,
        // while the raw cover path goes separately as cover.
        it.putExtra("img", com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + obj.getCover());
        it.putExtra("share", obj.getShare_power());
        it.putExtra("cover", obj.getCover());
        startActivity(it);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void init() {
        videoList.clear();
        // Shown only here; the response and error handlers in loadVideos dismiss it.
        loadingDialog.show();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // screenWidth comes from the base class; the adapter receives it minus 20, together with
        // videoList.
        adapter = new PropagandaAdapter(activity, screenWidth - 20, videoList);
        recyclerView.setAdapter(adapter);
        loadVideos();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 上拉可以加载更多
            boolean canLoadMore = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager(); // 加载更多功能的代码
                // This check uses the last item that is even partly visible, and a load starts
                // only if the last movement was downward.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (canLoadMore) {
                        page++;
                        loadVideos();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
            }
        });
        adapter.setOnItemClickListener((view, position) -> onVideoClick(view, position));
        backButton3.setOnClickListener(view -> onBackClick(view));
    }

    private void loadVideos() {
        apiInterface.getAntVideoData(user.getId(), user.getToken(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    // Runs from onNext on the main thread, because observeOn switched there.
                    public void handleResponse(ResponseEntity<List<Propaganda>> entity) {
                        loadingDialog.dismiss();
                        if (entity != null) {
                            String status = entity.getStatus();
                            // Writing "200".equals keeps a null status from throwing here.
                            if ("200".equals(status)) {
                                List<Propaganda> alls = entity.getData();
                                if (alls.size() >= 1) {
                                    // Only the first page toggles visibility; later pages just
                                    // append through addItems.
                                    if (page == 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        emptyView.setVisibility(View.GONE);
                                    }
                                    adapter.addItems(alls);
                                } else {
                                    // An empty first page shows the empty view, while an empty
                                    // later page means the end was reached and undoes the
                                    // increment.
                                    if (page == 0) {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        page--;
                                    }
                                }
                            } else {
                                if (page > 0) {
                                    page--;
                                }
                                // Other statuses go to DateUtils.dispatchAction with the server's
                                // info text.
                                DateUtils.dispatchAction(activity, status, entity.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors dismiss the dialog, show a message and step the page back; a
                        // failed first page shows the empty view.
                        loadingDialog.dismiss();
                        if (page > 0) {
                            page--;
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        AppDialogs.showToast(activity, "加载失败，请稍后重试");
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object o) {
                        // ResponseObserver's onNext takes a plain Object, so each item is cast to
                        // the expected entity before handling.
                        handleResponse((ResponseEntity<List<Propaganda>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to disposables, a collection from the base class.
                        disposables.add(d);
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_video);
        setStatusBarLightMode(true);
        backButton3 = findViewById(R.id.back_button3);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.emptyView);
        activity = this;
        // Created before init, which shows it straight away.
        loadingDialog = getLoadingDialog();
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
