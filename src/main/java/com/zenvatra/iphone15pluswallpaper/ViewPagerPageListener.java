package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only onScrolled acts; onPageSelected and onPageScrollStateChanged are left empty.
 */
public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final View_pager viewPagerActivity;
    public final LottieAnimationView animationView;
    public final Handler handler;

    public ViewPagerPageListener(View_pager viewPagerActivity, LottieAnimationView animationView, Handler handler) {
        this.viewPagerActivity = viewPagerActivity;
        this.animationView = animationView;
        this.handler = handler;
    }


    @Override
    public final void onPageSelected(int position) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onScrolled(float positionOffset, int position) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(viewPagerActivity.getApplicationContext());

        // Each call to onScrolled replaces fullImage's click listener with one built for its own
        // position, so only the latest call decides what a tap uses.
        viewPagerActivity.fullImage.setOnClickListener(new ViewPagerWallpaperClickListener(this, wallpaperManager, position));
    }


}
