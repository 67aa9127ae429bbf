// Stand-in for the Mobile Ads banner view (a service: see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: loadAd(request) shows a placeholder block (coloured, with the word "Ad") unless loads fail. */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // A failed load shows nothing and tells no listener; the SDK reports it through
        // AdListener.onAdFailedToLoad.
        if (MobileAds.failLoads) {
            return;
        }
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF3F51B5);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        setVisibility(VISIBLE);
    }
}
