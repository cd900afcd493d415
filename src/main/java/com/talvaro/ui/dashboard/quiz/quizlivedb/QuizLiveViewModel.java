/*
 * Drives the live-quizzes screen: a category strip and a paged list of quizzes, both exposed as
 * observable lists for data binding. loadCategories fetches all categories, puts a synthetic "All"
 * entry with id 0 in front, prefixes the image names and tells the navigator when done.
 * loadQuizzes reads categoryId to choose between the general endpoint and the per-category
 * endpoint, and reads pageId to choose the page. Page 1 clears the list first, while later pages
 * append. Each response passes through applyWalletUpdate off the UI thread. On the UI scheduler it
 * is then normalised, opted quizzes get timers, and hasReachedEnd is decided. A failure on a later
 * page steps pageId back and calls the navigator's onEmpty, while a failure on page 1 shows the
 * error state.
 */
package com.talvaro.ui.dashboard.quiz.quizlivedb;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.talvaro.data.model.requests.QuizLiveRequest;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.data.model.responses.QuizCategoryResponse;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.data.model.responses.QuizChampResponse;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.core.DataManager;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.AppContext;
import app.core.SchedulerProvider;
import app.core.WalletPair;
import app.core.WinnerListActionListener;
import org.greenrobot.eventbus.EventBus;

public class QuizLiveViewModel extends BaseViewModel<WinnerListActionListener> {

    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableField<String> emptyMessage = new ObservableField<>("Sit Tight!\nMore quizzes coming soon");
    public ObservableList<QuizChampList> quizzes = new ObservableArrayList<>();
    public ObservableList<QuizCatList> categories = new ObservableArrayList<>();
    /**
     * Zero selects the general endpoint and matches the synthetic "All" category's id; any other
     * value is sent as the category filter after a cast to int.
     */
    public long categoryId = 0;
    /**
     * One-based page number read by loadQuizzes; this class only decrements it, after a later page
     * fails, so the next call asks for the same page again.
     */
    public int pageId = 1;
    /**
     * Reset to 0 whenever page 1 is loaded.
     */
    public int itemOffset = 0;
    /**
     * Only ever set to true in this class, either when a page comes back short, when its last quiz
     * is full, or when a later page is empty; nothing here sets it back to false.
     */
    public boolean hasReachedEnd;

    public QuizLiveViewModel() {
        super();
        AppContext.getInstance().getApplicationContext();
        isEmpty.set(false);
    }

