/*
 * Click handler whose int mode picks one of three actions on an untyped target. Modes 0 and 1 show
 * a non-cancelable, untitled, transparent loading dialog over a Cat_page1 or Recent_Pager. They
 * then post two 3000 ms tasks on the calling thread's looper: a DialogDismisser, and then a
 * WallpaperActionRunnable (mode 0 or 5) that shows an interstitial or saves the wallpaper. Any
 * other mode toggles whether a password field shows its text.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_page1;
import com.zenvatra.iphone15pluswallpaper.R;
import com.zenvatra.iphone15pluswallpaper.Recent_Pager;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * mode fixes the runtime type target must have: 0 needs Cat_page1, 1 needs Recent_Pager, and
     * any other value needs inputs.PasswordFieldHolder. A mismatch throws ClassCastException in
     * onClick.
     */
    public final int mode;
    public final Object target;

    public MultiClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Cat_page1 cat1 = (Cat_page1) target;
                Dialog dialog = new Dialog(cat1);
                // Window features must be requested before setContentView.
                dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.load_dailod);
                // Not cancelable, so back presses and outside taps cannot close the dialog. Only
                // the posted DialogDismisser does.
                dialog.setCancelable(false);
                // Starts from a copy of the window's current attributes and overrides only width
                // and height, so the dialog sizes to its layout and keeps every other window
                // setting.
                android.view.WindowManager.LayoutParams attributes = new android.view.WindowManager.LayoutParams();
                // A transparent window background leaves only the load_dailod layout visible, with
                // no default dialog frame around it.
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
                attributes.copyFrom(dialog.getWindow().getAttributes());
                attributes.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(attributes);
                dialog.show();
                // Both tasks are posted with the same 3000 ms delay on the same looper. The
                // dismiss is queued first, so the dialog is closed before the save or ad step
                // runs.
                new android.os.Handler().postDelayed(new DialogDismisser(dialog, 0), 3000L);

                // Chain the next delayed action
                new android.os.Handler().postDelayed(new WallpaperActionRunnable(0, cat1), 3000L);
                break;
            case 1:
                Recent_Pager recent = (Recent_Pager) target;
                Dialog loadingDialog = new Dialog(recent);
                loadingDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.load_dailod);
                loadingDialog.setCancelable(false);
                android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
                loadingDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
                params.copyFrom(loadingDialog.getWindow().getAttributes());
                params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                loadingDialog.getWindow().setAttributes(params);
                loadingDialog.show();
                // DialogDismisser ignores its mode, so 1 here dismisses exactly like 0 does in the
                // branch above.
                new android.os.Handler().postDelayed(new DialogDismisser(loadingDialog, 1), 3000L);

                // Chain the next delayed action
                new android.os.Handler().postDelayed(new WallpaperActionRunnable(5, recent), 3000L);
                break;
            default:
                // Any mode other than 0 or 1 lands here, for example 2 or -1.
                inputs.PasswordFieldHolder holder = (inputs.PasswordFieldHolder) target;
                // A holder without a field makes the click do nothing, not even a refresh.
                if (holder.passwordField != null) {
                    // getSelectionEnd returns -1 when the field has no selection, and the check
                    // below skips that case.
                    int selection = holder.passwordField.getSelectionEnd();
                    // The text counts as hidden only while a PasswordTransformationMethod is
                    // installed. A null or any other method counts as shown, so the next tap hides
                    // the text.
                    boolean hidden = holder.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // Toggle visibility
                    holder.passwordField.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());

                    // Restore cursor
                    if (selection >= 0) {
                        // Puts the cursor back at the offset saved before the toggle. For example,
                        // a cursor after the 5th of 8 characters stays at offset 5.
                        holder.passwordField.setSelection(selection);
                    }

                    holder.refresh();
                }
                break;
        }
    }
}
