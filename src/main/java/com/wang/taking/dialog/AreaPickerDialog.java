/*
 * Picks a province, city and district in three steps inside a bottom sheet that is half the screen
 * tall. The field level selects the step on show: loadLevel redraws the tabs for that step and
 * requests its options from getAddress, using the id of the area picked one step up, and
 * showOptions fills the list when the answer arrives. Clicking a row stores it in areas at the
 * current level, then either moves down one step or, at the last step, passes all three to the
 * listener and closes. Pending requests share one CompositeDisposable, so moving to another step
 * or dismissing drops an older answer.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.Area;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 省 / 市 / 区三级地址选择：依次从接口 getAddress(parent_id) 取下一级（省份的 parent_id 为 "1"），
 * 选完区县后回调三级地址并关闭。点上方已选的某一级可回到该级重新选择。
 */
public class AreaPickerDialog extends Dialog {

    /**
     * Indexed by level; the tab for the current step shows its hint, while tabs before it show the
     * chosen name instead.
     */
    private static final String[] LEVEL_HINTS = {"请选择省份", "请选择城市", "请选择区县"};

    private final OnAreaSelectListener listener;
    /**
     * Chosen area per level, from 0 (province) to 2 (district). After going back, entries from the
     * current level onward still hold old picks, but tabs never show them and each is overwritten
     * before onSelect can run.
     */
    private final Area[] areas = new Area[3];
    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter must be notified
     * after every change.
     */
    private final List<Area> options = new ArrayList<>();
    private final TextView[] tabs = new TextView[3];
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ArrayAdapter<Area> adapter;
    /**
     * Current step from 0 to 2. It only grows by one in onAreaClick, or drops back to an earlier
     * tab.
     */
    private int level;

    public interface OnAreaSelectListener {
        void onSelect(Area[] areas);
    }

    public AreaPickerDialog(Context context, OnAreaSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabLayout = new LinearLayout(getContext());
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = createText("", Color.parseColor("#333333"));
            int tabLevel = i;
            // Only a tab before the current step reacts. For example, at the district step (level
            // 2) a click on the province tab sets level to 0 and reloads the province list.
            tab.setOnClickListener(v -> {
                if (tabLevel < level) {
                    level = tabLevel;
                    loadLevel();
                }
            });
            tabs[i] = tab;
            tabLayout.addView(tab);
        }
        root.addView(tabLayout);
        ListView listView = new ListView(getContext());
        // Resource id 0 is passed because getView builds every row itself and never inflates one.
        adapter = new ArrayAdapter<Area>(getContext(), 0, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row here is a TextView, so a recycled view is reused and only its text
                // changes.
                TextView item = convertView instanceof TextView ? (TextView) convertView : createText("", Color.parseColor("#333333"));
                item.setText(getItem(position).getName());
                return item;
            }
        };
        listView.setAdapter(adapter);
        // The clicked position indexes options directly, because the adapter is backed by that
        // same list.
        listView.setOnItemClickListener((parent, view, position, id) -> onAreaClick(options.get(position)));
        // Height 0 with weight 1 lets the list take all the height left under the tab row.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Half the display height; for example, 1920 px gives a 960 px sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDisplayMetrics().heightPixels / 2);
        }
        // Must come after the adapter is created, because loadLevel notifies it.
        loadLevel();
    }

    /**
     * Records the pick for this step. Below the district step it advances, so the next load uses
     * this area's id as the parent; at the district step it reports and closes.
     */
    private void onAreaClick(Area area) {
        areas[level] = area;
        if (level < areas.length - 1) {
            level++;
            loadLevel();
        } else {
            // The listener receives the areas field itself.
            listener.onSelect(areas);
            dismiss();
        }
    }

    /**
     * Dropping the pending request and the old rows first keeps a slow answer for an earlier step
     * from filling the list. For example, at level 1 the province tab shows its chosen name, the
     * city tab shows its hint highlighted, and the district tab is hidden.
     */
    private void loadLevel() {
        disposables.clear();
        options.clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tabs[i].setTextColor(i == level ? Color.parseColor("#E8380D") : Color.parseColor("#333333"));
            tabs[i].setText(i < level ? areas[i].getName() : LEVEL_HINTS[i]);
        }
        // The first step always uses parent id "1"; any later step uses the id of the area stored
        // one level up.
        String parentId = level == 0 ? "1" : areas[level - 1].getId();
        disposables.add(InterfaceManager.getInstance().getApiInterface().getAddress(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOptions, e -> AppDialogs.showToast(getContext(), "网络错误")));
    }

    /**
     * Rows are replaced only when the status equals "200" and data is non-null. Otherwise the list
     * stays empty and the server's info text is shown as a toast.
     */
    private void showOptions(ResponseEntity<List<Area>> response) {
        options.clear();
        if ("200".equals(response.getStatus()) && response.getData() != null) {
            options.addAll(response.getData());
        } else {
            AppDialogs.showToast(getContext(), response.getInfo());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // Disposes the pending request so its answer no longer touches this dialog once it is
        // closed.
        disposables.clear();
        super.dismiss();
    }

    /**
     * Row and tab factory with 12 dp of padding on every side, converted to pixels for this
     * display, and 15 sp text.
     */
    private TextView createText(String text, int color) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
