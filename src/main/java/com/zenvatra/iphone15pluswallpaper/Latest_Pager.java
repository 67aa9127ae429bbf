/*
 * Full-screen pager over the list that HomeFragment.WallpaperSliderAdapter.getImages returns,
 * opening at the index passed in the "image" extra. ImagePagerAdapter inflates one full_view page
 * per item and loads its image with Glide, while DepthPageTransformer fades and shrinks the
 * incoming page as it slides. A WallpaperPageListener gets this activity, the Lottie view and a
 * Handler made on the main thread, and rebinds the public wallpaperButton's click handler as pages
 * scroll. The download and share buttons get their own listeners with the codes 0 and 1.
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

import app.wallpaper.handlers.LoadingDialogClick;
import app.wallpaper.handlers.WallpaperActionListener;

import java.util.ArrayList;

public class Latest_Pager extends AppCompatActivity {
    /**
     * Public so WallpaperPageListener can replace its click listener; assigned in onCreate before
     * that listener is added.
     */
    public ImageView wallpaperButton;
    public ViewPager viewPager;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_pager);

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations, so the
        // wallpaper can fill the area under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        ImageView download = findViewById(R.id.ldownload);
        download.setOnClickListener(new LoadingDialogClick(this, 0));

        ImageView share = findViewById(R.id.lshare);
        share.setOnClickListener(new WallpaperActionListener(this, 1));

        final Handler handler = new Handler();



        viewPager = findViewById(R.id.lpage);
        wallpaperButton = findViewById(R.id.limg);
        LottieAnimationView animationView = findViewById(R.id.animationView);


        final DepthPageTransformer sliderTransformer = new DepthPageTransformer();
        viewPager.setTransformer(sliderTransformer);



        Latest_Pager.ImagePagerAdapter adapter = new Latest_Pager.ImagePagerAdapter(this, HomeFragment.WallpaperSliderAdapter.getImages());
        viewPager.setAdapter(adapter);
        final Intent intent = getIntent();
        // Runs after setAdapter so the index refers to loaded pages; without the extra the pager
        // opens at page 0.
        viewPager.setCurrentItem(intent.getIntExtra("image", 0));

        viewPager.addOnPageChangeListener(new WallpaperPageListener(this, animationView, handler));
    }

    public static final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        public final Context context;
        /**
         * The element type is left open because each item is handed straight to Glide's load.
         */
        public final ArrayList<?> items;

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their root view, because instantiateItem returns imageLayout as the page
            // object.
            return view == object;
        }

        public ImagePagerAdapter(final Context context, final ArrayList<?> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final Object instantiateItem(final ViewGroup container, final int position) {
            final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View imageLayout = inflater.inflate(R.layout.full_view, container, false);
            final ImageView imageView = imageLayout.findViewById(R.id.photo);

            // Each page loads its image when it is created; destroyItem only removes the view.
            Glide.with(this.context).load(this.items.get(position)).into(imageView);


            container.addView(imageLayout);
            // Returning the inflated root makes it the page key that isViewFromObject checks.
            return imageLayout;
        }

        @Override
        public final void destroyItem(final ViewGroup container, final int position, final Object object) {
            // The cast needs the root of R.layout.full_view to be a LinearLayout; any other root
            // makes page removal throw ClassCastException.
            container.removeView((LinearLayout) object);
        }
    }

    public static final class DepthPageTransformer implements ViewPager.PageTransformer {


        @Override
        public final void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                view.setAlpha(0f);
            } else if (position <= 0) { // [-1,0]
                view.setAlpha(1f);
                view.setTranslationX(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);

            } else if (position <= 1) { // (0,1]
                view.setTranslationX(-position * view.getWidth());
                view.setAlpha(1 - Math.abs(position));
                view.setScaleX(1 - Math.abs(position));
                view.setScaleY(1 - Math.abs(position));
            } else { // (1,+Infinity]
                // Pages beyond one width only get alpha 0; translation and scale keep whatever the
                // last in-range call set.
                view.setAlpha(0f);
            }
        }
    }
}
