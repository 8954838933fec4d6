/*
 * Builds a table with frozen headers inside a PanelListLayout. The top row holds a fixed title
 * cell beside horizontally scrolling column titles; below it, a fixed left column of row titles
 * sits beside the caller's content ListView, wrapped in its own horizontal scroller, all inside a
 * RefreshLayout. initAdapter reads the stored sizes, colours and titles to create the views;
 * setTitle, setColumnTitles, setColumnTitle and setOnLoadListener also update views already built,
 * while the other setters take effect only at the next initAdapter. syncScroll ties the two
 * horizontal scrollers together and drives the left list from the content list's vertical
 * position, and after layout matchColumnWidths copies each content cell's width to its column
 * title. Subclasses supply the content rows through getContentAdapter.
 */
package com.wang.taking.view.panellistlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.baseInterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格适配器：左上角标题、横向可滚的列标题、固定的左列（行标题）和内容列表。
 * 内容行由子类 getContentAdapter() 提供，列宽取内容行中各子 View 的宽度。
 */
public abstract class AbstractPanelListAdapter {

    private final Context context;
    private final PanelListLayout panelListLayout;
    private final ListView contentListView;

    private ListView leftListView;
    private LinearLayout columnTitleLayout;
    private HorizontalScrollView headerScroll;
    private HorizontalScrollView contentScroll;
    private TextView titleView;
    private RefreshLayout refreshLayout;
    private BaseAdapter contentAdapter;
    private ArrayAdapter<String> rowTitleAdapter;

    /**
     * Sizes are in dp and are converted by dp() when the views are built.
     */
    private int titleWidth = 80;
    private int titleHeight = 40;
    private int rowHeight = 40;
    private String title = "";
    private int titleColor = Color.parseColor("#333333");
    /**
     * Dimension resource id for the text size of every cell made by createCell; 0 keeps the
     * TextView default.
     */
    private int titleTextSizeRes;
    private int titleBackgroundColor = Color.WHITE;
    private int headerBackgroundColor = Color.WHITE;
    /**
     * Drawable resource id; when non-zero it replaces titleBackgroundColor on the title cell.
     */
    private int titleBackgroundResource;
    private int columnColor = Color.TRANSPARENT;
    private int rowColor = Color.TRANSPARENT;
    /**
     * Row to scroll to on the first build; 0 leaves the list at the top.
     */
    private int initPosition;
    /**
     * Holds Objects so styled CharSequence titles keep their spans; buildColumnTitles turns any
     * other value into a String.
     */
    private final List<Object> columnTitles = new ArrayList<>();
    private final List<String> rowTitles = new ArrayList<>();
    private RefreshLayout.OnLoadListener onLoadListener;
    private OnItemClickListener onHeaderClickListener;

    public AbstractPanelListAdapter(Context context, PanelListLayout panelListLayout, ListView contentListView) {
        this.context = context;
        this.panelListLayout = panelListLayout;
        this.contentListView = contentListView;
    }

    /** 内容行的适配器 */
    protected abstract BaseAdapter getContentAdapter();

    public void setTitleWidth(int dp) {
        this.titleWidth = dp;
    }

    public void setTitleHeight(int dp) {
        this.titleHeight = dp;
    }

