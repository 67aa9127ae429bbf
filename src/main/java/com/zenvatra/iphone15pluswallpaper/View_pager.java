/*
 * Shows a full-screen, swipeable gallery of drawable wallpapers from the home thumbnail list,
 * opening at the page index given in the launching intent. onCreate wires the download and share
 * buttons, installs a depth transformer and an adapter that builds one image page per list entry,
 * then selects the start page and registers ViewPagerPageListener. That listener reads the public
 * fullImage field and swaps its click listener during scrolling, so fullImage has to be assigned
 * before the listener is added.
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;
import app.wallpaper.handlers.LoadingDialogClick;
import app.wallpaper.handlers.WallpaperActionListener;

import java.util.ArrayList;

public class View_pager extends AppCompatActivity {
    public ViewPager pager;
    public static final int PAGE_MARGIN = 0;

    /**
     * Public so ViewPagerPageListener can set its click listener; it is null until onCreate finds
     * it.
     */
    public ImageView fullImage;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so content can draw
        // under the status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ImageView download = findViewById(R.id.vdownload);
        ImageView vshare = findViewById(R.id.vshare);


        download.setOnClickListener(new LoadingDialogClick(this, 1));


        vshare.setOnClickListener(new WallpaperActionListener(this, 2));


        Handler handler = new Handler();


        this.pager = findViewById(R.id.page);


        fullImage = findViewById(R.id.vimg);
        LottieAnimationView animationView = findViewById(R.id.animationView);



        ViewPagerDepthTransformer depthTransformer = new ViewPagerDepthTransformer();

        this.pager.setTransformer(depthTransformer);
        // The adapter holds the list reference it receives, so page i shows entry i of the home
        // thumbnail list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, HomeFragment.ThumbnailAdapter.getImageIds());
        this.pager.setAdapter(adapter);
        Intent intent = getIntent();
        // The "image" extra is a page index; a missing extra opens page 0.
        int position = intent.getIntExtra("image", 0);
        // Runs after setAdapter because ViewPager needs an adapter to choose a page; an index past
        // the end is clamped to the last page, so an extra of 50 with 10 images opens page 9.
        this.pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPagerPageListener(this, animationView, handler));
    }

    // Pages right of the current one stay in place and fade and shrink; pages out of range are hidden.
    public static final class ViewPagerDepthTransformer implements ViewPager.PageTransformer {
        @Override // androidx.viewpager.widget.ViewPager.PageTransformer
        public final void transformPage(View view, float position) {
            if (position < -1.0f || position > 1.0f || Float.isNaN(position)) {
                // Only alpha changes here, so a page leaving the range keeps its last in-range
                // translation and scale while hidden.
                view.setAlpha(0.0f);
            } else if (position <= 0.0f) {
                // All properties are reset because a page that was fading on the right keeps those
                // values after it becomes current or moves left.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            } else if (position <= 1.0f) {
                // The translation cancels the pager's own slide, so the page stays put. At position
                // 0.25 it shifts left by a quarter width, and alpha and scale become 0.75.
                view.setTranslationX(-position * view.getWidth());
                view.setAlpha(1.0f - Math.abs(position));
                view.setScaleX(1.0f - Math.abs(position));
                view.setScaleY(1.0f - Math.abs(position));
            }
        }
    }

    public static final class ViewPagerAdapter extends PagerAdapter {
        public final ArrayList<Integer> images;
        public final Context context;

        public ViewPagerAdapter(Context context, ArrayList<Integer> imageIds) {
            this.images = imageIds;
            this.context = context;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false and added by hand below, so the same view can be
            // returned as the page key.
            View page = layoutInflater.inflate(R.layout.full_view, container, false);
            ImageView imageView = page.findViewById(R.id.photo);
            Glide.with(this.context).load(this.images.get(position)).into(imageView);


            container.addView(page);
            return page;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires full_view's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            container.removeView((LinearLayout) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final int getCount() {
            return this.images.size();
        }
    }

}
