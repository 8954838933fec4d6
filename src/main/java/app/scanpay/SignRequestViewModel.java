/*
 * Presenter for the sign-in, team sign and share-order screens: each load method calls one API
 * endpoint and passes the response to handleResponse with a numeric code telling the listener
 * which request it answers. navigateByCode and loadInviteUrl cast the stored context to a concrete
 * activity class, so each id range may only be used from its own screen. The onFail overrides are
 * empty, so failures get no handling here beyond what BaseObserver does.
 */
package app.scanpay;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.InviteBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.home.model.SignGiftInfo;
import com.wang.taking.ui.home.view.ShareOrderActivity;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.home.view.SignTeamActivity;
import com.wang.taking.ui.home.view.TeamRecordActivity;

import app.contract.BasePresenter;
import app.util.DateUtils;

public class SignRequestViewModel extends BasePresenter {

    private final ResultCallback listener;
    /**
     * Kept for the casts to concrete activities and for dispatchAction in sign.
     */
    private final Context context3;

    public SignRequestViewModel(final Context context, final ResultCallback listener) {
        super(context);
        context3 = context;
        this.listener = listener;
    }

    /**
     * Results reach the listener with code 0; sign also calls this to refresh after flows other
     * than "", "1" and "2".
     */
    public void loadSignInfo() {
        applySchedulers(api.getBaseSignInfo(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void loadOrderHelp(String state, String keyword) {
        applySchedulers(api.getOrderHelp(user.getId(), user.getToken(), state, keyword), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        // An empty state or state 3 reports with code 5, state 1 with code 6; any
                        // other state gets no callback.
                        switch (state) {
                            case "":
                            case "3":
                                handleResponse(response, listener, 5);
                                break;
                            case "1":
                                handleResponse(response, listener, 6);
                                break;
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void groupSign(String type, String order) {
        applySchedulers(api.groupSign(user.getId(), user.getToken(), type, order), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        // Type 3 reports as code 0 and type 1 as code 1; other types produce no
                        // callback.
                        if (type.equals("3")) {
                            handleResponse(response, listener, 0);
                        } else if (type.equals("1")) {
                            handleResponse(response, listener, 1);
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void loadTeamRecord(String date) {
        // The second filter argument is always sent empty.
        applySchedulers(api.getTeamRecord(user.getId(), user.getToken(), date, ""), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        handleResponse(response, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Only valid when the context is a SignInActivity; the returned URL is written straight into
     * its inviteCode field.
     */
    public void loadInviteUrl() {
        applySchedulers(api.getInviteUrl(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        ((SignInActivity) context3).inviteCode = ((InviteBean) response.getData()).getUrl();
                    }
                });
    }

    /**
     * Ids 0 to 4 assume a SignInActivity, 11 to 14 a SignTeamActivity and 21 a ShareOrderActivity,
     * except 3 and 12, which just start an activity; a mismatched context fails the cast with
     * ClassCastException, and unlisted ids do nothing.
     */
    public void navigateByCode(int id) {
        switch (id) {
            case 0:
                ((SignInActivity) context3).openSignRules();
                break;
            case 1:
                ((SignInActivity) context3).openSeckillGoods();
                break;
            case 2:
                ((SignInActivity) context3).openTeam();
                break;
            case 3:
                startActivity(ShareOrderActivity.class);
                break;
            case 4:
                ((SignInActivity) context3).openScoreIncome();
                break;
            case 11:
                ((SignTeamActivity) context3).showActivityRules();
                break;
            case 12:
                startActivity(TeamRecordActivity.class);
                break;
            case 13:
                ((SignTeamActivity) context3).onInviteClicked();
                break;
            case 14:
                ((SignTeamActivity) context3).openStrategy();
                break;
            case 21:
                ((ShareOrderActivity) context3).openRules();
                break;
        }
    }

    public void sign(String flow) {
        applySchedulers(api.sign(user.getId(), user.getToken(), flow), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        String status = response.getStatus();
                        if ("200".equals(status)) {
                            // An empty flow is the daily sign-in: the server's info message is
                            // copied onto the SignGiftInfo before it goes to the listener with
                            // code 1.
                            if (flow.equals("")) {
                                //签到成功
                                ((SignGiftInfo) response.getData()).setMessage(response.getInfo());
                                listener.onSuccess2(response.getData(), 1);
                            } else if (flow.equals("1") || flow.equals("2")) {
                                // Flows 1 and 2 report code 2; any other successful flow reloads
                                // the base sign info instead.
                                listener.onSuccess2(response.getData(), 2);
                            } else {
                                loadSignInfo();
                            }
                        } else {
                            // Non-200 statuses go to DateUtils.dispatchAction with the server
                            // message.
                            DateUtils.dispatchAction(context3, status, response.getInfo());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
