package app.wallpaper.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Latest_Pager;
import com.zenvatra.iphone15pluswallpaper.R;

/**
 * Opens Latest_Pager for the tapped slide, passing its resource id under the "image" extra.
 */
public final class LatestOpenListener implements View.OnClickListener {
    public final com.zenvatra.iphone15pluswallpaper.HomeFragment.WallpaperSliderAdapter holder;
    public final int imageRes;

    public LatestOpenListener(com.zenvatra.iphone15pluswallpaper.HomeFragment.WallpaperSliderAdapter holder, int imageRes) {
        this.holder = holder;
        this.imageRes = imageRes;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(holder.context, Latest_Pager.class);
        i.putExtra("image", imageRes);
        // The adapter's context must be an Activity, because the fade transition that follows
        // casts it.
        holder.context.startActivity(i);
        ((Activity) holder.context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
