/*
 * Loads college data for the current user and passes results to an onNetListener5 callback. Both
 * requests go through requestHandler with the user's id and token. Both report success through
 * parserData5 with type 0, so the listener tells them apart by the payload: CollegeData or a List
 * of DailyRecordItemBean. The onFail bodies are empty, so this class makes no listener call on
 * failure.
 */
package com.wang.taking.ui.college.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.college.model.DailyRecordItemBean;

import java.util.List;

/**
 * 学院 viewmodel
 */
public class CollegeVm extends BaseViewModel {
    /**
     * Receives every result of this view model; it is fixed at construction.
     */
    private final onNetListener5 listener;

    public CollegeVm(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }

    /**
     * 获取学院主页信息
     */
    public void getCollegeData() {
        requestHandler(API_INSTANCE.getCollegeData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<CollegeData>(this) {

                    @Override
                    protected void onSuccess(ResponseEntity<CollegeData> data) {
                        parserData5(data, CollegeVm.this.listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getDailyReCordList(String course_id,int page, int rows) {
        // course_id, page and rows are passed unchanged to getCollegeMaterial; no range check is
        // made here.
        requestHandler(API_INSTANCE.getCollegeMaterial(user.getId(), user.getToken(),course_id,page,rows), true)
                .subscribe(new BaseObserver<List<DailyRecordItemBean>>(this) {

                    @Override
                    protected void onSuccess(ResponseEntity<List<DailyRecordItemBean>> data) {
                        parserData5(data, CollegeVm.this.listener,0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

}
