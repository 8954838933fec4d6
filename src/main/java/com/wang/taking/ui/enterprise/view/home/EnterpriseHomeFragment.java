/*
 * Drives the enterprise dining home screen: a restaurant list whose scrolling header holds a
 * keyword box, recommended menus, dining-type and flavor filters, and a chosen open city and
 * county. The presenter fetches the data and pushes it back through bindData, setTypeList,
 * setFlavorList and setOpenAddresses, which fill the adapters and the fields that later clicks
 * read. Bottom dialogs edit the filter and address choices, and the search button gathers them all
 * into SearchRestaurantActivity. A Baidu location client stores each fix in AppApplication and
 * reloads the home data for it, so the screen follows the device position once permission is
 * granted.
 */
package com.wang.taking.ui.enterprise.view.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.base.BaseDialog;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentEnterpriseHomeBinding;
import com.wang.taking.entity.Location;
import com.wang.taking.entity.enterprise.MenuType;
import com.wang.taking.entity.enterprise.OpenAddressEntity;
import com.wang.taking.entity.enterprise.RecommendMenu;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.entity.enterprise.RestaurantEntity;
import com.wang.taking.ui.enterprise.adapter.EnterpriseRecommendMenuAdapter;
import com.wang.taking.ui.enterprise.adapter.MenuTypeAdapter;
import com.wang.taking.ui.enterprise.adapter.OpenAddressAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantAdapter;
import com.wang.taking.ui.enterprise.adapter.SearchRestaurantActivity;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.utils.ImageLoader;
import com.wang.taking.utils.PermissionUtils;
import com.wang.taking.utils.RecyclerViewUtils;
import com.wang.taking.utils.rxPermission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Also acts as its own Baidu location listener, so startLocation registers this fragment and
 * stopLocation must unregister it before the client is dropped.
 */
public class EnterpriseHomeFragment extends BaseFragment<EnterpriseHomePresenter> implements BDLocationListener {
    private FragmentEnterpriseHomeBinding binding;
    /**
     * Kept as a field because click handlers and location callbacks call the presenter directly;
     * it is set only in createPresenter.
     */
    private EnterpriseHomePresenter presenter;
    private EnterpriseRecommendMenuAdapter recommendMenuAdapter;
    private RestaurantAdapter restaurantAdapter;

    private View headerView;
    private TextView addressView;
    private TextView addressNavView;
    /**
     * Mirrors the lists handed to the recommend and restaurant adapters, so a click position can
     * be mapped back to its merchant id.
     */
    private List<RecommendMenu> menus;
    private List<Restaurant> restaurants;
    /**
     * Full type and flavor lists from the presenter; the dialogs edit the check flags on these
     * items in place.
     */
    private List<MenuType> typeList,flavorList;
    private MenuTypeAdapter typeAdapter,flavorAdapter;
    private TextView typeDescView,flavorDescView;
    private RecyclerView typeRecyclerView,flavorRecyclerView;
    private View clearTypeView,clearFlavorView;
    private EditText keywordEdit;
    private TextView addressDescView;
    private ImageView locationImage,clearAddressImage;
    /**
     * Rebuilt each time the address dialog opens; stays null until then, which onSearchClick
     * checks.
     */
    private OpenAddressAdapter countyAdapter;
    private List<OpenAddressEntity.OpenAddress> openAddresses;
    /**
     * Last home payload from bindData; its open address decides which city and county start out
     * checked.
     */
    private RestaurantEntity restaurantEntity;
    private LocationClient locationClient;

    protected EnterpriseHomePresenter createPresenter() {
        // Stores the new presenter before returning it, so the field and the data binding share
        // one instance.
        presenter = new EnterpriseHomePresenter(this, getContext());
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_home;
    }

    @Override
    protected void initView(View view) {
        // Must run before initHeader and the list setup, which read views through this binding.
        binding = (FragmentEnterpriseHomeBinding) getBinding();
        binding.setPresenter(createPresenter());
        int ok = PermissionUtils.checkPermissions(new PermissionRequest(requireActivity())
                , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 已有定位权限时直接开始定位
        if(ok == PackageManager.PERMISSION_GRANTED){
            requestLocationPermission();
        }
        // The header is built first because initRestaurantList attaches headerView and would get
        // null otherwise.
        initHeader();
        initRestaurantList();
        // The first load uses whatever location is already stored; a later fix reloads with fresh
        // coordinates.
        loadData();
    }

    private void initRestaurantList() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        RecyclerViewUtils.initList(recyclerView);
        restaurantAdapter = new RestaurantAdapter();
        // The filters, search box and recommend row scroll with the list as its header rather than
        // staying fixed.
        restaurantAdapter.setHeaderView(headerView);
        restaurantAdapter.setOnItemClickListener((adapter, view, position) -> onRestaurantClick(adapter, view, position));
        recyclerView.setAdapter(restaurantAdapter);
    }

