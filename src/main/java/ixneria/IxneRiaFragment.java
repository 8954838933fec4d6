/*
 * Drives a per-user page held in a FragmentIxneRiaBinding. The constructor styles two backgrounds,
 * loads the avatar and wires click listeners. refreshUser runs on resume or on a loading change:
 * it fetches the user, saves it, and only then calls loadStatistics. loadStatistics writes profile
 * text, order badges and several counters into the shared user object, then rebuilds the sectioned
 * function list handed to CenterModelsAdapter. Taps on that list return to onFunctionClick, which
 * matches the entry's display name against the same labels used to build it. It then opens an
 * activity, shows a dialog or calls loadSubsidy, while openMenuTarget maps fixed integer indexes
 * to further screens.
 */
package ixneria;

import app.contract.BaseMediaPresenter;
import app.contract.BasePresenter;
import app.dialog3.InviteCodeDialog2;
import app.util.AppDialogs;
import com.wang.taking.utils.DensityUtils;
import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.activity.ContactServiceActivity;
import com.wang.taking.activity.DataOutYearActivity;
import com.wang.taking.activity.MyCollectActivity;
import com.wang.taking.activity.RefundListActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.FragmentIxneRiaBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.ConsumeRecordActivity;
import com.wang.taking.ui.heart.GcsyActivity;
import com.wang.taking.ui.heart.IncomeActivity;
import com.wang.taking.ui.heart.MyFootprintActivity;
import com.wang.taking.ui.heart.ShareQRActivity;
import com.wang.taking.ui.heart.model.SubsidyBean;
import com.wang.taking.ui.heart.profit.BalanceActivity;
import com.wang.taking.ui.heart.profit.RedPacketActivity;
import com.wang.taking.ui.heart.servicecenter.ServiceCenterActivity;
import com.wang.taking.ui.heart.shopManager.ShopManagerActivity;
import com.wang.taking.ui.heart.view.AgentActivity;
import com.wang.taking.ui.heart.view.CenterBuyActivity;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.heart.view.FactoryAppDownActivity;
import com.wang.taking.ui.heart.view.FactoryApplyActivity;
import com.wang.taking.ui.heart.view.MemberPowerActivity;
import com.wang.taking.ui.heart.view.MinePerformanceActivity;
import com.wang.taking.ui.heart.view.MyCompanyActivity;
import com.wang.taking.ui.heart.view.MyDataActivity;
import com.wang.taking.ui.heart.view.MyTutorActivity;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.heart.view.PrizeActivity;
import com.wang.taking.ui.heart.view.StockBuyActivity;
import com.wang.taking.ui.heart.view.SubsidyApplyActivity;
import com.wang.taking.ui.heart.view.SubsidyMyDataActivity;
import com.wang.taking.ui.heart.view.TydActivity;
import com.wang.taking.ui.heart.view.XfdActivity;
import com.wang.taking.ui.heart.view.adapter.CenterModelsAdapter;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.ui.main.model.FunctionsBean;
import com.wang.taking.ui.main.model.HeartFunctionInfo;
import com.wang.taking.ui.main.model.Statistical;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.fragment.HeartFragment;
import com.wang.taking.ui.order.MyOrderActivity;
import com.wang.taking.ui.settings.SettingsActivity;
import com.wang.taking.ui.settings.recruit.MyRecruitActivity;
import com.wang.taking.ui.settings.sales.SalesmanActivity;
import com.wang.taking.ui.settings.view.ProfileModifyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the base class for user, context, activity, binding and the helpers startIntent,
 * startActivity, getStringById and applySchedulers. The binding is cast to FragmentIxneRiaBinding
 * wherever its views are needed.
 */
public class IxneRiaFragment extends BaseMediaPresenter {
    /**
     * Created once in the constructor and refilled by each loadStatistics response. Its item
     * clicks route to onFunctionClick.
     */
    private final CenterModelsAdapter adapter;
    /**
     * Holds the deal or recruit entry built in loadStatistics. When canDeal is 1 it gets the first
     * label even if recruit is also 1.
     */
    private HeartFunctionInfo dealFunction;

