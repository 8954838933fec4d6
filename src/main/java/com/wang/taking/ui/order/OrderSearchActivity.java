/*
 * Searches the current user's orders by keyword and keeps a keyword history in SQLite through
 * OrderSearchUtil. A typed keyword or a tapped history tag is first moved to a fresh history row,
 * then sent by searchOrders, whose response either fills the result list or shows the empty hint
 * with the history. History tags are shown in a FlowLayout; a long press or the clear-all control
 * opens a popup confirm that deletes one keyword or all of them and rebuilds the tags. Tapping a
 * result opens its detail with request code 10, and if the detail reports a changed order, that
 * order is removed from the shown results.
 */
package com.wang.taking.ui.order;

import adapter.OrderListAdapter2;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.order.view.OrderDetailActivity;
import com.wang.taking.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import com.wang.taking.utils.KeyboardUtil;
import com.wang.taking.utils.searchUtils.OrderSearchUtil;
import com.wang.taking.utils.searchUtils.OrderSearchSQLiteOpenHelper;

public class OrderSearchActivity extends BaseActivity {

    /**
     * Holds this activity for the inner classes and lambdas; set in onCreate before initViews,
     * which passes it to the adapter.
     */
    private OrderSearchActivity self;

    EditText keywordInput;
    TextView searchButton;
    FlowLayout historyFlow;
    LinearLayout historyContainer;
    ListView resultList;
    TextView emptyText;
    LinearLayout clearHistoryContainer;
    View anchorView;

