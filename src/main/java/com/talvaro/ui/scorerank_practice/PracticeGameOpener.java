/*
 * Reacts to the Tournament emitted for a practice game: when no time is left it marks the
 * championship ended and shows a toast, otherwise it clears that flag and asks the navigator to
 * open the game.
 */
package com.talvaro.ui.scorerank_practice;

import com.talvaro.data.model.responses.Tournament;

import io.reactivex.functions.Consumer;

import app.core.AppContext;
import app.core.AppUtils;

/**
 * Implementation of {@link Consumer}.
 */
public final class PracticeGameOpener implements Consumer {
    private GSRPracViewModel model;
    public PracticeGameOpener(GSRPracViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object result) throws Exception {
        Tournament tournament = (Tournament) result;
        try {
            if (tournament != null) {
                // Zero or negative leftTime counts as ended, including the negative values
                // PracticeTimeLeftSource passes through.
                if (tournament.leftTime <= 0) {
                    this.model.championshipEnded.set(true);
                    AppContext.getInstance().getApplicationContext();
                    AppUtils.showToast("This championship has ended, winners will be announced soon.");
                }else {
                    this.model.championshipEnded.set(false);
                    this.model.getNavigator().openGame(tournament);
                }
            }
        }catch (Throwable t) {
           // Do Nothing
        }
    }
}
