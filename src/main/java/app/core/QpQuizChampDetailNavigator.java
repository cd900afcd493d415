package app.core;

/**
 * What the quiz championship detail screen does when the views of its layout are clicked; its binding calls these.
 */
public interface QpQuizChampDetailNavigator {
    void goBack();

    void share(String title, String text);
}
