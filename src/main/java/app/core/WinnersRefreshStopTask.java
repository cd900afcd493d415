/*
 * Runnable that, when run, stops the owning fragment's swipe-refresh spinner through that
 * fragment's binding.
 */
package app.core;

final class WinnersRefreshStopTask implements Runnable {
    private WinnersFragment owner;

    WinnersRefreshStopTask(WinnersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.binding.swipeRefresh.setRefreshing(false);
    }
}
