/*
 * Posted by ScoreRankActivity.onBack to fade the loader to transparent over 300 ms, then hands the
 * rest of the sequence to FadeOutListener.
 */
package app.core;

final class FadeOutRunnable implements Runnable {
    final ScoreRankActivity activity;

    FadeOutRunnable(ScoreRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.binding.loaderLayout.animate().alpha(0.0f).setDuration(300).setListener(new FadeOutListener(this));
        } catch (Throwable e) {
        }
    }
}
