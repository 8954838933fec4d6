/*
 * Binds menu rows with name, price, rounded image and two switches, one for sell-out state and one
 * for showing the item. User toggles go to a single listener with a type code, 1 for sell-out and
 * 2 for show, plus the product id.
 */
package com.wang.taking.adapter.cook;

import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookMenu;
import com.wang.taking.utils.ImageLoader;

public class CookMenuAdapter extends BaseQuickAdapter<CookMenu, BaseViewHolder> {
    /**
     * Optional; while it is null, toggles still flip the switch but report nothing.
     */
    private MenuSwitchListener switchListener;

    public CookMenuAdapter() {
        super(R.layout.item_cook_menu);
    }

    public void setSwitchListener(MenuSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Reports type 1 for the product. The item is captured at bind time, so the id matches the row
     * that was bound.
     */
    private void onSellOutChanged(CookMenu cookMenu, CompoundButton buttonView, boolean isChecked) {
        if (null != switchListener) {
            switchListener.onItemChecked(buttonView, isChecked, 1, cookMenu.getProductId());
        }
    }

    private void onShowChanged(CookMenu cookMenu, CompoundButton buttonView, boolean isChecked) {
        if (null != switchListener) {
            switchListener.onItemChecked(buttonView, isChecked, 2, cookMenu.getProductId());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookMenu item) {
        helper.setText(R.id.tv_title, item.getStoreName())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        ImageView img = helper.getView(R.id.img);
        ImageLoader.loadRoundImage(getContext(), item.getImage(), 8, img);

        SwitchCompat switchSellOut = helper.getView(R.id.switch_sell_out);
        SwitchCompat switchShow = helper.getView(R.id.switch_down);
        // Both listeners are removed before the checked states are set from the item, so restoring
        // a recycled row's state does not report a change.
        switchSellOut.setOnCheckedChangeListener(null);
        switchShow.setOnCheckedChangeListener(null);
        // A flag value of 1 means checked; any other value unchecks the switch.
        switchSellOut.setChecked(item.getIsSell() == 1);
        switchShow.setChecked(item.getIsShow() == 1);

        // New lambdas capture the current item, replacing those left from the row's earlier item.
        switchSellOut.setOnCheckedChangeListener((buttonView, isChecked) -> onSellOutChanged(item, buttonView, isChecked));
        switchShow.setOnCheckedChangeListener((buttonView, isChecked) -> onShowChanged(item, buttonView, isChecked));
    }

    /**
     * type is 1 for the sell-out switch and 2 for the show switch.
     */
    public interface MenuSwitchListener {
        void onItemChecked(CompoundButton buttonView, boolean checked, int type, int productId);
    }
}
