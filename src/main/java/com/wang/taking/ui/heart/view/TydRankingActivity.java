/*
 * Shows a ranking list of TydInfo rows for one calendar year, which the user picks from a
 * drop-down popup of years. init builds the list adapter, fills yearList from the current year
 * downward, prepares the popup's ListView and asks TydPresenter for the current year's data.
 * Picking a year in the popup stores it in selectedYear, requests that year and updates the year
 * label. Results come back through onSuccess2, which replaces the adapter's whole list.
 */
package com.wang.taking.ui.heart.view;

import app.contract.BasePresenter;

import app.income.TydPresenter;

import adapter.TextListAdapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityTydRankingBinding;
import com.wang.taking.ui.heart.model.TydInfo;
import com.wang.taking.ui.heart.view.adapter.TydRankingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.wang.taking.utils.ObjectUtil;

public class TydRankingActivity extends BaseActivity<TydPresenter> implements BasePresenter.ResultCallback {

    private TydRankingAdapter adapter;

    /**
     * The year whose ranking is on screen; it starts as the current year and changes only in
     * onYearSelected.
     */
    private int selectedYear;

    /**
     * Year strings, newest first, shared by the popup's adapter and by onYearSelected, which maps
     * a tapped position back to a year.
     */
    private final List yearList = new ArrayList();

    private PopupWindow yearPopup;
    /**
     * Width of the year selector in pixels, read once after layout and used as the popup width.
     */
    private int popupWidth;

    private ListView yearListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tyd_ranking;
    }

    public TydPresenter createPresenter() {
        return new TydPresenter(activity, this);
    }

    @Override
    public void init() {

        final ActivityTydRankingBinding binding = (ActivityTydRankingBinding) getBinding();
        final TydPresenter presenter = createPresenter();
        binding.setViewModel(presenter);
        presenter.setText2("体验店排行榜");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TydRankingAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        selectedYear = Calendar.getInstance().get(Calendar.YEAR);

        binding.yearText.setText(String.valueOf(selectedYear));
        // Builds entries from the current year down to 2019, since the loop stops before 2018; in
        // 2024 the list is 2024 through 2019, six entries.
        for (int i = selectedYear; i > 2018; i--) {
            yearList.add(i + "");
        }

        yearListView = new ListView(activity);
        yearListView.setBackgroundResource(R.drawable.drawable_barcode_reason_popup_white_bg);
        yearListView.setDivider(null);
        TextListAdapter typeAdapter = new TextListAdapter(activity, yearList);
        yearListView.setAdapter(typeAdapter);

        ViewTreeObserver vto = binding.yearSelector.getViewTreeObserver();
        // The selector's width is zero until it has been laid out, so it is read in a global
        // layout callback rather than directly in init.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                popupWidth = binding.yearSelector.getWidth();
                binding.yearText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.yearSelector.setOnClickListener(v -> showYearPopup(binding, v));

        yearListView.setOnItemClickListener((parent, view, position, id) -> onYearSelected(presenter, binding, parent, view, position, id));

        presenter.loadTydList("", "", selectedYear + "", "2");
    }

    private void showYearPopup(ActivityTydRankingBinding binding, View v) {
        // The popup is built on the first tap and then reused, so its width is whatever popupWidth
        // held at that first tap; its height is 300 pixels.
        if (yearPopup == null) {
            yearPopup = new PopupWindow(yearListView, popupWidth, 300);
            yearPopup.setOutsideTouchable(true);
        }
        yearPopup.showAsDropDown(binding.yearSelector);
    }

    private void onYearSelected(TydPresenter presenter, ActivityTydRankingBinding binding, AdapterView<?> parent, View view, int position, long id) {
        // The list holds only strings made from ints, so parseInt succeeds; yearPopup is non-null
        // here because the list view is shown only inside the popup.
        selectedYear = Integer.parseInt((String) yearList.get(position));
        presenter.loadTydList("", "", "" + selectedYear, "2");
        yearPopup.dismiss();
        binding.yearText.setText(String.valueOf(selectedYear));
    }

    @Override
    public void onSuccess2(Object obj, int type) {
        // A null result is ignored and the previous list stays on screen.
        if (obj != null) {
            List<TydInfo> list = ObjectUtil.castList(obj, TydInfo.class);
            adapter.setList(list);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
