/*
 * Builds a paged banner header: setData inflates the header layout into this view, then
 * setRecommendData fills its ViewPager with one BannerFragment per row of the goods array and adds
 * one indicator dot per page. A page-change listener keeps the dots and currentPosition in step
 * with the pager. An RxJava interval advances the pager every five seconds on the main thread, and
 * disposeTimer stops it. headerBinding is only set by inflation, so setRecommendData needs setData
 * to have run first.
 */
package com.wang.taking.ui.home.view.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wang.taking.R;
import com.wang.taking.databinding.BoutiqueHeaderBinding;
import com.wang.taking.ui.home.model.BoutiqueInfo;
import com.wang.taking.ui.home.view.BoutiqueActivity;
import com.wang.taking.ui.home.view.fragment.BannerFragment;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.wang.taking.utils.ResourceUtil;
import io.reactivex.schedulers.Schedulers;

public class BoutiqueHead extends ConstraintLayout {
    /**
     * Used for inflation and for the dot views, and cast to BoutiqueActivity for its fragment
     * manager, so the constructor must receive that activity.
     */
    private final Context   context;
    /**
     * Shared by the page listener and the timer: the listener records the shown page and the timer
     * steps on from it.
     */
    private int             currentPosition;

    private BoutiqueHeaderBinding headerBinding;
    /**
     * Holds the running interval's subscription so that a new call or disposeTimer can stop it.
     */
    private              Disposable  disposable;

    public BoutiqueHead(Context context )
    {
        super(context);
        this.context = context;
    }

    private void inflateHeader(Context activityContext , BoutiqueInfo.BoutiqueGoods[][] recommendGoods){

        // With attachToRoot false the inflated header itself is returned, so it can be bound and
        // then added as a child.
        View headerView = LayoutInflater.from( activityContext ).inflate(R.layout.boutique_header, this, false);
        headerBinding = DataBindingUtil.bind( headerView );
        addView( headerView );

        setRecommendData( recommendGoods );
    }

    /**
     * Does nothing before the first timer has subscribed.
     */
    public void disposeTimer(){
        if( disposable != null ){
            disposable.dispose();
        }
    }

    public void setData( BoutiqueInfo.BoutiqueGoods[][] recommendGoods)
    {
        inflateHeader( context , recommendGoods );
    }

    public void setRecommendData( BoutiqueInfo.BoutiqueGoods[][] recommendGoods )
    {
        List<Fragment> fragments = new ArrayList<>();

        // Only a non-empty array builds pages and dots; an empty array goes straight on to the
        // timer.
        if (recommendGoods != null && recommendGoods.length >= 1){
            // Drops dots from an earlier call so that the tags 0..n-1 stay unique for
            // findViewWithTag.
            headerBinding.pointLayout.removeAllViews();
            for (int i = 0; i < recommendGoods.length ; i++) {
                fragments.add(BannerFragment.newInstance(recommendGoods[i]));

                //添加ViewPager小点
                View view = new View(context);
                // Sizes are raw pixels: a 15x15 dot followed by a 15 px gap.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.setMarginEnd(15);
                view.setLayoutParams(params);
                view.setBackground(ResourceUtil.getDrawableRes(context, 2131231084));
                // The first dot starts selected and 40 px wide, matching page 0.
                if (i == 0) {
                    view.setSelected(true);  // 圆点先亮起来当前矩形框跟随页数变化而变化
                    view.getLayoutParams().width = 40;
                }
                // The page index is the tag, so the listener can find the dot for any page.
                view.setTag(i);
                headerBinding.pointLayout.addView(view);
            }

            // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
            // resumed.
            headerBinding.viewPager.setAdapter(new FragmentPagerAdapter(((BoutiqueActivity)context).getSupportFragmentManager(),1) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position)
                {
                    return fragments.get( position );
                }
            });

            // Clears listeners from earlier calls so only this one, with the current array,
            // reacts.
            headerBinding.viewPager.clearOnPageChangeListeners();
            headerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Resizes every dot. For example, with 3 pages and page 2 selected, dot 2
                    // becomes 40x15 and selected, and dots 0 and 1 become 15x15.
                    for (int i = 0; i < recommendGoods.length; i++) {
                        currentPosition = position;
                        View v = headerBinding.pointLayout.findViewWithTag(i);
                        if (i == position) {
                            v.setSelected(true);
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(40, 15);
                            params.setMarginEnd(15);
                            v.setLayoutParams(params);
                        } else {
                            v.setSelected(false);
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(15, 15);
                            params.setMarginEnd(15);
                            v.setLayoutParams(params);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // A null array stops here with no timer; any other array, even an empty one, restarts the
        // timer.
        if (recommendGoods == null) {
            return;
        }
        //自动轮播
        disposeTimer();
        // The first tick comes after 5 s. Ticks are observed on the main thread because they
        // change views.
        Observable.interval(5, TimeUnit.SECONDS)
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new ResponseObserver() {
                                       @Override
                                       public void onNext(Object o) {
                                           onTick((Long) o);
                                       }

                                       public void onTick(Long time){
                                           // Wraps from the last page to page 0, and the page
                                           // listener then resets currentPosition. With 3 pages
                                           // the sequence is 0, 1, 2, 0.
                                           if (currentPosition == recommendGoods.length-1) {
                                               headerBinding.viewPager.setCurrentItem(0);
                                           } else {
                                               currentPosition++;
                                               headerBinding.viewPager.setCurrentItem(currentPosition);
                                           }
                                       }

                                       @Override
                                       public void onSubscribe(Disposable d) {
                                        // Keeps the subscription handle that disposeTimer cancels.
                                        disposable = d;
                                       }

                                       // Errors are ignored, and the interval then stops ticking.
                                       @Override
                                       public void onError(Throwable e) {
                                       }

                                       @Override
                                       public void onComplete() {
                                       }
                                   });
    }
}
