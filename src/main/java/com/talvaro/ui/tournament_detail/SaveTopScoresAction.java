/*
 * Copies each server high score into the topScore of the locally stored game with the same id,
 * then saves the whole game list back through the data manager. If anything throws, the catch
 * skips the save.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.HighScoreResponse;

import io.reactivex.functions.Action;

import java.util.List;

import app.core.GameEntry;

final class SaveTopScoresAction implements Action {
    SaveTopScoresAction(TournamentDetailViewModel viewModel, HighScoreResponse response) {
        this.viewModel = viewModel;
        this.response = response;
    }

    public void run() {
        try {

            List<GameEntry> gameList = viewModel.getDataManager().store.database.getGameDao().getAllGames();

            for (HighScoreResponse.HighScore highScore : response.highScores) {
                if (gameList.size() > 0) {
                    for (int i = 0; i < gameList.size(); i++) {
                        GameEntry item = gameList.get(i);
                        // Only the first local game with a matching id is updated, and a high
                        // score with no matching local game is skipped. Example: scores for games
                        // 3 and 9, with local games 3 and 5, update game 3 only.
                        if (item.id == highScore.gameId) {
                            item.topScore = highScore.highScr;
                            gameList.set(i, item);
                            break;
                        }
                    }
                }
            }
            viewModel.getDataManager().saveGameList(gameList);
        }catch (Throwable ignored){

        }
    }

    private TournamentDetailViewModel viewModel;

    private HighScoreResponse response;
}
