package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Ends the PlayedScoreCleaner chain: ignores the result, and errors stop here.
 */
public final class PlayedScoreCleanObserver implements SingleObserver<Integer> {
    private final DataManager dataManager;

    public PlayedScoreCleanObserver(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Integer value) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
