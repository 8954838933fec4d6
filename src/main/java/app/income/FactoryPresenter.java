/*
 * Serves several factory and company screens. Its loaders fetch factory details, pages of factory
 * goods, company lists and task details for the current user, and each success goes to the shared
 * handleResponse with tag 0 on the one callback. The goods and company-list loaders also forward
 * network failures to callback.onError2, while the detail loaders do not. navigate maps button
 * indexes either to a CompanyListActivity launch or to a method of the hosting activity, so for
 * those indexes the context must be that activity.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.CompanyListActivity;
import com.wang.taking.ui.heart.view.GetTaskActivity;
import com.wang.taking.ui.heart.view.MyCompanyActivity;

public class FactoryPresenter extends BasePresenter {
    /**
     * Every loader reports on this callback with tag 0, so the callback cannot tell the requests
     * apart by tag.
     */
    private final ResultCallback callback;

    public FactoryPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * v must be a TextView; its current text opens the call dialog, and an empty text does
     * nothing.
     */
    public void onSearchClick(View v){
        String searchStr = ((TextView)v).getText().toString();
        if (!TextUtils.isEmpty(searchStr)) {
            showCallDialog(searchStr);
        }
    }

    public void loadFactoryDetail(String id){
        applySchedulers(ApiService.getFactoryDetailData(
                user.getId(), user.getToken(), id, "factory_msg"
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                //工厂详情
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    /**
     * page is forwarded as given, with no paging state kept here; network failures reach
     * callback.onError2.
     */
    public void loadFactoryGoods(int page, String id){
        applySchedulers(ApiService.getFactoryGoodsData(
                user.getId(), user.getToken(), page, id, "goods_msg"
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                //工厂商品
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
                callback.onError2(e);
            }
        });
    }

    public void loadCompanyList(String searchStr, int page, String type){
        applySchedulers(ApiService.getCompanyList(
                user.getId(), user.getToken(), searchStr, page, type
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                //公司列表
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
                callback.onError2(e);
            }
        });
    }

    public void loadTaskDetail(String taskId){
        applySchedulers(ApiService.getTaskDetail(
                user.getId(), user.getToken(), taskId
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                //任务详情
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    /**
     * Indexes 0 to 2 open CompanyListActivity with type one higher, e.g. 0 gives type 1. Index 3
     * needs a MyCompanyActivity context and 4 and 5 a GetTaskActivity context, else the cast
     * throws ClassCastException. Other values do nothing.
     */
    public void navigate(int type) {
        switch (type){
            case 0:
                context.startActivity(new Intent(context, CompanyListActivity.class).putExtra("type", 1));
                break;
            case 1:
                context.startActivity(new Intent(context, CompanyListActivity.class).putExtra("type", 2));
                break;
            case 2:
                context.startActivity(new Intent(context, CompanyListActivity.class).putExtra("type", 3));
                break;
            case 3:
                ((MyCompanyActivity)context).onTaskClick();
                break;
            case 4:
                ((GetTaskActivity)context).toggleAgreed();
                break;
            case 5:
                ((GetTaskActivity)context).submitTask();
                break;
        }

    }

}
