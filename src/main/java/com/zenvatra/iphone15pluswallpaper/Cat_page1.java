/*
 * Shows a full-screen, swipeable gallery of the drawable ids from Cat_rec1.CatAdapter.getImageIds,
 * opening at the index in the launching intent's "image" extra. ImagePagerAdapter inflates one
 * page per id and loads it with Glide, and FadePageTransformer animates pages as they move.
 * WallpaperPageListener reaches back into the activity to rebind the catImage click handler to a
 * wallpaper listener for a position. The download and share buttons get their own listeners, both
 * with index 0.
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

import app.wallpaper.handlers.MultiClickListener;
import app.wallpaper.handlers.ShareClearClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class Cat_page1 extends AppCompatActivity {

    public ImageView catImage;
    public static final int DEFAULT_INDEX = 0;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called after super so the fade pair replaces the default animation of the
        // finishing activity.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_page1);
        // Lets the window extend past the screen bounds, so images can draw behind the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        findViewById(R.id.cat_download1).setOnClickListener(new MultiClickListener(0, this));

        findViewById(R.id.cat_share1).setOnClickListener(new ShareClearClickListener(0, this));

        Handler handler = new Handler();

        viewPager = findViewById(R.id.cat_page1);
        catImage = findViewById(R.id.cat_img1);
        LottieAnimationView animationView = findViewById(R.id.animationView);


        ViewPager.PageTransformer customPageTransformer = new Cat_page1.FadePageTransformer();
        viewPager.setTransformer(customPageTransformer);

        Cat_page1.ImagePagerAdapter adapter = new Cat_page1.ImagePagerAdapter(this, Cat_rec1.CatAdapter.getImageIds());
        viewPager.setAdapter(adapter);

        Intent intent = getIntent();
        // Without an "image" extra the pager starts at DEFAULT_INDEX, the first image.
        viewPager.setCurrentItem(intent.getIntExtra("image", DEFAULT_INDEX));

        viewPager.addOnPageChangeListener(new Cat_page1.WallpaperPageListener(this, animationView, handler));
    }

    public static final class FadePageTransformer implements ViewPager.PageTransformer {
        public FadePageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page width away from the centre are hidden entirely.
            if (position < -1 || position > 1) {
                view.setAlpha(0.0F);

            } else if (position <= 0) {
                view.setAlpha(1.0F);
                view.setTranslationX(0.0F);
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);

            } else if (position <= 1) {
                // A page coming from the right has its slide cancelled, and it fades and shrinks
                // together. At position 0.25 it is shifted back by a quarter of its width and gets
                // alpha and scale 0.75; at 1 it is invisible and scaled to zero.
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
            // The cast relies on the full_view root being a LinearLayout. Removing the view that
            // instantiateItem added keeps the container in step with the pager.
            container.removeView(((LinearLayout) object));
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so an empty list shows no pages.
            return this.imageIds.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with attachToRoot false and added below, so inflate returns the
            // page root itself rather than the container.
            View itemView = inflater.inflate(R.layout.full_view, container, false);
            ImageView imageView = itemView.findViewById(R.id.photo);
            // Glide loads the drawable id asynchronously into the page's ImageView, tied to this
            // context's lifecycle.
            Glide.with(this.context).load(this.imageIds.get(position)).into(imageView);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key object.
            return (view == object);
        }
    }

    public static final class WallpaperPageListener implements ViewPager.OnPageChangeListener {
        public final Cat_page1 page;
        public final LottieAnimationView animationView;
        public final Handler handler;

        public WallpaperPageListener(Cat_page1 page, LottieAnimationView animationView, Handler handler) {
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

            // Each call replaces the previous click listener, so a tap on catImage acts on the
            // latest position passed in, using the application-wide WallpaperManager.
            this.page.catImage.setOnClickListener(new Page1WallpaperClickListener(this, wallpaperManager, position));
        }

    }

}
