/*
 * Drives the MyDataActivity and MyDataSearchActivity screens. Clicks open the tutor page or
 * restyle text on whichever of the two activities is the context. Two overloaded getData methods
 * fetch member data and agent purchase information. The member query reports through parserData5
 * with tag 0, while the purchase query checks the status itself and calls the listener directly.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SubMemberInfo;
import com.wang.taking.ui.heart.view.MyDataActivity;
import com.wang.taking.ui.heart.view.MyDataSearchActivity;
import com.wang.taking.ui.heart.view.MyTutorActivity;
import com.wang.taking.utils.CodeUtil;

public class MyDataVM extends BaseViewModel {

    private final onNetListener5 listener;

    public MyDataVM(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }


    /**
     * For positions 1 and 2, any context that is not a MyDataActivity is cast to
     * MyDataSearchActivity, so any other activity type throws ClassCastException. The position is
     * passed on as the style number, 1 or 2.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                goToActivity(MyTutorActivity.class);
                break;
            case 1:
                if (mContext instanceof MyDataActivity){
                    ((MyDataActivity) mContext).setTextStyle(1);
                } else {
                    ((MyDataSearchActivity) mContext).setTextStyle(1);
                }
                break;
            case 2:
                if (mContext instanceof MyDataActivity){
                    ((MyDataActivity) mContext).setTextStyle(2);
                } else {
                    ((MyDataSearchActivity) mContext).setTextStyle(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * All paging, filter and ordering arguments are forwarded unchanged to getUserAntData.
     */
    public void getData(String date, int pType, String keyword, int page, int pageSize,String order) {
        requestHandler(API_INSTANCE.getUserAntData(user.getId(), user.getToken(), date, pType, keyword, page, pageSize,order), true).subscribe(new BaseObserver<SubMemberInfo>(MyDataVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<SubMemberInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getData(String isBuy,String tag){
        requestHandler(API_INSTANCE.getBuyAgentInfo(user.getId(),user.getToken(),"7",tag,isBuy), true).subscribe(new BaseObserver<AntAgentDeclare>(MyDataVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<AntAgentDeclare> t) {
                String status = t.getStatus();
                // Only the status "200" counts as success and gives tag 0. Any other status, such
                // as "401", gives tag 100 with the same data, and CodeUtil.dealCode then reacts to
                // the status and info message.
                if ("200".equals(status)) {
                    listener.onSuccess(t.getData(), 0);
                    t.getData().setIsBuy(isBuy);
                    t.getData().setTag(tag);
                } else {
                    listener.onSuccess(t.getData(), 100);
                    CodeUtil.dealCode(mContext, status, t.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }
}
