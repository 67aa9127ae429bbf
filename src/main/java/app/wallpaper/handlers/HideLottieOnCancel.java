package app.wallpaper.handlers;

import com.airbnb.lottie.LottieAnimationView;

/**
 * All four kinds hide the view with GONE (8), so the value passed in makes no difference.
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
            case 0 -> view.setVisibility(8);
            case 1 -> view.setVisibility(8);
            case 2 -> view.setVisibility(8);
            default -> view.setVisibility(8);
        }
    }
}
