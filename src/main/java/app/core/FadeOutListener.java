/*
 * Finishes the delayed loader fade started by FadeOutRunnable. When the alpha animation ends it
 * hides the cat loader, slides the top ranks in and, for some tournaments, schedules the
 * play-new-game prompt.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

final class FadeOutListener extends AnimatorListenerAdapter {
    private FadeOutRunnable runnable;

    FadeOutListener(FadeOutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        try {
            super.onAnimationEnd(animation);
            this.runnable.activity.binding.catLoader.setVisibility(View.GONE);
            runnable.activity.binding.topRankLayout.startAnimation(runnable.activity.slideDownAnimation);
            // Only championship type 4 with a non-empty entry fee gets the prompt, one second
            // later. The handler is recreated here because onDestroy sets it to null.
            if (this.runnable.activity.tournament.championshipType == 4) {
                if (!TextUtils.isEmpty(runnable.activity.tournament.entryFee)) {
                    if (runnable.activity.handler == null) {
                        runnable.activity.handler = new Handler();
                    }
                    runnable.activity.handler.postDelayed(new PlayButtonRunnable(runnable.activity), 1000l);
                }
            }
        } catch (Exception e) {
        }
    }
}
