/*
 * Builds the about screen: it inflates fragment_about, starts a native ad request for it, and
 * wires four rows to click listeners. For the ad, AdLoaderBuilderTask yields a builder, and a
 * NativeAdBinder of kind 0 is attached so that a loaded ad lands in this layout. The builder then
 * becomes an AdLoader and loadAd is called. Each row gets a different listener class with kind 0
 * and this fragment as target, so each listener's kind-0 branch casts back to AboutFragment.
 */
package app.wallpaper.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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

public class AboutFragment extends Fragment {


    public RelativeLayout shareLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout developerLayout;
    public RelativeLayout websiteLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        shareLayout = rootView.findViewById(R.id.ac1);
        rateLayout = rootView.findViewById(R.id.ac2);
        developerLayout = rootView.findViewById(R.id.ac3);
        websiteLayout = rootView.findViewById(R.id.ac4);

        // Initializes the ads SDK before the loader below is created and asked to load.
        MobileAds.initialize(getContext());

        // Build the native ad loader for this screen.
        Context context = getContext();
        ClientApiBroker clientApi = AdClientRegistry.instance.clientApi;
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(
                clientApi,
                context,
                "ca-app-pub-0000000000000000/0000000000",
                new MediationAdapterCreator()
        ).execute(context, false);

        // Kind 0 makes the binder fill R.id.native_template inside rootView. fragment_about must
        // hold that view, or the ad callback throws.
        NativeAdBinder binder = new NativeAdBinder(rootView, 0);

        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(binder));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;

        try{
            adLoader= new AdLoader(context,builder.build());
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            // If build throws, a FallbackAdLoader wrapping a FallbackAdLoaderBuilder is used
            // instead, so adLoader is assigned on both paths before loadAd runs.
            adLoader = new AdLoader(context,new FallbackAdLoader(new FallbackAdLoaderBuilder()));
        }
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

        // The rows share a link as plain text, open the store page, open the developer page and
        // open a web page. All four pass kind 0.
        shareLayout.setOnClickListener(new MenuClickListener(0, this));
        rateLayout.setOnClickListener(new PageClickListener(0, this));
        developerLayout.setOnClickListener(new DeveloperClickListener(0, this));
        websiteLayout.setOnClickListener(new AboutClickListener(0, this));

        return rootView;
    }
}
