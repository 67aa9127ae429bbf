package app.wallpaper.handlers;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every kind hides the view with GONE (8). The kind value never changes the outcome.
 */
public final class HideLottieOnRepeat implements Runnable {

    public final int kind;
    public final LottieAnimationView view;

    public HideLottieOnRepeat(LottieAnimationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> view.setVisibility(8);
            case 1 -> view.setVisibility(8);
            default -> view.setVisibility(8);
        }
    }
}
