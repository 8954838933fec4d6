/*
 * Shows a paged, sortable table of vanguard members fetched from the server, split across three
 * filter tabs with a per-tab head count. onCreate binds the views and calls init, which highlights
 * the first tab and issues the first loadData; each tab click resets paging and sort state, then
 * reloads. loadData puts each response into the shared users list and hands it to setupList, which
 * builds the panel adapter once and afterwards only refreshes headers and row titles. The page,
 * filter, sortColumn, timeSort and moneySort fields are shared by the load, scroll-to-bottom and
 * header-click handlers, so a next-page request repeats whichever sort was chosen last.
 */
package com.wang.taking.activity;

import adapter.VanguardPanelList;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.VanguardDetailData;
import com.wang.taking.view.CenterAlignImageSpan;
import com.wang.taking.view.panellistlibrary.PanelListLayout;
import com.wang.taking.view.panellistlibrary.RefreshLayout;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 冲锋军信息详细界面
 */
public class VanguardDetailActivity extends BaseActivity {
	/**
	 * Zero-based page. At 0 the next successful response replaces the list and the counts. When a
	 * later page fails or comes back empty, the page steps back, so the next scroll asks for the
	 * same page again.
	 */
	private int page = 0;// 请求第几页
	private VanguardPanelList adapter;
	/**
	 * Sent with every request. The tab handlers set it to "inway", "valid" or "invalid".
	 */
	private String filter = "inway";
	private List<VanguardDetailData.VanguardUser> users = new ArrayList<>();
	/**
	 * timeSort and moneySort hold "asc", "desc" or "" for the end_time and diff_money columns.
	 * Only the one that matches sortColumn is sent.
	 */
	private String timeSort = "asc";
	private String moneySort = "";
	/**
	 * Header index of the last click. 2 selects end_time sorting, 4 selects diff_money, and any
	 * other value loads unsorted.
	 */
	private int sortColumn = 0;
	private List<String> userNames = new ArrayList<>();
	String type;

	/**
	 * Clears and refills the single userNames list and returns that same instance on every call.
	 */
	private List<String> collectNames(List<VanguardDetailData.VanguardUser> all) {
		userNames.clear();
		for (VanguardDetailData.VanguardUser user : all) {
			userNames.add(user.getName());
		}
		return userNames;
	}

	// 头部的三个选项：inway、valid、invalid
	TextView[] tabViews;
	TextView inwayCount;
	TextView validCount;
	TextView invalidCount;

