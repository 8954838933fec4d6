/*
 * Shows the current user's own forum posts in a paged list with load-more, opens a detail screen
 * on tap and deletes a post after a confirmation dialog. Each onResume resets pageIndex and the
 * shared forumList, then init rebuilds the adapter and fetches page 0. Each load-more raises
 * pageIndex first, and loadForumList appends the returned page to forumList. Requests run on the
 * io scheduler and results arrive on the main thread, so forumList and pageIndex are changed only
 * there. A failed page steps pageIndex back, so the next load-more asks for the same page again.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.AntForumAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ForumListBean;
import com.wang.taking.entity.ResponseEntity;
import app.util.DateUtils;
import com.wang.taking.utils.RecyclerViewUtils;
import com.wang.taking.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class MyAntForumListActivity extends BaseActivity {
  @BindView(R.id.my_forum_refresh)
  TwinklingRefreshLayout refresh;

  @BindView(R.id.my_forum_recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.ant_myforum_tvLast)
  TextView tvShow;

  /**
   * Replaced by a new adapter on every init call, that is, on every resume.
   */
  AntForumAdapter adapter;

  /**
   * Holds every page loaded so far. Adapter positions index into it, so it must hold the same
   * items the adapter was last given.
   */
  List<ForumListBean> forumList = new ArrayList<>();

  /**
   * Zero-based page number sent to the server with a page size of 10.
   */
  private int pageIndex = 0;

  /**
   * Kept so the next init can remove the old divider before adding a new one; without this, each
   * resume would stack one more divider.
   */
  private DividerItemDecoration dividerItemDecoration;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myant_forum_layout);
    ButterKnife.bind(this);

    initTitleBar();

    initListener();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Starting again from page 0 with an empty list means returning to this screen reloads the
    // list instead of appending the same posts twice.
    pageIndex = 0;
    forumList.clear();

    init();
  }

  private void initTitleBar() {
    super.initView();
    setTitleText("我的帖子");
  }

  private void init() {
    RecyclerViewUtils.initLayoutManager(recyclerView);
    if (dividerItemDecoration != null) {
      recyclerView.removeItemDecoration(dividerItemDecoration);
    }
    dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getApplicationContext().getDrawable(R.drawable.ant_forum_lineshape));
    recyclerView.addItemDecoration(dividerItemDecoration);

    adapter = new AntForumAdapter(this, screenWidth);
    recyclerView.setAdapter(adapter);
    // Pull-to-refresh stays off and only load-more is used. Load-more is switched back on here
    // because reaching the end of the list turns it off.
    refresh.setEnableRefresh(false);
    refresh.setEnableLoadmore(true);

    refresh.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The page number is raised before the request, and the failure paths lower it again.
        pageIndex ++;
        loadForumList();
      }

      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {

      }
    });

    // First request of each resume; pageIndex is 0 at this point.
    loadForumList();

    adapter.setItemClickListener(new OnItemClickListener() {
      // The position comes from the adapter and indexes forumList; the post id is sent as a string
      // extra named postId.
      @Override
      public void onItemClick(View view, int position) {
        // 根据传值id，查询并展示详情
        Intent intent = new Intent(MyAntForumListActivity.this, AntForumDetailActivity.class)
            .putExtra("postId", String.valueOf(forumList.get(position).getId()));
        startActivity(intent);
      }

      @Override
      public void onItemDelete(int position) {

        int postId = forumList.get(position).getId();
        showDeleteDialog(position, postId);
      }
    });
  }

  private void loadForumList() {
    // Passes the user's id and token with the page number and a fixed page size of 10.
    apiInterface.getMyForunList(user.getId(), user.getToken(), pageIndex, 10)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseEntity<List<ForumListBean>>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ResponseEntity<List<ForumListBean>> listResponseEntity) {
            // Page 0 ends the refresh indicator and later pages end the load-more indicator, so
            // the spinner stops whether or not the data is usable.
            if (pageIndex == 0) {
              refresh.finishRefreshing();
            } else {
              refresh.finishLoadmore();
            }
            // A null response is ignored. Only the string status "200" counts as success, and any
            // other status goes to DateUtils with the server's info text.
            if (listResponseEntity != null) {
              String status = listResponseEntity.getStatus();
              if ("200".equals(status)) {
                List<ForumListBean> data = listResponseEntity.getData();
                // Example: page 0 with 10 posts is appended and the empty text hidden; page 1 with
                // 0 posts marks the end and disables load-more; page 0 with 0 posts shows tvShow
                // instead.
                if (data.size() >= 1) {
                  forumList.addAll(data);
                  tvShow.setVisibility(View.GONE);
                } else {
                  if (pageIndex == 0) {
                    tvShow.setVisibility(View.VISIBLE);
                  } else {
                    adapter.setEndReached(true);
                    adapter.notifyDataSetChanged();
                    refresh.setEnableLoadmore(false);
                  }
                }
                // The whole accumulated list is handed to the adapter on every success, including
                // when a page came back empty.
                adapter.setBeans(forumList);
              } else {
                if (pageIndex > 0) pageIndex--;
                DateUtils.dispatchAction(MyAntForumListActivity.this, status, listResponseEntity.getInfo());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ToastUtil.show(MyAntForumListActivity.this, "网络连接失败");
            // On page 0 there is no page to step back from, so only the indicator is stopped.
            if (pageIndex == 0) {
              refresh.finishRefreshing();
            } else {
              refresh.finishLoadmore();
              pageIndex--;
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  // 弹出对话框，提示是否删除
  private void showDeleteDialog(int position, int postId) {
    // Builds the confirmation dialog from a custom layout; Cancel only dismisses it.
    AlertDialog.Builder builder = new AlertDialog.Builder(MyAntForumListActivity.this);
    View view = getLayoutInflater().inflate(R.layout.dialog_delete_layout, null, false);
    TextView tvCancell = view.findViewById(R.id.costom_delete_dialog_tvCancell);
    TextView tvOk = view.findViewById(R.id.costom_delete_dialog_tvOK);
    AlertDialog dialog = builder.setView(view).create();

    tvCancell.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // postId and position are captured when the item's delete is tapped and used when OK is
    // pressed.
    tvOk.setOnClickListener(new DeletePostClickListener(dialog, postId, position));
    dialog.show();
  }

  /**
   * OK handler: closes the dialog, sends the delete request, and lets the nested observer update
   * the list.
   */
  private class DeletePostClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final int postId;
    final int position;

    DeletePostClickListener(AlertDialog dialog, int postId, int position) {

      this.dialog = dialog;
      this.postId = postId;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // The dialog closes before the request is sent, so it is gone whether the delete succeeds or
      // fails.
      dialog.dismiss();
      // 请求接口，删除此帖子
      apiInterface.deletePost(MyAntForumListActivity.this.user.getId(), MyAntForumListActivity.this.user.getToken(), postId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DeletePostObserver());
    }

    /**
     * Nested inside the click listener so it can read the captured position when the server
     * answers.
     */
    private class DeletePostObserver implements Observer<ResponseEntity<Object>> {

      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(ResponseEntity<Object> objectResponseEntity) {
        if (objectResponseEntity != null) {
          String status  = objectResponseEntity.getStatus();
          if ("200".equals(status)) {
            // position is an int, so this is List.remove(int index) rather than remove(Object).
            // The list changes only after the server reports "200".
            forumList.remove(position);
            adapter.setBeans(forumList);
          } else {
            DateUtils.dispatchAction(MyAntForumListActivity.this, status, objectResponseEntity.getInfo());
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        // On a network error forumList and the adapter are left unchanged.
        ToastUtil.show(MyAntForumListActivity.this, "网络连接失败");
      }

      @Override
      public void onComplete() {

      }
    }
  }
}
