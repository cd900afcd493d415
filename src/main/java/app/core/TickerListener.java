package app.core;

import com.talvaro.data.model.responses.TickerDataList;

/**
 * Ticker callbacks. onTickerUpdate reports the item index, seconds left and the item's duration.
 */
public interface TickerListener {
    void onTickerDataLoaded(TickerDataList tickerDataList);
    void onTickerStart();
    void onTickerStop();
    void onTickerUpdate(int index, int secondsLeft, int itemDuration);
    void onTickerTick(int secondsLeft);

}
