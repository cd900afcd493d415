/*
 * Callbacks a screen implements to show a contest's users, either one or many, with loading,
 * empty, retry, warning and message states, plus isActive and its Context.
 */
package app.core;

import android.content.Context;

import com.talvaro.fantasy.beanOutput.ContestUserOutput;

public interface ContestUserView {
    void showRetry();

    void onRetry();

    void showWarning(String message);

    void showContestUsers(ContestUserOutput contestUserOutput);

    void showContestUser(ContestUserOutput contestUserOutput);

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void showToast(String message);

    void showMessage(String message);

    boolean isActive();

    Context getContext();
}
