/*
 * Search entry screen for the college section: it takes a keyword, records it in search history
 * and opens CollegeSearchResultActivity with it. History lives in a CollegeSearchHelper that is
 * accessed through CollegeUtil's static methods. onResume reloads the history into historyList and
 * rebuilds historyContainer with one tappable text view per entry. Searching or tapping an entry
 * deletes that term and then adds it again. Deleting one entry or all of them goes through a
 * confirm popup that dims the window while open.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import com.wang.taking.utils.searchUtils.CollegeUtil;
import com.wang.taking.utils.searchUtils.CollegeSearchHelper;

public class CollegeSearchActivity extends BaseActivity {
    View rootView;
    EditText searchInput;
    FlowLayout historyContainer;

    /**
     * Created in onCreate and passed to every CollegeUtil call; onResume runs after onCreate, so
     * it is set before the first refresh.
     */
    private CollegeSearchHelper historyStore;
    /**
     * Replaced on each refresh by the list that queryData_20 returns; onClearHistoryClick uses its
     * size to choose between the confirm popup and a toast.
     */
    private List<String> historyList = new ArrayList<>();

    private void onBackClick(View v) {
        finish();
    }

    private void onClearInputClick(View v) {
        searchInput.setText("");
    }

    private void onSearchClick(View v) {
        doSearch();
    }

    private void onClearHistoryClick(View v) {
        // An empty id tells showConfirmPopup to delete all entries.
        if (historyList.size() > 0) {
            showConfirmPopup("您确定要删除所有搜索记录吗？", "");
        } else {
            AppDialogs.showToast(this, "没有搜索记录");
        }
    }

    /**
     * The alpha applies to the whole activity window: 0.4 while the popup shows and 1.0 once it is
     * dismissed.
     */
    private void setWindowAlpha(float alpha) { // 设置窗口透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Reloads history from the store and redraws it, and empties the container when nothing comes
     * back so that deleted entries vanish.
     */
    private void refreshHistory() {
        if (historyList.size() > 0) {
            historyList.clear();
        }
        // The store result becomes the new list object that later size checks read.
        historyList = CollegeUtil.queryData_20(historyStore);
        if (historyList.size() > 0) {
            showHistory(historyList);
        } else {
            historyContainer.removeAllViews();
        }
    }

    /**
     * Rows are built from the list argument, not the field, and the container is emptied first so
     * repeated refreshes never stack duplicate rows.
     */
    private void showHistory(List<String> historyList) {
        //先清除以前的子view
        historyContainer.removeAllViews();
        //每条记录填充一个包含textView的子布局
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                View searchView = View.inflate(this, R.layout.activity_college_search_item, null);
                TextView tv = (TextView) searchView.findViewById(R.id.tv1);
                tv.setText(historyList.get(i));
                tv.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 点击历史记录时将其移到最新并打开搜索结果
                     */
                    @Override
                    public void onClick(View v) {
                        String result = ((TextView) v).getText().toString();
                        CollegeUtil.deleteData(historyStore, result);
                        CollegeUtil.addData(historyStore, result);
                        openSearchResult(result);
                    }
                });
                tv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press asks to delete only this entry. Its text is passed as the
                        // id to remove.
                        String content = ((TextView) v).getText().toString();
                        showConfirmPopup("您确定要删除该记录吗？", content);
                        // Returning true consumes the long press, so the click listener does not
                        // also start a search.
                        return true;
                    }
                });
                historyContainer.addView(searchView);
            }
        }
    }

    private void openSearchResult(String result) {
        Intent intent = new Intent(CollegeSearchActivity.this, CollegeSearchResultActivity.class);
        intent.putExtra("keywords", result);
        startActivity(intent);
    }

    /**
     * Empty input stops here with a toast, so an empty string is never stored; showConfirmPopup
     * relies on this, because an empty id there means "clear all".
     */
    private void doSearch() {
        String content = searchInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            AppDialogs.showToast(this, "搜索内容不能为空");
            return;
        }
        if (CollegeUtil.hasData(historyStore, content)) {
            //如果含有就先删除
            CollegeUtil.deleteData(historyStore, content);
        }
        // After any earlier copy is removed the term is added once, so this path stores each term
        // at most once.
        CollegeUtil.addData(historyStore, content);
        openSearchResult(content);
    }

    /**
     * Shows a centered confirm popup with the given message. id names one history entry to delete,
     * and an empty id deletes all entries. Cancel only closes the popup; confirm deletes and
     * redraws the history. The window dims to 0.4 after showing, and the dismiss listener restores
     * 1.0 however the popup closes, including an outside tap.
     */
    private void showConfirmPopup(String content, final String id) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View contentV = layoutInflater.inflate(R.layout.order_center_popupwindow_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentV, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv1 = contentV.findViewById(R.id.dialog_content);
        TextView tv2 = contentV.findViewById(R.id.dialog_cancel);
        TextView tv3 = contentV.findViewById(R.id.dialog_confirm);
        tv1.setText(content);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!id.equals("")) {
                    CollegeUtil.deleteData(historyStore, id);
                } else {
                    CollegeUtil.deleteData(historyStore);
                }
                // Redraws from the store so the removed entries disappear at once.
                refreshHistory();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        /** 设置透明背景 */
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.4f);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_search);

        rootView = findViewById(R.id.edit_rlayout);
        searchInput = findViewById(R.id.keywords);
        historyContainer = findViewById(R.id.flowLayout);

        historyStore = new CollegeSearchHelper(this);

        // The keyboard's search action runs the same search as the button; other actions return
        // false and keep their default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // Each button delegates to a private handler that receives the tapped view.
        findViewById(R.id.back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.clear).setOnClickListener(v -> onClearInputClick(v));
        findViewById(R.id.search).setOnClickListener(v -> onSearchClick(v));
        findViewById(R.id.clear_all_history).setOnClickListener(v -> onClearHistoryClick(v));
    }

    /**
     * 当从搜索结果页面返回到当前页面的时候，需要刷新数据，重新显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This also performs the first history load, since onResume follows onCreate.
        refreshHistory();
    }
}
