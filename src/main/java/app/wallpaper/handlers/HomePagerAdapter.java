package app.wallpaper.handlers;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.y;

public final class HomePagerAdapter extends c0_2 {

    public HomePagerAdapter(y fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // Must match the titles below. Any position from 2 upward is titled "About".
        return 3;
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
