/*
 * Runnable whose int mode picks a task to run on the target. Mode 1 saves the wallpaper currently
 * shown in a Cat_page3. If InterstitialLoader holds a loaded ad, it shows the ad and leaves the
 * save to a SaveWallpaperAction3 callback. Otherwise it writes the drawable into MediaStore as a
 * JPEG and toasts the outcome. Modes 0, 2 and default toast that a wallpaper was applied, using
 * the pager reached through an applier notifier's outer caller.
 */
package app.wallpaper.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zenvatra.iphone15pluswallpaper.Cat_page3;
import com.zenvatra.iphone15pluswallpaper.Cat_rec3;
import com.zenvatra.iphone15pluswallpaper.HomeApplier;
import com.zenvatra.iphone15pluswallpaper.LockOnlyApplier;
import com.zenvatra.iphone15pluswallpaper.LockWallpaperApplier;
import com.zenvatra.iphone15pluswallpaper.SaveWallpaperAction3;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class WallpaperSaveRunnable implements Runnable {
    /**
     * mode fixes target's runtime type: 0 LockOnlyApplier.Notifier, 1 Cat_page3, 2
     * HomeApplier.BothNotifier, and any other value LockWallpaperApplier.Notifier. A mismatch
     * throws ClassCastException in run.
     */
    public final int mode;
    public final Object target;

    public WallpaperSaveRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Mode 0 reports a lock-screen apply. The pager from the notifier's outer caller
                // serves as the toast context.
                Toast.makeText(((LockOnlyApplier.Notifier) target).outer.caller.pager, "Wallpaper Applied to Lock Screen", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Cat_page3 cat3 = (Cat_page3) target;
                InterstitialAd interstitialAd = InterstitialLoader.interstitialAd;
                // The interstitial slot is static and shared. When it holds an ad, the save runs
                // from the SaveWallpaperAction3 callback, not from this branch.
                if (interstitialAd != null) {
                    // Show the ad first
                    interstitialAd.show(cat3);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveWallpaperAction3(cat3));
                } else {
                    // Save immediately
                    int currentItem3 = cat3.pager.getCurrentItem();
                    // currentItem3 must be below the size of the static image id list, or get
                    // throws IndexOutOfBoundsException.
                    int wallpaperResId3 = Cat_rec3.CatAdapter.getImageIds().get(currentItem3);
                    Bitmap bitmap3 = BitmapFactory.decodeResource(cat3.getResources(), wallpaperResId3);
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("mime_type", "image/jpeg");
                    // date_added is stored in seconds and datetaken in milliseconds. For example,
                    // 5,999 ms gives date_added 5.
                    contentValues3.put("date_added", System.currentTimeMillis() / 1000);
                    contentValues3.put("datetaken", System.currentTimeMillis());
                    contentValues3.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver3 = cat3.getContentResolver();
                    // insert returns null when the row cannot be created. That becomes a null
                    // stream below, and the user sees the error toast.
                    Uri uri3 = contentResolver3.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues3);
                    try {
                        OutputStream outputStream3 = uri3 == null ? null : contentResolver3.openOutputStream(uri3);
                        if (outputStream3 != null) {
                            boolean written = bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, outputStream3);
                            // Closing before the result check releases the stream even when
                            // compress returned false.
                            outputStream3.close();
                            // false means the JPEG was not written, as on a full disk.
                            if (!written) {
                                throw new IOException("JPEG not written");
                            }
                        }
                        (outputStream3 != null ? Toast.makeText(cat3, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT) : Toast.makeText(cat3, "Error Saving Wallpaper", Toast.LENGTH_SHORT)).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Reached by an exception from opening, compressing or closing the stream,
                        // and by a false compress result turned into IOException above.
                        Toast.makeText(cat3, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                // Mode 2 reports home and lock screen together through the BothNotifier's outer
                // caller.
                Toast.makeText(((HomeApplier.BothNotifier) target).outer.caller.pager, "Wallpaper Applied to Home & Lock Screen", Toast.LENGTH_SHORT).show();
                break;
            default:
                // Any mode other than 0, 1 or 2 lands here, for example 3 or -1, and needs a
                // LockWallpaperApplier.Notifier target.
                Toast.makeText(((LockWallpaperApplier.Notifier) target).outer.caller.pager, "Wallpaper Applied to Lock Screen", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
