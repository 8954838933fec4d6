/*
 * A bottom-sheet dialog for choosing a product's specifications and quantity, then adding it to
 * the cart, buying it or updating a cart item. init() wires the views and asks TKViewModel for
 * rule data. The view model answers through onSuccess with a type code: 0 passes GoodsRuleInfo to
 * setData, 1 opens OrderActivity with the JSON built in buy(), 101 lowers the quantity, and 2
 * calls onBackPressed. The choices are kept in three parallel arrays, one slot per spec group.
 * JudegeeLements checks these arrays and builds the spec key, and dismiss() reports the final
 * choice to an onSpecChooseListener.
 */
package com.wang.taking.ui.good.view;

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
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.ActivityTkBinding;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.model.GoodsRuleBean;
import com.wang.taking.ui.good.model.RulesItem;
import com.wang.taking.ui.good.view.adapter.GoodsRulesAdapter;
import com.wang.taking.ui.good.viewModel.TKViewModel;
import com.wang.taking.ui.main.model.GoodsRuleInfo;
import com.wang.taking.ui.main.model.RulesCompareInfo;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;
import com.wang.taking.ui.order.view.OrderActivity;
import com.wang.taking.utils.CodeUtil;
import image.RoundedCornersTransform;
import com.wang.taking.utils.ResourceUtil;
import com.wang.taking.utils.ToastUtil;

import java.util.List;

/**
 *  商品属性选择弹窗
 */

public class TkDialog extends BaseDataBindingDialog<TKViewModel> implements BaseViewModel.onNetListener5 {
    private ActivityTkBinding binding;
    /**
     * These three arrays run in parallel, one slot per group in spec_arr order: the chosen item
     * id, the group name and the item label. They stay null until the first setData call that has
     * at least one group. A null slot means that group has no choice yet.
     */
    private String[] selectElement = null;
    private String[] selectTitle = null;
    private String[] selectNames = null;
    private String info;
    private Gson gson;
    /**
     * Cleared after the first load that has groups, so the arrays are created once and later loads
     * never reset them.
     */
    private boolean isFirst = true;//是否第一次
    /**
     * Once true, setData takes image, stock and subsidy from display_product instead of the
     * top-level fields of the reply.
     */
    private boolean hasSelect = false;
    private final String goods_id;
    private final String cartID;
    private final String rule;
    private final boolean ptFlag;
    private final String from;
    private onSpecChooseListener onSpecChooseListener;
    private GoodsRulesAdapter adapter;
    private final String ptId;
    private String url;
    /**
     * Holds "add", "buy" or "update" and selects the action in JudegeeLements. An empty value
     * matches none of them, so nothing is sent. It is set in init for zt "1" and "2", by the cart
     * and buy buttons, or from outside through setDealType.
     */
    private String dealType = "";
    /**
     * Stays -1 until setData parses the stock. Until then the add button refuses every increase,
     * because no quantity is below -1.
     */
    private int stockCount = -1;
    /**
     * Holds comma-joined item ids such as "5,9". It is sent as the rule on the first request and
     * passed to onChoose.
     */
    private String selectRuleStr = "";    //记录选中的规格

    private final String zt; //状态 1:加入购物车状态  2:立即购买状态  3:多种购买方式 可以加入购物车，也可以立即购买

    public TkDialog(Context mContext, String goods_id, String cartID, String rule, String from, boolean ptFlag, String ptId, String zt) {
        super(mContext);
        this.goods_id = goods_id;
        this.cartID = cartID;
        this.rule = rule;
        this.from = from;
        this.ptFlag = ptFlag;
        this.ptId = ptId;
        this.zt = zt;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tk;
    }

    @Override
    public void init() {
        binding = (ActivityTkBinding) getViewDataBinding();
        binding.setVm(getViewModel());
        gson = new Gson();
        // A non-empty rule argument preselects those rules in the request made at the end of init.
        if (!TextUtils.isEmpty(rule)) {
            selectRuleStr = rule;
        }

        // zt "1" and "2" show one submit button with a fixed action. zt "3" shows the two-button
        // row and leaves dealType empty until one of them is pressed. Any other value changes
        // nothing here.
        if ("1".equals(zt)) {
            binding.btnSubmit.setText("确认");
            binding.llType.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            dealType = "add";
        } else if ("2".equals(zt)) {
            binding.btnSubmit.setText(" 立即购买");
            binding.llType.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            dealType = "buy";
        } else if ("3".equals(zt)) {
            binding.btnSubmit.setText(" 立即购买");
            binding.llType.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);

        }


