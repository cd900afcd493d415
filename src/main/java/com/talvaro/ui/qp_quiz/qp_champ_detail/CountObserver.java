/*
 * Handles the stored count that CountSource reads for one key. While the count is below five, it
 * calls the navigator's hideProgress and writes the count plus one back under the same key on the
 * io scheduler. Errors from the read are ignored.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.core.DatabaseSubscription;
import app.core.DataManager;
import app.core.EmptyObserver;
import app.core.UserSession;

public final class CountObserver implements SingleObserver<Integer> {
    private String key;
    private QpQuizChampDetailViewModel viewModel;

    public CountObserver(QpQuizChampDetailViewModel qpQuizQuizDetailViewModel, String key) {
        viewModel = qpQuizQuizDetailViewModel;
        this.key = key;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Integer integer) {
        try {
            // Example: a stored 4 hides progress and stores "5", and from then on a stored 5 skips
            // the whole block. A null count throws on unboxing and is swallowed below.
            if (integer < 5) {
                viewModel.getNavigator().hideProgress();
                DataManager dataManager = viewModel.getDataManager();
                String key = this.key;
                int value = integer + 1;
                UserSession session = dataManager.store;
                String data = String.valueOf(value);
                // Nothing here waits for the write or checks its result.
                Observable.create(new DatabaseSubscription(session, key, data)).subscribeOn(Schedulers.io()).subscribe(new EmptyObserver(session));

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
