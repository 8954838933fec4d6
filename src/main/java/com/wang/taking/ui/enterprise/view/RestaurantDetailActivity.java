/*
 * Shows a restaurant's detail page and lets the user put private rooms or tables into a
 * reservation cart, then order them for a chosen day and time range. init reads the id extra,
 * builds the header and lists, and asks the view model for the detail. The view model is built
 * with this activity, and the public methods bindDetail, onCartLoaded, addReserveCount,
 * onTableRemoved and onClaimSuccess take its results and fill adapters or open dialogs. A
 * bottom-bar click sets reserveMode and loads the cart into cartEntity, which feeds the room list
 * dialog (mode 0) or the time option dialog (mode 1). weekIndex, startIndex and endIndex are
 * shared by the option dialog, the pickers and the order confirmation, so submitting uses the
 * values they hold last.
 */
package com.wang.taking.ui.enterprise.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.baseInterface.MyClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseDialog;
import com.wang.taking.databinding.ActivityRestaurantDetailBinding;
import com.wang.taking.dialog.ConfirmDialog;
import com.wang.taking.dialog.LoadingDialog;
import com.wang.taking.dialog.MerchantDetailDialog;
import com.wang.taking.entity.enterprise.CartEntity;
import com.wang.taking.entity.enterprise.DayViableTime;
import com.wang.taking.entity.enterprise.PickMenuActivity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.entity.enterprise.RestaurantDetailEntity;
import com.wang.taking.entity.enterprise.Table;
import com.wang.taking.entity.enterprise.ViableTime;
import com.wang.taking.entity.enterprise.WeekOption;
import com.wang.taking.ui.enterprise.adapter.RestaurantCouponAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantDishesAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantLabelAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantOptionAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantTableAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantTasteAdapter;
import com.wang.taking.ui.enterprise.viewmodel.RestaurantDetailViewModel;
import com.wang.taking.utils.CoordinateUtils;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;


/**
 * Screen tied to RestaurantDetailViewModel through BaseActivity. Nearly every handler reads detail
 * or cartEntity, which exist only after the matching load has finished.
 */
public class RestaurantDetailActivity extends BaseActivity<RestaurantDetailViewModel> {
    /**
     * Intent extra key: start writes the restaurant id under it and init reads it back.
     */
    private static final String KEY_ID = "key_id";
    /**
     * Slots added after startIndex to give the default endIndex in showOptionDialog. For example,
     * with 12 slots a start of 3 gives end 8, and a start of 9 gives min(14, 11) = 11.
     */
    private static final int VIEWABLE_SLOT_COUNT = 5;

    private ActivityRestaurantDetailBinding binding;
    private RestaurantDetailViewModel viewModel;

    private ImageView headerImage;
    private TextView addressView;
    private TextView reserveCountView;
    private View headerView;
    private TextView nameView;
    private RestaurantTasteAdapter tasteAdapter;
    private RestaurantDishesAdapter dishesAdapter;
    private RestaurantCouponAdapter couponAdapter;
    private RestaurantTableAdapter tableAdapter;
    private RestaurantLabelAdapter labelAdapter;
    private TextView timeView;
    private TextView stateView;
    private TextView ratingView;

    private RestaurantOptionAdapter optionAdapter;
    private TextView weekView;
    private TextView timeOptionView;
    private TextView emptyTipView;
    private RecyclerView roomListView;
    private TextView roomTitleView;
    /**
     * Last detail given to bindDetail. It stays null until then, which is why the header click
     * handlers check it first.
     */
    private RestaurantDetailEntity detail;
    /**
     * Cart from the last onCartLoaded. showOptionDialog, showRoomListDialog, selectDate and the
     * pickers read it, so they only work once a cart has loaded.
     */
    private CartEntity cartEntity;
    private String restaurantId;
    /**
     * weekIndex is a day offset from today. startIndex and endIndex index into
     * cartEntity.getViableTimes(). startIndex becomes -1 when no slot later today is left.
     */
    private int weekIndex = 0;
    private int startIndex = 0;
    private int endIndex = 0;
    private BaseDialog roomDialog;
    /**
     * Row in optionAdapter the user asked to delete. It is kept here because the row is only
     * removed in onTableRemoved, after the view model reports success.
     */
    private int deletePosition;
    /**
     * Cart size. It is set from detail.getCartNum() and changed by addReserveCount and
     * onTableRemoved. When it is zero or less, the order buttons show an alert instead of loading
     * the cart.
     */
    private int reserveCount = 0;
    private String eatStartTime;
    private String eatEndTime;
    /**
     * 0 opens the room list and 1 opens the time option dialog. It must be set before loadCart so
     * onCartLoaded knows which dialog to build.
     */
    private int reserveMode;
    /**
     * Reused on each bindDetail call and cleared first, so banner images do not pile up across
     * reloads.
     */
    private List<String> bannerUrls = new ArrayList<>();

