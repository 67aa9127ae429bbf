package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only c acts; a and b are left empty.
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
    public final void a(int i) {

    }

    @Override
    public final void b(int i) {

    }

    @Override
    public final void c(float v, int i) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(recentPager.getApplicationContext());

        // Each call to c replaces fullImage's click listener with one built for its own i, so only
        // the latest call decides what a tap uses.
        recentPager.fullImage.setOnClickListener(new RecentWallpaperClickListener(this, wallpaperManager, i));
    }
}
