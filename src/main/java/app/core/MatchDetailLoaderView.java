/*
 * View contract for showing progress, errors and a loaded MatchDetailOutPut, plus access to its
 * Context.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;

public interface MatchDetailLoaderView {
    void showProgress();
    void hideProgress();
    void showError(String error);
    Context getContext();
    void setMatchDetail(MatchDetailOutPut output);
}
