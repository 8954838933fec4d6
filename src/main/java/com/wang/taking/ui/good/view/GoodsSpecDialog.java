/*
 * Shows a bottom-sheet dialog where the user picks one item per spec group and a quantity, then
 * adds the goods to the cart, buys now or updates a cart item. initView sets up the buttons and
 * asks GoodsOrderPresenter for spec data, and the presenter answers through onSuccess2. Flag 0
 * feeds bindGoodsInfo, which shows the image, price and stock and seeds three parallel arrays
 * indexed by spec group. Each spec click marks the item in the adapter data, resets the quantity
 * and requests spec data again. confirmSelection turns the arrays into a key string and sends it
 * according to action; dismiss reports the final choice to an optional listener.
 */
package com.wang.taking.ui.good.view;

import app.contract.BaseDataBindingDialog;
import app.contract.BasePresenter;
import app.goods.GoodsOrderPresenter;
import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.ResourceUtil;
import image.RoundedCornersTransform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityTkBinding;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.model.GoodsRuleBean;
import com.wang.taking.ui.good.model.RulesItem;
import com.wang.taking.ui.good.view.adapter.GoodsRulesAdapter;
import com.wang.taking.ui.main.model.GoodsRuleInfo;
import com.wang.taking.ui.main.model.RulesCompareInfo;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;
import com.wang.taking.ui.order.view.OrderActivity;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

/**
 * 商品规格选择弹窗
 * 提供规格选择和购买功能
 */
public class GoodsSpecDialog extends BaseDataBindingDialog implements BasePresenter.ResultCallback {

    /**
     * Sent with every presenter call and written into the buy-now JSON.
     */
    private final String goodsId;
    /**
     * Read only when action is "update", as the cart id for the update request.
     */
    private final String cartItemId;
    /**
     * Copied into specKeys by initView when non-empty, so the first spec request can start from a
     * preset selection.
     */
    private final String initialSpecKeys;
    /**
     * Passed to every presenter call and to the order screen; the value "new_user" also hides
     * layoutNewUserHidden.
     */
    private final String fromSource;
    /**
     * Chooses between the pt price and the normal price of display_product when the price text is
     * filled.
     */
    private final boolean usePtPrice;
    private final String ptId;
    /**
     * "1" means add to cart only, "2" means buy now only, "3" shows both buttons; any other value
     * leaves the button visibility as the layout sets it.
     */
    private final String buyType;

    private GoodsRulesAdapter rulesAdapter;
    private Gson gson;

    /**
     * confirmSelection sends nothing unless this is "add", "buy" or "update"; with buyType "3" it
     * stays empty until a cart or buy button sets it.
     */
    private String action = "";
    /**
     * Comma-joined item ids, for example "11,25"; used for the first spec request and rebuilt by
     * buildSpecKeys.
     */
    private String specKeys = "";
    /**
     * Stays -1 until the first bind, so onPlusClick rejects every increase before spec data
     * arrives.
     */
    private int storeCount = -1;
    /**
     * One slot per spec group, in the order of the spec list; a null slot means that group has no
     * pick, and confirmSelection refuses to submit.
     */
    private String[] selectedItemIds = null;
    /**
     * Makes the seeding of the selection arrays in bindGoodsInfo run only once, so they keep the
     * size of the first spec list.
     */
    private boolean needsSpecInit = true;
    /**
     * Once true, bindGoodsInfo reads image, stock and subsidy from display_product instead of from
     * the goods itself.
     */
    private boolean hasUserSelected = false;
    private String[] selectedItemNames = null;
    /**
     * Written by submitBuyNow and read again in onSuccess2 flag 1, so the order screen gets the
     * same JSON the presenter was sent.
     */
    private String specJson;
    /**
     * Null until the first bind; onThumbnailClick ignores clicks while it is empty.
     */
    private String thumbnailUrl;

    // 选中的规格名称数组
    private String[] selectedSpecNames = null;

    /**
     * 规格确认回调接口
     */
    public interface SpecConfirmListener {
        /**
         * As dismiss calls it, specKey has the form "name:id|||name:id" and specValue holds the
         * picked item names joined by "、" without the trailing separator.
         */
        void onConfirm(String specKey, String specValue, String cartId, String specKeys);
    }

