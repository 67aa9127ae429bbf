/*
 * Tests the category grids and the seven wallpaper pagers in Robolectric with native graphics.
 * Each test drives a screen through the paused main looper and reads results from the screen's
 * views, Robolectric's shadows, the content resolver's media rows and the toasts. Each PAGERS
 * entry ties a pager screen to its view ids and to the static list it pages through, so one loop
 * covers all seven. Expected colours come from the drawable's entry name through colour() and are
 * compared loosely by assertColour(). Share and download tests check the JPEG bytes written to the
 * newest media row. Failure tests make the next insert's stream fail or supply no stream at all.
 */
package com.zenvatra.iphone15pluswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.wallpaper.handlers.InterstitialLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Category grids and the seven full-screen pagers: open, browse, share, download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagersTest {
    /**
     * SAVED and ERROR are the exact toast texts the download tests compare against.
     */
    private static final String SAVED = "Wallpaper Saved to Gallery", ERROR = "Error Saving Wallpaper";

    /** A pager screen: its class, pager, share and download buttons and the list it shows. */
    private record Pager(Class<? extends Activity> type, int pager, int share, int download, Supplier<List<?>> list) { }

    /**
     * The first four entries line up by index with the category grids Cat_rec1 to Cat_rec4, which
     * categoryGridsShowTheirListsAndATapOpensThatIndexWithTheFade relies on when it reads
     * PAGERS[g].
     */
    private static final Pager[] PAGERS = {
            new Pager(Cat_page1.class, R.id.cat_page1, R.id.cat_share1, R.id.cat_download1, Cat_rec1.CatAdapter::getImageIds),
            new Pager(Cat_page2.class, R.id.cat_page2, R.id.cat_share2, R.id.cat_download2, Cat_rec2.CatAdapter::getImageIds),
            new Pager(Cat_page3.class, R.id.cat_page3, R.id.cat_share3, R.id.cat_download3, Cat_rec3.CatAdapter::getImageIds),
            new Pager(Cat_page4.class, R.id.cat_page4, R.id.cat_share4, R.id.cat_download4, Cat_rec4.ImageAdapter::getImageIds),
            new Pager(Latest_Pager.class, R.id.lpage, R.id.lshare, R.id.ldownload, HomeFragment.WallpaperSliderAdapter::getImages),
            new Pager(Recent_Pager.class, R.id.rpage, R.id.rshare, R.id.rdownload, CategoriesFragment.CategoryAdapter::getIconList),
            new Pager(View_pager.class, R.id.page, R.id.vshare, R.id.vdownload, HomeFragment.ThumbnailAdapter::getImageIds)};

    @After
    public void reset() {
        // interstitialAd is a static field, so clearing it after each test keeps an ad set by one
        // test from changing which download path the next test takes.
        InterstitialLoader.interstitialAd = null;
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving the clock, so posted
        // work such as a layout pass or a page settle finishes before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are laid out before the test reads them.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the pager at page 1 and swipes right to left, so page 2 is on screen. */
    private static Activity openAtPage2(Pager p) {
        // Opening at index 1 and swiping once puts index 2 on screen, so share and download must
        // read the current page and not the page the screen opened at.
        Activity activity = open(p.type, new Intent().putExtra("image", 1));
        swipe(activity.findViewById(p.pager));
        // Guards the later colour checks, which all expect list entry 2.
        assertEquals(2, ((ViewPager) activity.findViewById(p.pager)).getCurrentItem());
        return activity;
    }

    private static void swipe(View pager) {
        // All three events share one down time, which makes them a single gesture, with event
        // times 10 ms apart.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger moves from x 250 to 50 (right to left) at y 200, which should advance the
        // pager by exactly one page.
        int[] xs = {250, 150, 50};
        for (int i = 0; i < 3; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], 200, 0));
        }
        // Lets the pager finish settling on the new page before its current item is read.
        idle();
    }

    /** The solid colour of drawable aN: with i = N - 1, the channels step through i's base-5 digits. */
    private static int colour(Activity activity, Object resId) {
        // Takes the entry name of the drawable, drops its first character and subtracts one, so
        // for entry a7 this gives i = 6.
        int i = Integer.parseInt(activity.getResources().getResourceEntryName((Integer) resId).substring(1)) - 1;
        // For i = 6 the red digit is 1 (16 + 56 = 72), the green digit is 6 / 5 % 5 = 1 (72), and
        // blue is 40 + 64 * 0 = 40, which gives rgb(72, 72, 40). The third base-5 digit drives
        // blue, so an entry such as a90 (i = 89) gets blue 40 + 64 * 3 = 232.
        return Color.rgb(16 + 56 * (i % 5), 16 + 56 * (i / 5 % 5), 40 + 64 * (i / 25));
    }

    private static void assertColour(int expected, int actual) {
        // Adds up the absolute difference of each channel.
        int diff = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        // A total difference under 12 passes, so small shifts from scaling or JPEG compression
        // still match. The message shows both colours in hex.
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), diff < 12);
    }

    private static int shown(ImageView view) {
        // Reads the top-left pixel, which works because each drawable is one solid colour. This
        // assumes the view holds a BitmapDrawable and throws ClassCastException otherwise.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static Uri row(long id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** The newest row of the media store (Robolectric's fake one keeps rows and the bytes written to them). */
    private static Uri newestRow(Activity activity) {
        // Sorting by _id descending makes the first row the one inserted most recently.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_id DESC")) {
            // An empty store gives row 0. failNextWrite then targets id 1, and share and download
            // tests see any real insert as a change from row 0.
            return c.moveToFirst() ? row(c.getLong(c.getColumnIndexOrThrow("_id"))) : row(0);
        }
    }

    private static String column(Activity activity, Uri row, String name) {
        try (Cursor c = activity.getContentResolver().query(row, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(c.getColumnIndexOrThrow(name));
        }
    }

    /** The colour of the JPEG written to the row. */
    private static int written(Activity activity, Uri row) throws IOException {
        byte[] bytes;
        try (InputStream in = activity.getContentResolver().openInputStream(row)) {
            bytes = in.readAllBytes();
        }
        // Checks the 0xFF 0xD8 start-of-image marker, so the saved bytes must be JPEG and not some
        // other format.
        assertTrue(bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8);
        // Samples pixel (1, 1) of the decoded image, which is one solid colour.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(1, 1);
    }

    /** The next row inserted gets a stream whose close fails with an IOException. */
    private static void failNextWrite(Activity activity) {
        // Registers the failing stream on the newest id plus one. This assumes the resolver hands
        // out the next id in sequence, so the screen's next insert gets this stream.
        shadowOf(activity.getContentResolver()).registerOutputStream(row(ContentUris.parseId(newestRow(activity)) + 1), new OutputStream() {
            // Writes are accepted and discarded, so the failure only shows at close().
            @Override public void write(int b) { }
            @Override public void close() throws IOException {
                throw new IOException("disk full");
            }
        });
    }

    /** Checks the chooser just started and returns the row it shares. */
    private static Uri chooserStream(Activity activity) {
        // Takes the most recent startActivity intent. It is null if nothing was started, which
        // aFailedShareWriteOpensNoChooser checks for directly.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Wallpaper", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT. Its EXTRA_STREAM is the
        // media row the screen wrote.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static void assertFades(Activity activity) {
        // Reads the enter and exit animations from the latest overridePendingTransition call, so
        // both a tap that opens a pager and a back press are expected to request the fade pair.
        assertEquals(R.anim.animate_fade_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animate_fade_exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void categoryGridsShowTheirListsAndATapOpensThatIndexWithTheFade() {
        // recyclers and sizes line up by index with grids. The sizes are the list lengths each
        // grid adapter returns.
        List<Class<? extends Activity>> grids = List.of(Cat_rec1.class, Cat_rec2.class, Cat_rec3.class, Cat_rec4.class);
        int[] recyclers = {R.id.recycler_view3, R.id.recycler_view4, R.id.recycler_view5, R.id.recycler_view6};
        int[] sizes = {9, 13, 21, 90};
        for (int g = 0; g < 4; g++) {
            Activity grid = open(grids.get(g), new Intent());
            RecyclerView recycler = grid.findViewById(recyclers[g]);
            List<?> list = PAGERS[g].list.get();
            assertEquals(sizes[g], list.size());
            // Every item has a child view, so all entries are laid out at once and getChildAt(k)
            // is item k.
            assertEquals(sizes[g], recycler.getChildCount());
            for (int k = 0; k < sizes[g]; k++) {
                assertColour(colour(grid, list.get(k)), shown(recycler.getChildAt(k).findViewById(R.id.img)));
            }

            // Taps the second-last item, for example index 7 in the grid of 9. This is not the
            // first item, so the image extra sent to the pager must really come from the tapped
            // position.
            int tapped = sizes[g] - 2;
            recycler.getChildAt(tapped).performClick();
            Intent started = shadowOf(grid).getNextStartedActivity();
            assertEquals(PAGERS[g].type.getName(), started.getComponent().getClassName());
            assertEquals(tapped, started.getIntExtra("image", -1));
            assertFades(grid);
            // Opens the pager with the exact intent the grid started, which shows that the extra
            // is read as the pager's starting page.
            ViewPager pager = open(PAGERS[g].type, started).findViewById(PAGERS[g].pager);
            assertEquals(tapped, pager.getCurrentItem());
        }
    }

    @Test
    public void backClosesGridsAndPagersWithTheFade() {
        // Covers the four grids and all seven pagers. Each one is opened without extras, so the
        // pagers start at index 0.
        List<Class<? extends Activity>> screens = List.of(Cat_rec1.class, Cat_rec2.class, Cat_rec3.class, Cat_rec4.class,
                Cat_page1.class, Cat_page2.class, Cat_page3.class, Cat_page4.class, Latest_Pager.class, Recent_Pager.class, View_pager.class);
        for (Class<? extends Activity> type : screens) {
            Activity screen = open(type, new Intent());
            // A back press must both finish the screen and request the fade transition.
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
            assertFades(screen);
        }
    }

    @Test
    public void pagersOpenAtTheImageExtraShowThatEntryAndMoveOnePageOnASwipe() {
        for (Pager p : PAGERS) {
            List<?> list = p.list.get();
            // With no image extra the pager falls back to index 0.
            ViewPager pager = open(p.type, new Intent()).findViewById(p.pager);
            assertEquals(0, pager.getCurrentItem());
            // The pager's context is the activity, so it resolves resource names the same way as
            // the later calls that pass activity.
            assertColour(colour((Activity) pager.getContext(), list.get(0)), shown(pager.getChildAt(0).findViewById(R.id.photo)));

            Activity activity = open(p.type, new Intent().putExtra("image", 3));
            pager = activity.findViewById(p.pager);
            assertEquals(3, pager.getCurrentItem());
            assertColour(colour(activity, list.get(3)), shown(pager.getChildAt(0).findViewById(R.id.photo)));
            swipe(pager);
            assertEquals(4, pager.getCurrentItem());
            // Only one page view is attached after the swipe, which is why getChildAt(0) is always
            // the page on screen.
            assertEquals(1, pager.getChildCount());
            assertColour(colour(activity, list.get(4)), shown(pager.getChildAt(0).findViewById(R.id.photo)));
        }
    }

    @Test
    public void pageTransformersHideFarPagesAndFadeAndShrinkTheIncomingOneInPlace() {
        ViewPager.PageTransformer[] transformers = {new Cat_page1.FadePageTransformer(), new Cat_page2.FadePageTransformer(),
                new Cat_page3.ZoomPageTransformer(), new Cat_page4.ZoomPageTransformer(), new Latest_Pager.DepthPageTransformer(),
                new Recent_Pager.RecentPagerDepthTransformer(), new View_pager.ViewPagerDepthTransformer()};
        for (ViewPager.PageTransformer transformer : transformers) {
            // A bare View inside a plain Activity is enough, because the transformers only read
            // the page width and set its properties.
            View page = new View(Robolectric.buildActivity(Activity.class).get());
            // Gives the page a width of 1000, so translation values can be checked against
            // position times width.
            page.layout(0, 0, 1000, 100);
            // At position 0.25 the page moves left by position × width (-250) to stay in place,
            // and alpha and scale become 1 − 0.25 = 0.75.
            transformer.transformPage(page, 0.25f);
            assertEquals(-250f, page.getTranslationX(), 0.01f);
            assertEquals(0.75f, page.getAlpha(), 0.001f);
            assertEquals(0.75f, page.getScaleX(), 0.001f);
            assertEquals(0.75f, page.getScaleY(), 0.001f);
            // At 1.5 the page is more than one page away, so it only turns transparent. Scale
            // keeps the 0.75 from the previous call.
            transformer.transformPage(page, 1.5f);
            assertEquals(0f, page.getAlpha(), 0f);
            assertEquals(0.75f, page.getScaleX(), 0.001f); // only alpha is set beyond one page
            transformer.transformPage(page, -0.5f);
            assertEquals(1f, page.getAlpha(), 0f);
            // At −0.5, the page leaving to the left, every property goes back to its default: no
            // translation, full alpha and scale 1.
            assertEquals(0f, page.getTranslationX(), 0f);
            assertEquals(1f, page.getScaleX(), 0f);
            assertEquals(1f, page.getScaleY(), 0f);
            // Past one page to the left, the page is hidden in the same way as on the right.
            transformer.transformPage(page, -1.5f);
            assertEquals(0f, page.getAlpha(), 0f);
        }
    }

    @Test
    public void shareWritesThePageOnScreenAsJpegAndOffersItsRow() throws IOException {
        for (Pager p : PAGERS) {
            Activity activity = openAtPage2(p);
            // Sharing should write the page on screen to the media store and then start a chooser.
            activity.findViewById(p.share).performClick();

            Uri shared = chooserStream(activity);
            // The shared row must be the newest one, which shows that the share wrote a new row
            // and did not reuse an older one.
            assertEquals(newestRow(activity), shared);
            assertEquals("shared_image.jpg", column(activity, shared, MediaStore.MediaColumns.DISPLAY_NAME));
            assertEquals("image/jpeg", column(activity, shared, MediaStore.MediaColumns.MIME_TYPE));
            // The bytes must match list entry 2, the page on screen after openAtPage2.
            assertColour(colour(activity, p.list.get().get(2)), written(activity, shared));
        }
    }

    @Test
    public void aFailedShareWriteOpensNoChooser() {
        for (Pager p : PAGERS) {
            Activity activity = open(p.type, new Intent());
            // The share's insert gets a stream whose close() throws.
            failNextWrite(activity);
            activity.findViewById(p.share).performClick();
            // When the write fails, no activity at all is started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void downloadWaitsThreeSecondsUnderALoadingDialogThenSavesThePageOnScreen() throws IOException {
        for (Pager p : PAGERS) {
            // Toasts are cleared for each pager, so the toast read at the end comes from this
            // pager's download.
            ShadowToast.reset();
            Activity activity = openAtPage2(p);
            // The newest row before the click is saved, so the test can show that nothing is
            // inserted during the wait.
            Uri before = newestRow(activity);
            activity.findViewById(p.download).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The loading dialog cannot be dismissed by the user during the wait.
            assertFalse(shadowOf(dialog).isCancelable());

            // At 2999 ms the dialog is still up and no row has been written, so the save does not
            // run early.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertTrue(dialog.isShowing());
            assertEquals(before, newestRow(activity));
            // The last millisecond reaches 3000 ms, at which point the dialog closes and the save
            // has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(dialog.isShowing());

            Uri saved = newestRow(activity);
            assertNotEquals(before, saved);
            assertEquals("image/jpeg", column(activity, saved, MediaStore.MediaColumns.MIME_TYPE));
            assertEquals("Pictures/iPhone 15 Plus Wallpaper", column(activity, saved, MediaStore.MediaColumns.RELATIVE_PATH));
            assertColour(colour(activity, p.list.get().get(2)), written(activity, saved));
            // The pager's name is the failure message, so a mismatch shows which pager did not
            // toast.
            assertEquals(p.type.getSimpleName(), SAVED, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withAnInterstitialLoadedTheAdShowsAndItsCloseSavesThePageOnScreenAndLoadsANewAd() throws IOException {
        for (Pager p : PAGERS) {
            ShadowToast.reset();
            // A new InterstitialAd for each pager, so the loaded ad can be told apart from the one
            // loaded after the save.
            InterstitialAd ad = new InterstitialAd();
            InterstitialLoader.interstitialAd = ad;
            Activity activity = openAtPage2(p);
            activity.findViewById(p.download).performClick();
            // After the same 3 second wait, the ad path runs in place of the direct save.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // A set contentCallback shows that the screen attached its full-screen callback to
            // this ad.
            assertNotNull(p.type.getSimpleName(), ad.contentCallback);
            Uri saved = newestRow(activity);
            assertEquals("Pictures/iPhone 15 Plus Wallpaper", column(activity, saved, MediaStore.MediaColumns.RELATIVE_PATH));
            assertColour(colour(activity, p.list.get().get(2)), written(activity, saved));
            assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
            assertNotNull(InterstitialLoader.interstitialAd);
            // Another ad is loaded after the save, so interstitialAd is not left holding the ad
            // that was just used.
            assertNotSame(ad, InterstitialLoader.interstitialAd);
        }
    }

    /** A media store whose new rows open no stream (openOutputStream gives null). */
    public static final class NoStreamMediaStore extends ContentProvider {
        /**
         * Returning true lets the provider take the media authority when it is registered.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Queries return null, so newestRow cannot be used against this provider. The test never
         * calls it in this mode.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Every insert succeeds and returns row 999 under the given uri. Any failure therefore
         * comes from opening or writing the stream, not from the insert.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 999); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        /**
         * With no file descriptor, openOutputStream on the new row has no stream for the screen to
         * write to.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) { return null; }
    }

    @Test
    public void aFailedOrMissingStreamToastsErrorSavingWallpaperWithOrWithoutAnAd() {
        // The failing-close case runs first. The provider registered for the null-stream case
        // stays in place for the rest of the test, so the order cannot be swapped.
        for (boolean nullStream : new boolean[] {false, true}) {
            if (nullStream) {
                // Registering under MediaStore.AUTHORITY sends the screens' media inserts and
                // stream opens to NoStreamMediaStore.
                Robolectric.setupContentProvider(NoStreamMediaStore.class, MediaStore.AUTHORITY);
            }
            for (Pager p : PAGERS) {
                for (boolean withAd : new boolean[] {false, true}) {
                    ShadowToast.reset();
                    // Both download paths are covered: the direct path when no ad is loaded, and
                    // the ad path when one is.
                    InterstitialLoader.interstitialAd = withAd ? new InterstitialAd() : null;
                    Activity activity = open(p.type, new Intent());
                    // In the null-stream case the provider already fails every write, so no
                    // failing stream is registered.
                    if (!nullStream) {
                        failNextWrite(activity);
                    }
                    activity.findViewById(p.download).performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    // The message names the pager, the ad case and the stream case, so a failing
                    // combination can be found.
                    assertEquals(p.type.getSimpleName() + " ad " + withAd + " null " + nullStream, ERROR, ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }
}
