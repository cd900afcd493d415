/*
 * Implemented by ConfirmEntryActivity as its view model's navigator; each show method redraws a
 * balance layout and records the amount still to add.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataList;

public interface ConfirmEntryNavigator {

    void close();

    void proceed();

    void showPlayNow(int balance, int rewardCash, int addAmount);

    void showAddToPlayPrompt(int balance, int rewardCash, int addAmount);

    void showDepositWallet(int balance, int addAmount, int coinBalance);

    void showAddFundsPrompt(int balance, int addAmount, int coinBalance);

    void showTicker(TickerDataList tickerDataList);
}
