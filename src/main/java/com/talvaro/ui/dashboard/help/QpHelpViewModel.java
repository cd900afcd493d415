/*
 * Loads help-screen content for a numeric id and regroups the flat list of text entries it returns
 * into video items or language items for the UI. Each public load method runs two RxJava stages:
 * an outer Single that re-emits the id on the io scheduler and returns to the main thread, then an
 * inner Single that flatMaps the id into DataManager.fetchScreenContent. Parsed items are built in
 * a plain buffer list and only then copied into the bound observable list, so views see one clear
 * and one addAll. Both methods share selectedId and the base class's composite disposable, and a
 * successful language load ends by calling the navigator's loadFirstLanguageVideos.
 */
package com.talvaro.ui.dashboard.help;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.YouTubeHelpVideoResonse;
import com.talvaro.data.model.responses.YouTubeLanguagesResponse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.DataManager;
import app.core.ProgressCallback;

@SuppressWarnings("CheckResult")
public class QpHelpViewModel extends BaseViewModel<ProgressCallback> {

    /**
     * Lists the UI observes; they are filled only from the matching buffer after a response has
     * been fully parsed.
     */
    public ObservableList<YouTubeHelpVideoResonse> videoItems = new ObservableArrayList<>();
    public ObservableList<YouTubeLanguagesResponse> languageItems = new ObservableArrayList<>();
    /**
     * Scratch lists that are filled entry by entry while a response is parsed, so observers never
     * see half-built items.
     */
    public List<YouTubeHelpVideoResonse> videoBuffer = new ArrayList<>();
    public List<YouTubeLanguagesResponse> languageBuffer = new ArrayList<>();
    /**
     * Records the id from the most recent call to either load method.
     */
    public double selectedId;
    /**
     * Set true when loadLanguages starts and set false only after languages are parsed
     * successfully, so it stays true after an empty, failed or unparseable response.
     */
    public boolean isRefreshing;

