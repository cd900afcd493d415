/*
 * Declares the actions a wallet view model can ask of its screen: opening transaction, transfer,
 * add-cash, info and contest screens, sharing text or video, showing bonus cards, and showing
 * ticker data. WalletFragment implements all of them and passes itself in through setNavigator.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataList;

public interface WalletNavigator {

    void openBalanceTransactions();

    void openDepositTransactions();

    void openWithdrawScreen();

    void openTransferScreen();

    void openUpiTransferScreen();

    void openAddCash();

    void openWalletInfo();

    void openContests();

    void shareTextToFacebook(String imageName);

    void shareTextToInstagram(String image);

    void shareTextChooser(String image);

    void showFreeCoinsCard(String userName);

    void showEnoughCoinsCard(String userName);

    void openAddCashSilently();

    void shareVideoToWhatsApp(String video);

    void showTicker(TickerDataList tickerDataList);

    void onProWalletClick();
}
