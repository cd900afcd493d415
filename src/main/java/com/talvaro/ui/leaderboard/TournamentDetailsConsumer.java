/*
 * Handles the tournament details response for one list position, clearing details loading first.
 * For status 1, it completes game image and banner URLs with their prefixes and passes tour and
 * game data to showGameDetails when both exist, then clears the missing flag. Another status
 * reports showError for the position, and a null response sets the missing flag.
 */
package com.talvaro.ui.leaderboard;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.functions.Consumer;

public final class TournamentDetailsConsumer implements Consumer<TournamentDetailsResponse> {


    private AllRankViewModel viewModel;
    private int position;

    public TournamentDetailsConsumer(AllRankViewModel allRankViewModel, int position) {
        this.viewModel = allRankViewModel;
        this.position = position;
    }

    @Override
    public final void accept(TournamentDetailsResponse tournamentDetailsResponse) throws Exception {
        viewModel.isDetailsLoading.set(false);
        try {
            if (tournamentDetailsResponse != null) {
                if (tournamentDetailsResponse.status == 1) {
                    if (tournamentDetailsResponse.gameData != null)
                        tournamentDetailsResponse.gameData.image = tournamentDetailsResponse.gameData.game_image_prefix + tournamentDetailsResponse.gameData.image;
                    // The inner catch means a null gameData, which throws here, still reaches the
                    // null check below and clears the missing flag.
                    try {
                        if (!TextUtils.isEmpty(tournamentDetailsResponse.gameData.bannerImg)) {
                            tournamentDetailsResponse.gameData.bannerImg = String.format("%s%s", tournamentDetailsResponse.gameData.gameBannersUrl, tournamentDetailsResponse.gameData.bannerImg);
                        }
                    } catch (Throwable tr) {

                    }
                    if (tournamentDetailsResponse.tourData != null && tournamentDetailsResponse.gameData != null)
                        viewModel.getNavigator().showGameDetails(tournamentDetailsResponse.tourData,
                                tournamentDetailsResponse.gameData, tournamentDetailsResponse);
                    viewModel.isDetailsMissing.set(false);
                } else
                    viewModel.getNavigator().showError(position);
            } else viewModel.isDetailsMissing.set(true);
        } catch (Throwable e) {

        }
    }
}
