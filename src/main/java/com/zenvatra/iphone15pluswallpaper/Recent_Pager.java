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
import app.wallpaper.handlers.MultiClickListener;
import app.wallpaper.handlers.ShareClearClickListener;

import java.util.ArrayList;

/**
 * Full-screen pager over the icon list from CategoriesFragment.CategoryAdapter, opened at the page
 * named by the "image" extra.
 */
public class Recent_Pager extends AppCompatActivity {
    public ViewPager pager;
    public static final int PAGE_MARGIN = 0;

    public ImageView fullImage;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super so this fade pair replaces the default exit animation of the
        // finishing activity.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_pager);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ImageView rdownload = findViewById(R.id.rdownload);
        ImageView rshare = findViewById(R.id.rshare);


        rdownload.setOnClickListener(new MultiClickListener(1, this));


        rshare.setOnClickListener(new ShareClearClickListener(1, this));


        Handler handler = new Handler();


        this.pager = findViewById(R.id.rpage);


        fullImage = findViewById(R.id.rimg);
        LottieAnimationView animationView = findViewById(R.id.animationView);



        RecentPagerDepthTransformer rpagerdepthtransformer = new RecentPagerDepthTransformer();

        this.pager.setTransformer(rpagerdepthtransformer);
        RecentPagerAdapter adapter = new RecentPagerAdapter(this, CategoriesFragment.CategoryAdapter.getIconList());
        this.pager.setAdapter(adapter);
        Intent intent = getIntent();
        // The "image" extra is used as a page index, not a width; a missing extra opens page 0.
        int widthPixel = intent.getIntExtra("image", 0);
        // Must follow setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter; an index past the end is clamped to the last page.
        this.pager.setCurrentItem(widthPixel);
        pager.addOnPageChangeListener(new RecentPagerPageListener(this, animationView, handler));
    }

    // Pages right of the current one stay in place and fade and shrink; pages out of range are hidden.
    public static final class RecentPagerDepthTransformer implements ViewPager.PageTransformer {
        @Override // androidx.viewpager.widget.ViewPager.PageTransformer
        public final void transformPage(View view, float f) {
            if (f < -1.0f || f > 1.0f || Float.isNaN(f)) {
                view.setAlpha(0.0f);
            } else if (f <= 0.0f) {
                // Every property is reset because a view faded and shrunk at a positive offset
                // keeps those values when it moves left.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            } else if (f <= 1.0f) {
                // The translation cancels the pager's own slide, so the page stays put. At f =
                // 0.25 it shifts left by a quarter width, and alpha and scale become 0.75.
                view.setTranslationX(-f * view.getWidth());
                view.setAlpha(1.0f - Math.abs(f));
                view.setScaleX(1.0f - Math.abs(f));
                view.setScaleY(1.0f - Math.abs(f));
            }
        }
    }

    public static final class RecentPagerAdapter extends PagerAdapter {
        public final ArrayList<Integer> images;
        public final Context context;

        public RecentPagerAdapter(Context context2, ArrayList<Integer> imageIds) {
            this.images = imageIds;
            this.context = context2;
        }

        @Override
        public final Object instantiateItem(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false so inflate returns the page itself, which is added below and
            // returned as its own key.
            View viewInflate = layoutInflater.inflate(R.layout.full_view, viewGroup, false);
            ImageView imageView = viewInflate.findViewById(R.id.photo);
            Glide.with(this.context).load(this.images.get(i)).into(imageView);


            viewGroup.addView(viewInflate);
            return viewInflate;
        }

        @Override
        public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // The cast needs full_view's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            viewGroup.removeView((LinearLayout) obj);
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public final int getCount() {
            return this.images.size();
        }
    }

}
