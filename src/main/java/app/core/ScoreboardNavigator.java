/*
 * Callback the scoreboard activity registers with its view model; onClose finishes that screen.
 */
package app.core;

public interface ScoreboardNavigator {
   void onClose();

}
