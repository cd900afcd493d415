package com.talvaro.ui.leaderboard;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import app.core.SchedulerProvider;

/**
 * Runs 3 seconds after refresh. It builds the request, fetches the ranks on io and delivers the
 * result on the UI scheduler.
 */
final class AllRankViewModel$4 implements Runnable {

    final AllRankViewModel viewModel;

    AllRankViewModel$4(AllRankViewModel allRankViewModel) {
        this.viewModel = allRankViewModel;
    }

    @Override
    public final void run() {
        try {
            CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
            Single single = Single.create(new AllRankViewModel$4$2(this)).flatMap(new AllRankViewModel$4$5(this));
            viewModel.getSchedulerProvider();
            Single subscribed = single.subscribeOn(SchedulerProvider.io());
            viewModel.getSchedulerProvider();
            // The subscription is added to the view model's composite disposable, which owns it.
            compositeDisposable.add(subscribed.observeOn(SchedulerProvider.ui())
                    .subscribe(new AllRankViewModel$4$4(this), new AllRankViewModel$4$1(this)));
        } catch (Throwable e) {

        }
    }
}
