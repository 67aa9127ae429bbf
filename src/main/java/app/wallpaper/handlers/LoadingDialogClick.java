/*
 * Click handler for the two pager screens: mode 0 expects a Latest_Pager and every other mode a
 * View_pager, and any other activity type throws ClassCastException. Each branch shows the same
 * untitled, non-cancelable, transparent, wrap-content loading dialog. It then posts a dialog
 * dismisser and a DelayedWallpaperTask, both 3000 ms out, with kind 3 or 4 matching the screen.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvatra.iphone15pluswallpaper.Latest_Pager;
import com.zenvatra.iphone15pluswallpaper.R;
import com.zenvatra.iphone15pluswallpaper.View_pager;

import androidx.appcompat.app.AppCompatActivity;

public final class LoadingDialogClick implements View.OnClickListener {

    /**
     * Only 0 is special; any other value, such as 1 or -1, takes the View_pager branch.
     */
    public final int mode;
    public final AppCompatActivity target;

    public LoadingDialogClick(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Shows a loading dialog; after three seconds it is dismissed and the pager's task runs.
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Latest_Pager activity = (Latest_Pager) target;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.load_dailod);
                // Non-cancelable, so the user cannot dismiss it before the delayed save or ad
                // runs.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Starts from the window's own attributes, so only the size fields below change.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
                dialog.show();
                new Handler().postDelayed(new DialogDismisser(dialog, 0), 3000L);
                // Kind 3 in DelayedWallpaperTask casts its payload to Latest_Pager, which matches
                // this branch.
                new Handler().postDelayed(new DelayedWallpaperTask(3, activity), 3000L);
            }
            default -> {
                View_pager activity = (View_pager) target;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.load_dailod);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
                dialog.show();
                new Handler().postDelayed(new DialogDismisser(dialog, 1), 3000L);
                // Kind 4 casts to View_pager; a mismatch would only fail when the task runs, three
                // seconds after the click.
                new Handler().postDelayed(new DelayedWallpaperTask(4, activity), 3000L);
            }
        }
    }
}
