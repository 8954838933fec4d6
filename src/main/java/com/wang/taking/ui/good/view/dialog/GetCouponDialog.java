package com.wang.taking.ui.good.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.DialogGetCouponsBinding;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.heart.view.adapter.CouponAdapter;

import java.util.List;

import app.contract.BaseDataBindingDialog;
import app.contract.BasePresenter;
import app.goods.GoodsPresenter;

public class GetCouponDialog extends BaseDataBindingDialog<DialogGetCouponsBinding> implements BasePresenter.ResultCallback {

    private CouponAdapter adapter;
    private final List<CouponInfo> list;
    private int position;
    private boolean drawing;

    /**
     * The list is shared with the adapter and updated in place, so the caller's list also sees
     * has_draw changes.
     */
    public GetCouponDialog(Context context, List<CouponInfo> list) {
        super(context);
        this.list = list;

    }

    @Override
    public void initView() {
        adapter = new CouponAdapter(context, list, "get");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);


        // Remembers the clicked row so onSuccess can mark it. Clicks are ignored until the
        // current request has replied, so the remembered row stays the requested one.
        adapter.setOnItemChildClickListener((adapter, view, position1) -> {
            if (drawing) {
                return;
            }
            drawing = true;
            position = position1;
            goodsPresenter().drawCoupon(list.get(position1).getCoupon_id());
        });
        binding.imgClose.setOnClickListener(v -> cancel());
    }

    /** The product screen's presenter; the context is the product screen. */
    private GoodsPresenter goodsPresenter() {
        if (presenter == null) {
            presenter = new GoodsPresenter(context, this);
        }
        return (GoodsPresenter) presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_coupons;
    }

    /**
     * The flag is not checked: any answer reported by this dialog's presenter marks the
     * remembered row as drawn. Here only drawCoupon is called, which reports flag 5.
     */
    @Override
    public void onSuccess2(Object object, int flag) {
        drawing = false;
        list.get(position).setHas_draw(true);
        adapter.notifyItemChanged(position);

    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        drawing = false;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomInAndOutStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning replaces every existing window flag with FLAG_DIM_BEHIND alone. A
            // dimAmount of 0.5 darkens the screen behind by half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
            // The dialog closes only through imgClose, not by touching outside. This is applied
            // only when a window exists.
            setCanceledOnTouchOutside(false);
        }
    }
}
