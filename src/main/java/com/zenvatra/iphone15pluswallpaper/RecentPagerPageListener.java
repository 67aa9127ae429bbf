package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only onScrolled acts; onPageSelected and onPageScrollStateChanged are left empty.
 */
public final class RecentPagerPageListener implements ViewPager.OnPageChangeListener {
    public final Recent_Pager recentPager;
    public final LottieAnimationView animationView;
    public final Handler handler;

    public RecentPagerPageListener(Recent_Pager recentPager, LottieAnimationView animationView, Handler handler) {
        this.recentPager = recentPager;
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
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(recentPager.getApplicationContext());

        // Each call to onScrolled replaces fullImage's click listener with one built for its own
        // position, so only the latest call decides what a tap uses.
        recentPager.fullImage.setOnClickListener(new RecentWallpaperClickListener(this, wallpaperManager, position));
    }
}
