/*
 * Runnable whose int mode picks a task to run on the target. Modes 0 and 5 save the current
 * wallpaper of a Cat_page1 or Recent_Pager. If InterstitialLoader holds a loaded ad, they show it
 * and leave the save to a full-screen callback. Otherwise they write the drawable straight into
 * MediaStore as a JPEG and toast the outcome. Modes 1, 3, 4 and default toast that a wallpaper was
 * applied, using a context reached through an applier's notifier. Mode 2 hides a Lottie view, and
 * mode 6 moves from the splash screen to MainActivity.
 */
package app.wallpaper.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.zenvatra.iphone15pluswallpaper.Cat_page1;
import com.zenvatra.iphone15pluswallpaper.Cat_rec1;
import com.zenvatra.iphone15pluswallpaper.HomeApplier;
import com.zenvatra.iphone15pluswallpaper.HomeLockApplier;
import com.zenvatra.iphone15pluswallpaper.LockApplier;
import com.zenvatra.iphone15pluswallpaper.LockScreenApplier;
import com.zenvatra.iphone15pluswallpaper.MainActivity;
import com.zenvatra.iphone15pluswallpaper.R;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.Recent_Pager;
import com.zenvatra.iphone15pluswallpaper.SaveRecentWallpaper;
import com.zenvatra.iphone15pluswallpaper.SaveWallpaperAction1;
import com.zenvatra.iphone15pluswallpaper.Splash_screen;
import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class WallpaperActionRunnable implements Runnable {
    /**
     * mode fixes target's runtime type: 0 Cat_page1, 1 HomeLockApplier.Notifier, 2
     * LottieAnimationView, 3 HomeApplier.HomeTask.Notifier, 4 LockApplier.Task.Notifier, 5
     * Recent_Pager, 6 Splash_screen, and any other value LockScreenApplier.Task.Notifier. A
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public WallpaperActionRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Cat_page1 cat1 = (Cat_page1) target;
                InterstitialAd interstitialAd = InterstitialLoader.interstitialAd;
                // InterstitialLoader.interstitialAd is a shared static slot. When it holds an ad,
                // the save is handed to a SaveWallpaperAction1 callback and not run in this
                // branch.
                if (interstitialAd != null) {
                    // Show the ad first
                    interstitialAd.show(cat1);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveWallpaperAction1(cat1));
                } else {
                    // Save immediately
                    int currentItem2 = cat1.viewPager.getCurrentItem();
                    // currentItem2 must be below the size of the static image id list, or get
                    // throws IndexOutOfBoundsException.
                    int wallpaperResId2 = Cat_rec1.CatAdapter.getImageIds().get(currentItem2);
                    Bitmap bitmap2 = BitmapFactory.decodeResource(cat1.getResources(), wallpaperResId2);
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("mime_type", "image/jpeg");
                    // date_added is stored in seconds and datetaken in milliseconds, hence the
                    // division. For example, 5,999 ms gives date_added 5.
                    contentValues2.put("date_added", System.currentTimeMillis() / 1000);
                    contentValues2.put("datetaken", System.currentTimeMillis());
                    // relative_path places the file in the named subfolder of the shared Pictures
                    // directory.
                    contentValues2.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver1 = cat1.getContentResolver();
                    // insert returns null when the row cannot be created. That becomes a null
                    // stream below, and the user sees the error toast.
                    Uri uri1 = contentResolver1.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
                    try {
                        OutputStream outputStream2 = uri1 == null ? null : contentResolver1.openOutputStream(uri1);
                        if (outputStream2 != null) {
                            boolean written = bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2);
                            // The stream is closed before the result is checked, so it is released
                            // even when compress returned false.
                            outputStream2.close();
                            // false means the JPEG was not written, as on a full disk.
                            if (!written) {
                                throw new IOException("JPEG not written");
                            }
                        }
                        (outputStream2 != null ? Toast.makeText(cat1, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT) : Toast.makeText(cat1, "Error Saving Wallpaper", Toast.LENGTH_SHORT)).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(cat1, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 1:
                // The toast context is reached through the notifier's outer caller's pager. Mode 1
                // reports the home and lock screen together.
                Toast.makeText(((HomeLockApplier.Notifier) target).outer.caller.pager, "Wallpaper Applied to Home & Lock Screen", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                ((LottieAnimationView) target).setVisibility(View.GONE);
                break;
            case 3:
                // The context comes from the home task notifier's parent chain. This mode reports
                // only the home screen.
                Toast.makeText(((HomeApplier.HomeTask.Notifier) target).parent.outer.caller.pager, "Wallpaper Applied to Home Screen", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // The context comes from the lock task notifier's parent chain. This mode reports
                // only the lock screen.
                Toast.makeText(((LockApplier.Task.Notifier) target).parent.outer.caller.pager, "Wallpaper Applied to Lock Screen", Toast.LENGTH_SHORT).show();
                break;
            // Same flow as mode 0, with SaveRecentWallpaper as the callback and CategoriesFragment's
            // icon list as the image source.
            case 5:
                Recent_Pager recent = (Recent_Pager) target;
                InterstitialAd interstitialAd1 = InterstitialLoader.interstitialAd;
                // This reads the same shared InterstitialLoader slot as mode 0. A loaded ad defers
                // the save to a SaveRecentWallpaper callback.
                if (interstitialAd1 != null) {
                    // Show the ad first
                    interstitialAd1.show(recent);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new SaveRecentWallpaper(recent));
                } else {
                    // Save immediately
                    int currentItem1 = recent.pager.getCurrentItem();
                    // currentItem1 must be below the size of the icon list, or get throws
                    // IndexOutOfBoundsException.
                    int wallpaperResId1 = CategoriesFragment.CategoryAdapter.getIconList().get(currentItem1);
                    Bitmap bitmap1 = BitmapFactory.decodeResource(recent.getResources(), wallpaperResId1);
                    ContentValues contentValues1 = new ContentValues();
                    contentValues1.put("mime_type", "image/jpeg");
                    contentValues1.put("date_added", System.currentTimeMillis() / 1000);
                    contentValues1.put("datetaken", System.currentTimeMillis());
                    contentValues1.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "iPhone 15 Plus Wallpaper");
                    ContentResolver contentResolver = recent.getContentResolver();
                    // A null Uri from insert becomes a null stream below, and the user sees the
                    // error toast.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues1);
                    try {
                        OutputStream outputStream = uri == null ? null : contentResolver.openOutputStream(uri);
                        if (outputStream != null) {
                            boolean written = bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            // The stream is closed before the write result is checked, so it is
                            // released even when compress returned false.
                            outputStream.close();
                            // false means the JPEG was not written, as on a full disk.
                            if (!written) {
                                throw new IOException("JPEG not written");
                            }
                        }
                        (outputStream != null ? Toast.makeText(recent, "Wallpaper Saved to Gallery", Toast.LENGTH_SHORT) : Toast.makeText(recent, "Error Saving Wallpaper", Toast.LENGTH_SHORT)).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(recent, "Error Saving Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 6:
                Splash_screen splash = (Splash_screen) target;
                // The explicit Intent targets MainActivity, and the fade pair right after replaces
                // the default transition for that start.
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                break;
            default:
                // Any mode below 0 or above 6 lands here and needs a
                // LockScreenApplier.Task.Notifier target. The lock-screen text is the same as in
                // mode 4.
                Toast.makeText(((LockScreenApplier.Task.Notifier) target).parent.outer.caller.pager, "Wallpaper Applied to Lock Screen", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