    /**
     * Read only in dismiss; when null, closing the dialog reports nothing.
     */
    private SpecConfirmListener confirmListener;

    /**
     * 规格选择回调接口
     */
    public interface SpecItemSelectListener {
        void onSpecItemSelect(BaseQuickAdapter adapter, View view, int position, int childPosition);
    }

    /**
     * Only stores its arguments; the view setup and the first network request wait for initView.
     */
    public GoodsSpecDialog(Context context, String goodsId, String cartItemId,
            String specKey, String from, boolean isPt, String pt_id, String type) {
        super(context);
        this.goodsId = goodsId;
        this.cartItemId = cartItemId;
        this.initialSpecKeys = specKey;
        this.fromSource = from;
        this.usePtPrice = isPt;
        this.ptId = pt_id;
        this.buyType = type;
    }

    /**
     * Creates the presenter on first use and reuses it, with this dialog as its result callback;
     * the cast assumes the inherited presenter field holds nothing else.
     */
    public GoodsOrderPresenter getViewModel() {
        if (presenter == null) {
            presenter = new GoodsOrderPresenter(context, this, this);
        }
        return (GoodsOrderPresenter) presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tk;
    }

    @Override
    public void initView() {
        ((ActivityTkBinding) binding).setViewModel(getViewModel());
        // Must exist before submitBuyNow, which serialises the buy-now array with it.
        gson = new Gson();

        // 初始化规格keys
        if (!TextUtils.isEmpty(initialSpecKeys)) {
            specKeys = initialSpecKeys;
        }

        // 根据购买类型设置UI
        if ("1".equals(buyType)) {
            // 仅加入购物车
            ((ActivityTkBinding) binding).btnConfirm.setText("确认");
            ((ActivityTkBinding) binding).layoutCartBuy.setVisibility(View.GONE);
            ((ActivityTkBinding) binding).btnConfirm.setVisibility(View.VISIBLE);
            // With a single confirm button the action is fixed here, and onConfirmClick relies on
            // it.
            action = "add";
        } else if ("2".equals(buyType)) {
            // 仅立即购买
            ((ActivityTkBinding) binding).btnConfirm.setText(" 立即购买");
            ((ActivityTkBinding) binding).layoutCartBuy.setVisibility(View.GONE);
            ((ActivityTkBinding) binding).btnConfirm.setVisibility(View.VISIBLE);
            action = "buy";
        } else if ("3".equals(buyType)) {
            // 加入购物车+立即购买
            ((ActivityTkBinding) binding).btnConfirm.setText(" 立即购买");
            ((ActivityTkBinding) binding).layoutCartBuy.setVisibility(View.VISIBLE);
            ((ActivityTkBinding) binding).btnConfirm.setVisibility(View.GONE);
        }

        // 新人专享时隐藏该布局
        if (!TextUtils.isEmpty(fromSource) && fromSource.equals("new_user")) {
            ((ActivityTkBinding) binding).layoutNewUserHidden.setVisibility(View.GONE);
        }

        // 初始化规格列表
        ((ActivityTkBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        rulesAdapter = new GoodsRulesAdapter(context);
        ((ActivityTkBinding) binding).recyclerView.setAdapter(rulesAdapter);
        // Forwards group and child positions so onSpecItemClick can find the tapped item in the
        // adapter data.
        rulesAdapter.setItemClickListener((adapter, view, groupPos, childPos) -> {
            onSpecItemClick(adapter, view, groupPos, childPos);
        });

        // 设置点击事件
        ((ActivityTkBinding) binding).ivClose.setOnClickListener(this::onCloseClick);
        ((ActivityTkBinding) binding).ivMinus.setOnClickListener(this::onMinusClick);
        ((ActivityTkBinding) binding).ivPlus.setOnClickListener(this::onPlusClick);
        ((ActivityTkBinding) binding).btnAddCart.setOnClickListener(this::onCartAddClick);
        ((ActivityTkBinding) binding).btnBuy.setOnClickListener(this::onBuyClick);
        ((ActivityTkBinding) binding).btnConfirm.setOnClickListener(this::onConfirmClick);
        ((ActivityTkBinding) binding).ivGoods.setOnClickListener(this::onThumbnailClick);

        Log.e("tag", "-------------------------TkActivity  from:" + fromSource);

        // 请求商品规格数据
        requestSpecSelect(specKeys, null, "", -1, "", "");
    }

    /**
     * 绑定商品信息
     */
    private void bindGoodsInfo(GoodsRuleInfo goodsInfo) {
        // The goods-level branch runs until something is selected; both branches take the price
        // from display_product, but only the second also takes stock, subsidy and image from it.
        if (!hasUserSelected) {
            // 使用商品基本信息
            thumbnailUrl = com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + goodsInfo.getThumbnail();
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + goodsInfo.getThumbnail())
                    .transform(new RoundedCornersTransform(context, 10))
                    .placeholder(((ActivityTkBinding) binding).ivGoods.getDrawable())
                    .into(((ActivityTkBinding) binding).ivGoods);

            if (usePtPrice) {
                ((ActivityTkBinding) binding).tvPrice.setText(context.getString(R.string.price, goodsInfo.getDisplay_product().getPt_price()));
            } else {
                ((ActivityTkBinding) binding).tvPrice.setText(context.getString(R.string.price, goodsInfo.getDisplay_product().getPrice()));
            }

            // Integer.parseInt throws if store_count is empty or not a whole number.
            storeCount = Integer.parseInt(goodsInfo.getStore_count());
            // An empty subsidy leaves the current text of tvSubsidy unchanged.
            if (!TextUtils.isEmpty(goodsInfo.getRare_user_money())) {
                ((ActivityTkBinding) binding).tvSubsidy.setText(String.format("会员补贴：%s元", goodsInfo.getRare_user_money()));
            }
        } else {
            // 使用选中规格的信息
            RulesCompareInfo compareInfo = goodsInfo.getDisplay_product();

            thumbnailUrl = com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + compareInfo.getThumbnail();
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + compareInfo.getThumbnail())
                    .transform(new RoundedCornersTransform(context, 4))
                    .placeholder(((ActivityTkBinding) binding).ivGoods.getDrawable())
                    .into(((ActivityTkBinding) binding).ivGoods);

            if (usePtPrice) {
                ((ActivityTkBinding) binding).tvPrice.setText(context.getString(R.string.price, goodsInfo.getDisplay_product().getPt_price()));
            } else {
                ((ActivityTkBinding) binding).tvPrice.setText(context.getString(R.string.price, goodsInfo.getDisplay_product().getPrice()));
            }

            // Stock of the chosen spec combination, which caps the quantity in onPlusClick and
            // onBuyClick.
            storeCount = Integer.parseInt(compareInfo.getStore_count());
            if (!TextUtils.isEmpty(compareInfo.getRare_user_money())) {
                ((ActivityTkBinding) binding).tvSubsidy.setText(String.format("会员补贴：%s元", compareInfo.getRare_user_money()));
            }
        }

        ((ActivityTkBinding) binding).tvStock.setHint("库存" + storeCount + "件");

        // 绑定规格列表
        List<GoodsRuleBean> specList = goodsInfo.getSpec_arr();
        // Replaces the adapter data; onSpecItemClick later reads and changes these same objects.
        rulesAdapter.setList(specList);

        // 初始化已选中的规格
        if (needsSpecInit && specList.size() >= 1) {
            // Sized to the group count. For example, with groups colour and size whose marked
            // items are "11" and "25", the ids become ["11","25"] and specKeys becomes "11,25"; a
            // group with no item marked "1" keeps a null slot.
            selectedItemIds = new String[specList.size()];
            selectedSpecNames = new String[specList.size()];
            selectedItemNames = new String[specList.size()];

            for (int i = 0; i < specList.size(); i++) {
                List<RulesItem> items = specList.get(i).getSpec_item();
                for (int j = 0; j < items.size(); j++) {
                    // If a group has more than one item marked "1", the last one wins.
                    if (items.get(j).getIs_select().equals("1")) {
                        selectedItemIds[i] = items.get(j).getItem_id();
                        selectedSpecNames[i] = specList.get(i).getName();
                        selectedItemNames[i] = items.get(j).getItem();
                        // Any preselected item moves later binds to the display_product branch.
                        hasUserSelected = true;
                    }
                }
            }

            if (selectedItemIds != null && selectedItemIds.length >= 1) {
                specKeys = buildSpecKeys();
            }
            // Cleared even when nothing was preselected, so later binds never reseed the arrays.
            needsSpecInit = false;
        }

        ((ActivityTkBinding) binding).btnConfirm.setEnabled(true);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick(View view) {
        // Goes through the overridden dismiss, which also reports the selection to the listener.
        dismiss();
    }

    /**
     * 减少数量
     */
    private void onMinusClick(View view) {
        // Quantity has a lower bound of 1.
        if (getViewModel().quantity.get() == 1) {
            AppDialogs.showToast(context, "购买商品不能小于1");
            return;
        }
        getViewModel().quantity.set(getViewModel().quantity.get() - 1);
    }

    /**
     * 增加数量
     */
    private void onPlusClick(View view) {
        // Upper bound is the current stock; with a stock of 3, a press at quantity 3 only shows
        // the toast.
        if (getViewModel().quantity.get() < getStoreCount()) {
            getViewModel().quantity.set(getViewModel().quantity.get() + 1);
        } else {
            AppDialogs.showToast(context, "库存不足");
        }
    }

    /**
     * 加入购物车
     */
    private void onCartAddClick(View view) {
        // An empty user id is passed to handleErrorCode as code "601" and nothing is submitted.
        if (TextUtils.isEmpty(user.getId())) {
            DateUtils.handleErrorCode(context, "601", "");
            return;
        }
        setAction("add");
        confirmSelection();
    }

    /**
     * 立即购买
     */
    private void onBuyClick(View view) {
        if (TextUtils.isEmpty(user.getId())) {
            DateUtils.handleErrorCode(context, "601", "");
            return;
        }
        // Buy now checks stock again, since the quantity may exceed the stock of a newly chosen
        // spec; add to cart does not check it here.
        if (getViewModel().quantity.get() > getStoreCount()) {
            AppDialogs.showToast(context, "库存不足");
            return;
        }
        setAction("buy");
        confirmSelection();
    }

    /**
     * 确认按钮点击
     */
    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(user.getId())) {
            DateUtils.handleErrorCode(context, "601", "");
            return;
        }
        // Uses the action set in initView from buyType, or one set by setAction.
        confirmSelection();
    }

    /**
     * 缩略图点击 - 查看大图
     */
    private void onThumbnailClick(View view) {
        if (!TextUtils.isEmpty(getThumbnailUrl())) {
            context.startActivity(
                    new Intent(context, ShowGoodsDetailImageActivity.class)
                            .putExtra("path", getThumbnailUrl()));
        }
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * 规格项点击
     */
    private void onSpecItemClick(BaseQuickAdapter adapter, View view, int groupPosition, int childPosition) {
        // The group is found by the adapter position, but the selection update below uses the
        // group index stored on the item.
        GoodsRuleBean group = (GoodsRuleBean) adapter.getData().get(groupPosition);
        RulesItem item = group.getSpec_item().get(childPosition);

        String itemId = item.getItem_id();
        String itemName = item.getItem();
        int groupIndex = item.getGroupPosition();

        hasUserSelected = true;
        // Each new pick resets the quantity to 1, because the stock of the new combination may be
        // lower.
        getViewModel().quantity.set(1);

        // 更新选中状态
        for (int i = 0; i < ((GoodsRuleBean) adapter.getData().get(groupIndex)).getSpec_item().size(); i++) {
            if (i == childPosition) {
                ((GoodsRuleBean) adapter.getData().get(groupIndex)).getSpec_item().get(childPosition).setIs_select("1");
            } else {
                ((GoodsRuleBean) adapter.getData().get(groupIndex)).getSpec_item().get(i).setIs_select("0");
            }
        }

        // 构建当前选中的规格keys
        StringBuilder specKeysBuilder = new StringBuilder();
        // Joins the ids of every selected item in group order; for example, "11" in group 0 and
        // "27" in group 1 give "11,27".
        for (int g = 0; g < adapter.getData().size(); g++) {
            for (int c = 0; c < ((GoodsRuleBean) adapter.getData().get(g)).getSpec_item().size(); c++) {
                if (((GoodsRuleBean) adapter.getData().get(g)).getSpec_item().get(c).getIs_select().equals("1")) {
                    if (TextUtils.isEmpty(specKeysBuilder.toString())) {
                        specKeysBuilder
                                .append(((GoodsRuleBean) adapter.getData().get(g)).getSpec_item().get(c).getItem_id());
                    } else {
                        specKeysBuilder.append(",");
                        specKeysBuilder
                                .append(((GoodsRuleBean) adapter.getData().get(g)).getSpec_item().get(c).getItem_id());
                    }
                }
            }
        }

        // 请求最新规格数据
        requestSpecSelect(specKeysBuilder.toString(), view, itemId, groupPosition, group.getName(), itemName);
    }

    /**
     * 请求规格选择
     */
    private void requestSpecSelect(String specKeys, View view, String itemId, int index, String groupName,
            String itemName) {
        // Forwards the clicked view, item id, group position and names together with the keys, so
        // they travel with the spec request.
        getViewModel().loadGoodsSpec(goodsId, specKeys, fromSource, view, itemId, index, groupName, itemName);
    }

    /**
     * 提交加入购物车
     */
    private void submitAddCart(String specKeys, String type, String cartId) {
        // Type "" is a plain add; "update_item" with cartItemId updates an existing cart line. The
        // quantity is sent as a string.
        getViewModel().addToCart(type, cartId,
                String.valueOf(getViewModel().quantity.get()), goodsId, specKeys, fromSource);
    }

    /**
     * 提交立即购买
     */
    private void submitBuyNow(String specKeys) {
        // Builds a one-element array such as
        // [{"goods_id":…,"spec_key":"colour:11|||size:25","goods_num":2,"cart_id":"0"}], where
        // spec_key is the name:id string from confirmSelection.
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", goodsId);
        item.addProperty("spec_key", specKeys);
        item.addProperty("goods_num", getViewModel().quantity.get());
        item.addProperty("cart_id", "0");

        JsonArray array = new JsonArray();
        array.add(item);
        specJson = gson.toJson(array);
        getViewModel().loadConfirmOrder(specJson, ptId, fromSource);
    }

    /**
     * 确认规格选择
     */
    public void confirmSelection() {
        // Stays empty when the arrays were never created, for example before the first bind or for
        // goods without spec groups.
        String selectedKeys = "";
        StringBuilder specBuilder = new StringBuilder();

        if (selectedItemIds != null) {
            for (int i = 0; i < selectedItemIds.length; i++) {
                // Any group without a pick stops the submit with a toast.
                if (selectedItemIds[i] == null) {
                    AppDialogs.showToast(context, "请选择商品规格");
                    return;
                }
                specBuilder.append(selectedSpecNames[i]).append(":").append(selectedItemIds[i]).append("|||");
            }

            // Removes the trailing "|||", so "colour:11|||size:25|||" becomes
            // "colour:11|||size:25"; the first branch runs only for an empty builder.
            if (specBuilder.length() < 3) {
                selectedKeys = specBuilder.toString();
            } else {
                selectedKeys = specBuilder.substring(0, specBuilder.length() - 3);
            }
        }

        if ("add".equals(action)) {
            submitAddCart(selectedKeys, "", "");
        } else if ("buy".equals(action)) {
            submitBuyNow(selectedKeys);
        } else if ("update".equals(action)) {
            submitAddCart(selectedKeys, "update_item", cartItemId);
        }
    }

    /**
     * 设置操作类型
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 设置规格确认监听器
     */
    public void setConfirmListener(SpecConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * 设置规格keys
     */
    public void setSpecKeys(String specKeys) {
        this.specKeys = specKeys;
    }

    /**
     * 高亮显示规格
     */
    public void highlightSpec(View view, String itemId, int groupIndex, String groupName, String itemName) {
        // The first request passes a null view, so it never writes here. Otherwise the view must
        // be a TextView, and the arrays must already exist, which bindGoodsInfo ensures once a
        // non-empty spec list is bound.
        if (view != null) {
            view.setBackground(ResourceUtil.getDrawableRes(context, R.drawable.shape_btn_bg));
            ((TextView) view).setTextColor(context.getColor(R.color.whiteT));
            selectedItemIds[groupIndex] = itemId;
            selectedSpecNames[groupIndex] = groupName;
            selectedItemNames[groupIndex] = itemName;
        }
    }

    /**
     * 构建规格keys字符串
     */
    public String buildSpecKeys() {
        StringBuilder keysBuilder;
        keysBuilder = new StringBuilder();
        // Null slots are skipped, so ["11",null,"25"] gives "11,25".
        for (String itemId : selectedItemIds) {
            if (itemId != null) {
                keysBuilder.append(itemId).append(",");
            }
        }
        // No picks at all returns an empty string instead of trimming a character.
        if (TextUtils.isEmpty(keysBuilder.toString())) {
            return "";
        }
        return keysBuilder.substring(0, keysBuilder.length() - 1);
    }

    public int getStoreCount() {
        return storeCount;
    }

    @Override
    public void show() {
        super.show();
        // The window is set up after super.show; the sheet sits at the bottom, fills the width and
        // is 430dp tall.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogWindowAnimSpec);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = DensityUtils.dp2px(context, 430f);
            // Assigning the flags replaces all earlier window flags with FLAG_DIM_BEHIND only, and
            // dimAmount 0.5 sets the dimming.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        // The listener is told only when at least one group has a pick; nothing is reported when
        // no listener is set.
        super.dismiss();
        if (confirmListener != null) {
            // 构建最终的规格数据
            StringBuilder specBuilder = new StringBuilder();
            StringBuilder selectedBuilder = new StringBuilder();

            if (selectedItemIds != null && selectedItemIds.length >= 1) {
                for (int i = 0; i < selectedItemIds.length; i++) {
                    if (selectedItemIds[i] != null) {
                        selectedBuilder.append(selectedItemNames[i]).append("、");
                        specBuilder.append(selectedSpecNames[i]).append(":").append(selectedItemIds[i])
                                .append("|||");
                    }
                }

                // Longer than 3 only when at least one non-null pick was appended. The name list
                // is trimmed and its last character, the trailing "、", removed, so "red、L、" is
                // reported as "red、L".
                if (specBuilder.length() > 3) {
                    String keys = specBuilder.substring(0, specBuilder.length() - 3);
                    if (selectedItemIds != null && selectedItemIds.length >= 1) {
                        // Refreshes the comma id list so the listener gets the final picks, not
                        // the value from the last spec request.
                        specKeys = buildSpecKeys();
                    }
                    // The third argument is the chosen quantity (shown in quantityText), passed in
                    // the slot the interface names cartId. The last argument is the comma-joined id
                    // list from buildSpecKeys.
                    confirmListener.onConfirm(
                            keys,
                            selectedBuilder.toString().trim().substring(0, selectedBuilder.toString().trim().length() - 1),
                            String.valueOf(getViewModel().quantity.get()),
                            specKeys);
                }
            }
        }
    }

    /**
     * Presenter errors cause no change in the dialog.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    @Override
    public void onSuccess2(Object t, int flag) {
        // Flag 0 is the spec data reply, both for the first request and for each spec click.
        if (flag == 0) {
            // 绑定商品信息
            bindGoodsInfo((GoodsRuleInfo) t);
        } else if (flag == 1) {
            // 跳转到订单确认页
            Intent orderIntent = new Intent(context, OrderActivity.class);
            // The address comes from the current GoodActivity if there is one; without an address
            // the order screen gets no "info" bundle.
            AddressBean data = GoodActivity.getInstance() != null ? GoodActivity.getInstance().getAddress() : null;
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addr", data);
                orderIntent.putExtra("info", bundle);
            }
            // Reuses the JSON stored by submitBuyNow.
            orderIntent.putExtra("data", specJson);
            orderIntent.putExtra("ptId", ptId);
            orderIntent.putExtra("from", fromSource);
            orderIntent.putExtra("goods_num", String.valueOf(getViewModel().quantity.get()));
            context.startActivity(orderIntent);
            // Closing here also sends the current selection to the confirm listener.
            dismiss();
        } else if (flag == 101) {
            // 库存不足
            ConfirmOrderInfo orderInfo = (ConfirmOrderInfo) t;
            // Flag 101 carries a ConfirmOrderInfo; only a non-null rest count of "STORE_OUT"
            // changes anything.
            if (orderInfo != null && orderInfo.getRestCount() != null) {
                // Each STORE_OUT reply lowers the quantity by one, but never below 1.
                if ("STORE_OUT".equals(orderInfo.getRestCount())) {
                    int currentQty = getViewModel().quantity.get();
                    getViewModel().quantity.set(Math.max(1, currentQty - 1));
                }
            }
        } else if (flag == 2) {
            // 关闭弹窗
            onBackPressed();
        }
    }
}
