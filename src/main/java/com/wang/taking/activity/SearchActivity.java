/*
 * Runs the keyword search screen: a keyword typed and submitted, or a tapped hot or history tag,
 * is deleted from and re-added to the SQLite history store, then SearchResultActivity is opened
 * with it. Hot keywords are fetched once from the server in initViews behind a loading dialog,
 * while history is reread on every onResume through refreshHistory. Both tag lists are drawn by
 * fillKeywordFlow, which greys hot tags and gives only history tags a long-press delete. Every
 * deletion goes through showConfirmDialog, a centered popup that dims the window while open and
 * refreshes history when OK is pressed.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SearchHotBean;
import com.wang.taking.view.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.searchUtils.SearchUtil;
import com.wang.taking.utils.searchUtils.SearchSQLiteOpenHelper;

public class SearchActivity extends BaseActivity {

    EditText keywordInput;
    TextView searchButton;
    View anchorView;
    LinearLayout clearHistoryLayout;
    FlowLayout hotKeywordsFlow;
    FlowLayout historyFlow;
    ImageView backView;
    LinearLayout historyContainer;

    /**
     * Filled only by loadHotKeywords, which appends to it rather than replacing it.
     */
    private List hotKeywords;
    /**
     * Replaced by a fresh query result on each refreshHistory call.
     */
    private List historyKeywords;
    private LayoutInflater inflater;
    private List hotSearchResponseList;
    /**
     * Created in initViews, so it exists before onResume first calls refreshHistory, because
     * onResume always follows onCreate.
     */
    private SearchSQLiteOpenHelper searchHistoryStore;
    private AlertDialog loadingDialog;
    private SearchActivity selfActivity;

    /**
     * Both lists start empty so that refreshHistory's size() check works before the first query
     * has run.
     */
    public SearchActivity(){
        this.hotKeywords = new ArrayList();
        this.historyKeywords = new ArrayList();
    }

    /**
     * SearchResultActivity reads the keyword back from the "keywords" extra in its onCreate.
     */
    private void openSearchResult(String keyword) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keywords", keyword);
        startActivity(intent);
    }

    /**
     * Sets the alpha of the whole activity window, so 0.4 fades the screen behind the popup and
     * 1.0 restores it. FLAG_DIM_BEHIND is added on every call and is never cleared.
     */
    private void setWindowAlpha(float alpha){
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    /**
     * Clears the old list before swapping in the query result. A non-empty result redraws the tags
     * and shows the clear-all control. An empty result removes every tag and hides the control;
     * INVISIBLE keeps the layout space it takes.
     */
    private void refreshHistory(){
        if(this.historyKeywords.size() > 0){
            this.historyKeywords.clear();
        }
        this.historyKeywords = SearchUtil.queryData_20(searchHistoryStore);
        if(this.historyKeywords.size() > 0){
            fillKeywordFlow(this.historyFlow, this.historyKeywords);
            this.clearHistoryLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.historyFlow.removeAllViews();
        this.clearHistoryLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Retrofit enqueue runs the request off the main thread, and on Android its callbacks come
     * back on the main thread, so they can touch views. The loading dialog opened in initViews is
     * dismissed on success, on failure, and on a null body.
     */
    private void loadHotKeywords(){
        InterfaceManager.getInstance().getApiInterface().getSearchHotGoods(
                user.getId(),
                user.getToken())
        .enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                loadingDialog.dismiss();
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity)response.body()).getStatus();
                    // Status "200" turns each SearchHotBean into its keyword string. Any other
                    // status is passed with the server's info text to DateUtils.dispatchAction.
                    if("200".equals(status)){
                        hotSearchResponseList = (List)((ResponseEntity)response.body()).getData();
                        if(hotSearchResponseList != null && hotSearchResponseList.size() >= 0){
                            Iterator iterator = hotSearchResponseList.iterator();
                            while(iterator.hasNext()){
                                hotKeywords.add(((SearchHotBean)iterator.next()).getKeywords());
                            }
                            fillKeywordFlow(hotKeywordsFlow, hotKeywords);
                        }
                        return;
                    }
                    DateUtils.dispatchAction(SearchActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
            @Override
            public void onFailure(Call call, Throwable throwable) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The search button and the keyboard's search action both lead to doSearch.
     */
    private void onSearchClick(View view){ doSearch(); }

    private void onClearHistoryClick(View view) {
        // An empty record keyword makes showConfirmDialog delete the whole history instead of a
        // single entry.
        showConfirmDialog("您确定要删除所有搜索记录吗？", "");
    }

    private void onBackClick(View view) {
       finish();
    }

    /**
     * Rebuilds the layout from scratch on every call, one inflated item_search_type view per
     * keyword. The layout is compared by reference against the two fields to choose per-flow
     * behaviour: hot tags are grey, and only history tags get a long-press.
     */
    private void fillKeywordFlow(FlowLayout layout, List keywords){
        layout.removeAllViews();
        if (keywords != null) {
            if(keywords.size() > 0){
                for(int i = 0; i < keywords.size(); ++i){
                    View itemView = View.inflate(SearchActivity.this, R.layout.item_search_type, null);
                    TextView tagView = (TextView) itemView.findViewById(R.id.tv_type_name);
                    tagView.setText((CharSequence)keywords.get(i));
                    if(layout == hotKeywordsFlow) {
                        tagView.setTextColor(Color.GRAY);
                    }
                    tagView.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a tag goes through the same delete-then-add history step
                            // that doSearch uses, then opens the results for the trimmed tag text.
                            String selected = ((TextView) view).getText().toString().trim();
                            SearchUtil.deleteData(searchHistoryStore, selected);
                            SearchUtil.addData(searchHistoryStore, selected);
                            openSearchResult(selected);
                        }
                    });
                    if(layout == historyFlow) {
                        tagView.setOnLongClickListener(new android.view.View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Returning true consumes the long press, so the tag's click
                                // listener does not also run and start a search.
                                showConfirmDialog("您确定要删除该记录吗？",((TextView)view).getText().toString().trim());
                                return true;
                            }
                        });
                    }
                    layout.addView(itemView);
                }
            }
        }
    }

    /**
     * Input is trimmed first, so "  shoes " is searched and stored as "shoes". Input that is empty
     * after trimming only shows a toast.
     */
    private void doSearch() {
        String keyword = keywordInput.getText().toString().trim();
        if(TextUtils.isEmpty(keyword)){
            AppDialogs.showToast(selfActivity,"搜索内容不能为空");
            return;
        }
        // Any existing entry for the keyword is removed before it is added again.
        if(SearchUtil.hasData(this.searchHistoryStore,keyword)){
            SearchUtil.deleteData(this.searchHistoryStore,keyword);
        }
        SearchUtil.addData(searchHistoryStore,keyword);
        openSearchResult(keyword);
    }

    /**
     * recordKeyword selects the action on OK: "" clears the whole history, and any other value
     * deletes just that keyword. Either way the visible tags are then redrawn through
     * refreshHistory.
     */
    private void showConfirmDialog(String Message,String recordKeyword){
        View popupView = inflater.inflate(R.layout.dialog_confirm, null, false);
        // Both -2 arguments are the LayoutParams WRAP_CONTENT value, so the popup is sized to its
        // content.
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
        TextView searchConfirm = (TextView) popupView.findViewById(R.id.tv_msg);
        TextView confirmCanel = (TextView)popupView.findViewById(R.id.tv_cancle);
        TextView confirmOK = (TextView)popupView.findViewById(R.id.tv_ok);
        searchConfirm.setText(Message);
        confirmCanel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        confirmOK.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if(!recordKeyword.equals("")){ SearchUtil.deleteData(searchHistoryStore, recordKeyword); }
                else{SearchUtil.deleteData(searchHistoryStore);}
                refreshHistory();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background drawable is set together with outside-touchable, so a tap
        // outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Every way of closing the popup (cancel, OK, an outside tap) passes through here and
        // restores full window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // The window is dimmed only after the popup is showing, and the dismiss listener undoes
        // it.
        setWindowAlpha(0.4f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from the results screen, so keywords added
        // there appear in the history.
        refreshHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        backView = (ImageView)findViewById(R.id.iv_back);
        keywordInput = (EditText)findViewById(R.id.search_key_input);
        searchButton = (TextView)findViewById(R.id.search_num_tv);
        anchorView = findViewById(R.id.rl_title);
        clearHistoryLayout = (LinearLayout)findViewById(R.id.ll_clear_history);
        hotKeywordsFlow = (FlowLayout)findViewById(R.id.fl_hot);
        historyFlow = (FlowLayout)findViewById(R.id.fl_history);
        historyContainer = (LinearLayout)findViewById(R.id.search_history_box);
        selfActivity=this;
        initViews();
    }

    /**
     * Focus is given to the search button rather than the keyword input. The history store must be
     * created here, before onResume reads it. The loading dialog is shown before loadHotKeywords
     * and is closed by its callbacks.
     */
    @Override
    public void initViews() {
        loadingDialog = getLoadingDialog();
        loadingDialog.show();
        searchButton.setFocusableInTouchMode(true);
        searchButton.setFocusable(true);
        searchButton.requestFocus();
        this.inflater = getLayoutInflater();
        this.searchHistoryStore = new SearchSQLiteOpenHelper(this);
        this.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Any other action returns false,
                // leaving the default handling in place.
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        loadHotKeywords();
        findViewById(R.id.search_num_tv).setOnClickListener((View view)->onSearchClick(view));
        findViewById(R.id.ll_clear_history).setOnClickListener((View view) -> onClearHistoryClick(view));
        findViewById(R.id.iv_back).setOnClickListener((View view)->onBackClick(view));
    }


}
