/*
 * Lets the user change the spec of one shopping-cart item from a bottom sheet. The cart's spec
 * key, name:value groups joined by "|||", and its key name, joined by ";", are split into spec and
 * specName. getSelect turns spec into a comma list of values for the view model's data fetch. Each
 * choice in the adapter updates one slot and fetches again, and onSuccess index 0 redraws list and
 * product. Submit sends a rebuilt key to update, whose reply, onSuccess index 1, writes spec,
 * price and thumbnail back into the cart section and notifies the listener.
 */
package com.wang.taking.ui.main.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.DialogUpdateSpecBinding;
import com.wang.taking.ui.good.model.RulesItem;
import com.wang.taking.ui.good.view.adapter.GoodsRulesAdapter;
import com.wang.taking.ui.main.model.GoodsRuleInfo;
import com.wang.taking.ui.main.model.RulesCompareInfo;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.viewModel.SpecViewModel;
import image.RoundedCornersTransform;

import java.util.List;
import java.util.Objects;

/**
 * 修改spec
 */

public class SpecDialog extends BaseDataBindingDialog<SpecViewModel> implements BaseViewModel.onNetListener5 {

    /**
     * The cart entry being edited; it is changed in place after a successful update.
     */
    private final ShoppingCartSection section;
    private final onUpdateSuccessListener listener;
    private DialogUpdateSpecBinding binding;
    private GoodsRulesAdapter adapter;
    private GoodsRuleInfo info;
    /**
     * Stays false until a spec is picked; submitting before that just closes the dialog.
     */
    private boolean hasSelected = false;
    /**
     * One value per spec group; getSelect strips each "name:" prefix in place.
     */
    private String[] spec;
    /**
     * One display name per group; prefixes are stripped only while its length equals spec's.
     */
    private String[] specName;

    public SpecDialog(Context context, ShoppingCartSection section, onUpdateSuccessListener listener) {
        super(context);
        this.section = section;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void init() {
        binding = (DialogUpdateSpecBinding) getViewDataBinding();

        user = getUser();

        binding.ivDelete.setOnClickListener(v -> dismiss());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GoodsRulesAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);

        spec = section.getCart().getSpecKey().split("\\|\\|\\|");
        specName = section.getCart().getSpecKeyName().split(";");
        // The first fetch uses the cart's current values, so the list opens with them selected.
        getViewModel().getData(user, section.getCart().getGoodsId(), getSelect());
        // index is the group position; refetching after the change keeps price, stock and image in
        // step with the new combination.
        adapter.setOnSpecChoiceListener(((specKey, specItem, index) -> {
            hasSelected = true;
            spec[index] = specKey;
            specName[index] = specItem;
            getViewModel().getData(user, section.getCart().getGoodsId(), getSelect());
        }));

        binding.btnSubmit.setOnClickListener(v -> {
            if (hasSelected) {
                // Keeps each original group name and swaps in the i-th selected value; e.g. origin
                // "a:12|||b:34" with select "12,56" gives "a:12|||b:56". Each origin group must
                // contain a ':'.
                String[] origin = section.getCart().getSpecKey().split("\\|\\|\\|");
                String select = getSelect();

                StringBuilder selectBuilder = new StringBuilder();
                for (int i = 0; i < origin.length; i++) {
                    String[] split = origin[i].split(":");
                    split[1] = select.split(",")[i];
                    selectBuilder.append(split[0]);
                    selectBuilder.append(":");
                    selectBuilder.append(split[1]);
                    if (i < origin.length - 1) {
                        selectBuilder.append("|||");
                    }
                }

                getViewModel().update(user, section, selectBuilder.toString());
            } else {
                dismiss();
            }
        });
    }

    /**
     * Created lazily with this dialog as listener, so getData results arrive as onSuccess index 0
     * and update results as index 1.
     */
    @Override
    protected SpecViewModel getViewModel() {
        if (vm == null) {
            vm = new SpecViewModel(mContext, this);
        }
        return vm;
    }

