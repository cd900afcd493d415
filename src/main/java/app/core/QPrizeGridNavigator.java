package app.core;

/**
 * What the quiz prize-grid screen does when the views of its layout are clicked; its binding calls these.
 */
public interface QPrizeGridNavigator {
    void onPlayCardClick();

    void onStartButtonClick();
}
