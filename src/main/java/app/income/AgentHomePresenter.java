/*
 * Runs an agent home screen: it restyles the title bar, names it by agent level from the intent,
 * shows a balance fetched from the server, and launches the cash-out and yearly screens. openCash
 * passes the balance text currently on screen as the transfer cap, so the cap matches whatever the
 * last loadBalance displayed.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityAgentSyBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.AgentInfo;
import com.wang.taking.ui.heart.view.AgentCashActivity;
import com.wang.taking.ui.heart.view.AgentYearActivity;

/**
 * 用途:省、市、区/县代理
 */
public class AgentHomePresenter extends BaseMediaPresenter {

    public AgentHomePresenter(Context context, ActivityAgentSyBinding binding) {
        super(context, binding);

        binding.titleBar.rlTitle.setBackground(null);
        binding.titleBar.tvTitle.setTextColor(Color.WHITE);
        binding.titleBar.divider.setVisibility(View.GONE);
        messageResId.set(2131689755);

        String type = getActivityIntent().getStringExtra("type");
        // "1" titles the screen as province agent, "2" as city agent, any other value as
        // district/county agent; a null type leaves the title unchanged.
        if (type != null) {
            setText2(type.equals("1") ? "省代理" : type.equals("2") ? "市代理" : "区/县代理");
        }

    }

    public void loadBalance() {
        applySchedulers(
                ApiService.agentWithdrawIndex(user.getId(), user.getToken()),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                // Response data is cast to AgentInfo and its balance string is shown as is.
                AgentInfo data = (AgentInfo) response.getData();
                ((ActivityAgentSyBinding) binding).tvBalance.setText(data.getBalance());
            }
        });
    }

    /**
     * The balance view's text becomes the "maxMoney" extra (concatenating "" turns the
     * CharSequence into a String), and type "2" makes AgentCashPresenter use agentTransferTo.
     */
    public void openCash() {
        context.startActivity(
                new Intent(context, AgentCashActivity.class)
                        .putExtra("maxMoney", ((ActivityAgentSyBinding) binding).tvBalance.getText() + "")
                        .putExtra("type", "2")
        );
    }

    /**
     * Opens the yearly screen with rType "2".
     */
    public void openYear() {
        context.startActivity(
                new Intent(context, AgentYearActivity.class)
                        .putExtra("rType", "2")
        );
    }

    /**
     * The balance is refetched each time this screen resumes, for example on return from
     * AgentCashActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }
}