    public IxneRiaFragment(Context context, FragmentIxneRiaBinding binding) {
        super(context, binding);

        // mutate() gives this view its own drawable state, so the radius and alpha changes below
        // do not reach other views sharing the same background. The cast requires that background
        // to be a GradientDrawable.
        GradientDrawable gd1 = (GradientDrawable) binding.k.getBackground().mutate();
        gd1.setCornerRadius(DensityUtils.dp2px(context, 30f));//矩形的四个角是弧形
        // 150 out of 255 leaves the background about 59% opaque.
        gd1.setAlpha(150); //0~255透明度值

        // Same 30dp radius and 150 alpha styling as the first background, applied to the second.
        GradientDrawable gd2 = (GradientDrawable) binding.j.getBackground().mutate();
        gd2.setCornerRadius(DensityUtils.dp2px(context, 30f));//矩形的四个角是弧形
        gd2.setAlpha(150); //0~255透明度值

        // The avatar is only requested when a user and a non-empty url exist. The relative url is
        // appended to the image host and cropped to a circle, and loadStatistics repeats this
        // after each refresh.
        if (user != null && !TextUtils.isEmpty(user.getUrl()))
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.i);

        // The level label's tap goes through openMinePerformance, which picks the target screen
        // from the level alias.
        binding.t.setOnClickListener(v -> openMinePerformance(context, v));

        // Shown only when getIsVanGuard() is true, otherwise removed from layout with GONE.
        binding.x.setVisibility(user.getIsVanGuard() ? View.VISIBLE : View.GONE);

