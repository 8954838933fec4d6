/*
 * Invoice picker list showing each invoice's title and number. The checkbox is ticked only on the
 * row whose position equals mPosition. setCheckedPosition stores a new position and redraws every
 * row only when the value is not -1 and differs from the last one redrawn, so passing the same
 * position twice triggers a single refresh.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Invoice;

public class SelectInvoiceAdapter extends BaseQuickAdapter<Invoice, BaseViewHolder> {
    /**
     * 标记项的位置
     */
    private int mPosition = -1;

    /**
     * 上一次选中的位置
     */
    private int mTempPosition = -1;

    public SelectInvoiceAdapter() {
        super(R.layout.item_invoice_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Invoice item) {
        helper.setText(R.id.tv_title, item.getInvoiceTitle())
                .setText(R.id.tv_no, item.getInvoiceNumber());
        // The position comes from the item's place in the data rather than from the holder. It is
        // compared with mPosition to set the checkbox.
        int itemPosition = getItemPosition(item);
        CheckBox checkBox = helper.getView(R.id.check_box);
        checkBox.setChecked(itemPosition == mPosition);
    }

    /**
     * 设置选中的位置
     *
     * @param mPosition 选中的位置
     */
    public void setCheckedPosition(int mPosition) {
        this.mPosition = mPosition;
        // For example, setting 3 and then 3 again redraws once. Setting -1 stores -1 but does not
        // redraw, so ticks change only as rows rebind.
        if (mPosition != -1 && mTempPosition != mPosition) {
            notifyDataSetChanged();
            mTempPosition = mPosition;
        }
    }
}
