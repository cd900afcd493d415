package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;

/**
 * Screen contract of the withdraw screen (PaytmTransferActivity), used by its view model and by the
 * clicks of its binding. The amount is a plain int in both onTransferInfoLoaded and
 * openSuccessScreen.
 */
public interface TransferView {

    void updateMinAmountVisibility();
    void openSuccessScreen(String transaction_id, int amount, String mobNum, String headerMsg, String dialogMsg);
    void showErrorDialog(String message);
    void openLimitsScreen();
    void submitTransfer();
    void onTransferInfoLoaded(int walletType, TransferInfoResponse responseBody);
    void switchToUpi();
    void switchToPaytm();
    void selectFantasyTab();
    void selectWinningTab();
    void closeScreen();
    void refreshAmountFields();
    void onWalletBalanceChanged();
    void openLinkScreen();
    void openCardScreen(String cardOpen);
    void openWithdrawHistory();
    void openHelpScreen();
    void openTermsScreen();
}
