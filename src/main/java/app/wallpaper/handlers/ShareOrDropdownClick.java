/*
 * Two click behaviours chosen by mode: mode 0 decodes the wallpaper shown in a Cat_page2 pager,
 * writes it as a JPEG into a new media-store image and opens a share chooser for that URI; any
 * other mode passes the click to a DropdownMenuDelegate's onIconClicked. Target is cast to the
 * type the mode expects, so mode and target must be built as a matching pair.
 */
package app.wallpaper.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_page2;
import com.zenvatra.iphone15pluswallpaper.Cat_rec2;

import dropdown.DropdownMenuDelegate;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Mode 0 expects a Cat_page2 and shares the wallpaper currently on screen. Any other mode expects
 * a DropdownMenuDelegate.
 */
public final class ShareOrDropdownClick implements View.OnClickListener {

    public final int mode;
    /**
     * Cast on every click; a target that doesn't match mode throws ClassCastException.
     */
    public final Object target;

    public ShareOrDropdownClick(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                // Writes the current wallpaper to the media store and offers it to a share chooser.
                Cat_page2 activity = (Cat_page2) target;
                int currentItem = activity.viewPager.getCurrentItem();
                // The pager position indexes the image list directly, so the pages must stay in
                // the same order as Cat_rec2.CatAdapter's ids.
                int wallpaperResId = Cat_rec2.CatAdapter.getImageIds().get(currentItem);
                // Decodes the full-size resource on the click's thread; the bitmap is used only
                // for the JPEG below.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), wallpaperResId);
                ContentValues values = new ContentValues();
                // Only the display name and MIME type are given; the other columns are left to the
                // media store.
                values.put("_display_name", "shared_image.jpg");
                values.put("mime_type", "image/jpeg");
                ContentResolver contentResolver = activity.getContentResolver();
                // Each click inserts another media-store row rather than reusing an earlier one.
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null URI and a null stream both end in the IOException below, and
                // try-with-resources closes a non-null stream before the intent is built.
                try (OutputStream stream = uri == null ? null : contentResolver.openOutputStream(uri)) {
                    // compress returns false when encoding fails; quality 100 is the highest JPEG
                    // setting.
                    if (stream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                        throw new IOException("JPEG not written");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // On any write failure the method returns before the chooser, so nothing is
                    // shared.
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The stream extra carries the content URI from insert, which the receiving app
                // reads the image from.
                intent.putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(Intent.createChooser(intent, "Share Wallpaper"));
            }
            // Every mode other than 0 lands here.
            default -> ((DropdownMenuDelegate) target).onIconClicked();
        }
    }
}
