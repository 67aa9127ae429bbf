/*
 * Shares the wallpaper now shown in Cat_page3. The pager's current index picks a drawable id from
 * Cat_rec3.CatAdapter.getImageIds(), and the decoded bitmap is stored as a JPEG in a new
 * MediaStore image entry. That entry's URI then goes to a chooser.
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

import com.zenvatra.iphone15pluswallpaper.Cat_page3;
import com.zenvatra.iphone15pluswallpaper.Cat_rec3;

import java.io.IOException;
import java.io.OutputStream;

public final class ShareWallpaperListener implements View.OnClickListener {

    public final Cat_page3 page;

    public ShareWallpaperListener(Cat_page3 page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // The index into getImageIds() comes from the pager, so the first page, 0, shares the
        // first id. An index past the end of that list throws IndexOutOfBoundsException.
        int position2 = page.pager.getCurrentItem();

        int wallpaperResId2 = Cat_rec3.CatAdapter.getImageIds()
                .get(position2);

        Bitmap bmp2 = BitmapFactory.decodeResource(page.getResources(), wallpaperResId2);

        ContentValues values2 = new ContentValues();
        values2.put(MediaStore.MediaColumns.DISPLAY_NAME, "shared_image.jpg");
        values2.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        ContentResolver resolver2 = page.getContentResolver();
        Uri uri2 = resolver2.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values2);

        // A null uri becomes a null stream, so one check covers both a failed insert and a failed
        // open.
        try (OutputStream out2 = uri2 == null ? null : resolver2.openOutputStream(uri2)) {
            if (out2 == null || !bmp2.compress(Bitmap.CompressFormat.JPEG, 100, out2)) {  // JPEG for .jpg content type
                throw new IOException("JPEG not written");
            }
        } catch (IOException e) {
            // A failed write is logged, and nothing is shared.
            e.printStackTrace();
            return;
        }

        Intent intent2 = new Intent(Intent.ACTION_SEND);
        intent2.setType("image/*");
        intent2.putExtra(Intent.EXTRA_STREAM, uri2);
        page.startActivity(Intent.createChooser(intent2, "Share Wallpaper"));
    }
}
