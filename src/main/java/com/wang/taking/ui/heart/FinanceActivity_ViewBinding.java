/*
 * Binds the finance screen's user header, income totals, month label, detail button and list into
 * FinanceActivity fields, and also loads the user level names from resources. The one-argument
 * constructor searches the whole window, so the content view must already be set. Unbind nulls
 * only the view fields.
 */
package com.wang.taking.ui.heart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.RoundImageView;

public class FinanceActivity_ViewBinding implements Unbinder {
    private FinanceActivity target;

    @UiThread
    public FinanceActivity_ViewBinding(FinanceActivity target) {
        // The decor view is the root of the activity's window, so every view set through
        // setContentView is under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceActivity_ViewBinding(FinanceActivity target, View source) {
        this.target = target;

        target.userImg = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'userImg'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'tvName'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.txt_user_level, "field 'tvGrade'", TextView.class);
        target.allIncomes = Utils.findRequiredViewAsType(source, R.id.txt_all_income, "field 'allIncomes'", TextView.class);
        target.monthlyIncomes = Utils.findRequiredViewAsType(source, R.id.my_monthly_income, "field 'monthlyIncomes'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.txt_lab_month_detail, "field 'tvMonth'", TextView.class);
        target.checkDetail = Utils.findRequiredViewAsType(source, R.id.btn_history_detail, "field 'checkDetail'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.finance_recyclerView, "field 'recyclerView'", RecyclerView.class);

        // The context comes from the source view, so the string array is read through that view's
        // resources.
        Context context = source.getContext();
        // Unlike the view fields, this array is not reset in unbind and stays assigned on the
        // activity.
        target.userLevels = context.getResources().getStringArray(R.array.user_levels);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceActivity target = this.target;
        // Blocks a repeated unbind once target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userImg = null;
        target.tvName = null;
        target.tvGrade = null;
        target.allIncomes = null;
        target.monthlyIncomes = null;
        target.tvMonth = null;
        target.checkDetail = null;
        target.recyclerView = null;
    }
}
