/*
 * A Runnable posted by refresh after its delay. It chains RankRequestSource into RankFetcher,
 * subscribes on io, observes on ui, and routes the result to RankResponseConsumer or
 * RankErrorConsumer. The disposable goes into the view model's CompositeDisposable, and the
 * consumers reach the view model through this task's viewModel field.
 */
package com.talvaro.ui.leaderboard;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import app.core.SchedulerProvider;

final class RankLoadTask implements Runnable {

    final AllRankViewModel viewModel;

    RankLoadTask(AllRankViewModel allRankViewModel) {
        this.viewModel = allRankViewModel;
    }

    @Override
    public final void run() {
        try {
            CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
            // Single.create defers building the request until subscription, so the view model
            // fields and device token are read on the io thread.
            Single single = Single.create(new RankRequestSource(this)).flatMap(new RankFetcher(this));
            viewModel.getSchedulerProvider();
            Single subscribed = single.subscribeOn(SchedulerProvider.io());
            viewModel.getSchedulerProvider();
            // If building or subscribing throws, the catch swallows it and the loading flag set by
            // refresh stays raised.
            compositeDisposable.add(subscribed.observeOn(SchedulerProvider.ui())
                    .subscribe(new RankResponseConsumer(this), new RankErrorConsumer(this)));
        } catch (Throwable e) {

        }
    }
}
