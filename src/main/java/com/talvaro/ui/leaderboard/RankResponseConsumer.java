/*
 * Handles the rank response on the ui thread, clearing loading first. For status 1 with ranks, it
 * prefixes image paths, appends the rows, shows the player area and starts loadPlayingUsers. It
 * then shows the user's own rank for most list types, or the loading view for listType 4. Status 1
 * with no ranks sets the empty state; any other status or a null response raises the error flag.
 */
package com.talvaro.ui.leaderboard;

import android.text.TextUtils;

import com.talvaro.data.model.responses.AllRankResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class RankResponseConsumer implements Consumer<AllRankResponse> {


    private RankLoadTask parent;

    RankResponseConsumer(RankLoadTask loadTask) {
        this.parent = loadTask;
    }

    @Override
    public final void accept(AllRankResponse allRankResponse) throws Exception {
        try {
            parent.viewModel.setIsLoading(false);
            if (allRankResponse != null) {
                if (allRankResponse.status == 1) {
                    parent.viewModel.setShowError(false);
                    List<AllRankResponse.AllRank> temp = new ArrayList<>();
                    // With no ranks, loadPlayingUsers is never called, so no playing users appear
                    // either.
                    if (allRankResponse.ranks != null && allRankResponse.ranks.size() > 0) {
                        for (AllRankResponse.AllRank rank : allRankResponse.ranks) {
                            if (!TextUtils.isEmpty(rank.imgProfile)) {
                                // A missing image path becomes an empty string rather than null. A
                                // present path gets the response prefix.
                                rank.imgProfile = String.format("%s%s", allRankResponse.profImagePrefix, rank.imgProfile);
                            } else {
                                rank.imgProfile = "";
                            }
                            temp.add(rank);
                        }

                        parent.viewModel.ranks.addAll(temp);
                        parent.viewModel.isPlayerVisible.set(true);

                        // This must follow addAll, because the playing-user dedup compares against
                        // the rows just added.
                        AllRankViewModel.loadPlayingUsers(parent.viewModel);

                        // Navigator calls are wrapped so that a failing navigator leaves the list
                        // already populated.
                        if (parent.viewModel.listType != 4) {
                            if (allRankResponse.myRank != null) {
                                try {
                                    parent.viewModel.getNavigator().showMyRank(allRankResponse.myRank);
                                } catch (Throwable e) {

                                }
                            }

                        } else {
                            try {
                                parent.viewModel.getNavigator().showLoading();
                            } catch (Throwable tr) {

                            }
                        }
                    } else
                        parent.viewModel.isEmptyState.set(true);

                } else
                    parent.viewModel.setShowError(true);
            } else
                parent.viewModel.setShowError(true);
        } catch (Throwable e) {

        }
    }
}
