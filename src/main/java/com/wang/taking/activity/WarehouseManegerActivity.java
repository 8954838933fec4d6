/*
 * Lists warehouse goods in one of three states chosen by tabs, with a storage-count label above
 * the list. Each tab handler records a status, recolors the tabs and calls loadWarehouse with the
 * matching server category ("never", "unsale" or "fdel"). A successful response updates the label
 * and replaces the adapter's goods, passing along the current status. The goods field is shared
 * with openGoods, which maps a clicked position to a goods id.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.WarehouseGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.WarehouseGoodsOInfo;
import com.wang.taking.ui.good.view.GoodActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 仓库管理界面
 */
public class WarehouseManegerActivity extends BaseActivity {
	private WarehouseGoodsAdapter adapter;
	List<WarehouseGoodsOInfo.WarehouseGoodsData> goods;
	/**
	 * One of "unupload", "out" or "delete". Its initial value is also given to the adapter
	 * constructor in init.
	 */
	private String status = "unupload";// 当前的类型（默认“从未上架”）

	private void loadWarehouse(String cate) {
		// Snapshot of status at request time. onNext drops responses whose snapshot no longer
		// matches. Example: tapping "out" and then "delete" quickly leaves the "out" response
		// ignored when it arrives.
		final String requestStatus = status;

		apiInterface.getWarehouseData(user.getId(), user.getToken(),
						cate)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseEntity<WarehouseGoodsOInfo>>() {
					@Override
					public void onNext(ResponseEntity<WarehouseGoodsOInfo> entity) {
						if (null == entity || !requestStatus.equals(WarehouseManegerActivity.this.status))
							return;
						// This local shadows the field, so the field is read as
						// WarehouseManegerActivity.this.status.
						String status = entity.getStatus();
						if ("200".equals(status)) {
							WarehouseGoodsOInfo warehouseGoodsOInfo = entity.getData();
							// Null data returns early and leaves both the label and the list
							// unchanged.
							if (warehouseGoodsOInfo == null)
								return;
							String storageNumber = warehouseGoodsOInfo.getStorage_number();
							// An empty storage number hides the label; the list is still refreshed.
							if (TextUtils.isEmpty(storageNumber)) {
								messageText.setVisibility(View.GONE);
							} else {
								// Font tags render the label gray and the number red.
								String title = "<font color=\"#999999\">仓储量</font>" + "<font color=\"#E83228\">" + storageNumber + "</font>";// html设置多种不同颜色
								messageText.setText(Html.fromHtml(title));
								messageText.setTextSize(12.0F);
								messageText.setVisibility(View.VISIBLE);
							}

							goods = warehouseGoodsOInfo.getList();
							// A null or empty list clears the adapter and shows a toast. goods may
							// then be null or empty, which openGoods checks for.
							if (goods != null && goods.size() > 0) {
								// 刷新adapter显示
								adapter.replaceGoods(goods, WarehouseManegerActivity.this.status);
							} else {
								adapter.clearGoods();
								AppDialogs.showToast(WarehouseManegerActivity.this, "暂无数据");
							}
						} else {
							DateUtils.dispatchAction(WarehouseManegerActivity.this, status, entity.getInfo());
						}
					}

					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable e) {
						// Only a toast is shown. The list keeps its previous contents.
						AppDialogs.showToast(WarehouseManegerActivity.this, "网络异常，请稍后重试");
					}

					@Override
					public void onSubscribe(Disposable d) {
					}
				});
	}

	private void openGoods(View view, int position) {
		// The bounds check ignores clicks on positions beyond the current goods list. A valid
		// click opens GoodActivity with the goods id and type "store".
		if (goods != null && position < goods.size()) {
			startActivity(new Intent(WarehouseManegerActivity.this, GoodActivity.class).
					putExtra("goodsId", goods.get(position).getGoods_id()).
					putExtra("type", "store")
			);
		}
	}

	TextView unuploadTab;
	TextView outTab;
	TextView deleteTab;
	RecyclerView recyclerView;

	private void onUnuploadClick(View v) {
		status = "unupload";
		highlightTab(unuploadTab, outTab, deleteTab);
		loadWarehouse("never");
	}

	private void onOutClick(View v) {
		status = "out";
		highlightTab(outTab, unuploadTab, deleteTab);
		loadWarehouse("unsale");
	}

	private void onDeleteClick(View v) {
		status = "delete";
		highlightTab(deleteTab, outTab, unuploadTab);
		loadWarehouse("fdel");
	}

	/**
	 * The first argument turns red and the other two dark gray, so the order of the two inactive
	 * arguments does not matter.
	 */
	private void highlightTab(TextView active, TextView inactive1, TextView inactive2) {
		active.setTextColor(Color.parseColor("#E83228"));
		inactive1.setTextColor(Color.parseColor("#333333"));
		inactive2.setTextColor(Color.parseColor("#333333"));
	}

	private void init() {
		super.initViews();
		setTitleText("仓库管理");
		// 初始化RecyclerView列表显示数据
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		// The adapter is created before the first load, because onNext writes into it.
		adapter = new WarehouseGoodsAdapter(this,
				apiInterface,
				user,
				status);   //状态
		recyclerView.setAdapter(adapter);

		// 初始化：从未上架为当前选中状态
		highlightTab(unuploadTab, outTab, deleteTab);
		loadWarehouse("never");

		adapter.setOnItemClickListener(this::openGoods);
		findViewById(R.id.tv_unupload).setOnClickListener(this::onUnuploadClick);
		findViewById(R.id.tv_out).setOnClickListener(this::onOutClick);
		findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClick);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouse_mangers);
		// Tabs and the list are bound before init, which styles them and attaches the adapter.
		unuploadTab = (TextView) findViewById(R.id.tv_unupload);
		outTab = (TextView) findViewById(R.id.tv_out);
		deleteTab = (TextView) findViewById(R.id.tv_delete);
		recyclerView = (RecyclerView) findViewById(R.id.rv_warehouse_goods);
		init();
		setBackClickListener();
	}
}
