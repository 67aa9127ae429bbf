package app.wallpaper.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_page4;
import com.zenvatra.iphone15pluswallpaper.Cat_rec4;
import com.zenvatra.iphone15pluswallpaper.R;

/**
 * Opens Cat_page4 for the tapped image, passing its resource id under the "image" extra.
 */
public final class Cat4OpenListener implements View.OnClickListener {

    public final Cat_rec4.ImageAdapter adapter;
    public final int imageRes;

    public Cat4OpenListener(Cat_rec4.ImageAdapter adapter, int imageRes) {
        this.adapter = adapter;
        this.imageRes = imageRes;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, Cat_page4.class);
        i.putExtra("image", imageRes);
        // The adapter's context must be an Activity, because the transition override that follows
        // casts it.
        adapter.context.startActivity(i);
        ((Activity) adapter.context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