    private OrderListAdapter2 resultAdapter;
    /**
     * The last list returned by a successful search; onActivityResult removes the selected order
     * from it and hands it back to the adapter.
     */
    private List searchResults;
    /**
     * The order tapped last, kept so it can be removed from searchResults when its detail screen
     * reports a change.
     */
    private OrderInfo selectedOrder;
    private AlertDialog loadingDialog;
    /**
     * Keywords shown as tags; refreshHistory replaces this list with a new query result each time.
     */
    private List historyKeywords = new ArrayList();
    private OrderSearchSQLiteOpenHelper searchHistoryHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_search_activity);

        keywordInput = (EditText) findViewById(R.id.activity_order_search_etKeyword);
        searchButton = (TextView) findViewById(R.id.activity_order_search_tvSearch);
        historyFlow = (FlowLayout) findViewById(R.id.fl_history);
        historyContainer = (LinearLayout) findViewById(R.id.activity_order_search_llListViewContainer);
        resultList = (ListView) findViewById(R.id.activity_order_search_listview);
        emptyText = (TextView) findViewById(R.id.empty_text);
        clearHistoryContainer = (LinearLayout) findViewById(R.id.activity_order_search_llClearHistoryContainer);
        anchorView = findViewById(R.id.card_view);
        // Set before initViews because the adapter and the click handlers use it.
        self = this;
        initViews();
    }

    /**
     * Dims or restores the whole activity window: 0.4 while the confirm popup is open, and 1 again
     * from the popup's dismiss listener.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Reloads the keywords through queryData_20. With entries it rebuilds the tags and shows the
     * clear control; with none it removes every tag and hides the clear control as INVISIBLE, so
     * it keeps its layout space.
     */
    private void refreshHistory() {
        if (historyKeywords.size() > 0) {
            historyKeywords.clear();
        }
        historyKeywords = OrderSearchUtil.queryData_20(searchHistoryHelper);
        if (historyKeywords.size() > 0) {
            fillHistoryTags(historyFlow, historyKeywords);
            clearHistoryContainer.setVisibility(View.VISIBLE);
        } else {
            historyFlow.removeAllViews();
            clearHistoryContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void onResultItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 在这里处理搜索结果列表项的点击事件
        selectedOrder = (OrderInfo) parent.getItemAtPosition(position);
        // The detail screen is keyed by the first goods entry's order_goods_id under "OrderId";
        // request code 10 is the one onActivityResult checks.
        Intent intent = new Intent(self, OrderDetailActivity.class);
        intent.putExtra("OrderId", ((OrderBean) selectedOrder.getOrder_goods().get(0)).getOrder_goods_id());
        startActivityForResult(intent, 10);
    }

    private void onSearchClick(View view) {
        // 在这里处理搜索按钮的点击事件
        String keyword = keywordInput.getText().toString().trim();

        // 如果输入的内容为空，弹出提示
        if (TextUtils.isEmpty(keyword)) {
            AppDialogs.showToast(self, "搜索内容不能为空");
            return; // 不再继续执行
        }

        // 如果历史记录表中已存在该内容，先删除旧记录
        if (OrderSearchUtil.hasData(searchHistoryHelper, keyword)) {
            OrderSearchUtil.deleteData(searchHistoryHelper, keyword);
        }
        // 无论是否已存在，都将其作为新记录添加到历史表中
        OrderSearchUtil.addData(searchHistoryHelper, keyword);

        // 显示进度对话框并隐藏键盘
        loadingDialog.show();
        // Hides the soft keyboard so the results are not covered while loading.
        KeyboardUtil.hideSoftKeyboard(self, keywordInput);

        // 执行搜索
        searchOrders(keyword);
    }



    /**
     * An empty key tells showDeleteConfirm to clear the whole history instead of one keyword.
     */
    private void onClearHistoryClick(View view) {
        showDeleteConfirm("您确定要删除所有搜索记录吗？", "");
    }

    private void onBackClick(View view) {
        // 在这里处理返回按钮的点击事件
        finish();
    }


    /**
     * Inflates one history_tag_item per keyword. A tap moves that keyword to a new history row and
     * searches it right away; a long press asks to delete only that keyword.
     */
    private void fillHistoryTags(FlowLayout layout, List list) {
        layout.removeAllViews(); // 在这里移除所有子View

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(this, R.layout.history_tag_item, null);
                TextView tv = view.findViewById(R.id.history_tag_item_tvText);
                tv.setText((CharSequence) list.get(i));
                // 点击搜索历史内容，直接进行搜索
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String keyword = ((TextView) view).getText().toString().trim();
                        // 删除历史表中的旧记录
                        OrderSearchUtil.deleteData(searchHistoryHelper, keyword);
                        // 将其作为新记录添加到历史表中
                        OrderSearchUtil.addData(searchHistoryHelper, keyword);

                        searchOrders(keyword);
                    }
                });

                // 长按弹出删除搜索记录选项
                tv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDeleteConfirm("您确定要删除该记录吗？", ((TextView) view).getText().toString().trim());
                        // Returning true consumes the long press, so the tag's click search does
                        // not also run.
                        return true;
                    }
                });

                layout.addView(view);
            }
        }
    }

    /**
     * Shows the loading dialog and sends the keyword with the user's id and token. The callback
     * switches to the UI thread through runOnUiThread before it touches any view.
     */
    private void searchOrders(String keyword) {
        loadingDialog.show();

        Call<ResponseEntity<List<OrderInfo>>> call = apiInterface.getOrderListData(user.getId(), user.getToken(), "", 0, keyword, "100");
        call.enqueue(new CommApiCallback<ResponseEntity<List<OrderInfo>>>(getBaseActivity()) {

            @Override
            public void onFailure(Call<ResponseEntity<List<OrderInfo>>> call, Throwable throwable) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(self, "网络错误");
            }

            @Override
            public void onResponse(final ResponseEntity response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every view update is inside this null check; initViews assigns the
                        // dialog before any search can start.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                // 请求成功
                                searchResults = (List)response.getData();
                                if (searchResults != null) {
                                    // An empty result shows the empty hint together with the
                                    // history tags but hides the clear control; a non-empty one
                                    // hides the history, scrolls to the top and gives the list to
                                    // the adapter.
                                    if (searchResults.size() == 0) {
                                        // 结果集为0，显示空白提示
                                        emptyText.setVisibility(View.VISIBLE);
                                        resultList.setVisibility(View.GONE);
                                        historyContainer.setVisibility(View.VISIBLE);
                                        clearHistoryContainer.setVisibility(View.GONE);
                                    } else {
                                        // 将结果集添加到ListView的Adapter中，并隐藏历史标签容器
                                        resultList.setVisibility(View.VISIBLE);
                                        historyContainer.setVisibility(View.GONE);
                                        emptyText.setVisibility(View.GONE);
                                        clearHistoryContainer.setVisibility(View.GONE);
                                        resultList.smoothScrollToPosition(0);
                                        resultAdapter.setOrders(searchResults);
                                    }
                                }
                            } else {
                                // A status other than "200" is passed with the server's info text
                                // to DateUtils.dispatchAction.
                                DateUtils.dispatchAction(self, status, response.getInfo());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a centered confirm popup over anchorView. Confirming deletes the given keyword, or
     * the whole history when key is "", and then rebuilds the tags through refreshHistory. The
     * window is dimmed while the popup shows.
     */
    private void showDeleteConfirm(String content, String key) {
        View popupView = LayoutInflater.from(self).inflate(R.layout.popup_alert, null, false);
        final PopupWindow confirmDialog = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = (TextView) popupView.findViewById(R.id.popup_alert_tvTitle);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.popup_alert_tvCancel);
        TextView tvSure = (TextView) popupView.findViewById(R.id.popup_alert_tvSure);
        tvTitle.setText(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                if (!key.equals("")) {
                    OrderSearchUtil.deleteData(searchHistoryHelper, key);
                } else {
                    OrderSearchUtil.deleteData(searchHistoryHelper);
                }
                refreshHistory();
            }
        });
        // Focusable and outside-touchable, so a tap outside or the back key closes the popup, and
        // the dismiss listener restores the window alpha whichever way it closes.
        confirmDialog.setTouchable(true);
        confirmDialog.setFocusable(true);
        confirmDialog.setOutsideTouchable(true);
        // A transparent background drawable lets outside touches dismiss the popup without drawing
        // a visible frame.
        confirmDialog.setBackgroundDrawable(new ColorDrawable(0));
        confirmDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        confirmDialog.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.4f);
    }


    @Override
    public void initViews() {
        loadingDialog = getLoadingDialog();
        // Puts the initial focus on the search button instead of the keyword field.
        searchButton.setFocusableInTouchMode(true);
        searchButton.setFocusable(true);
        searchButton.requestFocus();
        // The history helper must exist before refreshHistory, which reads from it.
        searchHistoryHelper = new OrderSearchSQLiteOpenHelper(this);
        refreshHistory();
        resultAdapter = new OrderListAdapter2(self, resultList,"");
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener((parent, view, position, id) -> onResultItemClick(parent, view, position, id));
        searchButton.setOnClickListener(v -> onSearchClick(v));
        clearHistoryContainer.setOnClickListener(v -> onClearHistoryClick(v));
        View backButton = findViewById(R.id.activity_order_search_tvBack);
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * 订单状态改变后，从搜索结果中移除该订单
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 answered with result 1 is handled. When "isGoodStatusChanged" is true,
        // the order tapped last is removed from the current results and the adapter is refreshed
        // with the shorter list.
        if(requestCode == 10 && resultCode == 1) { // 订单状态改变
            boolean isGoodStatusChanged = data.getBooleanExtra("isGoodStatusChanged", false);
            if(isGoodStatusChanged) {
                searchResults.remove(selectedOrder);
                resultAdapter.setOrders(searchResults);
            }
        }
    }
}
