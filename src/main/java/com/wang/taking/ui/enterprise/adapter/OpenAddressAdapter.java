/*
 * Binds open address entries to the item_menu_type chip layout, showing each name on a rectangular
 * background.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.OpenAddressEntity;

public class OpenAddressAdapter extends BaseQuickAdapter<OpenAddressEntity.OpenAddress, BaseViewHolder> {
    public OpenAddressAdapter() {
        super(R.layout.item_menu_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OpenAddressEntity.OpenAddress s) {
        holder.setText(R.id.tv_type, s.getName())
                .setBackgroundResource(R.id.tv_type, R.drawable.btn_round_active_rect);
        TextView tvType = holder.getView(R.id.tv_type);
        // Reflects the entry's check flag as the view's selected state. The adapter never changes
        // the flag itself, so callers set it and rebind to update the selection.
        tvType.setSelected(s.isCheck());
    }
}
