package app.core;

/**
 * Posted by ChampionshipBinding after the first list load without animation: it refreshes the
 * championship list that the binding left unnotified.
 */
final class ChampionshipAdapterRunnable implements Runnable {
    private final ChampionshipAdapter adapter;

    ChampionshipAdapterRunnable(ChampionshipAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
