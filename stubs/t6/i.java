// Stand-in for Material Snackbar's action click (own small code over android.view): see README, stubs/.
package t6;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The action click of a snackbar: runs the action's listener with the view, then dismisses the snackbar. */
public final class i implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public i(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
