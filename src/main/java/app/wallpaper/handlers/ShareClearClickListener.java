/*
 * Click handler whose int mode picks the action on an untyped target. Modes 0 and 1 share the
 * wallpaper currently shown in a Cat_page1 or Recent_Pager. Each decodes the drawable at the
 * pager's position, inserts a MediaStore image row, writes the bitmap into it as a JPEG at quality
 * 100, and only then opens a share chooser with the row's content Uri. Any other mode clears the
 * text of a search field held by an inputs.SearchFieldHolder.
 */
package app.wallpaper.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_page1;
import com.zenvatra.iphone15pluswallpaper.Cat_rec1;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.Recent_Pager;

import java.io.IOException;
import java.io.OutputStream;

public final class ShareClearClickListener implements View.OnClickListener {
    /**
     * mode fixes the runtime type target must have: 0 needs Cat_page1, 1 needs Recent_Pager, and
     * any other value needs inputs.SearchFieldHolder. A mismatch throws ClassCastException on
     * click.
     */
    public final int mode;
    public final Object target;

    public ShareClearClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Cat_page1 cat1 = (Cat_page1) target;
                int currentItem = cat1.viewPager.getCurrentItem();
                // The pager position indexes the adapter's static id list directly, so it must be
                // below that list's size, or get throws IndexOutOfBoundsException.
                int wallpaperResId = Cat_rec1.CatAdapter.getImageIds().get(currentItem);
                Bitmap bitmap = BitmapFactory.decodeResource(cat1.getResources(), wallpaperResId);
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", "shared_image.jpg");
                contentValues.put("mime_type", "image/jpeg");
                ContentResolver contentResolver = cat1.getContentResolver();
                // Each tap inserts a new MediaStore row. insert returns null if the row cannot be
                // created.
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null Uri is turned into a null stream, so a failed insert and a failed open
                // follow the same IOException path. try-with-resources closes the stream whether
                // or not the write succeeds.
                try (OutputStream outputStream = uri == null ? null : contentResolver.openOutputStream(uri)) {
                    // compress returns false when it could not write the JPEG, and that case is
                    // treated like a missing stream.
                    if (outputStream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw new IOException("JPEG not written");
                    }
                } catch (IOException e) {
                    // On any failure the listener logs the exception and returns, so no chooser is
                    // opened for this tap.
                    e.printStackTrace();
                    return;
                }
                // Reached only after the JPEG was written, so the chooser never gets an empty Uri.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The content Uri, not a file path, goes in EXTRA_STREAM, so the receiving app
                // reads the image through a ContentResolver.
                intent.putExtra("android.intent.extra.STREAM", uri);
                // createChooser makes the system show an app picker titled Share Wallpaper each
                // time instead of going straight to a default app.
                cat1.startActivity(Intent.createChooser(intent, "Share Wallpaper"));
                break;
            case 1:
                Recent_Pager pager = (Recent_Pager) target;
                // Same steps as mode 0, but indexing CategoriesFragment's icon list by this pager's
                // position.
                int currentItem1 = pager.pager.getCurrentItem();
                // currentItem1 must be below the size of the icon list, or get throws
                // IndexOutOfBoundsException.
                int wallpaperResId1 = CategoriesFragment.CategoryAdapter.getIconList().get(currentItem1);
                Bitmap bitmap1 = BitmapFactory.decodeResource(pager.getResources(), wallpaperResId1);
                ContentValues contentValues1 = new ContentValues();
                contentValues1.put("_display_name", "shared_image.jpg");
                contentValues1.put("mime_type", "image/jpeg");
                ContentResolver contentResolver1 = pager.getContentResolver();
                // As in mode 0, a null Uri from insert is mapped to a null stream below and ends
                // in the logged IOException.
                Uri uri1 = contentResolver1.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues1);
                try (OutputStream outputStream = uri1 == null ? null : contentResolver1.openOutputStream(uri1)) {
                    if (outputStream == null || !bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw new IOException("JPEG not written");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent1 = new Intent("android.intent.action.SEND");
                intent1.setType("image/*");
                intent1.putExtra("android.intent.extra.STREAM", uri1);
                pager.startActivity(Intent.createChooser(intent1, "Share Wallpaper"));
                break;
            default:
                // Any mode other than 0 or 1 lands here and treats target as an
                // inputs.SearchFieldHolder.
                inputs.SearchFieldHolder holder = (inputs.SearchFieldHolder) target;
                if (holder.searchField != null) {
                    // getText may return null, which is checked. clear empties the existing
                    // Editable in place instead of setting a new text.
                    Editable text = holder.searchField.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refresh still runs when the text was null, as long as the field itself
                    // exists.
                    holder.refresh();
                }
                break;
        }
    }
}
