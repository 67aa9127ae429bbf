/*
 * Runs when the interstitial over Recent_Pager is dismissed: it saves the wallpaper on the current
 * page as a JPEG through MediaStore and shows a toast with the result. The page index picks the
 * drawable id from CategoriesFragment.CategoryAdapter.getIconList, so the pager's pages and that
 * list must share one order. It then clears the shared InterstitialLoader.interstitialAd and loads
 * another.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.wallpaper.handlers.InterstitialLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveRecentWallpaper extends FullScreenContentCallback {
    public final Recent_Pager recentPager;

    public SaveRecentWallpaper(Recent_Pager recentPager) {
        this.recentPager = recentPager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The current page number is used directly as an index into getIconList, so it must be
        // below that list's size.
        int currentItem = recentPager.pager.getCurrentItem();
        int wallpaperResId = CategoriesFragment.CategoryAdapter.getIconList().get(currentItem);
        Bitmap bitmap = BitmapFactory.decodeResource(recentPager.getResources(), wallpaperResId);
        ContentValues contentValues = new ContentValues();
        contentValues.put("mime_type", "image/jpeg");
        // date_added is in seconds and datetaken in milliseconds, as MediaStore expects for these
        // columns.
        contentValues.put("date_added", System.currentTimeMillis() / 1000);
        contentValues.put("datetaken", System.currentTimeMillis());
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");

        ContentResolver contentResolver = recentPager.getContentResolver();
        // A null Uri means no row was created, which leads to the error toast below.
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream outputStream = uri == null ? null : contentResolver.openOutputStream(uri);
            Toast toast;
            if (outputStream != null) {
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                // Closing before checking written frees the stream even when the check then
                // throws.
                outputStream.close();
                // false means the JPEG was not written, as on a full disk.
                if (!written) {
                    throw new IOException("JPEG not written");
                }
                toast = Toast.makeText(recentPager, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT);
            } else {
                // Reached when insert or openOutputStream yields null; nothing is written.
                toast = Toast.makeText(recentPager, "Error Saving Wallpaper", Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(recentPager, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
        }
        // Runs after every toast path, including a caught IOException, so a fresh interstitial is
        // requested each time.
        InterstitialLoader.interstitialAd = null;
        InterstitialLoader.loadInterstitial(recentPager);
    }
}