        if (!TextUtils.isEmpty(from) && from.equals("new_user")) {
            //如果是新人特惠的购买，就隐藏掉数量选择
            binding.layoutCount.setVisibility(View.GONE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GoodsRulesAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        // position is the tapped row and specPosition indexes that row's spec_item. The group that
        // gets updated comes from the item's getGroupPosition().
        adapter.setListener((adapter, view, position, specPosition) -> {
            GoodsRuleBean item = (GoodsRuleBean) adapter.getData().get(position);
            RulesItem ruleItem = item.getSpec_item().get(specPosition);
            String item_id = ruleItem.getItem_id();
            String rule = ruleItem.getItem();
            int positon1 = ruleItem.getGroupPosition();
            hasSelect = true;
            // Any new choice resets the quantity to 1, because the stock of the new combination is
            // known only after the reply.
            getViewModel().buyCount.set(1);

            // 同组内只保留当前点击的规格为选中
            GoodsRuleBean group = (GoodsRuleBean) adapter.getData().get(positon1);
            for (int i = 0; i < group.getSpec_item().size(); i++) {
                if (i == specPosition) {
                    group.getSpec_item().get(specPosition).setIs_select("1");
                } else {
                    group.getSpec_item().get(i).setIs_select("0");
                }
            }

            // Rebuilds the whole selection from the is_select flags of all groups, in group order.
            // For example, selected ids 5 and 9 in two groups give "5,9". This string is the rule
            // sent to the server.
            StringBuilder lastSelectRule = new StringBuilder();

            for (int i = 0; i < adapter.getData().size(); i++) {
                for (int k = 0; k < ((GoodsRuleBean) adapter.getData().get(i)).getSpec_item().size(); k++) {
                    RulesItem itemInfo = ((GoodsRuleBean) adapter.getData().get(i)).getSpec_item().get(k);
                    if (itemInfo.getIs_select().equals("1")) {
                        if (TextUtils.isEmpty(lastSelectRule.toString())) {
                            lastSelectRule.append(((GoodsRuleBean) adapter.getData().get(i)).getSpec_item().get(k).getItem_id());
                        } else {
                            lastSelectRule.append(",");
                            lastSelectRule.append(((GoodsRuleBean) adapter.getData().get(i)).getSpec_item().get(k).getItem_id());
                        }
                    }
                }
            }
            // The tapped view, row, item id, group name and item label travel with the request to
            // the view model.
            getGoodsRules(lastSelectRule.toString(), view, item_id, position, item.getName(), rule);


        });
        binding.ivDelete.setOnClickListener(v -> dismiss());


        binding.tvMinus.setOnClickListener(v -> {
            // The quantity never goes below 1; at 1 a toast is shown instead.
            if (getViewModel().buyCount.get() == 1) {
                ToastUtil.show(mContext, "购买商品不能小于1");
                return;
            } else {
                getViewModel().buyCount.set(getViewModel().buyCount.get() - 1);
            }
        });
        binding.tvAdd.setOnClickListener(v -> {
            // The quantity rises only while it is below stockCount. With a stock of 3 it goes
            // 1→2→3, and the next tap shows the out-of-stock toast.
            if (getViewModel().buyCount.get() < getStockCount()) {
                getViewModel().buyCount.set(getViewModel().buyCount.get() + 1);
            } else {
                ToastUtil.show(mContext, "库存不足");
            }
        });
        binding.tvAddTocart.setOnClickListener(v -> {
            // Without a user id, code "601" goes to CodeUtil.dealCode and nothing is submitted.
            // The buy and submit buttons do the same.
            if (TextUtils.isEmpty(user.getId())) {
                CodeUtil.dealCode(mContext, "601", "");
                return;
            }
            setDealType("add");
            JudegeeLements();


        });
        binding.tvBuy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(user.getId())) {
                CodeUtil.dealCode(mContext, "601", "");
                return;
            }
            // Only the buy path checks the quantity against stock before it submits.
            if (getViewModel().buyCount.get() > getStockCount()) {
                ToastUtil.show(mContext, "库存不足");
                return;
            }
            setDealType("buy");
            JudegeeLements();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(user.getId())) {
                CodeUtil.dealCode(mContext, "601", "");
                return;
            }

