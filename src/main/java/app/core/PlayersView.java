/*
 * Callbacks a players screen provides: its context, loading-state query and toggles, error and
 * message display, and rendering of a fetched PlayersOutput, which may throw reflection
 * exceptions.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

public interface PlayersView {

    public Context getContext();

    boolean isLoading();

    void showLoading();

    void hideLoading();

    void showError2(String message);

    void showPlayers(PlayersOutput playersOutput) throws IllegalAccessException, NoSuchFieldException;

    void showMessage(String message);


}
