/*
 * Error handler for the rank check chain; any error simply stops the owning service, with no
 * retry.
 */
package app.core;

import io.reactivex.functions.Consumer;

final class RankErrorConsumer implements Consumer {
    private RankCheckService service;

    RankErrorConsumer(RankCheckService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object error) throws Exception {
        this.service.stopSelf();
    }
}
