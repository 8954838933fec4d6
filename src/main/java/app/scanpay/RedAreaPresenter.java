/*
 * Shows a two-column grid of goods from a paged, sortable API call that sends the user's id, token
 * and a sort key. The constructor wires clicks and load-more, loads the first page and paints the
 * sort tabs. selectSort later changes the key, resets the page to 0 and reloads. page and sortKey
 * are shared by every request, so a load-more uses whatever sort the last tab tap set. Tapping an
 * item opens GoodActivity with the item's goods id and red money value.
 */
package app.scanpay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityAreaRedBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.home.view.adapter.RedAreaAdapter;
import com.wang.taking.ui.main.model.GoodsBean;

import java.util.List;

import app.contract.BaseMediaPresenter;
import app.util.RecordLoader;

public class RedAreaPresenter extends BaseMediaPresenter {
    private final RedAreaAdapter adapter;
    private int page = 0;

    private final int pageSize = 10;
    /**
     * Sort key sent to the API: empty for the default tab, the tab key for the others, and for
     * price "price_" plus the direction, e.g. "price_desc".
     */
    private String sortKey = "";
    /**
     * Price direction is kept across tab switches, and each price tap flips it before the key is
     * built.
     */
    private String sortOrder = "asc";

    public RedAreaPresenter(Context context, ActivityAreaRedBinding binding) {
        super(context, binding);

        ((ActivityAreaRedBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new RedAreaAdapter();
        ((ActivityAreaRedBinding) this.binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onGoodsClick(context, adapter, view, position);
        });

        RecordLoader.bindLoadMore(adapter, () -> {
            loadGoods();
        });

        loadGoods();
        // At this point sortKey is already "", so selectSort only colors the tabs and sets the
        // neutral arrow, then returns without a second load.
        selectSort("");
    }

    private void loadGoods() {
        applySchedulers(api.redGoodsList(user.getId(), user.getToken(), sortKey, page, pageSize), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity datas) {
                        page = RecordLoader.fillPage((List) datas.getData(), page, pageSize,
                                ((ActivityAreaRedBinding) binding).recyclerView, null, adapter);
                    }
                });
    }

    private void onGoodsClick(final Context context, BaseQuickAdapter adapter, View view, int position) {
        final Intent intent = new Intent(context, GoodActivity.class)
                .putExtra("goodsId", ((GoodsBean) this.adapter.getData().get(position)).getGoods_id())
                .putExtra("red_money", ((GoodsBean) this.adapter.getData().get(position)).getUse_red_money());
        startIntent(intent);
    }

    public void selectSort(String key) {
        ((ActivityAreaRedBinding) binding).defaultView.setTextColor(getColorById(key.isEmpty() ? 2131100451 : 2131100510));
        ((ActivityAreaRedBinding) binding).salesView.setTextColor(getColorById(key.equals("sales") ? 2131100451 : 2131100510));
        ((ActivityAreaRedBinding) binding).newView.setTextColor(getColorById(key.equals("new") ? 2131100451 : 2131100510));
        ((ActivityAreaRedBinding) binding).priceView.setTextColor(getColorById(key.equals("price") ? 2131100451 : 2131100510));

        if (key.equals("price")) {
            // Starting from "asc", the first price tap gives "desc" and key "price_desc", and the
            // second gives "asc" and "price_asc".
            sortOrder = sortOrder.equals("desc") ? "asc" : "desc";
            ((ActivityAreaRedBinding) binding).imageTop.setBackground(getDrawableById(sortOrder.equals("desc") ? 2131231408 : 2131231407));
        } else {
            ((ActivityAreaRedBinding) binding).imageTop.setBackground(getDrawableById(2131231406));
        }

        // Tapping the current non-price tab again does nothing more; a price tap always reloads
        // from page 0 because its direction has just changed.
        if (sortKey.equals(key) || key.equals("price")) {
            if (key.equals("price")) {
                page = 0;
                sortKey = key + "_" + sortOrder;
                loadGoods();
            }
            return;
        }

        page = 0;
        sortKey = key;
        loadGoods();
    }
}
