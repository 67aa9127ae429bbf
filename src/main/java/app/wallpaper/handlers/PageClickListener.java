/*
 * Click handler with three actions chosen by kind. Kind 0 opens the app's store page from
 * AboutFragment, kind 1 shares the Cat_page4 wallpaper now on screen, and any other kind starts
 * Cat_rec2 from CategoriesFragment. The share path decodes the drawable for the pager's current
 * item and writes it as a JPEG into a new MediaStore image entry. It then sends that entry's
 * content URI through a chooser.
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

import com.zenvatra.iphone15pluswallpaper.Cat_page4;
import com.zenvatra.iphone15pluswallpaper.Cat_rec2;
import com.zenvatra.iphone15pluswallpaper.Cat_rec4;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;

import java.io.IOException;
import java.io.OutputStream;

public final class PageClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutFragment aboutFragment = (AboutFragment) target;
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                return;
            }
            case 1: {
                Cat_page4 catPage4 = (Cat_page4) target;
                // The pager index maps straight to an index in
                // Cat_rec4.ImageAdapter.getImageIds(), so page 2 shares the third resource id. The
                // pager and that list must be in the same order.
                int position2 = catPage4.pager.getCurrentItem();

                int wallpaperResId2 = Cat_rec4.ImageAdapter.getImageIds()
                        .get(position2);

                Bitmap bmp2 = BitmapFactory.decodeResource(catPage4.getResources(), wallpaperResId2);

                ContentValues values2 = new ContentValues();
                values2.put(MediaStore.MediaColumns.DISPLAY_NAME, "shared_image.jpg");
                values2.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                ContentResolver resolver2 = catPage4.getContentResolver();
                // Each share inserts a new row rather than reusing one. insert can return null,
                // which the next block treats as a failed write.
                Uri uri2 = resolver2.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values2);

                try (OutputStream out2 = uri2 == null ? null : resolver2.openOutputStream(uri2)) {
                    // compress returns false when encoding fails. A quality of 100 is the highest
                    // JPEG quality.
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
                // The receiving app reads the image through this content URI.
                intent2.putExtra(Intent.EXTRA_STREAM, uri2);
                catPage4.startActivity(Intent.createChooser(intent2, "Share Wallpaper"));
                return;
            }
        }
            CategoriesFragment categoriesFragment = (CategoriesFragment) target;

            categoriesFragment.startActivity(new Intent(categoriesFragment.getActivity(), Cat_rec2.class));
    }
}
