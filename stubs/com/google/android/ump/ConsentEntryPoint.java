// Stand-in for the consent platform's entry point (a service: see README, stubs/).
package com.google.android.ump;

import android.content.Context;

/** get(context).getConsentInformation() gives the consent information. */
public final class ConsentEntryPoint {
    public static ConsentEntryPoint get(Context context) {
        return new ConsentEntryPoint();
    }

    public ConsentInformation getConsentInformation() {
        return new ConsentInformation();
    }
}
