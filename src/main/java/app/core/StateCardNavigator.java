/*
 * Screen actions through which StateCardActivity's view model drives selection, confirmation and
 * results.
 */
package app.core;

public interface StateCardNavigator {

    void showStateNotAllowed(String stateName);
    void onProceed();
    void showError();
    void validateSelection();
    void proceedWithState();
    void resetSelection();
}
