/*
 * Category header that shows a three-column grid of hot goods and an optional recommendation
 * image. setData inflates the layout, attaches it, and then fills it through bindInfo, which also
 * wires taps to open a goods page. bindInfo reads the binding that initView creates, so it works
 * only after setData has run at least once.
 */
package com.wang.taking.ui.main.view.head;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.databinding.ItemHomeCateTopBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.model.HomeCateInfo;
import com.wang.taking.ui.main.view.adapter.HomeCateHotGoodsAdapter;

public class CateHeadView extends LinearLayout {
    private final Context context;
    private ItemHomeCateTopBinding binding;

    public CateHeadView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflated without attaching and then added, so each setData call adds another copy of the
     * layout as a child. With null data the added layout stays unfilled.
     */
    private void initView(Context context, HomeCateInfo data) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_cate_top, CateHeadView.this,
                false);
        binding = DataBindingUtil.bind(view);
        addView(view);
        if (null != data) {
            bindInfo(data);
        }
    }

    /**
     * Takes the tapped item from the category's own hot-goods list and casts it to GoodsBean for
     * the goods id passed to the goods page.
     */
    private void onHotGoodsClick(HomeCateInfo data, BaseQuickAdapter adapter, View view, int position) {
        context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId",
                ((GoodsBean) data.getHotGoodsList().get(position)).getGoods_id()));
    }

    public void bindInfo(HomeCateInfo data) {
        binding.rvHotGoods.setLayoutManager(new GridLayoutManager(context, 3));
        HomeCateHotGoodsAdapter hotGoodsAdapter = new HomeCateHotGoodsAdapter(context);
        binding.rvHotGoods.setAdapter(hotGoodsAdapter);
        hotGoodsAdapter.setList(data.getHotGoodsList());
        hotGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHotGoodsClick(data, adapter, view, position);
        });

        // Loaded only when a path is present; the path is appended to the host string returned by
        // InterfaceManager.imageHost.
        if (null != data.getImgRecUrl()) {
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + data.getImgRecUrl()).into(binding.ivRec);
        }
    }

    public void setData(HomeCateInfo data) {
        initView(context, data);
    }
}
