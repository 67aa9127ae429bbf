/*
 * Checks that each pager sets the image on screen as the wallpaper for the target chosen in the
 * dialog. HOME, LOCK and BOTH are both the dialog item positions and the indexes into TOASTS.
 * set() taps the button, picks the item, waits for WallpaperSetClick's executor and then idles the
 * main looper. The expected colour of the page is compared with the bitmap that the shadow
 * WallpaperManager stored for each flag.
 */
package com.zenvatra.iphone15pluswallpaper;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Set wallpaper: tap the set button, choose Home / Lock / Both in the dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetWallpaperTest {
    /**
     * These values are the item positions in the dialog and index TOASTS in the same order.
     */
    private static final int HOME = 0, LOCK = 1, BOTH = 2;
    private static final String[] TOASTS = {"Wallpaper Applied to Home Screen",
            "Wallpaper Applied to Lock Screen", "Wallpaper Applied to Home & Lock Screen"};

    private static Activity open(Class<? extends Activity> pager, int index) {
        Activity activity = Robolectric.buildActivity(pager, new Intent().putExtra("image", index)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the set button, picks target, waits for the background set, runs the posted hider and toast. */
    private static void set(Activity activity, int button, int target) throws Exception {
        activity.findViewById(button).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(target);
        // Waits on an empty task queued after the set job. Idling afterwards runs whatever the job
        // posted back to the main thread.
        WallpaperSetClick.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int colour(Activity activity, Object resId) {
        // Decodes the resource itself and compares pixel values exactly, so the wallpaper must be
        // the unscaled page image.
        return BitmapFactory.decodeResource(activity.getResources(), (Integer) resId).getPixel(0, 0);
    }

    private static int wallpaper(Activity activity, int flag) {
        Bitmap bitmap = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(flag);
        // A screen with no wallpaper set gives 0, so the assertNotEquals checks pass for the
        // screen that was not chosen.
        return bitmap == null ? 0 : bitmap.getPixel(0, 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachPagerSetsItsPageOnTheChosenScreens() throws Exception {
        // Each row holds the pager class, its starting index, its set button, the target and its
        // list. Large indices such as 40 and 59 check lookups deep into the longer lists.
        Object[][] cases = {
                {Cat_page1.class, 2, R.id.cat_img1, HOME, Cat_rec1.CatAdapter.getImageIds()},
                {Cat_page2.class, 1, R.id.cat_img2, LOCK, Cat_rec2.CatAdapter.getImageIds()},
                {Cat_page3.class, 3, R.id.cat_img3, BOTH, Cat_rec3.CatAdapter.getImageIds()},
                {Cat_page4.class, 40, R.id.cat_img4, HOME, Cat_rec4.ImageAdapter.getImageIds()},
                {Latest_Pager.class, 4, R.id.limg, LOCK, HomeFragment.WallpaperSliderAdapter.getImages()},
                {View_pager.class, 59, R.id.vimg, BOTH, HomeFragment.ThumbnailAdapter.getImageIds()},
                {Recent_Pager.class, 5, R.id.rimg, LOCK, CategoriesFragment.CategoryAdapter.getIconList()},
        };
        for (Object[] c : cases) {
            int target = (Integer) c[3];
            Activity activity = open((Class<? extends Activity>) c[0], (Integer) c[1]);
            set(activity, (Integer) c[2], target);

            int expected = colour(activity, ((List<?>) c[4]).get((Integer) c[1]));
            String pager = c[0] + " target " + target;
            // LOCK must leave the home screen untouched, and HOME must leave the lock screen
            // untouched. BOTH must set both screens.
            if (target == LOCK) {
                assertNotEquals(pager, expected, wallpaper(activity, FLAG_SYSTEM));
            } else {
                assertEquals(pager, expected, wallpaper(activity, FLAG_SYSTEM));
            }
            if (target == HOME) {
                assertNotEquals(pager, expected, wallpaper(activity, FLAG_LOCK));
            } else {
                assertEquals(pager, expected, wallpaper(activity, FLAG_LOCK));
            }
            assertEquals(pager, TOASTS[target], ShadowToast.getTextOfLatestToast());
            // The animation view is hidden once the set finishes.
            assertEquals(pager, View.GONE, activity.findViewById(R.id.animationView).getVisibility());
        }
    }

    @Test
    public void afterASwipeTheNewPageIsSet() throws Exception {
        Activity activity = open(View_pager.class, 10);
        View pager = activity.findViewById(R.id.page);
        long t = SystemClock.uptimeMillis();
        // The gesture runs at mid-height and moves right to left from x 250 to 50, which moves the
        // pager from 10 to 11.
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, y, 0));

        set(activity, R.id.vimg, HOME);

        // The wallpaper must come from entry 11, the page after the swipe, and not from the
        // opening index 10.
        assertEquals(11, ((View_pager) activity).pager.getCurrentItem());
        assertEquals(colour(activity, HomeFragment.ThumbnailAdapter.getImageIds().get(11)),
                wallpaper(activity, FLAG_SYSTEM));
    }
}