    /**
     * Builds an explicit intent carrying the restaurant id and launches it through ActivityUtils.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RestaurantDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurant_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

        /**
         * Each call makes a new view model and stores it in viewModel. The handlers use whichever
         * instance was created last.
         */
        public RestaurantDetailViewModel getViewModel() {
        viewModel = new RestaurantDetailViewModel(this);
        return viewModel;
    }

    @Override
    public void init() {
        // restaurantId must be read before loadDetail, because the request is keyed by it.
        binding = (ActivityRestaurantDetailBinding) getBinding();
        binding.setViewModel(getViewModel());
        restaurantId = getIntent().getStringExtra(KEY_ID);

        initView();
        loadDetail();
    }

    private void initView() {
        headerImage = binding.imageView;
        // The count label is the binding's tvAddress, which is also the box-order button wired
        // below, so the count shows on that button.
        reserveCountView = binding.tvAddress;
        binding.imgBack.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        tableAdapter = new RestaurantTableAdapter();
        // Three child views are registered, but handleTableChildClick only acts on the add-box and
        // add-desk ids.
        tableAdapter.addChildClickViewIds(R.id.tv_add_box, R.id.tv_add_desk, R.id.tv_not_click);
        tableAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleTableChildClick(adapter, view, position);
        });
        // Opens LoadingDialog with the restaurant's reserve notice, its reminder and the tapped
        // table. detail is not checked here because the adapter only gets rows from detail, after
        // bindDetail.
        tableAdapter.setOnItemClickListener((adapter, view, position) -> {
            Table item = (Table) adapter.getData().get(position);
            new LoadingDialog(activity, detail.getRestaurants().getBoxReserveNotice(), detail.getRestaurants().getBoxRemind(), item).show();
        });
        // Inflated with no parent and then attached with setHeaderView, so the header scrolls
        // together with the table rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_restaurant_detail_header, null, false);

        headerView.findViewById(R.id.tv_dish_more).setOnClickListener(this::onDishMoreClick);

        nameView = headerView.findViewById(R.id.name);
        RecyclerView tasteRecycle = headerView.findViewById(R.id.recycle_view_taste);
        RecyclerViewUtils.initRecyclerView(tasteRecycle, 0);
        tasteAdapter = new RestaurantTasteAdapter();
        tasteRecycle.setAdapter(tasteAdapter);

        RecyclerView dishesRecycle = headerView.findViewById(R.id.recycle_view_dishes);
        LinearLayoutManager dishLayoutManager = new LinearLayoutManager(this);
        dishLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dishesRecycle.setLayoutManager(dishLayoutManager);
        dishesAdapter = new RestaurantDishesAdapter();
        dishesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the menu picker for the tapped dish's merchant id with target 0.
            PickMenuActivity.startTarget(this, dishesAdapter.getItem(position).getMerId(), 0);
        });
        dishesRecycle.setAdapter(dishesAdapter);

        RecyclerView couponRecycle = headerView.findViewById(R.id.recycle_view_coupon);
        LinearLayoutManager couponLayoutManager = new LinearLayoutManager(this);
        couponLayoutManager.setOrientation(RecyclerView.VERTICAL);
        couponRecycle.setLayoutManager(couponLayoutManager);
        couponAdapter = new RestaurantCouponAdapter();
        couponAdapter.addChildClickViewIds(R.id.tv_go);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onCouponGoClick(adapter, view, position);
        });
        couponRecycle.setAdapter(couponAdapter);

        addressView = headerView.findViewById(R.id.tv_address);
        timeView = headerView.findViewById(R.id.tv_time);
        stateView = headerView.findViewById(R.id.tv_state);
        ratingView = headerView.findViewById(R.id.tv_rating);

        tableAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(tableAdapter);

        RecyclerView labelRecycle = headerView.findViewById(R.id.recycle_view_mating);
        // Vertical scrolling is turned off so the labels wrap into rows inside the header instead
        // of scrolling on their own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        labelRecycle.setLayoutManager(flexboxLayoutManager);

        labelAdapter = new RestaurantLabelAdapter();
        labelRecycle.setAdapter(labelAdapter);

        headerView.findViewById(R.id.btnEnvironment).setOnClickListener(view -> {
            if (detail == null) return;
            new MerchantDetailDialog(activity, detail.getRestaurants().getMer_detail()).show();
        });
        // Sends 1 when the restaurant is not yet collected (isCollect 0) and 0 otherwise, which
        // flips the current state. The merchant id is passed for both id arguments.
        headerView.findViewById(R.id.tv_like).setOnClickListener(view -> {
            if (detail == null) return;
            int collect = 0;
            if (detail.getRestaurants().getIsCollect() == 0) {
                collect = 1;
            }
            viewModel.toggleCollect(detail.getRestaurants().getMerId(), 2, detail.getRestaurants().getMerId(), collect);
        });
        headerView.findViewById(R.id.tv_share).setOnClickListener(this::onShareClick);
        headerView.findViewById(R.id.tv_location_nav).setOnClickListener(this::onNavigationClick);

        TextView boxTab = headerView.findViewById(R.id.tv_box);
        TextView deskTab = headerView.findViewById(R.id.tv_desk);
        View boxLayout = headerView.findViewById(R.id.layout_box);
        View deskLayout = headerView.findViewById(R.id.layout_desk);
        // The two tabs swap the table adapter between detail.getTables() and detail.getDesk().
        boxLayout.setOnClickListener(view -> selectBoxTab(boxTab, deskTab, boxLayout, deskLayout, view));
        deskLayout.setOnClickListener(view -> selectDeskTab(boxTab, deskTab, boxLayout, deskLayout, view));
        // Starts on the box tab, which matches bindDetail filling the adapter with getTables().
        boxTab.setSelected(true);
        deskTab.setSelected(false);
        boxLayout.setSelected(true);
        deskLayout.setSelected(false);

        binding.tvAddress.setOnClickListener(this::onBoxOrderClick);
        binding.tvTitle.setOnClickListener(this::onDeskOrderClick);
    }

    /**
     * Marks the box tab and its layout as selected and shows the room list. The list only changes
     * when detail has loaded.
     */
    private void selectBoxTab(TextView boxTab, TextView deskTab, View boxLayout, View deskLayout, View view) {
        boxTab.setSelected(true);
        deskTab.setSelected(false);
        boxLayout.setSelected(true);
        deskLayout.setSelected(false);

        if (detail != null)
            tableAdapter.setList(detail.getTables());
    }

    /**
     * With an empty cart this only shows the alert. Otherwise it sets mode 0 and loads the cart,
     * whose result goes to onCartLoaded and opens the room list.
     */
    private void onBoxOrderClick(View view) {
        if (reserveCount <= 0) {
            showAddCartDialog();
        } else {
            reserveMode = 0;
            viewModel.loadCart(detail.getRestaurants().getMerId());
        }
    }

    /**
     * Same as the box button, but with mode 1, so the loaded cart opens the time option dialog.
     */
    private void onDeskOrderClick(View view) {
        if (reserveCount <= 0) {
            showAddCartDialog();
        } else {
            reserveMode = 1;
            viewModel.loadCart(detail.getRestaurants().getMerId());
        }
    }

    /**
     * Mirror of selectBoxTab: selects the desk tab and shows detail.getDesk().
     */
    private void selectDeskTab(TextView boxTab, TextView deskTab, View boxLayout, View deskLayout, View view) {
        boxTab.setSelected(false);
        deskTab.setSelected(true);
        boxLayout.setSelected(false);
        deskLayout.setSelected(true);
        if (detail != null)
            tableAdapter.setList(detail.getDesk());
    }

    /**
     * position indexes the list the tab put into the adapter: the add-box button reads getTables()
     * and the add-desk button reads getDesk(). Any other child id does nothing.
     */
    private void handleTableChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_add_box) {
            viewModel.addToCart(((Table) detail.getTables().get(position)).getTableId(), ((Table) detail.getTables().get(position)).getMerId());
        } else if (view.getId() == R.id.tv_add_desk) {
            viewModel.addToCart(((Table) detail.getDesk().get(position)).getTableId(), ((Table) detail.getDesk().get(position)).getMerId());
        }
    }

    private void onDishMoreClick(View view) {
        // Integer.valueOf throws NumberFormatException unless restaurantId holds integer text.
        PickMenuActivity.startTarget(this, Integer.valueOf(restaurantId), 0);
    }

    private void onCouponGoClick(BaseQuickAdapter adapter, View view, int position) {
        // Claims the coupon on the tapped row. On success onClaimSuccess reloads the detail, so
        // the coupon list refreshes.
        viewModel.receiveCoupon(couponAdapter.getItem(position).getCouponId());
    }

    private void onShareClick(View view) {
        // Sharing is not available; the button only shows a short toast.
        ToastUtils.showShort("暂未对外开放订餐，不可分享，静待开放！");
    }

    private void onNavigationClick(View view) {
        // Before bindDetail has run there is no detail, and this and the other header handlers
        // do nothing.
        if (detail == null) return;
        // lat and longX must hold numeric text, because Double.parseDouble throws otherwise.
        openNavigation(detail.getRestaurants().getMerAddress(), Double.parseDouble(detail.getRestaurants().getLat()), Double.parseDouble(detail.getRestaurants().getLongX()));
    }

    /**
     * The picker's item is cast to Integer because showPeopleNumPicker gives the picker a list of
     * Integer. index is not used. setData rebinds the row so the new count shows.
     */
    private void updateEatPeopleNum(int position, int index, Object item1) {
        Table table = optionAdapter.getItem(position);
        table.setEatPeopleNum((Integer) item1);
        optionAdapter.setData(position, table);
    }

    /**
     * If any listed table has is_reserve 2, the confirmation is blocked with a toast. Only when
     * none has it does the order confirmation open.
     */
    private void onConfirmOptionClick(View view) {
        List<Table> tables = optionAdapter.getData();
        for (int i = 0; i < tables.size(); i++) {
            if (tables.get(i).getIs_reserve() == 2) {
                ToastUtils.showShort("选择的包厢列表中包含不可预订的包厢，请删除或者重新选择就餐时段");
                return;
            }
        }
        showOrderConfirmDialog();
    }

    /**
     * Room-list handler. Only the delete view is handled: the position is stored, then a confirm
     * dialog asks, and the server call removes the row later in onTableRemoved.
     */
    private void onOptionChildClick(BaseQuickAdapter adapter, View view, int position) {
        Table table = optionAdapter.getItem(position);
        if (view.getId() == R.id.tv_del) {
            deletePosition = position;
            showDeleteTableDialog(table.getTableId(), "是否删除 " + table.getTableName() + " ?");
        }
    }

    private void onDialogCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onCancelClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onTipClick(View view) {
        showOrderNeedDialog();
    }

    /**
     * Only asks the view model to delete. The local row is removed in onTableRemoved, using
     * deletePosition.
     */
    private void onRemoveTableConfirmed(int tableId, DialogInterface dialogInterface, int i) {
        viewModel.deleteCartTable(tableId);
        dialogInterface.dismiss();
    }

    /**
     * Returns an empty string for any out-of-range index, such as -1 when no slot is left, so the
     * labels show an empty time instead of throwing.
     */
    private String getTimeTextAt(List<ViableTime> timePoints, int index) {
        if (index < 0 || index >= timePoints.size()) {
            return "";
        }
        return timePoints.get(index).getDataStr();
    }

    /**
     * 从今日的时间节点开始，查找第一个尚未到达的可预约时段索引
     */
    private int findNextViableIndex(List<ViableTime> viableTimes) {
        // A null or empty list gives -1, the same as when every slot has passed.
        if (CollectionUtils.isEmpty(viableTimes)) {
            return -1;
        }
        // Each slot's HH:mm text is joined to today's date and compared with now, and the first
        // slot strictly later is returned. For example, at 11:40 with slots 11:30 and 12:00 the
        // result is 1.
        String today = TimeUtils.date2String(new Date(), "yyyy/MM/dd");
        for (int i = 0; i < viableTimes.size(); i++) {
            String dataStr = viableTimes.get(i).getDataStr();
            Date targetDate = TimeUtils.string2Date(today + " " + dataStr, "yyyy/MM/dd HH:mm");
            long diff = TimeUtils.date2Millis(targetDate) - TimeUtils.date2Millis(new Date());
            if (diff > 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 通过流式计算筛选可用的包厢
     */
    private List<Table> filterAvailableTables(List<Table> tables, int weekIndex, int startIndex, int endIndex) {
        // -1 means no usable start slot, so the list is empty and the empty tip shows.
        if (startIndex < 0) {
            return new ArrayList<>();
        }
        // 结束索引至少保证不小于开始索引
        int safeEndIndex = startIndex > endIndex ? startIndex : endIndex;

        // Keeps only the tables whose slots are free over the range on the chosen day.
        return tables.stream()
                .filter(table -> isTableAvailable(weekIndex, startIndex, safeEndIndex, table))
                .collect(Collectors.toList());
    }

    /**
     * Takes the table's slots for day weekIndex. subList excludes its end index, so start 2 and
     * end 5 check slots 2, 3 and 4. When start equals end the sub-list is empty and allMatch
     * returns true.
     */
    private static boolean isTableAvailable(int weekIndex, int startIndex, int endIndex, Table table) {
        List<ViableTime> tableTimes = ((DayViableTime) table.getDayViableTimes().get(weekIndex)).getViableTimes();
        // 只要时间段内出现一次不可用，则该包厢不可选 (allMatch)
        return tableTimes.subList(startIndex, endIndex).stream()
                .allMatch(RestaurantDetailActivity::isTimeAvailable);
    }

    /**
     * Status 0 is the only value this filter treats as free.
     */
    private static boolean isTimeAvailable(ViableTime time) {
        return time.getDataStatus() == 0;
    }

    private void submitOrder(List<Table> data, BaseDialog dialog, View v) {
        // Moves today forward by weekIndex days (86400000 ms per day) and formats it as
        // yyyy-MM-dd. eatStartTime and eatEndTime were just set by showOrderConfirmDialog, so this
        // must run from that dialog.
        Date targetWeek = TimeUtils.getDate(new Date(), weekIndex, 86400000);
        String week = TimeUtils.date2String(targetWeek, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        Restaurant r = detail.getRestaurants();
        Restaurant restaurant = new Restaurant();
        restaurant.setMerId(r.getMerId());
        restaurant.setEatStartTime(week + " " + eatStartTime);
        restaurant.setEatEndTime(week + " " + eatEndTime);

        // The request carries only the merchant id, the two times and trimmed copies of the
        // tables, not the full restaurant.
        List<Table> copyTables = data.stream().map(RestaurantDetailActivity::copyTableForOrder).collect(Collectors.toList());
        restaurant.setTables(copyTables);
        viewModel.submitOrder(restaurant);
        dialog.dismiss();
    }

    /**
     * Copies only id, name, type and people count. A missing or non-positive people count falls
     * back to the table's smallest size, the same number formatTableLabel shows.
     */
    private static Table copyTableForOrder(Table table) {
        Table copy = new Table();
        copy.setTableId(table.getTableId());
        copy.setTableName(table.getTableName());
        copy.setTableType(table.getTableType());
        copy.setEatPeopleNum(table.getEatPeopleNum() == null || table.getEatPeopleNum() <= 0 ? table.getSmallPeople() : table.getEatPeopleNum());
        return copy;
    }

    /**
     * Dismiss handler for the add-cart alert.
     */
    private void onConfirmClick(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Picker callback: updates the label, stores the three indexes and filters the cart tables
     * again. The eat times are not stored here; the confirmation dialog reads them from the
     * indexes.
     */
    private void selectDate(List<WeekOption> weekList, List<ViableTime> timePoints, int selWeekIndex, int startIndex, int endIndex) {
        String weekDate = weekList.get(selWeekIndex).getDateStr();
        String startTime = timePoints.get(startIndex).getDataStr();
        String endTime = timePoints.get(endIndex).getDataStr();
        timeOptionView.setText(weekDate + "  " + startTime + "-" + endTime);

        this.weekIndex = selWeekIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        optionAdapter.setList(filterAvailableTables(cartEntity.getTables(), this.weekIndex, this.startIndex, this.endIndex));
        emptyTipView.setVisibility(optionAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Alert shown when the cart is empty; its confirm button only closes it.
     */
    private void showAddCartDialog() {
        BaseDialog alertDialog = new BaseDialog.Builder(this)
                .setLayout(R.layout.dialog_add_cart_alert)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setWidthDp(250)
                .build();
        alertDialog.getView(R.id.tv_confirm)
                .setOnClickListener(view -> onConfirmClick(alertDialog, view));
        alertDialog.show();
    }

    /**
     * Builds the bottom time-option dialog from cartEntity. It resets the day to today and
     * preselects the next free slot plus VIEWABLE_SLOT_COUNT.
     */
    private void showOptionDialog() {
        BaseDialog optionDialog = new BaseDialog.Builder(this)
                .setLayout(R.layout.dialog_restaurant_option)
                .setGravity(Gravity.BOTTOM)
                .setWidth(-1)
                .setCancelable(true)
                .build();
        optionDialog.getView(R.id.tv_cancel)
                .setOnClickListener(view -> onCancelClick(optionDialog, view));
        optionDialog.getView(R.id.tv_confirm)
                .setOnClickListener(this::onConfirmOptionClick);

        weekView = (TextView) optionDialog.getView(R.id.opt_week);
        timeOptionView = (TextView) optionDialog.getView(R.id.opt_time);
        emptyTipView = (TextView) optionDialog.getView(R.id.tv_empty_tip);
        timeOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(cartEntity.getWeekOptions(), cartEntity.getViableTimes());
            }
        });

        // With no slot left, startIndex is -1 and endIndex becomes min(4, size - 1), so both
        // labels fall back to empty text.
        weekIndex = 0;
        startIndex = findNextViableIndex(cartEntity.getViableTimes());
        eatStartTime = getStartTimeText(cartEntity.getViableTimes(), startIndex);

        endIndex = Math.min(startIndex + VIEWABLE_SLOT_COUNT, cartEntity.getViableTimes().size() - 1);
        eatEndTime = getTimeTextAt(cartEntity.getViableTimes(), endIndex);
        String weekText = CollectionUtils.isEmpty(cartEntity.getWeekOptions()) ? "" : ((WeekOption) cartEntity.getWeekOptions().get(weekIndex)).getDateStr();
        timeOptionView.setText(weekText + "  " + eatStartTime + "-" + eatEndTime);
        RecyclerView optionRecycle = (RecyclerView) optionDialog.getView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        optionRecycle.setLayoutManager(linearLayoutManager);
        optionAdapter = new RestaurantOptionAdapter();
        optionAdapter.addChildClickViewIds(R.id.tv_del, R.id.tv_num);
        // Here delete only drops the row locally, with no server call, unlike the room list. The
        // people view opens a picker from 1 to the table's maxPeople.
        optionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Table table = optionAdapter.getItem(position);
                if (view.getId() == R.id.tv_del) {
                    optionAdapter.getData().remove(position);
                    optionAdapter.notifyItemRemoved(position);
                } else if (view.getId() == R.id.tv_num) {
                    showPeopleNumPicker(position, 1, table.getMaxPeople());
                }
            }
        });
        // The list is filled before the adapter is attached below, so the empty-tip check at the
        // end sees the filtered data.
        optionAdapter.setList(filterAvailableTables(cartEntity.getTables(), weekIndex, startIndex, endIndex));

        optionDialog.show();
        optionRecycle.setAdapter(optionAdapter);
        emptyTipView.setVisibility(optionAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks two map app packages in order. The first gets a view-map URI with the raw lat and
     * lon. The second gets a marker URI with coordinates converted by CoordinateUtils, whose "x,y"
     * result is split on the comma. If neither is installed, only a toast shows.
     */
    private void openNavigation(String address, double lat, double lang) {
        boolean amapInstalled = isAppInstalled(activity, "com.autonavi.minimap");
        boolean baiduMapInstalled = isAppInstalled(activity, "com.baidu.BaiduMap");
        Intent intent;
        if (amapInstalled) {
            // androidamap://viewMap?sourceApplication=appname&poiname=abc&lat=36.2&lon=116.1&dev=1&style=2
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewMap?sourceApplication=示例应用&poiname=" + address + "&lat=" + lat + "&lon=" + lang + "&dev=0&style=2"));
        } else if (baiduMapInstalled) {
            String[] bdLatLon = CoordinateUtils.toBaiduLocation(lat, lang).split(",");
            StringBuffer stringBuffer = new StringBuffer("baidumap://map/marker?location=").append(bdLatLon[0]).append(",").append(bdLatLon[1]).append("&title=" + address);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.baidu.BaiduMap");
        } else {
            ToastUtils.showShort("请先安装高德或者百度地图");
            return;
        }

        startActivity(intent);
    }

    /**
     * Offers every integer from minNum to maxNum and defaults to the largest. For example, 1 and 6
     * give 1..6 with 6 preselected.
     */
    private void showPeopleNumPicker(int position, int minNum, int maxNum) {
        List<Integer> peopleNums = new ArrayList<>();
        for (int i = minNum; i <= maxNum; i++) {
            peopleNums.add(i);
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle("选择就餐人数");
        picker.setBodyWidth(140);
        picker.setData(peopleNums);
        picker.setDefaultPosition(peopleNums.size() - 1);
        picker.setOnOptionPickedListener((index, item1) -> {
            updateEatPeopleNum(position, index, item1);
        });
        picker.show();
    }

    /**
     * Custom picker that sets day, start and end at once. setOptions is called after show with the
     * current indexes, and its callback goes to selectDate.
     */
    private void showTimePicker(List<WeekOption> weekList, List<ViableTime> timePoints) {
        com.wang.taking.view.OptionPicker picker = new com.wang.taking.view.OptionPicker(this,
                (week, start, end) -> {
                    selectDate(weekList, timePoints, week, start, end);
                });
        picker.show();
        picker.setOptions(weekList, timePoints, weekIndex, startIndex, endIndex);
    }

    /**
     * Day-only picker that preselects position 2. A pick stores weekIndex and filters again with
     * the current start and end.
     */
    private void showWeekPicker(List<WeekOption> weekList) {
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle("选择就餐日期");
        picker.setBodyWidth(140);
        picker.setData(weekList);
        picker.setDefaultPosition(2);
        picker.setOnOptionPickedListener(new OptionPicker.OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object data) {
                WeekOption option = (WeekOption) data;
                weekView.setText(option.getDateStr());
                weekIndex = position;
                optionAdapter.setList(filterAvailableTables(cartEntity.getTables(), weekIndex, startIndex, endIndex));
                emptyTipView.setVisibility(optionAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        picker.show();
    }

    /**
     * The positive button deletes by tableId through onRemoveTableConfirmed; the negative button
     * just closes the dialog.
     */
    private void showDeleteTableDialog(int tableId, String content) {
        new ConfirmDialog.Builder(activity)
                .create()
                .setMessage(content)
                .setPositiveBackground(getResources().getDrawable(R.drawable.background_round_b_and_r_5dp_orange))
                .setNegativeButton("取消", (dialogInterface, i) -> onDialogCancel(dialogInterface, i))
                .setPositiveButton("确定", (dialogInterface, i) -> onRemoveTableConfirmed(tableId, dialogInterface, i))
                .show();
    }

    /**
     * Shows the box reserve notice parsed as HTML. It reads detail without a check, so it needs a
     * loaded detail.
     */
    private void showOrderNeedDialog() {
        BaseDialog dialog = new BaseDialog.Builder(this)
                .setLayout(R.layout.dialog_order_need)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
        TextView contentView = (TextView) dialog.getView(R.id.tv_content);
        Spanned textSpanned = Html.fromHtml(detail.getRestaurants().getBoxReserveNotice());
        contentView.setText(textSpanned);
        dialog.getView(R.id.tv_commit)
                .setOnClickListener(view -> onCommitClick(dialog, view));
        dialog.show();
    }

    private static void onCommitClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Summary of the pending order, built from optionAdapter's current rows.
     */
    @SuppressLint("SetTextI18n")
    private void showOrderConfirmDialog() {
        List<Table> data = optionAdapter.getData();

        BaseDialog dialog = new BaseDialog.Builder(this)
                .setLayout(R.layout.dialog_order_confirm)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
        dialog.getView(R.id.tv_tip)
                .setOnClickListener(this::onTipClick);

        TextView tv_name = (TextView) dialog.getView(R.id.tv_name);
        tv_name.setText(detail.getRestaurants().getMerName());

        TextView tv_info = (TextView) dialog.getView(R.id.tv_info);
        // Each table becomes "name/people" and the labels are joined with commas, so two tables
        // give "A/4,B/6". With no rows, reduce is empty and the text is left unchanged.
        data.stream().map(RestaurantDetailActivity::formatTableLabel)
                .reduce((t, n) -> joinWithComma(t, n))
                .ifPresent(tv_info::setText);

        TextView tv_time = (TextView) dialog.getView(R.id.tv_time);
        Date targetWeek = TimeUtils.getDate(new Date(), weekIndex, 86400000);
        String week = TimeUtils.date2String(targetWeek, TimeUtils.getSafeDateFormat("MM月dd"));
        // The eat times are recomputed from the shared indexes, and submitOrder reuses these
        // fields.
        eatStartTime = getTimeTextAt(cartEntity.getViableTimes(), startIndex);
        eatEndTime = getTimeTextAt(cartEntity.getViableTimes(), endIndex);
        tv_time.setText(week + " " + eatStartTime + "-" + eatEndTime);
        dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Submits the same list shown in the summary.
        dialog.getView(R.id.tv_confirm).setOnClickListener(view -> {
            submitOrder(data, dialog, view);
        });
        dialog.show();
    }

    private static String joinWithComma(String t, String n) {
        return t + "," + n;
    }

    /**
     * Uses the chosen people count when it is positive, and the table's smallest size otherwise.
     */
    private static String formatTableLabel(Table table) {
        String people = table.getEatPeopleNum() != null && table.getEatPeopleNum() > 0 ? String.valueOf(table.getEatPeopleNum()) : "" + table.getSmallPeople();
        return table.getTableName() + "/" + people;
    }

    /**
     * Only a negative index is guarded. An index past the end would still throw, unlike
     * getTimeTextAt.
     */
    private String getStartTimeText(List<ViableTime> data, int index) {
        if (index < 0) return "";
        return data.get(index).getDataStr();
    }

    /**
     * Builds the room list dialog and points optionAdapter at a new adapter holding the cart
     * tables. Because optionAdapter is shared, the dialog opened last owns it, and onTableRemoved
     * acts on it.
     */
    private void showRoomListDialog() {
        roomDialog = new BaseDialog.Builder(this)
                .setLayout(R.layout.dialog_room_list)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setWidth(-1)
                .build();
        View imgView = roomDialog.getView(R.id.img_close);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomDialog.dismiss();
            }
        });
        roomListView = (RecyclerView) roomDialog.getView(R.id.recycle_view);
        roomTitleView = (TextView) roomDialog.getView(R.id.tv_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        roomListView.setLayoutManager(linearLayoutManager);
        optionAdapter = new RestaurantOptionAdapter();
        optionAdapter.setDrawableHidden(true);
        optionAdapter.addChildClickViewIds(R.id.tv_del, R.id.tv_num);
        optionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onOptionChildClick(adapter, view, position);
        });
        // Title shows the current cart count in parentheses.
        roomTitleView.setText("包厢列表(" + reserveCount + ")");
        optionAdapter.setList(cartEntity.getTables());
        roomListView.setAdapter(optionAdapter);
        roomDialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void addReserveCount(int num) {
        this.reserveCount += num;
        reserveCountView.setText("预订数量：" + this.reserveCount);
    }

    /**
     * Shows a short success toast and reloads the detail, which refreshes the coupon list.
     */
    public void onClaimSuccess() {
        ToastUtils.showShort("领取成功");
        loadDetail();
    }

    /**
     * Called after a server delete. It lowers the count, removes the stored row, updates both
     * labels and closes the room dialog at zero. It needs roomDialog and roomTitleView from
     * showRoomListDialog.
     */
    public void onTableRemoved() {
        reserveCount -= 1;
        optionAdapter.getData().remove(deletePosition);
        optionAdapter.notifyItemRemoved(deletePosition);
        reserveCountView.setText("预订数量:" + reserveCount);
        roomTitleView.setText("包厢列表(" + reserveCount + ")");
        if (reserveCount == 0) {
            roomDialog.dismiss();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    public boolean isAppInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindDetail(RestaurantDetailEntity detail) {
        this.detail = detail;
        Restaurant restaurant = this.detail.getRestaurants();

        bannerUrls.clear();
        // The banner list holds the restaurant's single banner URL twice.
        bannerUrls.add(restaurant.getBanner());
        bannerUrls.add(restaurant.getBanner());
        binding.bannerPager.setCornerRadius(1)
                .setImages(bannerUrls, false, 1)
                .setPageMargins(0, 0)
                .initIndicators(5)
                .startAutoPlay(3)
                .addRootView();

        TextView likeText = headerView.findViewById(R.id.tv_like);
        // The collect icon is chosen by isCollect: 0 shows the plain icon and any other value the
        // selected one.
        likeText.setCompoundDrawablesWithIntrinsicBounds(0, restaurant.getIsCollect() == 0 ? R.mipmap.icon_collection2 : R.mipmap.icon_collection2_select, 0, 0);
        nameView.setText(restaurant.getMerName());
        tasteAdapter.setList(restaurant.getTaste());
        timeView.setText(restaurant.getMerStartTime() + "-" + restaurant.getMerEndTime());
        // State 1 shows the open text and any other value the paused text.
        if (restaurant.getMerState() == 1) {
            stateView.setText("正在营业");
        } else {
            stateView.setText("暂停营业");
        }
        addressView.setText(restaurant.getMerAddress());
        ratingView.setText(restaurant.getMerMark());
        labelAdapter.setList(restaurant.getMating());
        dishesAdapter.setList(detail.getDishes());
        couponAdapter.setList(restaurant.getCoupons());
        tableAdapter.setList(detail.getTables());
        reserveCount = detail.getCartNum();
        reserveCountView.setText("预订数量：" + reserveCount);
    }

    /**
     * Stores the cart, then opens the dialog chosen by the reserveMode set before the load.
     */
    public void onCartLoaded(CartEntity cartEntity) {
        this.cartEntity = cartEntity;
        if (reserveMode == 0) {
            showRoomListDialog();
        } else {
            showOptionDialog();
        }
    }

    /**
     * Opens the menu picker for the restaurant and index, then closes this screen.
     */
    public void goToPickMenu(Restaurant restaurant, Integer index) {
        PickMenuActivity.startTarget(this, restaurant, index);
        finish();
    }

    /**
     * Requests the detail for restaurantId. It is called from init and again after a coupon claim.
     */
    public void loadDetail() {
        viewModel.loadDetail(restaurantId);
    }

}
