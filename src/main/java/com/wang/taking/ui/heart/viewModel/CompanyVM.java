/*
 * Supports the company list, company detail, MyCompanyActivity and GetTaskActivity screens. Click
 * positions either open CompanyListActivity with a list type or call into the current activity,
 * and a tapped phone number is dialed. Task, company list, company detail and goods requests are
 * also sent from here. Every request carries the inherited user's id and token. Every success is
 * handed to parserData5 with tag 0 and the constructor's listener, so the listener tells replies
 * apart by their data type.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.CompanyInfo;
import com.wang.taking.ui.heart.model.FactoryGoods;
import com.wang.taking.ui.heart.model.TaskInfo;
import com.wang.taking.ui.heart.view.CompanyListActivity;
import com.wang.taking.ui.heart.view.GetTaskActivity;
import com.wang.taking.ui.heart.view.MyCompanyActivity;

import java.util.List;

public class CompanyVM extends BaseViewModel {

    private final onNetListener5 listener;

    public CompanyVM(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }

    /**
     * Positions 0, 1 and 2 open CompanyListActivity with the int extra type set to position plus
     * one, for example position 2 gives type 3. Position 3 needs a MyCompanyActivity context, and
     * 4 and 5 need a GetTaskActivity context, or the cast throws ClassCastException.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                mContext.startActivity(new Intent(mContext, CompanyListActivity.class)
                        .putExtra("type", 1));
                break;
            case 1:
                mContext.startActivity(new Intent(mContext, CompanyListActivity.class)
                        .putExtra("type", 2));
                break;
            case 2:
                mContext.startActivity(new Intent(mContext, CompanyListActivity.class)
                        .putExtra("type", 3));
                break;
            case 5:
                ((GetTaskActivity) mContext).submitTask();
                break;
            case 4:
                ((GetTaskActivity) mContext).toggleAgreed();
                break;
            case 3:
                ((MyCompanyActivity) mContext).onTaskClick();
                break;
            default:
                break;
        }
    }

    /**
     * v must be a TextView, because its shown text is used as the phone number; empty text is
     * skipped, and anything else goes to the String overload of doCall.
     */
    public void doCall(View v) {
        String phone = ((TextView) v).getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            doCall(phone);
        }
    }

    public void getTask(String taskId){
        requestHandler(API_INSTANCE.getTaskDetail(user.getId(), user.getToken(), taskId), true).subscribe(new BaseObserver<TaskInfo>(CompanyVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<TaskInfo> t) {
                parserData5(t,listener,0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
            }
        });
    }

    /**
     * ctId, page and keyword are forwarded unchanged; each page arrives as its own list with tag
     * 0, so appending pages is up to the listener.
     */
    public void getList(String ctId, int page, String keyword) {
        requestHandler(API_INSTANCE.getCompanyList(user.getId(), user.getToken(), ctId, page, keyword), true).subscribe(new BaseObserver<List<CompanyInfo>>(CompanyVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CompanyInfo>> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getCompanyDetail(String companyId){
        // The detail and goods requests pass the fixed strings factory_msg and goods_msg alongside
        // the company id.
        requestHandler(API_INSTANCE.getFactoryDetailData(user.getId(), user.getToken(), companyId, "factory_msg"), true).subscribe(new BaseObserver<CompanyInfo>(CompanyVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<CompanyInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getGoodsList(int page, String companyId){
        requestHandler(API_INSTANCE.getFactoryGoodsData(user.getId(), user.getToken(), page, companyId, "goods_msg"), true).subscribe(new BaseObserver<List<FactoryGoods>>(CompanyVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<List<FactoryGoods>> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

}
