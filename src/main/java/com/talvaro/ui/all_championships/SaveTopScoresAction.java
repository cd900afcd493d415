/*
 * Copies each fetched high score onto the topScore of the first local game entry with the same id,
 * then saves the whole list; it runs on the io scheduler after fetchHighScores. Scores with no
 * matching game are skipped. Any exception is swallowed, and one thrown before saveGameList means
 * nothing is saved.
 */
package com.talvaro.ui.all_championships;

import com.talvaro.data.model.responses.HighScoreResponse;

import io.reactivex.functions.Action;

import java.util.List;

import app.core.GameEntry;

final class SaveTopScoresAction implements Action {
    private AllChampionshipViewModel model;

    private HighScoreResponse response;



    SaveTopScoresAction(AllChampionshipViewModel vm, HighScoreResponse highscoreresponse){

        model = vm;
        response = highscoreresponse;
    }

    @Override
    public final void run() {

        try {
            List<GameEntry> gameInfos = model.getDataManager().store.database.getGameDao().getAllGames();
            for (HighScoreResponse.HighScore score : response.highScores) {
                if (gameInfos.size() > 0) {
                    for (int i = 0; i < gameInfos.size(); i++) {
                        GameEntry g = gameInfos.get(i);
                        if (g.id == score.gameId) {
                            g.topScore = score.highScr;
                            gameInfos.set(i, g);
                            break;
                        }
                    }
                }
            }
            // The whole list is saved, even when no score matched.
            model.getDataManager().saveGameList(gameInfos);
        } catch (Throwable e) {
        }
    }





}
