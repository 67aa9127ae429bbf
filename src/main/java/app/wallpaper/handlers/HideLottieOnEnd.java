package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Both kinds hide the view with GONE, which removes it from the layout.
 */
public final class HideLottieOnEnd implements Runnable {

    public final int kind;
    public final LottieAnimationView view;

    public HideLottieOnEnd(LottieAnimationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> view.setVisibility(View.GONE);
            default -> view.setVisibility(View.GONE);
        }
    }
}
