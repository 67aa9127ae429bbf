/*
 * Runnable whose run sets the Lottie view to View.GONE. Cases 0 and 1 fall through to default, so
 * every stateIndex value leads to the same single setVisibility call.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationHiderThird implements Runnable {
    public final int stateIndex;
    public final LottieAnimationView animationView;

    public AnimationHiderThird(LottieAnimationView animationView, int stateIndex) {
        this.stateIndex = stateIndex;
        this.animationView = animationView;
    }

    @Override
    public void run() {
        switch (stateIndex) {
            case 0:
            case 1:
            default:
                animationView.setVisibility(View.GONE);
                break;
        }
    }
}
