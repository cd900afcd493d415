package app.core;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * For a completed championship of type 4: removes the score and time stored locally under the
 * tournament id ("42" and "42time") on the io scheduler, and passes the value on unchanged.
 */
public final class PlayedScoreCleaner implements Function<Integer, Integer> {
    private final DataManager dataManager;
    private final String tourId;

    public PlayedScoreCleaner(DataManager dataManager, String tourId) {
        this.dataManager = dataManager;
        this.tourId = tourId;
    }

    @Override
    public Integer apply(Integer value) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                dataManager.store.database.getKeyValueDao().deleteByKey(tourId);
                dataManager.store.database.getKeyValueDao().deleteByKey(tourId + "time");
            } catch (Throwable ignored) {
            }
        });
        return value;
    }
}
