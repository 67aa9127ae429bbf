/*
 * Starts a full-view activity for one tapped thumbnail. The adapter supplies the Context, the
 * position travels as an int extra, and a fade pair replaces the default transition.
 */
package app.wallpaper.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatra.iphone15pluswallpaper.Cat_page1;
import com.zenvatra.iphone15pluswallpaper.Cat_rec1;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.R;
import com.zenvatra.iphone15pluswallpaper.Recent_Pager;

/**
 * Opens the full view of a tapped thumbnail and passes its position as the "image" extra. Kind 0
 * expects Cat_rec1.CatAdapter and opens Cat_page1. Any other kind expects
 * CategoriesFragment.CategoryAdapter and opens Recent_Pager.
 */
public final class ImageOpenListener implements View.OnClickListener {

    /**
     * Only its context field is read. kind decides which adapter class it is cast to.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured at construction and not read from the view at click time.
     */
    public final int position;
    public final int kind;

    public ImageOpenListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Cat_rec1.CatAdapter catAdapter = (Cat_rec1.CatAdapter) adapter;

                Context context = catAdapter.context;
                Intent intent = new Intent(context, Cat_page1.class);
                intent.putExtra("image", position);
                // The next line casts this context to Activity, so an adapter built with a
                // non-Activity context throws ClassCastException after the activity has already
                // been started.
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            }
        }
            // Every kind other than 0, for example 1, lands here.
            CategoriesFragment.CategoryAdapter categoryAdapter = (CategoriesFragment.CategoryAdapter) adapter;

            Context context2 = categoryAdapter.context;
            Intent intent2 = new Intent(context2, Recent_Pager.class);
            intent2.putExtra("image", position);
            context2.startActivity(intent2);

            ((Activity) context2).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
