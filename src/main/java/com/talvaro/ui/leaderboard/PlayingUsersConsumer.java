/*
 * Handles the playing-users response on the main thread. For status 1 with users, it prefixes
 * profile image paths and skips users whose id is already in ranks. It builds unranked placeholder
 * rows whose score text depends on timeLeft, then hands them to PlayingUsersAppender through the
 * shared handler after 1000 ms. Any thrown exception is swallowed.
 */
package com.talvaro.ui.leaderboard;

import android.os.Handler;
import android.text.TextUtils;

import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.data.model.responses.PlayingUserResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class PlayingUsersConsumer implements Consumer<PlayingUserResponse> {


    final AllRankViewModel viewModel;
    PlayingUsersConsumer(AllRankViewModel allRankViewModel) {
        this.viewModel = allRankViewModel;
    }

    @Override
    public final void accept(PlayingUserResponse playingUserResponse) throws Exception {
        try {
            viewModel.setIsLoading(false);
            if (playingUserResponse != null) {
                if (playingUserResponse.status == 1) {

                    if (playingUserResponse.getUsers() != null && playingUserResponse.getUsers().size() > 0) {

                        List<AllRankResponse.AllRank> ranksTemp = new ArrayList<>();

                        for (PlayingUserResponse.PlayingUserModel playingUserModel : playingUserResponse.getUsers()) {

                            // Only non-empty paths are prefixed. For example, prefix "P" with
                            // "a.png" gives "Pa.png".
                            if (!TextUtils.isEmpty(playingUserModel.getProfileImage())) {
                                playingUserModel.setProfileImage(String.format("%s%s", playingUserResponse.profImagePrefix, playingUserModel.getProfileImage()));
                            }

                            boolean isExists = false;
                            // The match ignores case and checks only rows already in ranks. Rows
                            // built in this loop are not added until the appender runs, so repeats
                            // within one response are not filtered. A null user id throws, and the
                            // outer catch drops the whole batch.
                            for (AllRankResponse.AllRank rank : viewModel.ranks) {
                                if (playingUserModel.getUserId().equalsIgnoreCase(rank.userId))
                                    isExists = true;
                            }
                            if (!isExists) {

                                AllRankResponse.AllRank rank = new AllRankResponse().new AllRank();
                                rank.mobile = playingUserModel.getName();
                                rank.imgProfile = playingUserModel.getProfileImage();
                                rank.userId = playingUserModel.getUserId();
                                // A positive timeLeft marks the user as still playing. Zero or a
                                // negative value gives the not-submitted text.
                                if (viewModel.timeLeft > 0) {
                                    viewModel.getNavigator();
                                    rank.score = "Playing";
                                } else {
                                    viewModel.getNavigator();
                                    rank.score = "Score not \nsubmitted in time";
                                }
                                // An empty prize and a "-" rank mark these rows as unranked.
                                rank.prize = "";
                                rank.rank = "-";
                                ranksTemp.add(rank);
                            }
                        }

                        try {
                            // The handler is recreated if it was cleared, so the delayed append
                            // can still be posted.
                            if (viewModel.handler == null)
                                viewModel.handler = new Handler();
                            viewModel.handler.postDelayed(new PlayingUsersAppender(this, ranksTemp), 1000);
                        } catch (Throwable e) {

                        }

                    } else {
                        // An empty user list only clears loading and, unlike the other failure
                        // paths, adds no blank row for listType 4.
                        viewModel.setIsLoading(false);
                    }

                } else {
                    viewModel.setIsLoading(false);
                    // A non-success status adds only the blank row for listType 4.
                    if (viewModel.listType == 4) {
                        AllRankResponse allRankResponse = new AllRankResponse();
                        AllRankResponse.AllRank allRank = allRankResponse.new AllRank();
                        viewModel.ranks.add(allRank);
                    }
                }
            } else {
                viewModel.setIsLoading(false);
                // A null response is handled the same way as a non-success status.
                if (viewModel.listType == 4) {
                    AllRankResponse allRankResponse = new AllRankResponse();
                    AllRankResponse.AllRank allRank = allRankResponse.new AllRank();
                    viewModel.ranks.add(allRank);
                }
            }
        } catch (Throwable e) {

        }
    }
}