    public void setRowHeight(int dp) {
        this.rowHeight = dp;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleColor(String color) {
        this.titleColor = Color.parseColor(color);
    }

    public void setTitleTextSize(int dimenRes) {
        this.titleTextSizeRes = dimenRes;
    }

    public void setTitleBackgroundColor(String color) {
        this.titleBackgroundColor = Color.parseColor(color);
    }

    public void setHeaderBackgroundColor(String color) {
        this.headerBackgroundColor = Color.parseColor(color);
    }

    public void setTitleBackgroundResource(int resId) {
        this.titleBackgroundResource = resId;
    }

    /** 列标题的背景色 */
    public void setColumnColor(String color) {
        this.columnColor = Color.parseColor(color);
    }

    /** 行标题（左列）的背景色 */
    public void setRowColor(String color) {
        this.rowColor = Color.parseColor(color);
    }

    /** 表格首次显示时滚动到的行 */
    public void setInitPosition(int position) {
        this.initPosition = position;
    }

    public void setColumnTitles(List<?> titles) {
        columnTitles.clear();
        // A null list throws here.
        columnTitles.addAll(titles);
        if (columnTitleLayout != null) {
            buildColumnTitles();
        }
    }

    public void setColumnTitle(int index, CharSequence text) {
        if (index >= 0 && index < columnTitles.size()) {
            // An index outside either range is ignored rather than thrown.
            columnTitles.set(index, text);
        }
        if (columnTitleLayout != null && index >= 0 && index < columnTitleLayout.getChildCount()) {
            ((TextView) columnTitleLayout.getChildAt(index)).setText(text);
        }
    }

    public void setRowTitles(List<String> titles) {
        rowTitles.clear();
        // The row-title adapter reads this same list, so changes show after notifyDataChanged.
        rowTitles.addAll(titles);
    }

    public void setOnLoadListener(RefreshLayout.OnLoadListener listener) {
        this.onLoadListener = listener;
        if (refreshLayout != null) {
            refreshLayout.setOnLoadListener(listener);
        }
    }

    public void setOnHeaderClickListener(OnItemClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void notifyDataChanged() {
        if (rowTitleAdapter != null) {
            rowTitleAdapter.notifyDataSetChanged();
        }
        if (contentAdapter != null) {
            contentAdapter.notifyDataSetChanged();
        }
        // Widths are read after the next layout pass, once the content rows have sizes.
        contentListView.post(this::matchColumnWidths);
    }

    /** 由 PanelListLayout.setAdapter 调用，搭建整个表格 */
    void initAdapter() {
        // A view can have only one parent, so the content list is detached from wherever it sits
        // (its layout file or an earlier contentScroll) before contentScroll takes it.
        ViewGroup oldParent = (ViewGroup) contentListView.getParent();
        if (oldParent != null) {
            oldParent.removeView(contentListView);
        }
        // Clears an earlier build, so calling initAdapter again rebuilds the table instead of
        // stacking a second one.
        panelListLayout.removeAllViews();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setBackgroundColor(headerBackgroundColor);
        titleView = createCell(title, titleWidth, titleHeight);
        titleView.setBackgroundColor(titleBackgroundColor);
        if (titleBackgroundResource != 0) {
            titleView.setBackgroundResource(titleBackgroundResource);
        }
        header.addView(titleView);
        headerScroll = new HorizontalScrollView(context);
        headerScroll.setHorizontalScrollBarEnabled(false);
        columnTitleLayout = new LinearLayout(context);
        columnTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerScroll.addView(columnTitleLayout);
        // Zero width with weight 1 gives the column titles all the width left over after the title
        // cell.
        header.addView(headerScroll, new LinearLayout.LayoutParams(0, dp(titleHeight), 1));
        buildColumnTitles();
        root.addView(header);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        leftListView = new ListView(context);
        leftListView.setVerticalScrollBarEnabled(false);
        leftListView.setDivider(null);
        rowTitleAdapter = new ArrayAdapter<String>(context, 0, rowTitles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when there is one; new cells are titleWidth wide and
                // rowHeight high.
                TextView cell = convertView instanceof TextView ? (TextView) convertView : createCell("", titleWidth, rowHeight);
                cell.setText(getItem(position));
                cell.setBackgroundColor(rowColor);
                return cell;
            }
        };
        leftListView.setAdapter(rowTitleAdapter);
        body.addView(leftListView, new LinearLayout.LayoutParams(dp(titleWidth), ViewGroup.LayoutParams.MATCH_PARENT));
        contentScroll = new HorizontalScrollView(context);
        // WRAP_CONTENT width lets the list grow wider than the screen, giving the horizontal
        // scroller room to move.
        contentScroll.addView(contentListView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(contentScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        refreshLayout = new RefreshLayout(context);
        // The refresh gesture is turned off; the layout still gets the content list's scroll
        // events through syncScroll.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnLoadListener(onLoadListener);
        refreshLayout.addView(body);
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        panelListLayout.addView(root);

        contentAdapter = getContentAdapter();
        contentListView.setAdapter(contentAdapter);
        syncScroll();
        if (initPosition > 0) {
            contentListView.setSelection(initPosition);
        }
        // Column widths can only be read once the rows are laid out.
        contentListView.post(this::matchColumnWidths);
    }

    private void buildColumnTitles() {
        columnTitleLayout.removeAllViews();
        for (int i = 0; i < columnTitles.size(); i++) {
            Object text = columnTitles.get(i);
            // Each column title starts at 100dp wide until matchColumnWidths resizes it.
            TextView cell = createCell(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text), 100, titleHeight);
            cell.setBackgroundColor(columnColor);
            // The lambda needs an effectively final copy of i.
            int index = i;
            cell.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onItemClick(v, index);
                }
            });
            columnTitleLayout.addView(cell);
        }
    }

    private void syncScroll() {
        // Each scroller mirrors the other's x; scrollTo to the position a view already has reports
        // no change, so the pair does not call each other forever.
        headerScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> contentScroll.scrollTo(x, 0));
        contentScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> headerScroll.scrollTo(x, 0));
        contentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = view.getChildAt(0);
                if (first != null) {
                    // Puts the left list's first visible row at the same item and pixel offset as
                    // the content list's, keeping the row titles beside their rows as content
                    // scrolls.
                    leftListView.setSelectionFromTop(firstVisibleItem, first.getTop());
                }
                refreshLayout.onListScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
        // Consuming every touch stops the left list from scrolling by itself; it moves only with
        // the content list.
        leftListView.setOnTouchListener((v, event) -> true);
    }

    /** 列标题宽度与内容行中对应子 View 的宽度一致 */
    private void matchColumnWidths() {
        // Widths come from the first visible row only; with no row yet, or a row that is not a
        // ViewGroup, nothing changes.
        View row = contentListView.getChildAt(0);
        if (!(row instanceof ViewGroup)) {
            return;
        }
        ViewGroup rowGroup = (ViewGroup) row;
        // Stops at the shorter of titles and cells, so extra titles keep their 100dp width.
        for (int i = 0; i < columnTitleLayout.getChildCount() && i < rowGroup.getChildCount(); i++) {
            View cell = columnTitleLayout.getChildAt(i);
            ViewGroup.LayoutParams params = cell.getLayoutParams();
            params.width = rowGroup.getChildAt(i).getWidth();
            cell.setLayoutParams(params);
        }
    }

    private TextView createCell(CharSequence text, int widthDp, int heightDp) {
        TextView cell = new TextView(context);
        // AbsListView.LayoutParams lets the same cell also be returned as a row of the left
        // ListView.
        cell.setLayoutParams(new AbsListView.LayoutParams(dp(widthDp), dp(heightDp)));
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(titleColor);
        if (titleTextSizeRes != 0) {
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(titleTextSizeRes));
        }
        cell.setText(text);
        return cell;
    }

    private int dp(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 41dp at density 2.75 is 112.75,
        // plus 0.5 is 113.25, which gives 113.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
