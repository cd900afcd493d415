package app.core;

/**
 * Stops the refresh indicator of the live championships list.
 */
final class RefreshStopTask implements Runnable {

    private LiveChampionshipsFragment fragment;

    RefreshStopTask(LiveChampionshipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs on the main thread and needs the fragment's binding still set.
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
