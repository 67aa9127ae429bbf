/*
 * Runnable posted to close a dialog later. The mode is stored, but case 0 falls into default, so
 * run dismisses the dialog for every mode value.
 */
package app.wallpaper.handlers;

import android.app.Dialog;

public final class DialogDismisser implements Runnable {
    public final int mode;
    public final Dialog dialog;

    public DialogDismisser(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
            default:
                dialog.dismiss();
                return;
        }
    }
}
