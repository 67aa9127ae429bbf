// Stand-in for Material Snackbar's action click (own small code over android.view): see README, stubs/.
package com.google.android.material.snackbar;

import android.view.View;

/** The action click of a snackbar: runs the action's listener with the view, then dismisses the snackbar. */
public final class SnackbarActionClickListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
