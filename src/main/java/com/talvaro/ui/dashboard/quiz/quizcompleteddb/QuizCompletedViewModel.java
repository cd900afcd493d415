/*
 * Loads the completed-quizzes list and exposes it, with loading, error and empty flags, to a
 * data-bound view. A placeholder request starts a chain that fetches all quiz champions from the
 * data manager. Locally stored quizzes are then merged into the server result before the chain
 * switches to the main thread. On the main thread each category image name gets the response's
 * prefix and the entries are appended to the observable list. The subscription is added to the
 * base class's composite disposable.
 */
package com.talvaro.ui.dashboard.quiz.quizcompleteddb;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.data.model.responses.QuizChampResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.core.DataManager;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.AppContext;

public class QuizCompletedViewModel extends BaseViewModel<Object> {
    /**
     * Reset to false at the start of every load and set true only when the server answers with a
     * non-success status whose error code is not 404.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableField<String> emptyMessage = new ObservableField<>("Your completed quizzes\nwill be shown here");
    /**
     * Cleared at the start of each load and filled only when a successful response carries at
     * least one quiz.
     */
    public ObservableList<QuizChampList> quizzes = new ObservableArrayList<>();

    public QuizCompletedViewModel() {
        super();
        AppContext.getInstance().getApplicationContext();
        isEmpty.set(false);
    }

    public final void loadCompletedQuizzes() {
        isEmpty.set(false);
        setIsLoading(true);
        setShowError(false);
        quizzes.clear();
        try {
            // Emits a fresh BaseRequest only to start the chain; flatMap ignores it and the fetch
            // takes no arguments.
            getCompositeDisposable().add(Single.create(new SingleOnSubscribe<BaseRequest>() {
                @Override
                public void subscribe(SingleEmitter<BaseRequest> emitter) throws Exception {
                    try {
                        BaseRequest baseRequest = new BaseRequest();
                        emitter.onSuccess(baseRequest);
                    } catch (Throwable t) {
                        //do nothing
                    }
                }
            }).flatMap(new Function<BaseRequest, SingleSource<QuizChampResponse>>() {
                @Override
                public SingleSource<QuizChampResponse> apply(BaseRequest t) throws Exception {
                    getDataManager();
                    return DataManager.fetchQuizChampionsAll();
                }
            }).map(new Function<QuizChampResponse, QuizChampResponse>() {
                @Override
                public QuizChampResponse apply(QuizChampResponse response) {
                    // Locally stored quizzes missing from the server list are prepended once they have started
                    if (response.getQuizList() == null) {
                        return response;
                    }
                    // Runs after the fetch but before observeOn, so this database read happens off
                    // the main thread.
                    List<QuizChampList> oldQuizzes = getDataManager().store.database.getQuizChampDao().getAll();
                    for (int i = 0; i < oldQuizzes.size(); i++) {
                        QuizChampList oldQuiz = oldQuizzes.get(i);
                        boolean match = false;
                        // Scans every server entry for each stored one and compares quiz ids with
                        // equals, so the cost grows with stored count times server count.
                        for (int j = 0; j < response.getQuizList().size(); j++) {
                            QuizChampList newQuiz = response.getQuizList().get(j);
                            if (oldQuiz.getQuizId().equals(newQuiz.getQuizId())) {
                                match = true;
                            }
                        }
                        // Each unmatched entry goes to index 0, so stored quizzes A then B that
                        // both qualify end up as B, A, followed by the server's own list.
                        if (!match && oldQuiz.getStartTime() < System.currentTimeMillis()) {
                            // Sets itemType to 1 on merged local entries only; server entries keep
                            // whatever itemType they arrived with.
                            oldQuiz.itemType = 1;
                            response.getQuizList().add(0, oldQuiz);
                        }
                    }
                    return response;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<QuizChampResponse>() {
                        @Override
                        public void accept(@NonNull QuizChampResponse response) throws Exception {
                            try {
                                setIsLoading(false);
                                if (response != null) {
                                    // Status 1 means success; a successful but empty list leaves
                                    // both the list empty and isEmpty false.
                                    if (response.status == 1) {
                                        if (response.getQuizList() != null && response.getQuizList().size() > 0) {
                                            for (int i = 0; i < response.getQuizList().size(); i++) {
                                                QuizChampList quizChampList = response.getQuizList().get(i);
                                                // Prefix and name are joined directly, e.g. "img/"
                                                // and "a.png" give "img/a.png"; a null prefix would
                                                // yield the text "null" in front.
                                                quizChampList.catImg = String.format("%s%s", response.mQuizImagePrefix, quizChampList.catImg);
                                            }
                                            quizzes.addAll(response.getQuizList());
                                        }
                                    } else {
                                        // Only a 404 code shows the server's description as a
                                        // toast plus the error state; any other failure code shows
                                        // the empty state instead.
                                        if (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("404")) {
                                            AppUtils.showToast(response.errorDesc);
                                            setShowError(true);
                                        } else {
                                            isEmpty.set(true);
                                        }
                                    }
                                } else {
                                    setShowError(true);
                                }
                            } catch (Throwable t) {
                                // Any exception while filling the list ends loading and shows the
                                // error state.
                                setIsLoading(false);
                                setShowError(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Errors from the fetch, the merge or the database read arrive here.
                            setShowError(true);
                            setIsLoading(false);
                        }
                    }));
        } catch (Throwable t) {
            // Covers exceptions thrown while the chain is being built or subscribed.
            setShowError(true);
            setIsLoading(false);
        }
    }
}
