/*
 * Lists the user's sub-members page by page and lets the user drill down through up to nine
 * levels. userIdPath holds one user id per level, and currentLevel counts the levels in use. Every
 * loadUserAnt call passes levelFilter for the tab, currentLevel, userIdPath[currentLevel - 1] as
 * the parent id, pageIndex and pageSize. Item clicks and search results push a level, the
 * previous-level and first-level buttons pop levels, and tab switches restart at page 0.
 * onSuccess2 replaces the list for page 0, appends later pages and advances pageIndex.
 */
package com.wang.taking.ui.heart.view;

import com.wang.taking.utils.DensityUtils;

import app.income.MyDataViewModel;

import app.contract.BasePresenter;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMyDataBinding;
import com.wang.taking.entity.SubMember;
import com.wang.taking.entity.SubMemberInfo;
import com.wang.taking.ui.heart.view.adapter.MyDataAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.TextHelper;
import app.util.AppDialogs;
import com.wang.taking.utils.KeyboardUtil;

/**
 * 我的数据
 */
public class MyDataActivity extends BaseActivity<MyDataViewModel> implements BasePresenter.ResultCallback {
    private ActivityMyDataBinding binding;
    private MyDataAdapter adapter;
    /**
     * An empty string for tab position 1 and "1" for any other tab. It is sent as the first
     * argument of every load.
     */
    private String levelFilter = "";
    /**
     * One-based depth: level 1 shows the children of userIdPath[0], which is the user's own id.
     */
    private int currentLevel = 1;
    /**
     * Index 0 is set to the user's id at the end of init. Slots above currentLevel - 1 may still
     * hold ids from earlier drill-downs, but they are overwritten before they are read again.
     */
    private final String[] userIdPath = new String[9];
    /**
     * Zero-based page counter, advanced only in onSuccess2. When it is 0, the next response
     * replaces the list and refreshes the header counts.
     */
    private int pageIndex = 0;
    /**
     * A response with fewer items than this ends load-more.
     */
    private final int pageSize = 20;

