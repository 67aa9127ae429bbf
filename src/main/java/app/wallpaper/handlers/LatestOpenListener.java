/*
 * Click listener bound to one slide of the home fragment's slider adapter. On click it builds an
 * explicit Intent from that adapter's context, starts the pager screen, then replaces the default
 * transition with the fade enter and exit pair.
 */
package app.wallpaper.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Latest_Pager;
import com.zenvatra.iphone15pluswallpaper.R;

/**
 * Opens Latest_Pager for the tapped slide, passing its position under the "image" extra.
 */
public final class LatestOpenListener implements View.OnClickListener {
    public final com.zenvatra.iphone15pluswallpaper.HomeFragment.WallpaperSliderAdapter adapter;
    public final int position;

    public LatestOpenListener(com.zenvatra.iphone15pluswallpaper.HomeFragment.WallpaperSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Latest_Pager.class);
        intent.putExtra("image", position);
        // overridePendingTransition only affects the start just requested, so it must come right
        // after startActivity. The cast on it needs adapter.context to be an Activity, or a
        // ClassCastException is thrown after the pager has started.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
