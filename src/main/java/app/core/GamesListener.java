/*
 * Callbacks for a games screen: load, finish, refresh, empty, error, retry, and a chosen game with
 * an isRight flag.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;

public interface GamesListener
{
    void onLoadStarted();

    void onLoadFinished();

    void onRefresh2();

    void onEmpty();

    void onGameSelected(GamesResponse.Game game, boolean isRight);

    void onLoadError();

    void onRetry();
}
