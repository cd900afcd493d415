/*
 * Backs the quiz detail screen: it loads categories into categoryList, requests quiz details and
 * reports them to the navigator, and fills two observable texts from cached or fetched screen
 * content. Category and detail requests run on the scheduler provider's io scheduler and deliver
 * on its ui scheduler, with their disposables held in the composite disposable. Screen content
 * flows through ScreenCacheFunction, which shares cacheTimeMs and screenUpdatedAt with this class
 * so the success handler can tell whether the cache must be rewritten. Almost every failure is
 * caught and dropped; only loadQuizDetail signals errors, through failed and setShowError.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizDetailRequest;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.QuizDetailNavigator;

public class QpQuizChampDetailViewModel extends BaseViewModel<QuizDetailNavigator> {
    /**
     * Set when a detail answer has a status other than 1 and an error code other than "404". It is
     * reset at the start of each loadQuizDetail.
     */
    public final ObservableBoolean failed = new ObservableBoolean(false);
    public boolean isFirstLoad;
    public QuizDetailResponse quizDetail;
    /** From the detail answer: the user joined the quiz or can still join it (false once it is over for them). */
    public boolean opted;
    public long quizId;
    public String quizName;
    public boolean fromLiveQuiz;
    public String colourCode;
    /**
     * Update time of screen 11 as read by ScreenCacheFunction from SCR_CHANGES; 0 means none is
     * known, which turns off the newer-update checks.
     */
    long screenUpdatedAt = 0;
    /**
     * These two hold the screenText of the second and fourth screen entries, and stay empty until
     * content arrives.
     */
    public ObservableField<String> firstScreenText = new ObservableField<>("");
    public ObservableField<String> secondScreenText = new ObservableField<>("");
    /**
     * Time prefix of the cached screen value, set by ScreenCacheFunction; when no cache exists it
     * keeps its earlier value, which is 0 at first.
     */
    long cacheTimeMs;

    /**
     * Rebuilt by loadCategories; it is a plain list, so views are not notified when it changes.
     */
    public List<QuizCatList> categoryList = new ArrayList<>();

    /*
     * Fetch Category List
     * */
    public final void loadCategories() {

        try {
            // Cleared before the request, so the list stays empty until a successful answer is
            // applied.
            categoryList.clear();

            getCompositeDisposable().add(getDataManager().fetchQuizCategories()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(quizCategoryResponse -> {

                        try {
                            if (quizCategoryResponse != null) {

                                // Only status 1 with a non-empty list adds entries; other answers
                                // and request errors leave the list empty.
                                if (quizCategoryResponse.status == 1) {
                                    if (quizCategoryResponse.getQuizCatList() != null &&
                                            quizCategoryResponse.getQuizCatList().size() > 0) {

                                        for (int i = 0; i < quizCategoryResponse.getQuizCatList().size(); i++) {

                                            QuizCatList quizCatList = quizCategoryResponse.getQuizCatList().get(i);
                                            // Example: prefix "img/" and catImage "a.png" become
                                            // "img/a.png"; a null part prints as "null".
                                            quizCatList.catImage = String.format("%s%s", quizCategoryResponse.mQuizImagePrefix, quizCatList.catImage);
                                            categoryList.add(quizCatList);

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }

                    }, throwable -> {

                    }));
        } catch (Exception e) {
        }
    }


    public final void loadQuizDetail(boolean isCacheRequired) {
        // Clears the previous failure and error state before showing progress for the new request.
        failed.set(false);

        setIsLoading(true);
        setShowError(false);

        try {

            setIsLoading(true);
            QuizDetailRequest request = new QuizDetailRequest();


            // The cast keeps only the low 32 bits of quizId.
            request.quizId = ((int) quizId);
            // Both branches handle the answer the same way; they differ only in the DataManager
            // call and in whether the request carries the user token and session id.
            if (isCacheRequired) {
                request.cName = AppContext.userToken;
                request.debugEnable = AppContext.sessionId;

                getCompositeDisposable().add(getDataManager().fetchQuizDetail(request)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(quizDetailResponse -> {

                            try {

                                // Loading is switched off before any check, so even a null or
                                // unexpected answer ends the progress state.
                                setIsLoading(false);
                                if (quizDetailResponse != null) {

                                    if (quizDetailResponse.status == 1) {

                                        getNavigator().showQuizDetail(quizDetailResponse);
                                    } else {
                                        // A "404" error code shows errorDesc as a toast and calls
                                        // the navigator's showProgress instead of marking the load
                                        // as failed.
                                        if (!TextUtils.isEmpty(quizDetailResponse.errorCode) &&
                                                quizDetailResponse.errorCode.equalsIgnoreCase("404")) {

                                            AppUtils.showToast(quizDetailResponse.errorDesc);
                                            getNavigator().showProgress();

                                        } else {
                                            failed.set(true);
                                        }
                                    }
                                } else {
                                    // A null answer is treated like a request error.
                                    setShowError(true);
                                }


                            } catch (Throwable throwable) {

                            }

                        }, Throwable -> {
                            // Request errors end loading and show the generic error state; failed
                            // stays false.
                            setIsLoading(false);
                            setShowError(true);

                        }));
            } else {
                getCompositeDisposable().add(getDataManager().fetchQuizDetailById(request)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(quizDetailResponse -> {

                            try {

                                setIsLoading(false);
                                if (quizDetailResponse != null) {

                                    if (quizDetailResponse.status == 1) {

                                        getNavigator().showQuizDetail(quizDetailResponse);
                                    } else {
                                        if (!TextUtils.isEmpty(quizDetailResponse.errorCode) &&
                                                quizDetailResponse.errorCode.equalsIgnoreCase("404")) {

                                            AppUtils.showToast(quizDetailResponse.errorDesc);
                                            getNavigator().showProgress();

                                        } else {
                                            failed.set(true);
                                        }
                                    }
                                } else {
                                    setShowError(true);
                                }


                            } catch (Throwable throwable) {

                            }

                        }, Throwable -> {
                            setIsLoading(false);
                            setShowError(true);

                        }));
            }
        } catch (Throwable throwable) {
        }
    }

    /** Shows the practice hint for this category, at most five times (counted under its id). */
    public final void checkExistingCat(String catId) {
        try {
            // CountSource reads the stored count for catId on the io scheduler, and CountObserver
            // handles it on the main thread.
            Single.create(new CountSource(this, catId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CountObserver(this, catId));
        } catch (Throwable ignored) {
        }
    }

    public final void loadScreenContent() {
        /*
         * category screen 11
         * */
        double screenId = 11;
        // Passed to ScreenCacheFunction, which reads and writes this view model's cache fields.
        final QpQuizChampDetailViewModel viewModel = this;
        // Emits the id once, so flatMap can swap in either the cached list or the fetch that
        // ScreenCacheFunction chooses.
        Single.create(new SingleOnSubscribe<Double>() {
            @Override
            public void subscribe(SingleEmitter<Double> e) {
                e.onSuccess(screenId);
            }

        }).flatMap(new ScreenCacheFunction(viewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that clearing the composite disposable also cancels a pending
                        // fetch.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(List<ScreenContentResponse> screenContentResponses) {
                        try {
                            if (screenContentResponses != null) {
                                // Rewrites the cache as "millis#@#json" under "SCR_11.0" when
                                // AppUtils.isSameDay is false for now and the cached time.
                                if (!AppUtils.isSameDay(System.currentTimeMillis(), cacheTimeMs)) {
                                    String screenJson = new Gson().toJson(screenContentResponses);
                                    String saveStringToDb = System.currentTimeMillis() + "#@#" + screenJson;
                                    getDataManager().putValue("SCR_" + screenId, saveStringToDb);
                                } else if (screenUpdatedAt != 0 && cacheTimeMs < screenUpdatedAt) {
                                    String screenJson = new Gson().toJson(screenContentResponses);
                                    String saveStringToDb = System.currentTimeMillis() + "#@#" + screenJson;
                                    getDataManager().putValue("SCR_" + screenId, saveStringToDb);
                                }
                                // Example: a list of three entries sets only firstScreenText, from
                                // index 1; index 3 needs at least four entries.
                                if (screenContentResponses.size() > 1) {
                                    firstScreenText.set((screenContentResponses.get(1).screenText));
                                }
                                if (screenContentResponses.size() > 3) {
                                    secondScreenText.set(screenContentResponses.get(3).screenText);
                                }
                            }
                        } catch (Throwable throwable) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

}
