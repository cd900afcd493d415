/*
 * Contract for the championship screen's host: it shows errors, messages and a loading state,
 * renders ticker data and join-contest results, and supplies a Context.
 */
package app.core;

import android.content.Context;

import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.fantasy.beanOutput.JoinContestOutput;

public interface ChampionshipView {

    void showError(String message);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showTickers(TickerDataList tickerDataList);

    void showJoinResult(JoinContestOutput joinContestOutput);

    Context getContext();
}
