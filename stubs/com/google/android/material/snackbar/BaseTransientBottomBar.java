// Stand-in for Material BaseTransientBottomBar (own small code over android.widget): see README, stubs/.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A bar (view, holding the content as child 0) shown at the bottom of its parent for a duration. */
public class BaseTransientBottomBar {
    /** The durations: shown until dismissed, and short. */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;

    /** The events a bar is dismissed with. */
    public abstract static class BaseCallback {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;
    }

    /** The bar as the snackbar manager sees it: show() adds it to its parent, dismiss removes it. */
    public final class ManagerCallback implements SnackbarManager.Callback {
        @Override
        public void show() {
            // Adds the view at once here, while Material's bar animates it in and tells the
            // manager it is shown when the animation ends.
            if (view.getParent() == null) {
                parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            SnackbarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            SnackbarManager.getInstance().onDismissed(this);
        }
    }

    private final ViewGroup parent;
    /** The bar view. */
    public final ViewGroup view;
    /** The duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int duration;
    /** The manager's callback for this bar. */
    public final ManagerCallback managerCallback = new ManagerCallback();

    /**
     * contentViewCallback goes unused here, while Material's bar uses it to animate the content in
     * and out.
     */
    public BaseTransientBottomBar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        this.view.addView(content);
    }

    /** The duration. */
    public int getDuration() {
        return duration;
    }

    /** Dismisses the bar with the event: through the manager when it is queued there, else by removing it. */
    public void dispatchDismiss(int event) {
        if (!SnackbarManager.getInstance().dismiss(managerCallback, event)) {
            managerCallback.dismiss(event);
        }
    }
}
