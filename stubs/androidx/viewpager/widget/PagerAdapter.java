// Stand-in for AndroidX PagerAdapter (own small code over android.view): see README, stubs/.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a ViewPager's pages: instantiateItem adds page position to the container and returns its key. */
public abstract class PagerAdapter {
    public abstract int getCount();

    /**
     * Abstract here; in AndroidX it has a default that throws UnsupportedOperationException unless
     * overridden.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
