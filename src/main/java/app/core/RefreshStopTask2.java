package app.core;

/**
 * When run, hides the owner's swipe-refresh spinner. The owner's binding must already be set.
 */
final class RefreshStopTask2 implements Runnable {
    private WinnersFragment owner;

    RefreshStopTask2(WinnersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.binding.swipeRefresh.setRefreshing(false);
    }
}
