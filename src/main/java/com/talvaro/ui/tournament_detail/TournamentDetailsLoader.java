/*
 * Maps a details request to a Single of tournament details. If the view model already holds a
 * response, it is replayed through CachedDetailsSingle; otherwise the data manager fetches it.
 * Both paths run the same map step, which refreshes both wallets, works out the playable balance
 * for the fee type, strips the entry fee to a number to set canAffordEntry, builds the share text,
 * reports a minimum user count and picks the reward text. A negative leftTime instead calls only
 * the navigator's retry. The map always returns the response it was given, and exceptions inside
 * it are caught so the stream still emits.
 */
package com.talvaro.ui.tournament_detail;

import android.text.TextUtils;

import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.data.model.responses.Wallet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import app.core.PrefKeys;

final class TournamentDetailsLoader implements Function<TournamentDetailsRequest, SingleSource<TournamentDetailsResponse>> {
    /**
     * Package-visible so CachedDetailsSingle can read viewModel.detailsResponse.
     */
    final TournamentDetailViewModel viewModel;

    TournamentDetailsLoader(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public SingleSource<TournamentDetailsResponse> apply(TournamentDetailsRequest tournamentDetailsRequest) throws Exception {
        return buildDetailsSingle(tournamentDetailsRequest);
    }

    private Single<TournamentDetailsResponse> buildDetailsSingle(TournamentDetailsRequest req) {
        Single<TournamentDetailsResponse> singleTour = null;
        try {
            // Cached details skip the network, but the map still runs, so balances and
            // affordability reflect the wallets as stored now.
            if (viewModel.detailsResponse != null) {
                singleTour = new CachedDetailsSingle(this);

                singleTour = singleTour.map(new Function<TournamentDetailsResponse, TournamentDetailsResponse>() {
                    @Override
                    public TournamentDetailsResponse apply(TournamentDetailsResponse response) throws Exception {
                        try {
                            if (response != null && response.tourData != null) {
                                // With a negative leftTime only onGamesRetry runs, and no wallet,
                                // fee or reward field is updated.
                                if (response.tourData.leftTime < 0) {
                                    viewModel.getNavigator().onGamesRetry();
                                } else {
                                    // entryFeeType 1 draws on the cash wallet. Any other value
                                    // uses the token wallet balance.
                                    int type = response.tourData.entryFeeType;
                                    viewModel.cashWallet.set(viewModel.getDataManager().getWallet());
                                    viewModel.tokenWallet.set(viewModel.getDataManager().getSecondaryWallet());
                                    int playableBalance = 0;
                                    if (type == 1) {
                                        Wallet playableWallet = viewModel.cashWallet.get();
                                        // Championship types 1 and 4 count the deposit field plus
                                        // proEarned. Other types count balance minus proEarned and
                                        // sportsEarned. Example: balance 500, proEarned 100 and
                                        // sportsEarned 50 give 350.
                                        if (response.tourData.championshipType == 1 || response.tourData.championshipType == 4) {
                                            playableBalance = playableWallet.paytmDeposit + playableWallet.proEarned;
                                        } else {
                                            playableBalance = playableWallet.balance - playableWallet.proEarned - playableWallet.sportsEarned;
                                        }
                                    } else {
                                        playableBalance = viewModel.tokenWallet.get().balance;
                                    }

                                    // The fee is stripped of "$" and "₹" and then trimmed, so "
                                    // ₹25 " becomes "25". replaceAll takes a regex, but "₹" has no
                                    // special meaning in one.
                                    viewModel.entryFeeText = response.tourData.entryFee;
                                    viewModel.entryFeeText = viewModel.entryFeeText.replace("$", "");
                                    viewModel.entryFeeText = viewModel.entryFeeText.replaceAll("₹", "");
                                    viewModel.entryFeeText = viewModel.entryFeeText.trim();

                                    // Example: balance 350 and fee "25" give true. A fee that is
                                    // empty or non-numeric after stripping, such as "25.50", makes
                                    // Integer.valueOf throw, and the catch then skips every later
                                    // step.
                                    viewModel.canAffordEntry = playableBalance >= Integer.valueOf(viewModel.entryFeeText);

                                    // Clearing first means that if the next line throws, for
                                    // example on a null gameData, the share text is empty rather
                                    // than left over from an earlier response.
                                    viewModel.shareTextValue = "";

                                    viewModel.shareTextValue = response.gameData.game_share_text + viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.refLink);


                                    // minUser is a string. A positive integer sets hasMinUsers and
                                    // is passed on to the navigator, while a non-numeric value
                                    // throws NumberFormatException and skips the reward text.
                                    if (response.tourData.minUser != null && !TextUtils.isEmpty(response.tourData.minUser) && Integer.parseInt(response.tourData.minUser) > 0) {
                                        viewModel.hasMinUsers.set(true);
                                        viewModel.getNavigator().onGameSelected(response.tourData.minUser);
                                    }
                                    // Order matters: rewardWalletLimit 0 and positive limits are
                                    // checked before the fee, so only a negative limit reaches the
                                    // free-entry and balance messages. Example: limit -1 with fee
                                    // "0" gives empty text; limit -1, fee "25", type 1 and balance
                                    // 350 give the ₹350 message.
                                    if (response.tourData.championshipType == 1 || response.tourData.championshipType == 4) {
                                        viewModel.rewardText.set("Deposit & VIP winnings cash can be used");
                                    } else {
                                        if (response.tourData.rewardWalletLimit == 0) {
                                            viewModel.rewardText.set("Bonus Balance & VIP winnings can not be used");
                                        } else if (response.tourData.rewardWalletLimit > 0) {
                                            viewModel.rewardText.set("Use upto ₹" + response.tourData.rewardWalletLimit + " from Bonus Balance & ₹0 from VIP winnings");
                                        } else if (TextUtils.isEmpty(viewModel.entryFeeText) || viewModel.entryFeeText.equalsIgnoreCase("0")) {
                                            viewModel.rewardText.set("");
                                        } else if (type == 1) {
                                            viewModel.rewardText.set("You have ₹" + playableBalance + " to play | Can not use VIP winnings");
                                        } else {
                                            viewModel.rewardText.set("You have " + playableBalance + " coins to play");
                                        }
                                    }
                                    // The flag is true exactly when some reward text was set, so
                                    // the empty text for a free entry turns it off.
                                    viewModel.rewardWalletEnable.set(!TextUtils.isEmpty(viewModel.rewardText.get()));
                                }
                            }
                        } catch (Throwable ignored) {

                        }
                        // The response passes on unchanged whether or not the updates above
                        // finished.
                        return response;
                    }
                });
            } else {
                // Without a cached response the data manager fetches the details. The map below
                // repeats the cached branch step for step, so any change to one branch must also
                // be made in the other.
                singleTour = viewModel.getDataManager().fetchTournamentDetails(req).map(new Function<TournamentDetailsResponse, TournamentDetailsResponse>() {
                    @Override
                    public TournamentDetailsResponse apply(TournamentDetailsResponse response) throws Exception {
                        try {
                            if (response != null && response.tourData != null) {
                                if (response.tourData.leftTime < 0) {
                                    viewModel.getNavigator().onGamesRetry();
                                } else {
                                    int type = response.tourData.entryFeeType;
                                    viewModel.cashWallet.set(viewModel.getDataManager().getWallet());
                                    viewModel.tokenWallet.set(viewModel.getDataManager().getSecondaryWallet());
                                    int playableBalance = 0;
                                    if (type == 1) {
                                        Wallet playableWallet = viewModel.cashWallet.get();
                                        if (response.tourData.championshipType == 1 || response.tourData.championshipType == 4) {
                                            playableBalance = playableWallet.paytmDeposit + playableWallet.proEarned;
                                        } else {
                                            playableBalance = playableWallet.balance - playableWallet.proEarned - playableWallet.sportsEarned;
                                        }
                                    } else {
                                        playableBalance = viewModel.tokenWallet.get().balance;
                                    }

                                    viewModel.entryFeeText = response.tourData.entryFee;
                                    viewModel.entryFeeText = viewModel.entryFeeText.replace("$", "");
                                    viewModel.entryFeeText = viewModel.entryFeeText.replaceAll("₹", "");
                                    viewModel.entryFeeText = viewModel.entryFeeText.trim();

                                    // The same rule as the cached branch: a non-numeric fee throws
                                    // here, and the catch stops the remaining updates.
                                    viewModel.canAffordEntry = playableBalance >= Integer.valueOf(viewModel.entryFeeText);


                                    viewModel.shareTextValue = "";

                                    // If gameData is null this throws after shareTextValue was
                                    // cleared, leaving it empty.
                                    viewModel.shareTextValue = response.gameData.game_share_text + viewModel.getDataManager().store.database.getKeyValueDao().getValue(PrefKeys.refLink);


                                    if (response.tourData.minUser != null && !TextUtils.isEmpty(response.tourData.minUser) && Integer.parseInt(response.tourData.minUser) > 0) {
                                        viewModel.hasMinUsers.set(true);
                                        viewModel.getNavigator().onGameSelected(response.tourData.minUser);
                                    }

                                    // The reward text is chosen in the same order as the cached
                                    // branch, by championship type, then reward limit, then fee,
                                    // then fee type.
                                    if (response.tourData.championshipType == 1 || response.tourData.championshipType == 4) {
                                        viewModel.rewardText.set("Deposit & VIP winnings cash can be used");
                                    } else {
                                        if (response.tourData.rewardWalletLimit == 0) {
                                            viewModel.rewardText.set("Bonus Balance & VIP winnings can not be used");
                                        } else if (response.tourData.rewardWalletLimit > 0) {
                                            viewModel.rewardText.set("Use upto ₹" + response.tourData.rewardWalletLimit + " from Bonus Balance & ₹0 from VIP winnings");
                                        } else if (TextUtils.isEmpty(viewModel.entryFeeText) || viewModel.entryFeeText.equalsIgnoreCase("0")) {
                                            viewModel.rewardText.set("");
                                        } else if (type == 1) {
                                            viewModel.rewardText.set("You have ₹" + playableBalance + " to play | Can not use VIP winnings");
                                        } else {
                                            viewModel.rewardText.set("You have " + playableBalance + " coins to play");
                                        }
                                    }
                                    viewModel.rewardWalletEnable.set(!TextUtils.isEmpty(viewModel.rewardText.get()));
                                }
                            }
                        } catch (Throwable ignored) {

                        }
                        return response;
                    }
                });
            }
        } catch (Throwable ignored) {

        }

        return singleTour;


    }

}
