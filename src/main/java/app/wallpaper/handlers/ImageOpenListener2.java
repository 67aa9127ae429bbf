/*
 * Opens a pager screen for a tapped thumbnail. It starts the activity with the context held by the
 * adapter, then overrides the transition with a fade pair.
 */
package app.wallpaper.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatra.iphone15pluswallpaper.Cat_page2;
import com.zenvatra.iphone15pluswallpaper.Cat_rec2;
import com.zenvatra.iphone15pluswallpaper.HomeFragment;
import com.zenvatra.iphone15pluswallpaper.R;
import com.zenvatra.iphone15pluswallpaper.View_pager;

/**
 * Kind 0 expects Cat_rec2.CatAdapter and opens Cat_page2. Any other kind expects
 * HomeFragment.ThumbnailAdapter and opens View_pager. The position travels as the "image" extra.
 */
public final class ImageOpenListener2 implements View.OnClickListener {

    public final int kind;
    /**
     * Held only for its context field. kind decides which adapter class it is cast to.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured when the listener is created, not read back from the view on click.
     */
    public final int position;

    public ImageOpenListener2(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Cat_rec2.CatAdapter catAdapter = (Cat_rec2.CatAdapter) adapter;

                Context context = catAdapter.context;
                Intent intent = new Intent(context, Cat_page2.class);
                intent.putExtra("image", position);
                // The transition is overridden only after startActivity, so it affects this new
                // activity.
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            }
        }
            // Any kind other than 0 takes this branch, and the cast fails unless adapter is a
            // HomeFragment.ThumbnailAdapter.
            HomeFragment.ThumbnailAdapter thumbnailAdapter = (HomeFragment.ThumbnailAdapter) adapter;

            Context context2 = thumbnailAdapter.context;
            Intent intent2 = new Intent(context2, View_pager.class);
            intent2.putExtra("image", position);
            context2.startActivity(intent2);

            ((Activity) context2).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
