/*
 * Shows a grid of 90 bundled wallpaper drawables, and loads a banner ad and a native ad when the
 * screen is created. onCreate wires a RecyclerView to ImageAdapter, whose list comes from the
 * static getImageIds. Each bound cell loads its drawable with Glide and gets a Cat4OpenListener
 * that holds the adapter and the cell's position. The ad setup builds a native loader from the
 * shared client registry and attaches a wrapped Cat4NativeAdListener. If building fails it falls
 * back to FallbackAdLoader, so a native request is sent on either path.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

import adclient.AdClientRegistry;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.ClientApiBroker;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderBuilder;

import app.wallpaper.handlers.Cat4NativeAdListener;
import app.wallpaper.handlers.Cat4OpenListener;

import java.util.ArrayList;

public class Cat_rec4 extends AppCompatActivity {
    /**
     * Grid view found in onCreate; null until then.
     */
    public RecyclerView recyclerView;
    /**
     * Banner view for R.id.catad4; its request is sent in onCreate before MobileAds.initialize is
     * called.
     */
    public AdView adView;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the fade pair replaces the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_rec4);

        recyclerView = findViewById(R.id.recycler_view6);
        // Declares that content changes never resize the RecyclerView itself, which lets it skip a
        // full re-layout on item changes.
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass scroll deltas to a nested-scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);

        // getImageIds builds a new list on each call, so this adapter gets its own 90-entry list.
        ImageAdapter imageAdapter = new ImageAdapter(Cat_rec4.this, ImageAdapter.getImageIds());
        recyclerView.setAdapter(imageAdapter);

        adView = findViewById(R.id.catad4);
        AdRequest bannerRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(bannerRequest);
        MobileAds.initialize(this);
        // clientApi is read from the single AdClientRegistry.instance and handed to the builder
        // task below.
        final ClientApiBroker clientApi = AdClientRegistry.instance.clientApi;

        // The builder is the result of AdLoaderBuilderTask.execute with this activity and false,
        // cast to AdLoaderBuilder; the ad unit string goes through unchanged.
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, "ca-app-pub-0000000000000000/0000000000", new MediationAdapterCreator()).execute(this, false);
        try {
            // Cat4NativeAdListener receives this activity and is wrapped before registration; if
            // registration throws RemoteException, f30.h logs it and setup goes on without that
            // listener.
            builder.addNativeAdListener(new NativeAdListenerWrapper(new Cat4NativeAdListener(this)));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;

        try {

            // If this throws, a loader over FallbackAdLoaderBuilder/FallbackAdLoader takes its place, so adLoader is always
            // assigned before the request below.
            adLoader = new AdLoader(this, builder.build());

        } catch (RemoteException re) {
            f30.e("Failed to build AdLoader.", re);

            // The fallback loader is built from a new FallbackAdLoaderBuilder and is used only
            // when builder.build() threw.
            FallbackAdLoaderBuilder fallback = new FallbackAdLoaderBuilder();
            FallbackAdLoader fallbackLoader = new FallbackAdLoader(fallback);
            adLoader = new AdLoader(this, fallbackLoader);
        }

        final AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // One native request with default options; the banner above used its own separate request.
        adLoader.loadAd(adRequest);

    }

    /**
     * Binds the static image list to grid cells; every cell index is a position in that list.
     */
    public static final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final ArrayList<Integer> imageIds;

        /**
         * Keeps the given list reference as is; getItemCount reads its size.
         */
        public ImageAdapter(final Context context, final ArrayList<Integer> imageIds) {
            this.context = context;
            this.imageIds = imageIds;
        }

        @Override
        public final RecyclerView.ViewHolder makeViewHolder(final RecyclerView parent) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid, parent, false));
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            context.getApplicationContext();
            // The drawable comes from a fresh getImageIds() list, not the imageIds field, so
            // positions must match that static order. With the list this activity passes in,
            // position 5 loads R.drawable.a25 from both lists.
            Glide.with(context).load(getImageIds().get(position)).into(((ImageHolder) viewHolder).imageView);

            // Recycled cells get a new listener on each bind, so a click carries the position last
            // bound to that view.
            viewHolder.itemView.setOnClickListener(new Cat4OpenListener(this, position));
        }

        @Override
        public final int getItemCount() {
            return this.imageIds.size();
        }


        /**
         * Holds the R.id.img view, looked up once per inflated cell, so binds skip findViewById.
         */
        public static final class ImageHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;


            public ImageHolder(View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.img);
            }
        }

        /**
         * Returns a new list on every call, so callers can change it without affecting others.
         */
        public static ArrayList<Integer> getImageIds() {
            final ArrayList<Integer> imageIds = new ArrayList<>();


            // The 90 ids are distinct and cover each drawable a1 to a90 once, in a fixed grid
            // order rather than numeric order; reordering these lines changes which image sits at
            // each grid position.
            imageIds.add(R.drawable.a20);
            imageIds.add(R.drawable.a21);
            imageIds.add(R.drawable.a22);
            imageIds.add(R.drawable.a23);
            imageIds.add(R.drawable.a24);
            imageIds.add(R.drawable.a25);
            imageIds.add(R.drawable.a26);
            imageIds.add(R.drawable.a27);
            imageIds.add(R.drawable.a28);
            imageIds.add(R.drawable.a29);
            imageIds.add(R.drawable.a30);
            imageIds.add(R.drawable.a31);
            imageIds.add(R.drawable.a32);
            imageIds.add(R.drawable.a33);
            imageIds.add(R.drawable.a34);
            imageIds.add(R.drawable.a35);
            imageIds.add(R.drawable.a36);
            imageIds.add(R.drawable.a37);
            imageIds.add(R.drawable.a1);
            imageIds.add(R.drawable.a2);
            imageIds.add(R.drawable.a3);
            imageIds.add(R.drawable.a10);
            imageIds.add(R.drawable.a5);
            imageIds.add(R.drawable.a38);
            imageIds.add(R.drawable.a39);
            imageIds.add(R.drawable.a40);
            imageIds.add(R.drawable.a41);
            imageIds.add(R.drawable.a42);
            imageIds.add(R.drawable.a43);
            imageIds.add(R.drawable.a44);
            imageIds.add(R.drawable.a45);
            imageIds.add(R.drawable.a81);
            imageIds.add(R.drawable.a82);
            imageIds.add(R.drawable.a83);
            imageIds.add(R.drawable.a84);
            imageIds.add(R.drawable.a85);
            imageIds.add(R.drawable.a11);
            imageIds.add(R.drawable.a12);
            imageIds.add(R.drawable.a13);
            imageIds.add(R.drawable.a14);
            imageIds.add(R.drawable.a15);
            imageIds.add(R.drawable.a16);
            imageIds.add(R.drawable.a17);
            imageIds.add(R.drawable.a18);
            imageIds.add(R.drawable.a19);
            imageIds.add(R.drawable.a4);
            imageIds.add(R.drawable.a86);
            imageIds.add(R.drawable.a87);
            imageIds.add(R.drawable.a88);
            imageIds.add(R.drawable.a89);
            imageIds.add(R.drawable.a90);
            imageIds.add(R.drawable.a46);
            imageIds.add(R.drawable.a47);
            imageIds.add(R.drawable.a48);
            imageIds.add(R.drawable.a49);
            imageIds.add(R.drawable.a50);
            imageIds.add(R.drawable.a51);
            imageIds.add(R.drawable.a52);
            imageIds.add(R.drawable.a53);
            imageIds.add(R.drawable.a54);
            imageIds.add(R.drawable.a55);
            imageIds.add(R.drawable.a56);
            imageIds.add(R.drawable.a57);
            imageIds.add(R.drawable.a58);
            imageIds.add(R.drawable.a59);
            imageIds.add(R.drawable.a60);
            imageIds.add(R.drawable.a61);
            imageIds.add(R.drawable.a62);
            imageIds.add(R.drawable.a63);
            imageIds.add(R.drawable.a64);
            imageIds.add(R.drawable.a65);
            imageIds.add(R.drawable.a66);
            imageIds.add(R.drawable.a67);
            imageIds.add(R.drawable.a68);
            imageIds.add(R.drawable.a69);
            imageIds.add(R.drawable.a70);
            imageIds.add(R.drawable.a71);
            imageIds.add(R.drawable.a72);
            imageIds.add(R.drawable.a73);
            imageIds.add(R.drawable.a6);
            imageIds.add(R.drawable.a7);
            imageIds.add(R.drawable.a8);
            imageIds.add(R.drawable.a9);
            imageIds.add(R.drawable.a74);
            imageIds.add(R.drawable.a75);
            imageIds.add(R.drawable.a76);
            imageIds.add(R.drawable.a77);
            imageIds.add(R.drawable.a78);
            imageIds.add(R.drawable.a79);
            imageIds.add(R.drawable.a80);


            return imageIds;
        }

    }
}
