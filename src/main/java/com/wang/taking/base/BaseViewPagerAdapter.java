/*
 * Pager adapter over a fixed list of ready-made views: showing a page adds the view at its
 * position to the container, and that view itself serves as the page key.
 */
package com.wang.taking.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter<T extends View> extends PagerAdapter {

    private List<T> views;

    public BaseViewPagerAdapter(List<T> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position rather than by the passed object; both refer to the same view.
        container.removeView(views.get(position));
    }
}
