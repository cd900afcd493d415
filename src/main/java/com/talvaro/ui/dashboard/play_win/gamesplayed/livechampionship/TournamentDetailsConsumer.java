/*
 * Handles a successful tournament-details reply for the live list. Status 1 prefixes the game
 * image and, when non-empty, the banner. It opens the details only when tourData and gameData are
 * both present. Other statuses call onGameSelected with range and code, and a null reply is
 * ignored.
 */
package com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.functions.Consumer;

/**
 * Same handling as CompletedChampionViewModel's TournamentDetailsConsumer, but it reports through
 * the navigator's openTournamentDetails and onGameSelected.
 */
public final class TournamentDetailsConsumer implements Consumer {
    private LiveChampionShipsViewModel viewModel;
    /**
     * Row position, as passed by LiveChampionShipsViewModel.fetchNewTournament.
     */
    private int code;
    /**
     * Game id, as passed by the same caller.
     */
    private int range;

    /**
     * Takes code before range, the reverse order of TournamentDetailsErrorConsumer.
     */
    public TournamentDetailsConsumer(LiveChampionShipsViewModel viewModel, int code, int range) {
        this.viewModel = viewModel;
        this.code = code;
        this.range = range;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // The cast is not inside the try, so a reply of the wrong type escapes accept instead of
        // being swallowed.
        TournamentDetailsResponse tournamentDetailsResponse = (TournamentDetailsResponse) response;
        try {
            if (tournamentDetailsResponse != null) {
                if (tournamentDetailsResponse.status == 1) {
                    // Without gameData nothing is shown. A null prefix or image becomes "null".
                    if (tournamentDetailsResponse.gameData != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(tournamentDetailsResponse.gameData.game_image_prefix);
                        stringBuilder.append(tournamentDetailsResponse.gameData.image);
                        tournamentDetailsResponse.gameData.image = stringBuilder.toString();
                    }
                    try {
                        // Throws when gameData is null; the empty catch absorbs it, and the check
                        // below then skips navigation.
                        if (!TextUtils.isEmpty(tournamentDetailsResponse.gameData.bannerImg)) {
                            tournamentDetailsResponse.gameData.bannerImg = String.format("%s%s", new Object[]{tournamentDetailsResponse.gameData.gameBannersUrl, tournamentDetailsResponse.gameData.bannerImg});
                        }
                    } catch (Throwable th) {
                    }
                    if (!(tournamentDetailsResponse.tourData == null || tournamentDetailsResponse.gameData == null)) {
                        this.viewModel.getNavigator().openTournamentDetails(tournamentDetailsResponse.tourData, tournamentDetailsResponse.gameData, tournamentDetailsResponse, this.code);
                    }
                } else {
                    // Game id first, then row position: row 4 of game 7 calls onGameSelected(7,
                    // 4).
                    this.viewModel.getNavigator().onGameSelected(this.range, this.code);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
