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
 * HomeFragment.ThumbnailAdapter and opens View_pager. imageRes travels as the "image" extra.
 */
public final class ImageOpenListener2 implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter holder;
    public final int imageRes;

    public ImageOpenListener2(RecyclerView.Adapter holder, int imageRes, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.imageRes = imageRes;
    }

    @Override
    public void onClick(View view) {
        int n2 = imageRes;
        switch (kind) {
            case 0: {
                Cat_rec2.CatAdapter catAdapter = (Cat_rec2.CatAdapter) holder;

                Context context = catAdapter.context;
                Intent intent = new Intent(context, Cat_page2.class);
                intent.putExtra("image", n2);
                // overridePendingTransition must follow startActivity for the fade to apply. The
                // adapter's context must be an Activity, or the cast throws.
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            }
        }
            HomeFragment.ThumbnailAdapter thumbnailAdapter = (HomeFragment.ThumbnailAdapter) holder;

            Context context2 = thumbnailAdapter.context;
            Intent intent2 = new Intent(context2, View_pager.class);
            intent2.putExtra("image", n2);
            context2.startActivity(intent2);

            ((Activity) context2).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
