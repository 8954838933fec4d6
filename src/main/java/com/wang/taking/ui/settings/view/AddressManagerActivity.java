/*
 * Lists the user's saved addresses and, depending on the "flag" extra, lets a row tap hand one
 * back to the calling screen. onResume asks AddressPresenter to load the list, and onSuccess2 with
 * code 0 fills the adapter or shows an empty state, while codes 2 and 3 start another load. Child
 * views on a row delete it after a confirmation, open AddAddressActivity to edit it, or set it as
 * default. Row taps do nothing without a flag; with "order_checkAddress" or "order_update_address"
 * they return the chosen address through setResult and close.
 */
package com.wang.taking.ui.settings.view;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityAddressManagerBinding;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.settings.view.adapter.AddressAdapter;

import app.dialog3.MessageDialog;

import java.util.List;
import java.util.Objects;

import presenter.AddressPresenter;

import com.wang.taking.utils.ObjectUtil;
import com.wang.taking.utils.ResourceUtil;

/**
 * 地址管理界面
 */
public class AddressManagerActivity extends BaseActivity<AddressPresenter>
        implements BasePresenter.ResultCallback {

    private ActivityAddressManagerBinding binding;

    private AddressAdapter adapter;// 收货地址适配器
    /**
     * Decides what a row tap does; null or empty makes rows inert.
     */
    private String flag;// 页面来源标识
    /**
     * sn and index are read only for "order_update_address" and sent back unchanged in that path's
     * result; index is -1 when the extra is absent.
     */
    private String sn;
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    public AddressPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AddressPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityAddressManagerBinding) getBinding();
        binding.setHandler(getPresenter());
        getPresenter().setText2("收货地址管理");

        flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("order_update_address")) {
                sn = getIntent().getStringExtra("sn");
                index = getIntent().getIntExtra("index", -1);
            }
        }

        binding.addressList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AddressAdapter(activity);
        binding.addressList.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field; positions index into the adapter's
        // current data list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressBean addr = ((AddressBean) adapter.getData().get(position));

            if (view.getId() == R.id.tv_lyt_delete_address) {
                // mutate gives this drawable its own state, so tinting it red does not recolor
                // other users of the same shape_circle resource.
                Drawable drawableId = ResourceUtil.getDrawableRes(AddressManagerActivity.this, R.drawable.shape_circle);
                GradientDrawable myGrad = (GradientDrawable) Objects.requireNonNull(drawableId).mutate();
                myGrad.setColor(Color.RED);
                // The positive button only closes; the negative button is the one that deletes.
                new MessageDialog.Builder(AddressManagerActivity.this)
                        .disableCancel()
                        .setTitle3(R.string.common_prompt)
                        .setIconBackground(myGrad)
                        .setPositiveButton(R.string.common_close
                                , (dialog, which) -> dialog.dismiss())
                        .setNegativeButton(R.string.delete
                                , (dialog, which) -> {
                                    dialog.dismiss();
                                    // Dismisses first, then asks the presenter to delete by id,
                                    // passing the row position along.
                                    this.getPresenter().delete(addr.getId(), position);
                                })
                        .show();
            } else if (view.getId() == R.id.tv_lyt_set_address) {
                // Sending the bean under "info" puts AddAddressActivity into edit mode; no result
                // is awaited because onResume reloads the list on return.
                Intent intent = new Intent(activity, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", addr);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (view.getId() == R.id.lyt_set_address) {
                // Passes the row's id and position to the presenter to set this address as
                // default.
                this.getPresenter().setDefaultAddress(addr.getId(), position);

            }

        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(flag)) return;
            AddressBean addressBean = ((AddressBean) adapter.getData().get(position));
            if (flag.equals("order_checkAddress")) {
                // The first row asks for an extra store-pickup confirmation before it is returned;
                // any other row is returned at once.
                if (position == 0) {
                    Drawable drawableId = ResourceUtil.getDrawableRes(AddressManagerActivity.this, R.drawable.shape_circle);
                    GradientDrawable myGrad = (GradientDrawable) Objects.requireNonNull(drawableId).mutate();
                    myGrad.setColor(Color.RED);
                    new MessageDialog.Builder(AddressManagerActivity.this)
                            .disableCancel()
                            .setMessage("是否确认到店自提")
                            .setIconBackground(myGrad)
                            .setPositiveButton("返回"
                                    , (dialog, which) -> dialog.dismiss())
                            .setNegativeButton("确认"
                                    , (dialog, which) -> {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        // Returned under key "addr" with RESULT_OK, whereas the
                                        // order-update path uses key "address" and result code
                                        // 1024, so a caller must read the key that matches the
                                        // flag it sent.
                                        bundle.putSerializable("addr", addressBean);
                                        intent.putExtras(bundle);
                                        setResult(RESULT_OK, intent);
                                        dialog.dismiss();
                                        finish();
                                    })
                            .show();
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addr", addressBean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (flag.equals("order_update_address")) {
                Drawable drawableId = ResourceUtil.getDrawableRes(AddressManagerActivity.this, R.drawable.shape_circle);
                GradientDrawable myGrad = (GradientDrawable) Objects.requireNonNull(drawableId).mutate();
                myGrad.setColor(Color.RED);
                new MessageDialog.Builder(AddressManagerActivity.this)
                        .disableCancel()
                        .setMessage("是否确定修改订单地址？")
                        .setIconBackground(myGrad)
                        .setPositiveButton("取消"
                                , (dialog, which) -> dialog.dismiss())
                        .setNegativeButton("确定"
                                , (dialog, which) -> {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("address", addressBean);
                                    bundle.putString("sn", sn);
                                    bundle.putInt("index", index);
                                    intent.putExtras(bundle);
                                    // Result code 1024 carries the picked address plus the sn and
                                    // index received in the intent.
                                    setResult(1024, intent);
                                    dialog.dismiss();
                                    finish();
                                })
                        .show();
            }
        });

    }

    @Override
    public void onSuccess2(Object result, int next) {
        // Codes 2 and 3 only reload, and the code 0 result of that load redraws the list.
        switch (next) {
            case 2:
            case 3:
                // 重新获取地址
                getPresenter().loadAddresses();
                break;
            case 0:// 获取收货地址列表成功
                List<AddressBean> infos = ObjectUtil.castList(result, AddressBean.class);
                // A null or empty list hides the RecyclerView and shows backIcon; the adapter
                // keeps its earlier rows, only hidden.
                if (infos != null && infos.size() > 0) {
                    binding.addressList.setVisibility(View.VISIBLE);
                    binding.backIcon.setVisibility(View.GONE);
                    adapter.setList(infos);
                } else {
                    binding.addressList.setVisibility(View.GONE);
                    binding.backIcon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }

    @Override
    protected void onResume() {
        // Loading here rather than in init refreshes the list each time the screen returns, for
        // example after an edit in AddAddressActivity.
        super.onResume();
        this.getPresenter().loadAddresses();
    }


}
