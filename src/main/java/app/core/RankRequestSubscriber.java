/*
 * Builds the games-played request when the Single in RankCheckService is subscribed, on the IO
 * scheduler. It first loads the cached tournaments and ids into the service's fields. It fails the
 * Single if nothing is cached or the device token is missing, and otherwise emits the request.
 */
package app.core;

import android.text.TextUtils;

import com.talvaro.data.model.requests.GamingApiRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class RankRequestSubscriber implements SingleOnSubscribe<GamingApiRequest> {
    private RankCheckService service;

    RankRequestSubscriber(RankCheckService service) {
        this.service = service;
    }

    @Override
    public final void subscribe(SingleEmitter<GamingApiRequest> singleEmitter) {
        // Load failures are ignored and leave the field as it was, which is null on a freshly
        // created service.
        try {
            this.service.activeTournaments = DataManager.getInstance().getTournamentsPlayed();
        } catch (Throwable ignored) {
        }
        try {
            this.service.playedTournamentIds = DataManager.getInstance().getCachedIds();
        } catch (Throwable ignored) {
        }
        // With no cached tournaments there is nothing to compare, so the error goes to
        // RankErrorConsumer, which stops the service.
        if (this.service.activeTournaments == null || this.service.activeTournaments.size() <= 0) {
            singleEmitter.onError(new Throwable());
            return;
        }
        GamingApiRequest request = new GamingApiRequest();
        request.reqName = "MY_ACTIVE_TOURNMS";
        request.userId = DataManager.getInstance()
                .getDeviceToken();

        // A null or empty device token also ends on the error path.
        if (TextUtils.isEmpty(request.userId)) {
            singleEmitter.onError(new Throwable());
            return;
        }

        singleEmitter.onSuccess(request);
    }
}
