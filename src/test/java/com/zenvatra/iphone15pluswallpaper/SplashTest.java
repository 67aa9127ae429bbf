/*
 * Checks in Robolectric that the splash activity starts MainActivity once two seconds of
 * main-looper time have passed, and that MainActivity, built from that same intent, shows exactly
 * the tab titles Home, Categories and About, in that order. The titles are gathered by a
 * depth-first walk of the tab layout's view tree.
 */
package com.zenvatra.iphone15pluswallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashOpensMainActivityWithItsThreeTabs() {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        // Advances the main looper's clock by 2000 ms and runs every task posted with a delay up
        // to then, so a delayed start of the next activity has already happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Robolectric returns null here if nothing was started, so a missing start fails on the
        // next line with a NullPointerException rather than an assertion.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> titles = new ArrayList<>();
        collectTexts(main.tabLayout, titles);
        assertEquals(List.of("Home", "Categories", "About"), titles);
    }

    /**
     * Walks the views depth-first in child order, so the titles come out in tab order; a view that
     * is neither a TextView nor a ViewGroup adds nothing.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
