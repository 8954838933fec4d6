package presenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.home.view.SignTeamActivity;
import com.wang.taking.ui.main.model.PtDetailInfo;
import com.wang.taking.ui.main.view.MainActivity;

import app.contract.BasePresenter;
import app.ui.dialog.GoodDetailDialog;
import app.ui.dialog.TeamInvitedDialog;

/**
 * Presenter of the main screen: the bottom navigation, the cart and message badges, and the
 * popups opened from a share code found on the clipboard.
 */
public class MainPresenter extends BasePresenter {

    private final MainActivity mainActivity;

    public MainPresenter(MainActivity activity) {
        super(activity);
        this.mainActivity = activity;
    }

    /**
     * Bottom navigation click. Each tab view of both navigation bars carries its tab number as
     * its tag, "01" (home) to "05" (mine).
     */
    public void onClick(View v) {
        switch (v.getTag().toString()) {
            case "01":
                mainActivity.selectTab(0);
                break;
            case "02":
                mainActivity.selectTab(1);
                break;
            case "03":
                mainActivity.selectTab(2);
                break;
            case "04":
                mainActivity.selectTab(3);
                break;
            case "05":
                mainActivity.selectTab(4);
                break;
        }
    }

    /**
     * 购物车数量
     */
    public void refreshCartCount() {
        applySchedulers(api.getCartCount(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<Integer>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Integer> response) {
                        Integer count = response.getData();
                        showCartCount(count == null ? 0 : count);
                    }
                });
    }

    /**
     * The cart badge sits on the themed navigation bar. It is set even while the default bar
     * shows, so a theme switch shows the current count.
     */
    private void showCartCount(int count) {
        ActivityMainBinding binding = (ActivityMainBinding) ((BaseActivity<?>) mainActivity).binding;
        TextView badge = binding.tvThemeCartCount;
        if (count > 0) {
            badge.setText(String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 未读消息数量: stored on the user, where the message badge adds it to the chat count.
     */
    public void refreshUnreadCount() {
        applySchedulers(api.getUnReadMsg(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<Integer>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Integer> response) {
                        Integer count = response.getData();
                        user.setUnReadCount(count == null ? 0 : count);
                        mainActivity.refreshUnreadBadge();
                    }
                });
    }

    /**
     * 拼团口令: ptNo is the spell id as copied, dollar signs included.
     */
    public void showPtDetail(String ptNo) {
        applySchedulers(api.getPtDetailData(user.getId(), user.getToken(), "", ptNo), false)
                .subscribe(new BaseObserver<PtDetailInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<PtDetailInfo> response) {
                        PtDetailInfo info = response.getData();
                        if (info != null && info.getOrderInfo() != null) {
                            mainActivity.setPtDetail(info);
                            mainActivity.setPtId(ptNo);
                            mainActivity.showPintuanPopup();
                        }
                    }
                });
    }

    /**
     * 组队口令: shows who invited the user into team groupId; confirming opens that team.
     */
    public void showCaptainInformation(String type, String groupId, String inviteUserId, String content) {
        applySchedulers(api.getCaptainInformation(user.getId(), user.getToken(), type, groupId, inviteUserId), false)
                .subscribe(new BaseObserver<TeamInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<TeamInfo> response) {
                        TeamInfo teamInfo = response.getData();
                        if (teamInfo != null && teamInfo.getUser() != null) {
                            new TeamInvitedDialog(mainActivity, teamInfo, content, (dialog, which) -> {
                                dialog.dismiss();
                                mainActivity.startActivity(new Intent(mainActivity, SignTeamActivity.class)
                                        .putExtra("teamId", groupId));
                            }).show();
                        }
                    }
                });
    }

    /**
     * 商品口令: shows the goods card; orderId is the help order passed on to the goods screen.
     */
    public void showGoodsDetail(String orderId, String goodsId) {
        applySchedulers(api.getGoodsDetailData(user.getId(), user.getToken(), goodsId, "", ""), false)
                .subscribe(new BaseObserver<GoodsDtailBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<GoodsDtailBean> response) {
                        GoodsDtailBean bean = response.getData();
                        if (bean != null) {
                            new GoodDetailDialog(mainActivity, bean, orderId).show();
                        }
                    }
                });
    }
}
