/*
 * Runs a help-question screen with a short guessed list per tab, all question groups in an
 * expandable list, and a search box with a suggestion popup. Start-up fetches the guessed list for
 * the current tab and, only after that succeeds, fetches the groups, which are flattened into
 * allQuestions. Typing filters those titles, and searching turns the matched titles into question
 * ids for a single detail request. Four panels share the screen (scroll view, popup, detail list,
 * empty layout); showSearchView, showDetailPanel and the empty branch of onSearchClick decide
 * which one shows, and onBackPressed reads that state to return to search before leaving. init
 * must run before setBackClickListener, because the listeners attach to adapters that init
 * creates.
 */
package com.wang.taking.activity;

import adapter.AntProblemAdapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.wang.taking.R;
import com.wang.taking.adapter.PopProblemAdapter;
import com.wang.taking.adapter.ProblemDetailAdapter;
import com.wang.taking.adapter.ProblemGuessAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AntProblems;
import com.wang.taking.entity.QuestionInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.view.CustomExpandableListView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;
import util.KeyboardObserver;
import app.util.TextHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.searchUtils.ProblemUtil;
import com.wang.taking.utils.searchUtils.ProblemSearchHelper;

/**
 * 蚁问题页面
 */
public class AntProblemActivity extends BaseActivity{

    /**
     * Titles shown in the suggestion popup, indexed like popAdapter's rows. They are either filter
     * results over allQuestions or search history from ProblemUtil.queryData_5 when the input is
     * empty, and onSearchClick reads them to build the id list.
     */
    private List matchedTitles;
    /**
     * Questions from the last successful guess request; positions match guessAdapter rows, so its
     * click listener reads id and title from here.
     */
    private List guessQuestions=new ArrayList<>();
    /**
     * Groups from getQuestions; the expandable list adapter is built from this list, so child
     * clicks index it by group and child position.
     */
    private List problemGroups=new ArrayList<>();
    /**
     * Shared by all three requests: each shows it before enqueueing and dismisses it in its
     * callbacks only when the activity is not finishing and the dialog is showing.
     */
    private AlertDialog loadingDialog;
    /**
     * Every question of every group in one list, rebuilt by flattenProblems after each successful
     * getQuestions. It stays empty until then, so typing finds nothing and a search lands on the
     * empty layout.
     */
    private List allQuestions=new ArrayList<>();
    /**
     * Tab sent with the guess request; onTabClick keeps it within 0..2.
     */
    private int tabIndex=0;
    private ProblemGuessAdapter guessAdapter;
    /**
     * Set to this in init and used as the Context and for the finishing check inside the network
     * callbacks.
     */
    private AntProblemActivity self;
    private PopProblemAdapter popAdapter;
    private ProblemDetailAdapter detailAdapter;
    /**
     * History storage handed to every ProblemUtil call.
     */
    private ProblemSearchHelper historyStore;

    NestedScrollView scrollView;
    RecyclerView popRecycler;
    RecyclerView detailRecycler;
    RecyclerView guessRecycler;
    CustomExpandableListView expandableList;
    EditText searchInput;
    TextView searchButton;
    ConstraintLayout rootLayout;
    LinearLayout searchHintLayout;
    FrameLayout popContainer;
    LinearLayout emptyLayout;

