package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only c acts; a and b are left empty.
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
    public final void a(int i) {

    }

    @Override
    public final void b(int i) {

    }

    @Override
    public final void c(float v, int i) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(viewPagerActivity.getApplicationContext());

        // Each call to c replaces fullImage's click listener with one built for its own i, so only
        // the latest call decides what a tap uses.
        viewPagerActivity.fullImage.setOnClickListener(new ViewPagerWallpaperClickListener(this, wallpaperManager, i));
    }


}
