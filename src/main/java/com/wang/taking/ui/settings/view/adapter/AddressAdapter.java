/*
 * Binds each AddressBean into a receive-address row with name, phone, town plus street address and
 * a default checkbox. The three child IDs are registered so that taps on them reach the adapter's
 * child-click listener.
 */
package com.wang.taking.ui.settings.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.good.model.AddressBean;

import com.wang.taking.utils.ResourceUtil;
import app.util.PriceUtil;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private final Context context;

    public AddressAdapter(Context context) {
        super(R.layout.item_receive_address);
        this.context = context;
        // Taps on these views go to the child-click listener set by whoever uses this adapter, not
        // to handlers inside this class.
        addChildClickViewIds(R.id.lyt_set_address,R.id.tv_lyt_delete_address,R.id.tv_lyt_set_address);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean addressBean) {
        // The identity label is shown only when PriceUtil.isValid accepts the address ID.
        baseViewHolder.getView(R.id.tv_lyt_identity).setVisibility(PriceUtil.isValid(addressBean.getId()) ? View.VISIBLE : View.GONE);
        baseViewHolder.setText(R.id.tv_lyt_name, addressBean.getConsignee());
        baseViewHolder.setText(R.id.tv_lyt_phone, addressBean.getPhone());
        baseViewHolder.setText(R.id.tv_lyt_address, addressBean.getTown_address() + addressBean.getAddress());

        // Only the exact string "1" marks a default address. The listener is cleared first so that
        // a listener left on a recycled row is not fired by the programmatic setChecked below.
        String isDefault = addressBean.getIs_default();

        ((CheckBox) baseViewHolder.getView(R.id.lyt_set_address)).setOnCheckedChangeListener(null);

        ((CheckBox) baseViewHolder.getView(R.id.lyt_set_address)).setButtonDrawable("1".equals(isDefault) ? ResourceUtil.getDrawableRes(context, R.drawable.bg_checked) : ResourceUtil.getDrawableRes(context, R.drawable.bg_unchecked));
        ((CheckBox) baseViewHolder.getView(R.id.lyt_set_address)).setChecked("1".equals(isDefault));
    }
}
