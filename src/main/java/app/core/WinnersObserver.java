/*
 * Receives the winners for one game, prefixes each non-empty avatar path with profImagePrefix,
 * shuffles the list and posts a WinnersUpdate to the notifier's handler 1500 ms later. Only status
 * 1 with a non-empty list schedules anything. A null response, any other status, an exception or
 * an error leaves the notification as it is.
 */
package app.core;

import android.text.TextUtils;

import com.talvaro.data.model.responses.WinnersResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class WinnersObserver implements SingleObserver<WinnersResponse> {

    final LiveNotifier manager;

    WinnersObserver(LiveNotifier manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds the subscription to the notifier's disposables so it is cleared with the others.
        manager.disposables.add(d);
    }

    @Override
    public void onSuccess(WinnersResponse response) {
        try {
            if (response != null && response.status == 1) {
                List<WinnersResponse.Winner> list = new ArrayList<>();
                if (response.winnersList != null && response.winnersList.size() > 0) {
                    for (WinnersResponse.Winner entry : response.winnersList) {
                        if (!TextUtils.isEmpty(entry.profilePic)) {
                            entry.profilePic = String.format("%s%s", response.profImagePrefix, entry.profilePic);
                        }
                        list.add(entry);
                    }
                    // WinnersUpdate shows the first three entries, so shuffling makes the shown
                    // winners vary between responses.
                    Collections.shuffle(list);
                    manager.handler.postDelayed(new WinnersUpdate(this, list), 1500);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
