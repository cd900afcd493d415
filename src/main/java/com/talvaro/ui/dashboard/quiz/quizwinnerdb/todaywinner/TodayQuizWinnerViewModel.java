/*
 * Loads today's quiz winners and exposes them through data-binding observables. Each loadWinners
 * call cancels the previous request, clears the flags and sends a request with reqType 1 through
 * the data manager. On a status-1 response it turns each winner's picture name into a full path,
 * then publishes the list and the total cash. Any other status, a failed call or an exception
 * while mapping sets the error flag instead.
 */
package com.talvaro.ui.dashboard.quiz.quizwinnerdb.todaywinner;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseViewModel;

public class TodayQuizWinnerViewModel extends BaseViewModel<Object> {
    /**
     * Cleared on every status-1 response, even one with no winners. It keeps its old entries on
     * error or on any other status.
     */
    public ObservableList<QuizNewWinnersResponse.Winner> winners = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>("No winners For Today");
    /**
     * This flag and hasWinners are both reset at the start of a load. At most one of them is then
     * set true.
     */
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableBoolean hasWinners = new ObservableBoolean(false);
    /**
     * Holds the whole-number part of userTotalCash. It falls back to 0 when that value can't be
     * parsed.
     */
    public ObservableField<Integer> totalCash = new ObservableField<>(0);

    /**
     * Kept so the next loadWinners call can cancel a request that is still running.
     */
    private Disposable disposable;

    public final void loadWinners() {
        // Without this, a slow earlier response could arrive later and overwrite the newer load's
        // results.
        if (disposable != null)
            disposable.dispose();

        setIsLoading(true);
        setShowError(false);
        showEmpty.set(false);
        hasWinners.set(false);

        // The onSubscribe parameter is also named disposable and hides the field, so the field is
        // reached through this captured reference.
        final TodayQuizWinnerViewModel viewModel = this;
        QuizNewWinnersRequest request = new QuizNewWinnersRequest();
        // The yesterday view model sends 2 for the same request type.
        request.reqType = 1;


        getDataManager().fetchNewQuizWinners(request).subscribe(new SingleObserver<QuizNewWinnersResponse>() {
            @Override
            public final void onSubscribe(final Disposable disposable) {
                viewModel.disposable = disposable;
                getCompositeDisposable().add(disposable);
            }

            @Override
            public void onSuccess(QuizNewWinnersResponse quizNewWinnersResponse) {
                // Loading is switched off first, so an exception below leaves no spinner and
                // raises the error flag.
                try {
                    setIsLoading(false);
                    setShowError(false);
                    if (quizNewWinnersResponse != null && quizNewWinnersResponse.status == 1) {
                        winners.clear();
                        List<QuizNewWinnersResponse.Winner> todayWinners = new ArrayList<>();
                        if (quizNewWinnersResponse.winnersList != null && quizNewWinnersResponse.winnersList.size() > 0) {
                            for (QuizNewWinnersResponse.Winner winner : quizNewWinnersResponse.winnersList) {
                                if (!TextUtils.isEmpty(winner.profilePic)) {
                                    // No separator is inserted. For example, path "img/" and name
                                    // "p1.png" give "img/p1.png".
                                    winner.profilePic = String.format("%s%s", quizNewWinnersResponse.userImgPath, winner.profilePic);
                                } else {
                                    // A null or empty name becomes "", so bindings never receive
                                    // null.
                                    winner.profilePic = "";
                                }
                                todayWinners.add(winner);
                            }
                            winners.addAll(todayWinners);
                            hasWinners.set(true);
                        } else {
                            showEmpty.set(true);
                        }
                        // The cast truncates toward zero, e.g. "12.9" becomes 12. A null or
                        // non-numeric value throws here, and the catch shows 0 rather than the
                        // total of the previous load.
                        totalCash.set((int)Double.parseDouble(quizNewWinnersResponse.userTotalCash));
                    } else {
                        // A null response or a status other than 1 leaves the list and total as
                        // they were. Only the flags change.
                        setShowError(true);
                    }
                } catch (Throwable throwable) {
                    setShowError(true);
                    totalCash.set(0);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the flags change here. The winners list and the total keep their previous
                // values.
                setIsLoading(false);
                setShowError(true);
            }

        });
    }
}
