/*
 * Binds recommended dishes to item_recommend_menu rows. Each row shows the name, a price prefixed
 * with ￥, a rounded image, a view or uncollect label, and a summary of the dish's tastes.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RecommendMenu;
import com.wang.taking.utils.ImageLoader;

public class EnterpriseRecommendMenuAdapter extends BaseQuickAdapter<RecommendMenu, BaseViewHolder> {
    /**
     * Switches every row's button text between 取消收藏 when true and 点击查看 when false. setCollected
     * does not rebind rows already shown.
     */
    private boolean collected = false;
    public EnterpriseRecommendMenuAdapter() {
        super(R.layout.item_recommend_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendMenu s) {
        holder.setText(R.id.tv_menu_name, s.getStoreName())
                .setText(R.id.tv_menu_price, "￥" + s.getPrice())
                .setText(R.id.tv_view, collected ? "取消收藏" : "点击查看");
        ImageView imageView = holder.getView(R.id.img_menu);
        ImageLoader.loadRound(getContext(),s.getImage(),8,imageView);
        // Cleared first because rows are recycled; without this, a dish with no tastes would keep
        // the previous row's taste text.
        holder.setText(R.id.tv_menu_desc, "");
        // Joins the taste service names with a vertical bar, so tastes A, B and C give A|B|C and a
        // single taste gives just its name. The non-empty check means reduce always has a value to
        // pass to ifPresent.
        if (CollectionUtils.isNotEmpty(s.getTasteList())) {
            s.getTasteList()
                    .stream()
                    .map(RecommendMenu.TasteListDTO::getServiceName)
                    .reduce((name1, name2) -> name1 + "|" + name2)
                    .ifPresent(str -> holder.setText(R.id.tv_menu_desc, str));
        }
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

}
