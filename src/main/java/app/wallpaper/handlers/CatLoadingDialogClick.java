/*
 * Click handler that puts up an untitled, non-cancelable, transparent loading dialog over a
 * Cat_page2 page and schedules two runnables three seconds later: one is given the dialog, the
 * other the page.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvatra.iphone15pluswallpaper.Cat_page2;
import com.zenvatra.iphone15pluswallpaper.R;

import pagetasks.CatPageTask;

public final class CatLoadingDialogClick implements View.OnClickListener {

    public final Cat_page2 catPage;

    public CatLoadingDialogClick(Cat_page2 catPage) {
        this.catPage = catPage;
    }

    // Shows a loading dialog; after three seconds it is dismissed and the page's task runs.
    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(catPage);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.load_dailod);
        // Not cancelable, so back presses and outside taps cannot close it before the delayed
        // runnables fire.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // copyFrom loads the window's current attributes first, so only width and height change
        // below, both to WRAP_CONTENT.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        // Both posts use 3000 ms; new Handler() binds to the calling thread's Looper, which is the
        // main thread for a click.
        new Handler().postDelayed(new DialogDismisser(dialog, 2), 3000L);
        new Handler().postDelayed(new CatPageTask(1, catPage), 3000L);
    }
}
