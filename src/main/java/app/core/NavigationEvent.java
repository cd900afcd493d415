package app.core;

/**
 * Event asking the fantasy home screen to show the tab with the given index (1 to 3).
 */
public final class NavigationEvent {
    public int tabIndex;

    public NavigationEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