	/**
	 * Builds five column titles. The two sortable ones are SpannableStrings whose trailing
	 * placeholder text is drawn as a 30x30 icon through CenterAlignImageSpan.
	 */
	private List<Object> buildSortHeaders() {
		List<Object> headers = new ArrayList<>();

		headers.add("电话");
		headers.add("注册时间");

		SpannableString sortEndTime = new SpannableString("截止时间 图标");
		Drawable upIcon = getDrawable(R.drawable.btn_fold_spread_red);
		upIcon.setBounds(0, 0, 30, 30);
		// "截止时间 图标" has the space at index 4, so the span 4..7 covers the space and the
		// placeholder. In "差额 图标" below, index 3 starts the placeholder itself.
		sortEndTime.setSpan(new CenterAlignImageSpan(upIcon),
				4, sortEndTime.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		headers.add(sortEndTime);

		headers.add("累计金额");

		SpannableString sortDiffMoney = new SpannableString("差额 图标");
		Drawable downIcon = getDrawable(R.drawable.btn_fold_packup_red);
		downIcon.setBounds(0, 0, 30, 30);
		sortDiffMoney.setSpan(new CenterAlignImageSpan(downIcon),
				3, sortDiffMoney.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		headers.add(sortDiffMoney);

		return headers;
	}
	PanelListLayout panelList;

	private void loadData(String type, String orderKey, String orderDirection, boolean refresh) {
		Log.e("tag", "-------------------------sort:" + orderDirection + "   ,page=" + page);
		// A first-page request first empties the subscriptions collected in onSubscribe.
		if (page == 0) {
			disposables.clear();
		}
		apiInterface.getVanguardDetailData(
						user.getId(),
						user.getToken(),
						filter,
						type,
						orderKey,
						orderDirection,
						page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseEntity<VanguardDetailData>>() {
					@Override
					public void onNext(ResponseEntity<VanguardDetailData> entity) {
						if (entity == null)
							return;

						String status = entity.getStatus();
						// A non-200 status is passed to dispatchAction with the server info, and
						// the list is left unchanged and page stepped back.
						if (!"200".equals(status)) {
							if (page > 0) {
								page--;
							}
							DateUtils.dispatchAction(VanguardDetailActivity.this, status, entity.getInfo());
							return;
						}

						VanguardDetailData data = entity.getData();
						// 第一次拉取（page==0）：更新统计并清空列表
						if (page == 0) {
							// Counts are only refreshed with the first page. Later pages leave
							// them as they were.
							inwayCount.setText(data.getInway() + "人");
							validCount.setText(data.getValid() + "人");
							invalidCount.setText(data.getInvalid() + "人");
							users.clear();
						}

						List<VanguardDetailData.VanguardUser> newData = data.getList();

						// Example: page 2 comes back empty, so page returns to 1 and a toast
						// shows. The next scroll requests page 2 again.
						if (page > 0 && newData.size() == 0) {// 以前有数据，但是没有新的数据了
							page--;
							AppDialogs.showToast(VanguardDetailActivity.this, "没有更多数据了");
						} else if (page == 0 && newData.size() == 0) {// 第一次没有一条数据
							// users was already cleared above. With no rows, setupList is skipped
							// and only the empty view is shown.
							panelList.setVisibility(View.GONE);
							emptyView.setVisibility(View.VISIBLE);
						}
						if (newData.size() > 0) {// 只有有数据的时候才添加进去
							panelList.setVisibility(View.VISIBLE);
							emptyView.setVisibility(View.GONE);
							users.addAll(newData);

							// refresh is passed through so setupList knows whether to restore the
							// default header icons.
							setupList(users, refresh);
						}
					}

					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable e) {
						// A network failure steps the page back like a non-200 status, but shows a
						// toast instead of dispatching.
						if (page > 0) {
							page--;
						}
						AppDialogs.showToast(VanguardDetailActivity.this, "加载失败");
					}

					@Override
					public void onSubscribe(Disposable d) {
						// Each subscription is tracked so the next first-page load can clear it.
						disposables.add(d);
					}
				});
	}

	private void init() {
		// initViews runs before setTitleText and before any load.
		super.initViews();
		setTitleText("冲锋军信息查询");
		// 初始化选中第一个头部
		applyGradient(tabViews[0], "#FF9702", "#F23030");
		applyGradient(tabViews[1], "#ff999999", "#ff999999");
		applyGradient(tabViews[2], "#ff999999", "#ff999999");

		// The intent's type extra is passed unchanged to every later request.
		type = getIntent().getStringExtra("type");
		loadData(type, "", "", false);

		// The click targets are looked up by raw ids, separate from the tabViews that only get
		// recolored.
		findViewById(2131299648).setOnClickListener(this::onInwayClick);
		findViewById(2131299649).setOnClickListener(this::onValidClick);
		findViewById(2131299650).setOnClickListener(this::onInvalidClick);
	}

	/**
	 * Each tab handler resets page and all sort state, then loads with refresh true, so an
	 * existing adapter also gets its default header icons back.
	 */
	private void onInwayClick(View v){
		applyGradient(tabViews[0], "#FF9702", "#F23030");
		applyGradient(tabViews[1], "#ff999999", "#ff999999");
		applyGradient(tabViews[2], "#ff999999", "#ff999999");
		filter = "inway";
		page = 0; timeSort = "asc"; moneySort = ""; sortColumn = 0;
		loadData(type, "", "", true);
	}

	private void onValidClick(View v){
		applyGradient(tabViews[0], "#ff999999", "#ff999999");
		applyGradient(tabViews[1], "#FF9702", "#F23030");
		applyGradient(tabViews[2], "#ff999999", "#ff999999");
		filter = "valid";
		page = 0; timeSort = "asc"; moneySort = ""; sortColumn = 0;
		loadData(type, "", "", true);

	}
	private void onInvalidClick(View v){
			applyGradient(tabViews[0], "#ff999999", "#ff999999");
			applyGradient(tabViews[1], "#ff999999", "#ff999999");
			applyGradient(tabViews[2], "#FF9702", "#F23030");
			filter = "invalid";
			page = 0; timeSort = "asc"; moneySort = ""; sortColumn = 0;
			loadData(type, "", "", true);

	}
	ListView listView;
	TextView emptyView;

	/**
	 * 初始化数据集合模块，构建列表的所有数据
	 */
	private void setupList(List<VanguardDetailData.VanguardUser> users, boolean flag) {
		// The first call creates the adapter over the users list and wires up its listeners. Later
		// calls pass the same users field and only refresh titles.
		if (adapter == null) {
			// 用来显示内容
			adapter = new VanguardPanelList(VanguardDetailActivity.this,
					panelList,
					listView,
					users,
					R.layout.item_very_detail);

			adapter.setTitleHeight(65);// 设置头部行的高度
			adapter.setRowHeight(40);// 设置内容行的高度
			adapter.setColumnTitles(buildSortHeaders());
			//设置数据名字
			adapter.setRowTitles(collectNames(users));
			// 设置要固定的列
			adapter.setTitle("姓名");
			// 设置字体的颜色
			adapter.setTitleColor("#ffffff");
			// 设置头部文字的大小
			adapter.setTitleTextSize(R.dimen.x10);
			// 设置头部背景的颜色（固定列）
			adapter.setTitleBackgroundColor("#ffffff");
			// 设置头部背景的颜色
			adapter.setHeaderBackgroundColor("#ffffff");

			panelList.setAdapter(adapter);

			// 滑动到底部时触发
			adapter.setOnLoadListener(new RefreshLayout.OnLoadListener() {
				// page is incremented before the request, and the active sort is chosen from
				// sortColumn. setLoading(false) runs right after the request is issued, not when
				// it returns.
				@Override
				public void onLoad() {
					// 滑动到底部加载数据
					page++;
					if (sortColumn == 2) {
						loadData(type, "end_time", timeSort, false);
					} else if (sortColumn == 4) {
						loadData(type, "diff_money", moneySort, false);
					} else {
						loadData(type, "", "", false);
					}
					adapter.getRefreshLayout().setLoading(false);
				}
			});

			// 头部项的点击事件
			adapter.setOnHeaderClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(View view, int index) {
					// Any header click restarts at page 0. Only indexes 2 and 4 trigger a load.
					page = 0;
					sortColumn = index;
					// Sorting by end time puts the diff-money column back to its default icon and
					// clears moneySort. timeSort then toggles: "desc" becomes "asc", while "asc"
					// or "" becomes "desc". Starting from the default "asc", the first click loads
					// end_time desc and the second loads asc.
					if (index == 2) {
						moneySort = "";
						SpannableString endTime = new SpannableString("差额 图标");
						Drawable down = getDrawable(R.drawable.btn_fold_packup_red);
						down.setBounds(0, 0, 30, 30);
						endTime.setSpan(new CenterAlignImageSpan(down),
								3, endTime.length(),
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						adapter.setColumnTitle(4, endTime);

						Drawable drawable = null;
						SpannableString diffMoney = new SpannableString("截止时间 图标");
						if ("desc".equals(timeSort)) {
							timeSort = "asc";
							drawable = getDrawable(R.drawable.btn_fold_spread_red);
						} else if ("asc".equals(timeSort) || "".equals(timeSort)) {
							timeSort = "desc";
							drawable = getDrawable(R.drawable.btn_packup_red);
						}
						if (drawable != null) {
							drawable.setBounds(0, 0, 30, 30);
							diffMoney.setSpan(new CenterAlignImageSpan(drawable),
									4, diffMoney.length(),
									Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							adapter.setColumnTitle(index, diffMoney);
							// 排序
							loadData(type, "end_time", timeSort, false);
						}
					} else if (index == 4) {
						// Sorting by diff money clears timeSort and puts the end-time column back
						// to its default icon. The extra spaces fall inside the span starting at
						// 4.
						timeSort = "";
						SpannableString endTime = new SpannableString("截止时间   图标");
						Drawable down = getDrawable(R.drawable.btn_fold_packup_red);
						down.setBounds(0, 0, 30, 30);
						endTime.setSpan(new CenterAlignImageSpan(down),
								4, endTime.length(),
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						adapter.setColumnTitle(2, endTime);

						Drawable drawable = null;
						SpannableString diffMoney = new SpannableString("差额 图标");
						// moneySort toggles: "" or "asc" becomes "desc", and "desc" becomes "asc".
						// The first click therefore loads diff_money desc.
						if ("".equals(moneySort) || "asc".equals(moneySort)) {
							moneySort = "desc";
							drawable = getDrawable(R.drawable.btn_packup_red);
						} else if ("desc".equals(moneySort)) {
							moneySort = "asc";
							drawable = getDrawable(R.drawable.btn_fold_spread_red);
						}
						if (drawable != null) {
							drawable.setBounds(0, 0, 30, 30);
							diffMoney.setSpan(new CenterAlignImageSpan(drawable),
									3, diffMoney.length(),
									Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							adapter.setColumnTitle(index, diffMoney);
							// 排序
							loadData(type, "diff_money", moneySort, false);
						}
					}
				}
			});
		} else {
			// Only a tab switch (page 0 with refresh true) resets both sortable headers, matching
			// the sort fields the tab handlers cleared.
			if (page == 0 && flag) {
				SpannableString endTime = new SpannableString("截止时间 图标");
				Drawable drawable = getDrawable(R.drawable.btn_fold_spread_red);
				drawable.setBounds(0, 0, 30, 30);
				endTime.setSpan(new CenterAlignImageSpan(drawable),
						4, endTime.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				adapter.setColumnTitle(2, endTime);
				SpannableString diffMoney = new SpannableString("差额 图标");
				Drawable downDraw = getDrawable(R.drawable.btn_fold_packup_red);
				downDraw.setBounds(0, 0, 30, 30);
				diffMoney.setSpan(new CenterAlignImageSpan(downDraw),
						3, diffMoney.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				adapter.setColumnTitle(4, diffMoney);
			}
			// Row titles are rebuilt from the grown users list before notifying the adapter.
			adapter.setRowTitles(collectNames(users));
			adapter.notifyDataChanged();
		}
	}

	/**
	 * The vertical gradient runs from y 0 to the text size, so glyph tops take the start color and
	 * bottoms the end color, with CLAMP holding the ends. Passing the same color twice gives the
	 * flat gray used for inactive tabs.
	 */
	public void applyGradient(TextView textView, String startColor, String endColor) {
		float textSize = textView.getPaint().getTextSize();
		Shader shader = new LinearGradient(
				0, 0, 0, textSize,
				Color.parseColor(startColor),
				Color.parseColor(endColor),
				Shader.TileMode.CLAMP
		);
		textView.getPaint().setShader(shader);
		textView.invalidate(); // 强制重绘
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_very_detail);
		// Every view is bound before init, because init recolors tabViews and the load callbacks
		// write to the count views, panelList and emptyView.
		tabViews = new TextView[3];
		tabViews[0] = (TextView) findViewById(R.id.tv_inway);
		inwayCount = (TextView) findViewById(2131299653);
		tabViews[1] = (TextView) findViewById(R.id.tv_valid);
		validCount = (TextView) findViewById(2131299656);
		tabViews[2] = (TextView) findViewById(R.id.tv_invalid);
		invalidCount = (TextView) findViewById(2131299651);
		panelList = (PanelListLayout) findViewById(R.id.pa_list);
		listView = (ListView) findViewById(R.id.lv_vanguard);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		init();
		setBackClickListener();
	}
}