    /**
     * Launches MyDataSearchActivity and receives the member the user picked there. It is
     * registered in init.
     */
    private ActivityResultLauncher resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_data;
    }

    public MyDataViewModel getViewModel() {
        if (presenter == null) {
            presenter = new MyDataViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityMyDataBinding) getBinding();
        binding.setViewModel(getViewModel());
        setupStatusBar(false);
        // The title uses the name and falls back to the nickname when the name is empty.
        if (!TextUtils.isEmpty(user.getName())) {
            binding.tvTitle.setText(String.format("%s的数据", user.getName()));
        } else {
            binding.tvTitle.setText(String.format("%s的数据", user.getNickName()));
        }
        ((GradientDrawable) binding.layoutCard.getBackground().mutate()).setCornerRadius(DensityUtils.dp2px(activity, 16));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyDataAdapter(user.getLevel());
        binding.recyclerView.setAdapter(adapter);

        // tv_phone and tv_wx copy the tapped text to the clipboard, and btnCall passes its own
        // text to showCallDialog.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_phone) {
                TextHelper.copyToClipboard(activity, ((TextView) view).getText().toString());
            } else if (view.getId() == R.id.btnCall) {
                getViewModel().showCallDialog(((TextView) view).getText().toString());
            } else if (view.getId() == R.id.tv_wx) {
                TextHelper.copyToClipboard(activity, ((TextView) view).getText().toString());
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A drill-down needs a free slot in userIdPath and a user level other than "2". For
            // example, at level 3 a click stores the item's user_id in userIdPath[3], raises
            // currentLevel to 4 and loads page 0 of that member's children. At level 9 clicks do
            // nothing.
            if (currentLevel < userIdPath.length && !user.getLevel().equals("2")) {
                SubMember item = (SubMember) adapter.getData().get(position);
                userIdPath[currentLevel] = item.getUser_id();
                currentLevel++;
                pageIndex = 0;
                // Below level 1 the tabs switch to the indirect labels and the level navigation
                // bar is shown.
                binding.tvTabMember.setText("间属蚁友");
                binding.tvTabProvider.setText("间属服务商");
                binding.layoutLevelNav.setVisibility(View.VISIBLE);
                getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
            }
        });

        BaseLoadMoreModule baseLoadMoreModule = adapter.getLoadMoreModule();
        // Requests the next page for the same parent and tab. Because pageIndex only advances on
        // success, a failed page is requested again with the same index.
        baseLoadMoreModule.setOnLoadMoreListener(() -> {
            getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
        });
        baseLoadMoreModule.setAutoLoadMore(true);
        // Load-more triggers automatically while scrolling, but not while the first page does not
        // fill the list.
        baseLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        binding.btnClear.setOnClickListener(v -> {
            binding.btnClear.setVisibility(View.INVISIBLE);
            binding.etSearch.setText("");
        });

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the search box holds text.
                binding.btnClear.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action runs the same search as btnSearch. Returning true
            // consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
                return true;
            }
            return false;
        });

        binding.btnPrevLevel.setOnClickListener(v -> {
            // At level 1 this does nothing. Returning to level 1 restores the direct labels and
            // hides the level navigation bar. The id of the level that was left stays in the array
            // but is no longer read.
            if (currentLevel > 1) {
                currentLevel--;
                if (currentLevel == 1) {
                    binding.tvTabMember.setText("直属蚁友");
                    binding.tvTabProvider.setText("直属服务商");
                    binding.layoutLevelNav.setVisibility(View.GONE);
                }
                pageIndex = 0;
                getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
            }
        });

        binding.btnFirstLevel.setOnClickListener(v -> {
            // Jumps straight back to the user's own direct members, whatever the current depth.
            currentLevel = 1;
            pageIndex = 0;
            binding.tvTabMember.setText("直属蚁友");
            binding.tvTabProvider.setText("直属服务商");
            binding.layoutLevelNav.setVisibility(View.GONE);
            getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
        });

        binding.btnSearch.setOnClickListener(view ->{
            startSearch();
        });

        // startSearch resets currentLevel to 1 and empties the list before launching the search
        // screen. An OK result with data pushes the returned SubMember as level 2: its id goes to
        // userIdPath[1] and currentLevel becomes 2. Any other outcome reloads level 1 from page 0
        // to refill the emptied list.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                SubMember searchResultDatum = (SubMember) data.getSerializableExtra("data");
                userIdPath[currentLevel] = searchResultDatum.getUser_id();
                currentLevel++;
                pageIndex = 0;
                binding.tvTabMember.setText("间属蚁友");
                binding.tvTabProvider.setText("间属服务商");
                binding.layoutLevelNav.setVisibility(View.VISIBLE);
                getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
            } else {
                pageIndex = 0;
                binding.tvTabMember.setText("直属蚁友");
                binding.tvTabProvider.setText("直属服务商");
                binding.layoutLevelNav.setVisibility(View.GONE);
                getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
            }
        });

        // The VIP tip is hidden only when vip_is_valid is "1".
        if (user.getVip_is_valid().equals("1")) {
            binding.layoutVipTip.setVisibility(View.GONE);
        }

        // The root of the path has to be set before the first load, because that load reads
        // userIdPath[0].
        userIdPath[0] = user.getId();
        getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
    }

    @Override
    public void onSuccess2(Object data, int result) {
        // Only result code 0 is handled; any other code leaves the list and pageIndex unchanged.
        if (result == 0) {
            SubMemberInfo subMemberInfo = (SubMemberInfo) data;
            if (pageIndex == 0) {
                binding.tvTotalNum.setText(subMemberInfo.getVip_total_num());
                binding.tvOneNum.setText(subMemberInfo.getVip_one_num());
                // Users whose level is "2" always see "0" in this count, whatever the response
                // says.
                binding.tvTwoNineNum.setText(user.getLevel().equals("2") ? "0" : subMemberInfo.getVip_tow_nine_num());
                adapter.setList(subMemberInfo.getList());
            } else {
                adapter.addData(subMemberInfo.getList());
            }
            // With pageSize 20, a page of 20 items allows another load-more, while a page of 13
            // ends it.
            if (subMemberInfo.getList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            pageIndex++;
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // Marks load-more as failed so it can be retried; pageIndex is unchanged, so the retry
        // asks for the same page.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Position 1 selects the member tab and 2 the provider tab. Any other value styles both tabs
     * as unselected and sets levelFilter to "1".
     */
    public void setTabSelected(int position) {
        binding.tvTabMember.setTypeface(Typeface.defaultFromStyle(position == 1 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvTabMember.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 16 : 14);
        binding.tvTabMember.setTextColor(position == 1 ? getColor(R.color.colorPrimary) : Color.parseColor("#555555"));

        binding.tvTabProvider.setTypeface(Typeface.defaultFromStyle(position == 2 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvTabProvider.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 16 : 14);
        binding.tvTabProvider.setTextColor(position == 2 ? getColor(R.color.colorPrimary) : Color.parseColor("#555555"));

        binding.indicatorMember.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.indicatorProvider.setVisibility(position == 2 ? View.VISIBLE : View.GONE);

        // Switching tabs keeps the current level and parent and restarts from page 0.
        levelFilter = position == 1 ? "" : "1";
        pageIndex = 0;
        getViewModel().loadUserAnt(levelFilter, currentLevel, userIdPath[currentLevel - 1], pageIndex, pageSize, "");
    }

    private void startSearch() {
        List<View> listEt = new ArrayList();
        listEt.add(binding.etSearch);
        // The keyboard is hidden before the empty check, so it closes even when only the toast
        // follows.
        KeyboardUtil.hideSoftKeyboard(activity, listEt);
        if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            AppDialogs.showToast(activity, "请输入搜索内容");
        } else {
            // Empties the list and resets the path to its root before launching, because the
            // result callback pushes from level 1. The search screen receives the query as
            // "content" and this title as "name".
            List<SubMember> list = new ArrayList<>();
            adapter.setList(list);
            currentLevel = 1;
            userIdPath[currentLevel - 1] = user.getId();
            pageIndex = 0;
            resultLauncher.launch(new Intent(activity, MyDataSearchActivity.class).putExtra("content", binding.etSearch.getText().toString()).putExtra("name", binding.tvTitle.getText().toString()));
        }
    }
}