    private void initHeader() {
        // Inflated with a null parent because the adapter, not a container, will own this view.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_enterprise_home_header, null,false);
        keywordEdit = headerView.findViewById(R.id.edt_keyword);
        initHeaderViews(headerView);
        RecyclerView recycleView =  headerView.findViewById(R.id.recycle_view);
        addressView = headerView.findViewById(R.id.tv_address);
        addressNavView = headerView.findViewById(R.id.tv_address_nav);
        addressNavView.setOnClickListener(view -> onLocateClick(view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recommendMenuAdapter = new EnterpriseRecommendMenuAdapter();
        recommendMenuAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendMenuClick(adapter, view, position));
        recycleView.setAdapter(recommendMenuAdapter);

        View btnSearch = headerView.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(view -> onSearchClick(view));
    }

    private void initHeaderViews(View view) {
        typeDescView = view.findViewById(R.id.tv_type_desc);
        flavorDescView = view.findViewById(R.id.tv_flavor_desc);
        view.findViewById(R.id.img_type_more).setOnClickListener(btnView -> onTypeMoreClick(btnView));
        view.findViewById(R.id.layoutType).setOnClickListener(btnView -> onTypeClick(btnView));
        view.findViewById(R.id.img_flavor_more).setOnClickListener(btnView -> onFlavorMoreClick(btnView));
        view.findViewById(R.id.layout_flavor).setOnClickListener(btnView -> onFlavorClick(btnView));

        clearTypeView = view.findViewById(R.id.img_clear_type);
        clearFlavorView = view.findViewById(R.id.img_clear_flavor);
        clearTypeView.setOnClickListener(btnView -> onClearTypeClick(btnView));
        clearFlavorView.setOnClickListener(btnView -> onClearFlavorClick(btnView));

        typeRecyclerView = view.findViewById(R.id.recycler_view_type);
        RecyclerViewUtils.setLinearLayoutManager(typeRecyclerView, 0);
        typeAdapter = new MenuTypeAdapter(true);
        typeAdapter.setOnItemClickListener((adapter, view1, position) -> onTypeItemClick(adapter, view1, position));
        // Keeps the clear icon in step with the adapter: whenever a full data change is reported,
        // the icon shows only if some shown type is checked.
        typeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Example: shown items with checks false, true → anyMatch is true → icon visible;
                // an empty list gives GONE.
                clearTypeView.setVisibility(typeAdapter.getData().stream().anyMatch(MenuType::isCheck)?View.VISIBLE:View.GONE);
            }
        });
        typeRecyclerView.setAdapter(typeAdapter);

        flavorRecyclerView = view.findViewById(R.id.recycler_view_flavor);
        RecyclerViewUtils.setLinearLayoutManager(flavorRecyclerView, 0);
        flavorAdapter = new MenuTypeAdapter(true);
        flavorAdapter.setOnItemClickListener((adapter, view1, position) -> onFlavorItemClick(adapter, view1, position));
        flavorAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                clearFlavorView.setVisibility(flavorAdapter.getData().stream().anyMatch(MenuType::isCheck)?View.VISIBLE:View.GONE);
            }
        });
        flavorRecyclerView.setAdapter(flavorAdapter);

        addressDescView = view.findViewById(R.id.tv_pick_address_desc);
        locationImage = view.findViewById(R.id.img_location);
        clearAddressImage = view.findViewById(R.id.img_clear);
        clearAddressImage.setOnClickListener(btnView->onClearAddressClick(btnView));
        View addressView = view.findViewById(R.id.layout_address);
        addressView.setOnClickListener(btnView -> onAddressClick(btnView));
    }

    private void onSearchClick(View view) {
        // Joins the ids of checked types with commas, e.g. checked ids 2 and 5 give "2,5"; no
        // checked item gives "". The flavor line below does the same for catering.
        String labels = typeAdapter.getData().stream().filter(MenuType::isCheck).map(item -> String.valueOf(item.getServiceId())).reduce((s1, s2) -> s1 + "," + s2).orElse("");
        String catering = flavorAdapter.getData().stream().filter(MenuType::isCheck).map(item -> String.valueOf(item.getServiceId())).reduce((s1, s2) -> s1 + "," + s2).orElse("");
        // Passes an empty county list if the address dialog was never opened. Coordinates become
        // strings by concatenation, e.g. 30.5 → "30.5". restaurantEntity must already be set by
        // bindData.
        SearchRestaurantActivity.startSearch(this.getContext(), countyAdapter==null?new ArrayList<>():countyAdapter.getData()
                , restaurantEntity.getTimes(), restaurantEntity.getDistances(), flavorList, keywordEdit.getText().toString()
                , AppApplication.getLocation().getLat()+"",AppApplication.getLocation().getLon()+""
                , labels, catering);
    }

    private void onTypeMoreClick(View view) {
        onTypeClick(view);
    }

    private void onClearTypeClick(View view) {
        List<MenuType> data = typeAdapter.getData();
        // These are the same MenuType objects held in typeList, so clearing here also unchecks
        // them in the next type dialog.
        data.forEach(item -> item.setCheck(false));
        // With nothing checked, updateTypeView hides the row and shows the description, but leaves
        // the items in the adapter.
        updateTypeView(data);
    }

    private void onClearFlavorClick(View view) {
        flavorAdapter.getData().forEach(item -> item.setCheck(false));
        updateFlavorView(flavorAdapter.getData());
    }

    private void onClearAddressClick(View view) {
        // Resets only the header views; restaurantEntity keeps its open address, so the next
        // address dialog still preselects it.
        addressView.setText("尚未定位");
        addressDescView.setVisibility(View.VISIBLE);
        clearAddressImage.setVisibility(View.GONE);
    }

    private void onAddressClick(View view) {
        int ok = PermissionUtils.checkPermissions(new PermissionRequest(requireActivity())
                , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Without permission the request is started and the dialog is not shown; the user must tap
        // again once it is granted.
        if(ok != PackageManager.PERMISSION_GRANTED){
            requestLocationPermission();
            return;
        }
        showAddressDialog();
    }

    private void loadData() {
        // Home data, both menu type lists and the open addresses are requested together; their
        // results come back through the public setters and bindData.
        presenter.getHomeData(AppApplication.getLocation().getLat(), AppApplication.getLocation().getLon());
        presenter.getMenuTypes(1);
        presenter.getMenuTypes(3);
        presenter.getOpenAddresses();
    }

    @SuppressLint("SetTextI18n")
    private void showAddressDialog() {
        BaseDialog dialog = new BaseDialog.Builder(getContext())
                .setContentView(R.layout.dialog_pick_nav_address)
                .setGravity(Gravity.BOTTOM)
                .setWidth(ScreenUtils.getScreenWidth())
                .setCancelable(true)
                .build();
        // A new county adapter each time, so a county picked in an earlier dialog is not carried
        // over.
        countyAdapter = new OpenAddressAdapter();
        RecyclerView cityRecyclerView = (RecyclerView) dialog.getView(R.id.recycler_view);
        // GridLayoutManager is a LinearLayoutManager subclass, so it can be assigned here and
        // given an orientation; cities show four per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRecyclerView.setLayoutManager(layoutManager);
        OpenAddressAdapter cityAdapter = new OpenAddressAdapter();
        cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityClick(cityAdapter, adapter, view, position));
        cityRecyclerView.setAdapter(cityAdapter);
        // When the payload names an open address, the matching city and county are marked checked
        // before the list is shown.
        if(restaurantEntity.getOpenAddress()!=null){
            openAddresses.forEach(city -> checkCity(city));
        }
        cityAdapter.setList(openAddresses);

        RecyclerView countyRecyclerView = (RecyclerView) dialog.getView(R.id.recycler_view_county);
        LinearLayoutManager countyLayoutManager = new GridLayoutManager(getContext(), 4);
        countyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countyRecyclerView.setLayoutManager(countyLayoutManager);
        countyAdapter.setOnItemClickListener((adapter, view1, position) -> onCountyClick(adapter, view1, position));
        countyRecyclerView.setAdapter(countyAdapter);
        if(CollectionUtils.isNotEmpty(openAddresses)) {
            // Shows the areas of the checked city, or of the first city when none is checked; with
            // no cities the county grid stays empty.
            countyAdapter.setList(openAddresses.stream().filter(OpenAddressEntity.OpenAddress::isCheck).findFirst().orElse(openAddresses.get(0)).getAreaList());
        }

        View confirmTv = dialog.getView(R.id.tv_confirm);
        confirmTv.setOnClickListener(view -> onAddressConfirmClick(cityAdapter, dialog, view));
        View closeView = dialog.getView(R.id.tv_close);
        closeView.setOnClickListener(view -> onAddressCloseClick(dialog, view));
        dialog.show();
    }

    private void onCityClick(OpenAddressAdapter cityAdapter, BaseQuickAdapter adapter, View view1, int position) {
        // Clears every city first, so the toggle on the next lines always sets the tapped city to
        // checked, giving single selection.
        cityAdapter.getData().forEach(item->item.setCheck(false));
        OpenAddressEntity.OpenAddress city = cityAdapter.getItem(position);
        city.setCheck(!city.isCheck());
        cityAdapter.getData().set(position, city);
        // Redraws every row because the previously checked city may be anywhere in the list.
        cityAdapter.notifyItemRangeChanged(0, cityAdapter.getItemCount());
        // The county grid is replaced with the tapped city's areas, so a county checked under
        // another city no longer shows.
        this.countyAdapter.setList(cityAdapter.getItem(position).getAreaList());
    }

    private void checkCity(OpenAddressEntity.OpenAddress city) {
        // Ids are compared as strings, e.g. id 12 matches a cityId of "12"; only a matching city
        // has its areas checked.
        boolean isSelected = String.valueOf(city.getId()).equals(restaurantEntity.getOpenAddress().getCityId());
        city.setCheck(isSelected);
        if(isSelected){
            city.getAreaList().forEach(county -> checkArea(county));
        }
    }

    private void checkArea(OpenAddressEntity.OpenAddress county) {
        // Leaves areas of other cities untouched; only areas of the matched city are visited.
        county.setCheck(String.valueOf(county.getId()).equals(restaurantEntity.getOpenAddress().getAreaId()));
    }

    private void onCountyClick(BaseQuickAdapter countyAdapter, View view1, int position) {
        // Same single-selection pattern as onCityClick: uncheck all, then the tapped county always
        // ends up checked.
        this.countyAdapter.getData().forEach(item -> item.setCheck(false));
        OpenAddressEntity.OpenAddress county = this.countyAdapter.getItem(position);
        county.setCheck(!county.isCheck());
        this.countyAdapter.getData().set(position, county);
        this.countyAdapter.notifyItemRangeChanged(0, this.countyAdapter.getItemCount());
    }

    private static void onAddressCloseClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onAddressConfirmClick(OpenAddressAdapter cityAdapter, BaseDialog dialog, View view) {
        // Both checks run before saving, so a city alone shows the county prompt and nothing is
        // sent.
        if(cityAdapter.getData().stream().noneMatch(OpenAddressEntity.OpenAddress::isCheck)){
            ToastUtils.showShort("请选择开通城市");
            return;
        }
        if(countyAdapter.getData().stream().noneMatch(OpenAddressEntity.OpenAddress::isCheck)){
            ToastUtils.showShort("请选择开通县市");
            return;
        }
        Optional<OpenAddressEntity.OpenAddress> city = cityAdapter.getData().stream().filter(OpenAddressEntity.OpenAddress::isCheck).findFirst();
        Optional<OpenAddressEntity.OpenAddress> county = countyAdapter.getData().stream().filter(OpenAddressEntity.OpenAddress::isCheck).findFirst();
        // Both are present after the checks above; ids are sent as strings together with the
        // dialog.
        if(city.isPresent()&&county.isPresent()){
            presenter.saveOpenAddress(city.get().getId()+"", city.get().getName(),county.get().getId()+"", county.get().getName(), dialog);
        }
    }

    private void showFlavorDialog() {
        BaseDialog dialog = new BaseDialog.Builder(getContext())
                .setContentView(R.layout.dialog_pick_menu_type)
                .setGravity(Gravity.BOTTOM)
                .setWidth(ScreenUtils.getScreenWidth())
                .setCancelable(true)
                .build();
        View closeView = dialog.getView(R.id.tv_close);
        closeView.setOnClickListener(view -> onFlavorCloseClick(dialog, view));
        TextView titleTv = (TextView) dialog.getView(R.id.tv_title);
        // Flavors and dining types share this dialog layout; only the title, grid width and
        // backing list differ.
        titleTv.setText("请选择口味(可多选)");
        RecyclerView menuTypeRecyclerView = (RecyclerView) dialog.getView(R.id.recycler_view);
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuTypeRecyclerView.setLayoutManager(layoutManager);
        // This adapter is created with false while the header adapters use true; the dialog shows
        // the full flavorList, not just the checked items.
        MenuTypeAdapter menuTypeAdapter = new MenuTypeAdapter(false);
        menuTypeAdapter.setOnItemClickListener((adapter, view, position) -> toggleFlavorItem(menuTypeAdapter, adapter, view, position));
        menuTypeRecyclerView.setAdapter(menuTypeAdapter);
        menuTypeAdapter.setList(flavorList);

        View confirmTv = dialog.getView(R.id.tv_confirm);
        // The header changes only on confirm; closing the dialog does not undo toggles, because
        // they were made directly on flavorList items.
        confirmTv.setOnClickListener(view -> onFlavorConfirmClick(dialog, view));
        dialog.show();
    }

    private static void onFlavorItemClick(BaseQuickAdapter adapter, View view1, int position) {
    }

    private static void onTypeItemClick(BaseQuickAdapter adapter, View view1, int position) {
    }

    private static void onFlavorCloseClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void toggleFlavorItem(MenuTypeAdapter menuTypeAdapter, BaseQuickAdapter adapter, View view, int position) {
        MenuType item = menuTypeAdapter.getItem(position);
        // Flips the flag on the shared MenuType object, then setData replaces that slot so only
        // this cell redraws.
        item.setCheck(!item.isCheck());
        menuTypeAdapter.setData(position, item);
    }

    private void onFlavorConfirmClick(BaseDialog dialog, View view) {
        // Only checked flavors are copied to the header row, e.g. three of eight checked gives a
        // three-item row.
        updateFlavorView(flavorList.stream().filter(MenuType::isCheck).collect(Collectors.toList()));
        dialog.dismiss();
    }

    private void showTypeDialog() {
        BaseDialog dialog = new BaseDialog.Builder(getContext())
                .setContentView(R.layout.dialog_pick_menu_type)
                .setGravity(Gravity.BOTTOM)
                .setWidth(ScreenUtils.getScreenWidth())
                .setCancelable(true)
                .build();
        View closeView = dialog.getView(R.id.tv_close);
        closeView.setOnClickListener(view -> onTypeCloseClick(dialog, view));
        TextView titleTv = (TextView) dialog.getView(R.id.tv_title);
        titleTv.setText("请选择就餐类型(可多选)");
        RecyclerView menuTypeRecyclerView = (RecyclerView) dialog.getView(R.id.recycler_view);
        // Dining types use three columns against four for flavors.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuTypeRecyclerView.setLayoutManager(layoutManager);
        MenuTypeAdapter menuTypeAdapter = new MenuTypeAdapter(false);
        menuTypeAdapter.setOnItemClickListener((adapter, view, position) -> toggleTypeItem(menuTypeAdapter, adapter, view, position));
        menuTypeRecyclerView.setAdapter(menuTypeAdapter);
        menuTypeAdapter.setList(typeList);

        View confirmTv = dialog.getView(R.id.tv_confirm);
        confirmTv.setOnClickListener(view -> onTypeConfirmClick(dialog, view));
        dialog.show();
    }

    private static void onTypeCloseClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void toggleTypeItem(MenuTypeAdapter menuTypeAdapter, BaseQuickAdapter adapter, View view, int position) {
        MenuType item = menuTypeAdapter.getItem(position);
        item.setCheck(!item.isCheck());
        menuTypeAdapter.setData(position, item);
    }

    private void onTypeConfirmClick(BaseDialog dialog, View view) {
        // Same flow as onFlavorConfirmClick: the header row receives only the checked types from
        // the full list.
        updateTypeView(typeList.stream().filter(MenuType::isCheck).collect(Collectors.toList()));
        dialog.dismiss();
    }

    private void updateTypeView(List<MenuType> typeList) {
        // Visibility follows whether anything passed in is checked, not whether the list is empty,
        // so an all-unchecked list still hides the row.
        if (typeList.stream().anyMatch(MenuType::isCheck)) {
            typeRecyclerView.setVisibility(View.VISIBLE);
            typeDescView.setVisibility(View.GONE);
            clearTypeView.setVisibility(View.VISIBLE);
        } else {
            typeRecyclerView.setVisibility(View.GONE);
            typeDescView.setVisibility(View.VISIBLE);
            clearTypeView.setVisibility(View.GONE);
        }
        // The list is set after the visibility change; the adapter observer then recomputes the
        // clear icon again.
        typeAdapter.setList(typeList);
    }

    private void updateFlavorView(List<MenuType> flavorList) {
        if (flavorList.stream().anyMatch(MenuType::isCheck)) {
            flavorRecyclerView.setVisibility(View.VISIBLE);
            flavorDescView.setVisibility(View.GONE);
            clearFlavorView.setVisibility(View.VISIBLE);
        } else {
            flavorRecyclerView.setVisibility(View.GONE);
            flavorDescView.setVisibility(View.VISIBLE);
            clearFlavorView.setVisibility(View.GONE);
        }
        flavorAdapter.setList(flavorList);
    }

    /**
     * Called with the presenter's home payload; refreshes recommend menus, restaurants and banner,
     * and keeps the entity for the address dialog and search.
     */
    public void bindData(RestaurantEntity restaurantEntity) {
        this.restaurantEntity = restaurantEntity;
        this.menus = restaurantEntity.getMenus();
        this.recommendMenuAdapter.setList(restaurantEntity.getMenus());
        restaurants = restaurantEntity.getRestaurants();
        this.restaurantAdapter.setList(restaurants);
        ImageLoader.loadImage(context, this.restaurantEntity.getImgUrl(), binding.imgBanner);
        if(restaurantEntity.getOpenAddress()!=null) {
            // Header text joins city and area with a middle dot, e.g. city "A" and area "B" give
            // "A·B".
            String addressDesc = restaurantEntity.getOpenAddress().getCityName()+"·"+restaurantEntity.getOpenAddress().getAreaName();
            addressView.setText(addressDesc);
            addressDescView.setVisibility(View.GONE);
            clearAddressImage.setVisibility(View.VISIBLE);
        }
    }

    public void setFlavorList(List<MenuType> flavorList) {
        this.flavorList = flavorList;
        // Here the whole flavor list goes to the header, so if any item arrives checked the row
        // shows every item, checked or not.
        updateFlavorView(flavorList);
    }

    public void setTypeList(List<MenuType> typeList) {
        this.typeList = typeList;
        updateTypeView(typeList);
    }

    /**
     * Coordinates arrive as bd09ll, the type requested in startLocation; the fix is stored
     * app-wide before home data is reloaded with it.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        double lat = bdLocation.getLatitude();
        double lon = bdLocation.getLongitude();
        AppApplication.setLocation(new Location(lat,lon));
        presenter.getHomeData(AppApplication.getLocation().getLat(), AppApplication.getLocation().getLon());
    }

    private void requestLocationPermission() {
        // A fresh CompositeDisposable is made per request; on grant the helper calls back to start
        // location.
        app.util.PermissionHelper.request(requireActivity(), new io.reactivex.disposables.CompositeDisposable(), this::onLocationPermissionGranted, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void onLocationPermissionGranted() {
        startLocation();
    }

    private void startLocation() {
        try {
            // Stops any earlier client first so only one client with this listener is running.
            stopLocation();
            locationClient = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            option.setCoorType("bd09ll");//设置返回经纬度坐标类型
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(this);
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLocation() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
            locationClient = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the client and unregisters the listener before the fragment goes away, so no later
        // fix reaches a destroyed fragment.
        stopLocation();
        super.onDestroy();
    }

    private void onLocateClick(View view) {
        // The nav address tap re-runs the permission request, which starts a new location on
        // grant.
        requestLocationPermission();
    }

    public void setOpenAddresses(List<OpenAddressEntity.OpenAddress> openAddresses) {
        // Read only by showAddressDialog; it should be set before that dialog opens.
        this.openAddresses = openAddresses;
    }

    public void onLocateClickDialog(BaseDialog dialog) {
        dialog.dismiss();
        // Closes the caller's dialog and reloads home data with the currently stored location.
        presenter.getHomeData(AppApplication.getLocation().getLat(), AppApplication.getLocation().getLon());
    }

    private void onRecommendMenuClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes menus from the latest bindData, whose merchant id opens the detail
        // page.
        RestaurantDetailActivity.start(getContext(), String.valueOf(menus.get(position).getMerId()));
    }

    private void onTypeClick(View view) {
        showTypeDialog();
    }

    private void onFlavorMoreClick(View view) {
        showFlavorDialog();
    }

    private void onFlavorClick(View view) {
        showFlavorDialog();
    }

    private void onRestaurantClick(BaseQuickAdapter adapter, View view, int position) {
        // Position is looked up in restaurants, the same list last given to the adapter.
        RestaurantDetailActivity.start(getContext(), String.valueOf(restaurants.get(position).getMerId()));
    }
}
