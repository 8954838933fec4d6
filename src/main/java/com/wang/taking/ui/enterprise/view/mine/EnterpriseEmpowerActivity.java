/*
 * Lists the enterprise's outward authorizations, adds one through a dialog and deletes one from a
 * row. init puts an add button in the title bar, attaches the adapter with tv_option registered
 * for child clicks, and loads the list. showEmpowers replaces the adapter data. Each add dialog
 * gets a dismiss listener that reloads the list, so the list is fetched again whenever the dialog
 * closes. Deleting a row calls changeEmpower with that row's user id and the action "del".
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityEnterpriseEmpowerBinding;
import com.wang.taking.dialog.EmpowerAddDialog;
import com.wang.taking.entity.enterprise.EnterpriseEmpower;
import com.wang.taking.ui.enterprise.adapter.EnterpriseEmpowerAdapter;
import com.wang.taking.ui.enterprise.viewmodel.EnterpriseEmpowerViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class EnterpriseEmpowerActivity extends BaseActivity<EnterpriseEmpowerViewModel> {
    private EnterpriseEmpowerViewModel empowerViewModel;
    private EnterpriseEmpowerAdapter empowerAdapter;
    /**
     * A new dialog replaces the old one on each tap of the add button.
     */
    private EmpowerAddDialog addDialog;

    private void showAddDialog(View view) {
        addDialog = new EmpowerAddDialog(this);
        addDialog.setOnDismissListener(dialog -> this.onDialogDismiss(dialog));
        addDialog.show();
    }

    private void onOptionClick(BaseQuickAdapter adapter, View view, int i) {
        // Only the tv_option view deletes; clicks from other child views are ignored.
        if (view.getId() == R.id.tv_option) {
            deleteEmpower(empowerAdapter.getItem(i));
        }
    }

    @Override
    public void init() {
        final ActivityEnterpriseEmpowerBinding binding = (ActivityEnterpriseEmpowerBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener((v) -> this.onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("对外授权");
        TextView textView = (TextView) findViewById(R.id.btn_right);
        textView.setVisibility(View.VISIBLE);
        textView.setText("添加");
        textView.setOnClickListener((view) -> this.showAddDialog(view));
        final RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayout(recyclerView);
        empowerAdapter = new EnterpriseEmpowerAdapter();
        // BaseQuickAdapter fires child click callbacks only for registered ids, so without this
        // the delete never runs.
        empowerAdapter.addChildClickViewIds(R.id.tv_option);
        empowerAdapter.setOnItemChildClickListener((adapter, view, integer) -> this.onOptionClick(adapter, view, integer));
        recyclerView.setAdapter(empowerAdapter);
        empowerViewModel.loadEmpowers();
    }

    private void deleteEmpower(EnterpriseEmpower item) {
        // The numeric user id is sent as text, so 42 becomes "42".
        empowerViewModel.changeEmpower(String.valueOf(item.getUserMsg().getUserId()), "del");
    }

    private void onDialogDismiss(DialogInterface di) {
        // Reloads however the dialog was closed, whether or not anything was added.
        reloadEmpowers();
    }

    public EnterpriseEmpowerViewModel getViewModel() {
        // Each call creates a new view model and overwrites empowerViewModel.
        return empowerViewModel = new EnterpriseEmpowerViewModel(this, this);
    }

    public void reloadEmpowers() {
        empowerViewModel.loadEmpowers();
    }

    public void showEmpowers(List<EnterpriseEmpower> empowers) {
        empowerAdapter.setList(empowers);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_empower;
    }
}
