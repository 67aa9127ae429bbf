package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Hides the animation with GONE whatever the input is. The value never changes the outcome.
 */
public final class HideLottieOnTimeout implements Runnable {

    public final int input;
    public final LottieAnimationView lottie;

    public HideLottieOnTimeout(LottieAnimationView lottie, int input) {
        this.input = input;
        this.lottie = lottie;
    }

    @Override
    public final void run() {
        switch (input) {
            case 0 -> lottie.setVisibility(View.GONE);
            case 1 -> lottie.setVisibility(View.GONE);
            default -> lottie.setVisibility(View.GONE);
        }
    }
}
