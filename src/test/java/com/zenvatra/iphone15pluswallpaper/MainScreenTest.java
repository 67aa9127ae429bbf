/*
 * Walks the app's main flow: the splash, the three-tab MainActivity with its home slider and grid,
 * the categories and about rows, the back-press rate dialog and the update-flow result. The
 * helpers advance the clock in small steps, go from splash to MainActivity, read the next started
 * intent and the drawable resource of an image view, click tabs, and press back. Every test
 * launches its own MainActivity. InterstitialLoader.interstitialAd is static, so the splash test
 * clears it before checking that the splash sets it.
 */
package com.zenvatra.iphone15pluswallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.wallpaper.handlers.InterstitialLoader;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The store page that both sharing and rating must point at.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.app";

    /** Lets ms pass on the main looper in steps of at most 100 ms, so animation frames run on the way. */
    static void idle(long ms) {
        // E.g. 250 ms runs as 100, 100 and 50.
        for (long step; ms > 0; ms -= step) {
            step = Math.min(ms, 100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** Launches the splash, lets its 2 s pass and starts the MainActivity it asked for. */
    static MainActivity launch() {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        idle(2000);
        // The intent the splash started is used as is, so MainActivity receives whatever extras
        // the splash put in it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity from, Class<?> target, Integer image) {
        Intent intent = next(from);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        if (image != null) {
            // A default of -1 makes a missing extra fail the comparison.
            assertEquals((int) image, intent.getIntExtra("image", -1));
        }
    }

    static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    static void tapTab(MainActivity main, int tab) {
        // Each child of tabLayout is one tab.
        main.tabLayout.getChildAt(tab).performClick();
    }

    @Test
    public void splashBouncesLoadsTheInterstitialAndFadesToMainAfterTwoSeconds() {
        ShadowChoreographer.setPaused(true); // frames (the bounce) follow the clock, not advance it
        InterstitialLoader.interstitialAd = null;
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        // Creating the splash must load the interstitial into the static field.
        assertNotNull(InterstitialLoader.interstitialAd);
        View title = splash.findViewById(R.id.texta);
        View icon = splash.findViewById(R.id.cicon);

        // At 500 ms both views are lifted more than 20 px.
        idle(500);
        assertTrue(title.getTranslationY() < -20 && icon.getTranslationY() < -20);
        // At 1999 ms nothing has started; at 2000 ms MainActivity starts with the fade
        // transitions.
        idle(1499);
        assertNull(next(splash));
        idle(1);
        assertOpens(splash, MainActivity.class, null);
        assertEquals(R.anim.animate_fade_enter, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animate_fade_exit, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
        // The splash does not finish itself when it starts MainActivity.
        assertFalse(splash.isFinishing());
        // The bounce still runs at 3500 ms and has settled to zero at 4500 ms.
        idle(1500);
        assertTrue(title.getTranslationY() < -20 && icon.getTranslationY() < -20);
        idle(1000);
        assertEquals(0f, title.getTranslationY() + icon.getTranslationY(), 0f);
    }

    @Test
    public void tappingATabShowsItsFragment() {
        MainActivity main = launch();
        int[] ids = {R.id.imageSlider, R.id.recycler_view2, R.id.ac1};
        // Order 1, 2, 0 leaves home and comes back to it; only the selected tab's view may be
        // found.
        for (int tab : new int[] {1, 2, 0}) {
            tapTab(main, tab);
            assertEquals(tab, main.viewPager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                assertEquals(i == tab, main.tabLayout.getChildAt(i).isSelected());
                assertEquals(i == tab, main.findViewById(ids[i]) != null);
            }
        }
    }

    @Test
    public void homeSliderCyclesItsSixImagesAndTheGridOpensTheTappedWallpaper() {
        MainActivity main = launch();
        SliderView slider = main.findViewById(R.id.imageSlider);
        List<?> images = HomeFragment.WallpaperSliderAdapter.getImages();
        assertEquals(6, images.size());
        // Child 1 of the slider holds the six indicator dots, white for the current slide and grey
        // for the others.
        ViewGroup dots = (ViewGroup) slider.getChildAt(1);
        // Slides 0 to 6 include the wrap back to the first image, slide 6 % 6 = 0.
        for (int slide = 0; slide <= 6; slide++) {
            assertEquals(images.get(slide % 6), imageOf(slider.findViewById(R.id.auto_image_slider)));
            for (int d = 0; d < 6; d++) {
                int colour = ((GradientDrawable) dots.getChildAt(d).getBackground()).getColor().getDefaultColor();
                assertEquals(d == slide % 6 ? Color.WHITE : Color.GRAY, colour);
            }
            // After 2900 ms the slide is unchanged; the next 100 ms, 3 s in total, moves it on.
            idle(2900);
            assertEquals(images.get(slide % 6), imageOf(slider.findViewById(R.id.auto_image_slider)));
            idle(100);
        }
        ((View) slider.findViewById(R.id.auto_image_slider).getParent()).performClick();
        assertOpens(main, Latest_Pager.class, 1);

        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // All 100 cells are laid out; cell i shows drawable "a" + (i + 1).
        assertEquals(100, grid.getChildCount());
        for (int i = 0; i < 100; i++) {
            int expected = main.getResources().getIdentifier("a" + (i + 1), "drawable", main.getPackageName());
            assertEquals(expected, imageOf(grid.getChildAt(i).findViewById(R.id.img)));
        }
        // Cell 41 opens View_pager with image 41, the zero-based position.
        grid.getChildAt(41).performClick();
        assertOpens(main, View_pager.class, 41);
    }

    @Test
    public void categoriesRowOfIconsAndTheFourCategoryRowsOpenTheirScreens() {
        MainActivity main = launch();
        tapTab(main, 1);
        idle(100);
        RecyclerView row = main.findViewById(R.id.recycler_view2);
        List<Integer> icons = CategoriesFragment.CategoryAdapter.getIconList();
        // All 29 icons sit in one row; the last opens Recent_Pager with image 28.
        assertEquals(29, row.getChildCount());
        for (int i = 0; i < 29; i++) {
            assertEquals((int) icons.get(i), imageOf(row.getChildAt(i).findViewById(R.id.cgm)));
            if (i > 0) { // one row, left to right
                assertEquals(row.getChildAt(0).getTop(), row.getChildAt(i).getTop());
                assertTrue(row.getChildAt(i).getLeft() > row.getChildAt(i - 1).getLeft());
            }
        }
        row.getChildAt(28).performClick();
        assertOpens(main, Recent_Pager.class, 28);

        int[] rows = {R.id.ct1, R.id.ct2, R.id.ct3, R.id.ct4};
        Class<?>[] screens = {Cat_rec1.class, Cat_rec2.class, Cat_rec3.class, Cat_rec4.class};
        // Each of the four category rows opens its own screen, without an image extra.
        for (int i = 0; i < 4; i++) {
            main.findViewById(rows[i]).performClick();
            assertOpens(main, screens[i], null);
        }
    }

    @Test
    public void aboutRowsShareRateAndOpenTheDeveloperAndWebsitePages() {
        MainActivity main = launch();
        tapTab(main, 2);
        main.findViewById(R.id.ac1).performClick();
        // The share row starts a chooser titled "Share Via" around a plain-text send of the store
        // link.
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        int[] rows = {R.id.ac2, R.id.ac3, R.id.ac4};
        String[] pages = {STORE, "http://play.google.com/store/apps/dev?id=0000000000000000000",
                "https://sites.google.com/view/example/home"};
        // Each remaining row starts ACTION_VIEW on its page.
        for (int i = 0; i < 3; i++) {
            main.findViewById(rows[i]).performClick();
            Intent view = next(main);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
    }

    static Dialog pressBack(MainActivity main) {
        // A down and an up event make one full back press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling runs posted work so the dialog is showing before it is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backShowsTheRateDialogWhoseYesOpensTheMarketPage() {
        MainActivity main = launch();
        // Yes opens the market page for the app's package and keeps MainActivity open.
        pressBack(main).findViewById(R.id.yes).performClick();
        Intent market = next(main);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateDialogNoFinishesTheAppWhileBackOrAnOutsideTapOnlyDismisses() {
        MainActivity main = launch();
        Dialog dialog = pressBack(main);
        // Back on the dialog only dismisses it.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());

        dialog = pressBack(main);
        // A tap outside also only dismisses it, and starts nothing.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(next(main));

        // Only No finishes MainActivity.
        pressBack(main).findViewById(R.id.no).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFailedUpdateFlowToastsCancelAndOtherResultsShowNothing() {
        MainActivity main = launch();
        // Only request code 100 with RESULT_CANCELED shows the "Cancel" toast.
        main.onActivityResult(100, Activity.RESULT_OK, null);
        main.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }
}
