package app.core;

/**
 * Navigator of the help tab: the help button sends the user to the home tab, and the languages,
 * once loaded, show the videos of the first one. (Named onStart/onStop before, which a Fragment
 * navigator cannot implement without replacing its own lifecycle methods.)
 */
public interface ProgressCallback {
    void postContestEvent();

    void loadFirstLanguageVideos();
}
