/*
 * Receives the winners response for RecentWinnerViewModel and adds its subscription to the view
 * model's composite disposable. Success and error both clear the loading flag. On success with
 * status 1 and a non-empty list, each winner's profile picture gets the response's image prefix,
 * or is set to empty when blank, and the list then replaces the view model's winners.
 */
package com.talvaro.ui.recent_winner;

import android.text.TextUtils;

import com.talvaro.data.model.responses.WinnersResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class WinnersObserver implements SingleObserver<WinnersResponse> {
    @Override
    public void onSubscribe(Disposable disposable) {
        this.viewModel.getCompositeDisposable().add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        this.viewModel.setIsLoading(false);
    }

    public WinnersObserver(RecentWinnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private RecentWinnerViewModel viewModel;

    @Override
    public void onSuccess(WinnersResponse response) {
        viewModel.setIsLoading(false);
        try {
            if (response.status == 1 && response.winnersList != null && !response.winnersList.isEmpty()) {
                List<WinnersResponse.Winner> winners = new ArrayList<WinnersResponse.Winner>();
                new Random();
                for (WinnersResponse.Winner winner :
                        response.winnersList) {
                    if (!TextUtils.isEmpty(winner.profilePic)) {
                        // For example, prefix "img/" and picture "p1.jpg" give "img/p1.jpg".
                        winner.profilePic = String.format("%s%s", response.profImagePrefix, winner.profilePic);
                    } else {
                        // Null and empty pictures both end up as the empty string.
                        winner.profilePic = "";
                    }
                    winners.add(winner);
                }
                // The winners are changed in place on the response's own objects, and the bound
                // list is cleared only after every picture has been rewritten.
                viewModel.winners.clear();
                viewModel.winners.addAll(winners);
            }
        } catch (Throwable e) {
        }
    }
}
