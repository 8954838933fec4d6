/*
 * Shows a centered card for one product: a thumbnail with rounded corners, the product name and a
 * formatted price. Tapping the card content dismisses the dialog and opens the product screen,
 * passing the order id and product id as extras. Tapping the first image only dismisses the
 * dialog. The product and order id are fixed at construction. The window's size and dim are set in
 * show, after the superclass has shown the window.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.databinding.DialogShowGoodBinding;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.view.GoodActivity;

import app.contract.BaseDataBindingDialog;
import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class GoodDetailDialog extends BaseDataBindingDialog {

    private final GoodsDtailBean goods;
    private final String orderId;

    public GoodDetailDialog(Context context, GoodsDtailBean goods, String orderId) {
        super(context);
        this.goods = goods;
        this.orderId = orderId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_good;
    }

    @Override
    public void initView() {
        // Only the first two of the four corner flags are set, so two corners are rounded with
        // radius 10 and the other two stay square.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 10f);
        transform.setCorners(true, true, false, false);
        // The URL is the host from imageHost joined directly to the thumbnail path with no
        // separator inserted, so any slash between them must come from one of the two parts.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://media-cdn.example") + goods.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(((DialogShowGoodBinding) binding).imageSecond);
        ((DialogShowGoodBinding) binding).nameText.setText(goods.getGoods_name());
        ((DialogShowGoodBinding) binding).priceText.setText(context.getString(2131887515, goods.getPrice()));
        ((DialogShowGoodBinding) binding).imageFirst.setOnClickListener(this::onCloseClick);
        ((DialogShowGoodBinding) binding).contentLayout.setOnClickListener(this::onGoodsClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onGoodsClick(View view) {
        // The dialog is dismissed before the activity starts, so it is not still showing on top
        // when the user comes back from the product screen.
        dismiss();
        context.startActivity(
                new Intent(context, GoodActivity.class)
                        .putExtra("orderID", orderId)
                        .putExtra("goodsId", goods.getGoods_id())
        );
    }

    @Override
    public void show() {
        // Window attributes are changed only after super.show() has set up the window. A null
        // window skips the sizing entirely.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(2131952020);

            WindowManager.LayoutParams params = window.getAttributes();

            // Fixed width of 280 dp converted to pixels, while the height follows the content.
            params.width = DensityUtils.dp2px(context, 280f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Plain assignment replaces any existing window flags with just the dim flag, and
            // dimAmount 0.5 darkens what is behind the dialog to half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;

            window.setAttributes(params);
        }
    }
}
