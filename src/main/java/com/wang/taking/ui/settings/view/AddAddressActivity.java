/*
 * Collects a consignee name, phone, region and street address and passes them to AddressPresenter
 * to create a new address or update an existing one. When the launching intent carries an
 * AddressBean under "info", init fills the form from it and keeps its id, region ids and default
 * flag; a kept id makes submitAddress call update instead of add. The region ids come either from
 * that bean or from AreaPickerDialog through onAreasSelected. The name and phone can also be
 * filled from a picked contact through the result launcher and readContact, and onSuccess2 closes
 * the screen when the presenter reports back.
 */
package com.wang.taking.ui.settings.view;

import app.contract.BasePresenter;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityAddAddressBinding;
import com.wang.taking.entity.Area;
import com.wang.taking.ui.good.model.AddressBean;

import com.wang.taking.dialog.AreaPickerDialog;

import presenter.AddressPresenter;

import app.util.PhoneValidator;
import com.wang.taking.utils.ToastUtil;

/**
 * 新增或编辑收获地址
 */
public class AddAddressActivity extends BaseActivity<AddressPresenter>
        implements BasePresenter.ResultCallback {

    private ActivityAddAddressBinding binding;
    Bundle bundle;

    /**
     * Default flag sent with each submit; a new address sends "2", and editing replaces it with
     * the bean's own value.
     */
    private String isDefault = "2";
    /**
     * Region ids in province, city, district order; null until a bean or the picker supplies them,
     * and submitAddress reads indexes 0 to 2.
     */
    private String[] areaIds = null;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Empty means add; a non-empty id taken from the edited bean makes submitAddress call
     * updateAddress.
     */
    private String addrId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * Creates the presenter on first use and reuses it, so the binding handler and every later
     * call share one instance.
     */
    public AddressPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AddressPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityAddAddressBinding) getBinding();
        binding.setHandler(getPresenter());
        getPresenter().setText2("添加收货地址");

        bundle = getIntent().getExtras();
        if (bundle != null) {
            AddressBean addr = (AddressBean) bundle.getSerializable("info");
            // Extras without an "info" bean return here, before the contact result launcher below
            // is registered.
            if(addr == null) return;
            // Slots are filled in the same province, city, district order that submitAddress
            // passes to the presenter.
            areaIds = new String[3];
            areaIds[0] = addr.getProvince();
            areaIds[1] = addr.getCity();
            areaIds[2] = addr.getDistrict();
            isDefault = addr.getIs_default();
            binding.nameText.setText(addr.getConsignee());
            binding.phoneText.setText(addr.getPhone());
            // The region field shows the bean's town_address text, while the matching ids stay in
            // areaIds.
            binding.areaText.setText(addr.getTown_address());
            binding.addressText.setText(addr.getAddress());
            addrId = addr.getId();
        }

        // Registered during init, before the activity is started, as the Activity Result API
        // requires; only an OK result that carries data reaches readContact.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getData() == null || result.getResultCode() != RESULT_OK) return;
                    readContact(result.getData());
                });

    }

    public void showAreaPicker() {
        // The dialog hands the chosen areas back to onAreasSelected.
        new AreaPickerDialog(activity, this::onAreasSelected).show();
    }

    /**
     * Replaces areaIds with one id per picked area and shows the names joined with no separator,
     * so three areas give three ids and one combined label; a null array leaves both ids and label
     * unchanged.
     */
    private void onAreasSelected(Area[] areas) {
        StringBuilder areaText = new StringBuilder();
        if (areas != null) {
            areaIds = new String[areas.length];
            for (int i = 0; i < areas.length; i++) {
                Area area = areas[i];
                areaIds[i] = String.valueOf(area.getId());
                areaText.append(area.getName());
            }
            binding.areaText.setText(areaText.toString());
        }
    }

    /**
     * Checks name, phone, address and then region in that order, and shows only the first failing
     * message as a toast.
     */
    public void submitAddress() {
        String userName = binding.nameText.getText().toString().trim();
        String phone = binding.phoneText.getText().toString().trim();
        String address = binding.addressText.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(activity, "请输入收件人姓名");
            return;
        }
        // PhoneValidator decides validity; an empty number and a rejected one get the same prompt.
        if (!PhoneValidator.isValid(phone)) {
            ToastUtil.show(activity, "请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(activity, "请输入详细地址");
            return;
        }
        if (areaIds == null) {
            ToastUtil.show(activity, "请选择城市区域");
            return;
        }
        // A null slot, such as a bean with no city, counts the same as no region chosen.
        for (String s : areaIds) {
            if (s == null) {
                ToastUtil.show(activity, "请选择城市区域");
                return;
            }
        }

        if (TextUtils.isEmpty(addrId)) {
            getPresenter().addAddress(userName, phone, areaIds[0], areaIds[1], areaIds[2], address, isDefault);
        } else {
            getPresenter().updateAddress(addrId, userName, phone, areaIds[0], areaIds[1], areaIds[2], address, isDefault);
        }
    }


    /**
     * Reads an id from the first row of the picked contact Uri, then queries phone rows whose
     * contact_id equals that id and uses only the first match.
     */
    private void readContact(Intent data) {
        ContentResolver resolver = getContentResolver();
        // Get the Uri that points to the selected contact
        Uri contactUri = data.getData();
        if(contactUri == null) return;
        Cursor cursor =  resolver.query(contactUri, null, null, null, null);
        // If the cursor returned is valid, get the phone number
        if (cursor != null && cursor.moveToFirst()) {
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            // 拿着联系人ID去联系人表中查询对应的电话号码
            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,"contact_id = ?", new String[]{String.valueOf(id)}, null);
            if (phoneCursor != null && phoneCursor.moveToNext()) {
                // 获取手机联系人
                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Removes runs of spaces, then every "+86", so "+86 138 0000 0000" becomes
                // "+8613800000000" and then "13800000000".
                phone = phone.replaceAll(" +", "");
                phone = phone.replace("+86", "");
                binding.phoneText.setText(phone);

                // 获取联系人的名字
                String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // The contact's name replaces whatever was typed, just as the phone number does
                // above.
                binding.nameText.setText(name);
            }
            // The phone cursor is closed whether or not it returned a row.
            if (phoneCursor != null) {
                phoneCursor.close();
            }
            cursor.close();
        }
    }

    @Override
    public void onSuccess2(Object result, int next) {
        if (next == 0 || next == 1) {
            finish();
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

}
