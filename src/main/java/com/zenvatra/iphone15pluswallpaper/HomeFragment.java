/*
 * Builds the home screen: the inflated layout gets a native ad request, a grid of wallpaper
 * thumbnails and an auto-cycling image slider, all set up in one pass of onCreateView. The ad path
 * goes registry client, builder task, builder with a NativeAdDisplayer listener, then an AdLoader
 * that falls back to FallbackAdLoader if building fails. ThumbnailAdapter and
 * WallpaperSliderAdapter each take a fixed list of drawable ids from their own static getter,
 * which builds a new list on every call. The save callbacks in this package read the same getters
 * by pager position, so the order of entries decides which image a save at a given position
 * writes.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import adclient.AdClientRegistry;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderService;
import adclient.ClientApiBroker;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderBuilder;

import app.wallpaper.handlers.ImageOpenListener2;
import app.wallpaper.handlers.LatestOpenListener;
import app.wallpaper.handlers.NativeAdDisplayer;

import java.util.ArrayList;

/**
 * The two view fields are null until onCreateView assigns them from the inflated layout.
 */
public class HomeFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public SliderView imageSlider;

    /**
     * Order is inflate, start the ad load, fill the grid, configure the slider, then start
     * cycling; the last step needs the slider and its adapter already in place.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Initializes the ads SDK before any loader is built from it below.
        MobileAds.initialize(getContext());
        // Native ad loader, built step by step
        Context context = getContext();
        // The client API comes from the shared AdClientRegistry instance, so every loader built
        // this way uses the same broker.
        ClientApiBroker clientApi = AdClientRegistry.instance.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The builder task is given the broker, context, ad unit id and mediation adapter creator;
        // execute(context, false) returns the builder, which is cast to AdLoaderBuilder.
        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, context, "ca-app-pub-0000000000000000/0000000000", adapterCreator).execute(context, false);
        // The displayer is built with this fragment's root view and is the target that the native
        // ad listener below wraps.
        NativeAdDisplayer nativeAdDisplayer = new NativeAdDisplayer(view, 1);
        try {
            // The listener is added before build() so the loader service built from this builder
            // carries it.
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdDisplayer));
        } catch (RemoteException e) {
            // A failure here is only logged, and the ad load below still goes ahead without this
            // listener.
            f30.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            // If build() throws, the catch substitutes a FallbackAdLoader, so adLoader is always
            // assigned before loadAd runs.
            AdLoaderService loaderService = loaderBuilder.build();
            adLoader = new AdLoader(context, loaderService);
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new FallbackAdLoader(new FallbackAdLoaderBuilder()));
        }
        // An empty builder gives a request with default settings.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));

        // Looks up the host activity; the result is not used
        FragmentHostCallback host = this.mHost;
        if (host != null) {
            FragmentActivity activity = (FragmentActivity) host.mActivity;
        }
        GridLayoutManager manager = new GridLayoutManager();
        recyclerView.setLayoutManager(manager);
        // getImageIds returns a new list of 100 ids, a1 through a100 in order.
        ArrayList<Integer> imageIds = ThumbnailAdapter.getImageIds();
        ThumbnailAdapter adapter = new ThumbnailAdapter(this.getActivity(), imageIds);
        recyclerView.setAdapter(adapter);

        // The slider is set up after the grid; each setter below only configures it, and cycling
        // starts further down.
        imageSlider = view.findViewById(R.id.imageSlider);
        WallpaperSliderAdapter sliderAdapter = new WallpaperSliderAdapter(this.getActivity(), WallpaperSliderAdapter.getImages());
        imageSlider.setSliderAdapter(sliderAdapter);
        imageSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        // Three seconds between slides; this sets the delay that the first post below waits for.
        imageSlider.setScrollTimeInSec(3);

        // Starts auto-cycling the slider
        Handler handler = imageSlider.mHandler;
        // The slider is its own Runnable; removing pending posts first keeps a second call from
        // queueing two cycling runs on the same handler.
        handler.removeCallbacks(imageSlider);
        handler.postDelayed(imageSlider, imageSlider.mScrollTimeInMillis);

        return view;
    }

    /**
     * Feeds the slider from a list of drawable ids, loading each one with Glide into the slide's
     * ImageView.
     */
    public static final class WallpaperSliderAdapter extends SliderViewAdapter<WallpaperSliderAdapter.SliderViewHolder> {
        public final Context context;
        /**
         * Typed as ArrayList<?>, but the getter fills it with Integer drawable ids, and
         * SaveLatestWallpaper casts entries back to Integer.
         */
        public final ArrayList<?> images;

        public WallpaperSliderAdapter(Context context, ArrayList<?> images) {
            this.context = context;
            this.images = images;
        }

        /**
         * Six ids in fixed order; index 0 is a15 and index 4 is a91. SaveLatestWallpaper indexes
         * this same list by pager position, so positions run 0 to 5.
         */
        public static ArrayList<?> getImages() {
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add(R.drawable.a15);
            arrayList.add(R.drawable.a50);
            arrayList.add(R.drawable.a33);
            arrayList.add(R.drawable.a26);
            arrayList.add(R.drawable.a91);
            arrayList.add(R.drawable.a45);
            return arrayList;
        }

        @Override
        public final int getCount() {
            // With the list from getImages this is 6.
            return this.images.size();
        }

        @Override
        public final SliderViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated without attaching to the parent, because the slider adds the returned
            // holder's view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
            return new SliderViewHolder(view);
        }

        /**
         * Shows images.get(position) and opens the latest pager at that position on a tap.
         */
        @Override
        public final void onBindViewHolder(SliderViewHolder holder, int position) {
            com.bumptech.glide.Glide.with(this.context).load(this.images.get(position)).into(holder.imageView);
            holder.itemView.setOnClickListener(new LatestOpenListener(this, position));
        }

        /**
         * Looks up the ImageView once when the holder is created so binding does not search the
         * view tree again.
         */
        public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
            public final ImageView imageView;

            public SliderViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.auto_image_slider);
            }
        }
    }

    /**
     * Backs the home grid: each cell shows one drawable id and opens the image pager at its
     * position when tapped.
     */
    public static final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final ArrayList<Integer> imageIds;

        /**
         * Takes a raw ArrayList and stores it as ArrayList<Integer>, so callers must pass only
         * Integer ids.
         */
        public ThumbnailAdapter(Context context, ArrayList imageIds) {
            this.context = context;
            this.imageIds = imageIds;
        }

        /**
         * Index i holds drawable a(i+1): position 0 is a1 and position 99 is a100.
         * SaveViewPagerWallpaper reads this list by pager position to pick the file to save.
         */
        public static ArrayList<Integer> getImageIds() {
            ArrayList<Integer> arrayList = new ArrayList<>();
            arrayList.add(R.drawable.a1);
            arrayList.add(R.drawable.a2);
            arrayList.add(R.drawable.a3);
            arrayList.add(R.drawable.a4);
            arrayList.add(R.drawable.a5);
            arrayList.add(R.drawable.a6);
            arrayList.add(R.drawable.a7);
            arrayList.add(R.drawable.a8);
            arrayList.add(R.drawable.a9);
            arrayList.add(R.drawable.a10);
            arrayList.add(R.drawable.a11);
            arrayList.add(R.drawable.a12);
            arrayList.add(R.drawable.a13);
            arrayList.add(R.drawable.a14);
            arrayList.add(R.drawable.a15);
            arrayList.add(R.drawable.a16);
            arrayList.add(R.drawable.a17);
            arrayList.add(R.drawable.a18);
            arrayList.add(R.drawable.a19);
            arrayList.add(R.drawable.a20);
            arrayList.add(R.drawable.a21);
            arrayList.add(R.drawable.a22);
            arrayList.add(R.drawable.a23);
            arrayList.add(R.drawable.a24);
            arrayList.add(R.drawable.a25);
            arrayList.add(R.drawable.a26);
            arrayList.add(R.drawable.a27);
            arrayList.add(R.drawable.a28);
            arrayList.add(R.drawable.a29);
            arrayList.add(R.drawable.a30);
            arrayList.add(R.drawable.a31);
            arrayList.add(R.drawable.a32);
            arrayList.add(R.drawable.a33);
            arrayList.add(R.drawable.a34);
            arrayList.add(R.drawable.a35);
            arrayList.add(R.drawable.a36);
            arrayList.add(R.drawable.a37);
            arrayList.add(R.drawable.a38);
            arrayList.add(R.drawable.a39);
            arrayList.add(R.drawable.a40);
            arrayList.add(R.drawable.a41);
            arrayList.add(R.drawable.a42);
            arrayList.add(R.drawable.a43);
            arrayList.add(R.drawable.a44);
            arrayList.add(R.drawable.a45);
            arrayList.add(R.drawable.a46);
            arrayList.add(R.drawable.a47);
            arrayList.add(R.drawable.a48);
            arrayList.add(R.drawable.a49);
            arrayList.add(R.drawable.a50);
            arrayList.add(R.drawable.a51);
            arrayList.add(R.drawable.a52);
            arrayList.add(R.drawable.a53);
            arrayList.add(R.drawable.a54);
            arrayList.add(R.drawable.a55);
            arrayList.add(R.drawable.a56);
            arrayList.add(R.drawable.a57);
            arrayList.add(R.drawable.a58);
            arrayList.add(R.drawable.a59);
            arrayList.add(R.drawable.a60);
            arrayList.add(R.drawable.a61);
            arrayList.add(R.drawable.a62);
            arrayList.add(R.drawable.a63);
            arrayList.add(R.drawable.a64);
            arrayList.add(R.drawable.a65);
            arrayList.add(R.drawable.a66);
            arrayList.add(R.drawable.a67);
            arrayList.add(R.drawable.a68);
            arrayList.add(R.drawable.a69);
            arrayList.add(R.drawable.a70);
            arrayList.add(R.drawable.a71);
            arrayList.add(R.drawable.a72);
            arrayList.add(R.drawable.a73);
            arrayList.add(R.drawable.a74);
            arrayList.add(R.drawable.a75);
            arrayList.add(R.drawable.a76);
            arrayList.add(R.drawable.a77);
            arrayList.add(R.drawable.a78);
            arrayList.add(R.drawable.a79);
            arrayList.add(R.drawable.a80);
            arrayList.add(R.drawable.a81);
            arrayList.add(R.drawable.a82);
            arrayList.add(R.drawable.a83);
            arrayList.add(R.drawable.a84);
            arrayList.add(R.drawable.a85);
            arrayList.add(R.drawable.a86);
            arrayList.add(R.drawable.a87);
            arrayList.add(R.drawable.a88);
            arrayList.add(R.drawable.a89);
            arrayList.add(R.drawable.a90);
            arrayList.add(R.drawable.a91);
            arrayList.add(R.drawable.a92);
            arrayList.add(R.drawable.a93);
            arrayList.add(R.drawable.a94);
            arrayList.add(R.drawable.a95);
            arrayList.add(R.drawable.a96);
            arrayList.add(R.drawable.a97);
            arrayList.add(R.drawable.a98);
            arrayList.add(R.drawable.a99);
            arrayList.add(R.drawable.a100);
            return arrayList;
        }

        @Override
        public final int getItemCount() {
            // In onCreateView the stored list comes from getImageIds, so the count is 100,
            // matching the list onBindViewHolder reads.
            return imageIds.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.context.getApplicationContext();
            // The id comes from a freshly built getImageIds list, so position must stay within its
            // 100 entries; position 5 yields a6.
            Integer wallpaper = getImageIds().get(position);

            // The cast holds because makeViewHolder() is the only source of holders and always builds a
            // ThumbnailViewHolder.
            com.bumptech.glide.Glide.with(this.context).load(wallpaper).into(((ThumbnailViewHolder) holder).imageView);

            // The listener gets this adapter and the tapped position, so a tap can open the image
            // at that position.
            ImageOpenListener2 listener = new ImageOpenListener2(this,
                    position, 1);

            holder.itemView.setOnClickListener(listener);
        }

        @Override
        public final RecyclerView.ViewHolder makeViewHolder(RecyclerView parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid, parent, false);
            return new ThumbnailViewHolder(view);
        }

        public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;

            public ThumbnailViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img);
            }
        }
    }
}
