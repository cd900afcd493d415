package com.talvaro.ui.leaderboard;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.functions.Consumer;

/**
 * Handles the tournament details for the item at position. It builds the image URLs and passes the
 * data to the navigator.
 */
public final class TournamentDetailsConsumer implements Consumer<TournamentDetailsResponse> {


    private AllRankViewModel viewModel;
    private int position;

    public TournamentDetailsConsumer(AllRankViewModel allRankViewModel, int position) {
        this.viewModel = allRankViewModel;
        this.position = position;
    }

    @Override
    public final void accept(TournamentDetailsResponse gameResponse) throws Exception {
        viewModel.isDetailsLoading.set(false);
        try {
            if (gameResponse != null) {
                // A status other than 1 reports an error for this position. A null response only
                // sets the missing flag.
                if (gameResponse.status == 1) {
                    // The game image always gets its prefix. The banner gets one only when it has
                    // a name.
                    if (gameResponse.gameData != null)
                        gameResponse.gameData.image = gameResponse.gameData.game_image_prefix + gameResponse.gameData.image;
                    try {
                        if (!TextUtils.isEmpty(gameResponse.gameData.bannerImg)) {
                            gameResponse.gameData.bannerImg = String.format("%s%s", gameResponse.gameData.gameBannersUrl, gameResponse.gameData.bannerImg);
                        }
                    } catch (Throwable tr) {

                    }
                    // Details are shown only when both parts are present, but the missing flag is
                    // cleared either way.
                    if (gameResponse.tourData != null && gameResponse.gameData != null)
                        viewModel.getNavigator().showGameDetails(gameResponse.tourData,
                                gameResponse.gameData, gameResponse);
                    viewModel.isDetailsMissing.set(false);
                } else
                    viewModel.getNavigator().showError(position);
            } else viewModel.isDetailsMissing.set(true);
        } catch (Throwable e) {

        }
    }
}
