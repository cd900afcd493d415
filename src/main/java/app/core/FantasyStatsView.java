/*
 * Callbacks a screen implements to show loading, fantasy player stats or an error.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;

public interface FantasyStatsView {

    void showLoading();
    Context getContext();
    void showStats(ResponsePlayerFantasyStats stats);
    void showError(String error);
    void hideLoading();
}
