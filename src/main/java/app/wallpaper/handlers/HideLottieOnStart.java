package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every kind hides the view with GONE, so it stops taking layout space.
 */
public final class HideLottieOnStart implements Runnable {

    public final int kind;
    public final LottieAnimationView view;

    public HideLottieOnStart(LottieAnimationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> view.setVisibility(View.GONE);
            case 1 -> view.setVisibility(View.GONE);
            default -> view.setVisibility(View.GONE);
        }
    }
}
