package app.wallpaper.handlers;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every kind hides the view with GONE (8), so it stops taking layout space.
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
            case 0 -> view.setVisibility(8);
            case 1 -> view.setVisibility(8);
            default -> view.setVisibility(8);
        }
    }
}
