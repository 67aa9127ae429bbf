/*
 * Shows one category's wallpapers full screen in a swipeable pager, built from the same drawable
 * list that Cat_rec3's grid uses, so page indexes line up with grid positions. onCreate wires the
 * download and share buttons, installs ZoomPageTransformer and CatPagerAdapter, jumps to the index
 * carried in the "image" extra, and only then registers PageListener. PageListener keeps the click
 * handler of catImage pointed at the position the pager reports. The adapter inflates one
 * full_view layout per page and fills it with Glide.
 */
package com.zenvatra.iphone15pluswallpaper;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import app.wallpaper.handlers.ShareWallpaperListener;
import app.wallpaper.handlers.WallpaperActionListener;

import android.app.WallpaperManager;

import java.util.ArrayList;

public class Cat_page3 extends AppCompatActivity {
    /**
     * Public so the nested listener classes can reach the views through the owner reference.
     */
    public ViewPager pager;
    /**
     * PageListener replaces this view's click listener from outside the activity on each scroll
     * callback.
     */
    public ImageView catImage;
    /**
     * Page opened when the launching intent carries no "image" extra, i.e. the first wallpaper.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() starts finishing the activity first, so the fade pair given next
        // replaces the default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_page3);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the
        // wallpaper can draw under the system bars.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ImageView download = findViewById(R.id.cat_download3);
        download.setOnClickListener(new WallpaperActionListener(this, 0));
        ImageView share = findViewById(R.id.cat_share3);
        share.setOnClickListener(new ShareWallpaperListener(this));

        // A no-argument Handler binds to the current thread's Looper, which is the main thread
        // during onCreate.
        final Handler handler = new Handler();

        pager = findViewById(R.id.cat_page3);
        catImage = findViewById(R.id.cat_img3);
        LottieAnimationView animationView = findViewById(R.id.animationView);
        ZoomPageTransformer zoomPageTransformer = new ZoomPageTransformer();
        pager.setTransformer(zoomPageTransformer);

        // Cat_rec3's list is used so that page N shows the same drawable as grid cell N there, and
        // the page count equals that list's 21 entries.
        CatPagerAdapter adapter = new CatPagerAdapter(this, Cat_rec3.CatAdapter.getImageIds());
        pager.setAdapter(adapter);
        Intent intent = getIntent();
        // A missing extra yields DEFAULT_INDEX (0).
        int position = intent.getIntExtra("image",DEFAULT_INDEX);
        // The adapter is already set, so this index refers to its items.
        pager.setCurrentItem(position);

        // Added after setCurrentItem, so the initial jump above is not delivered to this listener.
        pager.addOnPageChangeListener(new PageListener(this, animationView, handler));
    }

    /**
     * Page-change callbacks that keep catImage's click target in step with the pager.
     */
    public static final class PageListener implements ViewPager.OnPageChangeListener {
        public final Cat_page3 owner;
        public final LottieAnimationView lottieView;
        public final Handler handler;

        public PageListener(Cat_page3 owner, LottieAnimationView lottieView, Handler handler) {
            this.owner = owner;
            this.lottieView = lottieView;
            this.handler = handler;
        }

        // Rebinds the set-wallpaper button to the page currently shown
        @Override
        public final void onScrolled(float positionOffset, int position) {
            // A WallpaperManager is fetched for the application context on every scroll callback
            // and passed to the new click listener together with the position.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(owner.getApplicationContext());
            // Each call replaces the previous listener, so a tap always acts on the most recently
            // reported position.
            owner.catImage.setOnClickListener(new Page3WallpaperClickListener(this, wallpaperManager, position));
        }

        @Override
        public final void onPageSelected(int position) {

        }
        @Override
        public final void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * position is the page's offset from the centre in page widths: 0 is centred, -1 is one page
     * to the left, 1 is one page to the right.
     */
    public static final class ZoomPageTransformer implements ViewPager.PageTransformer {
        @Override
        public final void transformPage(View page, float position) {
            // Pages more than one width off to the left are hidden.
            if (position < -1f) {
                page.setAlpha(0f);
            } else if (position <= 0f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position <= 1f) {
                page.setTranslationX(-position * page.getWidth());
                page.setAlpha(1f - Math.abs(position));
                page.setScaleX(1f - Math.abs(position));
                page.setScaleY(1f - Math.abs(position));
            } else {
                page.setAlpha(0f);
            }
        }
    }

    /**
     * Serves one page per drawable resource id in images, and uses each page's inflated view as
     * its key.
     */
    public static final class CatPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public final ArrayList<Integer> images;
        public final Context context;

        public CatPagerAdapter(Context context, ArrayList<Integer> images) {
            this.images = images;
            this.context = context;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and then added by hand, so the view
            // placed in the container is the same object returned as the key.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View imageLayout = inflater.inflate(R.layout.full_view, container, false);

            ImageView photo = imageLayout.findViewById(R.id.photo);
            // Glide loads the resource into photo asynchronously; position must be below
            // images.size().
            Glide.with(context).load(images.get(position)).into(photo);

            container.addView(imageLayout);
            return imageLayout;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the page key, so an identity check is the
            // match.
            return view == object;
        }

        @Override
        public final int getCount() {
            // An empty list gives zero pages.
            return images.size();
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of full_view to be a LinearLayout, or a
            // ClassCastException is thrown here.
            container.removeView((LinearLayout) object);
        }
    }
}
