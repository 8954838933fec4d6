/*
 * Shows goods in a vertical RecyclerView. It requests one page of size 10 from the network and
 * appends the results to the list given to the adapter. onAttach stores the host activity.
 * onCreateView binds the view and calls initView, which resets page to 0, installs the adapter,
 * and calls loadArguments to read the title and goodsId arguments and start the request. The
 * request runs on an IO thread and delivers on the main thread; its subscription is held until the
 * view is destroyed. Tapping a row opens that goods' detail screen.
 */
package com.wang.taking.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.activity.SalesActivity;
import com.wang.taking.adapter.NineGoodsAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SalesNineInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

/**
 * 9.9精品全部商品列表；
 */
public class SalesGoodsFragment extends BaseFragment {
    @BindView(R.id.sales_goods_recycleView)
    RecyclerView recycleView;

    private NineGoodsAdapter adapter;

    /**
     * Results are appended to this list, which is handed to the adapter's constructor;
     * notifyDataSetChanged is called after each append.
     */
    private List<SalesNineInfo.GoodsInfo> goodsList = new ArrayList<>();
    private String goodsId;
    /**
     * Page number sent with the request; initView sets it to 0 before the first load.
     */
    private int page = 0;
    private SalesActivity activity;
    private String title; //页面传过来的title，不是0_9.9时不传goodsId；
    /**
     * Collects request subscriptions so that onDestroyView can cancel them. clear, unlike dispose,
     * leaves the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void initView() {
        page = 0;
        recycleView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        adapter = new NineGoodsAdapter(getHostContext(), goodsList);
        recycleView.setAdapter(adapter);

        // Runs after the adapter is set, because the request's callback calls
        // adapter.notifyDataSetChanged.
        loadArguments();

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions outside the current list, such as -1.
                if (position < 0 || position >= goodsList.size()) {
                    return;
                }
                openGoodsDetail(goodsList, position);
            }
        });
    }

    private void loadGoods(String title, int page) {
        InterfaceManager.getInstance()
                .getApiInterface()
                .getNineGoodsList(page, 10, title, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<List<SalesNineInfo.GoodsInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView cancel a pending
                        // request, so onNext does not update a destroyed view.
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResponseEntity<List<SalesNineInfo.GoodsInfo>> listResponseEntity) {
                        // Only the status string "200" counts as success; any other status or a
                        // null response changes nothing.
                        if (listResponseEntity != null && "200".equals(listResponseEntity.getStatus())) {
                            List<SalesNineInfo.GoodsInfo> list = listResponseEntity.getData();
                            // A successful response must carry a non-null data list, since size()
                            // is called on it. An empty list shows a "no more data" toast instead
                            // of changing the list.
                            if (list.size() > 0) {
                                goodsList.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(getHostContext(),"没有更多数据啦");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than SalesActivity makes this cast throw ClassCastException.
        this.activity = ((SalesActivity) context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sales_goods_list_layout, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any request still in flight before the view is torn down.
        disposables.clear();
        super.onDestroyView();
    }

    public void loadArguments() {
        Bundle arguments = getArguments();
        // The fragment must have arguments; if getArguments returns null, this line throws
        // NullPointerException.
        goodsId = arguments.getString("goodsId");
        title = arguments.getString("title");
        // goodsId is sent only when the title is "0_9.9"; for any other title it is replaced by an
        // empty string.
        if (!"0_9.9".equals(title)) {
            goodsId = "";
        }
        loadGoods(title, page);
    }

    private void openGoodsDetail(List<SalesNineInfo.GoodsInfo> allData, int position) {
        // Sends the tapped item's int goods id as a string extra under goodsId.
        startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId", String.valueOf(allData.get(position).getGoods_id())));
    }

    public void reset() {

    }
}
