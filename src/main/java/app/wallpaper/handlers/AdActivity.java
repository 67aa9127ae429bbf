package app.wallpaper.handlers;

import android.os.Bundle;

import activity.BaseActivity;

public class AdActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every creation starts a fresh load, which replaces the shared interstitial when it
        // arrives.
        InterstitialLoader.loadInterstitial(this);

    }
}
