/*
 * Shows recommended goods for a search id as tabbed pages, with a cart shortcut and a cart badge.
 * init reads title, searchId and rangeType from the launching intent, configures the tabs and
 * starts loadSubData, which fetches the navigation data for searchId. Its callbacks move to the UI
 * thread, where showNavigation builds the pager adapter, ties the tab strip to the ViewPager and
 * updates the cart count. The public getters hand the cart animation view, badge, cart icon and
 * searchId to other code.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.GoodsRecordAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.LifeCateSubBean;
import com.wang.taking.entity.Navigation;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import java.util.ArrayList;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecomendGoodsActivity extends BaseActivity{


    BazierAnimView cartAnimView;
    ImageView backButton;
    TextView titleView;
    ImageView cartIcon;
    TextView cartCountView;
    FrameLayout cartLayout;
    TabLayout tabLayout;
    ViewPager viewPager;

    private String rangeType;
    private String searchId;

    private GoodsRecordAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so it and hiding the action
        // bar come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar ac = getSupportActionBar();
        if(null != ac){
            ac.hide();
        }
        setContentView(R.layout.life_pay_layout);
        // The base class's onCreate runs only after the layout is in place.
        super.onCreate(savedInstanceState);

        cartAnimView = findViewById(R.id.cartAnimView);
        backButton = findViewById(R.id.backButton9);
        titleView = findViewById(R.id.title3);
        cartIcon = findViewById(R.id.cartIcon3);
        cartCountView = findViewById(R.id.cartCountView3);
        cartLayout = findViewById(R.id.cartLayout3);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // init needs the bound views, so it runs last.
        init();

    }

    private void onBackClick(View v){
        finish();
    }

    /**
     * Returns to MainActivity with the extra flag set to "cart" and closes this screen.
     */
    private void openCart(View v){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("flag","cart");
        startActivity(intent);
        finish();
    }

    /**
     * Does nothing when there are no navigation entries, which leaves the pager without an adapter
     * and the cart badge untouched.
     */
    private void showNavigation(LifeCateSubBean info){
        ArrayList<Navigation> navs = info.getNavas();
        if(navs.size()<1){
            return;
        }
        // Each call makes a fresh adapter and replaces any earlier one.
        pagerAdapter = new GoodsRecordAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // 将 TabLayout 和 ViewPager 关联起来
        tabLayout.setupWithViewPager(viewPager);

        // The rangeType read from the intent is passed along with the entries.
        pagerAdapter.updateNavigations(navs,rangeType);

        //刷新购物车数目
        int cartCount = info.getCartCount();
        // A count of zero or less hides the badge; a count of 3 shows "3".
        if(cartCount>0){
            cartCountView.setVisibility(View.VISIBLE);
            cartCountView.setText(String.valueOf(cartCount));
        }
        else{
            cartCountView.setVisibility(View.GONE);
        }

    }

    private void loadSubData(){
        // Both callbacks wrap their work in runOnUiThread, so views are touched only on the main
        // thread, whichever thread delivers the callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InterfaceManager.getInstance()
                        .getApiInterface()
                        .getLifeSubData(user.getId(),user.getToken(),searchId,"").
                        enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, Throwable t) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(RecomendGoodsActivity.this,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, final Response response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A missing body is ignored without a message.
                                        if(response.body()==null){
                                            return;
                                        }
                                        String status = ((ResponseEntity) response.body()).getStatus();
                                        // Putting the literal first means a null status falls to
                                        // the else branch instead of throwing.
                                        if("200".equals(status)){
                                            LifeCateSubBean info = (LifeCateSubBean) ((ResponseEntity) response.body()).getData();
                                            showNavigation(info);
                                        }
                                        else{
                                            // A non-200 status is passed with the server message
                                            // to DateUtils.dispatchAction.
                                            DateUtils.dispatchAction(RecomendGoodsActivity.this,status,((ResponseEntity) response.body()).getInfo());
                                        }
                                    }
                                });
                            }
                        }) ;
            }
        }).start();
    }

    private void init(){
        Intent intent = this.getIntent();
        String title = intent.getStringExtra("title");
        searchId = intent.getStringExtra("searchId");
        rangeType = intent.getStringExtra("rangeType");
        titleView.setText(title);

        // Scrollable mode lets many category tabs share one strip.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The response is handled later on the main thread, so the click listeners below are set
        // by then.
        loadSubData();

        findViewById(R.id.backButton9).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.cartLayout3).setOnClickListener(v -> openCart(v));


    }

    /**
     * Returns the view bound in onCreate, or null before binding.
     */
    public BazierAnimView getCartAnimView() {
        if(cartAnimView!=null){
            return cartAnimView;
        }
        return null;
    }

    /**
     * Unlike the other getters, this one also makes the badge visible before returning it.
     */
    public TextView getCartCountView() {
        if(cartCountView!=null){
            cartCountView.setVisibility(View.VISIBLE);
            return cartCountView;
        }
        return null;
    }

    public View getCartIcon() {
        if(cartIcon!=null){
            return cartIcon;
        }
        return null;
    }

    public String getSearchId(){
        if(searchId!=null){
            return searchId;
        }
        return null;
    }
}
