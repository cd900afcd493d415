/*
 * Redraws every row of the championship adapter, and when its view model is on page 1, also tells
 * the navigator that the data changed.
 */
package app.core;

public final class AdapterRefreshRunnable implements Runnable {
    private ChampionshipAdapter adapter;

    public AdapterRefreshRunnable(final ChampionshipAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
        if (adapter.viewModel.pageNumber == 1) {
            adapter.viewModel.getNavigator().onDataChanged();
        }
    }
}
