/*
 * Starts loading an interstitial ad when created; the result lands in InterstitialLoader's shared
 * static field.
 */
package app.wallpaper.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AdActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InterstitialLoader.loadInterstitial(this);

    }
}
