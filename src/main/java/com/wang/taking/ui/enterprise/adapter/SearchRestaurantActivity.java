/*
 * Restaurant search screen. startSearch packs the option lists, keyword, coordinates, types and
 * flavor into the Intent, and init reads them back. init then fills five single-choice lists
 * (flavor, distance, area, date, time) inside a drop-down filter panel. search sends the edit
 * text, the Intent values and the checked item of each list to
 * SearchRestaurantViewModel.searchRestaurants, and an empty string means no choice. It runs once
 * at start, on the keyboard search action and on confirm. setRestaurants replaces the shown
 * results, and tapping a result opens RestaurantDetailActivity with its merId.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySearchRestaurantBinding;
import com.wang.taking.entity.enterprise.Distance;
import com.wang.taking.entity.enterprise.MealDate;
import com.wang.taking.entity.enterprise.MealTime;
import com.wang.taking.entity.enterprise.MenuType;
import com.wang.taking.entity.enterprise.OpenAddressEntity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.ui.enterprise.viewmodel.SearchRestaurantViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class SearchRestaurantActivity extends BaseActivity<SearchRestaurantViewModel> {
    /**
     * Intent keys shared by startSearch and init. The string extras use inline literal keys, which
     * must match on both sides.
     */
    private static final String OPEN_ADDRESS_KEY = "key_open_address";
    private static final String MEAL_TIME_KEY = "key_meal_time";
    private static final String DISTANCE_KEY = "key_distance";
    private static final String FLAVOR_LIST_KEY = "key_flavor_list";
    private ActivitySearchRestaurantBinding binding;
    private SearchRestaurantViewModel viewModel;
    /**
     * Adapter for the search results. Its item click reads the clicked Restaurant from this field.
     */
    private RestaurantAdapter adapter;
    /**
     * 地址类别
     */
    private List<OpenAddressEntity.OpenAddress> openAddressList;
    /**
     * 用餐时间
     */
    private List<MealTime> mealTimeList;
    /**
     * 距离列表
     */
    private List<Distance> distanceList;
    /**
     * types
     */
    private String types;
    /**
     * flavor
     */
    private String flavor;
    /**
     * 口味列表
     */
    private List<MenuType> flavorList;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 菜单类别适配器
     */
    private MenuTypeAdapter menuTypeAdapter;
    /**
     * 距离列表适配器
     */
    private PickDistanceAdapter pickDistanceAdapter;
    /**
     * 地理位置列表适配器
     */
    private OpenAddressAdapter openAddressAdapter;
    /**
     * 用餐时间列表适配器
     */
    private PickTimeAdapter pickTimeAdapter;
    /**
     * 用餐时间日期列表适配器
     */
    private PickDateAdapter pickDateAdapter;
    /**
     * 标志显示面板是否已打开
     */
    private boolean isOpen = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_restaurant;
    }

    /**
     * The order matters here. The view model must exist before search calls it. The Intent lists
     * must be read before setupFilterViews hands them to the adapters. The adapters must exist
     * before search reads their checked items.
     */
    @Override
    public void init() {
        /*
         * 获取viewDataBinding
         * */
        binding = (ActivitySearchRestaurantBinding) getBinding();

        /*
         * 获取viewModel
         * */
        getViewModel();

        // 获取传递的数据
        openAddressList = getIntent().getParcelableArrayListExtra(OPEN_ADDRESS_KEY);
        // Each list is null if the extra is absent, and the adapters receive it as is.
        mealTimeList = getIntent().getParcelableArrayListExtra(MEAL_TIME_KEY);
        distanceList = getIntent().getParcelableArrayListExtra(DISTANCE_KEY);
        flavorList = getIntent().getParcelableArrayListExtra(FLAVOR_LIST_KEY);
        // Coordinates stay strings and are passed unchanged to every search. types and flavor come
        // only from here and go unchanged into each search.
        keyword = getIntent().getStringExtra("key_keyword");
        lat = getIntent().getStringExtra("key_lat");
        lng = getIntent().getStringExtra("key_long");
        types = getIntent().getStringExtra("key_types");
        flavor = getIntent().getStringExtra("key_flavor");

        // 设置view
        setSearch();
        // Builds all five filter adapters, which search, reset and the getters below all read.
        setupFilterViews();

        // 设置recyclerview
        RecyclerViewUtils.setupRecycler(binding.recyclerView);
        RecyclerViewUtils.addDivider(binding.recyclerView);
        adapter = new RestaurantAdapter();
        // Tapping a result opens the detail screen for that restaurant's merId.
        adapter.setOnItemClickListener(this::onRestaurantItemClick);
        binding.recyclerView.setAdapter(adapter);

        // 开始搜索
        search();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    /**
     * Wires the filter panel. It must finish before the first search, because the getters
     * dereference the adapters created here.
     */
    private void setupFilterViews() {
        // 设置高级筛选、区域选择、位置
        setFilter();

        // 设置菜单类型
        setupFlavor();

        // 设置距离列表
        setDistanceList();

        // 设置地理位置列表
        setAddressList();

        // 配置区域与附近
        setupDistanceMode();

        // 设置时间列表
        setupTimeList();

        // 重置
        setupReset();

        // 确定
        setupConfirm();
    }

    /**
     * 设置重置
     */
    private void setupReset() {
        // Unchecks every item in all five lists and redraws them. It neither searches nor closes
        // the panel, so the cleared filters only take effect on the next confirm or keyboard
        // search, and each getter then returns "".
        binding.tvReset.setOnClickListener(v -> {
            menuTypeAdapter.getData().forEach(SearchRestaurantActivity::clearMenuTypeCheck);
            menuTypeAdapter.notifyItemRangeChanged(0, menuTypeAdapter.getItemCount());
            pickDistanceAdapter.getData().forEach(SearchRestaurantActivity::clearDistanceCheck);
            pickDistanceAdapter.notifyItemRangeChanged(0, pickDistanceAdapter.getItemCount());
            openAddressAdapter.getData().forEach(SearchRestaurantActivity::clearAddressCheck);
            openAddressAdapter.notifyItemRangeChanged(0, openAddressAdapter.getItemCount());
            pickDateAdapter.getData().forEach(SearchRestaurantActivity::resetDateCheck);
            pickDateAdapter.notifyItemRangeChanged(0, pickDateAdapter.getItemCount());
            pickTimeAdapter.getData().forEach(SearchRestaurantActivity::resetTimeCheck);
            pickTimeAdapter.notifyItemRangeChanged(0, pickTimeAdapter.getItemCount());
        });
    }

    /**
     * 清除时间选择
     *
     * @param time 时间
     */
    private static void resetTimeCheck(MealTime time) {
        time.setCheck(false);
    }

    /**
     * 清除日期选择
     *
     * @param item 日期
     */
    private static void resetDateCheck(MealDate item) {
        item.setCheck(false);
    }

    private static void clearAddressCheck(OpenAddressEntity.OpenAddress address) {
        address.setCheck(false);
    }

    /**
     * 清除距离选择
     *
     * @param distance 距离
     */
    private static void clearDistanceCheck(Distance distance) {
        distance.setCheck(false);
    }

    /**
     * 清除菜单选择
     *
     * @param type 菜单类型
     */
    private static void clearMenuTypeCheck(MenuType type) {
        type.setCheck(false);
    }

    /**
     * 设置确定
     */
    private void setupConfirm() {
        // Searches with the current selections first, then hides the panel and resets isOpen, so
        // the next tab tap opens it again.
        binding.tvConfirm.setOnClickListener(v -> {
            search();
            close();
        });
    }

    /**
     * The area list is filled from the Intent's open-address list. Its checked item becomes the
     * address id sent by search.
     */
    private void setAddressList() {
        RecyclerViewUtils.setupRecycler(binding.recyclerViewArea);
        openAddressAdapter = new OpenAddressAdapter();
        openAddressAdapter.setOnItemClickListener(this::onAddressItemClick);
        binding.recyclerViewArea.setAdapter(openAddressAdapter);
        openAddressAdapter.setList(openAddressList);
    }

    /**
     * 设置距离列表
     */
    private void setDistanceList() {
        RecyclerViewUtils.setupRecycler(binding.recyclerViewDistance);
        pickDistanceAdapter = new PickDistanceAdapter();
        pickDistanceAdapter.setOnItemClickListener(this::onDistanceItemClick);
        binding.recyclerViewDistance.setAdapter(pickDistanceAdapter);
        pickDistanceAdapter.setList(distanceList);
    }

    /**
     * 设置类型列表
     */
    private void setupFlavor() {
        // 口味
        RecyclerView rvFlavor = binding.recyclerViewFlavor;
        // The flavor options are laid out in a vertical grid three columns wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvFlavor.setLayoutManager(gridLayoutManager);
        menuTypeAdapter = new MenuTypeAdapter(false);
        // The handler is static, so the lambda passes the adapter in explicitly.
        menuTypeAdapter.setOnItemClickListener((adapter, view, position) -> onMenuTypeItemClick(menuTypeAdapter, adapter, view, position));
        rvFlavor.setAdapter(menuTypeAdapter);
        // The adapter is filled only when the Intent supplied a non-empty list. Otherwise it stays
        // empty.
        if (CollectionUtils.isNotEmpty(flavorList)) {
            menuTypeAdapter.setList(flavorList);
        }
    }

    /**
     * 设置高级筛选与面板布局
     */
    private void setFilter() {
        // Each of the three tabs shows its own section inside layoutFilterContent and marks its
        // tab text selected. Tapping the blank area closes the panel.
        View layoutContent = binding.layoutFilterContent;
        View layoutFlavor = binding.layoutFlavor;
        View layoutLocation = binding.layoutLocation;
        View layoutFilter = binding.layoutFilterBody;
        TextView tvFlavor = binding.tvAllFlavor;
        TextView tvLocation = binding.tvLocation;
        TextView tvFilter = binding.tvFilter;
        // 显示口味
        binding.layoutPickFlavor.setOnClickListener(v -> showFirstPanel(layoutContent, layoutFlavor, layoutLocation, layoutFilter, tvFlavor, tvLocation, tvFilter, v));
        // 显示位置
        binding.layoutPickLocation.setOnClickListener(v -> showSecondPanel(layoutContent, layoutFlavor, layoutLocation, layoutFilter, tvFlavor, tvLocation, tvFilter, v));
        // 显示筛选
        binding.layoutPickFilter.setOnClickListener(v -> showThirdPanel(layoutContent, layoutFlavor, layoutLocation, layoutFilter, tvFlavor, tvLocation, tvFilter, v));
        // 关闭面板
        binding.viewBlank.setOnClickListener(this::close);
    }

    /**
     * 设置搜索
     */
    private void setSearch() {
        // search reads the edit text, not the keyword field, so any change the user types replaces
        // the passed keyword.
        binding.editText.setText(keyword);
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.editText.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * 重置高级筛选面板显示
     */
    private void close() {
        // Clearing the flag keeps the show*Panel toggles in step with the panel's visibility.
        isOpen = false;
        binding.layoutFilterContent.setVisibility(View.GONE);
    }

    /**
     * 设置时间列表
     */
    private void setupTimeList() {
        // 时间
        GridLayoutManager dateLayoutManager = new GridLayoutManager(this, 3);
        dateLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerViewDate.setLayoutManager(dateLayoutManager);
        pickDateAdapter = new PickDateAdapter();
        pickDateAdapter.setOnItemClickListener(this::onDateItemClick);
        binding.recyclerViewDate.setAdapter(pickDateAdapter);
        // Offsets 0 to 5 give six dates, from today through five days ahead.
        List<MealDate> mealDateList = Stream.of(0, 1, 2, 3, 4, 5)
                .map(SearchRestaurantActivity::createMealDate)
                .collect(Collectors.toList());
        pickDateAdapter.setList(mealDateList);

        GridLayoutManager timeLayoutManager = new GridLayoutManager(this, 3);
        timeLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerViewTime.setLayoutManager(timeLayoutManager);
        pickTimeAdapter = new PickTimeAdapter();
        pickTimeAdapter.setOnItemClickListener(this::onTimeItemClick);
        binding.recyclerViewTime.setAdapter(pickTimeAdapter);
        // The time slots come from the Intent. Only the checked slot's mealtimeId is used.
        pickTimeAdapter.setList(mealTimeList);
    }

    /**
     * 创建MealDate
     *
     * @param i 日期数
     * @return MealDate
     */
    private static MealDate createMealDate(Integer i) {
        // TimeUtils.getDate adds offset × unit milliseconds to now. The unit is 86,400,000 ms,
        // which is one day, so an offset of 2 gives the same clock time two days later.
        return new MealDate(TimeUtils.getDate(new Date(), i, 1000 * 60 * 60 * 24), false);
    }

    /**
     * 设置区域与附近
     */
    private void setupDistanceMode() {
        // The location section opens in "near" mode, showing the distance list.
        button(true);
        // 切换模式
        binding.tvNear.setOnClickListener(this::onFirstTabClick);
        binding.tvArea.setOnClickListener(this::onSecondTabClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Only the search action starts a search and returns true to consume the event. Any other
     * action returns false and gets the default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 搜索
            search();
            return true;
        } else
            return false;
    }

    private void onFirstTabClick(View view) {
        button(true);
    }

    /**
     * 选择位置
     *
     * @param adapter adapter
     * @param view    点击view
     * @param i       位置
     */
    private void onAddressItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Makes the choice single. Every address is unchecked, then the tapped one is checked and
        // written back. The whole range is redrawn because the previously checked row can be
        // anywhere.
        openAddressAdapter.getData().forEach(SearchRestaurantActivity::resetAddressCheck);
        OpenAddressEntity.OpenAddress item = openAddressAdapter.getItem(i);
        item.setCheck(!item.isCheck());
        openAddressAdapter.getData().set(i, item);
        openAddressAdapter.notifyItemRangeChanged(0, openAddressAdapter.getItemCount());
    }

    /**
     * 选择时间
     *
     * @param adapter adapter
     * @param view    点击view
     * @param i       位置
     */
    private void onTimeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Keeps at most one time slot checked, using the same clear-then-check steps as the
        // address list.
        pickTimeAdapter.getData().forEach(SearchRestaurantActivity::clearTimeCheck);
        MealTime item = pickTimeAdapter.getItem(i);
        item.setCheck(!item.isCheck());
        pickTimeAdapter.getData().set(i, item);
        pickTimeAdapter.notifyItemRangeChanged(0, pickTimeAdapter.getItemCount());
    }

    /**
     * 清楚时间选择数据
     *
     * @param time 时间
     */
    private static void clearTimeCheck(MealTime time) {
        time.setCheck(false);
    }

    /**
     * 选择日期
     *
     * @param adapter adapter
     * @param view    点击view
     * @param i       位置
     */
    private void onDateItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Keeps at most one of the six dates checked, in the same way.
        pickDateAdapter.getData().forEach(SearchRestaurantActivity::clearDateCheck);
        MealDate item = pickDateAdapter.getItem(i);
        item.setCheck(!item.isCheck());
        pickDateAdapter.getData().set(i, item);
        pickDateAdapter.notifyItemRangeChanged(0, pickDateAdapter.getItemCount());
    }

    /**
     * 清楚日期选择数据
     *
     * @param item 日期
     */
    private static void clearDateCheck(MealDate item) {
        item.setCheck(false);
    }

    private void onSecondTabClick(View view) {
        button(false);
    }

    /**
     * 选择距离
     *
     * @param adapter adapter
     * @param view    点击view
     * @param i       位置
     */
    private void onDistanceItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Keeps at most one distance checked, in the same way.
        pickDistanceAdapter.getData().forEach(SearchRestaurantActivity::resetDistanceCheck);
        Distance item = pickDistanceAdapter.getItem(i);
        item.setCheck(!item.isCheck());
        pickDistanceAdapter.getData().set(i, item);
        pickDistanceAdapter.notifyItemRangeChanged(0, pickDistanceAdapter.getItemCount());
    }

    /**
     * 清除地址
     */
    private static void resetAddressCheck(OpenAddressEntity.OpenAddress address) {
        address.setCheck(false);
    }

    /**
     * 清除位置
     *
     * @param item 位置
     */
    private static void resetDistanceCheck(Distance item) {
        item.setCheck(false);
    }

    /**
     * 设置附近/区域显示
     *
     * @param isNear 是否附近
     */
    private void button(boolean isNear) {
        // Near shows the distance list and area shows the area list. Both keep their checks while
        // hidden, and search sends the distance id and the address id regardless of which list is
        // shown.
        binding.tvNear.setSelected(isNear);
        binding.tvArea.setSelected(!isNear);
        binding.recyclerViewDistance.setVisibility(isNear ? View.VISIBLE : View.GONE);
        binding.recyclerViewArea.setVisibility(isNear ? View.GONE : View.VISIBLE);
    }

    /**
     * 选择味道，待选面板
     *
     * @param layoutContent 面板布局
     * @param layoutFlavor  味道布局
     * @param layoutLocal   本地布局
     * @param layoutFilter  过滤器布局
     * @param tvFlavor      味道textView
     * @param tvLocal       本地textView
     * @param tvFilter      过滤器textView
     * @param v             点击view
     */
    private void showFirstPanel(View layoutContent, View layoutFlavor, View layoutLocal, View layoutFilter, TextView tvFlavor, TextView tvLocal, TextView tvFilter, View v) {
        // The panel's visibility follows isOpen before the flip, and the inner sections are always
        // switched. If the panel is open on flavor, tapping any tab hides the whole panel while
        // the inner section changes. The next tap shows it again.
        layoutContent.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        layoutFlavor.setVisibility(View.VISIBLE);
        layoutLocal.setVisibility(View.GONE);
        layoutFilter.setVisibility(View.GONE);
        tvFlavor.setSelected(true);
        tvLocal.setSelected(false);
        tvFilter.setSelected(false);
        isOpen = !isOpen;
    }

    /**
     * 选择本地信息待选面板
     *
     * @param layoutContent 面板布局
     * @param layoutFlavor  味道布局
     * @param layoutLocal   本地布局
     * @param layoutFilter  过滤器布局
     * @param tvFlavor      味道textView
     * @param tvLocal       本地textView
     * @param tvFilter      过滤器textView
     * @param v             点击view
     */

    private void showSecondPanel(View layoutContent, View layoutFlavor, View layoutLocal, View layoutFilter, TextView tvFlavor, TextView tvLocal, TextView tvFilter, View v) {
        // The same toggle as showFirstPanel, but it selects the location section and its tab.
        layoutContent.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        layoutFlavor.setVisibility(View.GONE);
        layoutLocal.setVisibility(View.VISIBLE);
        layoutFilter.setVisibility(View.GONE);
        tvFlavor.setSelected(false);
        tvLocal.setSelected(true);
        tvFilter.setSelected(false);
        isOpen = !isOpen;
    }

    /**
     * 选择过滤器，待选面板
     *
     * @param layoutContent 面板布局
     * @param layoutFlavor  味道布局
     * @param layoutLocal   本地布局
     * @param layoutFilter  过滤器布局
     * @param tvFlavor      味道textView
     * @param tvLocal       本地textView
     * @param tvFilter      过滤器textView
     * @param v             点击view
     */

    private void showThirdPanel(View layoutContent, View layoutFlavor, View layoutLocal, View layoutFilter, TextView tvFlavor, TextView tvLocal, TextView tvFilter, View v) {
        // The same toggle again, selecting the filter section and its tab.
        layoutContent.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        layoutFlavor.setVisibility(View.GONE);
        layoutLocal.setVisibility(View.GONE);
        layoutFilter.setVisibility(View.VISIBLE);
        tvFlavor.setSelected(false);
        tvLocal.setSelected(false);
        tvFilter.setSelected(true);
        isOpen = !isOpen;
    }

    /**
     * 关闭面板
     *
     * @param view 点击view
     */
    private void close(View view) {
        // Matches the View.OnClickListener signature so the blank-area click can reuse close().
        close();
    }

    /**
     * 选择菜单类型
     *
     * @param menuTypeAdapter 适配器
     * @param adapter         adapter
     * @param view            点击view
     * @param i               位置
     */
    private static void onMenuTypeItemClick(MenuTypeAdapter menuTypeAdapter, BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Single-choice selection for flavor, with the same clear-then-check steps as the other
        // lists.
        menuTypeAdapter.getData().forEach(SearchRestaurantActivity::resetMenuTypeCheck);
        MenuType menuType = menuTypeAdapter.getItem(i);
        menuType.setCheck(!menuType.isCheck());
        menuTypeAdapter.getData().set(i, menuType);
        menuTypeAdapter.notifyItemRangeChanged(0, menuTypeAdapter.getItemCount());
    }

    /**
     * 清除菜单选择数据
     *
     * @param type 菜单
     */
    private static void resetMenuTypeCheck(MenuType type) {
        type.setCheck(false);
    }

    /**
     * 选择美食
     *
     * @param adapter adapter
     * @param view    点击view
     * @param i       位置
     */
    private void onRestaurantItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        Restaurant item = this.adapter.getItem(i);
        // merId is turned into a String to match the detail screen's start signature.
        RestaurantDetailActivity.start(this, String.valueOf(item.getMerId()));
    }

    /**
     * 按当前条件搜索
     */
    private void search() {
        // Any filter with nothing checked is sent as "". The keyword is the current edit text.
        viewModel.searchRestaurants(types, flavor, binding.editText.getText().toString(), lat, lng, getAdressId(), getDistanceId(), getDate(), getTime());
    }

    /**
     * 获取时间
     *
     * @return 时间
     */
    private String getTime() {
        // Takes the first checked slot, of which the click handlers leave at most one. It returns
        // its mealtimeId as text, or "" if nothing is checked.
        MealTime selected = pickTimeAdapter.getData().stream().filter(MealTime::isCheck).findFirst().orElse(null);
        return selected == null ? "" : String.valueOf(selected.getMealtimeId());
    }

    /**
     * 获取日期
     *
     * @return 日期
     */
    private String getDate() {
        MealDate selected = pickDateAdapter.getData().stream().filter(MealDate::isCheck).findFirst().orElse(null);
        // Formats the checked date as yyyy-MM-dd, dropping the clock time that createMealDate
        // carried. It returns "" if no date is checked.
        return selected == null ? "" : TimeUtils.date2String(selected.getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    /**
     * 获取距离id
     *
     * @return id
     */
    private String getDistanceId() {
        // Returns the checked distance's id as text, or "" if none is checked.
        Distance selected = pickDistanceAdapter.getData().stream().filter(Distance::isCheck).findFirst().orElse(null);
        return selected == null ? "" : String.valueOf(selected.getDistanceId());
    }

    /**
     * 获取地址id
     *
     * @return addressId
     */
    private String getAdressId() {
        // Returns the checked address's id as text, or "" if none is checked.
        OpenAddressEntity.OpenAddress selected = openAddressAdapter.getData().stream().filter(OpenAddressEntity.OpenAddress::isCheck).findFirst().orElse(null);
        return selected == null ? "" : String.valueOf(selected.getId());
    }

    /**
     * 设置美食列表
     *
     * @param list 列表
     */
    public void setRestaurants(List<Restaurant> list) {
        // Replaces the whole result list with the given list.
        adapter.setList(list);
    }

        /**
         * Each call builds a new view model and overwrites the field. init calls it once, before
         * the first search.
         */
        public SearchRestaurantViewModel getViewModel() {
        viewModel = new SearchRestaurantViewModel(this, this);
        return viewModel;
    }

    /**
     * 查询
     *
     * @param context          context
     * @param openAddresses    地址列表
     * @param mealTimes        用餐时间列表
     * @param list             距离列表
     * @param menuTypeList     菜单类型列表
     * @param keyword          关键字
     * @param latitude         纬度
     * @param longtitude       经度
     * @param searchRestaurant searchRestaurant
     * @param menuTypeId       menuTypeId
     */
    public static void startSearch(Context context, List<OpenAddressEntity.OpenAddress> openAddresses, List<MealTime> mealTimes, List<Distance> list, List<MenuType> menuTypeList, String keyword, String latitude, String longtitude, String searchRestaurant, String menuTypeId) {
        // The context is used only to build the Intent. Each list is cast to ArrayList, so callers
        // must pass ArrayList instances, or the cast throws ClassCastException.
        Intent intent = new Intent(context, SearchRestaurantActivity.class);
        intent.putParcelableArrayListExtra(OPEN_ADDRESS_KEY, (ArrayList<OpenAddressEntity.OpenAddress>) openAddresses);
        intent.putParcelableArrayListExtra(MEAL_TIME_KEY, (ArrayList<MealTime>) mealTimes);
        intent.putParcelableArrayListExtra(DISTANCE_KEY, (ArrayList<Distance>) list);
        intent.putParcelableArrayListExtra(FLAVOR_LIST_KEY, (ArrayList<MenuType>) menuTypeList);
        intent.putExtra("key_keyword", keyword);
        intent.putExtra("key_lat", latitude);
        intent.putExtra("key_long", longtitude);
        intent.putExtra("key_types", searchRestaurant);
        intent.putExtra("key_flavor", menuTypeId);
        ActivityUtils.startActivity(intent);
    }
}
