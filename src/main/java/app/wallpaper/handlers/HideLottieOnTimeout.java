package app.wallpaper.handlers;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Hides the animation with GONE (8) whatever the input is. The value never changes the outcome.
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
            case 0 -> lottie.setVisibility(8);
            case 1 -> lottie.setVisibility(8);
            default -> lottie.setVisibility(8);
        }
    }
}