        binding.n.setNestedScrollingEnabled(true);
        ((FragmentIxneRiaBinding) this.binding).n.setLayoutManager(new LinearLayoutManager(context));
        // One adapter serves every refresh; loadStatistics swaps its data rather than creating a
        // new one.
        adapter = new CenterModelsAdapter();
        ((FragmentIxneRiaBinding) this.binding).n.setAdapter(adapter);
        // The lambda's adapter parameter is the one handed back by the listener, and it shadows
        // the field of the same name.
        adapter.setItemClickListener((adapter, view, position) ->
                onFunctionClick(context, adapter, view, position));
    }

    /**
     * Level aliases exactly equal to "蚁友" or "会员" open PersonalBigDataActivity. Every other alias,
     * including an empty one, opens MinePerformanceActivity. getLevel_alias() must be non-null
     * here.
     */
    private void openMinePerformance(Context context, View v) {
        if (user.getLevel_alias().equals("蚁友") || user.getLevel_alias().equals("会员")) {
            startIntent(new Intent(context, PersonalBigDataActivity.class));
        } else {
            startIntent(new Intent(context, MinePerformanceActivity.class));
        }
    }

    /**
     * Passed as the InviteCodeDialog2 callback in onFunctionClick so the share screen can be
     * opened from the dialog.
     */
    private void openShareQR(Context context) {
        startIntent(new Intent(context, ShareQRActivity.class));
    }

    /**
     * Passed as the InviteCodeDialog2 callback for the "商家入驻" entry.
     */
    private void openFactoryApply(Context context) {
        startIntent(new Intent(context, FactoryApplyActivity.class));
    }

    // Dispatches a tapped function entry by its display name
    private void onFunctionClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        // Casts the item from the listener adapter's data to HeartFunctionInfo, so that data must
        // hold HeartFunctionInfo items.
        HeartFunctionInfo info = (HeartFunctionInfo) adapter.getData().get(position);
        String name = info.getName();
        // Branches are tested top to bottom and the first match wins. Each label must equal what
        // loadStatistics used for the entry, either the same literal or the same getStringById
        // resource; a name matching no branch does nothing.
        if (name.equals(getStringById(2131887442))) {
            startIntent(new Intent(context, SignInActivity.class));
        } else if (name.equals("蚁分抽奖")) {
            startIntent(new Intent(context, PrizeActivity.class));
        } else if (name.equals("APP下载")) {
            startIntent(new Intent(context, FactoryAppDownActivity.class));
        } else if (name.equals(getStringById(2131887708))) {
            // Without a parent user ID, the invite-code dialog is shown first and its callback
            // opens the share screen. With one, the share screen opens directly.
            if (user.getFatherUserID() == null || TextUtils.isEmpty(user.getFatherUserID())) {
                new InviteCodeDialog2(activity, "#F23030", () -> openShareQR(context), "0").show();
            } else {
                startIntent(new Intent(context, ShareQRActivity.class));
            }
        } else if (name.equals(getStringById(2131886331))) {
            startIntent(new Intent(context, BalanceActivity.class));
        } else if (name.equals(getStringById(2131887298))) {
            startIntent(new Intent(context, RedPacketActivity.class));
        } else if (name.equals("消费金")) {
            startIntent(new Intent(context, ConsumeRecordActivity.class));
        } else if (name.equals("先分豆")) {
            startIntent(new Intent(context, XfdActivity.class));
        } else if (name.equals(getStringById(2131887057))) {
            startIntent(new Intent(context, MyDataActivity.class));
        } else if (name.equals(getStringById(2131886572))) {
            // The "sjcc" type extra selects what DataOutYearActivity shows for this entry.
            startIntent(new Intent(context, DataOutYearActivity.class).putExtra("type", "sjcc"));
        } else if (name.equals(getStringById(2131886539))) {
            startIntent(new Intent(context, IncomeActivity.class));
        } else if (name.contains("业务")) {
            // Checks canDeal before recruit, the same order used to pick dealFunction's label. If
            // neither equals 1, the tap does nothing.
            if (user.getCanDeal() == 1) startIntent(new Intent(context, SalesmanActivity.class));
            else if (1 == user.getRecruit())
                startIntent(new Intent(context, MyRecruitActivity.class));
        } else if (name.equals("合伙人")) {
            startIntent(new Intent(context, StockBuyActivity.class));
        } else if (name.equals(getStringById(2131887089))) {
            // No screen opens yet: loadSubsidy fetches subsidy data and picks the screen from the
            // response.
            loadSubsidy();
        } else if (name.equals("我的小店")) {
            startIntent(new Intent(context, ShopManagerActivity.class));
        } else if (name.equals(getStringById(2131887068))) {
            startIntent(new Intent(context, MyCompanyActivity.class));
        } else if (name.equals(getStringById(2131886656))) {
            startIntent(new Intent(context, GcsyActivity.class));
        } else if (name.equals("商家入驻")) {
            // An authStatus other than 3 always gets the real-name dialog; for example, 2 stops
            // there even with a parent ID. At status 3, an empty parent ID routes through the
            // invite dialog, otherwise FactoryApplyActivity opens directly.
            if (user.getAuthStatus() != 3)
                AppDialogs.showRealNameDialog(context);
            else if (TextUtils.isEmpty(user.getFatherUserID()))
                new InviteCodeDialog2(context, "#F23030", () -> openFactoryApply(context), "0").show();
            else
                startIntent(new Intent(context, FactoryApplyActivity.class));
        } else if (name.contains("代理")) {
            // The three agent labels built in loadStatistics ("省代理", "市代理", "区/县代理") all contain
            // "代理". Each therefore lands here, passing the raw is_agent string ("1", "2" or "3")
            // as the type extra.
            startIntent(new Intent(context, AgentActivity.class).putExtra("type", user.getIs_agent()));
        } else if (name.equals("体验店")) {
            // Role "6" always gets the purchase page with type "tyd", even though the entry only
            // exists when experience_shop is "1". Other roles with experience_shop "1" get
            // TydActivity.
            if (user.getRole().equals("6")) {
                startIntent(new Intent(context, CenterBuyActivity.class).putExtra("type", "tyd"));
            } else if (user.getExperience_shop().equals("1"))
                startIntent(new Intent(context, TydActivity.class));
            else
                startIntent(new Intent(context, CenterBuyActivity.class).putExtra("type", "tyd"));

        } else if (name.equals(getStringById(2131887396))) {
            // Same pattern as the "体验店" entry: role "6" gets the purchase page with type "yy".
            // Otherwise a serviceCenter of 1 opens ServiceCenterActivity and anything else falls
            // back to the purchase page.
            if (user.getRole().equals("6"))
                startIntent(new Intent(context, CenterBuyActivity.class).putExtra("type", "yy"));
            else if (user.getServiceCenter() == 1)
                startIntent(new Intent(context, ServiceCenterActivity.class));
            else
                startIntent(new Intent(context, CenterBuyActivity.class).putExtra("type", "yy"));
        }
    }

    /**
     * Fetches statistics for the current user id and token, then in onSuccess fills the header,
     * updates the user object and rebuilds every function section.
     */
    private void loadStatistics() {
        applySchedulers(BasePresenter.api.statisticalInfo(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        ((FragmentIxneRiaBinding) binding).v.setText(user.getNickName());
                        ((FragmentIxneRiaBinding) binding).w.setText(getStringFormatted(2131887655, user.getId()));

                        // Unlike the constructor, this path assumes user is non-null.
                        if (!TextUtils.isEmpty(user.getUrl()))
                            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((FragmentIxneRiaBinding) binding).i);

                        // Shows the alias with a trailing marker, e.g. "会员 >". An empty alias
                        // clears the text.
                        if (!TextUtils.isEmpty(user.getLevel_alias()))
                            ((FragmentIxneRiaBinding) binding).t.setText(user.getLevel_alias() + " >");
                        else
                            ((FragmentIxneRiaBinding) binding).t.setText("");

                        // Copies server counters into the shared user object. These setters run
                        // before the sections are built, so the service-center value set here is
                        // also what onFunctionClick reads later.
                        Statistical data = (Statistical) entity.getData();
                        user.setServiceCenter(data.getService_center());
                        user.setCollectCount(data.getCollection());
                        user.setScore(data.getScore());
                        user.setFootprintCount(data.getHistory());
                        user.setCurrentVersion(data.getAppVersion());

                        // An empty integral becomes 0 and "12" becomes 12. A non-numeric value
                        // makes Integer.parseInt throw inside this callback.
                        if (!TextUtils.isEmpty(data.getIntegral()))
                            user.setAntScore(Integer.parseInt(data.getIntegral()));
                        else
                            user.setAntScore(0);
                        // Shares stay a string with "0" as fallback. Each order badge after this
                        // gets its count as text and is shown only when the count is above 0; for
                        // example, 0 orders waiting to pay hides that badge.
                        if (!TextUtils.isEmpty(data.getShares()))
                            user.setShareCount(data.getShares());
                        else
                            user.setShareCount("0");

                        ((FragmentIxneRiaBinding) binding).A.setText(String.valueOf(data.getWaitPay()));
                        ((FragmentIxneRiaBinding) binding).A.setVisibility(data.getWaitPay() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentIxneRiaBinding) binding).D.setText(String.valueOf(data.getWaitShipping()));
                        ((FragmentIxneRiaBinding) binding).D.setVisibility(data.getWaitShipping() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentIxneRiaBinding) binding).B.setText(String.valueOf(data.getWaitHarvest()));
                        ((FragmentIxneRiaBinding) binding).B.setVisibility(data.getWaitHarvest() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentIxneRiaBinding) binding).z.setText(String.valueOf(data.getWaitComment()));
                        ((FragmentIxneRiaBinding) binding).z.setVisibility(data.getWaitComment() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentIxneRiaBinding) binding).C.setText(String.valueOf(data.getWaitRefund()));
                        ((FragmentIxneRiaBinding) binding).C.setVisibility(data.getWaitRefund() > 0 ? View.VISIBLE : View.GONE);

                        // Sections are appended in display order. The first three are always
                        // added; the later ones only when the user qualifies or their list ends up
                        // non-empty.
                        List<FunctionsBean> sectionItems = new ArrayList<>();
                        FunctionsBean section1 = new FunctionsBean();
                        List<HeartFunctionInfo> models1 = new ArrayList<>();

                        // The first section has four fixed entries and an empty title.
                        models1.add(new HeartFunctionInfo(getStringById(2131887442), 2131689606));
                        models1.add(new HeartFunctionInfo("蚁分抽奖", 2131689721));
                        models1.add(new HeartFunctionInfo("APP下载", 2131689652));
                        models1.add(new HeartFunctionInfo(getStringById(2131887708), 2131689770));
                        section1.setList(models1);
                        section1.setTitle("");
                        sectionItems.add(section1);

                        FunctionsBean section11 = new FunctionsBean();
                        List<HeartFunctionInfo> models11 = new ArrayList<>();

                        // The second section always holds the same four entries under its
                        // string-resource title.
                        models11.add(new HeartFunctionInfo(getStringById(2131886331), 2131689593));
                        models11.add(new HeartFunctionInfo(getStringById(2131887298), 2131689747));
                        models11.add(new HeartFunctionInfo("消费金", 2131689830));
                        models11.add(new HeartFunctionInfo("先分豆", 2131689827));
                        section11.setList(models11);
                        section11.setTitle(getStringById(2131886316));
                        sectionItems.add(section11);

                        FunctionsBean section2 = new FunctionsBean();
                        List<HeartFunctionInfo> models2 = new ArrayList<>();
                        models2.add(new HeartFunctionInfo(getStringById(2131887057), 2131689580));
                        // A red_ratio of exactly "5" drops the middle entry, leaving two entries
                        // instead of three.
                        if (!user.getRed_ratio().equals("5"))
                            models2.add(new HeartFunctionInfo(getStringById(2131886572), 2131689633));
                        models2.add(new HeartFunctionInfo(getStringById(2131886539), 2131689625));
                        section2.setList(models2);
                        section2.setTitle(getStringById(2131887524));
                        sectionItems.add(section2);

                        FunctionsBean section3 = new FunctionsBean();
                        List<HeartFunctionInfo> models3 = new ArrayList<>();
                        // If neither canDeal nor recruit is 1, dealFunction keeps its earlier
                        // value. It is only added below under those same conditions, so any added
                        // value is the one just built.
                        if (user.getCanDeal() == 1)
                            dealFunction = new HeartFunctionInfo(getStringById(2131887494), 2131689787);
                        else if (1 == user.getRecruit())
                            dealFunction = new HeartFunctionInfo(getStringById(2131887496), 2131689787);

                        // For role "6" salesmen this section can only hold the deal entry. For
                        // example, canDeal 0 with recruit 1 leaves it empty, so the section is
                        // skipped.
                        if (user.getRole().equals("6") && user.getIs_salesman().equals("1")) {
                            if (user.getCanDeal() == 1)
                                models3.add(dealFunction);
                        } else {
                            // Every role other than "6" gets the "合伙人" entry first.
                            if (!user.getRole().equals("6"))
                                models3.add(new HeartFunctionInfo("合伙人", 2131689785));

                            // Both conditions add the same dealFunction, so it appears at most
                            // once.
                            if (1 == user.getRecruit())
                                models3.add(dealFunction);
                            else if (user.getCanDeal() == 1)
                                models3.add(dealFunction);

                            // The isEmpty check keeps a null flag out of equals; only "1" adds the
                            // subsidy entry.
                            if (!TextUtils.isEmpty(user.getIs_subsidy_subscription()) && user.getIs_subsidy_subscription().equals("1"))
                                models3.add(new HeartFunctionInfo(getStringById(2131887089), 2131689788));

                            // The shop entry needs a non-"6" role and getUnion_old() true.
                            if (!user.getRole().equals("6") && user.getUnion_old())
                                models3.add(new HeartFunctionInfo("我的小店", 2131689825));
                        }

                        // An empty section is left out entirely instead of showing a bare title.
                        if (!models3.isEmpty()) {
                            section3.setList(models3);
                            section3.setTitle(getStringById(2131886946));
                            sectionItems.add(section3);
                        }

                        // The factory section has three fixed entries and appears only when
                        // is_factory is "1".
                        if (!TextUtils.isEmpty(user.getIs_factory()) && user.getIs_factory().equals("1")) {
                            FunctionsBean section4 = new FunctionsBean();
                            List<HeartFunctionInfo> models4 = new ArrayList<>();
                            models4.add(new HeartFunctionInfo(getStringById(2131887068), 2131689518));
                            models4.add(new HeartFunctionInfo(getStringById(2131886656), 2131689649));
                            models4.add(new HeartFunctionInfo("商家入驻", 2131689665));
                            section4.setList(models4);
                            section4.setTitle(getStringById(2131886954));
                            sectionItems.add(section4);
                        }

                        FunctionsBean section5 = new FunctionsBean();
                        List<HeartFunctionInfo> models5 = new ArrayList<>();
                        // TextUtils.isEmpty also catches null, which would make a String switch
                        // throw. Values other than "1", "2" or "3" add no agent entry.
                        if (!TextUtils.isEmpty(user.getIs_agent()))
                            switch (user.getIs_agent()) {
                                case "1":
                                    models5.add(new HeartFunctionInfo("省代理", 2131689727));
                                    break;
                                case "2":
                                    models5.add(new HeartFunctionInfo("市代理", 2131689611));
                                    break;
                                case "3":
                                    models5.add(new HeartFunctionInfo("区/县代理", 2131689630));
                                    break;
                            }
                        // Experience-shop and service entries share the last section with the
                        // agent entry, in that order.
                        if (user.getExperience_shop().equals("1"))
                            models5.add(new HeartFunctionInfo("体验店", 2131689802));

                        if (user.getIs_service().equals("1"))
                            models5.add(new HeartFunctionInfo(getStringById(2131887396), 2131689831));

                        // Skipped when the user has no agent, experience-shop or service role.
                        if (!models5.isEmpty()) {
                            section5.setList(models5);
                            section5.setTitle(getStringById(2131887145));
                            sectionItems.add(section5);
                        }

                        // Replaces the whole list on each response, so entries from an earlier
                        // call do not linger.
                        adapter.setList(sectionItems);
                    }
                });
    }

    /**
     * Refetches the user and, on success, saves it and then calls loadStatistics, so the
     * statistics request only follows a successful user fetch.
     */
    public void refreshUser() {
        applySchedulers(BasePresenter.api.getUser(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Persists the fetched UserInfo through HeartFragment before the
                        // statistics request is sent.
                        HeartFragment.saveUserInfo(((UserInfo) entity.getData()), context);
                        loadStatistics();
                    }
                });
    }

    /**
     * Maps fixed menu indexes 1 to 17 to screens. Any other index does nothing.
     */
    public void openMenuTarget(int targetIndex) {
        switch (targetIndex) {
            case 1://系统设置
                startActivity(SettingsActivity.class);
                break;
            case 2://个人信息
                startActivity(ProfileModifyActivity.class);
                break;
            // Cases 3 to 7 open the order list with flag equal to the index minus 2; for example,
            // 5 passes "3".
            case 3:
                context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("flag", "1"));
                break;
            case 4:
                context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("flag", "2"));
                break;
            case 5:
                context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("flag", "3"));
                break;
            case 6:
                context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("flag", "4"));
                break;
            case 7:
                context.startActivity(new Intent(context, MyOrderActivity.class).putExtra("flag", "5"));
                break;
            case 8://退款/售后
                startActivity(RefundListActivity.class);
                break;
            case 9:
                startActivity(PersonalBigDataActivity.class);
                break;
            case 10://我的导师
                startActivity(MyTutorActivity.class);
                break;
            case 11://联系客服
                context.startActivity(new Intent(context, ContactServiceActivity.class)
                        .putExtra("type", "heart"));
                break;
            case 12://我的收藏
                startActivity(MyCollectActivity.class);
                break;
            case 13://我的足迹
                startActivity(MyFootprintActivity.class);
                break;
            // Cases 14 to 16 pass an int type equal to the index minus 14, e.g. 16 passes 2.
            // Unlike other "type" extras here it is not a string.
            case 14:
                context.startActivity(new Intent(context, CouponActivity.class).putExtra("type", 0));
                break;
            case 15:
                context.startActivity(new Intent(context, CouponActivity.class).putExtra("type", 1));
                break;
            case 16:
                context.startActivity(new Intent(context, CouponActivity.class).putExtra("type", 2));
                break;
            case 17://会员权益
                startActivity(MemberPowerActivity.class);
                break;
        }
    }

    /**
     * Skipped when binding is null. The cast requires the view's parent to use LinearLayout params
     * and activity to be a MainActivity. The bottom margin is 50dp when isThemed() is true and 0
     * otherwise, and left, top and right are reset to 0 either way.
     */
    public void updateBottomMargin() {
        if (binding != null) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ((FragmentIxneRiaBinding) binding).n.getLayoutParams();
            if (((MainActivity) activity).isThemed())
                linearParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 50.0F));
            else
                linearParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 0.0F));
            ((FragmentIxneRiaBinding) binding).n.setLayoutParams(linearParams);
        }
    }

    /**
     * Calls the base handler first, then under its condition runs the same margin update and user
     * refresh as onResume.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        super.onLoadingChanged(isLoading);
        if (!isLoading && binding != null && isLoading()) {
            updateBottomMargin();
            refreshUser();
        }
    }

    /**
     * context must be a MainActivity. The refresh only runs when its active fragment tag equals
     * HeartFragment's simple class name and isLoading() is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (((MainActivity) context).getActiveFragmentTag().equals(HeartFragment.class.getSimpleName()) && isLoading()) {
            updateBottomMargin();
            refreshUser();
        }
    }

    /**
     * Fetches subsidy data and passes the whole SubsidyBean as the "data" extra to whichever
     * screen it opens.
     */
    public void loadSubsidy() {
        applySchedulers(BasePresenter.api.subsidyData(
                user.getId(), user.getToken()),
                true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                SubsidyBean subsidyBean = (SubsidyBean) entity.getData();
                // The apply screen opens only when the history list is empty and there is no front
                // subsidy. Either one being present opens the user's subsidy data screen instead.
                if (subsidyBean.getHistory_subsidy_list().isEmpty() && subsidyBean.getFront_subsidy() == null) {
                    startIntent(new Intent(context, SubsidyApplyActivity.class).putExtra("data", subsidyBean));
                } else {
                    startIntent(new Intent(context, SubsidyMyDataActivity.class).putExtra("data", subsidyBean));
                }
            }
        });
    }
}