    /**
     * Binds the views, then init creates the adapters before setBackClickListener attaches
     * listeners to them; the first guess request goes out last.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_problem);
        scrollView=(NestedScrollView)findViewById(R.id.scroll_view);
        popRecycler=(RecyclerView)findViewById(R.id.rv_pop);
        detailRecycler=(RecyclerView)findViewById(R.id.rv_detail);
        guessRecycler=(RecyclerView)findViewById(R.id.rv_guess);
        expandableList=(CustomExpandableListView)findViewById(R.id.exp_lv);
        searchInput=(EditText)findViewById(R.id.ev_search);
        searchButton=(TextView)findViewById(R.id.tv_search);
        rootLayout=(ConstraintLayout)findViewById(R.id.container);
        searchHintLayout=(LinearLayout)findViewById(R.id.ll_search_hint);
        popContainer=(FrameLayout)findViewById(R.id.layout_pop);
        emptyLayout=(LinearLayout)findViewById(R.id.empty) ;
        init();
        setBackClickListener();
        loadGuessQuestions();
    }

    @Override
    public void onBackPressed() {
        // While results or the empty layout are visible, back returns to the search view instead
        // of closing the screen.
        int visibility=detailRecycler.getVisibility();
        if(visibility==View.VISIBLE||emptyLayout.getVisibility()==View.VISIBLE){
            showSearchView();
        }else {
            self.finish();
        }
    }

    @Override
    public void setBackClickListener() {
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus re-runs the suggestion logic for the current text; losing focus
                // hides the popup and the soft keyboard.
                if (hasFocus) {
                    String key = searchInput.getText().toString();
                    onSearchTextChanged(key);
                }else {
                    setPopupVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        new KeyboardObserver(this).register(new KeyboardObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
                // Hiding the keyboard clears focus, which runs the focus-loss branch above and so
                // also hides the popup.
                if(!isShow){
                    searchInput.clearFocus();
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText calls in the click listeners below,
                // because setText fires this watcher synchronously.
                String key = searchInput.getText().toString();
                onSearchTextChanged(key);
            }
        });
        popAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The title is read before setText, because setText runs afterTextChanged and
                // replaces matchedTitles with the titles matching the chosen one; performClick
                // then searches with that new list.
                searchInput.setText((CharSequence) matchedTitles.get(position));
                searchInput.clearFocus();
                searchButton.performClick();
            }
        });
        guessAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Loads details by this question's id directly, then puts its title in the box.
                // That setText also runs the filter and opens the popup, which showDetailPanel
                // hides once the detail request succeeds.
                String id = ((QuestionInfo) guessQuestions.get(position)).getId();
                loadQuestionDetail(id);
                searchInput.setText(((QuestionInfo) guessQuestions.get(position)).getTitle());
            }
        });
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Same as a guessed-question click, but the question is found through the group
                // and child positions in problemGroups.
                String questionId = ((QuestionInfo) ((AntProblems) problemGroups.get(groupPosition)).getProblemList().get(childPosition)).getId();
                loadQuestionDetail(questionId);
                searchInput.setText(((QuestionInfo) ((AntProblems) problemGroups.get(groupPosition)).getProblemList().get(childPosition)).getTitle());
                // Returning false leaves the click unconsumed, per ExpandableListView's
                // child-click contract.
                return false;
            }
        });
        findViewById(R.id.iv_back_previous).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_search).setOnClickListener(this::onSearchClick);
        findViewById(R.id.btn_tab).setOnClickListener(this::onTabClick);
    }

    /**
     * Sets self and the loading dialog and gives each of the three lists a vertical layout and its
     * adapter; no data is loaded here.
     */
    private void init() {
        self=this;
        loadingDialog=getLoadingDialog();
        historyStore=new ProblemSearchHelper(this);
        guessRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        guessAdapter =new ProblemGuessAdapter(this);
        guessRecycler.setAdapter(guessAdapter);

        popRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        popAdapter =new PopProblemAdapter(this);
        popRecycler.setAdapter(popAdapter);

        detailRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        detailAdapter =new ProblemDetailAdapter(this);
        detailRecycler.setAdapter(detailAdapter);
    }

    private void onBackClick(View v){
        onBackPressed();
    }

    /** Shows matching titles while typing, or the search history when the input is empty. */
    private void onSearchTextChanged(String key) {
        // Empty text also resets the panels through showSearchView, so clearing the box leaves the
        // detail or empty view. The popup stays hidden when queryData_5 yields null or nothing.
        if (!key.equals("")) {
            setPopupVisibility(View.VISIBLE);
            String title = searchInput.getText().toString();
            matchedTitles = filterTitles(title, allQuestions);
            popAdapter.setItems(matchedTitles);
        } else {
            showSearchView();
            matchedTitles = ProblemUtil.queryData_5(historyStore);
            if (matchedTitles != null && matchedTitles.size() > 0) {
                popAdapter.setItems(matchedTitles);
                setPopupVisibility(View.VISIBLE);
            } else {
                setPopupVisibility(View.GONE);
            }
        }
    }

    /**
     * The popup is a list plus its frame, and the two are toggled together here.
     */
    private void setPopupVisibility(int visibility){
        popRecycler.setVisibility(visibility);
        popContainer.setVisibility(visibility);
    }

