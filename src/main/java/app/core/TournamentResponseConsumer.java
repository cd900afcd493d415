/*
 * Handles a games-played response on the main thread and decides whether to post a rank-down
 * notification. It compares each returned tournament with the cached copy that
 * RankRequestSubscriber loaded into the service. A tournament qualifies only if it is in the
 * cached list and its id is not yet in playedTournamentIds. Its winning amount is then compared
 * with the cached one, and a qualifying drop records the id and shows one notification, which ends
 * the loop. The response's tournaments and the id list are then saved as the next run's cache, and
 * the service is stopped.
 */
package app.core;

import android.text.TextUtils;
import android.webkit.WebStorage;

import com.talvaro.data.model.responses.GamesPlayedResponse;

import io.reactivex.functions.Consumer;

final class TournamentResponseConsumer implements Consumer {

    /**
     * Owner whose two lists are read and changed here, and which is stopped at the end of accept.
     */
    private RankCheckService service;

    TournamentResponseConsumer(RankCheckService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) throws Exception {
        GamesPlayedResponse response = (GamesPlayedResponse) value;
        // When the app has gone to the background, nothing is compared or saved and the service is
        // only stopped.
        if (!AppContext.isInBackground) {
            // Only a non-null response with status 1 is processed; any other status skips straight
            // to stopSelf without saving.
            if (response != null && response.status == 1) {
                try {
                    // Comparison needs a non-empty response list and a cached list; without them
                    // the loop is skipped, but the save below still runs.
                    if (!(response.tournaments == null || response.tournaments.size() <= 0 || this.service.activeTournaments == null)) {
                        // Tournaments are checked in response order. Each notification is followed
                        // by a break, so one response yields at most one notification.
                        for (GamesPlayedResponse.TournamentsPlayed tournament : response.tournaments) {
                            try {
                                // A non-empty image name gets the response's gameImagePrefix in
                                // front, so prefix "p/" and image "a.png" give "p/a.png"; the
                                // changed object is what gets saved later.
                                if (!TextUtils.isEmpty(tournament.gameImage)) {
                                    tournament.gameImage = String.format("%s%s", new Object[]{response.gameImagePrefix, tournament.gameImage});
                                }
                            } catch (Throwable ignored) {
                            }
                            try {
                                // Matching relies on the element type's equals, through contains
                                // and indexOf. An id already in playedTournamentIds was notified
                                // before and is skipped; any exception for one tournament is
                                // swallowed and the loop moves on.
                                if (this.service.activeTournaments.contains(tournament) && !this.service.playedTournamentIds.contains(tournament.tournamentId)) {
                                    // The cached copy holds the winning amount from when the list
                                    // was last saved, and is compared with the fresh amount below.
                                    GamesPlayedResponse.TournamentsPlayed filterTournament = this.service.activeTournaments.get(this.service.activeTournaments.indexOf(tournament));
                                    // A cached rupee amount against a current "$$" amount always
                                    // counts as a drop, with no numeric comparison.
                                    if (filterTournament.winningAmount.contains("₹") && tournament.winningAmount.contains("$$")) {
                                        // The id is recorded before notifying, so this tournament
                                        // is not notified again even if showing the notification
                                        // throws.
                                        this.service.playedTournamentIds.add(filterTournament.tournamentId);
                                        try {
                                            if (tournament != null) {
                                                // The message picks the first match: an empty or "0"
                                                // amount, then a ₹ amount shown as is, then a "$$"
                                                // amount with every $ removed and labelled coins.
                                                // Here the current amount contains "$$", so "$$20"
                                                // gives "You may win 20 coins now in …".
                                                if (TextUtils.isEmpty(tournament.winningAmount) || tournament.winningAmount.equalsIgnoreCase("0")) {
                                                    NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "Score high & Win cash in " + tournament.gameName, tournament.gameId);
                                                } else if (tournament.winningAmount.contains("₹")) {
                                                    NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount + " now in " + tournament.gameName, tournament.gameId);
                                                } else if (tournament.winningAmount.contains("$$")) {
                                                    NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount.replaceAll("[$]", "") + " coins now in " + tournament.gameName, tournament.gameId);
                                                }
                                            }
                                        } catch (Throwable ignored) {
                                        }
                                        // Stops scanning the remaining tournaments after the one
                                        // notification.
                                        break;
                                    } else if (filterTournament.winningAmount.contains("₹") && tournament.winningAmount.contains("₹")) {
                                        double cachedAmount = (double) Integer.parseInt(filterTournament.winningAmount.replace("₹", ""));
                                        double currentAmount = (double) Integer.parseInt(tournament.winningAmount.replace("₹", ""));
                                        // Only a strict decrease notifies: cached "₹50" and
                                        // current "₹30" give 30 < 50 and "You may win ₹30 now in
                                        // …". An equal or higher amount falls through, and the
                                        // loop continues.
                                        if (currentAmount < cachedAmount) {
                                            this.service.playedTournamentIds.add(filterTournament.tournamentId);
                                            try {
                                                if (tournament != null) {
                                                    if (TextUtils.isEmpty(tournament.winningAmount) || tournament.winningAmount.equalsIgnoreCase("0")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "Score high & Win cash in " + tournament.gameName, tournament.gameId);
                                                    } else if (tournament.winningAmount.contains("₹")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount + " now in " + tournament.gameName, tournament.gameId);
                                                    } else if (tournament.winningAmount.contains("$$")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount.replaceAll("[$]", "") + " coins now in " + tournament.gameName, tournament.gameId);
                                                    }
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                    } else if (!filterTournament.winningAmount.contains("$$") || !tournament.winningAmount.contains("$$")) {
                                        // Notifies only when the cached amount was non-empty and
                                        // not "0" while the current one is empty or "0". For
                                        // example, cached "$$40" and current "0" give "Score high
                                        // & Win cash in …".
                                        if (!TextUtils.isEmpty(filterTournament.winningAmount) && !filterTournament.winningAmount.equalsIgnoreCase("0") && (TextUtils.isEmpty(tournament.winningAmount) || tournament.winningAmount.equalsIgnoreCase("0"))) {
                                            this.service.playedTournamentIds.add(filterTournament.tournamentId);
                                            try {
                                                if (tournament != null) {
                                                    if (TextUtils.isEmpty(tournament.winningAmount) || tournament.winningAmount.equalsIgnoreCase("0")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "Score high & Win cash in " + tournament.gameName, tournament.gameId);
                                                    } else if (tournament.winningAmount.contains("₹")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount + " now in " + tournament.gameName, tournament.gameId);
                                                    } else if (tournament.winningAmount.contains("$$")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount.replaceAll("[$]", "") + " coins now in " + tournament.gameName, tournament.gameId);
                                                    }
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                    } else {
                                        // When both amounts carry "$$", each is stripped of "$$"
                                        // and parsed as an int. Cached "$$200" and current "$$150"
                                        // give 150 < 200 and the message "You may win 150 coins
                                        // now in …".
                                        double winningAmount = (double) Integer.parseInt(filterTournament.winningAmount.replace("$$", ""));
                                        if (((double) Integer.parseInt(tournament.winningAmount.replace("$$", ""))) < winningAmount) {
                                            this.service.playedTournamentIds.add(filterTournament.tournamentId);
                                            try {
                                                if (tournament != null) {
                                                    if (TextUtils.isEmpty(tournament.winningAmount) || tournament.winningAmount.equalsIgnoreCase("0")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "Score high & Win cash in " + tournament.gameName, tournament.gameId);
                                                    } else if (tournament.winningAmount.contains("₹")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount + " now in " + tournament.gameName, tournament.gameId);
                                                    } else if (tournament.winningAmount.contains("$$")) {
                                                        NotificationHelper.showRankDownNotification("Rank down⏬ Play again", "You may win " + tournament.winningAmount.replaceAll("[$]", "") + " coins now in " + tournament.gameName, tournament.gameId);
                                                    }
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // True only for a non-null, empty list; in that case all data held by
                    // WebStorage is deleted.
                    if (!(response.tournaments == null || response.tournaments.size() > 0)) {
                        WebStorage.getInstance().deleteAllData();
                    }
                    // The response list, including its prefixed image names, replaces the cached
                    // tournaments, and the id list is saved with any id added above; save failures
                    // are ignored.
                    try {
                        DataManager.getInstance().saveTournamentsPlayed(response.tournaments);
                        DataManager.getInstance().saveCachedIds(this.service.playedTournamentIds);
                    } catch (Exception e) {
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        // Reached after processing, and also when the app is in the background or the status is
        // not 1.
        this.service.stopSelf();
    }
}
