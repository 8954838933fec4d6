/*
 * The constructor wires a two-column grid to a TutorGoodsAdapter and makes the first load. Every
 * later change of store or sort goes through loadGoods. loadGoods first recolours the two store
 * tabs and four sort labels from the current fields, then requests the list, so the highlight
 * follows the state at once and not the answer. unionId, sortType and sortOrder are the only state
 * kept between calls.
 */
package ixneria;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityTutorStoreBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.TutorStoreData;
import com.wang.taking.ui.main.view.adapter.TutorGoodsAdapter;

import app.contract.BaseMediaPresenter;

/**
 * Presenter of the tutor's store (TutorActivity): the goods of the tutor's store or of the user's own
 * (union_id empty or the user's id), sorted by recom, sales, up_time or price. Price turns desc, then
 * asc, then desc again; the other sorts clear the order. A goods item opens the product screen.
 */
public class TutorStorePresenter extends BaseMediaPresenter<ActivityTutorStoreBinding> {

    private final TutorGoodsAdapter adapter;
    private String unionId = "";
    private String sortType = "recom";
    private String sortOrder = "";

    public TutorStorePresenter(Context context, ActivityTutorStoreBinding binding) {
        super(context, binding);
        adapter = new TutorGoodsAdapter(context);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
        // A tapped cell opens GoodActivity with that item's goods id and "main" as its type.
        adapter.setOnItemClickListener((a, view, position) -> context.startActivity(new Intent(context, GoodActivity.class)
                .putExtra("goodsId", adapter.getItem(position).getGoods_id()).putExtra("type", "main")));
        // The first load uses the recommended store, the "recom" sort and no order.
        loadGoods();
    }

    /** The tutor's recommended store. */
    public void showRecommend() {
        unionId = "";
        loadGoods();
    }

    /** The user's own store. */
    public void onShopClick() {
        // Passing the user's own id as the union id selects the user's store. The tabs are
        // highlighted only by whether unionId is empty.
        unionId = user.getId();
        loadGoods();
    }

    public void setSortType(String type) {
        if ("price".equals(type)) {
            // Trace: starting from "", the first price tap gives "desc", the second "asc" and the
            // third "desc". Picking sales resets the order to "", so returning to price starts at
            // "desc" again.
            sortOrder = "desc".equals(sortOrder) ? "asc" : "desc";
        } else {
            sortOrder = "";
        }
        sortType = type;
        loadGoods();
    }

    private void loadGoods() {
        highlight(binding.recommendTab, TextUtils.isEmpty(unionId));
        highlight(binding.ownShopTab, !TextUtils.isEmpty(unionId));
        highlight(binding.recommendSortView, "recom".equals(sortType));
        highlight(binding.salesSortView, "sales".equals(sortType));
        highlight(binding.updateTimeSortView, "up_time".equals(sortType));
        highlight(binding.priceSortView, "price".equals(sortType));
        applySchedulers(api.getTutorStoreData(user.getId(), user.getToken(), unionId, sortType, sortOrder), true)
                .subscribe(new BaseObserver<TutorStoreData>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<TutorStoreData> entity) {
                        // This reads the sortType field when the answer arrives, not when it was
                        // requested, so a sort changed in between reaches the adapter with the
                        // newer type.
                        adapter.setTabType(sortType);
                        // getData() is expected to be non-null here.
                        adapter.setList(entity.getData().getList());
                    }
                });
    }

    private static void highlight(TextView view, boolean selected) {
        // Selected labels take the first colour and all others the second.
        view.setTextColor(Color.parseColor(selected ? "#F23030" : "#999999"));
    }
}
