package app.core;

import com.talvaro.data.model.responses.Tournament;

/**
 * Declares two hooks: a tournament was selected, or the selection was dismissed.
 */
public interface TournamentCallbacks {
    void onTournamentSelected(Tournament tournament);

    void onTournamentDismissed();
}
