/*
 * Adds, edits or deletes one invoice title. start passes an Invoice as a parcelable extra, or null
 * for a new title. init picks the mode from whether that extra is present, fills the three fields,
 * and shows the delete button only in edit mode. Save and delete both go through submit, which
 * sends the current field text, an action word and the invoice id to the view model. onSaved shows
 * a toast and leaves the screen.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityEditInvoiceBinding;
import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.ui.enterprise.viewmodel.InvoiceEditViewModel;

public class InvoiceEditActivity extends BaseActivity<InvoiceEditViewModel> {
    public static final String invoiceKey = "key_invoice";
    private InvoiceEditViewModel viewModel;
    private ActivityEditInvoiceBinding binding;

    /**
     * Field text is sent as typed, without trimming.
     */
    private void submit(String action, String invoiceId) {
        viewModel.submitInvoice(
                binding.enterpriseTitleEdit.getText().toString(),
                binding.noEdit.getText().toString(),
                binding.emailEdit.getText().toString(),
                action,
                String.valueOf(invoiceId)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_invoice;
    }

    public static void start(Context context, Invoice invoice) {
        Intent intent = new Intent(context, InvoiceEditActivity.class);
        intent.putExtra(invoiceKey, invoice);
        ActivityUtils.startActivity(intent);
    }

    public void onSaved() {
        ToastUtils.showShort("提交成功");
        onBackPressed();
    }

    @Override
    public void init() {
        binding = (ActivityEditInvoiceBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null result means add mode. The same local invoice is captured by both click handlers
        // below.
        Invoice invoice = getIntent().getParcelableExtra(invoiceKey);
        if (invoice == null) {
            tvTitle.setText("新增发票抬头");
            binding.deleteButton.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑发票抬头");
            binding.enterpriseTitleEdit.setText(invoice.getInvoiceTitle());
            binding.noEdit.setText(invoice.getInvoiceNumber());
            binding.emailEdit.setText(invoice.getInvoiceMailbox());
            binding.deleteButton.setVisibility(View.VISIBLE);
        }
        binding.saveButton.setOnClickListener(v -> onSaveClick(invoice, v));
        binding.deleteButton.setOnClickListener(v -> onDeleteClick(invoice, v));
    }

    private void onSaveClick(Invoice invoice, View view) {
        // In add mode the action is "add" with an empty id; otherwise it is "edit" with the
        // invoice's id, so id 12 is sent as "12".
        submit(invoice == null ? "add" : "edit", invoice == null ? "" : String.valueOf(invoice.getInvoiceId()));
    }

    private void onDeleteClick(Invoice invoice, View view) {
        // The delete button is hidden in add mode, so this runs with an invoice in practice. The
        // null branch still sends an empty id.
        submit("del", invoice == null ? "" : String.valueOf(invoice.getInvoiceId()));
    }

        public InvoiceEditViewModel getViewModel() {
        return viewModel = new InvoiceEditViewModel(this, this);
    }

}
