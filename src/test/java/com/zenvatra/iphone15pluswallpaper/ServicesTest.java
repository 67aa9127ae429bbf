/*
 * Checks how MainActivity, the splash screen and the category screens use ads, consent and in-app
 * updates. Static switches on MobileAds, ConsentInformation and AppUpdateManager select success or
 * failure, and counters and fields show what happened. Consent decides when ads are initialised.
 * Native templates and banners are expected to show content when loads succeed and to stay empty
 * when they fail. The interstitial is loaded at the splash screen and again after a save. Update
 * tests push install states into MainActivity's appUpdateManager and search the whole window for
 * the prompt.
 */
package com.zenvatra.iphone15pluswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.wallpaper.handlers.ConsentUpdatedListener;
import app.wallpaper.handlers.InterstitialLoader;
import app.wallpaper.handlers.MobileAdsInitListener;
import play.install.InstallStateValue;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Ads, consent and in-app update through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * CAT_RECS, CAT_TEMPLATES and CAT_BANNERS line up by index, giving each category screen's
     * native template id and banner id.
     */
    private static final List<Class<? extends Activity>> CAT_RECS = List.of(Cat_rec1.class, Cat_rec2.class, Cat_rec3.class, Cat_rec4.class);
    private static final int[] CAT_TEMPLATES = {R.id.native_cat1, R.id.native_cat2, R.id.native_cat3, R.id.native_cat4};
    private static final int[] CAT_BANNERS = {R.id.catad1, R.id.catad2, R.id.catad3, R.id.catad4};

    /**
     * The switches and the interstitial are static, so each test restores the defaults and later
     * tests start with ads allowed, loads succeeding and no update available.
     */
    @After
    public void resetSwitches() {
        MobileAds.failLoads = false;
        MobileAds.initCalls = 0;
        ConsentInformation.denyAds = false;
        AppUpdateManager.updateAvailable = false;
        AppUpdateComponentHolder.component = null;
        InterstitialLoader.interstitialAd = null;
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertPlaceholderAd(View root, int templateId) {
        TemplateView template = root.findViewById(templateId);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The template must be visible and its headline must show the loaded ad's text, which
        // shows a load result was bound to it.
        assertEquals("Placeholder ad", template.headlineView.getText().toString());
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text matches
     * exactly, or null if there is none.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View decor(Activity activity) {
        // Searching from the decor view covers everything in the window, including views placed
        // outside the content layout.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void consentUpdateInitialisesAdsOnce() {
        MainActivity main = main();
        // Consent allows ads by default, so ads are initialised during startup.
        assertTrue(main.consentInformation.canRequestAds());
        assertTrue(main.adsInitialized.get());

        // A second consent update must not start initialisation again once ads are initialised, so
        // the init count does not change.
        int calls = MobileAds.initCalls;
        new ConsentUpdatedListener(main).onConsentInfoUpdateSuccess();
        assertEquals(calls, MobileAds.initCalls);
    }

    @Test
    public void adsWaitUntilTheyMayBeRequestedEvenAfterAFormError() {
        // With ads denied, startup must not initialise the ads SDK.
        ConsentInformation.denyAds = true;
        MainActivity main = main();
        assertFalse(main.adsInitialized.get());

        ConsentInformation.denyAds = false;
        int calls = MobileAds.initCalls;
        // Even when the form is dismissed with an error, ads start as soon as consent allows them,
        // and exactly one more init call is made.
        new MobileAdsInitListener(main).onConsentFormDismissed(new FormError(2, "form failed"));
        assertTrue(main.adsInitialized.get());
        assertEquals(calls + 1, MobileAds.initCalls);
    }

    @Test
    public void everyScreenFillsItsNativeTemplate() {
        MainActivity main = main();
        assertPlaceholderAd(decor(main), R.id.native_template4);
        // Changing tabs and then idling lets the new page's fragment attach and load its template.
        main.viewPager.setCurrentItem(1);
        idle();
        assertPlaceholderAd(decor(main), R.id.native_template2);
        assertPlaceholderAd(decor(main), R.id.native_template3);
        main.viewPager.setCurrentItem(2);
        idle();
        assertPlaceholderAd(decor(main), R.id.native_template);

        // Each category screen fills its own template id from CAT_TEMPLATES.
        for (int i = 0; i < CAT_RECS.size(); i++) {
            Activity cat = Robolectric.buildActivity(CAT_RECS.get(i)).setup().get();
            assertPlaceholderAd(decor(cat), CAT_TEMPLATES[i]);
        }
    }

    @Test
    public void categoryScreensLoadTheirBanners() {
        for (int i = 0; i < CAT_RECS.size(); i++) {
            Activity cat = Robolectric.buildActivity(CAT_RECS.get(i)).setup().get();
            AdView banner = cat.findViewById(CAT_BANNERS[i]);
            assertEquals(View.VISIBLE, banner.getVisibility());
            // A banner that loaded shows the text "Ad".
            assertEquals("Ad", banner.getText().toString());
        }
    }

    @Test
    public void failedLoadsLeaveTemplateAndBannerEmpty() {
        // Every load fails from here on, so the template is hidden and the banner stays without
        // text.
        MobileAds.failLoads = true;
        Cat_rec1 cat = Robolectric.buildActivity(Cat_rec1.class).setup().get();
        assertEquals(View.GONE, cat.findViewById(R.id.native_cat1).getVisibility());
        assertEquals("", ((AdView) cat.findViewById(R.id.catad1)).getText().toString());
    }

    @Test
    public void interstitialLoadsAtSplashAndAgainAfterTheSaveItLeadsTo() {
        // Starting the splash screen alone loads the first interstitial.
        Robolectric.buildActivity(Splash_screen.class).setup();
        InterstitialAd first = InterstitialLoader.interstitialAd;
        assertNotNull(first);

        // The page is only created, not resumed, because the download is driven by a direct click.
        Cat_page1 page = Robolectric.buildActivity(Cat_page1.class, new Intent().putExtra("image", 0)).create().get();
        ShadowContentResolver resolver = shadowOf(page.getContentResolver());
        // Fixes the id counter so the save's insert lands on row 1, where a ByteArrayOutputStream
        // accepts the bytes and the save succeeds.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new ByteArrayOutputStream());
        ((ImageView) page.findViewById(R.id.cat_download1)).performClick();
        // The 3 seconds cover the loading wait. With an ad loaded, the save toast and the new ad
        // both appear by the end of this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("Wallpaper Saved to Gallery", ShadowToast.getTextOfLatestToast());
        assertNotNull(InterstitialLoader.interstitialAd);
        assertNotSame(first, InterstitialLoader.interstitialAd);
    }

    @Test
    public void failedInterstitialLoadLeavesNone() {
        // The first load succeeds and stores an ad.
        InterstitialLoader.loadInterstitial(Robolectric.buildActivity(Activity.class).get());
        assertNotNull(InterstitialLoader.interstitialAd);
        MobileAds.failLoads = true;
        InterstitialLoader.loadInterstitial(Robolectric.buildActivity(Activity.class).get());
        // A failed load clears the stored ad and does not keep the previous one.
        assertNull(InterstitialLoader.interstitialAd);
    }

    @Test
    public void noUpdateByDefault() {
        MainActivity main = main();
        // With no update available, startup starts no activity for a result.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void availableUpdateStartsTheFlowAndACancelToasts() {
        AppUpdateManager.updateAvailable = true;
        MainActivity main = main();
        ShadowActivity.IntentForResult flow = shadowOf(main).getNextStartedActivityForResult();
        // The update flow is started for a result with request code 100, which is the code the
        // screen's result handling uses.
        assertEquals(100, flow.requestCode);

        // Cancelling the flow must give the "Cancel" toast.
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedUpdateOffersInstallThatCompletesIt() {
        MainActivity main = main();
        // This first pushed state must not show the prompt. Only the second state does.
        main.appUpdateManager.push(new InstallStateValue(2, 10, 100, 0, main.getPackageName()));
        assertNull(findText(decor(main), "New app is ready!"));

        main.appUpdateManager.push(new InstallStateValue(11, 100, 100, 0, main.getPackageName()));
        assertNotNull(findText(decor(main), "New app is ready!"));
        Button install = (Button) findText(decor(main), "Install");
        // Clicking Install must complete the update and remove the prompt.
        install.performClick();
        idle();
        assertTrue(main.appUpdateManager.completed);
        assertNull(findText(decor(main), "New app is ready!"));
    }

    @Test
    public void installStatesAreIgnoredAfterDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // After destroy, a state that would normally show the prompt must be ignored.
        controller.pause().stop().destroy();
        main.appUpdateManager.push(new InstallStateValue(11, 100, 100, 0, main.getPackageName()));
        assertNull(findText(decor(main), "New app is ready!"));
    }
}
