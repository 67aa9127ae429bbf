/*
 * Shows thirteen wallpaper drawables in a grid, opens a tapped one through ImageOpenListener2, and
 * loads a banner ad plus a native ad. onCreate builds the list first, so the grid appears whatever
 * happens with the ads. The ad steps run in order: banner request, SDK initialisation, native
 * loader builder, listener (NativeAdDisplayer), build, then load. Each remote step that can throw
 * RemoteException has its own catch, so a failure does not end onCreate. CatAdapter reads its
 * drawables from the static getImageIds.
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

import app.wallpaper.handlers.NativeAdDisplayer;
import app.wallpaper.handlers.ImageOpenListener2;

import java.util.ArrayList;

public class Cat_rec2 extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_rec2);

        recyclerView = findViewById(R.id.recycler_view4);
        // The RecyclerView's own size does not depend on its items, so content changes skip
        // remeasuring it.
        recyclerView.setHasFixedSize(true);
        // Keeps this list from taking part in nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);
        // The item count and the drawables at bind time both come from getImageIds, so they stay
        // the same length.
        CatAdapter adapter = new CatAdapter(this, CatAdapter.getImageIds());
        recyclerView.setAdapter(adapter);

        //ADS

        adView = findViewById(R.id.catad2);
        // Default banner request with no targeting.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
        MobileAds.initialize(this);
        // The client API is taken from the shared registry instance and is used only to create the
        // native builder.
        ClientApiBroker clientApi = AdClientRegistry.instance.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The task's result becomes the builder through a cast; the ad unit string and the adapter
        // creator are passed along unchanged.
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).execute(this, false);
        // Native ads go to NativeAdDisplayer, built with this activity and 0.
        NativeAdDisplayer listener = new NativeAdDisplayer(this, 0);
        // A RemoteException here is reported and skipped, leaving the builder without a native
        // listener.
        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(listener));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // If build() throws, a FallbackAdLoader around a FallbackAdLoaderBuilder is used, so
        // adLoader is never left unassigned.
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()));
        }
        AdRequest.Builder loadRequestBuilder = new AdRequest.Builder();
        // The native load uses another plain default request.
        adLoader.loadAd(new AdRequest(loadRequestBuilder));

    }

    /**
     * Grid adapter with one drawable per cell; tapping a cell opens it.
     */
    public static final class CatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final ArrayList<Integer> images;

        public CatAdapter(Context context, ArrayList<Integer> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public final RecyclerView.ViewHolder makeViewHolder(RecyclerView parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid, parent, false);
            return new GridViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            context.getApplicationContext();
            // A fresh getImageIds() list is built on every bind; since it matches the list given
            // to the constructor, position stays below its size of 13.
            Glide.with(context).load(getImageIds().get(position)).into(((GridViewHolder) holder).imageView);
            // Re-set on each bind, so a recycled cell carries the position it now shows.
            holder.itemView.setOnClickListener(new ImageOpenListener2(this, position, 0));
        }

        @Override
        public final int getItemCount() {
            // Thirteen for the list defined below.
            return images.size();
        }

        /**
         * The order of these additions fixes each drawable's grid position; for example, a14 is at
         * 0 and a95 at 12. A new list is returned on each call.
         */
        public static ArrayList<Integer> getImageIds() {
            ArrayList<Integer> images = new ArrayList<>();
            images.add(R.drawable.a14);
            images.add(R.drawable.a19);
            images.add(R.drawable.a20);
            images.add(R.drawable.a21);
            images.add(R.drawable.a22);
            images.add(R.drawable.a38);
            images.add(R.drawable.a39);
            images.add(R.drawable.a46);
            images.add(R.drawable.a54);
            images.add(R.drawable.a58);
            images.add(R.drawable.a70);
            images.add(R.drawable.a73);
            images.add(R.drawable.a95);
            return images;
        }

        /**
         * Caches the img view found in the grid cell layout.
         */
        public static final class GridViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public GridViewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.img);

            }
        }
    }
}
