/*
 * Abstract holder for the guide screen's page pager and its indicator layout. The constructor
 * stores both once in final fields, and ActivityGuideBindingImpl supplies them.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  public final LinearLayout indicatorLayout;

  public final ViewPager viewPager;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }
}
