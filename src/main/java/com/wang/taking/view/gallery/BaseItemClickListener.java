/*
 * Abstract base for the adapter click callback, adding no members.
 */
package com.wang.taking.view.gallery;

abstract class BaseItemClickListener implements BannerPagerAdapter.OnItemClickListener2 {
}