    /**
     * Clears both video lists at once, so the previous videos disappear while the new fetch is
     * still running.
     */
    public final void loadVideos(final double id) {
        selectedId = id;
        videoItems.clear();
        videoBuffer.clear();
        // Emits the id straight away, and the catch reports an error only while the composite
        // disposable is not yet disposed.
        Single.create((SingleOnSubscribe<Double>) emitter -> {
            try {
                emitter.onSuccess(id);
            } catch (Exception e) {
                if (!getCompositeDisposable().isDisposed()) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription in the base class's composite disposable lets
                        // the whole chain be cancelled with the view model.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(Double aDouble) {
                        try {
                            // The loading flag is raised on the main thread before the network
                            // stage starts, and the error flag from any earlier attempt is reset.
                            setIsLoading(true);
                            setShowError(false);
                            // Re-emits the id so that flatMap can turn it into the content
                            // request.
                            Single.create((SingleOnSubscribe<Double>) emitter -> {
                                try {
                                    emitter.onSuccess(id);
                                } catch (Throwable e) {
                                }
                            }).flatMap(new Function<Double, Single<List<ScreenContentResponse>>>() {
                                @Override
                                public Single<List<ScreenContentResponse>> apply(Double aLong) throws Exception {
                                    return fetchContent(aLong);
                                }

                                // The value returned by getDataManager() is discarded, and the
                                // fetch goes through the static DataManager.fetchScreenContent. If
                                // that call throws, null is returned, and RxJava's flatMap turns a
                                // null source into a NullPointerException that reaches onError
                                // below.
                                private Single<List<ScreenContentResponse>> fetchContent(Double id) {
                                    Single<List<ScreenContentResponse>> single = null;
                                    try {
                                        getDataManager();
                                        single = DataManager.fetchScreenContent(id.doubleValue());
                                    } catch (Throwable e) {
                                    }

                                    return single;
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            getCompositeDisposable().add(d);
                                        }

                                        @Override
                                        public void onSuccess(final List<ScreenContentResponse> response) {
                                            // Loading is cleared first, so every path through this
                                            // method ends with loading off.
                                            setIsLoading(false);
                                            try {
                                                if (response != null && response.size() > 0) {
                                                    try {
                                                        videoBuffer.clear();
                                                        // Entries come in groups of three: video id, text, image url
                                                        for (int i = 0; i < response.size(); i++) {
                                                            // (i + 3) % 3 is simply i % 3, so the position
                                                            // within each group of three picks the field. For 6
                                                            // entries, i=0 and i=3 start new items with a vId,
                                                            // i=1 and i=4 set text, and i=2 and i=5 set iUrl,
                                                            // which gives 2 items. With 7 entries, a third item
                                                            // is left with only a vId.
                                                            if ((i + 3) % 3 == 0) {
                                                                YouTubeHelpVideoResonse youTubeHelpVideoResonse = new YouTubeHelpVideoResonse();
                                                                youTubeHelpVideoResonse.setvId(response.get(i).screenText);
                                                                videoBuffer.add(youTubeHelpVideoResonse);
                                                            } else if ((i + 3) % 3 == 1) {
                                                                // Relies on a group-start entry having already added
                                                                // an item. With the groups in order that always
                                                                // holds, because index 0 creates the first item.
                                                                videoBuffer.get(videoBuffer.size() - 1).setText(response.get(i).screenText);
                                                            } else if ((i + 3) % 3 == 2) {
                                                                videoBuffer.get(videoBuffer.size() - 1).setiUrl(response.get(i).screenText);
                                                            }
                                                        }
                                                        // Replacing the observable contents in two calls
                                                        // keeps the list from showing a partly parsed
                                                        // response.
                                                        videoItems.clear();
                                                        videoItems.addAll(videoBuffer);
                                                    } catch (Throwable e) {
                                                    }

                                                } else {
                                                    // A null or empty response counts as "no videos"
                                                    // rather than an error: the user gets a toast and
                                                    // the error flag stays false.
                                                    setIsLoading(false);
                                                    setShowError(false);
                                                    AppUtils.showToast("No Video Available");
                                                }
                                            } catch (Exception e) {
                                                setIsLoading(false);
                                                setShowError(false);
                                                AppUtils.showToast("No Video Available");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Failures of the fetch, including the null-source
                                            // case from fetchContent, show the error state.
                                            setIsLoading(false);
                                            setShowError(true);
                                        }
                                    });
                        } catch (Throwable e) {
                        }

                    }

                    // Errors in the outer stage are ignored, and since that stage never raised the
                    // loading flag, the UI state is left unchanged.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Clears the video lists but not the language lists, so the old languages stay visible until a
     * non-empty response replaces them.
     */
    public final void loadLanguages(final double id) {
        selectedId = id;
        isRefreshing = true;
        videoItems.clear();
        videoBuffer.clear();
        // Same immediate id emission as in loadVideos, and the error is reported only while the
        // composite disposable is live.
        Single.create((SingleOnSubscribe<Double>) emitter -> {
            try {
                emitter.onSuccess(id);
            } catch (Exception e) {
                if (!getCompositeDisposable().isDisposed()) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Double>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(Double aDouble) {
                        try {
                            setIsLoading(true);
                            setShowError(false);
                            // Same re-emit and flatMap pattern as loadVideos, which makes the same
                            // screen content request for this id.
                            Single.create((SingleOnSubscribe<Double>) emitter -> {
                                try {
                                    emitter.onSuccess(id);
                                } catch (Throwable e) {
                                }
                            }).flatMap(new Function<Double, Single<List<ScreenContentResponse>>>() {
                                @Override
                                public Single<List<ScreenContentResponse>> apply(Double aLong) throws Exception {
                                    return fetchContent(aLong);
                                }

                                // Same null-returning fallback as the fetchContent in loadVideos,
                                // so a throwing fetch ends in onError below.
                                private Single<List<ScreenContentResponse>> fetchContent(Double id) {
                                    Single<List<ScreenContentResponse>> single = null;
                                    try {
                                        getDataManager();
                                        single = DataManager.fetchScreenContent(id.doubleValue());
                                    } catch (Throwable e) {
                                    }

                                    return single;
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<List<ScreenContentResponse>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            getCompositeDisposable().add(d);
                                        }

                                        @Override
                                        public void onSuccess(final List<ScreenContentResponse> response) {
                                            // Loading is cleared before parsing, so the early
                                            // toast paths below repeat this call with no further
                                            // effect.
                                            setIsLoading(false);
                                            try {
                                                if (response != null && response.size() > 0) {
                                                    try {
                                                        languageBuffer.clear();
                                                        // Entries come in pairs: language name, screen id
                                                        for (int i = 0; i < response.size(); i++) {
                                                            // Even indexes start a language and odd indexes set
                                                            // the screen id of the last one added. For 5
                                                            // entries, languages come from indexes 0, 2 and 4
                                                            // and screen ids from 1 and 3, so the third language
                                                            // has no screen id.
                                                            if ((i + 2) % 2 == 0) {
                                                                YouTubeLanguagesResponse youTubeLanguagesResponse = new YouTubeLanguagesResponse();
                                                                youTubeLanguagesResponse.setLanguage(response.get(i).screenText);
                                                                languageBuffer.add(youTubeLanguagesResponse);
                                                            } else if ((i + 2) % 2 == 1) {
                                                                languageBuffer.get(languageBuffer.size() - 1).setScreenId(response.get(i).screenText);
                                                            }
                                                        }
                                                        languageItems.clear();
                                                        languageItems.addAll(languageBuffer);
                                                        // The refresh flag is cleared and the navigator is
                                                        // called only after languageItems holds the new
                                                        // list. If parsing throws, the empty catch skips
                                                        // both, and isRefreshing stays true.
                                                        isRefreshing = false;
                                                        getNavigator().loadFirstLanguageVideos();
                                                    } catch (Throwable e) {

                                                    }

                                                } else {
                                                    // As with videos, an empty language response shows
                                                    // the "No Video Available" toast and does not set
                                                    // the error flag.
                                                    setIsLoading(false);
                                                    setShowError(false);
                                                    AppUtils.showToast("No Video Available");
                                                }
                                            } catch (Exception e) {
                                                setIsLoading(false);
                                                setShowError(false);
                                                AppUtils.showToast("No Video Available");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed language fetch shows the error state but
                                            // leaves isRefreshing true.
                                            setIsLoading(false);
                                            setShowError(true);
                                        }
                                    });
                        } catch (Throwable e) {
                        }

                    }

                    // Outer-stage errors are swallowed here as well, so no loading or error state
                    // is shown for them.
                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }
}
