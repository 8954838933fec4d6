/*
 * Serves a fixed list of prebuilt page views to a ViewPager. instantiateItem adds the view at a
 * position to the container and wires its R.id.img image to report clicks, and destroyItem removes
 * that same view again. The page count comes from the images list, but views are looked up by the
 * same index, so the two lists must be the same length. Each page view is its own key object.
 */
package com.wang.taking.view.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.wang.taking.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private OnItemClickListener2 listener;
    private List images;
    private List views;
    private Context context;
    private ImageView currentImage;

    private View currentView;

    public BannerPagerAdapter(List images, Context context, List views) {
        this.images = images;
        this.context = context;
        this.views = views;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 从ViewPager中删除一个View对象
        container.removeView((View) views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        currentView = (View) views.get(position);
        currentImage = currentView.findViewById(R.id.img);
        currentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both banners in this package put a copy of the last picture in front, so
                    // adapter position 1 reports picture 0.
                    listener.onItemClick(position - 1);
                }
            }
        });

        view.addView(currentView);

        return currentView;
    }

    public interface OnItemClickListener2 {
        public void onItemClick(int position);
    }
}
