/*
 * Runnable that picks its action by kind: kind 0 and every kind from 2 up show a wallpaper-applied
 * toast for the lock or home screen, and kind 1 runs the save step for a Cat_page4 screen. If the
 * shared interstitial is loaded, that step shows it with a callback that holds the screen.
 * Otherwise it writes the current page's image to MediaStore as a JPEG and toasts the result. Each
 * payload must match the cast for its kind, or run throws ClassCastException.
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

import com.zenvatra.iphone15pluswallpaper.Cat_page4;
import com.zenvatra.iphone15pluswallpaper.Cat_rec4;
import com.zenvatra.iphone15pluswallpaper.SaveWallpaperAction4;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedLockToast;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedHomeToastB;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedHomeToastC;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveWallpaperTask implements Runnable {

    /**
     * Any value other than 0, 1 or 2, negatives included, reaches the default toast branch.
     */
    public final int kind;
    /**
     * Typed as Object; only the cast in run() checks it.
     */
    public final Object payload;

    public SaveWallpaperTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> Toast.makeText(((WallpaperAppliedLockToast) payload).choice.parent.pager,
                    "Wallpaper Applied to Lock Screen", Toast.LENGTH_SHORT).show();
            case 1 -> {
                // Shows the interstitial if one is loaded, otherwise saves the wallpaper to the gallery.
                Cat_page4 activity = (Cat_page4) payload;
                // Local copy, taken once, used for the null test and for show().
                InterstitialAd ad = InterstitialLoader.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveWallpaperAction4(activity));
                } else {
                    int currentItem = activity.pager.getCurrentItem();
                    // The pager position indexes Cat_rec4.ImageAdapter's ids directly, so the page order must
                    // match that list.
                    int wallpaperResId = Cat_rec4.ImageAdapter.getImageIds().get(currentItem);
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), wallpaperResId);
                    ContentValues values = new ContentValues();
                    values.put("mime_type", "image/jpeg");
                    // date_added is in seconds and datetaken in milliseconds, so 5,250 ms stores 5
                    // and 5250.
                    values.put("date_added", System.currentTimeMillis() / 1000L);
                    values.put("datetaken", System.currentTimeMillis());
                    values.put("relative_path",
                            Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver = activity.getContentResolver();
                    // A null Uri from insert skips the write and shows the error toast.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try {
                        // openOutputStream can throw FileNotFoundException, which is caught below
                        // as an IOException.
                        OutputStream stream = uri == null ? null : contentResolver.openOutputStream(uri);
                        Toast toast;
                        if (stream != null) {
                            // 100 is the highest JPEG quality that Bitmap.compress accepts.
                            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            // Closed before written is tested, so the stream is released either
                            // way.
                            stream.close();
                            // false means the JPEG was not written, as on a full disk.
                            if (!written) {
                                throw new IOException("JPEG not written");
                            }
                            toast = Toast.makeText(activity, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(activity, "Error Saving Wallpaper", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Same message as the null-stream case, so the user sees one error text
                        // for every failure.
                        Toast.makeText(activity, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 2 -> Toast.makeText(((WallpaperAppliedHomeToastB) payload).apply.choice.parent.pager,
                    "Wallpaper Applied to Home Screen", Toast.LENGTH_SHORT).show();
            // Same text as kind 2, but a different payload class.
            default -> Toast.makeText(((WallpaperAppliedHomeToastC) payload).apply.choice.parent.pager,
                    "Wallpaper Applied to Home Screen", Toast.LENGTH_SHORT).show();
        }
    }
}
