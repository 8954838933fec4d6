/*
 * Drives a two-column goods grid backed by a paged API. The constructor wires the adapter, item
 * clicks and load-more, then fetches the first page. Each response fills the grid through
 * RecordLoader.fillPage, whose return value becomes the page for the next request. The first
 * response also styles the screen with its background image and color. Tapping an item opens
 * GoodActivity with that item's goods id.
 */
package app.scanpay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityBoutiqueBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.home.model.BoutiqueInfo;
import com.wang.taking.ui.home.view.adapter.BoutiqueAdapter;

import app.contract.BaseMediaPresenter;
import app.util.RecordLoader;

public class BoutiquePresenter extends BaseMediaPresenter {

    private final BoutiqueAdapter adapter;
    /**
     * Page index sent with each request; it starts at 0 and is replaced by RecordLoader.fillPage's
     * return value after each successful load.
     */
    private int page = 0;
    private final int pageSize = 10;

    public BoutiquePresenter(Context context, ActivityBoutiqueBinding binding) {
        super(context, binding);

        ((ActivityBoutiqueBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new BoutiqueAdapter(context);
        ((ActivityBoutiqueBinding) this.binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onGoodsClick(context, adapter, view, position);
        });

        RecordLoader.bindLoadMore(adapter, () -> {
            loadBoutique();
        });

        loadBoutique();
    }

    private void loadBoutique() {
        // The current page is read when the request is built, so each load-more call asks for
        // whatever page the last response left behind.
        applySchedulers(api.getBoutiquetData(page, pageSize), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                // Only the first page's response sets the screen styling; Color.parseColor throws
                // IllegalArgumentException if bg_color is not a color string it recognises.
                if (page == 0) {
                    Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((BoutiqueInfo) entity.getData()).getBg_pic())
                            .into(((ActivityBoutiqueBinding) binding).imageLeft);
                    ((ActivityBoutiqueBinding) binding).rootLayout.setBackgroundColor(Color.parseColor(((BoutiqueInfo) entity.getData()).getBg_color()));
                }
                page = RecordLoader.fillPage(((BoutiqueInfo) entity.getData()).getGoods_list(), page, pageSize,
                        ((ActivityBoutiqueBinding) binding).recyclerView, null, adapter);
            }
        });
    }

    /**
     * The goods id is read from the adapter field, not from the baseQuickAdapter argument;
     * position indexes that field's current data list.
     */
    private void onGoodsClick(final Context context, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final Intent intent = new Intent(context, GoodActivity.class)
                .putExtra("goodsId", ((BoutiqueInfo.BoutiqueGoods) adapter.getData().get(position)).getGoods_id());
        startIntent(intent);
    }

}
