package presenter;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.view.AddAddressActivity;

/**
 * Shipping addresses of the logged-in user. Results reach the callback with a code: 0 the address
 * list or an added address, 1 an edited address, 2 a new default address, 3 a deleted address;
 * other server statuses arrive as code + 100 and go to DateUtils.dispatchAction.
 */
public class AddressPresenter extends BasePresenter {
    private final ResultCallback callback;

    public AddressPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Clicks from the address layouts: 0 opens the area picker and 2 submits the form (both on
     * AddAddressActivity), 3 opens AddAddressActivity for a new address.
     */
    public void onViewClick(int id) {
        switch (id) {
            case 0:
                ((AddAddressActivity) activity).showAreaPicker();
                break;
            case 2:
                ((AddAddressActivity) activity).submitAddress();
                break;
            case 3:
                startActivity(AddAddressActivity.class);
                break;
        }
    }

    public void loadAddresses() {
        applySchedulers(apiService.getUserAddrData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 0);
                    }
                });
    }

    public void addAddress(String name, String phone, String province, String city, String district,
                           String address, String isDefault) {
        applySchedulers(apiService.addAddressData(user.getId(), user.getToken(), name, phone,
                province, city, district, address, isDefault), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        showToast(entity.getInfo());
                        handleResponse(entity, callback, 0);
                    }
                });
    }

    public void updateAddress(String id, String name, String phone, String province, String city,
                              String district, String address, String isDefault) {
        applySchedulers(apiService.editAddressData(user.getId(), user.getToken(), id, name, phone,
                province, city, district, address, isDefault), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        showToast(entity.getInfo());
                        handleResponse(entity, callback, 1);
                    }
                });
    }

    /**
     * position is the row in the caller's list; it comes back as the data of code 2.
     */
    public void setDefaultAddress(String id, int position) {
        applySchedulers(apiService.setAddrState(user.getId(), user.getToken(), id), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        entity.setData(position);
                        handleResponse(entity, callback, 2);
                    }
                });
    }

    /**
     * position is the row in the caller's list; it comes back as the data of code 3.
     */
    public void delete(String id, int position) {
        applySchedulers(apiService.deleteAddress(user.getId(), user.getToken(), id), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        entity.setData(position);
                        handleResponse(entity, callback, 3);
                    }
                });
    }
}
