/*
 * Lists the user's invoice titles and lets each one be edited or marked as default. Each row has
 * two clickable children. The edit icon opens InvoiceEditActivity with that row's Invoice, and the
 * default area sends an update through the view model with the action "default". The "添加" header
 * button opens the same editor with no invoice. Invoices reload in onResume, so changes saved in
 * the editor show when the user comes back.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityInvoiceCenterBinding;
import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.ui.enterprise.adapter.InvoiceAdapter;
import com.wang.taking.ui.enterprise.viewmodel.InvoiceCenterViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class InvoiceCenterActivity extends BaseActivity<InvoiceCenterViewModel> {
    private InvoiceCenterViewModel viewModel;
    private InvoiceAdapter adapter;

    /**
     * The adapter parameter is not used; rows are read through the field. Click ids other than the
     * two handled here are ignored.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_edit) {
            InvoiceEditActivity.start(this, this.adapter.getItem(position));
        } else if (view.getId() == R.id.ll_deafault) {
            Invoice item = this.adapter.getItem(position);
            // The request carries the row's current title, number, mailbox and id along with the
            // action "default".
            viewModel.updateInvoice(
                    item.getInvoiceTitle(),
                    item.getInvoiceNumber(),
                    item.getInvoiceMailbox(),
                    "default",
                    item.getInvoiceId().toString()
            );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_center;
    }

    @Override
    public void init() {
        ActivityInvoiceCenterBinding binding = (ActivityInvoiceCenterBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("发票中心");
        TextView btnRight = findViewById(R.id.btn_right);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText("添加");
        btnRight.setOnClickListener(this::onAddInvoice);
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setLinearLayoutManager(recyclerView);
        adapter = new InvoiceAdapter();
        // Both ids must be registered, or clicks on those children never reach onChildClick.
        adapter.addChildClickViewIds(R.id.img_edit);
        adapter.addChildClickViewIds(R.id.ll_deafault);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so edits saved in InvoiceEditActivity appear in
        // the list.
        viewModel.loadInvoices();
    }

    private void onAddInvoice(View v) {
        // Passing null makes InvoiceEditActivity open in add mode.
        InvoiceEditActivity.start(this, null);
    }

        public InvoiceCenterViewModel getViewModel() {
        return viewModel = new InvoiceCenterViewModel(this, this);
    }

    public void refresh() {
        viewModel.loadInvoices();
    }

    public void showInvoices(List<Invoice> invoices) {
        adapter.setList(invoices);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
