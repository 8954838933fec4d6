/*
 * Wires WithdrawActivity to its layout. A bank Spinner reports selections to
 * onBankSpinnerItemSelected, nine more views are stored in activity fields, and a confirm button
 * forwards clicks to onConfirm. Only the spinner and the confirm button get listeners, and unbind
 * removes both after nulling the fields. Calling unbind twice throws.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * Listener owners kept for unbind; the confirm button has no activity field, so this is its
     * only reference.
     */
    private View bankSpinnerView;
    private View confirmView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        // The spinner is both a field and a listener target, so it is found once and then cast to
        // Spinner for the field.
        bankSpinnerView = Utils.findRequiredView(source, R.id.bank_spinner, "field 'bankSpinner' and method 'onBankSpinnerItemSelected'");
        // The listener is attached through an AdapterView cast because item-selection callbacks
        // belong to AdapterView, not View.
        target.bankSpinner = Utils.castView(bankSpinnerView, R.id.bank_spinner, "field 'bankSpinner'", Spinner.class);
        ((AdapterView<?>) bankSpinnerView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner with an adapter also reports its initial selection after layout, so
                // this can reach the activity without any user choice.
                target.onBankSpinnerItemSelected(parent, view, position, id);
            }

            // A cleared selection is ignored; the activity is not told.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each of these EditText and TextView lookups throws IllegalStateException if its id is
        // missing or the widget type differs, failing the whole bind.
        target.money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'money'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
        target.llBank = Utils.findRequiredViewAsType(source, R.id.take_cash_llBank, "field 'llBank'", LinearLayout.class);
        target.etOwnProvincec = Utils.findRequiredViewAsType(source, R.id.take_cash_etOwnProvince, "field 'etOwnProvincec'", EditText.class);
        target.etOwnCity = Utils.findRequiredViewAsType(source, R.id.take_cash_etOwnCity, "field 'etOwnCity'", EditText.class);
        target.etSubBranch = Utils.findRequiredViewAsType(source, R.id.take_cash_etSubBranch, "field 'etSubBranch'", EditText.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.take_cash_tvNote, "field 'tvNote'", TextView.class);
        target.noteTitle = Utils.findRequiredViewAsType(source, R.id.take_cash_noteTitle, "field 'noteTitle'", TextView.class);
        target.noteContent = Utils.findRequiredViewAsType(source, R.id.take_cash_noteContent, "field 'noteContent'", TextView.class);
        confirmView = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onConfirm'");
        // Debounced, so a tap arriving before clicks are re-enabled after the previous one is
        // dropped and onConfirm runs once per double tap.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onConfirm(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankSpinner = null;
        target.money = null;
        target.password = null;
        target.llBank = null;
        target.etOwnProvincec = null;
        target.etOwnCity = null;
        target.etSubBranch = null;
        target.tvNote = null;
        target.noteTitle = null;
        target.noteContent = null;

        ((AdapterView<?>) bankSpinnerView).setOnItemSelectedListener(null);
        bankSpinnerView = null;
        // Both listener owners are detached so neither anonymous listener keeps the activity
        // reachable from a view.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
