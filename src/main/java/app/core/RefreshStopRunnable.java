/*
 * When run, it stops the pull-to-refresh spinner of the given QuizCompletedFragment through that
 * fragment's binding.
 */
package app.core;

final class RefreshStopRunnable implements Runnable {
    private QuizCompletedFragment fragment;

    RefreshStopRunnable(QuizCompletedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
