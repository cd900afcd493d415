package app.core;

import com.talvaro.data.model.responses.TickerDataList;

/**
 * Ticker callbacks. onTickerUpdate reports the deposit used, the balance still required and the
 * winnings used; onTickerTick reports the balance still required.
 */
public interface TickerListener {
    void onTickerDataLoaded(TickerDataList tickerDataList);
    void onTickerStart();
    void onTickerStop();
    void onTickerUpdate(int depositUsed, int requiredBalance, int winningsUsed);
    void onTickerTick(int requiredBalance);

}
