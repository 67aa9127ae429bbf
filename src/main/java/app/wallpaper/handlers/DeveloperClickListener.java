/*
 * Click handler whose kind picks the action. Kind 0 casts target to AboutFragment and opens the
 * developer's store page with a VIEW intent. Any other kind casts target to CategoriesFragment and
 * starts Cat_rec3.
 */
package app.wallpaper.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec3;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;

public final class DeveloperClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * target is typed Object, so a kind that does not match the target's type shows up only as a
     * ClassCastException on click.
     */
    public DeveloperClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutFragment aboutFragment = (AboutFragment) target;
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000")));
                return;
            }
        }
            CategoriesFragment categoriesFragment = (CategoriesFragment) target;

            categoriesFragment.startActivity(new Intent(categoriesFragment.getActivity(), Cat_rec3.class));
    }
}
