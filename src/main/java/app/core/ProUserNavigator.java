/*
 * Three action callbacks, first to third, that a screen forwards to its handler.
 */
package app.core;

public interface ProUserNavigator {

    void onFirstAction();
    void onSecondAction();
    void onThirdAction();
}
