/*
 * Callbacks a withdrawal-status screen implements so its view model can drive it: render a
 * success, error or pending state, retry the transfer, open pickers, or close.
 */
package app.core;

public interface PaytmStatusNavigator {
    void finishWithDashboard();

    void showPaytmSuccess(String transaction, int amountValue, String header, String successText);

    void retryTransfer();

    void openStatePicker();

    void openCardEntry(String card);

    void showGenericError();

    void showErrorDialog(String message);

    void showUpiSuccess(String upi, String requestIdValue);

    void showStatus(int status);

    void closeScreen();
}
