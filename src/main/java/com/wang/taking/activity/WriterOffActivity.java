/*
 * Lists sign records for the writerId taken from the intent, one page at a time. Records are
 * filtered by a checked or unchecked tab and optionally by a phone-or-name search. A scanned code
 * is looked up and opened in WriterOffDetailActivity. The listeners and loadWriterList share
 * pageIndex, isLoading, hasMore, searchMode, checkType and writerList: listeners set these fields,
 * and loadWriterList reads them to build the request and merge the page. The call order is
 * onCreate binding views, then initViews building the adapter, then setBackClickListener wiring
 * every listener, then onResume resetting to the checked tab and loading page 0.
 */
package com.wang.taking.activity;

import permission.PermissionAction;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.wang.taking.R;
import com.wang.taking.adapter.WriterOffListAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.WriterOffBean;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.KeyboardUtil;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriterOffActivity extends BaseActivity {

    private WriterOffActivity activity;
    /**
     * When false, loadWriterList blanks searchKey and searchType before the request. The search
     * button is the only place that sets it true.
     */
    private boolean searchMode = false;
    /**
     * Zero-based page number; page 0 replaces the list, and later pages append to it.
     */
    private int pageIndex = 0;
    /**
     * A page with fewer rows than this ends paging through hasMore.
     */
    private int pageSize = 10;
    /**
     * True while a list request is in flight, so the scroll listener cannot start an overlapping
     * page request.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * Passed to the adapter along with the rows each time they change.
     */
    private boolean checkedFilter;
    /**
     * Sent to the server as the filter, either "checked" or "uncheck".
     */
    private String checkType;
    private String searchKey;
    private String searchType;
    private String searchInput;
    /**
     * Read from the "id" extra in initViews and sent with both the list and the scan lookup
     * requests.
     */
    private String writerId = "";
    private AlertDialog loadingDialog;
    private WriterOffListAdapter listAdapter;
    /**
     * The same list object is given to the adapter in its constructor and in setData, so clearing
     * it here changes what the adapter holds.
     */
    private ArrayList writerList = new ArrayList();
    ImageView scanButton;
    RecyclerView recyclerView;
    TextView checkedTab;
    TextView uncheckedTab;
    TextView searchButton;
    EditText searchEdit;
    LinearLayout backButton;

    /**
     * Sends one page request built from the shared fields and merges the result into writerList.
     * The dialog is shown only when it exists.
     */
    private void loadWriterList(){
        isLoading = true;
        if (!searchMode) {
            searchKey = "";
            searchType = "";
        }
        if (loadingDialog!=null){
            loadingDialog.show();
        }
        apiInterface.getWriterList(user.getId(),
                user.getToken(),
                writerId,
                checkType,
                pageIndex,
                pageSize,
                searchKey,
                searchType
                ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                isLoading = false;
                // Rolls back a failed later page, so the next scroll to the bottom asks for it
                // again. For example, page 2 fails, pageIndex returns to 1, and the next trigger
                // increments it to 2 again.
                if (pageIndex > 0) pageIndex--;
                // The dialog is dismissed only if the activity is not finishing and the dialog is
                // still showing.
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Log.e("tag", throwable.getMessage());
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                isLoading = false;
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }

                if (response!= null && response.body()!=null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")){

                        List data = (List<WriterOffBean>) ((ResponseEntity) response.body()).getData();
                        // A full page keeps paging on: 10 rows give true, while 7 rows or null
                        // data give false.
                        hasMore = data != null && data.size() >= pageSize;
                        if (data!=null && data.size()>0){
                            // Page 0 first empties the list and redraws it, so rows from another
                            // tab or search do not stay on screen.
                            if (pageIndex == 0) {
                                writerList.clear();
                                listAdapter.setData(writerList, checkedFilter);
                                listAdapter.notifyDataSetChanged();
                            }
                            writerList.addAll(data);
                            // For example, with 10 rows shown and 7 returned, the list grows to 17
                            // and positions 10 to 16 are announced as inserted.
                            listAdapter.setData(writerList, checkedFilter);
                            // The new rows start right after those already in the list.
                            listAdapter.notifyItemRangeInserted(writerList.size() - data.size(), data.size());
                        }else{
                            // An empty first page clears the list. An empty later page leaves the
                            // list as is, and hasMore is already false.
                            if (pageIndex == 0) {
                                writerList.clear();
                                listAdapter.setData(writerList, checkedFilter);
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    }else{
                        // Non-"200" statuses are passed with the body's info to
                        // DateUtils.dispatchAction.
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    /**
     * Overrides the base handler without calling it. Wires scroll paging, scanning, both tabs,
     * search and the back row.
     */
    @Override
    public void setBackClickListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            LinearLayoutManager layoutManager;
            /**
             * 表示 RecyclerView 是否向下滚动
             */
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int
                    newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The layout manager is read again on each state change, so it always reflects the
                // RecyclerView's current manager.
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // The next page loads only when scrolling has stopped, the last item is fully
                    // visible, the last scroll went downward, no request is running and the last
                    // page was full. For example, with 20 items and index 19 fully visible,
                    // pageIndex goes from 1 to 2.
                    int totalItemCount = layoutManager.getItemCount();

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast && !isLoading && hasMore) {
                        pageIndex++;

                        //加载更多功能的代码
                        loadWriterList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

        // Asks for camera permission through runWithPermissions, then opens CaptureActivity with
        // request code 1, which onActivityResult handles.
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithPermissions(new PermissionAction() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(WriterOffActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 1);
                    }

                }, Manifest.permission.CAMERA);
            }
        });

        // Switches to the checked filter. It leaves search mode, returns to page 0, clears the
        // shared list, highlights this tab and reloads. The adapter is not notified of the clear
        // until the page 0 response arrives.
        checkedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMode = false;
                checkedFilter = true;
                checkType = "checked";
                pageIndex = 0;
                writerList.clear();

                checkedTab.setTextColor(getResources().getColor(R.color.orange11));
                uncheckedTab.setTextColor(getResources().getColor(R.color.deep_grey));
                loadWriterList();
            }
        });

        // Mirror of the checked tab, switching the filter to "uncheck".
        uncheckedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMode = false;
                checkType = "uncheck";
                pageIndex = 0;
                checkedFilter = false;
                writerList.clear();

                checkedTab.setTextColor(getResources().getColor(R.color.deep_grey));
                uncheckedTab.setTextColor(getResources().getColor(R.color.orange11));
                loadWriterList();
            }
        });

        // Searches within the current tab. Input that PriceUtil.isPhone accepts is sent as a
        // "phone" search, and anything else as "user_name". Setting searchMode keeps the key on
        // later pages.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                writerList.clear();
                searchInput = searchEdit.getText().toString();

                if (PriceUtil.isPhone(searchInput)){
                    searchType = "phone";
                }else{
                    searchType = "user_name";
                }

                pageIndex = 0;
                searchKey = searchInput;
                searchMode = true;
                loadWriterList();

                //隐藏键盘
                KeyboardUtil.hideSoftKeyboard(activity, searchEdit);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Gets the dialog from the base class and reads writerId. It then attaches the adapter to the
     * shared writerList, which onCreate needs before setBackClickListener and onResume use them.
     */
    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        loadingDialog = getLoadingDialog();
        writerId = getIntent().getStringExtra("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listAdapter = new WriterOffListAdapter(activity, writerList);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Handles only request code 1 with RESULT_OK. The "result" extra is the scanned code, which is
     * looked up together with writerId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String code = data.getStringExtra("result");

                //查询用户核销信息
                loadingDialog.show();
                apiInterface.getSignDetail(user.getId(),
                        user.getToken(),
                        writerId,
                        code
                ).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable throwable) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Log.e("tag", throwable.getMessage());
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        if (response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                // On success the data is cast to WriterOffBean. Its rs, name,
                                // phone and sign time go to the detail screen.
                                Object data = ((ResponseEntity) response.body()).getData();
                                Intent intent = new Intent(WriterOffActivity.this, WriterOffDetailActivity.class);
                                intent.putExtra("id", writerId);
                                intent.putExtra("rs", ((WriterOffBean) data).getRs());
                                intent.putExtra("name", ((WriterOffBean)data).getName());
                                intent.putExtra("phone", ((WriterOffBean)data).getPhone());
                                intent.putExtra("time", ((WriterOffBean)data).getSign_time());
                                // The scanned code travels as "url"; the detail screen submits it
                                // back when confirming.
                                intent.putExtra("url", code);
                                startActivity(intent);
                            }else {
                                // A failed lookup shows the body's info as a toast, only when info
                                // is present.
                                if (((ResponseEntity) response.body()).getInfo() != null) {
                                    AppDialogs.showToast(activity, ((ResponseEntity) response.body()).getInfo().toString());
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writer_off);
        scanButton = (ImageView)findViewById(R.id.iv_scan);
        recyclerView = (RecyclerView)findViewById(R.id.rv);
        checkedTab = (TextView)findViewById(R.id.tv_checked_list);
        uncheckedTab = (TextView)findViewById(R.id.tv_unchecked_list);
        searchButton = (TextView)findViewById(R.id.tv_search);
        searchEdit = (EditText)findViewById(R.id.edt_search);
        backButton = (LinearLayout)findViewById(R.id.ll_back);

        initViews();
        setBackClickListener();
    }

    /**
     * Every return to the screen resets it to the checked tab with no search key and reloads page
     * 0. This way a record verified on the detail screen shows up in the refreshed list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkedFilter = true;
        checkType = "checked";
        pageIndex = 0;
        searchKey = "";
        searchType = "";
        checkedTab.setTextColor(getResources().getColor(R.color.orange11));
        uncheckedTab.setTextColor(getResources().getColor(R.color.deep_grey));
        loadWriterList();
    }
}
