// Stand-in for AndroidX FragmentManager (own small code over android.view): see README, stubs/.
package androidx.fragment.app;

import android.view.ViewGroup;

/** Attaches fragments' views to containers and detaches them again. */
public class y {
    final u_2 host;

    y(u_2 host) {
        this.host = host;
    }

    /** Attaches the fragment to the host and adds its view, made by onCreateView with the host's inflater, to the container. */
    void attach(Fragment fragment, ViewGroup container) {
        fragment.y = host;
        if (fragment.view == null) {
            fragment.view = fragment.onCreateView(host.f.getLayoutInflater(), container, null);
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
