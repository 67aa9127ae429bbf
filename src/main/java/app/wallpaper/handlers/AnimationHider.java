/*
 * Runnable that hides a Lottie animation view by setting it to View.GONE. Cases 0 to 4 all fall
 * through into default, so any stateIndex, listed or not, ends in the same single call.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationHider implements Runnable {
    public final int stateIndex;
    public final LottieAnimationView animationView;

    public AnimationHider(LottieAnimationView animationView, int stateIndex) {
        this.stateIndex = stateIndex;
        this.animationView = animationView;
    }

    @Override
    public void run() {
        switch (stateIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                animationView.setVisibility(View.GONE);
                break;
        }
    }
}
