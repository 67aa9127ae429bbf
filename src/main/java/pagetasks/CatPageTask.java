/*
 * Performs a delayed download action chosen by mode; only mode 1 does anything, and other modes
 * leave the switch with no effect. Mode 1 either shows the loaded interstitial over the Cat_page2
 * and puts SaveWallpaperAction2 on it as full-screen callback, or, with no ad, decodes the pager's
 * current wallpaper, inserts a JPEG image row under Pictures, writes it and toasts the outcome.
 */
package pagetasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import app.wallpaper.handlers.InterstitialLoader;

import com.zenvatra.iphone15pluswallpaper.Cat_page2;
import com.zenvatra.iphone15pluswallpaper.Cat_rec2;
import com.zenvatra.iphone15pluswallpaper.SaveWallpaperAction2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Delayed download task chosen by mode. 1, Cat_page2's download (CatLoadingDialogClick), shows a
 * loaded interstitial and leaves the save to SaveWallpaperAction2, or else saves the current
 * Cat_page2 image at once, as WallpaperActionRunnable 0 does for Cat_page1.
 */
public final class CatPageTask implements Runnable {
    public final int mode;
    public final Object target;

    public CatPageTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                Cat_page2 cat2 = (Cat_page2) target;
                InterstitialAd interstitialAd = InterstitialLoader.interstitialAd;
                // The static ad is read once into a local, so the null check and show use the same
                // object.
                if (interstitialAd != null) {
                    // Show the ad first
                    interstitialAd.show(cat2);
                    // With this callback on the ad, the save is left to SaveWallpaperAction2
                    // instead of happening here.
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveWallpaperAction2(cat2));
                } else {
                    // Save immediately
                    int currentItem = cat2.viewPager.getCurrentItem();
                    // The current pager item indexes Cat_rec2's ids, the same lookup
                    // ShareOrDropdownClick uses.
                    int wallpaperResId = Cat_rec2.CatAdapter.getImageIds().get(currentItem);
                    Bitmap bitmap = BitmapFactory.decodeResource(cat2.getResources(), wallpaperResId);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("mime_type", "image/jpeg");
                    // date_added takes seconds and datetaken milliseconds, so only this one is
                    // divided; 5,000 ms gives 5 s.
                    contentValues.put("date_added", System.currentTimeMillis() / 1000);
                    contentValues.put("datetaken", System.currentTimeMillis());
                    // relative_path puts the row in a named folder under the Pictures directory.
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver = cat2.getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    try {
                        // A null URI skips opening, leaves the stream null and leads to the error
                        // toast, not to an exception.
                        OutputStream outputStream = uri == null ? null : contentResolver.openOutputStream(uri);
                        // With a null stream this block is skipped, and the toast below picks the
                        // error text.
                        if (outputStream != null) {
                            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            // Closed before the written check, so the stream is closed whether or
                            // not the JPEG was written.
                            outputStream.close();
                            // false means the JPEG was not written, as on a full disk.
                            if (!written) {
                                throw new IOException("JPEG not written");
                            }
                        }
                        (outputStream != null ? Toast.makeText(cat2, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT) : Toast.makeText(cat2, "Error Saving Wallpaper", Toast.LENGTH_SHORT)).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Open and write failures end with the same error toast as a null stream.
                        Toast.makeText(cat2, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
