/*
 * Once the interstitial closes, decodes the drawable on Cat_page3's current page, inserts a
 * MediaStore image row under Pictures/iPhone 15 Plus Wallpaper, writes the bitmap into it as a
 * JPEG at quality 100, and toasts the result before the shared interstitial is cleared and
 * reloaded.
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
import java.util.ArrayList;

public final class SaveWallpaperAction3 extends FullScreenContentCallback {
    public final Cat_page3 activity;

    public SaveWallpaperAction3(Cat_page3 activity) {
        super();
        this.activity = activity;


    }

    // Saves the shown wallpaper to Pictures, then reloads the interstitial.
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The pager index goes straight into Cat_rec3.CatAdapter.getImageIds(), so both must list
        // the same images in the same order; an index past the end throws
        // IndexOutOfBoundsException.
        int savedWallpaperPosition = activity.pager.getCurrentItem();
        ArrayList<Integer> imageIds = Cat_rec3.CatAdapter.getImageIds();
        int savedWallpaperResId = imageIds.get(savedWallpaperPosition);
        Bitmap savedWallpaperBitmap = BitmapFactory.decodeResource(activity.getResources(), savedWallpaperResId);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so a clock reading of 5123 ms
        // stores 5 and 5123.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");

        ContentResolver resolver = activity.getContentResolver();
        // insert returns null when the row cannot be created, which the next step turns into a
        // null stream and the error toast.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream outputStream = imageUri == null ? null : resolver.openOutputStream(imageUri);
            if (outputStream != null) {
                boolean written = savedWallpaperBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                // false means the JPEG was not written, as on a full disk.
                if (!written) {
                    throw new IOException("JPEG not written");
                }
                Toast.makeText(activity, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
        }


        // Reached on success and on every handled failure, since the catch swallows IOException;
        // the static ad is nulled before a new load starts.
        InterstitialLoader.interstitialAd = null;
        InterstitialLoader.loadInterstitial(activity);

    }
}
