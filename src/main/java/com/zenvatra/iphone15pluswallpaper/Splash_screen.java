/*
 * Shows the splash layout edge to edge, bounces the text and icon views in 1000 ms cycles, and
 * schedules WallpaperActionRunnable with 6 and this activity on the main thread.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.wallpaper.handlers.AdActivity;
import app.wallpaper.handlers.WallpaperActionRunnable;

public class Splash_screen extends AdActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        YoYo.with(Techniques.Bounce).duration(1000).repeat(3).playOn(findViewById(R.id.texta));
        YoYo.with(Techniques.Bounce).duration(1000).repeat(3).playOn(findViewById(R.id.cicon));


        Handler handler = new Handler();
        // The delay counts from this call, so the runnable fires about 2000 ms after onCreate even
        // while the bounces are still playing.
        handler.postDelayed(new WallpaperActionRunnable(6, this), 2000);

    }
}
