/*
 * Holds typed references to eight views of a form: five EditText inputs for name, contact, phone,
 * amount and code, and three TextViews. The constructor passes the first three arguments to
 * ViewDataBinding and stores each view once in a final field.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_enterprise_enter.
 */
public abstract class ActivityEnterpriseEnterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtContact;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final EditText edtMoney;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final TextView tvSubmit;

    protected ActivityEnterpriseEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, EditText edtName, EditText edtContact, EditText edtPhone, TextView tvAdd, EditText edtMoney, EditText edtCode, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.edtName = edtName;
        this.edtContact = edtContact;
        this.edtPhone = edtPhone;
        this.tvAdd = tvAdd;
        this.edtMoney = edtMoney;
        this.edtCode = edtCode;
        this.tvSubmit = tvSubmit;
    }
}
