/*
 * Callback LoseCardActivity registers with its model; a new won amount switches the screen to card
 * two.
 */
package app.core;

public interface LoseCardNavigator {
    void onWonAmountChanged(int wonAmount);
}
