/*
 * Builds the categories screen: onCreateView inflates the layout, starts two native ad requests,
 * fills a horizontal list with category icons and sets click handlers on four menu areas. Each ad
 * request runs the same steps in order: get a builder from AdLoaderBuilderTask, attach a listener
 * bound to the inflated view, build an AdLoader (switching to FallbackAdLoader if building throws)
 * and send an AdRequest. CategoryAdapter draws each cell with Glide from the static icon list and
 * gives each cell an ImageOpenListener built with the adapter and the cell's position.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

import adclient.AdClientRegistry;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderService;
import adclient.ClientApiBroker;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderBuilder;

import app.wallpaper.handlers.AboutClickListener;
import app.wallpaper.handlers.DeveloperClickListener;
import app.wallpaper.handlers.ImageOpenListener;
import app.wallpaper.handlers.MenuClickListener;
import app.wallpaper.handlers.NativeAdBinder;
import app.wallpaper.handlers.PageClickListener;
import app.wallpaper.handlers.Template2NativeAdListener;

import java.util.ArrayList;

public class CategoriesFragment extends Fragment {


    /**
     * These fields are set only in onCreateView, so they stay null until it runs and then refer to
     * views of the most recently inflated layout.
     */
    public RecyclerView categoryList;
    public RelativeLayout layout1, layout2, layout3, layout4;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.fragment_categories, container, false);

        categoryList = view.findViewById(R.id.recycler_view2);
        // Fixed size lets the RecyclerView skip relaying out itself when adapter contents change,
        // and disabling nested scrolling stops it from passing scroll events to a scrolling
        // parent.
        categoryList.setHasFixedSize(true);
        categoryList.setNestedScrollingEnabled(false);

        layout1 = view.findViewById(R.id.ct1);
        layout2 = view.findViewById(R.id.ct2);
        layout3 = view.findViewById(R.id.ct3);
        layout4 = view.findViewById(R.id.ct4);

        MobileAds.initialize(getContext());
        Context context = getContext();
        // Both ad requests read the client API from the same shared AdClientRegistry instance.
        ClientApiBroker clientApi = AdClientRegistry.instance.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // execute is called with the context and false, and its result is cast to AdLoaderBuilder;
        // the listener is attached to this builder before build() is called.
        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, context, "ca-app-pub-0000000000000000/0000000000", adapterCreator).execute(context, false);
        Template2NativeAdListener nativeAdListener = new Template2NativeAdListener(view);
        try {
            // A RemoteException here is caught, so the build and the ad request below still run,
            // just without this listener attached.
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }
        // If building throws RemoteException, a loader wrapped around FallbackAdLoader is used instead.
        // adLoader is then never null when the request is sent.
        AdLoader adLoader;
        try {
            AdLoaderService loader = loaderBuilder.build();
            adLoader = new AdLoader(context, loader);
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            FallbackAdLoaderBuilder fallbackBuilder = new FallbackAdLoaderBuilder();
            FallbackAdLoader fallbackLoader = new FallbackAdLoader(fallbackBuilder);
            adLoader = new AdLoader(context, fallbackLoader);
        }
        // The request comes from a fresh builder with no options set.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));

        // The second request repeats the same steps with its own locals, but its results go to a
        // NativeAdBinder built with the view and 1 instead of the template listener.
        MobileAds.initialize(getContext());
        Context context1 = getContext();
        ClientApiBroker clientApi1 = AdClientRegistry.instance.clientApi;
        MediationAdapterCreator adapterCreator1 = new MediationAdapterCreator();
        AdLoaderBuilder loaderBuilder1 = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi1, context1, "ca-app-pub-0000000000000000/0000000000", adapterCreator1).execute(context1, false);
        // The binder holds the inflated view, so a loaded ad is bound into this layout.
        NativeAdBinder nativeAdBinder = new NativeAdBinder(view, 1);
        try {
            loaderBuilder1.addNativeAdListener(new NativeAdListenerWrapper(nativeAdBinder));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader1;
        try {
            AdLoaderService loader = loaderBuilder1.build();
            adLoader1 = new AdLoader(context1, loader);
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            FallbackAdLoaderBuilder fallbackBuilder = new FallbackAdLoaderBuilder();
            FallbackAdLoader fallbackLoader = new FallbackAdLoader(fallbackBuilder);
            adLoader1 = new AdLoader(context1, fallbackLoader);
        }
        AdRequest.Builder requestBuilder1 = new AdRequest.Builder();
        adLoader1.loadAd(new AdRequest(requestBuilder1));

        FragmentHostCallback host = this.mHost;
        if (host != null) {
            FragmentActivity activity = (FragmentActivity) host.mActivity;
        }
        // A span count of one with horizontal orientation lays the icons out as one row that
        // scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(1, GridLayoutManager.HORIZONTAL);
        categoryList.setLayoutManager(layoutManager);
        // The icon list serves both as the item count and, through onBindViewHolder, as the image source. This
        // keeps the two aligned.
        final CategoryAdapter adapter = new CategoryAdapter(getActivity(), CategoryAdapter.getIconList());
        categoryList.setAdapter(adapter);

        // Each of the four areas gets a handler built with an integer and this fragment, so taps
        // can act through the fragment.
        layout1.setOnClickListener(new MenuClickListener(2, this));
        layout2.setOnClickListener(new PageClickListener(2, this));
        layout3.setOnClickListener(new DeveloperClickListener(1, this));
        layout4.setOnClickListener(new AboutClickListener(1, this));
        return view;
    }

    public static final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final ArrayList<?> items;

        public CategoryAdapter(Context context, ArrayList items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // The count comes from the list passed to the constructor; with getIconList() it is
            // 29.
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder makeViewHolder(RecyclerView recyclerView) {
            // The cell layout is inflated with the list as parent for layout parameters but is not
            // attached, because the RecyclerView attaches holders itself.
            View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cat_grid, recyclerView, false);
            return new GridViewHolder(itemView);
        }

        public static final class GridViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;

            public GridViewHolder(View itemView) {
                super(itemView);
                // The ImageView is looked up once per holder, so binding does not have to search
                // the cell again.
                imageView = itemView.findViewById(R.id.cgm);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            context.getApplicationContext();
            // The cast to GridViewHolder holds because makeViewHolder creates only that type. Each
            // bind rebuilds the list and loads the resource id at this position, so position 0
            // shows a94.
            Glide.with(context)
                    .load(getIconList().get(position))  // Load the icon from the list
                    .into(((GridViewHolder) holder).imageView);

            // A new listener is set on every bind, so a recycled cell reports the position it was
            // bound to most recently, not the one it was first created for.
            holder.itemView.setOnClickListener(new ImageOpenListener(this, position, 1));
        }

        /**
         * A new list of 29 drawable ids is built on every call. a70 appears at index 7 and again
         * at index 28, so those two cells show the same image.
         */
        public static ArrayList<Integer> getIconList() {
            ArrayList<Integer> iconList = new ArrayList<>();

            iconList.add(R.drawable.a94);
            iconList.add(R.drawable.a93);
            iconList.add(R.drawable.a95);
            iconList.add(R.drawable.a98);
            iconList.add(R.drawable.a6);
            iconList.add(R.drawable.a32);
            iconList.add(R.drawable.a33);
            iconList.add(R.drawable.a70);
            iconList.add(R.drawable.a73);
            iconList.add(R.drawable.a74);
            iconList.add(R.drawable.a75);
            iconList.add(R.drawable.a79);
            iconList.add(R.drawable.a81);
            iconList.add(R.drawable.a82);
            iconList.add(R.drawable.a86);
            iconList.add(R.drawable.a18);
            iconList.add(R.drawable.a19);
            iconList.add(R.drawable.a20);
            iconList.add(R.drawable.a21);
            iconList.add(R.drawable.a23);
            iconList.add(R.drawable.a25);
            iconList.add(R.drawable.a28);
            iconList.add(R.drawable.a39);
            iconList.add(R.drawable.a40);
            iconList.add(R.drawable.a49);
            iconList.add(R.drawable.a50);
            iconList.add(R.drawable.a53);
            iconList.add(R.drawable.a69);
            iconList.add(R.drawable.a70);

            return iconList;
        }
    }


}
