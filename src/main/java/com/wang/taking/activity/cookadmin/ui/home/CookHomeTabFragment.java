/*
 * Shows one status tab of dining tables in a two-column grid. The status index comes from fragment
 * arguments. While the fragment is started, it listens on the default EventBus for CookAdminReqVo
 * filter changes and reloads with them, and each resume reloads using the stored date. The
 * presenter returns results through setOrders. Tapping a card opens that table's booking list for
 * the stored date, and tapping its settings area asks the presenter to handle that table's
 * settings.
 */
package com.wang.taking.activity.cookadmin.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookHomeAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentCookHomeTabBinding;
import com.wang.taking.entity.cook.CookAdminEntity;
import com.wang.taking.entity.cook.CookAdminReqVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CookHomeTabFragment extends BaseFragment<CookHomeTabPresenter> {

    private static final String ARG_INDEX = "arg_param_index";

    private CookHomeTabPresenter presenter;
    private CookHomeAdapter adapter;
    /**
     * 0：全部，1：待确认，2：已预订，3：进行中，4：空闲
     */
    private int index = 0;

    /**
     * Date from the last event received; it is null until an event arrives and is passed unchanged
     * to getTableList and to the booking list.
     */
    private String date;

    public static CookHomeTabFragment newInstance(Integer index) {
        CookHomeTabFragment fragment = new CookHomeTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_INDEX);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses only the stored date; type and floor are sent as 0 on every resume.
        presenter.getTableList(date, index, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_home_tab;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped are not delivered, and date keeps its previous value.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter call starts there
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(CookAdminReqVo vo) {
        date = vo.getDate();
        presenter.getTableList(vo.getDate(), index, vo.getType(), vo.getFloor());
    }


    @Override
    protected void initView(View view) {
        FragmentCookHomeTabBinding binding = (FragmentCookHomeTabBinding) getBinding();
        createPresenter();

        RecyclerView recyclerView = binding.recyclerView;
        // GridLayoutManager extends LinearLayoutManager, so the orientation call applies to the
        // two-column grid.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CookHomeAdapter();
        adapter.addChildClickViewIds(R.id.layout_setting);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳到预订列表
        CookOrderListActivity.start(getContext(), this.adapter.getItem(position).getTableId(), this.date);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_setting) {
            //设置
            presenter.tableSetting(CookHomeTabFragment.this.adapter.getItem(position).getTableId());
        }
    }

    /**
     * Reloads this tab with an empty date and type and floor set to 0, without using the stored
     * date.
     */
    public void refreshAll() {
        presenter.getTableList("", index, 0, 0);
    }

    /**
     * Only the entity's list is shown; no other field of CookAdminEntity is read here.
     */
    public void setOrders(CookAdminEntity orders) {
        adapter.setList(orders.getList());
    }

        protected CookHomeTabPresenter createPresenter() {
        presenter = new CookHomeTabPresenter(this, getContext());
        return presenter;
    }

}
