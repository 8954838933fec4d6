/*
 * Shows the user's contract signing records in a paged list that loads ten rows per request and
 * asks for the next page when the list is scrolled to the bottom. loadData sends the request for
 * the current page, shows a loading dialog, and in its callbacks either replaces the list (page 0)
 * or appends to it. When a request fails, returns no rows or returns a non-200 status, it steps
 * page back. Tapping a row opens ContractAuditDetailsActivity for that record. initViews must run
 * before setBackClickListener, because the listeners are attached to the adapter that initViews
 * creates.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.SigningRecordAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SigningRecordBean;

import java.util.ArrayList;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SigningRecordActivity extends BaseActivity {
  /**
   * Holds every row loaded so far across pages; the adapter is given this same list after each
   * change, so positions in the adapter index into it.
   */
  private ArrayList<SigningRecordBean> records = new ArrayList<>();
  private SigningRecordActivity activity;
  private SigningRecordAdapter adapter;//适配器
  /**
   * Zero-based index of the page last asked for; it is advanced before a load-more request and
   * stepped back when that request fails or returns nothing, so the next scroll to the bottom asks
   * for the same page again.
   */
  private int page = 0;//当前页
  private int pageSize = 10;//页面容量
  /**
   * 加载动画
   **/
  private AlertDialog dialog;
  RecyclerView recyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_signing_record);
    // Looked up before initViews, which attaches the layout manager and adapter to this view.
    recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    initViews();
    // Must follow initViews, since it registers the item click listener on the adapter created
    // there.
    setBackClickListener();
  }

  private void loadData() {
    dialog.show();
    apiInterface.getUserContractList(user.getId(), user.getToken(), page, pageSize).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, Throwable t) {
        // Guarded by isFinishing and isShowing, so a reply that arrives while the screen is
        // closing, or after the dialog is gone, leaves the dialog alone.
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }

        // Undoes the page advance made by the scroll listener; page 0 stays at 0.
        if (page > 0) {
          --page;
        }
        AppDialogs.showToast(activity, "网络错误");
      }

      @Override
      public void onResponse(Call call, Response response) {
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }

        if (response != null && response.body() != null) {
          String status = ((ResponseEntity) response.body()).getStatus();
          if (status.equals("200")) {
            ArrayList<SigningRecordBean> beans = (ArrayList<SigningRecordBean>) ((ResponseEntity) response.body()).getData();
            if (beans != null && beans.size() > 0) {
              // A first-page reply replaces the list: it is cleared and the adapter notified
              // before appending, so the insert below covers positions 0 to beans.size() - 1.
              if (page == 0) {
                records.clear();
                adapter.setRecords(records);
                adapter.notifyDataSetChanged();
              }
              records.addAll(beans);
              adapter.setRecords(records);
              // The new rows start right after those already in the list.
              adapter.notifyItemRangeInserted(records.size() - beans.size(), beans.size());
            } else {
              // An empty page means there are no more rows; stepping back lets a later scroll to
              // the bottom retry the same page.
              if (page > 0) {
                --page;
              }
              AppDialogs.showToast(activity, "没有更多啦");
            }
          } else {
            if (page > 0) {
              --page;
            }
            // Any status other than "200" is passed with the server's info text to
            // DateUtils.dispatchAction, and no rows are added.
            DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
          }
        }
      }
    });
  }

  @Override
  public void setBackClickListener() {
    super.setBackClickListener();
    adapter.setListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {//adapter自定义的回调接口,实现点击事件
        // Passes the tapped record's status, template id and level to the detail screen; position
        // indexes records, the list the adapter was given.
        Intent intent = new Intent(SigningRecordActivity.this, ContractAuditDetailsActivity.class).putExtra("status", records.get(position).getStatus())
                .putExtra("template", records.get(position).getTemplates_id()).putExtra("level", records.get(position).getLevel());
        startActivity(intent);
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      LinearLayoutManager layoutManager;
      int lastVisiblePosition;
      int itemCount;
      boolean isScrollingDown = false;

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();//布局管理器
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//recycler view 滚动状态改变
          lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();//最后一个item可见位置
          itemCount = layoutManager.getItemCount();
          // Loads more only when scrolling has stopped, the last row is fully visible and the
          // latest scroll step moved down. With 10 rows and a last fully visible position of 9,
          // that equals itemCount - 1, so page goes from 0 to 1.
          if (lastVisiblePosition == (itemCount - 1) && isScrollingDown) {
            ++page;
            loadData();
          }
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the most recent scroll step counts, so a final upward nudge before the list settles
        // blocks the load.
        if (dy > 0) {
          /* 大于0表示正在向下滚动 */
          isScrollingDown = true;
        } else {
          isScrollingDown = false;
        }
      }
    });
  }

  @Override
  public void initViews() {
    super.initViews();
    setTitleText("合同协议记录");
    // Set before loadData, because the network callbacks use it for toasts and the isFinishing
    // check.
    activity = this;
    dialog = getLoadingDialog();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    adapter = new SigningRecordAdapter(activity);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
    // First request, made with page still 0.
    loadData();
  }
}
