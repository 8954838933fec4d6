/*
 * Fetches one page of boutique data and forwards the outcome to the listener given at
 * construction. getBoutiqueData passes page and size straight into the API call and wraps it with
 * requestHandler. On success it hands the response to parserData5 with request code 0, and
 * failures go to the listener's onField.
 */
package com.wang.taking.ui.home.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.home.model.BoutiqueInfo;

public class BoutiqueVM extends BaseViewModel {
    private final onNetListener5 onNetListener5;
    public BoutiqueVM(Context context, onNetListener5 onNetListener5) {
        super(context);
        this.onNetListener5= onNetListener5;
    }

    public void getBoutiqueData(int page,int size) {
        requestHandler(API_INSTANCE.getBoutiquetData(page,size),true)
                .subscribe(new BaseObserver<BoutiqueInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<BoutiqueInfo> responseEntity) {
                        // Code 0 is the only request code this view model sends, so a listener
                        // does not need to switch on it.
                        parserData5(responseEntity,onNetListener5,0);

                    }


                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        onNetListener5.onField(error);
                    }
                });
    }
}
