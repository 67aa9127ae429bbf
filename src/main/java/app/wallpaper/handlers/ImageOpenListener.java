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
 * Opens the full view of a tapped thumbnail and passes imageRes as the "image" extra. Kind 0
 * expects Cat_rec1.CatAdapter and opens Cat_page1. Any other kind expects
 * CategoriesFragment.CategoryAdapter and opens Recent_Pager.
 */
public final class ImageOpenListener implements View.OnClickListener {

    public final RecyclerView.Adapter holder;
    public final int imageRes;
    public final int kind;

    public ImageOpenListener(RecyclerView.Adapter holder, int imageRes, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.imageRes = imageRes;
    }

    @Override
    public void onClick(View view) {
        int n2 = imageRes;
        switch (kind) {
            case 0: {
                Cat_rec1.CatAdapter catAdapter = (Cat_rec1.CatAdapter) holder;

                Context context = catAdapter.context;
                Intent intent = new Intent(context, Cat_page1.class);
                intent.putExtra("image", n2);
                // overridePendingTransition must follow startActivity for the fade to apply. The
                // cast needs the adapter's context to be an Activity.
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            }
        }
            CategoriesFragment.CategoryAdapter categoryAdapter = (CategoriesFragment.CategoryAdapter) holder;

            Context context2 = categoryAdapter.context;
            Intent intent2 = new Intent(context2, Recent_Pager.class);
            intent2.putExtra("image", n2);
            context2.startActivity(intent2);

            ((Activity) context2).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