    public final void loadCategories() {
        try {
            // Cleared before the request, so if the fetch fails or returns nothing the strip stays
            // empty and onLoaded is not called.
            categories.clear();
            CompositeDisposable compositeDisposable = getCompositeDisposable();
            getDataManager();
            Single<QuizCategoryResponse> categoriesSingle = DataManager.fetchQuizCategoriesAll();
            getSchedulerProvider();
            // Fetch runs on the io scheduler and the result is handled on the ui scheduler from
            // the same provider.
            Single<QuizCategoryResponse> scheduledSingle = categoriesSingle.subscribeOn(SchedulerProvider.io());
            getSchedulerProvider();
            compositeDisposable.add(scheduledSingle
                    .observeOn(SchedulerProvider.ui()).subscribe(new Consumer<QuizCategoryResponse>() {
                        @Override
                        public void accept(@NonNull QuizCategoryResponse response) throws Exception {
                            try {
                                if (response != null && response.status == 1) {
                                    if (response.getQuizCatList() != null && response.getQuizCatList().size() > 0) {
                                        List<QuizCatList> list = new ArrayList<>();
                                        // Synthetic first entry with mCatId 0, so choosing it
                                        // leads loadQuizzes into the categoryId == 0 branch; its
                                        // image name is a literal and is not prefixed.
                                        QuizCatList quizCatList = new QuizCatList();
                                        quizCatList.catImage = "view_all";
                                        quizCatList.catName = "All";
                                        quizCatList.mCatId = 0L;
                                        quizCatList.colorCode = "#EF5350";
                                        list.add(quizCatList);
                                        for (int i = 0; i < response.getQuizCatList().size(); i++) {
                                            QuizCatList catList = response.getQuizCatList().get(i);
                                            // Only server categories get the image prefix, e.g.
                                            // "img/" and "c.png" become "img/c.png".
                                            catList.catImage = String.format("%s%s", response.mQuizImagePrefix, catList.catImage);
                                            list.add(catList);
                                        }
                                        categories.addAll(list);
                                        // The navigator hears onLoaded only after a successful,
                                        // non-empty response has been added.
                                        getNavigator().onLoaded();
                                    }
                                }
                            } catch (Exception e) {
                                //do nothing
                            }
                       }
                    }, new Consumer<Throwable>() {
                        // Fetch errors are ignored, leaving categories as cleared above.
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                        }
                    }));
        } catch (Throwable t) {
            //do nothing
        }
    }

    public final void loadQuizzes() {
        try {
            isEmpty.set(false);
            setShowError(false);
            // Only the first page resets the list and offset and shows the loading indicator;
            // later pages append without a spinner.
            if (pageId == 1) {
                quizzes.clear();
                itemOffset = 0;
                setIsLoading(true);
            }
            if (categoryId == 0) {
                QuizLiveRequest request = new QuizLiveRequest();
                request.page_id = pageId;
                CompositeDisposable compositeDisposable = getCompositeDisposable();
                getDataManager();
                Single<QuizChampResponse> quizSingle = DataManager.fetchQuizChampions(request)
                        .map(this::applyWalletUpdate);
                getSchedulerProvider();
                Single<QuizChampResponse> scheduledSingle = quizSingle.subscribeOn(SchedulerProvider.io());
                getSchedulerProvider();
                compositeDisposable.add(scheduledSingle
                        .observeOn(SchedulerProvider.ui()).subscribe(new Consumer<QuizChampResponse>() {
                            @Override
                            public void accept(@NonNull QuizChampResponse response) throws Exception {
                                try {
                                    setIsLoading(false);
                                    if (response != null) {
                                        if (response.status == 1) {
                                            // A non-empty quizTitle is passed to the navigator's
                                            // onError even though the status is success, and
                                            // processing continues.
                                            if (response.quizTitle != null && !TextUtils.isEmpty(response.quizTitle))
                                                getNavigator().onError(response.quizTitle);
                                            if (response.getQuizList() != null && response.getQuizList().size() > 0) {
                                                List<QuizChampList> optedQuizzes = new ArrayList<>();
                                                for (int i = 0; i < response.getQuizList().size(); i++) {
                                                    QuizChampList quizItem = response.getQuizList().get(i);
                                                    quizItem.catImg = String.format("%s%s", response.mQuizImagePrefix, quizItem.catImg);
                                                    // Moves the start countdown 10000 earlier, e.g.
                                                    // 60000 becomes 50000, and records the current
                                                    // wall-clock time on the item next to it.
                                                    quizItem.setLeftTimeStart(quizItem.getLeftTimeStart() - 10000);
                                                    quizItem.setApiCalTime(System.currentTimeMillis());
                                                    // Timers start only for quizzes the user opted into
                                                    // that still have time left after the shift, e.g.
                                                    // 8000 becomes -2000 and is skipped.
                                                    if (quizItem.opted && quizItem.getLeftTimeStart() > 0)
                                                        optedQuizzes.add(quizItem);
                                                }
                                                // End is reached when a page has fewer items than
                                                // pageLimit, e.g. 7 items with a limit of 10, or
                                                // when its last item is full.
                                                if (response.getQuizList().size() < response.pageLimit || response.getQuizList().get(response.getQuizList().size() - 1).isQuizFull()) {
                                                    hasReachedEnd = true;
                                                }
                                                quizzes.addAll(response.getQuizList());
                                                if (optedQuizzes.size() > 0) {
                                                    AppContext.getInstance().startQuizTimers(optedQuizzes);
                                                }
                                            } else {
                                                // An empty successful page 1 shows the empty state,
                                                // while an empty later page marks the end and calls
                                                // onRetry without changing pageId.
                                                if (pageId == 1) {
                                                    isEmpty.set(true);
                                                } else {
                                                    hasReachedEnd = true;
                                                    getNavigator().onRetry();
                                                }
                                            }
                                        } else {
                                            // A 404 shows the server's description as a toast;
                                            // page 1 then shows the error state, while a later
                                            // page is stepped back.
                                            if (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("404")) {
                                                AppUtils.showToast(response.errorDesc);
                                                if (pageId == 1) {
                                                    setShowError(true);
                                                } else {
                                                    if (pageId > 1) {
                                                        // Decrementing undoes the page advance, so the next
                                                        // load retries this page; the pageId > 1 check keeps
                                                        // it from going below 1.
                                                        --pageId;
                                                        getNavigator().onEmpty();
                                                    }
                                                }
                                            } else {
                                                // Other failure codes show the empty state on page 1
                                                // only; on later pages nothing changes and pageId is
                                                // kept.
                                                if (pageId == 1) {
                                                    isEmpty.set(true);
                                                }
                                            }
                                        }
                                    } else {
                                        // A null response is treated like a failed request: error
                                        // state on page 1, step back on later pages.
                                        if (pageId == 1) {
                                            setShowError(true);
                                        } else {
                                            if (pageId > 1) {
                                                --pageId;
                                                getNavigator().onEmpty();
                                            }
                                        }
                                    }
                                } catch (Throwable t) {
                                    // Exceptions while filling the list are handled like a failed
                                    // request, so the UI never stays in the loading state.
                                    setIsLoading(false);
                                    if (pageId == 1) {
                                        setShowError(true);
                                    } else {
                                        if (pageId > 1) {
                                            --pageId;
                                            getNavigator().onEmpty();
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Network or mapping errors follow the same page rule as a null
                                // response.
                                if (pageId == 1) {
                                    setShowError(true);
                                } else {
                                    if (pageId > 1) {
                                        --pageId;
                                        getNavigator().onEmpty();
                                    }
                                }
                                setIsLoading(false);
                            }
                        }));
            } else {
                // Same flow as the general branch, except the request also carries the category
                // id, which is narrowed from long to int.
                QuizLiveRequest request = new QuizLiveRequest();
                request.catId = (int) categoryId;
                request.page_id = pageId;
                CompositeDisposable compositeDisposable = getCompositeDisposable();
                getDataManager();
                // The per-category endpoint also passes through the wallet update, so page 1 of
                // any category refreshes the wallet.
                Single<QuizChampResponse> quizSingle = DataManager.fetchLiveChampions(request)
                        .map(this::applyWalletUpdate);
                getSchedulerProvider();
                Single<QuizChampResponse> scheduledSingle = quizSingle.subscribeOn(SchedulerProvider.io());
                getSchedulerProvider();
                compositeDisposable.add(scheduledSingle
                        .observeOn(SchedulerProvider.ui()).subscribe(new Consumer<QuizChampResponse>() {
                            @Override
                            public void accept(@NonNull QuizChampResponse response) throws Exception {
                                try {
                                    setIsLoading(false);
                                    if (response != null) {
                                        if (response.status == 1) {
                                            if (response.quizTitle != null && !TextUtils.isEmpty(response.quizTitle))
                                                getNavigator().onError(response.quizTitle);
                                            if (response.getQuizList() != null && response.getQuizList().size() > 0) {
                                                List<QuizChampList> optedQuizzes = new ArrayList<>();
                                                for (int i = 0; i < response.getQuizList().size(); i++) {
                                                    QuizChampList quizItem = response.getQuizList().get(i);
                                                    quizItem.catImg = String.format("%s%s", response.mQuizImagePrefix, quizItem.catImg);
                                                    quizItem.setLeftTimeStart(quizItem.getLeftTimeStart() - 10000);
                                                    quizItem.setApiCalTime(System.currentTimeMillis());
                                                    if (quizItem.opted && quizItem.getLeftTimeStart() > 0)
                                                        optedQuizzes.add(quizItem);
                                                }
                                                // Same end-of-list rule as the general branch: a
                                                // short page or a full last item stops further
                                                // paging.
                                                if ((response.getQuizList() != null && response.getQuizList().size() < response.pageLimit) || response.getQuizList().get(response.getQuizList().size() - 1).isQuizFull()) {
                                                    hasReachedEnd = true;
                                                }
                                                quizzes.addAll(response.getQuizList());
                                                if (optedQuizzes.size() > 0) {
                                                    AppContext.getInstance().startQuizTimers(optedQuizzes);
                                                }
                                            } else {
                                                if (pageId == 1) {
                                                    isEmpty.set(true);
                                                } else {
                                                    hasReachedEnd = true;
                                                    getNavigator().onRetry();
                                                }
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(response.errorCode) && response.errorCode.equalsIgnoreCase("404")) {
                                                AppUtils.showToast(response.errorDesc);
                                                if (pageId == 1) {
                                                    setShowError(true);
                                                } else {
                                                    if (pageId > 1) {
                                                        --pageId;
                                                        getNavigator().onEmpty();
                                                    }
                                                }
                                            } else {
                                                if (pageId == 1) {
                                                    isEmpty.set(true);
                                                }
                                            }
                                        }
                                    } else {
                                        if (pageId == 1) {
                                            setShowError(true);
                                        } else {
                                            if (pageId > 1) {
                                                --pageId;
                                                getNavigator().onEmpty();
                                            }
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    // Unlike the general branch's catch, loading is cleared after
                                    // the page handling rather than before.
                                    if (pageId == 1) {
                                        setShowError(true);
                                    } else {
                                        if (pageId > 1) {
                                            --pageId;
                                            getNavigator().onEmpty();
                                        }
                                    }
                                    setIsLoading(false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Same page handling as the general branch's error consumer, with
                                // loading cleared first.
                                setIsLoading(false);
                                if (pageId == 1) {
                                    setShowError(true);
                                } else {
                                    if (pageId > 1) {
                                        --pageId;
                                        getNavigator().onEmpty();
                                    }
                                }
                            }
                        }));
            }
        } catch (Throwable t) {
            // Errors raised while building the request or chain show the error state on page 1
            // only, and pageId is left as it is on later pages.
            if (pageId == 1) {
                setShowError(true);
            }
            setIsLoading(false);
        }
    }

    // On the first page the returned cash wallet is stored and broadcast
    private QuizChampResponse applyWalletUpdate(QuizChampResponse response) {
        if (pageId == 1 && response.cashWallet != null) {
            // The wallet is saved before the event is posted, so subscribers that read the data
            // manager see the new value.
            getDataManager().saveWallet(response.cashWallet);
            // Pairs the response's cash wallet with the secondary wallet currently held by the
            // data manager.
            EventBus.getDefault().post(new WalletPair(response.cashWallet, getDataManager().getSecondaryWallet()));
        }
        return response;
    }
}
