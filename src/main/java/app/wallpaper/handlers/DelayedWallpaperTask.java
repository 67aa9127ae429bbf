/*
 * Runnable, posted with a delay, that picks one UI action by kind: a wallpaper-applied toast, a
 * dialog dismissal, the save step for the two pager screens, a dropdown icon refresh, or a
 * focusHourField call on a time picker presenter. The save step for kinds 3 and 4 first reads the
 * interstitial shared in InterstitialLoader. If one is loaded, it is shown and given a callback
 * that holds the screen. Otherwise the drawable for the current page is decoded, inserted into
 * MediaStore and written as a JPEG, and a toast reports success or failure.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zenvatra.iphone15pluswallpaper.HomeFragment;
import com.zenvatra.iphone15pluswallpaper.Latest_Pager;
import com.zenvatra.iphone15pluswallpaper.SaveLatestWallpaper;
import com.zenvatra.iphone15pluswallpaper.SaveViewPagerWallpaper;
import com.zenvatra.iphone15pluswallpaper.View_pager;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedHomeToast;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedBothToast;
import com.google.android.material.timepicker.TimePickerTextInputPresenter;

import dropdown.DropdownMenuDelegate;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Kind selects both the action and the required payload type. Kinds 0 and 2 take toast payloads, 1
 * a Dialog to dismiss, 3 a Latest_Pager, 4 a View_pager and 5 a DropdownMenuDelegate. Any other
 * kind takes a TimePickerTextInputPresenter. A mismatched payload throws ClassCastException.
 */
public final class DelayedWallpaperTask implements Runnable {

    /**
     * Fixed at construction; run() switches on it every time, so one instance always does the same
     * action.
     */
    public final int kind;
    /**
     * Typed only as Object; run() casts it for the chosen kind.
     */
    public final Object payload;

    public DelayedWallpaperTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The toast's Context comes from a field chain on the payload rather than from the
            // payload itself.
            case 0 -> Toast.makeText(((WallpaperAppliedHomeToast) payload).choice.parent.pager,
                    "Wallpaper Applied to Home Screen", Toast.LENGTH_SHORT).show();
            case 1 -> ((Dialog) payload).dismiss();
            // Reaches its Context through apply, choice, parent and pager on the payload.
            case 2 -> Toast.makeText(((WallpaperAppliedBothToast) payload).apply.choice.parent.pager,
                    "Wallpaper Applied to Home & Lock Screen", Toast.LENGTH_SHORT).show();
            case 3 -> {
                // Shows the interstitial if one is loaded, otherwise saves the wallpaper to the gallery.
                Latest_Pager activity = (Latest_Pager) payload;
                // Read once into a local so the null check and show() use the same ad reference.
                InterstitialAd ad = InterstitialLoader.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveLatestWallpaper(activity));
                } else {
                    // The visible page decides which image is saved.
                    int currentItem = activity.viewPager.getCurrentItem();
                    // The pager position indexes the slider's images directly, so the page order
                    // must match that list.
                    int wallpaperResId = (Integer) HomeFragment.WallpaperSliderAdapter.getImages().get(currentItem);
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), wallpaperResId);
                    ContentValues values = new ContentValues();
                    values.put("mime_type", "image/jpeg");
                    // MediaStore date_added is in seconds while datetaken is in milliseconds, so
                    // 5,250 ms stores 5 for date_added and 5250 for datetaken.
                    values.put("date_added", System.currentTimeMillis() / 1000L);
                    values.put("datetaken", System.currentTimeMillis());
                    // relative_path puts the file in a named subfolder under Pictures; MediaStore
                    // honours this column from API 29.
                    values.put("relative_path",
                            Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver = activity.getContentResolver();
                    // insert returns the new row's Uri, or null if the provider refuses, which
                    // leads to the error toast below.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try {
                        // openOutputStream may throw FileNotFoundException, an IOException, which
                        // the catch turns into the error toast.
                        OutputStream stream = uri == null ? null : contentResolver.openOutputStream(uri);
                        Toast toast;
                        if (stream != null) {
                            // Quality 100 is the top of the 0 to 100 range Bitmap.compress
                            // accepts, giving the least lossy and largest file.
                            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            // Closed before the written check, so the stream is released on both
                            // outcomes.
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
                        Toast.makeText(activity, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 4 -> {
                // Shows the interstitial if one is loaded, otherwise saves the wallpaper to the gallery.
                View_pager activity = (View_pager) payload;
                InterstitialAd ad = InterstitialLoader.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveViewPagerWallpaper(activity));
                } else {
                    // Uses View_pager's own pager field, not viewPager as in kind 3.
                    int currentItem = activity.pager.getCurrentItem();
                    // Same flow as kind 3, but indexed into the thumbnail ids for the View_pager.
                    int wallpaperResId = HomeFragment.ThumbnailAdapter.getImageIds().get(currentItem);
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), wallpaperResId);
                    ContentValues values = new ContentValues();
                    values.put("mime_type", "image/jpeg");
                    values.put("date_added", System.currentTimeMillis() / 1000L);
                    values.put("datetaken", System.currentTimeMillis());
                    values.put("relative_path",
                            Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver = activity.getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try {
                        OutputStream stream = uri == null ? null : contentResolver.openOutputStream(uri);
                        Toast toast;
                        if (stream != null) {
                            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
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
                        Toast.makeText(activity, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 5 -> {
                DropdownMenuDelegate delegate = (DropdownMenuDelegate) payload;
                // Read once so the icon and the stored flag reflect the same popup state.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateIconState(popupShowing);
                // Keeps the delegate's flag equal to the state just drawn.
                delegate.popupWasShowing = popupShowing;
            }
            // Any kind not listed above, including negatives and values above 5, falls here.
            default -> ((TimePickerTextInputPresenter) payload).focusHourField();
        }
    }
}
