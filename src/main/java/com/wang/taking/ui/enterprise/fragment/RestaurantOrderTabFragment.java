/*
 * Shows one tab of restaurant orders filtered by the status given to newInstance, and lets the
 * user act on each order or request an invoice for it. The view model loads orders, and showOrders
 * fills the list and the empty label. A bill tap with no invoice yet stores the order's amount and
 * id. It then loads invoice headers once through onInvoicesLoaded, or reuses the cached list, and
 * opens InvoiceDialog. From that dialog, submitInvoice applies the invoice, while onChange opens
 * InvoiceListDialog, whose onInvoiceSelected swaps the chosen header. The fields invoices,
 * invoice, selectedPos, orderMoney and orderId carry state between these steps.
 */
package com.wang.taking.ui.enterprise.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentRestaurantOrderTabBinding;
import com.wang.taking.dialog.InvoiceDialog;
import com.wang.taking.dialog.InvoiceListDialog;
import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.entity.enterprise.RestaurantOrderEntity;
import com.wang.taking.ui.enterprise.adapter.RestaurantOrderTabAdapter;
import com.wang.taking.ui.enterprise.view.RestaurantCommentActivity;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.ui.enterprise.view.RestaurantOrderDetailActivity;
import com.wang.taking.ui.enterprise.view.mine.InvoiceCenterActivity;
import com.wang.taking.ui.enterprise.view.mine.InvoiceDetailActivity;
import com.wang.taking.ui.enterprise.viewmodel.RestaurantOrderTabViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class RestaurantOrderTabFragment extends BaseFragment<RestaurantOrderTabViewModel> implements InvoiceDialog.OnInvoiceSelectListener, InvoiceListDialog.OnInvoiceChangeListener {
    private static final String KEY_STATUS = "key_status";
    private RestaurantOrderTabViewModel viewModel;
    private FragmentRestaurantOrderTabBinding binding;
    private RestaurantOrderTabAdapter adapter;
    /**
     * Stays null when the fragment has no arguments, and is then passed to loadOrders as null.
     */
    private Integer status;
    private List<Invoice> invoices;
    private Invoice invoice;
    private InvoiceDialog invoiceDialog;
    private InvoiceListDialog dialog;
    /**
     * Set on each bill tap and read later by showInvoiceDialog and submitInvoice, so they always
     * refer to the last order whose bill button was pressed.
     */
    private String orderMoney = "";
    private String orderId = "";
    /**
     * Index into invoices of the chosen header; -1 means none has been chosen yet.
     */
    private int selectedPos = -1;

    /**
     * putInt unboxes status, so a null status throws NullPointerException here.
     */
    public static RestaurantOrderTabFragment newInstance(Integer status) {
        RestaurantOrderTabFragment fragment = new RestaurantOrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected RestaurantOrderTabViewModel createViewModel() {
        viewModel = new RestaurantOrderTabViewModel(this, getContext());
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.status = getArguments().getInt(KEY_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the detail, comment or invoice screens show
        // when the user returns.
        viewModel.loadOrders(status);
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentRestaurantOrderTabBinding) getBinding();
        // Builds the view model and stores it in the field before loadOrders below uses it.
        createViewModel();

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setupList(recyclerView);
        RecyclerViewUtils.setupListStyle(recyclerView);

        adapter = new RestaurantOrderTabAdapter();
        // Only these two row views trigger the child click listener; taps elsewhere on a row go to
        // onOrderItemClick.
        adapter.addChildClickViewIds(R.id.btn_status_desc, R.id.btn_bill);
        adapter.setOnItemChildClickListener((adapter, childView, position) -> onOrderChildClick(adapter, childView, position));
        adapter.setOnItemClickListener((adapter, itemView, position) -> onOrderItemClick(adapter, itemView, position));

        recyclerView.setAdapter(adapter);

        viewModel.loadOrders(status);
    }

    /**
     * Branches in order: status 1 or 2 calls handleOrder, and 3 opens the detail. Status 4 with
     * evaluated 0 opens the comment screen. Any other order with evaluated 1 opens the shop page,
     * and the rest open the detail. For example, status 4 with evaluated 1 opens the shop page,
     * while status 4 with evaluated null opens the detail.
     */
    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        RestaurantOrder order = this.adapter.getItem(position);
        if (view.getId() == R.id.btn_status_desc) {
            if (order.getStatus() == 1 || order.getStatus() == 2) {
                viewModel.handleOrder(order.getOrderId());
            } else if (order.getStatus() == 3) {
                RestaurantOrderDetailActivity.start(getContext(), order.getMerId(), order.getOrderId());
            } else if (order.getStatus() == 4 && order.getEvaluated()!=null && order.getEvaluated() == 0) {
                RestaurantCommentActivity.startComment(getContext(), order);
            }else if (order.getEvaluated()!=null && order.getEvaluated() == 1){
                RestaurantDetailActivity.start(context, order.getMerId()+"");
            }else {
                RestaurantOrderDetailActivity.start(getContext(), order.getMerId(), order.getOrderId());
            }
        } else if (view.getId() == R.id.btn_bill) {
            if (ObjectUtils.isNotEmpty(order.getInvoice())) {
                InvoiceDetailActivity.start(getContext(), order.getOrderId());
            }else {
                orderMoney = order.getOrderMoney() + "";
                orderId = order.getOrderId().toString();
                // invoices is only set once a non-empty list arrives, so an empty result makes
                // every later bill tap query again.
                if (invoices == null) {
                    viewModel.loadInvoices();
                } else {
                    showInvoiceDialog();
                }
            }
        }
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        RestaurantOrder order = this.adapter.getItem(position);
        RestaurantOrderDetailActivity.start(getContext(), order.getMerId(), order.getOrderId());
    }

    public void refreshOrders() {
        viewModel.loadOrders(status);
    }

    public void showOrders(RestaurantOrderEntity entity) {
        adapter.setList(entity.getOrder());
        binding.tvEmpty.setVisibility(entity.getOrder().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 开发票
     */
    public void onInvoicesLoaded(List<Invoice> invoices) {
        // Picks the first header with isDefault 1, or else the first header. For example,
        // isDefault values [0, 1, 1] give selectedPos 1.
        if (invoices != null && invoices.size() != 0) {
            this.invoices = invoices;
            for (int i = 0; i < invoices.size(); i++) {
                if (invoices.get(i).getIsDefault() == 1) {
                    selectedPos = i;
                    this.invoice = invoices.get(selectedPos);
                    showInvoiceDialog();
                    break;
                }
            }
            // -1 here means the loop found no default header.
            if (selectedPos == -1) {
                selectedPos = 0;
                this.invoice = invoices.get(selectedPos);
                showInvoiceDialog();
            }
        } else {
            // For a null or empty list, asks the user to add a header and opens the invoice
            // centre.
            ToastUtils.showShort("请先添加发票抬头");
            ActivityUtils.startActivity(InvoiceCenterActivity.class);
        }
    }

    /**
     * 选择发票
     */
    private void showInvoiceDialog() {
        // The dialog is built once and reused. Each call refreshes its title, tax number and
        // amount from the current invoice and orderMoney.
        if (invoiceDialog == null) {
            invoiceDialog = new InvoiceDialog(getContext(), this);
        }
        invoiceDialog.show();
        invoiceDialog.setInvoiceInfo(invoice.getInvoiceTitle(), invoice.getInvoiceNumber(), "￥" + orderMoney);
    }

    @Override
    public void submitInvoice() {
        // Uses the order id from the last bill tap and the currently selected header.
        viewModel.applyInvoice(orderId, invoice.getInvoiceId().toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_restaurant_order_tab;
    }

    public void reloadOrders() {
        viewModel.loadOrders(status);
    }

    @Override
    public void onInvoiceSelected(int pos) {
        // pos indexes invoices; the invoice dialog reopens with the newly chosen header.
        selectedPos = pos;
        this.invoice = invoices.get(selectedPos);
        showInvoiceDialog();
    }

    @Override
    public void onChange() {
        // The list dialog is built on first use with the invoices and selectedPos of that moment,
        // and later calls reuse that instance.
        if (dialog == null) {
            dialog = new InvoiceListDialog(getContext(), this, invoices, selectedPos);
        }
        dialog.show();
    }
}
