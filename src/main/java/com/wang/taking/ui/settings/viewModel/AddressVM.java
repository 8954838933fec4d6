/*
 * Serves the address screens: onClick drives the add-address activity, and the network calls
 * report results through one onNetListener5 by code. Area lists and the user's address list come
 * back with code 0. Adding or editing returns code 0 when the status is "200" and code 100
 * otherwise. Setting an address state returns code 2 and deleting returns code 3. Network failures
 * are dropped by empty onFail handlers in every call.
 */
package com.wang.taking.ui.settings.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.Area;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.settings.view.AddAddressActivity;
import com.wang.taking.utils.CodeUtil;
import com.wang.taking.utils.ToastUtil;

import java.util.List;

public class AddressVM extends BaseViewModel {

    private final onNetListener5 listener;

    public AddressVM(Context context, onNetListener5 listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Cases 0 to 2 cast the context to AddAddressActivity, so this class must be built with that
     * activity for those ids; case 3 only opens the activity, and other ids do nothing.
     */
    public void onClick(int id) {
        switch (id) {
            case 0:
                ((AddAddressActivity) mContext).selectAddress();
                break;
            case 1:
                ((AddAddressActivity) mContext).selectPeople();
                break;
            case 2:
                ((AddAddressActivity) mContext).submitData();
                break;
            case 3:
                goToActivity(AddAddressActivity.class);
                break;
        }
    }

    /**
     * Loads the current user's saved addresses and reports them with code 0.
     */
    public void getListData() {
        requestHandler(API_INSTANCE.getUserAddrData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<List<AddressBean>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<AddressBean>> entity) {
                parserData5(entity, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
            }
        });
    }

    /**
     * Only the "200" status counts as success: the listener gets code 0 and the server message is
     * toasted. Any other status gives code 100 and the status goes to CodeUtil for handling.
     */
    public void addAddressData(String title, String area, String address, String name,
                               String tel, String hid, String jid) {
        requestHandler(API_INSTANCE.addAddressData(user.getId(), user.getToken(), title, area,
                address, name, tel, hid, jid), true).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                String status = entity.getStatus();
                if ("200".equals(status)) {
                    listener.onSuccess(entity.getData(), 0);
                    ToastUtil.show(mContext, entity.getInfo());
                } else {
                    listener.onSuccess(entity.getData(), 100);
                    CodeUtil.dealCode(mContext, status, entity.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * Follows the same status rule and the same codes as addAddressData, and also sends the
     * address id to edit.
     */
    public void editAddressData(String title, String area, String address, String name,
                                String tel, String hid, String jid, String aid) {
        requestHandler(API_INSTANCE.editAddressData(user.getId(), user.getToken(), title, area,
                address, name, tel, hid, jid, aid), true).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                String status = entity.getStatus();
                if ("200".equals(status)) {
                    listener.onSuccess(entity.getData(), 0);
                    ToastUtil.show(mContext, entity.getInfo());
                } else {
                    listener.onSuccess(entity.getData(), 100);
                    CodeUtil.dealCode(mContext, status, entity.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * The response data is replaced with the caller's list position, so the listener receiving
     * code 2 knows which row changed.
     */
    public void changeAddressState(String aid, int index) {
        requestHandler(API_INSTANCE.setAddrState(user.getId(), user.getToken(), aid), true).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                entity.setData(index);
                parserData5(entity, listener, 2);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * As with the state change, the row position replaces the response data before it is reported
     * with code 3.
     */
    public void deleteAddress(String aid, int index) {
        requestHandler(API_INSTANCE.deleteAddress(user.getId(), user.getToken(), aid), true).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> entity) {
                entity.setData(index);
                parserData5(entity, listener, 3);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    /**
     * Fetches the child areas of the given area id, with "1" used for the top level by
     * ChooseAreaDialog, and reports them with code 0.
     */
    public void getData(String areaid) {
        requestHandler(API_INSTANCE.getAddress(areaid), true)
                .subscribe(new BaseObserver<List<Area>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Area>> entity) {
                        parserData5(entity, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

}
