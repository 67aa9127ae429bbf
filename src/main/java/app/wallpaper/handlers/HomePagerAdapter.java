/*
 * Supplies three fragment pages and their tab titles to a ViewPager: Home, Categories and About.
 */
package app.wallpaper.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.HomeFragment;

public final class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // Must stay in step with the position checks in getItem and getPageTitle, which treat
        // every position from 2 up as About.
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        // Builds a new fragment on each call; FragmentPagerAdapter calls getItem only when its
        // FragmentManager holds no fragment for that page.
        if (position == 0) {
            return new HomeFragment();
        }
        if (position == 1) {
            return new CategoriesFragment();
        }
        return new AboutFragment();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Home";
        }
        if (position == 1) {
            return "Categories";
        }
        return "About";
    }
}
