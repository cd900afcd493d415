package com.talvaro.ui.custom.luckywheel;

import android.view.animation.Animation;

/**
 * Follows a spin of the wheel's disc: it marks the disc running while it turns and reports the
 * stop to the wheel's listener.
 */
public final class RotateEndListener implements Animation.AnimationListener {
    private final PielView pielView;

    public RotateEndListener(PielView pielView) {
        this.pielView = pielView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        pielView.isRunning = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        pielView.onSpinEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
