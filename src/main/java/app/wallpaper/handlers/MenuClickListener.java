/*
 * Dispatches four actions on kind, each casting the Object target to the type that action needs.
 * Kind 0 shares a text link from AboutFragment. Kind 1 shows a non-cancelable loading dialog on
 * Cat_page4 and, after three seconds, runs a DialogDismisser and a SaveWallpaperTask. Kind 2 opens
 * Cat_rec1 from CategoriesFragment. Any other kind opens the app's store page from MainActivity.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvatra.iphone15pluswallpaper.Cat_page4;
import com.zenvatra.iphone15pluswallpaper.Cat_rec1;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.MainActivity;
import com.zenvatra.iphone15pluswallpaper.R;

public final class MenuClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * kind and target must match, for example kind 1 with a Cat_page4. A mismatch throws
     * ClassCastException on click, not here.
     */
    public MenuClickListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutFragment aboutFragment = (AboutFragment) target;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=com.example.app");
                // The chooser asks the user to pick a sharing app and titles the sheet "Share
                // Via".
                aboutFragment.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                return;
            }
            case 1: {
                Cat_page4 catPage4 = (Cat_page4) target;
                Dialog dialog = new Dialog(catPage4);
                // The no-title feature has to come before setContentView. A
                // transparent background and WRAP_CONTENT follow, as in the other loading dialogs.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.load_dailod);
                // Non-cancelable, so back presses and outside taps do not close it; it stays up
                // until it is dismissed from code.
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(colorDrawable);
                // The window's current attributes are copied first, so only width and height
                // change.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                dialog.show();
                // Both runnables are posted with a 3000 ms delay on new Handlers bound to this
                // thread's looper. They run in post order, the DialogDismisser first.
                new Handler().postDelayed(new DialogDismisser(dialog, 3), 3000);
                new Handler().postDelayed(new SaveWallpaperTask(1, catPage4), 3000);
                return;
            }
            case 2: {
                CategoriesFragment categoriesFragment = (CategoriesFragment) target;
                categoriesFragment.startActivity(new Intent(categoriesFragment.getActivity(), Cat_rec1.class));
                return;
            }
        }
            // Any kind other than 0, 1 or 2 treats target as MainActivity.
            MainActivity mainActivity = (MainActivity) target;
            // The market: URI needs a store app to handle it. Without one, the store's web page
            // opens instead.
            try {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
            }

    }
}