    @Override
    public void onField(ExceptionHandle.ERROR eNum) {

    }

    @Override
    public void onSuccess(Object res, int index) {
        if (index == 0) {
            info = (GoodsRuleInfo) res;

            adapter.setList(info.getSpec_arr());

            // When the key name's ";" split yields a different count than the spec groups,
            // specName is rebuilt from each group's item whose is_select is "1"; a group without
            // one leaves a null slot.
            if (spec.length != specName.length) {
                specName = new String[spec.length];
                for (int i = 0; i < this.info.getSpec_arr().size(); i++) {
                    List<RulesItem> item = this.info.getSpec_arr().get(i).getSpec_item();
                    for (RulesItem item2 : item) {
                        if (item2.getIs_select().equals("1")) {
                            specName[i] = item2.getItem();
                            break;
                        }
                    }
                }
            }

            RulesCompareInfo bean = this.info.getDisplay_product();

            // The current image as placeholder keeps the old picture visible while the new one
            // loads.
            Glide.with(mContext)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + bean.getThumbnail())
                    .placeholder(binding.img.getDrawable())
                    .transform(new RoundedCornersTransform(mContext, 10))
                    .into(binding.img);
            binding.tvPrice.setText(mContext.getString(R.string.symbol_yuan_, bean.getPrice()));
            binding.tvCount.setText(mContext.getString(R.string.store_count, bean.getStore_count()));
            binding.tvSubsidy.setText(String.format("会员补贴:%s元", bean.getRare_user_money()));
        } else if (index == 1) {
            // Acts only once goods data has arrived; otherwise the update reply is ignored and the
            // dialog stays open.
            if (info != null) {
                ((MainActivity) mContext).changeCartCount();

                StringBuilder key = new StringBuilder();
                StringBuilder name = new StringBuilder();

                // key collects name:specName[i] plus ";" and is stored as the spec key name; name
                // collects name:spec[i] plus "|||" and is stored as the spec key; both arrays need
                // a slot per spec_arr group.
                for (int i = 0; i < info.getSpec_arr().size(); i++) {
                    key.append(info.getSpec_arr().get(i).getName());
                    key.append(":");
                    key.append(specName[i]);
                    key.append(";");

                    name.append(info.getSpec_arr().get(i).getName());
                    name.append(":");
                    name.append(spec[i]);
                    name.append("|||");
                }
                // Drops the trailing "|||", which needs at least one group, since with none the
                // start index would be -3.
                name.delete(name.length() - 3, name.length());
                section.getCart().setSpecKey(name.toString());
                section.getCart().setSpecKeyName(key.toString());
                section.getCart().setPrice(info.getDisplay_product().getPrice());
                section.getCart().setThumbnail(info.getDisplay_product().getThumbnail());
                listener.success(section);
                dismiss();
            }
        }
    }

    /**
     * Joins the bare values with commas: spec ["a:12","b:34"] becomes ["12","34"] and yields
     * "12,34"; the stripping is written back, so later calls see bare values, and split(":")[1]
     * keeps only the text after the first colon up to any second one.
     */
    private String getSelect() {
        StringBuilder select = new StringBuilder();
        for (int i = 0; i < spec.length; i++) {
            if (spec[i].contains(":")) {
                spec[i] = spec[i].split(":")[1];
            }
            if (spec.length == specName.length) {
                if (specName[i].contains(":")) {
                    specName[i] = specName[i].split(":")[1];
                }
            }

            select.append(spec[i]);
            if (i != spec.length - 1) {
                select.append(",");
            }
        }
        return select.toString();
    }

    /**
     * After super.show: bottom, full width, 430dp tall (1290px at density 3), 50% dim.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);//显示在底部
            dialogWindow.setWindowAnimations(R.style.BottomInAndOutStyle);//添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtil.dp2px(mContext, 430);
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景阴影
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_update_spec;
    }

    /**
     * Receives the edited cart section after a successful update, just before the dialog closes.
     */
    public interface onUpdateSuccessListener {
        void success(ShoppingCartSection section);
    }
}
