/*
 * Loads a quiz's winners into a bindable list for the winners screen. loadWinners resets the flags
 * and list, requests page 1 for quizId, and withScore picks between fetchQuizWinnersList and
 * fetchQuizWinners; both paths handle the reply the same way. The list it builds starts with the
 * current user's own entry, followed by each returned winner whose userId differs from the user's,
 * and the WinnersCallback navigator is told before the list is filled. noWinners, the loading flag
 * and the error flag tell the view which state to show.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail.winners;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizWinnersRequest;
import com.talvaro.data.model.responses.QuizWinnersResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.WinnersCallback;

public class QWinnersViewModel extends BaseViewModel<WinnersCallback> {

    /**
     * Set to true only when a status 1 reply has a null or empty winners list.
     */
    public final ObservableBoolean noWinners = new ObservableBoolean(false);
    public final ObservableField<String> message = new ObservableField<>("");


    /**
     * Cleared at the start of each load, then filled with the user's entry and the other winners
     * when a reply succeeds.
     */
    public ObservableList<QuizWinnersResponse.Winner> winners = new ObservableArrayList<>();

    /**
     * Sent as mQuizId in every request; 0 until assigned.
     */
    public int quizId = 0;
    /**
     * Chooses the endpoint: true calls fetchQuizWinnersList and also copies the user's score
     * string; false calls fetchQuizWinners.
     */
    public boolean withScore;

    public QWinnersViewModel() {
        noWinners.set(false);
    }

    /**
     * isRefresh is passed through unchanged to onWinnersLoaded.
     */
    public final void loadWinners(final boolean isRefresh) {
        noWinners.set(false);
        setIsLoading(true);
        setShowError(false);
        // Clearing here means the list is empty while the request is in flight.
        winners.clear();
        try {
            final QuizWinnersRequest quizWinnersRequest = new QuizWinnersRequest();
            quizWinnersRequest.mQuizId = quizId;
            // Only the first page is requested; no later page is fetched here.
            quizWinnersRequest.mPageId = 1;

            if (withScore) {
                getCompositeDisposable().add(getDataManager().fetchQuizWinnersList(quizWinnersRequest)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object response) throws Exception {
                                QuizWinnersResponse winnersResponse = (QuizWinnersResponse) response;
                                try {
                                    QWinnersViewModel.this.setIsLoading(false);
                                    if (winnersResponse != null) {
                                        if (winnersResponse.status == 1) {
                                            if (winnersResponse.getWinners() != null && winnersResponse.getWinners().size() > 0) {
                                                final List<QuizWinnersResponse.Winner> mSelectedWinners = new ArrayList<>();

                                                // Builds a separate entry for the current user from
                                                // mUserData, with the image path prefixed, so the
                                                // user is first in the list.
                                                QuizWinnersResponse.Winner self = new QuizWinnersResponse().new Winner();
                                                // The image URL is the plain concatenation of
                                                // userImgPath and the file name, e.g. "img/" and
                                                // "u1.png" give "img/u1.png".
                                                self.mImg = String.format("%s%s", winnersResponse.userImgPath, winnersResponse.mUserData.getImg());
                                                self.mScore = winnersResponse.mUserData.getScore();
                                                self.mMobName = winnersResponse.mUserData.getMobName();
                                                self.mPrize = winnersResponse.mUserData.getPrize();
                                                self.mRank = winnersResponse.mUserData.getRank();

                                                if (withScore) {
                                                    // The score string is copied only on this path; the
                                                    // other path leaves mScoreStr unset.
                                                    self.mScoreStr = winnersResponse.mUserData.getmScoreStr();
                                                }

                                                mSelectedWinners.add(self);

                                                for (int i = 0; i < winnersResponse.getWinners().size(); i++) {
                                                    QuizWinnersResponse.Winner winner = winnersResponse.getWinners().get(i);
                                                    // Rewrites each winner's mImg in place on the
                                                    // response objects, so the navigator sees the
                                                    // prefixed paths too.
                                                    winner.mImg = String.format("%s%s", winnersResponse.userImgPath, winner.mImg);
                                                    // Skips the server row for the current user,
                                                    // compared case-insensitively, so the user appears
                                                    // only once: three winners with one being the user
                                                    // give a list of three, the user's entry first and
                                                    // then the other two.
                                                    if (!winner.userId.equalsIgnoreCase(winnersResponse.mUserData.getUserId())) {
                                                        mSelectedWinners.add(winner);
                                                    }
                                                }
                                                // The callback fires before winners is filled, so
                                                // code in onWinnersLoaded still sees the list empty.
                                                getNavigator().onWinnersLoaded(winnersResponse, isRefresh);
                                                winners.addAll(mSelectedWinners);
                                            } else {
                                                noWinners.set(true);
                                            }
                                        } else if (!TextUtils.isEmpty(winnersResponse.errorCode) && winnersResponse.errorCode.equalsIgnoreCase("404")) {
                                            AppUtils.showToast(winnersResponse.errorDesc);
                                            setShowError(true);
                                        }
                                    } else {
                                        setShowError(true);
                                    }
                                } catch (Throwable winnersError) {
                                    // A null mUserData, a winner with a null userId or another
                                    // failure while building the list lands here and shows the
                                    // error state.
                                    QWinnersViewModel.this.setIsLoading(false);
                                    QWinnersViewModel.this.setShowError(true);
                                }
                            }
                        }, new Consumer() {
                            @Override
                            public void accept(Object error) throws Exception {
                                // A failed request shows the error state and clears the loading
                                // flag.
                                QWinnersViewModel.this.setShowError(true);
                                setIsLoading(false);
                            }
                        }));
            } else {
                // Same handling as the withScore path, except the user's score string is not
                // copied.
                getCompositeDisposable().add(getDataManager().fetchQuizWinners(quizWinnersRequest)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object response) throws Exception {
                                QuizWinnersResponse winnersResponse = (QuizWinnersResponse) response;
                                try {
                                    QWinnersViewModel.this.setIsLoading(false);
                                    if (winnersResponse != null) {
                                        if (winnersResponse.status == 1) {
                                            if (winnersResponse.getWinners() != null && winnersResponse.getWinners().size() > 0) {
                                                final List<QuizWinnersResponse.Winner> mSelectedWinners = new ArrayList<>();

                                                QuizWinnersResponse.Winner self = new QuizWinnersResponse().new Winner();
                                                self.mImg = String.format("%s%s", winnersResponse.userImgPath, winnersResponse.mUserData.getImg());
                                                self.mScore = winnersResponse.mUserData.getScore();
                                                self.mMobName = winnersResponse.mUserData.getMobName();
                                                self.mPrize = winnersResponse.mUserData.getPrize();
                                                self.mRank = winnersResponse.mUserData.getRank();

                                                mSelectedWinners.add(self);

                                                for (int i = 0; i < winnersResponse.getWinners().size(); i++) {
                                                    QuizWinnersResponse.Winner winner = winnersResponse.getWinners().get(i);
                                                    winner.mImg = String.format("%s%s", winnersResponse.userImgPath, winner.mImg);
                                                    // As above, the user's own server row is skipped so
                                                    // their entry appears once at the top.
                                                    if (!winner.userId.equalsIgnoreCase(winnersResponse.mUserData.getUserId())) {
                                                        mSelectedWinners.add(winner);
                                                    }
                                                }
                                                getNavigator().onWinnersLoaded(winnersResponse, isRefresh);
                                                winners.addAll(mSelectedWinners);
                                            } else {
                                                // An empty winners list here also only sets
                                                // noWinners, without an error.
                                                noWinners.set(true);
                                            }
                                        } else if (!TextUtils.isEmpty(winnersResponse.errorCode) && winnersResponse.errorCode.equalsIgnoreCase("404")) {
                                            AppUtils.showToast(winnersResponse.errorDesc);
                                            setShowError(true);
                                        }
                                    } else {
                                        setShowError(true);
                                    }
                                } catch (Throwable winnersError) {
                                    QWinnersViewModel.this.setIsLoading(false);
                                    QWinnersViewModel.this.setShowError(true);
                                }
                            }
                        }, new Consumer() {
                            @Override
                            public void accept(Object error) throws Exception {
                                QWinnersViewModel.this.setShowError(true);
                                setIsLoading(false);
                            }
                        }));
            }
        } catch (Throwable winnersError) {
            // Covers exceptions raised while building the request or subscribing, before any reply
            // arrives.
            setShowError(true);
            setIsLoading(false);
        }
    }
}
