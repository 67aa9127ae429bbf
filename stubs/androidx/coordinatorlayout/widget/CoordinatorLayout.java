// Stand-in for AndroidX CoordinatorLayout (own small code: a FrameLayout): see README, stubs/.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A top-level layout that stacks its children; a snackbar shown for a view inside goes here. */
public class CoordinatorLayout extends FrameLayout {
    /**
     * Only FrameLayout stacking; AndroidX also runs child Behaviors.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