    /**
     * Records the title in history, then resolves the matched titles to question ids and requests
     * all their details in one call.
     */
    private void onSearchClick(View v) {
        String title = searchInput.getText().toString();
        if (title.equals("")) {
            AppDialogs.showToast(self,"请输入要搜索的内容");
            return;
        }
        //存入历史数据
        if(ProblemUtil.hasData(historyStore,title)){
            ProblemUtil.deleteData(historyStore,title);
        }
        ProblemUtil.addData(historyStore,title);

        searchInput.clearFocus();
        // Each title maps to the first question in allQuestions with an equal title. For example,
        // matches "A" and "B" with ids 7 and 9 give "7,9," with a trailing comma, and a title
        // shared by two questions yields its first id twice.
        if (matchedTitles.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (Object o : matchedTitles) {
                String iTitle = (String) o;
                for (QuestionInfo p : (List<QuestionInfo>) allQuestions) {
                    if (iTitle.equals(p.getTitle())) {
                        buffer.append(p.getId()+",");
                        break;
                    }
                }
            }
            loadQuestionDetail(buffer.toString());
        } else {
            // No match shows only the empty layout, which onBackPressed treats like the detail
            // view.
            emptyLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            setPopupVisibility(View.GONE);
            detailRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Result state: only the detail list is visible.
     */
    private void showDetailPanel(){
        scrollView.setVisibility(View.GONE);
        setPopupVisibility(View.GONE);
        detailRecycler.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Browse state: only the scroll view with the guesses and groups is visible; back navigation
     * and an emptied input return here.
     */
    private void showSearchView(){
        scrollView.setVisibility(View.VISIBLE);
        setPopupVisibility(View.GONE);
        detailRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Cycles tabIndex through 0, 1, 2: from 2 it becomes 3 and is reset to 0. The reload also
     * refetches the groups, since a successful loadGuessQuestions chains loadQuestions.
     */
    private void onTabClick(View v) {
        tabIndex++;
        if (tabIndex == 3) {
            tabIndex = 0;
        }
        loadGuessQuestions();
    }

    /**
     * Keeps, in list order, the title of each question for which TextHelper.containsInOrder(title,
     * key) holds; repeated titles stay, one per question.
     */
    private List filterTitles(String key, List dataList) {
        List titles = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            String title = ((QuestionInfo) dataList.get(i)).getTitle();
            if (TextHelper.containsInOrder(title, key)) {
                titles.add(title);
            }
        }
        return titles;
    }

    /**
     * Takes a single id or the comma-joined list from onSearchClick. A 200 status fills the detail
     * adapter and switches to the detail panel; any other status goes to DateUtils.dispatchAction
     * with the response info; a failure logs and shows a toast.
     */
    private void loadQuestionDetail(String id){
        if(loadingDialog!=null) {
            loadingDialog.show();
        }
        apiInterface.getQuestionDetail(user.getId(),user.getToken(),id)
                .enqueue(new Callback<ResponseEntity<List<QuestionInfo>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<QuestionInfo>>> call, Throwable t) {
                        if(!self.isFinishing() && loadingDialog !=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Log.e("tag",t.getMessage());
                        AppDialogs.showToast(self,"网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<QuestionInfo>>> call, Response<ResponseEntity<List<QuestionInfo>>> response) {
                        if(!self.isFinishing() && loadingDialog !=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (response == null || response.body() == null) {
                            return;
                        }
                        String status = response.body().getStatus();
                        if (status.equals("200")) {
                            detailAdapter.setQuestions((List<QuestionInfo>) response.body().getData());
                            showDetailPanel();
                        }else{
                            DateUtils.dispatchAction(self,status,response.body().getInfo());
                        }
                    }
                });
    }

    /**
     * Requests guessed questions for tabIndex with 5 as the last argument. On a 200 status it
     * replaces guessQuestions and then starts loadQuestions, so the groups load only after a
     * successful guess request.
     */
    private void loadGuessQuestions(){
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        apiInterface.getGuessQuestions(user.getId(),user.getToken(),tabIndex,5)
                .enqueue(new Callback<ResponseEntity<List<QuestionInfo>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<QuestionInfo>>> call, Throwable t) {
                        if(!self.isFinishing() && loadingDialog !=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Log.e("tag",t.getMessage());
                        AppDialogs.showToast(self,"网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<QuestionInfo>>> call, Response<ResponseEntity<List<QuestionInfo>>> response) {
                        if(!self.isFinishing() && loadingDialog !=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (response == null || response.body() == null) {
                            return;
                        }
                        String status = response.body().getStatus();
                        if (status.equals("200")) {
                            guessQuestions = (List) response.body().getData();
                            guessAdapter.setItems(guessQuestions);
                            // The dialog was dismissed just above; loadQuestions shows it again
                            // for its own request.
                            loadQuestions();
                        }else{
                            DateUtils.dispatchAction(self,status,response.body().getInfo());
                        }
                    }
                });
    }

    /**
     * Fetches all question groups; on a 200 status it rebuilds the expandable list and
     * allQuestions from the same data, keeping child positions and search data in step.
     */
    private void loadQuestions(){
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        apiInterface.getQuestions(user.getId(),user.getToken())
                .enqueue(new Callback<ResponseEntity<List<AntProblems>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<AntProblems>>> call, Throwable t) {
                        if(!self.isFinishing() && loadingDialog !=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Log.e("tag",t.getMessage());
                        AppDialogs.showToast(self,"网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<AntProblems>>> call, Response<ResponseEntity<List<AntProblems>>> response) {
                        if(!self.isFinishing() && loadingDialog !=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (response == null || response.body() == null) {
                            return;
                        }
                        String status = response.body().getStatus();
                        if (status.equals("200")) {
                            problemGroups = (List) response.body().getData();
                            // Passing null removes the default expand/collapse indicator.
                            expandableList.setGroupIndicator(null);
                            expandableList.setAdapter(new AntProblemAdapter(self, problemGroups));
                            allQuestions = flattenProblems(problemGroups);
                        }else{
                            DateUtils.dispatchAction(self,status,response.body().getInfo());
                        }
                    }
                });
    }

    /**
     * Concatenates each group's problem list in group order, so groups [[a,b],[c]] give [a,b,c];
     * null input returns null.
     */
    private List flattenProblems(List problemGroups){
        if(problemGroups==null){
            return null;
        }
        List l=new ArrayList();
        for(AntProblems a:(List<AntProblems>)problemGroups){
            l.addAll(a.getProblemList());
        }
        return l;
    }
}
