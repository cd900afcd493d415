/*
 * Applies a time-left reply to the view model's current tournament, then either marks it ended
 * with a toast or opens the tournament details through the navigator.
 */
package com.talvaro.ui.scorerank;

import android.text.TextUtils;

import com.talvaro.data.model.responses.TimeLeftResponse;
import com.talvaro.data.model.responses.Tournament;

import io.reactivex.functions.Consumer;

import app.core.AppContext;
import app.core.AppUtils;

public final class TimeLeftConsumer implements Consumer<TimeLeftResponse> {
    private GSRViewModel viewModel;

    public TimeLeftConsumer(GSRViewModel v) {
        viewModel = v;
    }

    @Override
    public void accept(TimeLeftResponse timeLeftResponse) throws Exception {
        viewModel.setIsLoading(false);
        try {
            // On status 1 with data, both time values are copied onto the existing Tournament
            // object, and a leftTime of 0 or less counts as ended; e.g. 0 ends it and 500 opens
            // the details.
            if (timeLeftResponse.status == 1 && timeLeftResponse.data != null) {
                final Tournament tournamentx = viewModel.tournament.get();
                tournamentx.leftTimeStart = timeLeftResponse.data.leftTimeStart;
                tournamentx.leftTime = timeLeftResponse.data.leftTime;
                viewModel.tournament.set(tournamentx);
                if (timeLeftResponse.data.leftTime <= 0) {
                    viewModel.tournamentEnded.set(true);
                    AppContext.getInstance().getApplicationContext();
                    AppUtils.showToast("This championship has ended, winners will be announced soon.");
                } else {
                    viewModel.tournamentEnded.set(false);
                    viewModel.getNavigator().openTournamentDetails();

                }
            } else {
                // A failed reply shows errorDesc when present, zeroes both times and marks the
                // tournament ended; if the tournament is null the exception lands in the empty
                // catch and nothing more happens.
                if (!TextUtils.isEmpty(timeLeftResponse.errorDesc)) {
                    AppUtils.showToast(timeLeftResponse.errorDesc);
                }
                Tournament tournament_copy = viewModel.tournament.get();
                tournament_copy.leftTimeStart = 0;
                tournament_copy.leftTime = 0;
                viewModel.tournament.set(tournament_copy);
                viewModel.tournamentEnded.set(true);
            }
        } catch (Throwable e) {
        }
    }
}
