/*
 * Runnable that sets zoomLoadingAnim to GONE when run, so the animation disappears and frees its
 * layout space. kind is stored and switched on but does not change the result.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class VisibilityHider implements Runnable {

    public final int kind;
    public final LottieAnimationView zoomLoadingAnim;

    /**
     * Any int kind, for example 5, reaches the final setVisibility call and has the same effect.
     */
    public VisibilityHider(LottieAnimationView zoomLoadingAnim, int kind) {
        this.kind = kind;
        this.zoomLoadingAnim = zoomLoadingAnim;
    }

    @Override
    public void run() {
        LottieAnimationView lottieAnimationView = zoomLoadingAnim;
        // Every kind hides the animation the same way.
        switch (kind) {
            case 0: {
                lottieAnimationView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                lottieAnimationView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                lottieAnimationView.setVisibility(View.GONE);
                return;
            }
        }
        lottieAnimationView.setVisibility(View.GONE);
    }
}
