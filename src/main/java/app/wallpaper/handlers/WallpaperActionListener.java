/*
 * Handles three wallpaper actions on an AppCompatActivity target, chosen by kind. Kind 0 shows a
 * loading dialog on Cat_page3 and, after three seconds, runs a DelayedWallpaperTask and a
 * WallpaperSaveRunnable. Kind 1 shares the Latest_Pager wallpaper, and any other kind shares the
 * View_pager wallpaper. Both share paths take the pager's current index and look up a drawable id
 * in a HomeFragment adapter list. They write the decoded bitmap as a JPEG into a new MediaStore
 * image entry and pass that entry's URI to a chooser.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvatra.iphone15pluswallpaper.Cat_page3;
import com.zenvatra.iphone15pluswallpaper.HomeFragment;
import com.zenvatra.iphone15pluswallpaper.Latest_Pager;
import com.zenvatra.iphone15pluswallpaper.R;
import com.zenvatra.iphone15pluswallpaper.View_pager;

import java.io.IOException;
import java.io.OutputStream;

import androidx.appcompat.app.AppCompatActivity;

public final class WallpaperActionListener implements View.OnClickListener {

    public final int kind;
    public final AppCompatActivity target;

    /**
     * Each kind needs its own activity subclass as object: Cat_page3 for 0, Latest_Pager for 1 and
     * View_pager otherwise. A mismatch throws ClassCastException on click.
     */
    public WallpaperActionListener(AppCompatActivity object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Cat_page3 catPage3 = (Cat_page3) target;
                Dialog dialog1 = new Dialog(catPage3);
                // The no-title feature must be requested before setContentView.
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.load_dailod);
                // Non-cancelable, so back presses and outside taps leave the dialog up until code
                // dismisses it.
                dialog1.setCancelable(false);
                WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                Window window2 = dialog1.getWindow();
                // A transparent background, so only the load_dailod layout is drawn and the
                // default dialog frame is not.
                Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                window2.setBackgroundDrawable(colorDrawable);
                // Starts from the window's existing attributes, so only the size changes.
                layoutParams1.copyFrom(dialog1.getWindow().getAttributes());
                layoutParams1.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window2.setAttributes(layoutParams1);
                dialog1.show();
                // Two Handlers on the same looper with the same 3000 ms delay run in post order.
                // The DelayedWallpaperTask, which is handed dialog1, therefore runs before
                // WallpaperSaveRunnable.
                new Handler().postDelayed(new DelayedWallpaperTask(1, dialog1), 3000);
                new Handler().postDelayed(new WallpaperSaveRunnable(1, catPage3), 3000);
                return;
            }
            case 1: {
                Latest_Pager latestPager = (Latest_Pager) target;
                int position = latestPager.viewPager.getCurrentItem();
                // The element is cast to Integer and unboxed to int, so a null or non-Integer
                // element would throw.
                int wallpaperResId = (Integer) HomeFragment.WallpaperSliderAdapter.getImages().get(position);
                Bitmap bitmap = BitmapFactory.decodeResource(latestPager.getResources(), wallpaperResId);
                ContentValues contentValues2 = new ContentValues();
                // These raw column names equal MediaStore.MediaColumns.DISPLAY_NAME and MIME_TYPE,
                // which the other branch uses.
                contentValues2.put("_display_name", "shared_image.jpg");
                contentValues2.put("mime_type", "image/jpeg");
                ContentResolver contentResolver = latestPager.getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
                // A null uri skips openOutputStream and yields a null stream. The check then
                // throws the same IOException as a failed compress.
                try (OutputStream outputStream = uri == null ? null : contentResolver.openOutputStream(uri)) {
                    if (outputStream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw new IOException("JPEG not written");
                    }
                } catch (IOException e) {
                    // A failed write is logged, and nothing is shared.
                    e.printStackTrace();
                    return;
                }
                Intent intent1 = new Intent("android.intent.action.SEND");
                intent1.setType("image/*");
                // This literal key is the value of Intent.EXTRA_STREAM, so receivers read the
                // image as in the other branches.
                intent1.putExtra("android.intent.extra.STREAM", uri);
                latestPager.startActivity(Intent.createChooser(intent1, "Share Wallpaper"));
                return;
            }
        }
            // Every kind other than 0 and 1 reaches this branch.
            View_pager viewPagerActivity = (View_pager) target;
            int pos3 = viewPagerActivity.pager.getCurrentItem();

            // Same index mapping as kind 1, but from HomeFragment.ThumbnailAdapter.getImageIds(),
            // so page 0 shares the list's first id.
            int wallpaperResId3 = HomeFragment.ThumbnailAdapter.getImageIds()
                    .get(pos3);

            Bitmap bmp3 = BitmapFactory.decodeResource(viewPagerActivity.getResources(), wallpaperResId3);

            ContentValues values3 = new ContentValues();
            values3.put(MediaStore.MediaColumns.DISPLAY_NAME, "shared_image.jpg");
            values3.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

            ContentResolver resolver3 = viewPagerActivity.getContentResolver();
            Uri uri3 = resolver3.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values3);

            try (OutputStream out2 = uri3 == null ? null : resolver3.openOutputStream(uri3)) {
                if (out2 == null || !bmp3.compress(Bitmap.CompressFormat.JPEG, 100, out2)) {  // JPEG for .jpg content type
                    throw new IOException("JPEG not written");
                }
            } catch (IOException e) {
                // A failed write is printed, and the method returns before any share intent is
                // built.
                e.printStackTrace();
                return;
            }

            Intent intent3 = new Intent(Intent.ACTION_SEND);
            intent3.setType("image/*");
            intent3.putExtra(Intent.EXTRA_STREAM, uri3);
            viewPagerActivity.startActivity(Intent.createChooser(intent3, "Share Wallpaper"));

    }
}
