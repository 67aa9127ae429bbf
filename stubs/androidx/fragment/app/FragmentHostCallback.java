// Stand-in for AndroidX FragmentHostCallback (own small code over android.app): see README, stubs/.
package androidx.fragment.app;

import android.app.Activity;

/** The host of an activity's fragments. */
public class FragmentHostCallback {
    /** The activity. */
    public final Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        this.mActivity = activity;
    }
}
