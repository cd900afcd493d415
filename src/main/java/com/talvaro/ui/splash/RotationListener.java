/*
 * Keeps a rotation animation looping with a pause. When each run ends, it restarts the activity's
 * shared rotation animator after a one-second delay, until the activity removes this listener.
 */
package com.talvaro.ui.splash;

import android.animation.Animator;

final class RotationListener implements Animator.AnimatorListener {
    RotationListener(SplashActivity activity) {
        this.activity = activity;
    }

    private SplashActivity activity;

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        try {
            // Cancelling an animator also fires onAnimationEnd, so callers that want it to stop
            // must remove this listener before cancelling, or the animation restarts.
            activity.rotationAnimator.setStartDelay(1000);
            activity.rotationAnimator.start();
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
