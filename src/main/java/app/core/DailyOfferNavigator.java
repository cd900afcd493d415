/*
 * Callback an offer row uses to report the chosen plan amount.
 */
package app.core;

public interface DailyOfferNavigator {
    void onAmountSelected(int planAmount);
}
