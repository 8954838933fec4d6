package com.wang.taking.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseEmpowerActivity;

/**
 * Asks for the id of a user to empower on the enterprise's account and adds them; the screen loads
 * its list again when the dialog closes.
 */
public class EmpowerAddDialog extends Dialog {

    public EmpowerAddDialog(EnterpriseEmpowerActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_empower_add);
        EditText userId = findViewById(R.id.edt_user_id);
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            String id = userId.getText().toString().trim();
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showShort("请输入用户ID");
                return;
            }
            activity.getViewModel().changeEmpower(id, "add");
            dismiss();
        });
    }
}
