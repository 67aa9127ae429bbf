/*
 * Lists nine wallpaper drawables in a grid and opens the tapped one through ImageOpenListener,
 * while also loading a banner ad and a native ad. onCreate sets up the RecyclerView first and then
 * requests the banner. It then initialises the Mobile Ads SDK and builds a native AdLoader whose
 * listener is Cat1NativeAdListener. RemoteExceptions from the builder are caught, so the activity
 * still finishes creating when the ad side fails. The adapter's items come from its own static
 * getImageIds list.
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

import app.wallpaper.handlers.Cat1NativeAdListener;
import app.wallpaper.handlers.ImageOpenListener;

import java.util.ArrayList;

public class Cat_rec1 extends AppCompatActivity {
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
        setContentView(R.layout.activity_cat_rec1);

        recyclerView = findViewById(R.id.recycler_view3);
        // Fixed size tells RecyclerView that adapter changes will not resize the view itself, so
        // it can skip relayout of the list's bounds.
        recyclerView.setHasFixedSize(true);
        // Disables nested scrolling, so this list does not coordinate its scrolls with a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);
        // The same static list supplies both the item count and, at bind time, the images.
        CatAdapter adapter = new CatAdapter(this, CatAdapter.getImageIds());
        recyclerView.setAdapter(adapter);

        //ADS

        adView = findViewById(R.id.catad1);
        // The banner gets a request built with no extra options.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
        MobileAds.initialize(this);
        // The shared registry supplies the client API used to create the native loader builder for
        // this activity.
        ClientApiBroker clientApi = AdClientRegistry.instance.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // execute's return value is used directly as the builder, so the cast must hold for the
        // code below to run.
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).execute(this, false);
        Cat1NativeAdListener listener = new Cat1NativeAdListener(this);
        // If adding the listener throws RemoteException, the failure is reported and building goes
        // on without a native listener.
        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(listener));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // When build() fails, a FallbackAdLoader takes its place, so adLoader is always assigned
        // before loadAd.
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()));
        }
        AdRequest.Builder loadRequestBuilder = new AdRequest.Builder();
        // The native request is also a plain default request.
        adLoader.loadAd(new AdRequest(loadRequestBuilder));

    }

    /**
     * Grid adapter whose cells show one drawable each and open it on tap.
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
            // The drawable comes from a freshly built getImageIds() list, not from images. They
            // agree because onCreate passes that same list, which keeps position within range.
            Glide.with(context).load(getImageIds().get(position)).into(((GridViewHolder) holder).imageView);
            // The listener is rebuilt on every bind, so a recycled holder opens its current
            // position rather than an old one.
            holder.itemView.setOnClickListener(new ImageOpenListener(this, position, 0));
        }

        @Override
        public final int getItemCount() {
            // Nine with the list below.
            return images.size();
        }

        /**
         * List order defines the position numbers. A new list is built on each call, so callers
         * can change their copy without affecting others.
         */
        public static ArrayList<Integer> getImageIds() {
            ArrayList<Integer> images = new ArrayList<>();
            images.add(R.drawable.a1);
            images.add(R.drawable.a5);
            images.add(R.drawable.a14);
            images.add(R.drawable.a21);
            images.add(R.drawable.a25);
            images.add(R.drawable.a30);
            images.add(R.drawable.a35);
            images.add(R.drawable.a40);
            images.add(R.drawable.a83);
            return images;
        }

        /**
         * Looks up the img view once per holder, so binding does not search the layout each time.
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
