/*
 * Runnable that hands one game entry to the winner adapter's current listener when run. It skips a
 * null entry or listener and prints any throwable instead of letting it escape.
 */
package app.core;

public final class DelayChampionshipSelection implements Runnable {
    private WinnerAdapter adapter;
    private GameEntry entry;

    public DelayChampionshipSelection(WinnerAdapter adapter, GameEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void run() {
        try {
            if (this.entry != null && this.adapter.listener != null) {
                this.adapter.listener.onWinnerSelected(this.entry);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
