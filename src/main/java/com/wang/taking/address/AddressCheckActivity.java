/*
 * Lets the user pick a province, then a city, then a district from three lists on swipeable tabs,
 * and returns the chosen path to the caller as the activity result. AreaLoadTask reads the area
 * tree in the background and hands the top level to the province adapter. Each click checks an
 * item, fills the next tab's list from that item's children and moves the pager forward. When a
 * level has no children, or a district is picked, finishWithResult returns one to three City
 * objects. The shared index fields and the list fields carry the selection between listeners; a
 * tab listener keeps the user off tabs whose list is not yet loaded.
 */
package com.wang.taking.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.base.BaseViewPagerAdapter;
import com.wang.taking.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class AddressCheckActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Holds the loaded top-level areas; it stays null until the load callback runs, so clicks on
     * items are only possible after that.
     */
    List provinces;
    AddressListAdapter provinceAdapter;
    /**
     * Children of the selected province; null means no province has been chosen yet, which keeps
     * tab 1 locked.
     */
    List cities;
    AddressListAdapter cityAdapter;
    /**
     * Children of the selected city; set back to null whenever a new province is chosen, which
     * locks tab 2 again.
     */
    List districts;
    AddressListAdapter districtAdapter;
    /**
     * Positions of the checked items, with -1 meaning nothing is checked; the district listener
     * reads both to build the result.
     */
    int selectedProvinceIndex = -1;
    int selectedCityIndex = -1;

    /**
     * Refuses tab switches that would show an empty level by selecting the last allowed tab again;
     * the nested select call re-enters onTabSelected with a position that passes.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        // Starts at 0, the province tab, and is updated only when a switch is allowed.
        private int lastPosition;

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            switch (tab.getPosition()) {
                case 1:
                    if (cities == null) {
                        tabLayout.getTabAt(lastPosition).select();
                        return;
                    }
                    break;

                case 2:
                    if (districts == null) {
                        tabLayout.getTabAt(lastPosition).select();
                        return;
                    }
                    break;
            }

            lastPosition = tab.getPosition();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // ignore
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // ignore
        }
    };

    private AreaLoadTask.AreaLoadCallback areaLoadCallback = new AreaLoadTask.AreaLoadCallback() {
        @Override
        public void onAreasLoaded(List areas) {

            // Kept in the field as well so the click listeners can look up City objects by adapter
            // position.
            provinces = areas;
            // 更新后整个数据集会被刷新, 因此不需要通知Adapter
            provinceAdapter.setItems(areas);
        }
    };

    /**
     * Choosing a different province unchecks the old row, checks the new one and redraws only
     * those two rows; for example, moving from position 3 to 5 redraws rows 3 and 5. A province
     * without children ends the flow with only the province.
     */
    private OnItemClickListener provinceClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            // 点击相同省份条目的处理
            if (selectedProvinceIndex == position) {
                viewPager.setCurrentItem(1, true);
                return;
            }

            // 将上一个省份的选中状态取消
            if (selectedProvinceIndex != -1) {
                ((City) provinces.get(selectedProvinceIndex)).setChecked(false);
                provinceAdapter.notifyItemChanged(selectedProvinceIndex);
            }

            // 将当前点击的省份处理为选中
            selectedProvinceIndex = position;
            ((City) provinces.get(position)).setChecked(true);
            provinceAdapter.notifyItemChanged(selectedProvinceIndex);

            City province = (City) provinces.get(selectedProvinceIndex);

            // A null or empty list both mean this province is a leaf.
            cities = province.getChildren();
            if (cities == null || cities.size() == 0) {
                finishWithResult(province, null, null);
            } else {
                cityAdapter.setItems(cities);

                // 设置第二个Tab(城市选择)
                tabLayout.getTabAt(1).setText(province.getName());
                viewPager.setCurrentItem(1, true);

                // The old city choice no longer applies, so the district tab title and state are
                // cleared and tab 2 stays blocked until a city is picked.
                tabLayout.getTabAt(2).setText(null);
                // 同时清除之前的选择数据
                districts = null;
                selectedCityIndex = -1;
            }
        }
    };

    /**
     * Works like the province listener one level down; a city without children finishes with
     * province and city, otherwise the district list is filled and shown.
     */
    private OnItemClickListener cityClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            if (selectedCityIndex == position) {
                viewPager.setCurrentItem(2, true);
                return;
            }

            if (selectedCityIndex != -1) {
                ((City) cities.get(selectedCityIndex)).setChecked(false);
                cityAdapter.notifyItemChanged(selectedCityIndex);
            }
            selectedCityIndex = position;
            ((City) cities.get(position)).setChecked(true);
            cityAdapter.notifyItemChanged(selectedCityIndex);

            City city = (City) cities.get(selectedCityIndex);

            districts = city.getChildren();
            if (districts == null || districts.size() == 0) {
                // selectedProvinceIndex is set here because the city list is only filled after a
                // province click.
                finishWithResult((City) provinces.get(selectedProvinceIndex), city, null);
            } else {
                districtAdapter.setItems(districts);

                tabLayout.getTabAt(2).setText(city.getName());
                viewPager.setCurrentItem(2, true);
            }
        }
    };

    /**
     * Reachable only after a province and a city were picked, because the district adapter is
     * empty before that, so both stored indexes are valid here.
     */
    private OnItemClickListener districtClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            City province = (City) provinces.get(selectedProvinceIndex);
            City city = (City) cities.get(selectedCityIndex);
            City district = (City) districts.get(position);
            finishWithResult(province, city, district);
        }
    };

    /**
     * Builds the result list in the order province, city, district, leaving out the null levels,
     * so the caller gets one, two or three entries.
     */
    private void finishWithResult(City province, City city, City district) {

        ArrayList result = new ArrayList<>();

        result.add(province);
        if (city != null) {
            result.add(city);
        }
        if (district != null) {
            result.add(district);
        }

        Intent data = new Intent();
        // The caller reads the list under this key; the City objects must be Parcelable to go into
        // the Intent.
        data.putParcelableArrayListExtra("KEY_OUTPUT_PROVINCE_CITY_DISTRICT", result);

        // Sets RESULT_OK before finishing; leaving any other way, such as the home button, keeps
        // the default canceled result.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_check);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Three plain lists serve as the pages of the pager, in the order province, city,
        // district, which matches the tab positions the listeners use.
        RecyclerView provinceGridView = new RecyclerView(this);
        RecyclerView cityGridView = new RecyclerView(this);
        RecyclerView districtGridView = new RecyclerView(this);

        List viewLists = new ArrayList();
        viewLists.add(provinceGridView);
        viewLists.add(cityGridView);
        viewLists.add(districtGridView);

        BaseViewPagerAdapter gridAdapter = new BaseViewPagerAdapter(viewLists);
        viewPager.setAdapter(gridAdapter);
        // setupWithViewPager creates the tabs from the pager adapter, so tab titles must be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(R.string.province);

        provinceGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        provinceGridView.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter gets the listener for its own level; the lists stay empty until setItems is
        // called.
        provinceAdapter = new AddressListAdapter(getLayoutInflater(), provinceClickListener);
        provinceGridView.setAdapter(provinceAdapter);

        cityGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cityGridView.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AddressListAdapter(getLayoutInflater(), cityClickListener);
        cityGridView.setAdapter(cityAdapter);

        districtGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        districtGridView.setLayoutManager(new LinearLayoutManager(this));
        districtAdapter = new AddressListAdapter(getLayoutInflater(), districtClickListener);
        districtGridView.setAdapter(districtAdapter);

        // Started last so the adapters already exist when the load callback fills the province
        // list.
        new AreaLoadTask(this, areaLoadCallback).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without a result; the method returns true for
        // every menu item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
