// Stand-in for Material BaseTransientBottomBar (own small code over android.widget): see README, stubs/.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A bar (i_2, holding the content as child 0) shown at the bottom of its parent for a duration (k). */
public class BaseTransientBottomBar {

    /** The bar as the snackbar manager sees it: show() adds it to its parent, dismiss removes it. */
    public final class c implements g_2.b_2 {
        @Override
        public void show() {
            if (i_2.getParent() == null) {
                parent.addView(i_2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            g_2.b().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            if (i_2.getParent() != null) {
                ((ViewGroup) i_2.getParent()).removeView(i_2);
            }
            g_2.b().onDismissed(this);
        }
    }

    private final ViewGroup parent;
    /** The bar view. */
    public final ViewGroup i_2;
    /** The duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int k;
    /** The manager's callback for this bar. */
    public final c t = new c();

    public BaseTransientBottomBar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.i_2 = new FrameLayout(context);
        this.i_2.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        this.i_2.addView(content);
    }

    /** The duration. */
    public int g() {
        return k;
    }

    /** Dismisses the bar with the event: through the manager when it is queued there, else by removing it. */
    public void dispatchDismiss(int event) {
        if (!g_2.b().dismiss(t, event)) {
            t.dismiss(event);
        }
    }
}
