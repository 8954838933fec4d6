/*
 * Searches the user's members using the same layout as MyDataActivity. The query and title arrive
 * as the "content" and "name" extras. Every load asks for level 1 under the user's own id, with
 * the current search box text as the last argument. Paging works as in MyDataActivity: page 0
 * replaces the list and the counts, and later pages are appended. Tapping an item returns it as
 * "data" with RESULT_OK and closes the screen, unless the user's level is "2". Leaving any other
 * way returns no data, and MyDataActivity then reloads its first level.
 */
package com.wang.taking.ui.heart.view;

import com.wang.taking.utils.DensityUtils;

import app.income.MyDataViewModel;

import app.contract.BasePresenter;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMyDataBinding;
import com.wang.taking.entity.SubMember;
import com.wang.taking.entity.SubMemberInfo;
import com.wang.taking.ui.heart.view.adapter.MyDataAdapter;

import app.util.TextHelper;
import app.util.AppDialogs;

/**
 * 我的数据搜索
 */
public class MyDataSearchActivity extends BaseActivity<MyDataViewModel> implements BasePresenter.ResultCallback {

    private ActivityMyDataBinding binding;
    private MyDataAdapter adapter;
    /**
     * An empty string for tab position 1 and "1" for any other tab.
     */
    private String levelFilter = "";
    /**
     * Zero-based page counter that onSuccess2 advances. 0 makes the next response replace the
     * list.
     */
    private int pageIndex = 0;
    private final int pageSize = 20;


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
        // The caller's title is reused, so the heading matches MyDataActivity.
        binding.tvTitle.setText(getIntent().getStringExtra("name"));
        String content = getIntent().getStringExtra("content");
        // The text watcher is attached only further down, so the clear button's visibility is set
        // by hand here.
        binding.etSearch.setText(content);
        binding.btnClear.setVisibility(View.VISIBLE);
        ((GradientDrawable) binding.layoutCard.getBackground().mutate()).setCornerRadius(DensityUtils.dp2px(activity, 16));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyDataAdapter(user.getLevel());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_phone) {
                TextHelper.copyToClipboard(activity, ((TextView) view).getText().toString());
            } else if (view.getId() == R.id.btnCall) {
                getViewModel().showCallDialog(((TextView) view).getText().toString());
            } else if (view.getId() == R.id.tv_wx) {
                TextHelper.copyToClipboard(activity, ((TextView) view).getText().toString());
            }
        });

        // The tapped member goes back under "data", where MyDataActivity reads it with
        // getSerializableExtra and drills into it. Users at level "2" get no response to the tap.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (!user.getLevel().equals("2")) {
                SubMember item = (SubMember) adapter.getData().get(i);
                Intent intent = new Intent();
                intent.putExtra("data", item);

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnClear.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // Clearing only empties the box; the watcher then hides the button, and the list is not
        // reloaded.
        binding.btnClear.setOnClickListener(v -> {
            binding.etSearch.setText("");
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        if (user.getVip_is_valid().equals("1")) {
            binding.layoutVipTip.setVisibility(View.GONE);
        }

        binding.btnSearch.setOnClickListener(view -> {
            search();
        });


        BaseLoadMoreModule baseLoadMoreModule = adapter.getLoadMoreModule();
        // Later pages read the box's current text, not the query of the last search. Editing the
        // box without searching therefore changes what the next page asks for.
        baseLoadMoreModule.setOnLoadMoreListener(() -> {
            getViewModel().loadUserAnt(levelFilter, 1, user.getId(), pageIndex, pageSize, binding.etSearch.getText().toString());
        });
        baseLoadMoreModule.setAutoLoadMore(true);
        baseLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        // The first load runs at once with the query from the extra, without the empty check that
        // search() applies.
        getViewModel().loadUserAnt(levelFilter, 1, user.getId(), pageIndex, pageSize, binding.etSearch.getText().toString());
    }

    public void setTabSelected(int position) {
        binding.tvTabMember.setTypeface(Typeface.defaultFromStyle(position == 1 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvTabMember.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 16 : 14);
        binding.tvTabMember.setTextColor(position == 1 ? getColor(R.color.colorPrimary) : Color.parseColor("#555555"));

        binding.tvTabProvider.setTypeface(Typeface.defaultFromStyle(position == 2 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvTabProvider.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 16 : 14);
        binding.tvTabProvider.setTextColor(position == 2 ? getColor(R.color.colorPrimary) : Color.parseColor("#555555"));

        binding.indicatorMember.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.indicatorProvider.setVisibility(position == 2 ? View.VISIBLE : View.GONE);

        // A tab switch restarts from page 0 with whatever text the box holds, also without an
        // empty check.
        levelFilter = position == 1 ? "" : "1";
        pageIndex = 0;

        getViewModel().loadUserAnt(levelFilter, 1, user.getId(), pageIndex, pageSize, binding.etSearch.getText().toString());
    }

    @Override
    public void onSuccess2(Object data, int result) {
        // Handled the same way as in MyDataActivity: codes other than 0 are ignored, and a page
        // shorter than pageSize ends load-more.
        if (result == 0) {
            SubMemberInfo subMemberInfo = (SubMemberInfo) data;
            if (pageIndex == 0) {
                binding.tvTotalNum.setText(subMemberInfo.getVip_total_num());
                binding.tvOneNum.setText(subMemberInfo.getVip_one_num());
                binding.tvTwoNineNum.setText(user.getLevel().equals("2") ? "0" : subMemberInfo.getVip_tow_nine_num());
                adapter.setList(subMemberInfo.getList());
            } else {
                adapter.addData(subMemberInfo.getList());
            }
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
        // Load-more is marked as failed with pageIndex unchanged, so a retry asks for the same
        // page.
        adapter.getLoadMoreModule().loadMoreFail();
    }


    private void search(){
        // An empty box only shows a toast. Otherwise the search restarts at page 0, and that
        // response replaces the list.
        if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            pageIndex = 0;
            getViewModel().loadUserAnt(levelFilter, 1, user.getId(), pageIndex, pageSize, binding.etSearch.getText().toString());
        } else {
            AppDialogs.showToast(activity, "请输入搜索内容");
        }
    }
}
