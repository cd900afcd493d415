/*
 * Maps a ticker request to the Single that will supply the ticker list. The copy saved under
 * PrefKeys.ttaamm is replayed through CachedTickerSingle while it is fresh; otherwise
 * DataManager.fetchTickers issues a new request.
 */
package app.core;

import com.talvaro.data.model.requests.TickerRequest;
import com.talvaro.data.model.responses.TickerDataList;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class TickerLoader implements Function {
    private ContestJoinController controller;

    public TickerLoader(ContestJoinController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        Single<TickerDataList> dataListSingle;
        TickerRequest tickerRequest = (TickerRequest) object;
        TickerDataList loadTickerList = DataManager.getInstance().loadTickerList(PrefKeys.ttaamm);
        if (null != loadTickerList) {
            if (null != loadTickerList.getTicker()) {
                // cached tickers are reused for one hour
                long currentTimeMillis = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1);
                // Fresh means stamped within the last hour. A list saved 30 minutes ago has a
                // timestamp greater than now minus 60 minutes and is reused, while one saved 90
                // minutes ago falls through to a fetch.
                if (loadTickerList.getTimestamp() > currentTimeMillis) {
                    dataListSingle = new CachedTickerSingle(this,loadTickerList);
                } else {
                    DataManager.getInstance();
                    dataListSingle = DataManager.fetchTickers(tickerRequest);
                }
            } else {
                // A saved list without ticker data, or no saved list at all, also leads to a
                // fetch.
                DataManager.getInstance();
                dataListSingle = DataManager.fetchTickers(tickerRequest);
            }
        } else {
            DataManager.getInstance();
            dataListSingle = DataManager.fetchTickers(tickerRequest);
        }
        return dataListSingle;
    }
}
