/*
 * Lets the user change the specification of one shopping-cart entry from a bottom sheet. On open
 * it splits the entry's spec key and spec name strings into parallel arrays. It then asks the
 * presenter for the goods' spec options and the product matching the current choice, and redraws
 * the image, price, stock and subsidy when result code 0 arrives. Each adapter selection
 * overwrites one array slot and requests the spec data again. Confirm either dismisses when
 * nothing changed or sends a rebuilt spec key to the presenter. Result code 1 rewrites the cart
 * entry's spec fields, price and thumbnail, reports the entry through the callback and dismisses.
 */
package app.ui.dialog;

import app.contract.BasePresenter;

import ixneria.GoodsSpecPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.DialogUpdateSpecBinding;
import com.wang.taking.ui.good.model.RulesItem;
import com.wang.taking.ui.good.view.adapter.GoodsRulesAdapter;
import com.wang.taking.ui.main.model.GoodsRuleInfo;
import com.wang.taking.ui.main.model.RulesCompareInfo;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.MainActivity;

import java.util.Objects;

import app.contract.BaseDataBindingDialog;
import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

public class SpecSelectDialog extends BaseDataBindingDialog
        implements BasePresenter.ResultCallback {

    private final ShoppingCartSection cartItem;
    private final SpecCallback callback;

    private GoodsRulesAdapter specAdapter;
    /**
     * Spec values by row position, parsed from the '|||'-separated spec key; buildSpecString
     * replaces each 'name:value' with the bare value in place.
     */
    private String[] specValues;
    /**
     * Display names by row position, parsed from the ';'-separated spec key name; rebuilt from the
     * selected items when its length differs from specValues.
     */
    private String[] specNames;
    /**
     * Latest spec data from result code 0; result code 1 does nothing while this is still null.
     */
    private GoodsRuleInfo ruleInfo;
    /**
     * Set by any adapter selection, even one that picks the value already shown, and never reset
     * afterwards.
     */
    private boolean specChanged = false;

    public SpecSelectDialog(
            Context context, ShoppingCartSection cartItem, SpecCallback callback) {
        super(context);
        this.cartItem = cartItem;
        this.callback = callback;

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //在构造方法里加上即可，初始化对话框背景的颜色为透明。
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_spec;
    }

    @Override
    public void initView() {
        // user and getUser come from the base dialog; user must be set before the presenter calls
        // below.
        user = getUser();
        ((DialogUpdateSpecBinding) binding).closeButton.setOnClickListener(this::onCloseClick);
        ((DialogUpdateSpecBinding) binding).specList.setLayoutManager(new LinearLayoutManager(context));
        specAdapter = new GoodsRulesAdapter(context);
        ((DialogUpdateSpecBinding) binding).specList.setAdapter(specAdapter);
        // The split uses a regex-escaped '|||', e.g. "Color:Red|||Size:L" gives ["Color:Red",
        // "Size:L"].
        specValues = cartItem.getCart().getSpecKey().split("\\|\\|\\|");
        // A trailing ';', as written by result code 1, leaves no empty last element because
        // String.split drops trailing empty strings.
        specNames = cartItem.getCart().getSpecKeyName().split(";");
        getPresenter().loadGoodsSpec(user, cartItem.getCart().getGoodsId(), buildSpecString());
        specAdapter.setSelectListener(this::selectSpec);
        ((DialogUpdateSpecBinding) binding).confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Creates the presenter lazily on first use and keeps it in the inherited presenter field; the
     * cast relies on that field holding a GoodsSpecPresenter.
     */
    protected GoodsSpecPresenter getPresenter() {
        if (presenter == null) {
            presenter = new GoodsSpecPresenter(context, this);
        }
        return (GoodsSpecPresenter) presenter;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Anchored to the bottom at full width with a fixed height of 430 dp.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(2131951929);

            WindowManager.LayoutParams params = window.getAttributes();

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtils.dp2px(context, 430f);
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;

            window.setAttributes(params);
        }
    }

    /**
     * Joins the bare values with commas, e.g. ["Color:Red", "Size:L"] becomes "Red,L". Each entry
     * containing a colon is cut to the text between its first and second colon, and the entry is
     * overwritten in the array.
     */
    private String buildSpecString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < specValues.length; i++) {
            if (specValues[i].contains(":")) {
                specValues[i] = specValues[i].split(":")[1];
            }
            // The length check guards specNames[i]. When the counts differ, the names are left as
            // they are and are rebuilt in onSuccess2 instead.
            if(specValues.length == specNames.length && specNames[i].contains(":")){
                specNames[i] = specNames[i].split(":")[1];
            }
            builder.append(specValues[i]);
            if (i != specValues.length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The adapter calls this with the chosen value, its display name and the spec row position. It
     * overwrites that slot in both arrays and requests the matching product again.
     */
    private void selectSpec(String specItem, String specValue, int position) {
        specChanged = true;
        specValues[position] = specItem;
        specNames[position] = specValue;
        getPresenter().loadGoodsSpec(user, cartItem.getCart().getGoodsId(), buildSpecString());
    }

    private void onConfirmClick(View view) {
        if (specChanged) {
            // Re-reads the original key to recover each row's 'name:' prefix, then pairs prefix i
            // with value i from the new comma list. For example, old "Color:Red|||Size:L" with new
            // "Blue,L" gives "Color:Blue|||Size:L".
            String[] oldSpec = cartItem.getCart().getSpecKey().split("\\|\\|\\|");
            String newSpec = buildSpecString();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < oldSpec.length; i++) {
                String[] item = oldSpec[i].split(":");
                item[1] = newSpec.split(",")[i];
                builder.append(item[0]);
                builder.append(":");
                builder.append(item[1]);
                if (i < oldSpec.length - 1) {
                    builder.append("|||");
                }
            }
            // The dialog stays open here; the code 1 result dismisses it after the cart entry has
            // been updated.
            getPresenter().updateCartItem(user, cartItem, builder.toString());
        } else {
            dismiss();
        }
    }

    @Override
    public void onSuccess2(Object data, int resultCode) {
        // Code 0 carries spec data, cast to GoodsRuleInfo, and code 1 rewrites the cart entry; any
        // other code is ignored.
        switch (resultCode) {
            case 0:
                ruleInfo = (GoodsRuleInfo)data;
                specAdapter.setList(ruleInfo.getSpec_arr());
                // When the counts did not match, each name is taken from the item flagged
                // is_select "1" in its spec row. A row with no such item leaves its slot null.
                if(specValues.length != specNames.length){
                    specNames = new String[specValues.length];
                    for (int i = 0; i < ruleInfo.getSpec_arr().size(); i++) {
                        for (RulesItem item : ruleInfo.getSpec_arr().get(i).getSpec_item()) {
                            if (item.getIs_select().equals("1")) {
                                specNames[i] = item.getItem();
                                break;
                            }
                        }
                    }
                }
                RulesCompareInfo info = ruleInfo.getDisplay_product();
                // The current drawable is used as the placeholder, so the previous picture stays
                // visible while the new one loads.
                Glide.with(context)
                        .load("https://media-cdn.example" + info.getThumbnail())
                        .placeholder(((DialogUpdateSpecBinding) binding).goodsImage.getDrawable())
                        .transform(new RoundedCornersTransform(context, 10))
                        .into(((DialogUpdateSpecBinding) binding).goodsImage);
                ((DialogUpdateSpecBinding) binding).priceText.setText(context.getString(2131887515, info.getPrice()));
                ((DialogUpdateSpecBinding) binding).stockText.setText(context.getString(2131887486, info.getStore_count()));
                ((DialogUpdateSpecBinding) binding).rebateText.setText(String.format("会员补贴:%s元", info.getRare_user_money()));
                break;
            case 1:
                // Without spec data from an earlier code 0 result the spec row names are
                // unavailable, so nothing is updated and the dialog stays open.
                if (ruleInfo != null) {
                    ((MainActivity) context).reloadConversations();
                    StringBuilder nameBuilder = new StringBuilder();
                    StringBuilder valueBuilder = new StringBuilder();
                    // Rebuilds both cart strings from the spec row names. For example, rows Color
                    // and Size with values Blue and L give the key "Color:Blue|||Size:L" and the
                    // name "Color:Blue;Size:L;".
                    for (int i = 0; i < ruleInfo.getSpec_arr().size(); i++) {
                        nameBuilder.append(ruleInfo.getSpec_arr().get(i).getName());
                        nameBuilder.append(":");
                        nameBuilder.append(specNames[i]);
                        nameBuilder.append(";");
                        valueBuilder.append(ruleInfo.getSpec_arr().get(i).getName());
                        valueBuilder.append(":");
                        valueBuilder.append(specValues[i]);
                        valueBuilder.append("|||");
                    }
                    // Removes the three characters of the '|||' added after the last row; the name
                    // string keeps its trailing ';'.
                    valueBuilder.delete(valueBuilder.length() - 3, valueBuilder.length());
                    cartItem.getCart().setSpecKey(valueBuilder.toString());
                    cartItem.getCart().setSpecKeyName(nameBuilder.toString());
                    cartItem.getCart().setPrice(ruleInfo.getDisplay_product().getPrice());
                    cartItem.getCart().setThumbnail(ruleInfo.getDisplay_product().getThumbnail());
                    // The entry is updated in place before the callback runs, so the receiver
                    // already sees the new spec, price and thumbnail.
                    callback.onSpecConfirmed(cartItem);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    public interface SpecCallback {
        void onSpecConfirmed(ShoppingCartSection cartItem);
    }
}
