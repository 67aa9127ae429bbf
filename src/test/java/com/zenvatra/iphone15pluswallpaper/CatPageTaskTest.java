/*
 * Opens Cat_page2 with image extra 4, moves its pager to item 5 and taps the download icon. It
 * then checks the MediaStore row, the saved JPEG's first pixel and the toast. The interstitial is
 * cleared first, so the download runs directly, and the content resolver's shadow captures both
 * the insert and the bytes written.
 */
package com.zenvatra.iphone15pluswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.wallpaper.handlers.InterstitialLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** Cat_page2's download (pagetasks.CatPageTask 1) with no interstitial loaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatPageTaskTest {

    @Test
    public void downloadSavesTheShownPageOfCatRec2ToTheGallery() {
        // interstitialAd is a shared static and could be left set by other tests.
        InterstitialLoader.interstitialAd = null;
        Cat_page2 page = Robolectric.buildActivity(Cat_page2.class, new Intent().putExtra("image", 4)).setup().get();
        // Item 5 is the page whose image must be saved.
        page.viewPager.setCurrentItem(5);
        ShadowContentResolver resolver = shadowOf(page.getContentResolver());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The stream is registered for row id 1, the uri the first insert is expected to yield, so
        // the JPEG written there lands in jpeg.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), jpeg);

        ((ImageView) page.findViewById(R.id.cat_download2)).performClick();
        // Three seconds of looper time let the posted save and toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The first insert is the gallery row the save created.
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", row.getAsString("mime_type"));
        assertEquals("Pictures/iPhone 15 Plus Wallpaper", row.getAsString("relative_path"));
        // The reference pixel comes from drawable 5 of Cat_rec2's image list, the page shown.
        int expected = BitmapFactory.decodeResource(page.getResources(), Cat_rec2.CatAdapter.getImageIds().get(5)).getPixel(0, 0);
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        int actual = saved.getPixel(0, 0);
        // JPEG is lossy, so the summed channel difference must only stay below 12.
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
        assertEquals("Wallpaper Saved to Gallery", ShadowToast.getTextOfLatestToast());
    }
}
