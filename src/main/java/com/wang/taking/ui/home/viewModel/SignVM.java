/*
 * Serves the sign-in screens: it maps click indices from layouts to actions on the host activity,
 * and runs sign-related requests that report to one listener with request codes. onClick casts the
 * stored context to the activity that owns each index group: 0 to 4 work only from SignInActivity,
 * 11 to 14 only from SignTeamActivity and 21 only from ShareOrderActivity. A different host throws
 * ClassCastException. Each request reads the user id and token from the inherited user and goes
 * through requestHandler. Codes 0, 1, 2, 5 and 6 tell the listener which request answered, and
 * code 0 is shared by three requests.
 */
package com.wang.taking.ui.home.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.home.model.BaseSignInfo;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.model.SignGiftInfo;
import com.wang.taking.ui.home.model.TeamData;
import com.wang.taking.ui.home.model.TeamRecordData;
import com.wang.taking.ui.home.view.ShareOrderActivity;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.home.view.SignTeamActivity;
import com.wang.taking.ui.home.view.TeamRecordActivity;
import com.wang.taking.utils.CodeUtil;

public class SignVM extends BaseViewModel {
    private final BaseViewModel.onNetListener5 listener;
    /**
     * Kept so onClick can cast it to the host activity and dealCode can use it.
     */
    private final Context mContext;

    public SignVM(Context context, onNetListener5 listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;

    }

    /**
     * Cases 3 and 12 open an activity without a cast, so they work from any host. Indices with no
     * case do nothing.
     */
    public void onClick(int index) {
        switch (index) {
            case 0:
                ((SignInActivity) mContext).showRulers();
                break;
            case 1:
                ((SignInActivity) mContext).gotoGoodDetail();
                break;
            case 2:
                ((SignInActivity) mContext).goToTeamDetail();
                break;
            case 3:
                goToActivity(ShareOrderActivity.class);
                break;
            case 4:
                ((SignInActivity) mContext).goToScoreIncome();
                break;
            case 11:
                ((SignTeamActivity) mContext).showRulers();
                break;
            case 12:
                goToActivity(TeamRecordActivity.class);
                break;
            case 13:
                ((SignTeamActivity) mContext).onCaptainClick();
                break;
            case 14:
                ((SignTeamActivity) mContext).gotoStrategy();
                break;
            case 21:
                ((ShareOrderActivity) mContext).showRulers();
                break;

        }
    }

    public void getBaseData() {
        requestHandler(API_INSTANCE.getBaseSignInfo(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<BaseSignInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<BaseSignInfo> responseEntity) {
                        // Reports code 0, the same code as getTeamData with type "3" and
                        // getTeamRecord.
                        parserData5(responseEntity, listener, 0);
                    }


                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });

    }

    public void setSign(String type) {
        requestHandler(API_INSTANCE.sign(user.getId(), user.getToken(), type), true)
                .subscribe(new BaseObserver<SignGiftInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<SignGiftInfo> responseEntity) {
                        String status = responseEntity.getStatus();
                        // Any status other than "200" skips the listener and passes the status and
                        // info text to dealCode.
                        if ("200".equals(status)) {
                            // The empty type copies the server's info text into the data's
                            // message, so the listener gets both in one object under code 1. Types
                            // "1" and "2" report code 2. A null type throws NullPointerException
                            // here.
                            if (type.equals("")) {
                                responseEntity.getData().setMessage(responseEntity.getInfo());

                                listener.onSuccess(responseEntity.getData(), 1);
                            } else if (type.equals("1") || type.equals("2")) {

                                listener.onSuccess(responseEntity.getData(), 2);

                            } else {
                                // For any other type, such as "3", base data is reloaded instead,
                                // so the listener later receives a BaseSignInfo under code 0
                                // rather than this SignGiftInfo.
                                getBaseData();
                            }


                        } else {
                            CodeUtil.dealCode(mContext, status, responseEntity.getInfo());
                        }
                    }


                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getTeamData(String type, String search) {
        requestHandler(API_INSTANCE.groupSign(user.getId(), user.getToken(), type, search), true)
                .subscribe(new BaseObserver<TeamData>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<TeamData> responseEntity) {
                        // Type "3" reports code 0 and "1" reports code 1. For any other type, a
                        // successful response reaches no listener.
                        if (type.equals("3")) {


                            parserData5(responseEntity, listener, 0);

                        } else if (type.equals("1")) {

                            parserData5(responseEntity, listener, 1);
                        }


                    }


                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getTeamRecord(String checkDate) {
        requestHandler(API_INSTANCE.getTeamRecord(user.getId(), user.getToken(), checkDate, ""), true)
                .subscribe(new BaseObserver<TeamRecordData>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<TeamRecordData> responseEntity) {
                        // Code 0 again, so each screen's listener relies on its own context to
                        // read the data type.
                        parserData5(responseEntity, listener, 0);

                    }


                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getOrderHelpData(String type, String time) {
        requestHandler(API_INSTANCE.getOrderHelp(user.getId(), user.getToken(), type, time), true)
                .subscribe(new BaseObserver<OrderHelpInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderHelpInfo> responseEntity) {
                        // "" and "3" both report code 5, "1" reports code 6, and any other value
                        // is dropped. A null type makes the string switch throw
                        // NullPointerException.
                        switch (type) {
                            case "":
                            case"3":
                                parserData5(responseEntity, listener, 5);
                                break;

                            case "1":
                                parserData5(responseEntity, listener, 6);
                                break;
                        }


                    }


                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
