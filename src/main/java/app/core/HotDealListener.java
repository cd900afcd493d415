/*
 * Callbacks for a hot-deal list and its ticker: load start, finish, refresh, empty, error and
 * retry; a chosen deal with its index, duration and end time; and ticker data, empty and error
 * results.
 */
package app.core;

import com.talvaro.data.model.HotDeal;
import com.talvaro.data.model.responses.TickerDataList;

public interface HotDealListener
{
    void onLoadStarted();

    void onLoadFinished();

    void onRefresh();

    void onEmpty();

    void onHotDealSelected(HotDeal hotDeal, long index, long duration, long endsIn);


    void onTickerLoaded(TickerDataList tickerDataList);

    void onTickerEmpty();

    void onLoadError();

    void onTickerError();

    void onRetry();

}
