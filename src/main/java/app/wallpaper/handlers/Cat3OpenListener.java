/*
 * Click listener bound to one adapter position. On click it builds an explicit Intent from the
 * adapter's context, starts the page, then replaces the default transition with the fade enter and
 * exit pair.
 */
package app.wallpaper.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_page3;
import com.zenvatra.iphone15pluswallpaper.Cat_rec3;
import com.zenvatra.iphone15pluswallpaper.R;

/**
 * Opens Cat_page3 for the tapped image, passing its position under the "image" extra.
 */
public final class Cat3OpenListener implements View.OnClickListener {
    public final Cat_rec3.CatAdapter adapter;
    public final int position;

    public Cat3OpenListener(Cat_rec3.CatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Cat_page3.class);
        intent.putExtra("image", position);
        // overridePendingTransition applies to the activity start just made, so it must follow
        // startActivity. The cast on it needs adapter.context to be an Activity, or a
        // ClassCastException is thrown after the page has already been started.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
