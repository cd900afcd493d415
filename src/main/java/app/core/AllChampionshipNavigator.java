package app.core;

import com.talvaro.data.model.responses.TickerDataList;

/**
 * What the all-championships screen does for its view model, its layout's binding and its list
 * adapter.
 */
public interface AllChampionshipNavigator {

    void closeScreen();

    void onDataChanged();

    void showTicker(TickerDataList result);

    void createShortcut(String label, int gameId);

    void reportIssue(String title);

    void shareGamePreview(String message);

    void openHowToPlay();

    void setLoadingState(boolean loading);

    void showLoader();

    void hideLoader();

    void hideBottomLoader(boolean hideLoadmore);

    void scrollToTop();
}
