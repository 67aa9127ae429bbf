// Stand-in for AndroidX FragmentManager (own small code over android.view): see README, stubs/.
package androidx.fragment.app;

import android.view.ViewGroup;

/** Attaches fragments' views to containers and detaches them again. */
public class FragmentManager {
    final FragmentHostCallback host;

    FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Attaches the fragment to the host and adds its view, made by onCreateView with the host's inflater, to the container. */
    void attach(Fragment fragment, ViewGroup container) {
        fragment.mHost = host;
        if (fragment.view == null) {
            // savedInstanceState is always null here, even where AndroidX would pass the
            // fragment's saved state on re-creation.
            fragment.view = fragment.onCreateView(host.mActivity.getLayoutInflater(), container, null);
        }
        if (fragment.view != null && fragment.view.getParent() == null) {
            container.addView(fragment.view);
        }
    }

    /** Removes the fragment's view from the container and drops it; the next attach makes a new one. */
    void detach(Fragment fragment, ViewGroup container) {
        if (fragment.view != null) {
            container.removeView(fragment.view);
            fragment.view = null;
        }
    }
}
