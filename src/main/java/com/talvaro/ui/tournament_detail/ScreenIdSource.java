/*
 * Emits the fixed screen id 11.0 boxed as a Double, the type ScreenContentLoader casts its input
 * to. Both that loader and ScreenContentObserver hold the same fixed value, so the cache key they
 * read and write matches.
 */
package com.talvaro.ui.tournament_detail;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ScreenIdSource implements SingleOnSubscribe<Double> {
    public ScreenIdSource(TournamentDetailViewModel tournamentDetailViewModel) {
        this.viewModel = tournamentDetailViewModel;
        this.screenId = 11.0d;
    }

    public void subscribe(SingleEmitter<Double> emitter) {
        try {
            emitter.onSuccess(Double.valueOf(this.screenId));
        } catch (Throwable unused) {
        }
    }

    private TournamentDetailViewModel viewModel;
    private double screenId;
}
