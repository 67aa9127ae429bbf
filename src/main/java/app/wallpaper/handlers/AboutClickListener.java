/*
 * Click handler whose kind picks the action. Kind 0 treats target as AboutFragment and opens a web
 * page through a VIEW intent. Any other kind treats target as CategoriesFragment and starts
 * Cat_rec4 from that fragment's activity.
 */
package app.wallpaper.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvatra.iphone15pluswallpaper.Cat_rec4;
import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;

public final class AboutClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment target;

    public AboutClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutFragment aboutFragment = (AboutFragment) target;
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example/home")));
                return;
            }
        }
            // Every kind except 0 reaches this line. The cast throws ClassCastException if target
            // is not a CategoriesFragment.
            CategoriesFragment categoriesFragment = (CategoriesFragment) target;

            categoriesFragment.startActivity(new Intent(categoriesFragment.getActivity(), Cat_rec4.class));

    }
}
