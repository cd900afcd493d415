package app.core;

/**
 * Tells the quiz list tabs to reload; refresh false only announces a category change.
 */
public final class RefreshEvent {
    public boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
