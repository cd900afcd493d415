/*
 * Loads the practice quiz categories and exposes them to data binding. loadCategories resets the
 * flags and the list, asks DataManager for the categories on the io scheduler and handles the
 * reply on the ui scheduler. A reply with status 1 has each category's image name prefixed with
 * the reply's image prefix, and then the whole list is appended to categories. Any other status
 * sets showEmpty, and a null reply or a thrown exception sets the error flag. Every reply and
 * failure path clears the loading flag.
 */
package com.talvaro.ui.qp_quiz.qp_practice.qp_category;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.data.model.responses.QuizCategoryResponse;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import app.core.AppContext;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.SchedulerProvider;

public class QuizCategoryPracticeViewModel extends BaseViewModel<Object> {

    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    private ObservableField<String> emptyMessage;
    public ObservableList<QuizCatList> categories;

    public QuizCategoryPracticeViewModel() {
        AppContext.getInstance().getApplicationContext();
        emptyMessage = new ObservableField<>("Quiz categories not available");

        categories = new ObservableArrayList<>();

        showEmpty.set(false);
        setShowError(false);
        setIsLoading(false);
    }

    /**
     * Can be called again for a retry: the flags and the list are reset first, so a second call
     * does not append to the result of the first.
     */
    public final void loadCategories() {
        showEmpty.set(false);
        setIsLoading(true);
        setShowError(false);
        categories.clear();

        try {
            CompositeDisposable compositeDisposable = getCompositeDisposable();
            getDataManager();
            Single<QuizCategoryResponse> single = DataManager.fetchQuizCategories();
            getSchedulerProvider();
            single = single.subscribeOn(SchedulerProvider.io());
            getSchedulerProvider();
            // Adding the subscription to the CompositeDisposable ties it to that container's
            // lifetime, so disposing the container drops a reply that is still in flight.
            compositeDisposable.add(single
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(new Consumer<QuizCategoryResponse>() {
                        @Override
                        public void accept(QuizCategoryResponse response) throws Exception {
                            try {
                                setIsLoading(false);
                                if (response != null) {
                                    if (response.status == 1) {
                                        // With status 1 but a null or empty list, no flag is set
                                        // and categories stays empty.
                                        if (response.getQuizCatList() != null) {
                                            if (response.getQuizCatList().size() > 0) {
                                                for (int position = 0; position < response.getQuizCatList().size(); position++) {
                                                    QuizCatList cat = response.getQuizCatList().get(position);
                                                    // Example: prefix "img/" and catImage "a.png" give
                                                    // "img/a.png". The response objects are changed in
                                                    // place, and the loop runs before addAll hands them
                                                    // to the bound list.
                                                    cat.catImage = String.format("%s%s", response.mQuizImagePrefix, cat.catImage);
                                                }
                                                categories.addAll(response.getQuizCatList());
                                            }
                                        }
                                    } else {
                                        showEmpty.set(true);
                                    }
                                } else {
                                    setShowError(true);
                                }
                            } catch (Exception e) {
                                setIsLoading(false);
                                setShowError(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            setShowError(true);
                            setIsLoading(false);
                        }
                    }));
        } catch (Exception e) {
            setShowError(true);
            setIsLoading(false);
        }
    }
}
