/*
 * Lists the goods of one category inside a RecomendGoodsActivity, either as a single column or as
 * a two-column grid. The "rangeType" argument chooses the layout. initView shows a loading dialog,
 * builds both adapters, attaches one of them, and calls loadGoods with the "catId" argument and
 * the activity's search id. A successful reply feeds the same goods list to both adapters, and
 * tapping an item opens GoodActivity for that goods id. The user comes from the host activity
 * rather than from the cache.
 */
package com.wang.taking.fragment;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.RecomendGoodsActivity;
import com.wang.taking.adapter.RecordGoodsAdapter;
import com.wang.taking.adapter.RecordGoodsAdapter02;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.LifeCateSubBean;
import com.wang.taking.entity.LifeSubGoods;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordGoodsFragment extends BaseFragment {
    private View rootView;
    /**
     * Set in onAttach; the host must be a RecomendGoodsActivity, which supplies the user and the
     * search id.
     */
    RecomendGoodsActivity activity;
    RecyclerView recyclerView;
    private RecordGoodsAdapter listAdapter;
    private RecordGoodsAdapter02 gridAdapter;
    private User user;
    private AlertDialog loadingDialog;
    /**
     * Read from the arguments: "1" selects the single-column list, and any other value, including
     * null, selects the two-column grid.
     */
    private String rangeType = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (RecomendGoodsActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_record_goods, container,
                false);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.record_goods_listview);
        user = activity.getUser2();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Assumes initView has run, because that is where the dialog is created.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    private void loadGoods(String pid) {

        InterfaceManager.getInstance().getApiInterface().getLifeSubData(user.getId(),user.getToken(),activity.getSearchId(),pid).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Dismissed first, so every reply path closes the dialog.
                loadingDialog.dismiss();
                if (response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    LifeCateSubBean bean = (LifeCateSubBean) ((ResponseEntity) response.body()).getData();

                    showGoods(bean);

                } else {
                    // A status other than "200" is passed, together with the server's info text,
                    // to DateUtils.dispatchAction.
                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
                AppDialogs.showToast(activity, "网络错误，请稍后重试");
            }
        });
    }

    private void initView() {
        loadingDialog = AppDialogs.createLoadingDialog(activity);
        loadingDialog.show();
        String pid = getArguments().getString("catId");
        rangeType = getArguments().getString("rangeType");


        // The display width in pixels is passed to the grid adapter.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Only a width above 1 builds the adapters and starts the request; otherwise neither
        // adapter exists and the dialog stays shown.
        if (width > 1) {
            listAdapter = new RecordGoodsAdapter(getActivity(), getActivity().getLayoutInflater(), user);
            gridAdapter = new RecordGoodsAdapter02(getActivity(), getActivity().getLayoutInflater(), width, user);
            if ("1".equals(rangeType)) {//列表模式
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(listAdapter);
            } else {//平铺模式
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setAdapter(gridAdapter);
            }
            loadGoods(pid);
        }

    }

    private void showGoods(LifeCateSubBean data) {
        final List<LifeSubGoods> goods = data.getGoodsList();
        // An empty result sets no items and attaches no click listeners.
        if (goods.size() < 1)
            return;
        listAdapter.setGoods(goods);
        gridAdapter.setGoods(goods);
        // Both adapters get listeners that close over the same goods list, so a position from
        // either layout indexes the same item.
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openGoodDetail(position,goods);
            }
        });
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openGoodDetail(position,goods);
            }
        });
    }


    /**
     * The position must be within goods; the goods id travels to GoodActivity as the "goodsId"
     * extra.
     */
    private void openGoodDetail(int position, List<LifeSubGoods> goods) {
        String goodsId = goods.get(position).getGoodsId();
        Intent detailIntent = new Intent(activity, GoodActivity.class);
        detailIntent.putExtra("goodsId", goodsId);
        activity.startActivity(detailIntent);

    }

}
