/*
 * Tracks pager scrolling for Latest_Pager and keeps its wallpaperButton pointed at the current
 * page. On every scroll callback it builds a new LatestWallpaperClickListener from this listener,
 * the system WallpaperManager and the reported position. The selected and scroll-state callbacks
 * do nothing, and the Lottie view and Handler are only stored here.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

public final class WallpaperPageListener implements ViewPager.OnPageChangeListener {

        public final Latest_Pager pager;
        public final LottieAnimationView view;
        public final Handler handler;

        public WallpaperPageListener(Latest_Pager pager,
                                     LottieAnimationView view, Handler handler) {
            this.pager = pager;
            this.view = view;
            this.handler = handler;
        }

        @Override
        public final void onPageSelected(final int position)
        {
        }

        @Override
        public final void onScrolled(final float positionOffset, final int position) {

            // The position argument, not positionOffset, goes into the click listener, so a click
            // during a swipe acts on the page reported by the last callback.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(pager.getApplicationContext());
            pager.wallpaperButton.setOnClickListener(
                    new LatestWallpaperClickListener(this, wallpaperManager, position));
        }

        @Override
        public final void onPageScrollStateChanged(final int state) {
        }
    }
