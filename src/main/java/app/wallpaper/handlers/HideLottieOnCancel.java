package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * All four kinds hide the view with GONE, so the value passed in makes no difference.
 */
public final class HideLottieOnCancel implements Runnable {

    public final int kind;
    public final LottieAnimationView view;

    public HideLottieOnCancel(LottieAnimationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> view.setVisibility(View.GONE);
            case 1 -> view.setVisibility(View.GONE);
            case 2 -> view.setVisibility(View.GONE);
            default -> view.setVisibility(View.GONE);
        }
    }
}
