// Stand-in for Lottie's LottieAnimationView (own small code: an ImageView showing its src): see README, stubs/.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The animation view: here an ImageView that shows the layout's placeholder image. */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        // lottie_* attributes are not read, so nothing animates; Lottie loads and plays the
        // animation they name.
        super(context, attrs);
    }
}