            // Uses the dealType fixed by zt in init.
            JudegeeLements();
        });

        binding.img.setOnClickListener(v -> {
            // url is set only by setData, so a tap before the first load does nothing.
            if (!TextUtils.isEmpty(getUrl())) {
                mContext.startActivity(new Intent(mContext, ShowGoodsDetailImageActivity.class).putExtra("path", getUrl()));
            }


        });

        Log.e("tag", "-------------------------TkActivity  from:" + from);
        // Sends the first request with the preselected rule. The null view and position -1 mark it
        // as not coming from a tap.
        getGoodsRules(selectRuleStr, null, "", -1, "", "");
    }

    @Override
    public TKViewModel getViewModel() {
        // Created once on first use and then kept in vm.
        if (vm == null) {
            vm = new TKViewModel(mContext, this, this);
        }
        return (TKViewModel) vm;
    }

    @Override
    public void onSuccess(Object o, int type) {
        if (type == 0) {
            setData((GoodsRuleInfo) o);
        } else if (type == 1) {
            Intent intent = new Intent(mContext, OrderActivity.class);
            AddressBean addressInfo = null;
            // The address comes from the current GoodActivity if there is one. Without it,
            // OrderActivity receives no "info" extra.
            GoodActivity activity = GoodActivity.getInstance();
            if (activity != null) {
                addressInfo = activity.getAddressBean();
            }
            if (addressInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addr", addressInfo);
                intent.putExtra("info", bundle);
            }
            // data is the JSON array that buy() built. goods_num is sent as a string.
            intent.putExtra("data", info);
            intent.putExtra("ptId", ptId);
            intent.putExtra("from", from);
            intent.putExtra("goods_num", String.valueOf(getViewModel().buyCount.get()));
            mContext.startActivity(intent);
            dismiss();
        } else if (type == 101) {
            ConfirmOrderInfo cm = (ConfirmOrderInfo) o;

            // On "STORE_OUT" the quantity drops by one but never below 1: 3 becomes 2, and 1 stays
            // 1.
            if (cm != null && cm.getRestCount() != null && "STORE_OUT".equals(cm.getRestCount())) {
                int count = getViewModel().buyCount.get();
                getViewModel().buyCount.set(Math.max(1, count - 1));
            }
        } else if (type == 2) {
            onBackPressed();
        }
    }

    public void setSuccessView(View v, String itemId, int position, String name, String rule) {
        // Marks a tapped view, which must be a TextView, and stores the choice at position in all
        // three arrays. A null v does nothing. position must be inside the arrays, which exist
        // only after a load that had groups.
        if (v != null) {
            v.setBackground(ResourceUtil.getDrawableRes(mContext, R.drawable.tv_shape05));
            ((TextView) v).setTextColor(mContext.getColor(R.color.red));
            selectElement[position] = itemId;
            selectTitle[position] = name;
            selectNames[position] = rule;

        }
    }

    private void getGoodsRules(String rule, View v, String item_id, int position, String ruleTitle, String ruleName) {
        // Every rule request goes through here, both the first load and each tap.
        getViewModel().getData(goods_id, rule, from, v, item_id, position, ruleTitle, ruleName);
    }

    /**
     * 设置规格数据
     */

    private void setData(GoodsRuleInfo info) {
        // Before any selection, image, stock and subsidy come from the top-level info; after one,
        // they come from display_product. The price always comes from display_product, using
        // pt_price when ptFlag is set.
        if (!hasSelect) {
            url = com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + info.getThumbnail();
            Glide.with(mContext).load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + info.getThumbnail())
                    .transform(new RoundedCornersTransform(mContext, 10))
                    .placeholder(binding.img.getDrawable())
                    .into(binding.img);


            if (ptFlag) {
                binding.tvPrice.setText(mContext.getString(R.string.symbol_yuan_, info.getDisplay_product().getPt_price()));
            } else {
                binding.tvPrice.setText(mContext.getString(R.string.symbol_yuan_, info.getDisplay_product().getPrice()));
            }
            // Integer.parseInt throws NumberFormatException if the stock text is not a plain
            // integer.
            stockCount = Integer.parseInt(info.getStore_count());
            if (!TextUtils.isEmpty(info.getRare_user_money())) {
                binding.tvSubsidy.setText(String.format("会员补贴：%s元", info.getRare_user_money()));
            }

        } else {
            RulesCompareInfo compareInfo = info.getDisplay_product();
            url = com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + compareInfo.getThumbnail();
            Glide.with(mContext).load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + compareInfo.getThumbnail())
                    .transform(new RoundedCornersTransform(mContext, 4))
                    .placeholder(binding.img.getDrawable())
                    .into(binding.img);

            if (ptFlag) {
                binding.tvPrice.setText(mContext.getString(R.string.symbol_yuan_, info.getDisplay_product().getPt_price()));
            } else {
                binding.tvPrice.setText(mContext.getString(R.string.symbol_yuan_, info.getDisplay_product().getPrice()));
            }

            stockCount = Integer.parseInt(compareInfo.getStore_count());
            if (!TextUtils.isEmpty(compareInfo.getRare_user_money())) {
                binding.tvSubsidy.setText(String.format("会员补贴：%s元", compareInfo.getRare_user_money()));
            }
        }

        binding.tvCount.setHint("库存" + stockCount + "件");
        // The adapter list is replaced on every load. The arrays are filled only on the first load
        // that has groups, from the is_select flags, and hasSelect becomes true if any item
        // arrives preselected.
        List<GoodsRuleBean> specItem = info.getSpec_arr();
        adapter.setList(specItem);
        if (isFirst && specItem.size() >= 1) {
            selectElement = new String[specItem.size()];
            selectTitle = new String[specItem.size()];
            selectNames = new String[specItem.size()];
            for (int i = 0; i < specItem.size(); i++) {
                List<RulesItem> infos = specItem.get(i).getSpec_item();
                for (int k = 0; k < infos.size(); k++) {
                    RulesItem itemInfo = infos.get(k);
                    if (itemInfo.getIs_select().equals("1")) {
                        selectElement[i] = itemInfo.getItem_id();
                        selectTitle[i] = specItem.get(i).getName();
                        selectNames[i] = itemInfo.getItem();
                        hasSelect = true;
                    }
                }
            }

            if (selectElement != null && selectElement.length >= 1) {
                // Replaces the seeded rule with the preselected ids from the server.
                selectRuleStr = getSelectedRule();
            }
            isFirst = false;
        }
        binding.btnSubmit.setEnabled(true);
    }

    /**
     * 获取当前选择的规格
     */
    public String getSelectedRule() {
        // Joins the non-null ids with commas and drops the last comma. For example, {"5", null,
        // "9"} gives "5,9", and all nulls give "". selectElement must already exist.
        StringBuilder selectRuleStr = new StringBuilder();
        for (int i = 0; i < selectElement.length; i++) {
            String rule = selectElement[i];
            if (rule != null) {
                selectRuleStr.append(rule);
                selectRuleStr.append(",");
            }
        }
        if (TextUtils.isEmpty(selectRuleStr.toString())) {
            return "";
        }


        return selectRuleStr.substring(0, selectRuleStr.length() - 1);    //去除最后一个逗号，记录被选用的规格列表
    }

    /**
     * 判断规格是否选中
     */
    public void JudegeeLements() {
        // Every group needs a choice; otherwise a toast is shown and nothing is sent. The key is
        // "name:id" for each group, joined by "|||", for example "Color:5|||Size:9". If the arrays
        // were never created, the key is empty and the action still runs.
        StringBuilder spec_key = new StringBuilder();
        if (selectElement != null) {
            for (int i = 0; i < selectElement.length; i++) {
                if (selectElement[i] == null) {
                    ToastUtil.show(mContext, "请选择商品规格");
                    return;
                } else {
                    spec_key.append(selectTitle[i]);
                    spec_key.append(":");
                    spec_key.append(selectElement[i]);
                    spec_key.append("|||");
                }
            }
        }


        String str = "";
        // A key shorter than 3 characters can only be empty here; otherwise the trailing "|||" is
        // cut off.
        if (spec_key.length() < 3) {
            str = spec_key.toString();
        } else {
            str = spec_key.substring(0, spec_key.length() - 3);
        }
        if ("add".equals(dealType)) {
            addToCart(str, "", "");
        } else if ("buy".equals(dealType)) {
            buy(str);
        } else if ("update".equals(dealType)) {
            // An update sends "update_item" together with the cartID given at construction.
            addToCart(str, "update_item", cartID);
        }


    }


    private void buy(String specKey) {
        // Builds a one-element JSON array [{goods_id, spec_key, goods_num, cart_id "0"}]. It keeps
        // the array in info for the OrderActivity intent, then asks the view model for
        // confirm-order data.
        JsonObject object = new JsonObject();
        object.addProperty("goods_id", goods_id);
        object.addProperty("spec_key", specKey);
        object.addProperty("goods_num", getViewModel().buyCount.get());
        object.addProperty("cart_id", "0");

        JsonArray array = new JsonArray();
        array.add(object);
        info = gson.toJson(array);
        getViewModel().getConfirmOrderData(info, ptId, from);
    }


    //加入购物车
    private void addToCart(String specKey, String from, String cartID) {
        // The from parameter hides the field here. The second argument is the action, either "" or
        // "update_item", and the dialog's own origin goes last as TkDialog.this.from.
        getViewModel().addToCart(from, cartID, String.valueOf(getViewModel().buyCount.get()), goods_id, specKey, TkDialog.this.from);
    }

    public void setOnSpecChooseListener(TkDialog.onSpecChooseListener onSpecChooseListener) {
        this.onSpecChooseListener = onSpecChooseListener;
    }


    public interface onSpecChooseListener {
        //保存选择的规格信息
        void onChoose(String spec_key, String spec_key_name, String buyCount, String selectRuleStr);
    }

    @Override
    public void dismiss() {
        // Reports only when a listener is set and the arrays exist. Unlike JudegeeLements, this
        // skips groups without a choice and reports if at least one group is chosen. It also sends
        // the labels joined by "、", the quantity text shown in tvBuyCount and a freshly computed
        // selectRuleStr. It runs both on the close button and after the order screen opens.
        super.dismiss();
        if (onSpecChooseListener != null) {
            StringBuilder sb = new StringBuilder();
            StringBuilder spec_key_name = new StringBuilder();
            if (selectElement != null && selectElement.length >= 1) {
                for (int i = 0; i < selectElement.length; i++) {
                    if (selectElement[i] != null) {
                        spec_key_name.append(selectNames[i]);
                        spec_key_name.append("、");
                        sb.append(selectTitle[i]);
                        sb.append(":");
                        sb.append(selectElement[i]);
                        sb.append("|||");        //分隔符
                    }
                }
            } else {
                return;
            }
            if (sb.length() > 3) {
                String str = sb.substring(0, sb.length() - 3);
                if (selectElement != null && selectElement.length >= 1) {
                    selectRuleStr = getSelectedRule();
                }
                // For example, labels "Red" and "XL" become "Red、XL", sent next to the key
                // "Color:5|||Size:9". The last "、" is cut off.
                onSpecChooseListener.onChoose(str, spec_key_name.toString().trim().substring(0, spec_key_name.toString().trim().length() - 1), binding.tvBuyCount.getText().toString().trim(), selectRuleStr);
            }
        }
    }

    @Override
    public void onField(ExceptionHandle.ERROR error) {

    }

    @Override
    public void show() {

        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);  //底部
            window.setWindowAnimations(R.style.BottomInAndOutStyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽充满全屏
            lp.height = DensityUtil.dp2px(mContext, 430);
            // Assigning lp.flags replaces every other window flag with only FLAG_DIM_BEHIND.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }


    public int getStockCount() {
        return stockCount;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getUrl() {
        return url;
    }

    public void setSelectRuleStr(String selectRuleStr) {
        this.selectRuleStr = selectRuleStr;
    }

    public interface onSpecClickListener {
        //规格项点击回调
        void onSelect(BaseQuickAdapter<?, ?> adapter, View v, int position, int positon1);
    }
}
