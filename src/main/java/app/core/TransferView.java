package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;

/**
 * Screen contract for a transfer flow. The amount is a plain int in both showTransferInfo and
 * showConfirmation.
 */
public interface TransferView {

    void onRetry();
    void refreshBalance();
    void showLoading();
    void hideLoading();
    void showError(String message);
    void showMessage(String message);
    void showTransferInfo(int amount, TransferInfoResponse response);
    void showEmptyState();
    void showConfirmation(String name, int amount, String mobile, String upiId, String comments);
    void clearInput();
    void hideKeyboard();
    void onTransferStart();
    void onTransferEnd();
    void onTransferSuccess();
    void onConfirm();
    void enableSubmit();
    void disableSubmit();
    void resetForm();
}
