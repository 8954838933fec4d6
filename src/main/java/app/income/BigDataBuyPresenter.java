/*
 * Drives the personal big data subscription screen: it fills five RecyclerViews and the price and
 * expiry text from one server response, and switches between a membership tab and a purchase-unit
 * tab. loadBuyInfo with an empty tag fetches the page data and resets the selection to the first
 * unit. The same call with a unit's tag fetches that unit's agreement and opens
 * ReadSubscribeActivity. onResume normally triggers the page load, but after the membership
 * agreement page dialogPending makes it show a loading dialog, wait one second, refresh the stored
 * user and only then reload. Selection state lives in buyUnits and selectedUnit, which the click
 * handlers and the load callback share.
 */
package app.income;

import app.contract.BaseMediaPresenter;
import com.wang.taking.baseInterface.MyClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityPersonalBigDataBinding;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.adapter.BigDataBuyAdapter;
import com.wang.taking.ui.heart.view.adapter.Qy2Adapter;
import com.wang.taking.ui.heart.view.adapter.QyAdapter;
import com.wang.taking.ui.home.ReadSubscribeActivity;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.ui.main.view.fragment.HeartFragment;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;

import util.date.TimeUtil;
import com.wang.taking.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BigDataBuyPresenter extends BaseMediaPresenter<ActivityPersonalBigDataBinding> {

    /**
     * Purchase units from the last page load, replaced as a whole on each load; each entry's index
     * matches the adapter position that onBuyUnitClick receives.
     */
    private List<AntAgentDeclare.BuyUnit> buyUnits = new ArrayList<>();
    /**
     * Unit whose tag the D button sends; null until a page load or a unit click sets it.
     */
    private AntAgentDeclare.BuyUnit selectedUnit;
    /**
     * True from leaving for the membership agreement page until dismissAndRefresh runs after the
     * delay.
     */
    private boolean dialogPending = false;
    /**
     * Whether the last page load carried a non-empty membership end time; showTab uses it to
     * choose between the k and i views on tab 1.
     */
    private boolean hasVipEndTime = false;
    /**
     * Membership agreement URL from the last page load, passed on by onVipBuyClick; null before
     * the first successful load.
     */
    private String agreementUrl;
    private final BigDataBuyAdapter buyAdapter;
    private final QyAdapter qyAdapter;
    private final QyAdapter qyGridAdapter;
    private final Qy2Adapter qy2Adapter;
    private final Qy2Adapter qy3Adapter;

    public BigDataBuyPresenter(Context context, ActivityPersonalBigDataBinding view) {
        super(context, view);
        // p shows the purchase units in one horizontal row; q and t are three-column grids, and r
        // and s are vertical lists with a 10 dp spacing decoration.
        binding.p.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        buyAdapter = new BigDataBuyAdapter();
        binding.p.setAdapter(buyAdapter);

        binding.q.setLayoutManager(new GridLayoutManager(context, 3));
        qyAdapter = new QyAdapter(context);
        binding.q.setAdapter(qyAdapter);
        binding.r.setLayoutManager(new LinearLayoutManager(context));
        qy2Adapter = new Qy2Adapter();
        binding.r.setAdapter(qy2Adapter);
        binding.r.addItemDecoration(new SpacesItemDecoration(0, 0, 0, DensityUtils.dp2px(context, 10.0F)));
        binding.s.setLayoutManager(new LinearLayoutManager(context));
        qy3Adapter = new Qy2Adapter();
        binding.s.setAdapter(qy3Adapter);
        binding.s.addItemDecoration(new SpacesItemDecoration(0, 0, 0, DensityUtils.dp2px(context, 10.0F)));
        binding.t.setLayoutManager(new GridLayoutManager(context, 3));
        qyGridAdapter = new QyAdapter(context);
        binding.t.setAdapter(qyGridAdapter);
        binding.p.setNestedScrollingEnabled(false);
        binding.q.setNestedScrollingEnabled(false);
        binding.r.setNestedScrollingEnabled(false);
        binding.s.setNestedScrollingEnabled(false);
        binding.t.setNestedScrollingEnabled(false);

        // A unit click only updates the selection; the D button then requests the agreement for
        // whichever unit is selected at that moment.
        buyAdapter.setOnItemClickListener((adapter, view1, position) -> onBuyUnitClick(adapter, view1, position));
        binding.D.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View view) {
                // selectedUnit is set by the first page load or by a unit click, so this reads the
                // tag of the unit currently highlighted.
                loadBuyInfo(selectedUnit.getTag());
            }
        });
    }

    /**
     * Marks only the clicked unit as selected; for example, clicking position 1 of three units
     * leaves the flags false, true, false.
     */
    private void onBuyUnitClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < buyUnits.size(); i++) {
            ((AntAgentDeclare.BuyUnit) buyUnits.get(i)).setSelcted(i == position);
        }
        // The whole range is redrawn because the previously highlighted item can be anywhere in
        // the list.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        // The enable and recolor step runs only while D is disabled, so repeated clicks leave its
        // color as it is.
        if (!binding.D.isEnabled()) {
            setViewEnabled(binding.D, true);
            binding.D.setTextColor(Color.parseColor("#FDED98"));
        }
        selectedUnit = (AntAgentDeclare.BuyUnit) buyUnits.get(position);
    }

    // An empty tag loads the page data; a unit's tag opens the subscription agreement for it.
    private void loadBuyInfo(final String tag) {
        // The request carries the user's id and token, type "7" and the tag; onFail is empty, so a
        // failed load leaves the screen as it was.
        applySchedulers(this.api.getBuyAgentInfo(this.user.getId(), this.user.getToken(), "7", tag, ""), true)
                .subscribe(new BaseObserver<AntAgentDeclare>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<AntAgentDeclare> responseEntity) {
                        if (!TextUtils.isEmpty("")) {
                            return;
                        }
                        // An empty tag means a page load: the whole screen is rebuilt from this
                        // response before returning.
                        if (TextUtils.isEmpty(tag)) {
                            buyUnits = responseEntity.getData().getBuyUnitList();
                            // The first unit becomes the default selection, so the list must hold
                            // at least one unit; D is enabled right away, so it works without a
                            // click.
                            buyUnits.get(0).setSelcted(true);
                            setViewEnabled(binding.D, true);
                            selectedUnit = buyUnits.get(0);
                            buyAdapter.setList(buyUnits);

                            // q gets the full qy list, and t gets the same list without its last
                            // entry, copied into a new ArrayList; with five entries, q shows five
                            // and t shows the first four.
                            qyAdapter.setList(responseEntity.getData().getQyList());
                            List list = responseEntity.getData().getQyList();
                            list = list.subList(0, responseEntity.getData().getQyList().size() - 1);
                            list = new ArrayList(list);
                            qyGridAdapter.setList(list);
                            qy2Adapter.setList( responseEntity.getData().getQy2List());
                            qy3Adapter.setList(responseEntity.getData().getQy3List());
                            binding.G.setText(responseEntity.getData().getBuy_ys_explain_title());
                            // The total price fills both z and A, and the monthly average fills
                            // both B and C, each with a ￥ prefix; the coupon amount fills v.
                            binding.z.setText(String.format("￥%s", ((AntAgentDeclare) responseEntity.getData()).getVip_msg().getTotal_money()));
                            binding.A.setText(String.format("￥%s", ((AntAgentDeclare) responseEntity.getData()).getVip_msg().getTotal_money()));
                            binding.B.setText(String.format("折合约 ￥%s/月", ((AntAgentDeclare) responseEntity.getData()).getVip_msg().getMonthly_average_money()));
                            binding.C.setText(String.format("折合约 ￥%s/月", ((AntAgentDeclare) responseEntity.getData()).getVip_msg().getMonthly_average_money()));
                            binding.v.setText(String.format("立减%s元", ((AntAgentDeclare) responseEntity.getData()).getVip_msg().getCouponMoney()));
                            // Set before showTab(1) below, which reads it to pick between k and i.
                            BigDataBuyPresenter.this.hasVipEndTime = !TextUtils.isEmpty(((AntAgentDeclare) responseEntity.getData()).getVip_msg().getVip_end_time());
                            // An is_long of "0" with an end time shows the formatted date followed
                            // by 到期, and "0" without an end time leaves y unchanged. Any other
                            // value shows 永久. The end time is parsed as a long timestamp, so it
                            // must hold only digits.
                            if (((AntAgentDeclare) responseEntity.getData()).getVip_msg().getIs_long().equals("0")) {
                                if (BigDataBuyPresenter.this.hasVipEndTime) {
                                    binding.y.setText(String.format("%s到期", TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(((AntAgentDeclare) responseEntity.getData()).getVip_msg().getVip_end_time()))));
                                }
                            } else {
                                binding.y.setText("永久");
                            }
                            agreementUrl = ((AntAgentDeclare) responseEntity.getData()).getVip_msg().getAgreement_url();
                            // Every page load switches back to tab 1, whichever tab was open.
                            showTab(1);
                            return;
                        }
                        // The tag extra is the tag this request was sent with, so it matches the
                        // fetched URL.
                        context.startActivity(new Intent(activity, ReadSubscribeActivity.class).putExtra("title", "个人大数据服务认购").putExtra("type", "7").putExtra("url", ((AntAgentDeclare) responseEntity.getData()).getAgreement_url()).putExtra("tag", tag));
                    }
                });
    }

    /**
     * Only users whose is_vip is "1" go on to the membership agreement at agreementUrl with type
     * "0"; every other user gets a toast and stays on this screen.
     */
    public void onVipBuyClick() {
        if (this.user.getIs_vip().equals("1")) {
            // Set before leaving for the agreement page so that onResume runs the delayed user
            // refresh instead of a plain reload.
            dialogPending = true;
            context.startActivity(new Intent(activity, ReadSubscribeActivity.class).putExtra("title", "会员服务认购").putExtra("type", "0").putExtra("url", agreementUrl));
        } else {
            showToast("您已认购个人大数据服务，已包含会员服务，期间无需再次购买会员服务！");
        }
    }

    /**
     * Fetches the current user, saves it through HeartFragment.saveUserInfo and then reloads the
     * page data, so prices and expiry follow the new membership state.
     */
    public void refreshUserInfo() {
        applySchedulers(this.api.getUser(this.user.getId(), this.user.getToken()), true)
                .subscribe(new BaseObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<UserInfo> responseEntity) {
                        HeartFragment.saveUserInfo((UserInfo) responseEntity.getData(), context);
                        loadBuyInfo("");
                    }
                });
    }

    // Tab 1 shows the membership card, tab 2 the big data purchase units.
    public void showTab(int index) {
        // The active tab's card gets the stronger orange and the other card the paler one; the
        // visibility values 0 and 8 are View.VISIBLE and View.GONE.
        binding.o.setCardBackgroundColor(index == 1 ? Color.parseColor("#fa742b") : Color.parseColor("#e9ab86"));
        binding.b.setCardBackgroundColor(index == 2 ? Color.parseColor("#fa742b") : Color.parseColor("#e9ab86"));
        binding.n.setVisibility(index == 1 ? 0 : 8);
        binding.j.setVisibility(index == 1 ? 0 : 8);
        binding.x.setVisibility(index == 1 ? 0 : 8);
        binding.c.setVisibility(index == 1 ? 0 : 8);
        // k and i are set only when tab 1 opens; switching to tab 2 leaves them as they were.
        if (index == 1) {
            binding.k.setVisibility(!hasVipEndTime ? 0 : 8);
            binding.i.setVisibility(hasVipEndTime ? 0 : 8);
        }
        binding.p.setVisibility(index == 2 ? 0 : 8);
        binding.h.setVisibility(index == 2 ? 0 : 8);
        binding.l.setVisibility(index == 2 ? 0 : 8);
        binding.w.setVisibility(index == 2 ? 0 : 8);
        binding.D.setVisibility(index == 2 ? 0 : 8);
    }

    /**
     * Clears the flag so the next onResume does a plain reload again.
     */
    private void dismissAndRefresh() {
        // The dialog closes before the refresh starts, and the flag is cleared as soon as the
        // request is made, not when it finishes.
        getLoadingDialog().dismiss();
        refreshUserInfo();
        dialogPending = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the membership subscription page, wait briefly before refreshing the user.
        if (dialogPending) {
            // new Handler() posts to the looper of the thread calling onResume; the 1000 ms delay
            // runs before the user refresh, which in turn reloads the page data.
            getLoadingDialog().show();
            new Handler().postDelayed(() -> dismissAndRefresh(), 1000L);
            return;
        }
        // A normal resume reloads the page with an empty tag, which also resets the selection to
        // the first unit.
        loadBuyInfo("");
    }
}
