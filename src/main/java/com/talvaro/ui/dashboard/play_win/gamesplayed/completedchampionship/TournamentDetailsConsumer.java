/*
 * Handles a successful tournament-details reply for the completed list. With status 1 it prefixes
 * the game and banner images. When both tourData and gameData are present, it passes them, the
 * whole reply and the stored code to onTournamentSelected. Any other status calls onRangeChanged
 * with range and code, and a null reply does nothing.
 */
package com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.functions.Consumer;

public final class TournamentDetailsConsumer implements Consumer {
    private CompletedChampionViewModel viewModel;
    /**
     * Row position, as passed by CompletedChampionViewModel.fetchNewTournament.
     */
    private int code;
    /**
     * Game id, as passed by the same caller.
     */
    private int range;

    /**
     * Takes code before range, the reverse order of TournamentDetailsErrorConsumer.
     */
    public TournamentDetailsConsumer(CompletedChampionViewModel viewModel, int code, int range) {
        this.viewModel = viewModel;
        this.code = code;
        this.range = range;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // The cast sits outside the try, so a reply of another type is thrown out of accept
        // instead of being swallowed.
        TournamentDetailsResponse tournamentDetailsResponse = (TournamentDetailsResponse) response;
        try {
            if (tournamentDetailsResponse != null) {
                if (tournamentDetailsResponse.status == 1) {
                    // The image is prefixed when gameData is present; without it there is no
                    // navigation. A null prefix or image becomes the text "null".
                    if (tournamentDetailsResponse.gameData != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(tournamentDetailsResponse.gameData.game_image_prefix);
                        stringBuilder.append(tournamentDetailsResponse.gameData.image);
                        tournamentDetailsResponse.gameData.image = stringBuilder.toString();
                    }
                    try {
                        // When gameData is null this access throws, the empty catch absorbs it,
                        // and the check below then skips navigation. The banner gets
                        // gameBannersUrl only when it is non-empty.
                        if (!TextUtils.isEmpty(tournamentDetailsResponse.gameData.bannerImg)) {
                            tournamentDetailsResponse.gameData.bannerImg = String.format("%s%s", new Object[]{tournamentDetailsResponse.gameData.gameBannersUrl, tournamentDetailsResponse.gameData.bannerImg});
                        }
                    } catch (Throwable th) {
                    }
                    if (!(tournamentDetailsResponse.tourData == null || tournamentDetailsResponse.gameData == null)) {
                        this.viewModel.getNavigator().onTournamentSelected(tournamentDetailsResponse.tourData, tournamentDetailsResponse.gameData, tournamentDetailsResponse, this.code);
                    }
                } else {
                    this.viewModel.getNavigator().onRangeChanged(this.range, this.code);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
