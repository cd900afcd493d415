/*
 * Handles the new-tournament details reply. It clears isLoading, and for status 1 turns the game's
 * image and banner names into full paths before opening the details through the navigator. A
 * status other than 1 shows the message for the int given at construction. A null reply or any
 * exception sets hasError.
 */
package com.talvaro.ui.scorerank;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TournamentDetailsResponse;

import io.reactivex.functions.Consumer;

public final class GameDetailsConsumer implements Consumer<TournamentDetailsResponse> {
    private GSRViewModel viewModel;
    private int messageRes;

    public GameDetailsConsumer(GSRViewModel v, int mRes) {
        viewModel = v;
        messageRes = mRes;
    }

    @Override
    public void accept(TournamentDetailsResponse tournamentDetailsResponse) throws Exception {
        viewModel.isLoading.set(false);
        try {
            if (tournamentDetailsResponse != null) {
                if (tournamentDetailsResponse.status == 1) {
                    // got data
                    if (tournamentDetailsResponse.gameData != null) {
                        // The response object is changed in place, so the navigator receives the
                        // joined values; e.g. prefix "p/" and image "a.png" give "p/a.png".
                        tournamentDetailsResponse.gameData.image = new StringBuilder()
                                .append(tournamentDetailsResponse.gameData.game_image_prefix)
                                .append(tournamentDetailsResponse.gameData.image).toString();
                        try {
                            if (!TextUtils.isEmpty(tournamentDetailsResponse.gameData.bannerImg)) {
                                tournamentDetailsResponse.gameData.bannerImg = String.format("%s%s", tournamentDetailsResponse.gameData.gameBannersUrl, tournamentDetailsResponse.gameData.bannerImg);
                            }
                        } catch (Throwable ex) {

                        }
                    }
                    // Details open only when both tourData and gameData are present, yet hasError
                    // is cleared either way.
                    if (tournamentDetailsResponse.tourData != null && tournamentDetailsResponse.gameData != null) {
                        viewModel.getNavigator().showGameDetails(tournamentDetailsResponse.tourData, tournamentDetailsResponse.gameData, tournamentDetailsResponse);
                    }
                    viewModel.hasError.set(false);
                } else {
                    viewModel.getNavigator().showMessageRes(messageRes);
                }
            } else {
                // show error
                viewModel.hasError.set(true);
            }
        } catch (Throwable e) {
            viewModel.hasError.set(true);
        }
    }
}
