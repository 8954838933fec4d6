/*
 * Shows an enterprise that is passed in through the launching Intent, and lets the user submit or
 * clear an amount for it. start parcels the Enterprise under EXTRA_KEY, and init reads it back,
 * fills the views and wires the add and delete buttons. Both buttons send the enterprise's merId
 * to submitMoney: the add button sends the typed amount and the delete button sends an empty one.
 * loadEnterprise asks the view model for the detail again with the same merId. The two buttons and
 * loadEnterprise all read the enterprise field that init sets from the extra.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityEnterpriseDetailBinding;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.ui.enterprise.viewmodel.EnterpriseDetailViewModel;
import util.date.DateFormatUtil;

public class EnterpriseDetailActivity extends BaseActivity<EnterpriseDetailViewModel> {
    /**
     * start writes the extra under this key and init reads it back; the two must match.
     */
    private static final String EXTRA_KEY = "key_enterprise_obj";

    private EnterpriseDetailViewModel detailViewModel;

    private ActivityEnterpriseDetailBinding binding;

    private Enterprise enterprise;

    private void onSubmitClick(View view) {
        // The trimmed text is both checked and submitted. When StringUtils.h returns true, a toast is
        // shown and nothing is sent.
        if (StringUtils.isEmpty(binding.edtMoney.getText().toString().trim())) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // The text is read from the field again rather than reused from the check, but both reads
        // trim it the same way.
        detailViewModel.submitMoney(enterprise.getMerId(), binding.edtMoney.getText().toString().trim());
    }

    public static void start(Context context, Enterprise enterprise) {
        final Intent intent = new Intent(context, EnterpriseDetailActivity.class);
        intent.putExtra(EXTRA_KEY, enterprise);
        // The context only names the activity class in the Intent; the launch itself goes through
        // ActivityUtils.
        ActivityUtils.startActivity(intent);
    }

    public void showEnterprise(Enterprise enterprise) {
        binding.tvName.setText(enterprise.getFirmName());
        binding.tvContact.setText(enterprise.getRealName());
        binding.tvEntTime.setText(DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", enterprise.getAddTime()));
        binding.tvPhone.setText(enterprise.getMerPhone());
        binding.tvMoneyEnterprise.setText(String.valueOf(enterprise.getYdMoney()));
        // Status 1 hides both the add and edit sections. Status 2, 3 or 4 shows add when ydStatus
        // is 0 and edit for any other ydStatus; for example, status 3 with ydStatus 1 shows only
        // edit. Any other status leaves both sections as they were.
        if (enterprise.getStatus() == 1) {
            binding.layoutAdd.setVisibility(View.GONE);
            binding.layoutEdit.setVisibility(View.GONE);
        } else if (enterprise.getStatus() == 2 || enterprise.getStatus() == 3 || enterprise.getStatus() == 4) {
            if (enterprise.getYdStatus() == 0) {
                binding.layoutAdd.setVisibility(View.VISIBLE);
                binding.layoutEdit.setVisibility(View.GONE);
            } else {
                binding.layoutAdd.setVisibility(View.GONE);
                binding.layoutEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void init() {
        binding = (ActivityEnterpriseDetailBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener((v) -> this.onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("我的企业");
        enterprise = getIntent().getParcelableExtra(EXTRA_KEY);
        // showEnterprise runs only when ObjectUtils.isNotEmpty(enterprise) is true.
        if (ObjectUtils.isNotEmpty(enterprise)) {
            showEnterprise(enterprise);
        }
        binding.tvAdd.setOnClickListener(v -> onSubmitClick(v));
        binding.tvDelete.setOnClickListener(view -> onResetClick(view));
    }

    private void onResetClick(View view) {
        // Uses the same call as the add button, with an empty amount for the same merId.
        detailViewModel.submitMoney(enterprise.getMerId(), "");
    }

        public EnterpriseDetailViewModel getViewModel() {
        return detailViewModel = new EnterpriseDetailViewModel(this, this);
    }

    public void loadEnterprise() {
        // Needs the enterprise field that init set from the Intent extra.
        detailViewModel.loadDetail(enterprise.getMerId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_detail;
    }
}
