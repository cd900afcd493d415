/*
 * Callbacks for a ticker view: report an issue, fetch end, refresh, tooltip and video link events,
 * plus delivery of two ticker texts or a loaded TickerDataList.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataList;

public interface TickerCallback {
    void reportIssue();
    void onFetchEnd();
    void onYoutubeClick();
    void onTickerUpdated(String firstText, String secondText);
    void onTickerListLoaded(TickerDataList response);
    void showTooltip();
    void onTickerRefresh();
}
