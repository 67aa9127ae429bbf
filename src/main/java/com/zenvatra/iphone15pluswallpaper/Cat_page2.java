/*
 * Displays the drawable ids from Cat_rec2.CatAdapter.getImageIds as a full-screen ViewPager
 * gallery, starting at the position given by the intent's "image" extra. ImagePagerAdapter builds
 * each page from full_view and fills it through Glide, while FadePageTransformer fades and scales
 * pages during a swipe. WallpaperPageListener uses the activity's public catImage field to attach
 * a wallpaper click listener for a position. The download button gets a CatLoadingDialogClick, and
 * the share button gets a ShareOrDropdownClick with index 0.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.handlers.CatLoadingDialogClick;
import app.wallpaper.handlers.ShareOrDropdownClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class Cat_page2 extends AppCompatActivity {

    public ImageView catImage;
    public static final int DEFAULT_INDEX = 0;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super so the fade animations override the default transition when this
        // activity finishes.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_page2);
        // With FLAG_LAYOUT_NO_LIMITS the window is not clipped to the screen, so content can
        // extend under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        findViewById(R.id.cat_download2).setOnClickListener(new CatLoadingDialogClick(this));

        findViewById(R.id.cat_share2).setOnClickListener(new ShareOrDropdownClick(0, this));

        Handler handler = new Handler();

        viewPager = findViewById(R.id.cat_page2);
        catImage = findViewById(R.id.cat_img2);
        LottieAnimationView animationView = findViewById(R.id.animationView);


        ViewPager.PageTransformer customPageTransformer = new FadePageTransformer();
        viewPager.setTransformer(customPageTransformer);

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, Cat_rec2.CatAdapter.getImageIds());
        viewPager.setAdapter(adapter);

        Intent intent = getIntent();
        // A missing extra falls back to DEFAULT_INDEX, which is 0.
        viewPager.setCurrentItem(intent.getIntExtra("image", DEFAULT_INDEX));

        viewPager.addOnPageChangeListener(new Cat_page2.WallpaperPageListener(this, animationView, handler));
    }

    public static final class FadePageTransformer implements ViewPager.PageTransformer {
        public FadePageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            // A page beyond one width on either side is made fully transparent.
            if (position < -1 || position > 1) {
                view.setAlpha(0.0F);

            } else if (position <= 0) {
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);

            } else if (position <= 1) {
                // The translation cancels the pager's own slide, so the incoming page stays in
                // place while it grows in. For example, position 0.5 gives translationX of minus
                // half the width, alpha 0.5 and scale 0.5.
                view.setTranslationX(-position * view.getWidth());
                view.setAlpha(1 - Math.abs(position));
                view.setScaleX(1 - Math.abs(position));
                view.setScaleY(1 - Math.abs(position));

            } else {
                view.setAlpha(0.0F);

            }

        }
    }

    public static final class ImagePagerAdapter extends PagerAdapter {

        public final ArrayList<Integer> imageIds;
        public final Context context;

        public ImagePagerAdapter(Context context, ArrayList<Integer> imageIds) {
            this.imageIds = imageIds;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page root from full_view is cast to LinearLayout, and the same view that
            // instantiateItem added is removed.
            container.removeView(((LinearLayout) object));
        }

        @Override
        public int getCount() {
            // The number of pages equals the number of ids; an empty list yields no pages.
            return this.imageIds.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing false keeps inflate from attaching the view; the explicit addView below
            // attaches it exactly once.
            View itemView = inflater.inflate(R.layout.full_view, container, false);
            ImageView imageView = itemView.findViewById(R.id.photo);
            // The resource id is loaded asynchronously by Glide and bound to this context's
            // lifecycle.
            Glide.with(this.context).load(this.imageIds.get(position)).into(imageView);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view as its key, so reference equality identifies
            // the page.
            return (view == object);
        }
    }

    public static final class WallpaperPageListener implements ViewPager.OnPageChangeListener {
        public final Cat_page2 page;
        public final LottieAnimationView animationView;
        public final Handler handler;

        public WallpaperPageListener(Cat_page2 page, LottieAnimationView animationView, Handler handler) {
            this.page = page;
            this.animationView = animationView;
            this.handler = handler;

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {

        }


        @Override
        public void onScrolled(float positionOffset, int position) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.page.getApplicationContext());

            // Every call swaps in a new listener, so a tap on catImage uses the most recent
            // position, through the process-wide WallpaperManager.
            this.page.catImage.setOnClickListener(new Page2WallpaperClickListener(this, wallpaperManager, position));
        }

    }

}
