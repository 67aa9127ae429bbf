// Stand-in for AndroidX FragmentActivity (own small code over android.app.Activity): see README, stubs/.
package androidx.fragment.app;

import android.app.Activity;

/** An activity that hosts fragments through its FragmentManager. */
public class FragmentActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(new FragmentHostCallback(this));
        }
        return fragmentManager;
    }
}
