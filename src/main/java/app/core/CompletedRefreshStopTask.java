package app.core;

/**
 * Stops the refresh indicator of the completed championships list.
 */
final class CompletedRefreshStopTask implements Runnable {
    private CompletedChampionshipsFragment fragment;

    CompletedRefreshStopTask(CompletedChampionshipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs on the main thread and needs the fragment's binding still set.
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
