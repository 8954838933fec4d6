/*
 * Shows the details of one refund. init reads refundId from the launching intent, passes it to the
 * presenter, tints the status banner, prepares the reason list and then asks for the details. The
 * presenter answers through onSuccess2. A result of type 0 carries a RefundInfo, which bindRefund
 * and the head-image and reason-list code turn into views. Any other result type starts the fetch
 * again. One lazily created presenter is shared by the data binding, as its view model, and by
 * every fetch.
 */
package com.wang.taking.ui.order.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.BasePresenter;
import app.order.RefundPlanPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRefundDetailBinding;
import com.wang.taking.ui.order.model.Refund;
import com.wang.taking.ui.order.model.RefundInfo;
import com.wang.taking.ui.order.view.adapter.ReasonAdapter;

import image.RoundedCornersTransform;

import util.date.TimeUtil;

public class RefundDetailActivity extends BaseActivity<RefundPlanPresenter> implements BasePresenter.ResultCallback {

    private ActivityRefundDetailBinding binding;
    private int refundId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    /**
     * Sends the refundId stored by init, so it only makes sense after init has read the extra.
     * Before that the field still holds 0.
     */
    public void requestRefundDetail() {
        getPresenter().fetchRefundDetail(refundId, "", "", "");
    }

    /**
     * Creates the presenter on first use and returns the same instance afterwards. This lets the
     * binding view model, loadRefund and every fetch work on one object.
     */
    public RefundPlanPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RefundPlanPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityRefundDetailBinding) getBinding();
        binding.setViewModel(getPresenter());

        getPresenter().setText2("退款详情");

        // When the extra is missing, 0 is used and passed on unchanged to both loadRefund and the
        // detail fetch.
        refundId = getIntent().getIntExtra("refundId", 0);
        getPresenter().loadRefund(refundId);

        // mutate() gives this view its own copy of the drawable state, so recolouring it does not
        // tint other views that share the same background resource. The cast requires the layout's
        // background to be a GradientDrawable.
        GradientDrawable bg = (GradientDrawable) binding.viewStatusBg.getBackground().mutate();
        bg.setColor(Color.parseColor("#EB6100"));

        // The layout manager is set here, while the adapter is only attached later in onSuccess2
        // once reasons arrive.
        binding.rvReason.setLayoutManager(new LinearLayoutManager(activity));

        // The fetch is issued last because its result is bound into the views prepared above.
        requestRefundDetail();
    }

    /**
     * Failures change nothing on screen, so whatever was bound before stays visible.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    /**
     * Copies one Refund into the views. Timestamps are strings parsed as long values, and the
     * status flags are compared as strings.
     */
    private void bindRefund(Refund refund) {
        binding.tvStatus.setText(refund.getStatus_text());

        // The literal string "0" hides the refund time. Any other value is parsed with
        // Long.parseLong, so it must be numeric or a NumberFormatException is thrown.
        if ("0".equals(refund.getRefund_time())) {
            binding.tvRefundTime.setVisibility(View.GONE);
        } else {
            binding.tvRefundTime.setVisibility(View.VISIBLE);
            binding.tvRefundTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(refund.getRefund_time())));
        }

        binding.tvRefundMoney.setText(getString(R.string.str_price_num, refund.getRefund_money()));

        RoundedCornersTransform transform = new RoundedCornersTransform(activity,4.0f);
        transform.setCornersEnabled(true,true,true,true);
        Glide.with(activity)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + refund.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(binding.ivGoods);

        binding.tvGoodsName.setText(refund.getGoods_name());
        binding.tvGoodsSpec.setText(refund.getKey_name());

        binding.tvReason.setText(refund.getReason_text());
        // The same pay refund amount is shown in two places, and the red-packet amount below is
        // likewise shown twice.
        binding.tvPayRefund.setText(getString(R.string.str_price_num, refund.getPay_refund()));
        binding.tvPayRefund2.setText(getString(R.string.str_price_num, refund.getPay_refund()));

        binding.tvRedpackRefund.setText(getString(R.string.str_price_num, refund.getRedpack_refund()));
        binding.tvRedpackRefund2.setText(getString(R.string.str_price_num, refund.getRedpack_refund()));

        binding.tvPostagePrice.setText(getString(R.string.str_price_num, refund.getPostage_price()));
        binding.tvPostageRefund.setText(getString(R.string.str_price_num, refund.getPostage_refund()));

        // Unlike the refund time, add_time has no "0" check and is always parsed and shown.
        binding.tvApplyTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(refund.getAdd_time())));

        binding.tvRefundSn.setText(refund.getRefund_sn());

        // Status "3" shows the progress and result sections, and "4" shows those plus the finish
        // section. For example, "3" makes progress and result visible and finish gone. Every other
        // value hides all three.
        String refundStatus = refund.getIs_refund();
        int delivery = refundStatus.equals("3") || refundStatus.equals("4") ? View.VISIBLE : View.GONE;
        binding.layoutRefundProgress.setVisibility(delivery);
        binding.layoutRefundResult.setVisibility(delivery);

        binding.layoutRefundFinish.setVisibility(refundStatus.equals("4") ? View.VISIBLE : View.GONE);
        // The platform section is shown only when platform_in is exactly "0".
        binding.layoutPlatformIn.setVisibility(refund.getPlatform_in().equals("0") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess2(Object s, int requestType) {
        if (requestType == 0) {
            RefundInfo info = (RefundInfo) s;
            if (info != null) {
                bindRefund(info.getRefund());

                Glide.with(activity)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + info.getHeard_pic())
                        .into(binding.ivHead);

                // The reason list is attached only when it has entries. Otherwise any earlier
                // adapter is removed.
                if (info.getList() != null && info.getList().size() > 0) {
                    ReasonAdapter adapter = new ReasonAdapter(info.getList());
                    binding.rvReason.setAdapter(adapter);
                } else {
                    binding.rvReason.setAdapter(null);
                }
            }
        }else{
            // A successful result of any other request type triggers a fresh detail fetch, so the
            // screen reloads after that other call completes.
            requestRefundDetail();
        }
    }
}
